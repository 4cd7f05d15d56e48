/*
 * Exposes the square gallery cell's container and cover image plus one Gallery variable. Static
 * factories either inflate the cell's layout or wrap an existing root view. All factory paths go
 * through ViewDataBinding.inflateInternal or bind with the same layout id, so the concrete type
 * returned is the implementation registered for that layout. Overloads without a component pass
 * DataBindingUtil's default one.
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
import com.brirora.brirora.data.model.Gallery;

/**
 * Binding for R.layout.item_gallery_summary: a square gallery cell with its title.
 */
public abstract class ItemGallerySummaryBinding extends ViewDataBinding {
  /**
   * Both handles are set once by the constructor from views the subclass located, and are non-null
   * from then on.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView coverImage;

  /**
   * Holds the last value passed to setGallery. getGallery returns it unchanged.
   */
  @Bindable
  protected Gallery mGallery;

  protected ItemGallerySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, ImageView coverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
  }

  /**
   * Implementations mark the binding dirty and request a rebind, so the title and cover are
   * updated later, not during this call.
   */
  public abstract void setGallery(@Nullable Gallery gallery);

  @Nullable
  public Gallery getGallery() {
    return mGallery;
  }

  @NonNull
  public static ItemGallerySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGallerySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout parameters, and the cell is attached to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemGallerySummaryBinding>inflateInternal(inflater, R.layout.item_gallery_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGallerySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGallerySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the cell comes back detached.
    return ViewDataBinding.<ItemGallerySummaryBinding>inflateInternal(inflater, R.layout.item_gallery_summary, null, false, component);
  }

  @NonNull
  public static ItemGallerySummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGallerySummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the cast to hold.
    return (ItemGallerySummaryBinding)bind(component, view, R.layout.item_gallery_summary);
  }
}
