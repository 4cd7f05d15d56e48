/*
 * Exposes the photo cell's badge container, photo image and root layout plus one Photo variable.
 * Static factories either inflate the cell's layout or attach to an existing root view. Every path
 * ends in ViewDataBinding.inflateInternal or bind with the same layout id, so the object returned
 * is the concrete binding for that layout. That binding implements setPhoto and does the view
 * updates. Overloads without a component pass DataBindingUtil's default one.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;
import com.brirora.brirora.data.model.Photo;

/**
 * Binding for R.layout.item_photo: one photo cell with a badge the adapter shows or hides.
 */
public abstract class ItemPhotoBinding extends ViewDataBinding {
  /**
   * The badge container is public, so code holding the binding can show or hide it directly. Each
   * handle is set once in the constructor and is non-null.
   */
  @NonNull
  public final LinearLayout badgeContainerView;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final ConstraintLayout photoSummaryLayout;

  @Bindable
  protected Photo mPhoto;

  protected ItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout badgeContainerView, ImageView photoImage, ConstraintLayout photoSummaryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeContainerView = badgeContainerView;
    this.photoImage = photoImage;
    this.photoSummaryLayout = photoSummaryLayout;
  }

  /**
   * How the value is stored and pushed to the views is left to the concrete subclass.
   */
  public abstract void setPhoto(@Nullable Photo photo);

  @Nullable
  public Photo getPhoto() {
    return mPhoto;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout parameters, and the cell is attached only when attachToRoot is true.
    return ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, R.layout.item_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the cell comes back detached.
    return ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, R.layout.item_photo, null, false, component);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the cast to hold.
    return (ItemPhotoBinding)bind(component, view, R.layout.item_photo);
  }
}
