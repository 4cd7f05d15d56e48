/*
 * Declares the abstract binding for the gallery header layout. It exposes the cover, status and
 * owner icon views, the status label and the bound Gallery. The static inflate and bind methods go
 * through ViewDataBinding with R.layout.item_gallery_header, and subclasses implement setGallery.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;
import com.brirora.brirora.data.model.Gallery;

/**
 * Binding for R.layout.item_gallery_header: cover, title and owner icon of a gallery.
 */
public abstract class ItemGalleryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView statusImageView;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final ImageView userIconImageView;

  /**
   * Assigned by the subclass's setGallery. getGallery returns it unchanged, including null.
   */
  @Bindable
  protected Gallery mGallery;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The four views come
   * from the subclass's view lookup.
   */
  protected ItemGalleryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ImageView statusImageView, TextView statusLabel, ImageView userIconImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.statusImageView = statusImageView;
    this.statusLabel = statusLabel;
    this.userIconImageView = userIconImageView;
  }

  public abstract void setGallery(@Nullable Gallery gallery);

  @Nullable
  public Gallery getGallery() {
    return mGallery;
  }

  @NonNull
  public static ItemGalleryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGalleryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryHeaderBinding>inflateInternal(inflater, R.layout.item_gallery_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGalleryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root view.
    return ViewDataBinding.<ItemGalleryHeaderBinding>inflateInternal(inflater, R.layout.item_gallery_header, null, false, component);
  }

  @NonNull
  public static ItemGalleryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGalleryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated header view instead of inflating a new one.
    return (ItemGalleryHeaderBinding)bind(component, view, R.layout.item_gallery_header);
  }
}
