/*
 * Typed access to the contest-list layout. The layout's views are held in final fields, and three
 * bindable variables (adapter, view model and click handler) are held in protected fields. The
 * setters are abstract, so a subclass decides how a new value reaches the views. Every static
 * inflate and bind overload ends in ViewDataBinding with the same layout resource, either building
 * a new view tree or wrapping one that is already inflated.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.brirora.brirora.ui.account.UserContestListFragment;
import com.brirora.brirora.ui.account.UserContestListViewModel;
import com.brirora.brirora.ui.contest.ContestRecyclerViewAdapter;

/**
 * Subclasses supply the three setters; the view fields are assigned once in the constructor and
 * never change afterwards.
 */
public abstract class FragmentUserContestListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RecyclerView contestList;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView titleLabel;

  /**
   * The bindable variables stay null until their setter runs, so each getter below may return
   * null.
   */
  @Bindable
  protected ContestRecyclerViewAdapter mAdapter;

  @Bindable
  protected UserContestListViewModel mViewModel;

  @Bindable
  protected UserContestListFragment mHandler;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for watched values,
   * and the views arrive already looked up from the inflated tree.
   */
  protected FragmentUserContestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, RecyclerView contestList, LinearLayout emptyView,
      SwipeRefreshLayout swipeContainer, TextView titleLabel) {
    // The base constructor must run first because it records the root view and the slot count that
    // later observation relies on.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contestList = contestList;
    this.emptyView = emptyView;
    this.swipeContainer = swipeContainer;
    this.titleLabel = titleLabel;
  }

  public abstract void setAdapter(@Nullable ContestRecyclerViewAdapter adapter);

  @Nullable
  public ContestRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable UserContestListViewModel viewModel);

  @Nullable
  public UserContestListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable UserContestListFragment handler);

  @Nullable
  public UserContestListFragment getHandler() {
    return mHandler;
  }

  /**
   * The non-deprecated overloads only supply the default binding component and then delegate to
   * the matching deprecated overload.
   */
  @NonNull
  public static FragmentUserContestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserContestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only informs the
    // inflation and the caller attaches the views later.
    return ViewDataBinding.<FragmentUserContestListBinding>inflateInternal(inflater, R.layout.fragment_user_contest_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserContestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserContestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with no parent and attachToRoot false, so the returned root view is
    // detached.
    return ViewDataBinding.<FragmentUserContestListBinding>inflateInternal(inflater, R.layout.fragment_user_contest_list, null, false, component);
  }

  public static FragmentUserContestListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserContestListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view inflated from this same layout; the cast depends on the base class returning
    // the binding registered for that layout id.
    return (FragmentUserContestListBinding)bind(component, view, R.layout.fragment_user_contest_list);
  }
}
