/*
 * Binding type for the item_photo_square layout, exposing its image view, its constraint-layout
 * container and one bindable Photo. Callers inflate or bind through the static overloads, all of
 * which resolve R.layout.item_photo_square via ViewDataBinding, and then hand over a Photo with
 * setPhoto. getPhoto reads back the last value stored in mPhoto. setPhoto is abstract, so a
 * concrete subclass decides how a new photo marks the binding dirty and reaches the views.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;
import com.brirora.brirora.data.model.Photo;

public abstract class ItemPhotoSquareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final ConstraintLayout photoSummaryLayout;

  @Bindable
  protected Photo mPhoto;

  protected ItemPhotoSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photoImage, ConstraintLayout photoSummaryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
    this.photoSummaryLayout = photoSummaryLayout;
  }

  /**
   * getPhoto only sees what an implementation writes into mPhoto, so an override has to assign
   * that field.
   */
  public abstract void setPhoto(@Nullable Photo photo);

  @Nullable
  public Photo getPhoto() {
    return mPhoto;
  }

  @NonNull
  public static ItemPhotoSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoSquareBinding>inflateInternal(inflater, R.layout.item_photo_square, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached: there is no parent and attachToRoot is false, so no parent layout
    // parameters are created for the root.
    return ViewDataBinding.<ItemPhotoSquareBinding>inflateInternal(inflater, R.layout.item_photo_square, null, false, component);
  }

  @NonNull
  public static ItemPhotoSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding the library creates for an already inflated
    // view.
    return (ItemPhotoSquareBinding)bind(component, view, R.layout.item_photo_square);
  }
}
