/*
 * Declares the six views of the item_transaction layout, a container, an icon and four labels,
 * together with the bindable Transaction. Its static inflate and bind methods return a binding for
 * that layout. setTransaction is left to the subclass, which stores the value in mTransaction and
 * updates the views.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;
import com.brirora.brirora.data.model.Transaction;

public abstract class ItemTransactionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView paymentLabel;

  @NonNull
  public final TextView revenueLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Returned by getTransaction; only setTransaction assigns it.
   */
  @Bindable
  protected Transaction mTransaction;

  /**
   * Parameters come in name order, not layout order: the subclass fills dateLabel from slot 3 and
   * iconImage from slot 1, for example.
   */
  protected ItemTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, TextView dateLabel, ImageView iconImage, TextView paymentLabel,
      TextView revenueLabel, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.dateLabel = dateLabel;
    this.iconImage = iconImage;
    this.paymentLabel = paymentLabel;
    this.revenueLabel = revenueLabel;
    this.titleLabel = titleLabel;
  }

  public abstract void setTransaction(@Nullable Transaction transaction);

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true;
    // component is passed on unchanged.
    return ViewDataBinding.<ItemTransactionBinding>inflateInternal(inflater, R.layout.item_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<ItemTransactionBinding>inflateInternal(inflater, R.layout.item_transaction, null, false, component);
  }

  /**
   * Uses the default binding component; the view must already hold the item_transaction layout.
   */
  public static ItemTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTransactionBinding)bind(component, view, R.layout.item_transaction);
  }
}
