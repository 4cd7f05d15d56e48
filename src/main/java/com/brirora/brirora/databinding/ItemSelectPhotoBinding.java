/*
 * Declares the three views of the item_select_photo layout and the bindable Photo, and gives the
 * static inflate and bind entry points that return a binding for that layout. The subclass
 * supplies setPhoto, which stores the photo and updates the views.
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

public abstract class ItemSelectPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final ConstraintLayout photoSummaryLayout;

  @NonNull
  public final View selectView;

  /**
   * Read back by getPhoto; only the subclass's setPhoto assigns it.
   */
  @Bindable
  protected Photo mPhoto;

  /**
   * The views arrive already located in the inflated layout; _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  protected ItemSelectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photoImage, ConstraintLayout photoSummaryLayout, View selectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
    this.photoSummaryLayout = photoSummaryLayout;
    this.selectView = selectView;
  }

  public abstract void setPhoto(@Nullable Photo photo);

  @Nullable
  public Photo getPhoto() {
    return mPhoto;
  }

  /**
   * Uses the default binding component and defers to the four-argument form, which inflates
   * item_select_photo.
   */
  @NonNull
  public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectPhotoBinding>inflateInternal(inflater, R.layout.item_select_photo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectPhotoBinding>inflateInternal(inflater, R.layout.item_select_photo, null, false, component);
  }

  /**
   * The view must already hold the item_select_photo layout; binding goes through the default
   * component.
   */
  public static ItemSelectPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectPhotoBinding)bind(component, view, R.layout.item_select_photo);
  }
}
