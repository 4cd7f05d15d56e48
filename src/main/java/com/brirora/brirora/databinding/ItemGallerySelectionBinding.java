/*
 * Exposes the gallery selection row's views and its one Gallery variable. It also provides static
 * factories that either inflate the row's layout or attach to a root view that is already
 * inflated. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout id, so the object returned is the concrete binding registered for that layout. The
 * shorter overloads only supply DataBindingUtil's default component. The concrete subclass stores
 * the variable in mGallery and schedules the view update.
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
import com.brirora.brirora.data.model.Gallery;

/**
 * Binding for R.layout.item_gallery_selection: a gallery row whose check icon the adapter sets.
 */
public abstract class ItemGallerySelectionBinding extends ViewDataBinding {
  /**
   * Each public handle is assigned once in the constructor from the views the subclass located,
   * and stays non-null for the binding's lifetime.
   */
  @NonNull
  public final ImageView checkStatusView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout gallerySelectionLayout;

  @Bindable
  protected Gallery mGallery;

  protected ItemGallerySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkStatusView, ImageView coverImage, LinearLayout gallerySelectionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkStatusView = checkStatusView;
    this.coverImage = coverImage;
    this.gallerySelectionLayout = gallerySelectionLayout;
  }

  /**
   * Implementations store the value and request a rebind, so the views change later rather than
   * inside this call. A null gallery is accepted and ends up as null title and cover id passed to
   * the adapters.
   */
  public abstract void setGallery(@Nullable Gallery gallery);

  @Nullable
  public Gallery getGallery() {
    return mGallery;
  }

  @NonNull
  public static ItemGallerySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGallerySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // By LayoutInflater rules, root supplies layout parameters, and the row is added to it only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemGallerySelectionBinding>inflateInternal(inflater, R.layout.item_gallery_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGallerySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGallerySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached and without layout parameters from a container.
    return ViewDataBinding.<ItemGallerySelectionBinding>inflateInternal(inflater, R.layout.item_gallery_selection, null, false, component);
  }

  @NonNull
  public static ItemGallerySelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGallerySelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The cast assumes the binding created for that
    // layout is this type.
    return (ItemGallerySelectionBinding)bind(component, view, R.layout.item_gallery_selection);
  }
}
