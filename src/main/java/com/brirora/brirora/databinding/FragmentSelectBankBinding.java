/*
 * Declares the typed binding for the fragment_select_bank layout: five view references fixed at
 * construction, three bindable variables (an adapter, a view model and a handler), and static
 * factories that inflate or bind that layout. A concrete subclass supplies the setters and decides
 * which variables reach views; the getters here only return the stored fields. Each factory
 * without a component argument fills in DataBindingUtil's default component and calls its
 * deprecated twin, which does the actual inflate or bind.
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
import com.brirora.brirora.ui.account.SelectBankFragment;
import com.brirora.brirora.ui.account.SelectBankViewModel;

public abstract class FragmentSelectBankBinding extends ViewDataBinding {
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
  protected SelectBankViewModel mViewModel;

  @Bindable
  protected SelectBankFragment mHandler;

  /**
   * The views arrive already located by the subclass; _localFieldCount tells the superclass how
   * many observable fields it must track for change events.
   */
  protected FragmentSelectBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Abstract so that the subclass can record a dirty bit and request a rebind along with storing
   * the field.
   */
  public abstract void setAdapter(BankCodeItemRecyclerViewAdapter adapter);

  public BankCodeItemRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(SelectBankViewModel viewModel);

  public SelectBankViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(SelectBankFragment handler);

  public SelectBankFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_select_bank and returns the binding built for it; with attachToParent
    // false the parent only supplies layout parameters.
    return ViewDataBinding.<FragmentSelectBankBinding>inflateInternal(inflater, R.layout.fragment_select_bank, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSelectBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container and is attached
    // nowhere.
    return ViewDataBinding.<FragmentSelectBankBinding>inflateInternal(inflater, R.layout.fragment_select_bank, null, false, component);
  }

  public static FragmentSelectBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class built for the view, so the view must come from
    // fragment_select_bank for this cast to succeed.
    return (FragmentSelectBankBinding)bind(component, view, R.layout.fragment_select_bank);
  }
}
