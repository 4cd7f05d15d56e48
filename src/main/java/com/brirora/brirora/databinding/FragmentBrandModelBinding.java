/*
 * Declares the typed handles for the fragment_brand_model layout: back and menu buttons, root
 * FrameLayout, empty view, photo list, swipe container and title, each fixed once by the
 * constructor. Three bindable variables hold a photo adapter, a BrandModelViewModel and a
 * BrandModelFragment handler; their setters are abstract and left to a subclass, and the getters
 * return the stored fields. Static inflate and bind overloads produce a binding for this layout,
 * with the short forms using DataBindingUtil's default component.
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
import com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter;
import com.brirora.brirora.ui.photo.BrandModelFragment;
import com.brirora.brirora.ui.photo.BrandModelViewModel;

public abstract class FragmentBrandModelBinding extends ViewDataBinding {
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
   * Filled only by the subclass setters; stays null until the matching setter is called.
   */
  @Bindable
  protected PhotoRecyclerViewAdapter mPhotosAdapter;

  @Bindable
  protected BrandModelViewModel mViewModel;

  @Bindable
  protected BrandModelFragment mHandler;

  /**
   * The views arrive already located from the layout; _localFieldCount tells the base class how
   * many observable fields the subclass will track.
   */
  protected FragmentBrandModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, FrameLayout content, LinearLayout emptyView, ImageButton menuButton,
      RecyclerView photoListView, SwipeRefreshLayout swipeContainer, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.content = content;
    this.emptyView = emptyView;
    this.menuButton = menuButton;
    this.photoListView = photoListView;
    this.swipeContainer = swipeContainer;
    this.titleLabel = titleLabel;
  }

  /**
   * A subclass implements this by storing the adapter in mPhotosAdapter and scheduling the view
   * update.
   */
  public abstract void setPhotosAdapter(@Nullable PhotoRecyclerViewAdapter photosAdapter);

  @Nullable
  public PhotoRecyclerViewAdapter getPhotosAdapter() {
    return mPhotosAdapter;
  }

  public abstract void setViewModel(@Nullable BrandModelViewModel viewModel);

  @Nullable
  public BrandModelViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable BrandModelFragment handler);

  @Nullable
  public BrandModelFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentBrandModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrandModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_brand_model with the given parent and attach flag passed straight
    // to the inflater.
    return ViewDataBinding.<FragmentBrandModelBinding>inflateInternal(inflater, R.layout.fragment_brand_model, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrandModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrandModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the root view itself.
    return ViewDataBinding.<FragmentBrandModelBinding>inflateInternal(inflater, R.layout.fragment_brand_model, null, false, component);
  }

  public static FragmentBrandModelBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_brand_model, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrandModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from this layout.
    return (FragmentBrandModelBinding)bind(component, view, R.layout.fragment_brand_model);
  }
}
