/*
 * Provides the typed binding for the tag photo list layout. It exposes eight views from that
 * layout as final fields and holds three bindable variables: a photo adapter, a view model and a
 * fragment that acts as the click handler. Callers get an instance from the static inflate or bind
 * methods, which all resolve to the fragment_tag_photo_list layout. They then pass in the
 * variables through abstract setters, which a concrete subclass implements so that each change
 * schedules a rebind.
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
import com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter;
import com.brirora.brirora.ui.photo.TagPhotoListFragment;
import com.brirora.brirora.ui.photo.TagPhotoListViewModel;

/**
 * The views arrive already resolved, so their fields are final and set once in the constructor;
 * the three variables stay mutable and are null until set.
 */
public abstract class FragmentTagPhotoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final RecyclerView photoListView;

  @NonNull
  public final Button postButton;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView titleLabel;

  /**
   * Read back by getPhotosAdapter and written only through setPhotosAdapter, so every change goes
   * with a scheduled rebind.
   */
  @Bindable
  protected PhotoRecyclerViewAdapter mPhotosAdapter;

  @Bindable
  protected TagPhotoListViewModel mViewModel;

  @Bindable
  protected TagPhotoListFragment mHandler;

  /**
   * _localFieldCount tells the base class how many observable slots it can track; the view
   * arguments arrive in the order the subclass unpacks them from its bindings array.
   */
  protected FragmentTagPhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, FrameLayout content, LinearLayout emptyView, ImageButton menuButton,
      RecyclerView photoListView, Button postButton, SwipeRefreshLayout swipeContainer,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.content = content;
    this.emptyView = emptyView;
    this.menuButton = menuButton;
    this.photoListView = photoListView;
    this.postButton = postButton;
    this.swipeContainer = swipeContainer;
    this.titleLabel = titleLabel;
  }

  /**
   * FragmentTagPhotoListBindingImpl stores the value, sets a dirty bit and requests a rebind,
   * rather than updating any view here.
   */
  public abstract void setPhotosAdapter(@Nullable PhotoRecyclerViewAdapter photosAdapter);

  @Nullable
  public PhotoRecyclerViewAdapter getPhotosAdapter() {
    return mPhotosAdapter;
  }

  public abstract void setViewModel(@Nullable TagPhotoListViewModel viewModel);

  @Nullable
  public TagPhotoListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable TagPhotoListFragment handler);

  @Nullable
  public TagPhotoListFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentTagPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component, so this is the usual call from a
    // fragment creating its view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTagPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is false, root only supplies layout
    // params and the inflated view is not added to it.
    return ViewDataBinding.<FragmentTagPhotoListBinding>inflateInternal(inflater, R.layout.fragment_tag_photo_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTagPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTagPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view gets no layout params from
    // a container.
    return ViewDataBinding.<FragmentTagPhotoListBinding>inflateInternal(inflater, R.layout.fragment_tag_photo_list, null, false, component);
  }

  @NonNull
  public static FragmentTagPhotoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTagPhotoListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout id, and casts
    // the result to this class.
    return (FragmentTagPhotoListBinding)bind(component, view, R.layout.fragment_tag_photo_list);
  }
}
