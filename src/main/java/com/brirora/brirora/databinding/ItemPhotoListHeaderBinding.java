/*
 * Gives typed access to the four views of the item_photo_list_header layout: a constraint-layout
 * container, an image, a title label and a background view. Every static inflate and bind overload
 * ends in a ViewDataBinding call keyed by R.layout.item_photo_list_header, so callers never look
 * these views up by id themselves. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take it. The view fields
 * are final and are set once by the protected constructor, which a concrete subclass calls with
 * views it has already located.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;

public abstract class ItemPhotoListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerContainerView;

  @NonNull
  public final ImageView headerImageView;

  @NonNull
  public final TextView headerTitleLabel;

  @NonNull
  public final View titleBackground;

  /**
   * The int goes straight to ViewDataBinding as the count of observed local fields. All four views
   * must already be resolved here, because the fields are final and are never reassigned.
   */
  protected ItemPhotoListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerContainerView, ImageView headerImageView, TextView headerTitleLabel,
      View titleBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerContainerView = headerContainerView;
    this.headerImageView = headerImageView;
    this.headerTitleLabel = headerTitleLabel;
    this.titleBackground = titleBackground;
  }

  @NonNull
  public static ItemPhotoListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the library's default component, which keeps the
    // non-deprecated API a thin wrapper.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoListHeaderBinding>inflateInternal(inflater, R.layout.item_photo_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and attachToRoot false, so the root comes back detached and
    // the inflater builds no parent-dependent layout parameters for it.
    return ViewDataBinding.<ItemPhotoListHeaderBinding>inflateInternal(inflater, R.layout.item_photo_list_header, null, false, component);
  }

  @NonNull
  public static ItemPhotoListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated from item_photo_list_header without data binding. The layout
    // id decides which binding the library builds for it.
    return (ItemPhotoListHeaderBinding)bind(component, view, R.layout.item_photo_list_header);
  }
}
