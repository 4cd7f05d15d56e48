/*
 * Declares the typed binding for the fragment_select_item_list layout: seven view references,
 * among them a done button, a LinearLayout named emptyView and a RecyclerView for photos, plus
 * three bindable variables (a photos adapter, a view model and a handler) and static factories
 * that inflate or bind the layout. The setters are abstract and left to a subclass, while the
 * getters return the stored fields. Factories without a component argument pass DataBindingUtil's
 * default component on to their deprecated overloads, which perform the inflate or bind.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.brirora.brirora.ui.photo.SelectItemListFragment;
import com.brirora.brirora.ui.photo.SelectItemListViewModel;
import com.brirora.brirora.ui.photo.SelectPhotoRecyclerViewAdapter;

public abstract class FragmentSelectItemListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView photoListView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView titleLabel;

  @Bindable
  protected SelectPhotoRecyclerViewAdapter mPhotosAdapter;

  @Bindable
  protected SelectItemListViewModel mViewModel;

  @Bindable
  protected SelectItemListFragment mHandler;

  /**
   * The subclass locates the seven views and passes them in the order declared here;
   * _localFieldCount is the number of observable fields the superclass tracks.
   */
  protected FragmentSelectItemListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, FrameLayout content, Button doneButton,
      LinearLayout emptyView, RecyclerView photoListView, SwipeRefreshLayout swipeContainer,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.content = content;
    this.doneButton = doneButton;
    this.emptyView = emptyView;
    this.photoListView = photoListView;
    this.swipeContainer = swipeContainer;
    this.titleLabel = titleLabel;
  }

  /**
   * Abstract so the concrete binding decides whether a new adapter is flagged and pushed to
   * photoListView on rebind.
   */
  public abstract void setPhotosAdapter(SelectPhotoRecyclerViewAdapter photosAdapter);

  public SelectPhotoRecyclerViewAdapter getPhotosAdapter() {
    return mPhotosAdapter;
  }

  public abstract void setViewModel(SelectItemListViewModel viewModel);

  public SelectItemListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(SelectItemListFragment handler);

  public SelectItemListFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentSelectItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_select_item_list and returns its binding; with attachToParent false the
    // parent only supplies layout parameters.
    return ViewDataBinding.<FragmentSelectItemListBinding>inflateInternal(inflater, R.layout.fragment_select_item_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSelectItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root view is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<FragmentSelectItemListBinding>inflateInternal(inflater, R.layout.fragment_select_item_list, null, false, component);
  }

  public static FragmentSelectItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for the view, so the cast only holds for a
    // view inflated from fragment_select_item_list.
    return (FragmentSelectItemListBinding)bind(component, view, R.layout.fragment_select_item_list);
  }
}
