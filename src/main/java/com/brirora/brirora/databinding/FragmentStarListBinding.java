/*
 * Declares the data-binding class for the fragment_star_list layout. It holds the back button,
 * content frame, empty view, photo RecyclerView, swipe-refresh container and title as final
 * fields. It also holds three bindable variables (photos adapter, view model, handler fragment)
 * whose setters a concrete subclass implements. The static inflate and bind methods pass this
 * layout's id to the base class, which builds the concrete binding.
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
import com.brirora.brirora.ui.account.StarListFragment;
import com.brirora.brirora.ui.account.StarListViewModel;
import com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter;

public abstract class FragmentStarListBinding extends ViewDataBinding {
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
   * The photos adapter set for this layout. It is stored by the subclass's setter and returned
   * unchanged by getPhotosAdapter.
   */
  @Bindable
  protected PhotoRecyclerViewAdapter mPhotosAdapter;

  /**
   * View model variable. It stays null until setViewModel runs.
   */
  @Bindable
  protected StarListViewModel mViewModel;

  /**
   * Fragment that the layout's event handlers can call into. It stays null until setHandler runs.
   */
  @Bindable
  protected StarListFragment mHandler;

  /**
   * Receives views already located in the inflated tree and stores them. _localFieldCount is the
   * number of observable slots the subclass will track.
   */
  protected FragmentStarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, FrameLayout content, LinearLayout emptyView,
      RecyclerView photoListView, SwipeRefreshLayout swipeContainer, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.content = content;
    this.emptyView = emptyView;
    this.photoListView = photoListView;
    this.swipeContainer = swipeContainer;
    this.titleLabel = titleLabel;
  }

  /**
   * The three setters are abstract. The getters below only return what a subclass setter has
   * stored in the protected fields.
   */
  public abstract void setPhotosAdapter(@Nullable PhotoRecyclerViewAdapter photosAdapter);

  public abstract void setViewModel(@Nullable StarListViewModel viewModel);

  public abstract void setHandler(@Nullable StarListFragment handler);

  @Nullable
  public PhotoRecyclerViewAdapter getPhotosAdapter() {
    return mPhotosAdapter;
  }

  @Nullable
  public StarListViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public StarListFragment getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component, so callers need not supply one.
   */
  @NonNull
  public static FragmentStarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the star list layout under root and returns its binding. With
    // attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<FragmentStarListBinding>inflateInternal(inflater, R.layout.fragment_star_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root uses default layout params.
    return ViewDataBinding.<FragmentStarListBinding>inflateInternal(inflater, R.layout.fragment_star_list, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout.
   */
  public static FragmentStarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStarListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for the layout id, which is cast to this type.
    return (FragmentStarListBinding)bind(component, view, R.layout.fragment_star_list);
  }
}
