/*
 * Defines the typed holder for the fragment_archive_list layout. Six non-null view references are
 * fixed in the constructor, and three bindable variables are declared: a fragment handler, a photo
 * adapter and a view model. The setters are abstract, so a concrete subclass decides how a stored
 * value reaches the views; the getters only return the protected fields. Static inflate and bind
 * factories create or attach this layout, and the overloads without a component argument pass
 * DataBindingUtil's default.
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
import com.brirora.brirora.ui.account.ArchiveListFragment;
import com.brirora.brirora.ui.account.ArchiveListViewModel;
import com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter;

public abstract class FragmentArchiveListBinding extends ViewDataBinding {
  /**
   * Each view reference is final and set once from the constructor arguments.
   */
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
   * Null until setHandler stores a fragment.
   */
  @Bindable
  protected ArchiveListFragment mHandler;

  /**
   * Stores the adapter meant for photoListView; it reaches the view only when a subclass applies
   * it.
   */
  @Bindable
  protected PhotoRecyclerViewAdapter mPhotosAdapter;

  @Bindable
  protected ArchiveListViewModel mViewModel;

  protected FragmentArchiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, FrameLayout content, LinearLayout emptyView,
      RecyclerView photoListView, SwipeRefreshLayout swipeContainer, TextView titleLabel) {
    // _localFieldCount tells the base class how many observed fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.content = content;
    this.emptyView = emptyView;
    this.photoListView = photoListView;
    this.swipeContainer = swipeContainer;
    this.titleLabel = titleLabel;
  }

  /**
   * The subclass stores the fragment and decides when it is applied to the views.
   */
  public abstract void setHandler(@Nullable ArchiveListFragment handler);

  public ArchiveListFragment getHandler() {
    return mHandler;
  }

  public abstract void setPhotosAdapter(@Nullable PhotoRecyclerViewAdapter photosAdapter);

  /**
   * Returns the last stored adapter, which may not yet be on photoListView if no binding pass has
   * run since.
   */
  public PhotoRecyclerViewAdapter getPhotosAdapter() {
    return mPhotosAdapter;
  }

  public abstract void setViewModel(@Nullable ArchiveListViewModel viewModel);

  public ArchiveListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentArchiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the new view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArchiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_archive_list and returns its binding cast to this type.
    return ViewDataBinding.<FragmentArchiveListBinding>inflateInternal(inflater, R.layout.fragment_archive_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArchiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArchiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root stays detached.
    return ViewDataBinding.<FragmentArchiveListBinding>inflateInternal(inflater, R.layout.fragment_archive_list, null, false, component);
  }

  public static FragmentArchiveListBinding bind(@NonNull View view) {
    // Attaches a binding to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArchiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_archive_list for this cast to hold.
    return (FragmentArchiveListBinding)bind(component, view, R.layout.fragment_archive_list);
  }
}
