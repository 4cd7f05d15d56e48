/*
 * Declares the binding for the circle detail layout: seven views captured once at construction,
 * three bindable slots for an adapter, a view model and a handler fragment, and static factories
 * tied to the fragment_circle_detail layout. The abstract setters are supplied by a concrete
 * subclass, and the getters return whatever those setters stored in the protected fields.
 * Factories without a component argument pass the default component from DataBindingUtil to the
 * deprecated overloads. Those overloads call inflateInternal or bind with this layout id.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirora.brirora.R;
import com.brirora.brirora.ui.feed.CircleComponentRecyclerViewAdapter;
import com.brirora.brirora.ui.feed.CircleDetailFragment;
import com.brirora.brirora.ui.feed.CircleDetailViewModel;

public abstract class FragmentCircleDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RecyclerView circleView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final Button postButton;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView titleLabel;

  /**
   * The bindable fields are protected, so subclass setters can write them directly; the getters
   * below only read them.
   */
  @Bindable
  protected CircleComponentRecyclerViewAdapter mAdapter;

  @Bindable
  protected CircleDetailViewModel mViewModel;

  @Bindable
  protected CircleDetailFragment mHandler;

  /**
   * The subclass passes each view already cast from its bindings array, and the local field count
   * goes to the base class.
   */
  protected FragmentCircleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, RecyclerView circleView, FrameLayout content,
      ImageButton menuButton, Button postButton, SwipeRefreshLayout swipeContainer,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.circleView = circleView;
    this.content = content;
    this.menuButton = menuButton;
    this.postButton = postButton;
    this.swipeContainer = swipeContainer;
    this.titleLabel = titleLabel;
  }

  public abstract void setAdapter(@Nullable CircleComponentRecyclerViewAdapter adapter);

  @Nullable
  public CircleComponentRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable CircleDetailViewModel viewModel);

  @Nullable
  public CircleDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable CircleDetailFragment handler);

  @Nullable
  public CircleDetailFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root; the binding is returned
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCircleDetailBinding>inflateInternal(inflater, R.layout.fragment_circle_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, the same as inflate(inflater, null, false,
    // component).
    return ViewDataBinding.<FragmentCircleDetailBinding>inflateInternal(inflater, R.layout.fragment_circle_detail, null, false, component);
  }

  @NonNull
  public static FragmentCircleDetailBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a fragment_circle_detail layout.
    return (FragmentCircleDetailBinding)bind(component, view, R.layout.fragment_circle_detail);
  }
}
