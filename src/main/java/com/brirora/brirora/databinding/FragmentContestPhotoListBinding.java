/*
 * Declares the typed binding for the contest photo list layout. Final fields give direct access to
 * the laid-out views, and protected bindable fields hold the adapter, view model and handler that
 * a concrete subclass pushes into those views. Static inflate and bind methods create an instance
 * for fragment_contest_photo_list. Callers inflate or bind first and then call the abstract
 * setters, whose implementation decides when the views are refreshed.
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
import com.brirora.brirora.ui.contest.ContestPhotoListFragment;
import com.brirora.brirora.ui.contest.ContestPhotoListViewModel;
import com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter;

public abstract class FragmentContestPhotoListBinding extends ViewDataBinding {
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

  /**
   * The getters return these fields directly, and only the abstract setters assign them, so they
   * stay null until a setter or setVariable runs.
   */
  @Bindable
  protected PhotoRecyclerViewAdapter mPhotosAdapter;

  @Bindable
  protected ContestPhotoListViewModel mViewModel;

  @Bindable
  protected ContestPhotoListFragment mHandler;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * arguments arrive already cast from the mapped bindings array.
   */
  protected FragmentContestPhotoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, FrameLayout content, LinearLayout emptyView,
      RecyclerView photoListView, SwipeRefreshLayout swipeContainer, TextView titleLabel) {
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

  public abstract void setViewModel(@Nullable ContestPhotoListViewModel viewModel);

  @Nullable
  public ContestPhotoListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable ContestPhotoListFragment handler);

  @Nullable
  public ContestPhotoListFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentContestPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContestPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds the binding for it; attachToRoot
    // decides whether the inflated view is added to root or only takes layout parameters from it.
    return ViewDataBinding.<FragmentContestPhotoListBinding>inflateInternal(inflater, R.layout.fragment_contest_photo_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContestPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContestPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the binding's root view to a
    // container itself.
    return ViewDataBinding.<FragmentContestPhotoListBinding>inflateInternal(inflater, R.layout.fragment_contest_photo_list, null, false, component);
  }

  public static FragmentContestPhotoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContestPhotoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_contest_photo_list; the layout id
    // tells the base class which binding type to build.
    return (FragmentContestPhotoListBinding)bind(component, view, R.layout.fragment_contest_photo_list);
  }
}
