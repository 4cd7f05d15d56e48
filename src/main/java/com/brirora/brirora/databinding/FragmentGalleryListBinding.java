/*
 * Declares the fragment_gallery_list binding: seven final view references and three bindable
 * variables, which are a GalleryListFragment handler, a GalleryRecyclerViewAdapter and a
 * GalleryListViewModel. The abstract setters are filled in by a concrete subclass, and the getters
 * return the stored references. Overloads without a component use DataBindingUtil's default and
 * forward to the forms that take one, which hand R.layout.fragment_gallery_list to ViewDataBinding
 * to inflate the layout or wrap an existing view.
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
import com.brirora.brirora.ui.account.GalleryListFragment;
import com.brirora.brirora.ui.account.GalleryListViewModel;
import com.brirora.brirora.ui.account.GalleryRecyclerViewAdapter;

/**
 * Abstract, so instances come only through the static inflate or bind methods, which return the
 * concrete binding for this layout.
 */
public abstract class FragmentGalleryListBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null and is assigned once from the mapped views in the
   * constructor.
   */
  @NonNull
  public final ImageButton addButton;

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

  @Bindable
  protected GalleryListFragment mHandler;

  /**
   * Holds the list adapter; the subclass setter decides when it is applied to galleryListView.
   */
  @Bindable
  protected GalleryRecyclerViewAdapter mAdapter;

  /**
   * Stores the view model that the subclass's setViewModel records; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected GalleryListViewModel mViewModel;

  protected FragmentGalleryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addButton, ImageButton backButton, FrameLayout content, LinearLayout emptyView,
      RecyclerView galleryListView, SwipeRefreshLayout swipeContainer, TextView titleLabel) {
    // _localFieldCount sizes ViewDataBinding's slots for observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    // The parameters arrive in field order, so a caller must pass the views in that same order to
    // avoid wiring one view into another's field.
    this.addButton = addButton;
    this.backButton = backButton;
    this.content = content;
    this.emptyView = emptyView;
    this.galleryListView = galleryListView;
    this.swipeContainer = swipeContainer;
    this.titleLabel = titleLabel;
  }

  public abstract void setHandler(@Nullable GalleryListFragment handler);

  @Nullable
  public GalleryListFragment getHandler() {
    return mHandler;
  }

  public abstract void setAdapter(@Nullable GalleryRecyclerViewAdapter adapter);

  @Nullable
  public GalleryRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable GalleryListViewModel viewModel);

  @Nullable
  public GalleryListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGalleryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which makes this call identical to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_gallery_list under root, attaches it only when attachToRoot is true, and
    // returns the matching binding.
    return ViewDataBinding.<FragmentGalleryListBinding>inflateInternal(inflater, R.layout.fragment_gallery_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGalleryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<FragmentGalleryListBinding>inflateInternal(inflater, R.layout.fragment_gallery_list, null, false, component);
  }

  public static FragmentGalleryListBinding bind(@NonNull View view) {
    // Uses the default component and otherwise behaves like the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalleryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for an already inflated view, and the cast expects that
    // view to come from fragment_gallery_list.
    return (FragmentGalleryListBinding)bind(component, view, R.layout.fragment_gallery_list);
  }
}
