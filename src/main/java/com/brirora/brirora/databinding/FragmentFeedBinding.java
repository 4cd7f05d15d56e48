/*
 * Declares the feed screen's view fields and bindable variables, plus static factories that
 * inflate R.layout.fragment_feed or bind a view already inflated from it. Every view field is
 * final and is set once in the constructor from the views a subclass passes in. The eight bindable
 * variables are six list adapters, a FeedViewModel and a FeedFragment handler. Their setters are
 * abstract, so a subclass decides how each value reaches the views, and the getters return
 * whatever was stored, or null before any setter runs. The non-deprecated factories pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which do the work.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirora.brirora.R;
import com.brirora.brirora.ui.feed.CircleSummaryRecyclerViewAdapter;
import com.brirora.brirora.ui.feed.ContentSummaryRecyclerViewAdapter;
import com.brirora.brirora.ui.feed.FeedFragment;
import com.brirora.brirora.ui.feed.FeedViewModel;
import com.brirora.brirora.ui.feed.MagazineSummaryRecyclerViewAdapter;
import com.brirora.brirora.ui.feed.PhotoSquareRecyclerViewAdapter;
import com.brirora.brirora.ui.feed.PhotoSummaryRecyclerViewAdapter;
import com.brirora.brirora.ui.feed.RequestSummaryRecyclerViewAdapter;

public abstract class FragmentFeedBinding extends ViewDataBinding {
  /**
   * The view fields below never change after construction. The NonNull annotation holds because
   * the constructor stores the views it is handed from the inflated layout.
   */
  @NonNull
  public final LinearLayout circleContainerview;

  @NonNull
  public final RecyclerView circleListView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RecyclerView contentListView;

  @NonNull
  public final ConstraintLayout contestContainerView;

  @NonNull
  public final TextView contestTitleLabel;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RecyclerView inspirationListView;

  @NonNull
  public final LinearLayout inspirationsContainerView;

  @NonNull
  public final LinearLayout magazinesContainerView;

  @NonNull
  public final RecyclerView magazinesListView;

  @NonNull
  public final LinearLayout newsContainerView;

  @NonNull
  public final ImageButton noticeButton;

  @NonNull
  public final RecyclerView popularListView;

  @NonNull
  public final LinearLayout popularsContainerView;

  @NonNull
  public final Button postButton;

  @NonNull
  public final LinearLayout requestContainerView;

  @NonNull
  public final RecyclerView requestListView;

  @NonNull
  public final ImageButton searchButton;

  @NonNull
  public final ImageView sponsorImage;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final LinearLayout tagContainerView;

  @NonNull
  public final ImageView tagImage1;

  @NonNull
  public final ImageView tagImage2;

  @NonNull
  public final ImageView tagImage3;

  @NonNull
  public final ImageView tagImage4;

  @NonNull
  public final View textBackground;

  @NonNull
  public final TextView titleLabel;

  /**
   * These variables are protected so a subclass's setters can store them. The getters below read
   * them directly without any copying or checks.
   */
  @Bindable
  protected PhotoSummaryRecyclerViewAdapter mPopularsAdapter;

  @Bindable
  protected PhotoSquareRecyclerViewAdapter mInspirationsAdapter;

  @Bindable
  protected RequestSummaryRecyclerViewAdapter mRequestsAdapter;

  @Bindable
  protected MagazineSummaryRecyclerViewAdapter mMagazinesAdapter;

  @Bindable
  protected CircleSummaryRecyclerViewAdapter mCircleAdapter;

  @Bindable
  protected ContentSummaryRecyclerViewAdapter mNewsAdapter;

  @Bindable
  protected FeedViewModel mViewModel;

  @Bindable
  protected FeedFragment mHandler;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks. It goes to the base
   * class, while the view arguments are stored in the same order as the fields they fill.
   */
  protected FragmentFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout circleContainerview, RecyclerView circleListView, FrameLayout content,
      RecyclerView contentListView, ConstraintLayout contestContainerView, TextView contestTitleLabel,
      ImageView coverImage, RecyclerView inspirationListView, LinearLayout inspirationsContainerView,
      LinearLayout magazinesContainerView, RecyclerView magazinesListView,
      LinearLayout newsContainerView, ImageButton noticeButton, RecyclerView popularListView,
      LinearLayout popularsContainerView, Button postButton, LinearLayout requestContainerView,
      RecyclerView requestListView, ImageButton searchButton, ImageView sponsorImage,
      SwipeRefreshLayout swipeContainer, LinearLayout tagContainerView, ImageView tagImage1,
      ImageView tagImage2, ImageView tagImage3, ImageView tagImage4, View textBackground,
      TextView titleLabel) {
    // The base constructor must run first. The assignments after it only store references and
    // touch no view.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleContainerview = circleContainerview;
    this.circleListView = circleListView;
    this.content = content;
    this.contentListView = contentListView;
    this.contestContainerView = contestContainerView;
    this.contestTitleLabel = contestTitleLabel;
    this.coverImage = coverImage;
    this.inspirationListView = inspirationListView;
    this.inspirationsContainerView = inspirationsContainerView;
    this.magazinesContainerView = magazinesContainerView;
    this.magazinesListView = magazinesListView;
    this.newsContainerView = newsContainerView;
    this.noticeButton = noticeButton;
    this.popularListView = popularListView;
    this.popularsContainerView = popularsContainerView;
    this.postButton = postButton;
    this.requestContainerView = requestContainerView;
    this.requestListView = requestListView;
    this.searchButton = searchButton;
    this.sponsorImage = sponsorImage;
    this.swipeContainer = swipeContainer;
    this.tagContainerView = tagContainerView;
    this.tagImage1 = tagImage1;
    this.tagImage2 = tagImage2;
    this.tagImage3 = tagImage3;
    this.tagImage4 = tagImage4;
    this.textBackground = textBackground;
    this.titleLabel = titleLabel;
  }

  /**
   * Abstract: the subclass stores the adapter and decides which views refresh when it changes.
   */
  public abstract void setPopularsAdapter(@Nullable PhotoSummaryRecyclerViewAdapter popularsAdapter);

  /**
   * Returns the last value passed to setPopularsAdapter, or null if none was set.
   */
  @Nullable
  public PhotoSummaryRecyclerViewAdapter getPopularsAdapter() {
    return mPopularsAdapter;
  }

  public abstract void setInspirationsAdapter(@Nullable PhotoSquareRecyclerViewAdapter inspirationsAdapter);

  @Nullable
  public PhotoSquareRecyclerViewAdapter getInspirationsAdapter() {
    return mInspirationsAdapter;
  }

  public abstract void setRequestsAdapter(@Nullable RequestSummaryRecyclerViewAdapter requestsAdapter);

  @Nullable
  public RequestSummaryRecyclerViewAdapter getRequestsAdapter() {
    return mRequestsAdapter;
  }

  public abstract void setMagazinesAdapter(@Nullable MagazineSummaryRecyclerViewAdapter magazinesAdapter);

  @Nullable
  public MagazineSummaryRecyclerViewAdapter getMagazinesAdapter() {
    return mMagazinesAdapter;
  }

  public abstract void setCircleAdapter(@Nullable CircleSummaryRecyclerViewAdapter circleAdapter);

  @Nullable
  public CircleSummaryRecyclerViewAdapter getCircleAdapter() {
    return mCircleAdapter;
  }

  public abstract void setNewsAdapter(@Nullable ContentSummaryRecyclerViewAdapter newsAdapter);

  @Nullable
  public ContentSummaryRecyclerViewAdapter getNewsAdapter() {
    return mNewsAdapter;
  }

  /**
   * The view model is set the same way as the adapters, through a setter a subclass supplies.
   */
  public abstract void setViewModel(@Nullable FeedViewModel viewModel);

  @Nullable
  public FeedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The handler object is stored through this setter and read back by getHandler.
   */
  public abstract void setHandler(@Nullable FeedFragment handler);

  @Nullable
  public FeedFragment getHandler() {
    return mHandler;
  }

  /**
   * root supplies layout parameters, and the inflated hierarchy is added to it only when
   * attachToRoot is true, as LayoutInflater defines.
   */
  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_feed, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_feed and returns the binding created for it. The component
    // is passed through untyped as Object.
    return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_feed, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, null, false, component);
  }

  /**
   * The view must be the root of a fragment_feed layout for the cast in the overload below to
   * yield this binding type.
   */
  @NonNull
  public static FragmentFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentFeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedBinding)bind(component, view, R.layout.fragment_feed);
  }
}
