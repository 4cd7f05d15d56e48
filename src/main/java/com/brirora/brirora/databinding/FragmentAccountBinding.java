/*
 * Describes the fragment_account binding. It holds six final view references taken from the
 * inflated tree and three bindable variables: an AccountFragment handler, a
 * PhotoRecyclerViewAdapter and an AccountViewModel, whose setters a concrete subclass must supply.
 * Each getter returns whatever was last set, and null before any call. Inflate and bind overloads
 * without a component resolve DataBindingUtil's default one and delegate to the versions that take
 * a component, which pass R.layout.fragment_account to ViewDataBinding.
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
import com.brirora.brirora.ui.account.AccountFragment;
import com.brirora.brirora.ui.account.AccountViewModel;
import com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter;

/**
 * Base binding for fragment_account: its views with ids, and the handler, photosAdapter and
 * viewModel variables.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, so its reference is set once in the constructor and
   * never reassigned.
   */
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

  @Bindable
  protected AccountFragment mHandler;

  /**
   * The adapter is held here, and how it reaches the list depends entirely on the subclass setter.
   */
  @Bindable
  protected PhotoRecyclerViewAdapter mPhotosAdapter;

  /**
   * Null until setViewModel runs; getViewModel returns the stored reference as is.
   */
  @Bindable
  protected AccountViewModel mViewModel;

  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content,
      LinearLayout emptyView,
      ImageButton menuButton,
      RecyclerView photoListView,
      SwipeRefreshLayout swipeContainer,
      TextView titleLabel) {
    // _localFieldCount sizes the slots that ViewDataBinding keeps for observable fields the
    // subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    // All six views come in already found, so construction does no lookups; the argument order
    // must match the field order declared above.
    this.content = content;
    this.emptyView = emptyView;
    this.menuButton = menuButton;
    this.photoListView = photoListView;
    this.swipeContainer = swipeContainer;
    this.titleLabel = titleLabel;
  }

  public abstract void setHandler(@Nullable AccountFragment handler);

  @Nullable
  public AccountFragment getHandler() {
    return mHandler;
  }

  public abstract void setPhotosAdapter(@Nullable PhotoRecyclerViewAdapter photosAdapter);

  @Nullable
  public PhotoRecyclerViewAdapter getPhotosAdapter() {
    return mPhotosAdapter;
  }

  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this call equals the four-argument overload with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_account, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_account under root, attaching only when attachToRoot is true, and returns
    // the binding made for that layout.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_account, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root view still has to be added to a
    // hierarchy by the caller.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding for an existing view, and the cast expects that view to come
    // from fragment_account.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
