/*
 * Declares the typed view fields and the handler and view-model variables of the edit-gallery
 * layout, plus static factories that inflate or bind fragment_edit_gallery and return its binding.
 * The constructor only stores views that the concrete subclass has already located. setHandler and
 * setViewModel are left abstract, and the getters return whatever those setters last stored.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirora.brirora.R;
import com.brirora.brirora.ui.account.EditGalleryFragment;
import com.brirora.brirora.ui.account.EditGalleryViewModel;

public abstract class FragmentEditGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RadioButton limitedStatus;

  @NonNull
  public final RadioButton privateStatus;

  @NonNull
  public final RadioButton publicStatus;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView titleLabel;

  @Bindable
  protected EditGalleryFragment mHandler;

  @Bindable
  protected EditGalleryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed-field slots that the base ViewDataBinding reserves;
   * the views arrive already cast, so this constructor does no lookup.
   */
  protected FragmentEditGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, FrameLayout content, RadioButton limitedStatus,
      RadioButton privateStatus, RadioButton publicStatus, Button saveButton,
      SwipeRefreshLayout swipeContainer, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.content = content;
    this.limitedStatus = limitedStatus;
    this.privateStatus = privateStatus;
    this.publicStatus = publicStatus;
    this.saveButton = saveButton;
    this.swipeContainer = swipeContainer;
    this.titleLabel = titleLabel;
  }

  public abstract void setHandler(@Nullable EditGalleryFragment handler);

  public abstract void setViewModel(@Nullable EditGalleryViewModel viewModel);

  @Nullable
  public EditGalleryViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @Nullable
  public EditGalleryFragment getHandler() {
    // Returns null until setHandler has been called.
    return mHandler;
  }

  @NonNull
  public static FragmentEditGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentEditGalleryBinding>inflateInternal(inflater, R.layout.fragment_edit_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<FragmentEditGalleryBinding>inflateInternal(inflater, R.layout.fragment_edit_gallery, null, false, component);
  }

  @NonNull
  public static FragmentEditGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this binding type.
    return (FragmentEditGalleryBinding)bind(component, view, R.layout.fragment_edit_gallery);
  }
}
