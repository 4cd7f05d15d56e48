/*
 * Base type for the register-bank-account screen binding, holding the views from
 * fragment_register_bank_account plus the view model and fragment handler as bindable fields.
 * Subclasses supply setViewModel and setHandler, and the static inflate and bind methods build an
 * instance from a layout inflater or from an existing view.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirora.brirora.R;
import com.brirora.brirora.ui.account.RegisterBankAccountFragment;
import com.brirora.brirora.ui.account.RegisterBankAccountViewModel;

public abstract class FragmentRegisterBankAccountBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker accountTypePicker;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView titleLabel;

  @Bindable
  protected RegisterBankAccountViewModel mViewModel;

  @Bindable
  protected RegisterBankAccountFragment mHandler;

  /**
   * Views are fixed at construction and never reassigned; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected FragmentRegisterBankAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NumberPicker accountTypePicker, ImageButton backButton,
      FrameLayout content, Button saveButton, ScrollView scrollView,
      SwipeRefreshLayout swipeContainer, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTypePicker = accountTypePicker;
    this.backButton = backButton;
    this.content = content;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.swipeContainer = swipeContainer;
    this.titleLabel = titleLabel;
  }

  /**
   * Implementations store the value in mViewModel, which getViewModel returns as-is and may be
   * null.
   */
  public abstract void setViewModel(@Nullable RegisterBankAccountViewModel viewModel);

  @Nullable
  public RegisterBankAccountViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable RegisterBankAccountFragment handler);

  @Nullable
  public RegisterBankAccountFragment getHandler() {
    return mHandler;
  }

  /**
   * The overloads without a component use DataBindingUtil's default component and delegate to the
   * deprecated ones that take it explicitly.
   */
  @NonNull
  public static FragmentRegisterBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBankAccountBinding>inflateInternal(inflater, R.layout.fragment_register_bank_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and does not attach, leaving the caller to add the root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBankAccountBinding>inflateInternal(inflater, R.layout.fragment_register_bank_account, null, false, component);
  }

  @NonNull
  public static FragmentRegisterBankAccountBinding bind(@NonNull View view) {
    // Binds to an already-inflated view of the fragment_register_bank_account layout rather than
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBankAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRegisterBankAccountBinding)bind(component, view, R.layout.fragment_register_bank_account);
  }
}
