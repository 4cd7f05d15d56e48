/*
 * Defines the typed holder for the fragment_activity_list layout. It has six non-null view
 * references fixed at construction, three bindable variables and static factories that inflate or
 * bind that layout. The getters return protected fields that are written only by the subclass
 * setters, as FragmentActivityListBindingImpl does before it schedules a rebind. Factory overloads
 * without a component argument pass DataBindingUtil's default component to the overloads that take
 * one.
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
import com.brirora.brirora.ui.account.ActivityListFragment;
import com.brirora.brirora.ui.account.ActivityListViewModel;
import com.brirora.brirora.ui.account.ActivityRecyclerViewAdapter;

public abstract class FragmentActivityListBinding extends ViewDataBinding {
  /**
   * Each view reference is final and assigned once in the constructor from the slot array the
   * subclass builds.
   */
  @NonNull
  public final RecyclerView activityListView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView titleLabel;

  /**
   * Holds whatever the last setAdapter call stored, null until one is made.
   */
  @Bindable
  protected ActivityRecyclerViewAdapter mAdapter;

  @Bindable
  protected ActivityListFragment mHandler;

  @Bindable
  protected ActivityListViewModel mViewModel;

  protected FragmentActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView activityListView, ImageButton backButton, FrameLayout content,
      LinearLayout emptyView, SwipeRefreshLayout swipeContainer, TextView titleLabel) {
    // _localFieldCount sizes the base class's table of observed fields;
    // FragmentActivityListBindingImpl passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityListView = activityListView;
    this.backButton = backButton;
    this.content = content;
    this.emptyView = emptyView;
    this.swipeContainer = swipeContainer;
    this.titleLabel = titleLabel;
  }

  /**
   * Implementations store the adapter, mark it dirty and request a rebind rather than touching the
   * RecyclerView at once.
   */
  public abstract void setAdapter(@Nullable ActivityRecyclerViewAdapter adapter);

  /**
   * Returns the stored variable, not the adapter the RecyclerView currently holds, which can
   * differ until the next binding pass.
   */
  public ActivityRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable ActivityListViewModel viewModel);

  public ActivityListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The handler supplies the back-button click target once bindings run.
   */
  public abstract void setHandler(@Nullable ActivityListFragment handler);

  public ActivityListFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root supplies layout parameters, and attachToRoot
    // decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_activity_list and returns its binding cast to
    // this type.
    return ViewDataBinding.<FragmentActivityListBinding>inflateInternal(inflater, R.layout.fragment_activity_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached to any parent.
    return ViewDataBinding.<FragmentActivityListBinding>inflateInternal(inflater, R.layout.fragment_activity_list, null, false, component);
  }

  public static FragmentActivityListBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_activity_list for the cast to this type to hold.
    return (FragmentActivityListBinding)bind(component, view, R.layout.fragment_activity_list);
  }
}
