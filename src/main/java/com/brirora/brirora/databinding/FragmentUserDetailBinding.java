/*
 * Typed access to the user-detail layout. Its seven views are held in final fields, and its three
 * bindable variables (view model, click handler and photo adapter) sit in protected fields behind
 * abstract setters that a subclass implements. The static inflate overloads create a new view tree
 * from the fixed layout resource, and bind wraps a tree that already exists; each overload ends in
 * a ViewDataBinding call carrying that resource id.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirora.brirora.R;
import com.brirora.brirora.ui.account.UserDetailFragment;
import com.brirora.brirora.ui.account.UserDetailViewModel;
import com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter;

/**
 * The view fields are assigned once in the constructor; only the three bindable variables change
 * afterwards, and only through the subclass setters.
 */
public abstract class FragmentUserDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final RecyclerView photoListView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView titleLabel;

  /**
   * Each bindable field is null until its setter runs, which is why the matching getter is marked
   * nullable.
   */
  @Bindable
  protected UserDetailViewModel mViewModel;

  @Bindable
  protected UserDetailFragment mHandler;

  @Bindable
  protected PhotoRecyclerViewAdapter mPhotosAdapter;

  /**
   * The views are passed in already located in the inflated tree, and _localFieldCount sizes the
   * base class's table of observed values.
   */
  protected FragmentUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, FrameLayout content, LinearLayout emptyView, ImageButton menuButton,
      RecyclerView photoListView, SwipeRefreshLayout swipeContainer, TextView titleLabel) {
    // The base constructor runs before the fields are assigned, as Java requires, and records the
    // root view together with the observation slot count.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.content = content;
    this.emptyView = emptyView;
    this.menuButton = menuButton;
    this.photoListView = photoListView;
    this.swipeContainer = swipeContainer;
    this.titleLabel = titleLabel;
  }

  public abstract void setViewModel(@Nullable UserDetailViewModel viewModel);

  @Nullable
  public UserDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable UserDetailFragment handler);

  @Nullable
  public UserDetailFragment getHandler() {
    return mHandler;
  }

  public abstract void setPhotosAdapter(@Nullable PhotoRecyclerViewAdapter photosAdapter);

  @Nullable
  public PhotoRecyclerViewAdapter getPhotosAdapter() {
    return mPhotosAdapter;
  }

  /**
   * Supplies the default binding component and defers to the deprecated four-argument overload,
   * which does the inflation.
   */
  @NonNull
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new tree joins root depends on attachToRoot; with false the caller must attach
    // the returned root view itself.
    return ViewDataBinding.<FragmentUserDetailBinding>inflateInternal(inflater, R.layout.fragment_user_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and detached, like passing a null root and false to the
    // overload above.
    return ViewDataBinding.<FragmentUserDetailBinding>inflateInternal(inflater, R.layout.fragment_user_detail, null, false, component);
  }

  public static FragmentUserDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Intended for a view tree inflated from fragment_user_detail; the cast assumes the base class
    // returns the binding registered for that layout id.
    return (FragmentUserDetailBinding)bind(component, view, R.layout.fragment_user_detail);
  }
}
