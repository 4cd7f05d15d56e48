/*
 * Binding type for the item_photo_summary layout, with an image view, a constraint-layout
 * container and one bindable Photo. Its static inflate and bind overloads all resolve
 * R.layout.item_photo_summary through ViewDataBinding, and the component-free ones pass
 * DataBindingUtil.getDefaultComponent(). After binding, a caller supplies a Photo through the
 * abstract setPhoto, and getPhoto returns whatever a subclass last stored in mPhoto.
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

public abstract class ItemPhotoSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final ConstraintLayout photoSummaryLayout;

  @Bindable
  protected Photo mPhoto;

  protected ItemPhotoSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photoImage, ConstraintLayout photoSummaryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
    this.photoSummaryLayout = photoSummaryLayout;
  }

  /**
   * An override must assign mPhoto, or getPhoto will keep returning the previous value.
   */
  public abstract void setPhoto(@Nullable Photo photo);

  @Nullable
  public Photo getPhoto() {
    return mPhoto;
  }

  @NonNull
  public static ItemPhotoSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Thin wrapper that supplies the library's default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoSummaryBinding>inflateInternal(inflater, R.layout.item_photo_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated root is detached and has no
    // parent-generated layout parameters.
    return ViewDataBinding.<ItemPhotoSummaryBinding>inflateInternal(inflater, R.layout.item_photo_summary, null, false, component);
  }

  @NonNull
  public static ItemPhotoSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches this binding type to a view already inflated from item_photo_summary, selected by
    // that layout id.
    return (ItemPhotoSummaryBinding)bind(component, view, R.layout.item_photo_summary);
  }
}
