/*
 * Declares the typed handles for the fragment_brand_lens layout: seven final view references fixed
 * by the constructor, and three bindable variables (photo adapter, view model, handler fragment).
 * The setters are abstract; FragmentBrandLensBindingImpl implements them by storing the value and
 * scheduling a rebind. The static inflate and bind overloads create a binding for this layout or
 * attach one to an inflated view, sending the short forms through DataBindingUtil's default
 * component.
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
import com.brirora.brirora.ui.photo.BrandLensFragment;
import com.brirora.brirora.ui.photo.BrandLensViewModel;

public abstract class FragmentBrandLensBinding extends ViewDataBinding {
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
   * Written only by the subclass setters; each getter below returns its field, which is null until
   * the matching setter runs.
   */
  @Bindable
  protected PhotoRecyclerViewAdapter mPhotosAdapter;

  @Bindable
  protected BrandLensViewModel mViewModel;

  @Bindable
  protected BrandLensFragment mHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass will watch; the view
   * arguments come from the bindings array mapped for this layout.
   */
  protected FragmentBrandLensBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * An implementation is expected to store the value in mPhotosAdapter and request a rebind so the
   * RecyclerView receives it.
   */
  public abstract void setPhotosAdapter(@Nullable PhotoRecyclerViewAdapter photosAdapter);

  @Nullable
  public PhotoRecyclerViewAdapter getPhotosAdapter() {
    return mPhotosAdapter;
  }

  public abstract void setViewModel(@Nullable BrandLensViewModel viewModel);

  @Nullable
  public BrandLensViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable BrandLensFragment handler);

  @Nullable
  public BrandLensFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentBrandLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent; the deprecated overload below performs the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrandLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_brand_lens; attachToRoot and root are passed straight to the
    // inflater, so with a null root nothing is attached.
    return ViewDataBinding.<FragmentBrandLensBinding>inflateInternal(inflater, R.layout.fragment_brand_lens, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrandLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrandLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the binding's root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentBrandLensBinding>inflateInternal(inflater, R.layout.fragment_brand_lens, null, false, component);
  }

  public static FragmentBrandLensBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrandLensBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast to this type holds only for a view from
    // fragment_brand_lens.
    return (FragmentBrandLensBinding)bind(component, view, R.layout.fragment_brand_lens);
  }
}
