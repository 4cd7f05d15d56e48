/*
 * Typed access to the user gallery-list layout. Its six views are exposed as final fields, and its
 * three bindable variables (gallery adapter, view model and click handler) are kept in protected
 * fields whose abstract setters a subclass supplies. Every static inflate overload builds a new
 * tree from fragment_user_gallery_list, and bind wraps an existing one; each overload ends in
 * ViewDataBinding with that resource id.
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
import com.brirora.brirora.ui.account.GalleryRecyclerViewAdapter;
import com.brirora.brirora.ui.account.UserGalleryListFragment;
import com.brirora.brirora.ui.account.UserGalleryListViewModel;

/**
 * Subclasses must implement the three setters; the view references are fixed for the life of the
 * binding.
 */
public abstract class FragmentUserGalleryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView galleryListView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView titleLabel;

  /**
   * Each variable field is null until its setter runs, so callers of the getters must handle null.
   */
  @Bindable
  protected GalleryRecyclerViewAdapter mAdapter;

  @Bindable
  protected UserGalleryListViewModel mViewModel;

  @Bindable
  protected UserGalleryListFragment mHandler;

  /**
   * The views arrive already found in the inflated tree, and _localFieldCount sets how many
   * observed values the base class can track.
   */
  protected FragmentUserGalleryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, FrameLayout content, LinearLayout emptyView,
      RecyclerView galleryListView, SwipeRefreshLayout swipeContainer, TextView titleLabel) {
    // The base constructor records the root and the slot count before the view fields are filled
    // in.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.content = content;
    this.emptyView = emptyView;
    this.galleryListView = galleryListView;
    this.swipeContainer = swipeContainer;
    this.titleLabel = titleLabel;
  }

  public abstract void setAdapter(@Nullable GalleryRecyclerViewAdapter adapter);

  @Nullable
  public GalleryRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable UserGalleryListViewModel viewModel);

  @Nullable
  public UserGalleryListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable UserGalleryListFragment handler);

  @Nullable
  public UserGalleryListFragment getHandler() {
    return mHandler;
  }

  /**
   * Fills in the default binding component and delegates to the four-argument overload, which
   * performs the inflation.
   */
  @NonNull
  public static FragmentUserGalleryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserGalleryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; with false the caller
    // attaches the returned root view itself.
    return ViewDataBinding.<FragmentUserGalleryListBinding>inflateInternal(inflater, R.layout.fragment_user_gallery_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserGalleryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserGalleryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and leaves the result detached.
    return ViewDataBinding.<FragmentUserGalleryListBinding>inflateInternal(inflater, R.layout.fragment_user_gallery_list, null, false, component);
  }

  public static FragmentUserGalleryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserGalleryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this same layout; the cast relies on the base class returning the
    // binding registered for the gallery-list layout id.
    return (FragmentUserGalleryListBinding)bind(component, view, R.layout.fragment_user_gallery_list);
  }
}
