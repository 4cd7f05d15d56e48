/*
 * Abstract binding for the magazine list layout. It holds the layout's six views plus the magazine
 * adapter, view model and handler variables. Its static inflate and bind methods build an instance
 * for R.layout.fragment_magazine_list through ViewDataBinding. The setters are abstract so the
 * implementing subclass can record dirty state when a variable changes. The getters return the
 * last value set, which may be null.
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
import com.brirora.brirora.ui.feed.MagazineListFragment;
import com.brirora.brirora.ui.feed.MagazineListViewModel;
import com.brirora.brirora.ui.feed.MagazineRecyclerViewAdapter;

public abstract class FragmentMagazineListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView magazineList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView titleLabel;

  @Bindable
  protected MagazineRecyclerViewAdapter mAdapter;

  @Bindable
  protected MagazineListViewModel mViewModel;

  @Bindable
  protected MagazineListFragment mHandler;

  /**
   * The subclass passes in the views taken from its mapped bindings array and the number of
   * observed local fields for the base class.
   */
  protected FragmentMagazineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, FrameLayout content, LinearLayout emptyView, RecyclerView magazineList,
      SwipeRefreshLayout swipeContainer, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.content = content;
    this.emptyView = emptyView;
    this.magazineList = magazineList;
    this.swipeContainer = swipeContainer;
    this.titleLabel = titleLabel;
  }

  public abstract void setAdapter(@Nullable MagazineRecyclerViewAdapter adapter);

  @Nullable
  public MagazineRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable MagazineListViewModel viewModel);

  @Nullable
  public MagazineListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable MagazineListFragment handler);

  @Nullable
  public MagazineListFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentMagazineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent and delegates to the overload that takes a component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMagazineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id tells inflateInternal which binding to create, so its result is returned as
    // this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_magazine_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMagazineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMagazineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentMagazineListBinding>inflateInternal(inflater, R.layout.fragment_magazine_list, null, false, component);
  }

  public static FragmentMagazineListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMagazineListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds when the view comes from the
    // fragment_magazine_list layout.
    return (FragmentMagazineListBinding)bind(component, view, R.layout.fragment_magazine_list);
  }
}
