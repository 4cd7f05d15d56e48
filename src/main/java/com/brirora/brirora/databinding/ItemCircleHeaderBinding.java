/*
 * Declares the five views of the item_circle_header layout and its Circle variable, along with
 * static inflate and bind entry points that all go through ViewDataBinding with
 * R.layout.item_circle_header. The shorter overloads supply DataBindingUtil's default component.
 * Because the class is abstract, any binding returned is a subclass that implements setCircle.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;
import com.brirora.brirora.data.model.Circle;

public abstract class ItemCircleHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView circleButtonLabel;

  @NonNull
  public final ConstraintLayout headerContainerView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout labelContainerView;

  @NonNull
  public final LinearLayout userListView;

  /**
   * getCircle returns whatever this field holds, which is null by default.
   */
  @Bindable
  protected Circle mCircle;

  /**
   * The views arrive already mapped, in parameter order, and each final field stays fixed for the
   * life of the binding.
   */
  protected ItemCircleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView circleButtonLabel, ConstraintLayout headerContainerView, ImageView iconImage,
      LinearLayout labelContainerView, LinearLayout userListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleButtonLabel = circleButtonLabel;
    this.headerContainerView = headerContainerView;
    this.iconImage = iconImage;
    this.labelContainerView = labelContainerView;
    this.userListView = userListView;
  }

  public abstract void setCircle(@Nullable Circle circle);

  @Nullable
  public Circle getCircle() {
    return mCircle;
  }

  @NonNull
  public static ItemCircleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, the inflated view is not
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCircleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleHeaderBinding>inflateInternal(inflater, R.layout.item_circle_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCircleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent means no parent layout parameters are applied.
    return ViewDataBinding.<ItemCircleHeaderBinding>inflateInternal(inflater, R.layout.item_circle_header, null, false, component);
  }

  public static ItemCircleHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_circle_header and casts the result to this type.
    return (ItemCircleHeaderBinding)bind(component, view, R.layout.item_circle_header);
  }
}
