/*
 * Declares the binding type for the item_circle_summary layout, with three public view fields, a
 * bindable circle property and static factories. Every factory ends in inflateInternal or bind
 * with that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setCircle is abstract, so storing the circle and
 * scheduling a rebind fall to the implementing class, while getCircle returns mCircle as it
 * stands.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;
import com.brirora.brirora.data.model.Circle;

public abstract class ItemCircleSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addIconImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView coverImage;

  /**
   * ItemCircleSummaryBindingImpl.setCircle writes this field; it is null until a circle is set.
   */
  @Bindable
  protected Circle mCircle;

  protected ItemCircleSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addIconImage, LinearLayout contentLayout, ImageView coverImage) {
    // The local field count goes straight to ViewDataBinding before the view fields are stored;
    // ItemCircleSummaryBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addIconImage = addIconImage;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
  }

  public abstract void setCircle(@Nullable Circle circle);

  @Nullable
  public Circle getCircle() {
    return mCircle;
  }

  @NonNull
  public static ItemCircleSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this the same as the deprecated overload called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCircleSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleSummaryBinding>inflateInternal(inflater, R.layout.item_circle_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCircleSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated with a null root and never attached, so no parent
    // layout params are applied.
    return ViewDataBinding.<ItemCircleSummaryBinding>inflateInternal(inflater, R.layout.item_circle_summary, null, false, component);
  }

  @NonNull
  public static ItemCircleSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that was already inflated from item_circle_summary, rather than
    // inflating a new one.
    return (ItemCircleSummaryBinding)bind(component, view, R.layout.item_circle_summary);
  }
}
