/*
 * Declares the contentLayout and nameLabel views of the bank code item layout plus the bindable
 * BankCodeItem, leaving setBankCodeItem to a subclass. The static inflate overloads all end in
 * inflateInternal with R.layout.item_bank_code, and bind wraps an existing view from that layout;
 * overloads without a component use DataBindingUtil's default one.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;
import com.brirora.brirora.data.model.BankCodeItem;

public abstract class ItemBankCodeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView nameLabel;

  /**
   * getBankCodeItem reads this field directly, so it returns whatever the subclass's setter last
   * stored, or null before any set.
   */
  @Bindable
  protected BankCodeItem mBankCodeItem;

  /**
   * Both views come in already found; the subclass supplies the count of observed fields.
   */
  protected ItemBankCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, TextView nameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.nameLabel = nameLabel;
  }

  public abstract void setBankCodeItem(@Nullable BankCodeItem bankCodeItem);

  @Nullable
  public BankCodeItem getBankCodeItem() {
    return mBankCodeItem;
  }

  @NonNull
  public static ItemBankCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemBankCodeBinding>inflateInternal(inflater, R.layout.item_bank_code, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attach.
    return ViewDataBinding.<ItemBankCodeBinding>inflateInternal(inflater, R.layout.item_bank_code, null, false, component);
  }

  @NonNull
  public static ItemBankCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_bank_code for this cast to hold.
    return (ItemBankCodeBinding)bind(component, view, R.layout.item_bank_code);
  }
}
