/*
 * Declares an abstract binding for the item_contest_summary layout that exposes a root
 * ConstraintLayout and a cover ImageView along with a bindable Contest value. The static inflate
 * and bind overloads route to ViewDataBinding with R.layout.item_contest_summary, using
 * DataBindingUtil's default component when none is given. A subclass implements setContest and
 * copies the contest into the views.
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
import com.brirora.brirora.data.model.Contest;

public abstract class ItemContestSummaryBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ConstraintLayout contentSummaryLayout;
  @NonNull
  public final ImageView coverImage;
  // variables
  @Bindable
   protected Contest mContest;

  /**
   * The subclass supplies the two mapped views in this order after layout mapping.
   */
  protected ItemContestSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentSummaryLayout, ImageView coverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentSummaryLayout = contentSummaryLayout;
    this.coverImage = coverImage;
  }

  public abstract void setContest(@Nullable Contest Contest);

  @Nullable
  public Contest getContest() {
    return mContest;
  }

  /**
   * Inflates a new item_contest_summary tree, attaching it to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemContestSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContestSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContestSummaryBinding>inflateInternal(inflater, R.layout.item_contest_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContestSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContestSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent with attachToRoot false leaves the inflated root detached.
    return ViewDataBinding.<ItemContestSummaryBinding>inflateInternal(inflater, R.layout.item_contest_summary, null, false, component);
  }

  /**
   * Binds to an item_contest_summary view that has already been inflated, using the default
   * component.
   */
  @NonNull
  public static ItemContestSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContestSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContestSummaryBinding)bind(component, view, R.layout.item_contest_summary);
  }
}
