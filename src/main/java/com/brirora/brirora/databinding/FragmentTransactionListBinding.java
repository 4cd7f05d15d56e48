/*
 * Provides the typed binding for the transaction list layout. It exposes seven views from that
 * layout as final fields and holds three bindable variables: a transaction adapter, a view model
 * and a fragment that acts as the click handler. Callers get an instance from the static inflate
 * or bind methods, which all resolve to the fragment_transaction_list layout. They then pass in
 * the variables through abstract setters, which a concrete subclass implements so that each change
 * schedules a rebind.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.brirora.brirora.ui.account.TransactionListFragment;
import com.brirora.brirora.ui.account.TransactionListViewModel;
import com.brirora.brirora.ui.account.TransactionRecyclerViewAdapter;

/**
 * The views arrive already resolved, so their fields are final and set once in the constructor;
 * the three variables stay mutable and are null until set.
 */
public abstract class FragmentTransactionListBinding extends ViewDataBinding {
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

  @NonNull
  public final RecyclerView transactionListView;

  @NonNull
  public final Button transferButton;

  /**
   * Read back by getAdapter and written only through setAdapter, so every change goes with a
   * scheduled rebind in the subclass.
   */
  @Bindable
  protected TransactionRecyclerViewAdapter mAdapter;

  @Bindable
  protected TransactionListViewModel mViewModel;

  @Bindable
  protected TransactionListFragment mHandler;

  /**
   * _localFieldCount tells the base class how many observable slots it can track; the view
   * arguments arrive in the order a subclass unpacks them from its bindings array.
   */
  protected FragmentTransactionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, FrameLayout content, LinearLayout emptyView,
      SwipeRefreshLayout swipeContainer, TextView titleLabel, RecyclerView transactionListView,
      Button transferButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.content = content;
    this.emptyView = emptyView;
    this.swipeContainer = swipeContainer;
    this.titleLabel = titleLabel;
    this.transactionListView = transactionListView;
    this.transferButton = transferButton;
  }

  /**
   * A subclass is expected to store the value and schedule a rebind, rather than update views
   * directly.
   */
  public abstract void setAdapter(@Nullable TransactionRecyclerViewAdapter adapter);

  @Nullable
  public TransactionRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable TransactionListViewModel viewModel);

  @Nullable
  public TransactionListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable TransactionListFragment handler);

  @Nullable
  public TransactionListFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component, so this is the usual call from a
    // fragment creating its view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is false, root only supplies layout
    // params and the inflated view is not added to it.
    return ViewDataBinding.<FragmentTransactionListBinding>inflateInternal(inflater, R.layout.fragment_transaction_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view gets no layout params from
    // a container.
    return ViewDataBinding.<FragmentTransactionListBinding>inflateInternal(inflater, R.layout.fragment_transaction_list, null, false, component);
  }

  @NonNull
  public static FragmentTransactionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout id, and casts
    // the result to this class.
    return (FragmentTransactionListBinding)bind(component, view, R.layout.fragment_transaction_list);
  }
}
