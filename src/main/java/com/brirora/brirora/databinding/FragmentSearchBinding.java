/*
 * Declares the search layout's views as public final fields and holds five bindable variables: a
 * photo adapter, an inspirations adapter, a hashtag adapter, a SearchFragment handler and a
 * SearchViewModel. The setters are abstract, so a subclass decides how a stored value reaches the
 * views; the getters just return the stored field. The static inflate and bind methods produce an
 * instance for R.layout.fragment_search, either from a fresh inflation or from a view already
 * inflated.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.brirora.brirora.ui.feed.PhotoSquareRecyclerViewAdapter;
import com.brirora.brirora.ui.search.HashTagRecyclerViewAdapter;
import com.brirora.brirora.ui.search.SearchFragment;
import com.brirora.brirora.ui.search.SearchViewModel;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RecyclerView hashTagList;

  @NonNull
  public final LinearLayout hashTagsContainerView;

  @NonNull
  public final RecyclerView inspirationListView;

  @NonNull
  public final LinearLayout inspirationsContainerView;

  @NonNull
  public final RecyclerView photoListView;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView titleLabel;

  @Bindable
  protected PhotoRecyclerViewAdapter mPhotosAdapter;

  @Bindable
  protected SearchFragment mHandler;

  @Bindable
  protected PhotoSquareRecyclerViewAdapter mInspirationsAdapter;

  @Bindable
  protected HashTagRecyclerViewAdapter mHashTagsAdapter;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already located by the subclass and are only stored here.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, FrameLayout content, RecyclerView hashTagList,
      LinearLayout hashTagsContainerView, RecyclerView inspirationListView,
      LinearLayout inspirationsContainerView, RecyclerView photoListView, EditText searchField,
      SwipeRefreshLayout swipeContainer, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.content = content;
    this.hashTagList = hashTagList;
    this.hashTagsContainerView = hashTagsContainerView;
    this.inspirationListView = inspirationListView;
    this.inspirationsContainerView = inspirationsContainerView;
    this.photoListView = photoListView;
    this.searchField = searchField;
    this.swipeContainer = swipeContainer;
    this.titleLabel = titleLabel;
  }

  /**
   * Implementations store the value in mPhotosAdapter and mark it for the next binding pass;
   * getPhotosAdapter reads that field directly.
   */
  public abstract void setPhotosAdapter(@NonNull PhotoRecyclerViewAdapter photosAdapter);

  @NonNull
  public PhotoRecyclerViewAdapter getPhotosAdapter() {
    return mPhotosAdapter;
  }

  /**
   * The handler is the object whose methods the layout's click listeners call.
   */
  public abstract void setHandler(@NonNull SearchFragment handler);

  @NonNull
  public SearchFragment getHandler() {
    return mHandler;
  }

  public abstract void setInspirationsAdapter(
      @NonNull PhotoSquareRecyclerViewAdapter inspirationsAdapter);

  @NonNull
  public PhotoSquareRecyclerViewAdapter getInspirationsAdapter() {
    return mInspirationsAdapter;
  }

  public abstract void setHashTagsAdapter(@NonNull HashTagRecyclerViewAdapter hashTagsAdapter);

  @NonNull
  public HashTagRecyclerViewAdapter getHashTagsAdapter() {
    return mHashTagsAdapter;
  }

  public abstract void setViewModel(@NonNull SearchViewModel viewModel);

  @NonNull
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component set through DataBindingUtil.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_search, attaches it to root only when attachToRoot is
    // true, and returns the binding for the inflated view.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a container.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_search, using the default binding component.
   */
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_search.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
