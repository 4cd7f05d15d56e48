/*
 * Declares the views and the Photo variable of the item_circle_component layout, together with the
 * static ways to get a binding for it. Each inflate overload and bind resolves through
 * ViewDataBinding with R.layout.item_circle_component, and the shorter overloads pass
 * DataBindingUtil's default component. ItemCircleComponentBindingImpl supplies setPhoto and the
 * actual view updates.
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

public abstract class ItemCircleComponentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout badgeContainerView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView myPhotoImageView;

  @NonNull
  public final ConstraintLayout myPhotoSummaryLayout;

  @NonNull
  public final LinearLayout myPhotoView;

  @NonNull
  public final ImageView otherPhotoImageView;

  @NonNull
  public final ConstraintLayout otherPhotoSummaryLayout;

  @NonNull
  public final LinearLayout otherPhotoView;

  /**
   * Holds the last Photo given to setPhoto; getPhoto returns it, or null before any photo has been
   * set.
   */
  @Bindable
  protected Photo mPhoto;

  /**
   * Subclasses pass the views they mapped in this parameter order, together with the count of
   * observed fields that ViewDataBinding should track.
   */
  protected ItemCircleComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout badgeContainerView, LinearLayout contentLayout, ImageView myPhotoImageView,
      ConstraintLayout myPhotoSummaryLayout, LinearLayout myPhotoView, ImageView otherPhotoImageView,
      ConstraintLayout otherPhotoSummaryLayout, LinearLayout otherPhotoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeContainerView = badgeContainerView;
    this.contentLayout = contentLayout;
    this.myPhotoImageView = myPhotoImageView;
    this.myPhotoSummaryLayout = myPhotoSummaryLayout;
    this.myPhotoView = myPhotoView;
    this.otherPhotoImageView = otherPhotoImageView;
    this.otherPhotoSummaryLayout = otherPhotoSummaryLayout;
    this.otherPhotoView = otherPhotoView;
  }

  public abstract void setPhoto(@Nullable Photo photo);

  @Nullable
  public Photo getPhoto() {
    return mPhoto;
  }

  @NonNull
  public static ItemCircleComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCircleComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleComponentBinding>inflateInternal(inflater, R.layout.item_circle_component, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCircleComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent means no parent layout parameters are applied to the new root
    // view.
    return ViewDataBinding.<ItemCircleComponentBinding>inflateInternal(inflater, R.layout.item_circle_component, null, false, component);
  }

  public static ItemCircleComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_circle_component and casts the looked-up binding to
    // this type.
    return (ItemCircleComponentBinding)bind(component, view, R.layout.item_circle_component);
  }
}
