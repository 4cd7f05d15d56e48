/*
 * Declares the gallery detail screen's six view fields and three bindable variables: a
 * PhotoRecyclerViewAdapter, a GalleryDetailViewModel and a GalleryDetailFragment handler. It also
 * provides factories that inflate R.layout.fragment_gallery_detail or bind an existing view of it.
 * The views are fixed in the constructor, the variables change through abstract setters a subclass
 * provides, and the getters return the stored value or null.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirora.brirora.R;
import com.brirora.brirora.ui.account.GalleryDetailFragment;
import com.brirora.brirora.ui.account.GalleryDetailViewModel;
import com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter;

public abstract class FragmentGalleryDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final RecyclerView photoListView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView titleLabel;

  /**
   * Stored only through setPhotosAdapter and read back by getPhotosAdapter.
   */
  @Bindable
  protected PhotoRecyclerViewAdapter mPhotosAdapter;

  @Bindable
  protected GalleryDetailViewModel mViewModel;

  @Bindable
  protected GalleryDetailFragment mHandler;

  /**
   * _localFieldCount goes to the base class. The six views are stored once and stay fixed for the
   * binding's life.
   */
  protected FragmentGalleryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, FrameLayout content, ImageButton menuButton,
      RecyclerView photoListView, SwipeRefreshLayout swipeContainer, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.content = content;
    this.menuButton = menuButton;
    this.photoListView = photoListView;
    this.swipeContainer = swipeContainer;
    this.titleLabel = titleLabel;
  }

  /**
   * Abstract: the subclass stores the adapter and decides which views update from it.
   */
  public abstract void setPhotosAdapter(@Nullable PhotoRecyclerViewAdapter photosAdapter);

  @Nullable
  public PhotoRecyclerViewAdapter getPhotosAdapter() {
    return mPhotosAdapter;
  }

  public abstract void setViewModel(@Nullable GalleryDetailViewModel viewModel);

  @Nullable
  public GalleryDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable GalleryDetailFragment handler);

  @Nullable
  public GalleryDetailFragment getHandler() {
    return mHandler;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_gallery_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the inflation and builds the typed binding, passing the component through as Object.
    return ViewDataBinding.<FragmentGalleryDetailBinding>inflateInternal(inflater, R.layout.fragment_gallery_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGalleryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_gallery_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGalleryDetailBinding>inflateInternal(inflater, R.layout.fragment_gallery_detail, null, false, component);
  }

  /**
   * The view must be the root of a fragment_gallery_detail layout.
   */
  @NonNull
  public static FragmentGalleryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentGalleryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGalleryDetailBinding)bind(component, view, R.layout.fragment_gallery_detail);
  }
}
