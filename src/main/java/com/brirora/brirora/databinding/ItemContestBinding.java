/*
 * Declares an abstract binding for the item_contest layout that exposes five views and a bindable
 * Contest value. The static inflate and bind overloads all reach ViewDataBinding's inflateInternal
 * or bind with R.layout.item_contest, and the shorter overloads supply DataBindingUtil's default
 * component. A subclass implements setContest and the mapping from Contest to views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;
import com.brirora.brirora.data.model.Contest;

public abstract class ItemContestBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final ImageView coverImage;
  @NonNull
  public final ImageView sponsorImage;
  @NonNull
  public final View textBackground;
  @NonNull
  public final TextView titleLabel;
  // variables
  @Bindable
   protected Contest mContest;

  /**
   * The subclass passes the mapped views in this parameter order, so reordering the parameters
   * here would require matching changes to its casts.
   */
  protected ItemContestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ImageView coverImage, ImageView sponsorImage,
      View textBackground, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.sponsorImage = sponsorImage;
    this.textBackground = textBackground;
    this.titleLabel = titleLabel;
  }

  public abstract void setContest(@Nullable Contest Contest);

  @Nullable
  public Contest getContest() {
    return mContest;
  }

  /**
   * Inflates a new item_contest view tree using the default binding component, attaching it to
   * root only if attachToRoot is true.
   */
  @NonNull
  public static ItemContestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContestBinding>inflateInternal(inflater, R.layout.item_contest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false produces a detached tree.
    return ViewDataBinding.<ItemContestBinding>inflateInternal(inflater, R.layout.item_contest, null, false, component);
  }

  /**
   * Binds to an item_contest view that has already been inflated.
   */
  @NonNull
  public static ItemContestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContestBinding)bind(component, view, R.layout.item_contest);
  }
}
