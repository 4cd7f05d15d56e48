/*
 * Holds typed references to the views of the fragment_request_list layout, together with three
 * bound variables: a request list adapter, a view model and the fragment that handles events. The
 * static inflate and bind methods create an instance, either by inflating that layout or by
 * attaching to an existing view. The setters are abstract, so a concrete subclass decides how each
 * change triggers view updates, while the getters return the last stored value, which is null
 * until that value is set.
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
import com.brirora.brirora.ui.feed.RequestListFragment;
import com.brirora.brirora.ui.feed.RequestListViewModel;
import com.brirora.brirora.ui.feed.RequestRecyclerViewAdapter;

public abstract class FragmentRequestListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView requestListView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView titleLabel;

  /**
   * Variables marked Bindable are read by the layout's expressions; they are written only through
   * the subclass setter implementations.
   */
  @Bindable
  protected RequestRecyclerViewAdapter mAdapter;

  @Bindable
  protected RequestListViewModel mViewModel;

  @Bindable
  protected RequestListFragment mHandler;

  /**
   * _localFieldCount is the number of observable values the base class tracks. The six views
   * arrive already located in the inflated layout, and they stay fixed for the lifetime of the
   * binding.
   */
  protected FragmentRequestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, FrameLayout content, LinearLayout emptyView,
      RecyclerView requestListView, SwipeRefreshLayout swipeContainer, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.content = content;
    this.emptyView = emptyView;
    this.requestListView = requestListView;
    this.swipeContainer = swipeContainer;
    this.titleLabel = titleLabel;
  }

  @Nullable
  public RequestRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable RequestRecyclerViewAdapter adapter);

  @Nullable
  public RequestListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable RequestListViewModel viewModel);

  @Nullable
  public RequestListFragment getHandler() {
    return mHandler;
  }

  public abstract void setHandler(@Nullable RequestListFragment handler);

  @NonNull
  public static FragmentRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the inflated hierarchy is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_request_list and returns the binding created for
    // it, typed by the explicit generic argument.
    return ViewDataBinding.<FragmentRequestListBinding>inflateInternal(inflater, R.layout.fragment_request_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view has no parent; the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<FragmentRequestListBinding>inflateInternal(inflater, R.layout.fragment_request_list, null, false, component);
  }

  @NonNull
  public static FragmentRequestListBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from fragment_request_list instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding registered for fragment_request_list, and the cast narrows
    // the result to this type.
    return (FragmentRequestListBinding)bind(component, view, R.layout.fragment_request_list);
  }
}
