/*
 * Exposes the magazine cell's container and cover image plus one Magazine variable. Static
 * factories inflate the cell's layout or attach to an existing root view. Each path ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, so the concrete binding for
 * that layout is returned. Overloads without a component pass DataBindingUtil's default one.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;
import com.brirora.brirora.data.model.Magazine;

/**
 * Binding for R.layout.item_magazine: the magazine cover, found by its path.
 */
public abstract class ItemMagazineBinding extends ViewDataBinding {
  /**
   * Both handles come from the subclass constructor and stay non-null.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView coverImage;

  /**
   * The last value passed to setMagazine, returned as is by getMagazine.
   */
  @Bindable
  protected Magazine mMagazine;

  protected ItemMagazineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, ImageView coverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
  }

  /**
   * Implementations record the change and schedule a rebind. A null magazine is accepted and
   * results in a null path reaching the cover adapter.
   */
  public abstract void setMagazine(@Nullable Magazine magazine);

  @Nullable
  public Magazine getMagazine() {
    return mMagazine;
  }

  @NonNull
  public static ItemMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout parameters, and the cell is attached only when attachToRoot is true.
    return ViewDataBinding.<ItemMagazineBinding>inflateInternal(inflater, R.layout.item_magazine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMagazineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the cell is returned detached.
    return ViewDataBinding.<ItemMagazineBinding>inflateInternal(inflater, R.layout.item_magazine, null, false, component);
  }

  @NonNull
  public static ItemMagazineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMagazineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the cast to hold.
    return (ItemMagazineBinding)bind(component, view, R.layout.item_magazine);
  }
}
