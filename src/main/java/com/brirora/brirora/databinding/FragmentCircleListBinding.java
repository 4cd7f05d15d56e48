/*
 * Declares typed view references and three bindable variables for the circle list layout. It also
 * provides static factories that inflate R.layout.fragment_circle_list, or bind an existing view,
 * through ViewDataBinding. A concrete subclass passes the view instances to the constructor and
 * implements the three setters. The getters return the protected fields directly, so a setter has
 * to store into those fields for the getters to reflect it.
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
import com.brirora.brirora.ui.feed.CircleListFragment;
import com.brirora.brirora.ui.feed.CircleListViewModel;
import com.brirora.brirora.ui.feed.CircleRecyclerViewAdapter;

public abstract class FragmentCircleListBinding extends ViewDataBinding {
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
  protected CircleRecyclerViewAdapter mAdapter;

  @Bindable
  protected CircleListViewModel mViewModel;

  @Bindable
  protected CircleListFragment mHandler;

  protected FragmentCircleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, RecyclerView circleList, FrameLayout content,
      LinearLayout emptyView, SwipeRefreshLayout swipeContainer, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.circleList = circleList;
    this.content = content;
    this.emptyView = emptyView;
    this.swipeContainer = swipeContainer;
    this.titleLabel = titleLabel;
  }

  public abstract void setAdapter(@Nullable CircleRecyclerViewAdapter adapter);

  @Nullable
  public CircleRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable CircleListViewModel viewModel);

  @Nullable
  public CircleListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable CircleListFragment handler);

  @Nullable
  public CircleListFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil; the overloads that
    // take a component are marked @Deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only if attachToRoot is true,
    // and returns the binding typed as this class.
    return ViewDataBinding.<FragmentCircleListBinding>inflateInternal(inflater, R.layout.fragment_circle_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the inflated view is returned detached, for the
    // caller to place.
    return ViewDataBinding.<FragmentCircleListBinding>inflateInternal(inflater, R.layout.fragment_circle_list, null, false, component);
  }

  @NonNull
  public static FragmentCircleListBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from fragment_circle_list, using the layout
    // id, and casts it to this type.
    return (FragmentCircleListBinding)bind(component, view, R.layout.fragment_circle_list);
  }
}
