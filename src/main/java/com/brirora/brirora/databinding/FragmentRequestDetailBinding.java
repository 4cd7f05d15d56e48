/*
 * Holds typed references to the views of the fragment_request_detail layout and to four bound
 * variables: a keywords adapter, an inspirations adapter, a view model, and the fragment that
 * handles clicks. The static inflate and bind methods produce an instance, either by inflating the
 * layout resource or by attaching to a view that already exists. The variable setters are
 * abstract, so the concrete subclass decides how each change schedules view updates. The getters
 * return the last stored value, which is null until a setter has been called.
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
import com.brirora.brirora.ui.feed.PhotoSummaryRecyclerViewAdapter;
import com.brirora.brirora.ui.feed.RequestDetailFragment;
import com.brirora.brirora.ui.feed.RequestDetailViewModel;
import com.brirora.brirora.ui.post.SpotSummaryRecyclerViewAdapter;

public abstract class FragmentRequestDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout inspirationsContainerView;

  @NonNull
  public final TextView keywordListLabel;

  @NonNull
  public final LinearLayout keywordsContainerView;

  @NonNull
  public final TextView missionLabel;

  @NonNull
  public final Button postButton;

  @NonNull
  public final Button selectButton;

  @NonNull
  public final RecyclerView similarListView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView titleLabel;

  /**
   * Variables marked Bindable are read by the binding expressions of the layout; subclasses write
   * these fields inside their setter implementations.
   */
  @Bindable
  protected SpotSummaryRecyclerViewAdapter mKeywordsAdapter;

  @Bindable
  protected PhotoSummaryRecyclerViewAdapter mInspirationsAdapter;

  @Bindable
  protected RequestDetailViewModel mViewModel;

  @Bindable
  protected RequestDetailFragment mHandler;

  /**
   * _localFieldCount tells the base class how many observable values it must track; each view
   * argument is already located in the inflated hierarchy and is stored as given, so these final
   * fields never change afterwards.
   */
  protected FragmentRequestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, FrameLayout content, LinearLayout inspirationsContainerView,
      TextView keywordListLabel, LinearLayout keywordsContainerView, TextView missionLabel,
      Button postButton, Button selectButton, RecyclerView similarListView,
      SwipeRefreshLayout swipeContainer, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.content = content;
    this.inspirationsContainerView = inspirationsContainerView;
    this.keywordListLabel = keywordListLabel;
    this.keywordsContainerView = keywordsContainerView;
    this.missionLabel = missionLabel;
    this.postButton = postButton;
    this.selectButton = selectButton;
    this.similarListView = similarListView;
    this.swipeContainer = swipeContainer;
    this.titleLabel = titleLabel;
  }

  @Nullable
  public SpotSummaryRecyclerViewAdapter getKeywordsAdapter() {
    return mKeywordsAdapter;
  }

  public abstract void setKeywordsAdapter(@Nullable SpotSummaryRecyclerViewAdapter keywordsAdapter);

  @Nullable
  public PhotoSummaryRecyclerViewAdapter getInspirationsAdapter() {
    return mInspirationsAdapter;
  }

  public abstract void setInspirationsAdapter(
      @Nullable PhotoSummaryRecyclerViewAdapter inspirationsAdapter);

  @Nullable
  public RequestDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable RequestDetailViewModel viewModel);

  @Nullable
  public RequestDetailFragment getHandler() {
    return mHandler;
  }

  public abstract void setHandler(@Nullable RequestDetailFragment handler);

  /**
   * Delegates with the default binding component; the new view hierarchy is added to root only
   * when attachToRoot is true, otherwise root at most supplies layout parameters.
   */
  @NonNull
  public static FragmentRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_request_detail and returns the binding instance
    // created for that layout, typed through the explicit generic argument.
    return ViewDataBinding.<FragmentRequestDetailBinding>inflateInternal(inflater, R.layout.fragment_request_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the hierarchy has no parent, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<FragmentRequestDetailBinding>inflateInternal(inflater, R.layout.fragment_request_detail, null, false, component);
  }

  @NonNull
  public static FragmentRequestDetailBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated from this layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding class registered for fragment_request_detail, and the cast
    // narrows the result to this type.
    return (FragmentRequestDetailBinding)bind(component, view, R.layout.fragment_request_detail);
  }
}
