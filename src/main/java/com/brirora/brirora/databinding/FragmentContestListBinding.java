/*
 * Declares the binding type for the fragment_contest_list layout: public references to its five
 * views and three bindable variables (adapter, view model, click handler) with getters. The
 * setters are left abstract for a concrete subclass. Static inflate and bind methods create an
 * instance through the data binding library, using the default component unless one is passed.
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
import com.brirora.brirora.ui.contest.ContestListFragment;
import com.brirora.brirora.ui.contest.ContestListViewModel;
import com.brirora.brirora.ui.contest.ContestRecyclerViewAdapter;

public abstract class FragmentContestListBinding extends ViewDataBinding {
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
   * Read back by the getters. These fields change only through the abstract setters, so a subclass
   * decides how a new value marks the views for rebinding.
   */
  @Bindable
  protected ContestRecyclerViewAdapter mAdapter;

  @Bindable
  protected ContestListViewModel mViewModel;

  @Bindable
  protected ContestListFragment mHandler;

  /**
   * Stores views already found by the caller. _localFieldCount is passed to the base class and
   * sets how many observable fields the binding can track.
   */
  protected FragmentContestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, RecyclerView contestList, LinearLayout emptyView,
      SwipeRefreshLayout swipeContainer, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contestList = contestList;
    this.emptyView = emptyView;
    this.swipeContainer = swipeContainer;
    this.titleLabel = titleLabel;
  }

  /**
   * A null adapter is allowed, as the annotation shows.
   */
  public abstract void setAdapter(@Nullable ContestRecyclerViewAdapter adapter);

  @Nullable
  public ContestRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable ContestListViewModel viewModel);

  @Nullable
  public ContestListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable ContestListFragment handler);

  @Nullable
  public ContestListFragment getHandler() {
    return mHandler;
  }

  /**
   * Inflates fragment_contest_list under root. When attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentContestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, but with an explicit binding component instead of the library default.
   */
  @Deprecated
  @NonNull
  public static FragmentContestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContestListBinding>inflateInternal(inflater, R.layout.fragment_contest_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentContestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContestListBinding>inflateInternal(inflater, R.layout.fragment_contest_list, null, false, component);
  }

  /**
   * Wraps an already inflated view. The view must come from fragment_contest_list, because the
   * cast at the end assumes this binding type.
   */
  @NonNull
  public static FragmentContestListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContestListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContestListBinding)bind(component, view, R.layout.fragment_contest_list);
  }
}
