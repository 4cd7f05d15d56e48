/*
 * Declares the typed binding for the edit-circle layout. Final fields expose the back button, root
 * FrameLayout, icon image, save button, swipe container and title label, and protected bindable
 * fields hold the view model and handler that a concrete subclass applies. Static inflate and bind
 * methods create an instance tied to fragment_edit_circle, after which callers set the view model
 * and handler through the abstract setters.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirora.brirora.R;
import com.brirora.brirora.ui.feed.EditCircleFragment;
import com.brirora.brirora.ui.feed.EditCircleViewModel;

public abstract class FragmentEditCircleBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView titleLabel;

  /**
   * The getters return these fields as they are, and only the abstract setters assign them, so
   * both stay null until set.
   */
  @Bindable
  protected EditCircleViewModel mViewModel;

  @Bindable
  protected EditCircleFragment mHandler;

  /**
   * The subclass passes the view references already cast from its mapped bindings, in this
   * argument order; the fields are final, so they stay fixed for the binding's lifetime.
   */
  protected FragmentEditCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, FrameLayout content, ImageView iconImage, Button saveButton,
      SwipeRefreshLayout swipeContainer, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.content = content;
    this.iconImage = iconImage;
    this.saveButton = saveButton;
    this.swipeContainer = swipeContainer;
    this.titleLabel = titleLabel;
  }

  public abstract void setViewModel(@Nullable EditCircleViewModel viewModel);

  @Nullable
  public EditCircleViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable EditCircleFragment handler);

  @Nullable
  public EditCircleFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentEditCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated layout is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<FragmentEditCircleBinding>inflateInternal(inflater, R.layout.fragment_edit_circle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must place the binding's root view into its container.
    return ViewDataBinding.<FragmentEditCircleBinding>inflateInternal(inflater, R.layout.fragment_edit_circle, null, false, component);
  }

  public static FragmentEditCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated fragment_edit_circle layout.
    return (FragmentEditCircleBinding)bind(component, view, R.layout.fragment_edit_circle);
  }
}
