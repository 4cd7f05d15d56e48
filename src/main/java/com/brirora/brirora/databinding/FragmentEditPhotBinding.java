/*
 * Declares the binding type for the fragment_edit_phot layout. It holds each view with an id as a
 * final field and keeps adapter, view model and handler variables whose setters a subclass must
 * supply. Static inflate and bind factories create or attach instances through ViewDataBinding
 * using the layout's resource id.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirora.brirora.R;
import com.brirora.brirora.ui.post.ContestSummaryRecyclerViewAdapter;
import com.brirora.brirora.ui.post.EditPhotoFragment;
import com.brirora.brirora.ui.post.EditPhotoViewModel;

public abstract class FragmentEditPhotBinding extends ViewDataBinding {
  @NonNull
  public final Switch archiveSwitch;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EditText captionField;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RecyclerView contestSummaryList;

  @NonNull
  public final Switch limitSwitch;

  @NonNull
  public final Switch marketplaceSwitch;

  @NonNull
  public final Switch metaSwitch;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final Button postButton;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView titleLabel;

  /**
   * These three variables are null until the matching abstract setter runs in a subclass; the
   * getters return them unchanged.
   */
  @Bindable
  protected ContestSummaryRecyclerViewAdapter mAdapter;

  @Bindable
  protected EditPhotoViewModel mViewModel;

  @Bindable
  protected EditPhotoFragment mHandler;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields the
   * subclass tracks; the view arguments are stored as given.
   */
  protected FragmentEditPhotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch archiveSwitch, ImageButton backButton, EditText captionField, FrameLayout content,
      RecyclerView contestSummaryList, Switch limitSwitch, Switch marketplaceSwitch,
      Switch metaSwitch, ImageView photoImage, Button postButton,
      SwipeRefreshLayout swipeContainer, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.archiveSwitch = archiveSwitch;
    this.backButton = backButton;
    this.captionField = captionField;
    this.content = content;
    this.contestSummaryList = contestSummaryList;
    this.limitSwitch = limitSwitch;
    this.marketplaceSwitch = marketplaceSwitch;
    this.metaSwitch = metaSwitch;
    this.photoImage = photoImage;
    this.postButton = postButton;
    this.swipeContainer = swipeContainer;
    this.titleLabel = titleLabel;
  }

  public abstract void setAdapter(@Nullable ContestSummaryRecyclerViewAdapter adapter);

  @Nullable
  public ContestSummaryRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable EditPhotoViewModel viewModel);

  @Nullable
  public EditPhotoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable EditPhotoFragment handler);

  @Nullable
  public EditPhotoFragment getHandler() {
    return mHandler;
  }

  /**
   * Uses the default component; root and attachToRoot mean the same as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentEditPhotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the no-parent variant, inflating
   * R.layout.fragment_edit_phot via inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentEditPhotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditPhotBinding>inflateInternal(inflater, R.layout.fragment_edit_phot, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters from a container are not
   * applied.
   */
  @NonNull
  public static FragmentEditPhotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPhotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditPhotBinding>inflateInternal(inflater, R.layout.fragment_edit_phot, null, false, component);
  }

  /**
   * For a view already inflated from fragment_edit_phot; the result is cast to this type, so a
   * view from another layout fails here.
   */
  @NonNull
  public static FragmentEditPhotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPhotBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditPhotBinding)bind(component, view, R.layout.fragment_edit_phot);
  }
}
