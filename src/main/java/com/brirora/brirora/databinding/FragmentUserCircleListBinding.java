/*
 * Declares the typed view fields and bindable variables for the user circle list layout, plus the
 * static factories that inflate or bind that layout. FragmentUserCircleListBindingImpl fills in
 * the abstract setters, recording dirty bits and scheduling a rebind; the getters here return the
 * last value set. Every inflate and bind overload ends up passing
 * R.layout.fragment_user_circle_list to the ViewDataBinding helpers, with either a caller-supplied
 * component or the default one.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirora.brirora.R;
import com.brirora.brirora.ui.account.UserCircleListFragment;
import com.brirora.brirora.ui.account.UserCircleListViewModel;
import com.brirora.brirora.ui.feed.CircleRecyclerViewAdapter;

public abstract class FragmentUserCircleListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RecyclerView circleList;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView titleLabel;

  @Bindable
  protected UserCircleListFragment mHandler;

  @Bindable
  protected CircleRecyclerViewAdapter mAdapter;

  @Bindable
  protected UserCircleListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves; the view arguments
   * arrive already cast from the subclass's bindings array.
   */
  protected FragmentUserCircleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, RecyclerView circleList, FrameLayout content, LinearLayout emptyView,
      SwipeRefreshLayout swipeContainer, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.circleList = circleList;
    this.content = content;
    this.emptyView = emptyView;
    this.swipeContainer = swipeContainer;
    this.titleLabel = titleLabel;
  }

  public abstract void setHandler(@Nullable UserCircleListFragment Handler);

  @Nullable
  public UserCircleListFragment getHandler() {
    return mHandler;
  }

  public abstract void setAdapter(@Nullable CircleRecyclerViewAdapter Adapter);

  @Nullable
  public CircleRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable UserCircleListViewModel ViewModel);

  @Nullable
  public UserCircleListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout, attaching it to root only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<FragmentUserCircleListBinding>inflateInternal(inflater, R.layout.fragment_user_circle_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserCircleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the layout params are not resolved against any container, and
    // the caller must attach the root view itself.
    return ViewDataBinding.<FragmentUserCircleListBinding>inflateInternal(inflater, R.layout.fragment_user_circle_list, null, false, component);
  }

  @NonNull
  public static FragmentUserCircleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCircleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the binding returned by the base bind is
    // cast to this type.
    return (FragmentUserCircleListBinding)bind(component, view, R.layout.fragment_user_circle_list);
  }
}
