/*
 * Declares the thirteen views of the item_user_header layout, along with the bindable User. They
 * are five button views, two of them with a container of their own, cover and icon images, a link
 * label, a background view and two further containers. The static inflate and bind methods return
 * a binding for this layout. setUser is left to the subclass, which stores the user in mUser.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;
import com.brirora.brirora.data.model.User;

public abstract class ItemUserHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout archiveButtonContainerView;

  @NonNull
  public final LinearLayout archiveButtonView;

  @NonNull
  public final LinearLayout circleButtonView;

  @NonNull
  public final ConstraintLayout contestButtonContainerView;

  @NonNull
  public final LinearLayout contestButtonView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout feedButtonView;

  @NonNull
  public final LinearLayout galleryButtonView;

  @NonNull
  public final ConstraintLayout headerContainerView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout labelContainerView;

  @NonNull
  public final View textBackground;

  @NonNull
  public final TextView userLinkLabel;

  /**
   * Returned by getUser; assigned only through the subclass's setUser.
   */
  @Bindable
  protected User mUser;

  /**
   * The views arrive already located in the inflated layout, listed in name order, and are stored
   * unchanged.
   */
  protected ItemUserHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout archiveButtonContainerView, LinearLayout archiveButtonView,
      LinearLayout circleButtonView, ConstraintLayout contestButtonContainerView,
      LinearLayout contestButtonView, ImageView coverImage, LinearLayout feedButtonView,
      LinearLayout galleryButtonView, ConstraintLayout headerContainerView, ImageView iconImage,
      LinearLayout labelContainerView, View textBackground, TextView userLinkLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.archiveButtonContainerView = archiveButtonContainerView;
    this.archiveButtonView = archiveButtonView;
    this.circleButtonView = circleButtonView;
    this.contestButtonContainerView = contestButtonContainerView;
    this.contestButtonView = contestButtonView;
    this.coverImage = coverImage;
    this.feedButtonView = feedButtonView;
    this.galleryButtonView = galleryButtonView;
    this.headerContainerView = headerContainerView;
    this.iconImage = iconImage;
    this.labelContainerView = labelContainerView;
    this.textBackground = textBackground;
    this.userLinkLabel = userLinkLabel;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Uses the default binding component and defers to the four-argument form, which inflates
   * item_user_header.
   */
  @NonNull
  public static ItemUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ItemUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserHeaderBinding>inflateInternal(inflater, R.layout.item_user_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the header view.
   */
  @NonNull
  public static ItemUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserHeaderBinding>inflateInternal(inflater, R.layout.item_user_header, null, false, component);
  }

  /**
   * The view must already hold the item_user_header layout.
   */
  public static ItemUserHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserHeaderBinding)bind(component, view, R.layout.item_user_header);
  }
}
