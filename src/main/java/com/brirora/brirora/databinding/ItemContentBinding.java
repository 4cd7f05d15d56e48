/*
 * Declares an abstract binding for the item_content layout that exposes its four views as public
 * final fields and holds a bindable Content value. The static inflate and bind factories all end
 * in ViewDataBinding.inflateInternal or bind with R.layout.item_content, and the overloads without
 * a component pass DataBindingUtil's default component. A subclass has to supply setContent and
 * the work of copying Content into the views.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;
import com.brirora.brirora.data.model.Content;

public abstract class ItemContentBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final ImageView coverImage;
  @NonNull
  public final View textBackground;
  @NonNull
  public final TextView titleLabel;
  // variables
  @Bindable
   protected Content mContent;

  /**
   * The views come in from the subclass after layout mapping, and _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected ItemContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ImageView coverImage, View textBackground,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.textBackground = textBackground;
    this.titleLabel = titleLabel;
  }

  public abstract void setContent(@Nullable Content Content);

  @Nullable
  public Content getContent() {
    return mContent;
  }

  /**
   * Inflates a new item_content view tree under root and returns its binding. The view is attached
   * to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContentBinding>inflateInternal(inflater, R.layout.item_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not attached to
    // any parent.
    return ViewDataBinding.<ItemContentBinding>inflateInternal(inflater, R.layout.item_content, null, false, component);
  }

  /**
   * Wraps an already inflated item_content view instead of inflating a new one.
   */
  @NonNull
  public static ItemContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContentBinding)bind(component, view, R.layout.item_content);
  }
}
