/*
 * Declares the typed binding for the fragment_select_branch layout: five view references set once
 * in the constructor, three bindable variables (a bank-code adapter, a branch view model and a
 * branch handler), and static factories that inflate or bind the layout. The getters only return
 * the stored fields, while the abstract setters leave it to a subclass to decide what a change
 * triggers. Overloads without a component argument supply DataBindingUtil's default component and
 * delegate to the deprecated overloads that do the work.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.brirora.brirora.ui.account.BankCodeItemRecyclerViewAdapter;
import com.brirora.brirora.ui.account.SelectBranchFragment;
import com.brirora.brirora.ui.account.SelectBranchViewModel;

public abstract class FragmentSelectBranchBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RecyclerView bankListView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView titleLabel;

  @Bindable
  protected BankCodeItemRecyclerViewAdapter mAdapter;

  @Bindable
  protected SelectBranchViewModel mViewModel;

  @Bindable
  protected SelectBranchFragment mHandler;

  /**
   * The subclass passes views it has already located; _localFieldCount is how many observable
   * fields the superclass tracks for changes.
   */
  protected FragmentSelectBranchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, RecyclerView bankListView, FrameLayout content,
      SwipeRefreshLayout swipeContainer, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bankListView = bankListView;
    this.content = content;
    this.swipeContainer = swipeContainer;
    this.titleLabel = titleLabel;
  }

  /**
   * Abstract so the implementation can flag the change and schedule a rebind besides storing the
   * value.
   */
  public abstract void setAdapter(BankCodeItemRecyclerViewAdapter adapter);

  public BankCodeItemRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(SelectBranchViewModel viewModel);

  public SelectBranchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(SelectBranchFragment handler);

  public SelectBranchFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentSelectBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_select_branch and returns its binding; when attachToParent is false the
    // parent is used only for layout parameters.
    return ViewDataBinding.<FragmentSelectBranchBinding>inflateInternal(inflater, R.layout.fragment_select_branch, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSelectBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view receives no container layout parameters and is not attached.
    return ViewDataBinding.<FragmentSelectBranchBinding>inflateInternal(inflater, R.layout.fragment_select_branch, null, false, component);
  }

  public static FragmentSelectBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectBranchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built for the view, so the cast only succeeds
    // for a view inflated from fragment_select_branch.
    return (FragmentSelectBranchBinding)bind(component, view, R.layout.fragment_select_branch);
  }
}
