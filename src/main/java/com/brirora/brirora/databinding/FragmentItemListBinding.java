/*
 * Abstract binding for the item list layout. It holds the layout's six views plus the photo
 * adapter, view model and handler variables. Its static inflate and bind methods build an instance
 * for R.layout.fragment_item_list through ViewDataBinding. The setters are abstract so the
 * implementing subclass can mark its own dirty bits when a variable changes. The getters return
 * whatever was last set, which may be null.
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
import com.brirora.brirora.ui.account.ItemListFragment;
import com.brirora.brirora.ui.account.ItemListViewModel;
import com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter;

public abstract class FragmentItemListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView photoListView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView titleLabel;

  @Bindable
  protected PhotoRecyclerViewAdapter mPhotosAdapter;

  @Bindable
  protected ItemListViewModel mViewModel;

  @Bindable
  protected ItemListFragment mHandler;

  /**
   * The subclass supplies each view from its mapped bindings array, along with the count of
   * observed local fields that the base class needs.
   */
  protected FragmentItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, FrameLayout content, LinearLayout emptyView, RecyclerView photoListView,
      SwipeRefreshLayout swipeContainer, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.content = content;
    this.emptyView = emptyView;
    this.photoListView = photoListView;
    this.swipeContainer = swipeContainer;
    this.titleLabel = titleLabel;
  }

  public abstract void setPhotosAdapter(@Nullable PhotoRecyclerViewAdapter photosAdapter);

  @Nullable
  public PhotoRecyclerViewAdapter getPhotosAdapter() {
    return mPhotosAdapter;
  }

  public abstract void setViewModel(@Nullable ItemListViewModel viewModel);

  @Nullable
  public ItemListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable ItemListFragment handler);

  @Nullable
  public ItemListFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent and delegates to the overload that takes a component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id tells inflateInternal which binding to create, so its result is returned as
    // this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_item_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentItemListBinding>inflateInternal(inflater, R.layout.fragment_item_list, null, false, component);
  }

  public static FragmentItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds when the view comes from the
    // fragment_item_list layout.
    return (FragmentItemListBinding)bind(component, view, R.layout.fragment_item_list);
  }
}
