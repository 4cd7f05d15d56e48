/*
 * Declares the views and bindable variables of the contest-detail layout and leaves the variable
 * setters abstract for a subclass. The constructor stores each view it is given in a public final
 * field. The static inflate and bind methods build an instance for
 * R.layout.fragment_contest_detail through ViewDataBinding, with or without an explicit binding
 * component. Getters return the protected fields that the subclass setters assign.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirora.brirora.R;
import com.brirora.brirora.ui.contest.ContestDetailFragment;
import com.brirora.brirora.ui.contest.ContestDetailViewModel;
import com.brirora.brirora.ui.contest.WinnerRecyclerViewAdapter;
import com.brirora.brirora.ui.feed.MagazineSummaryRecyclerViewAdapter;
import com.brirora.brirora.ui.feed.PhotoSummaryRecyclerViewAdapter;

/**
 * Callers reach the layout's views through the public final fields and supply data through the
 * five setters.
 */
public abstract class FragmentContestDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout inspirationsContainerView;

  @NonNull
  public final LinearLayout magazinesContainerView;

  @NonNull
  public final RecyclerView magazinesListView;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final TextView missionLabel;

  @NonNull
  public final Button photosButton;

  @NonNull
  public final Button postButton;

  @NonNull
  public final TextView prizeLabel;

  @NonNull
  public final RecyclerView similarListView;

  @NonNull
  public final ImageView sponsorImage;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView termsLabel;

  @NonNull
  public final View textBackground;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final RecyclerView winnerListView;

  @NonNull
  public final LinearLayout winnersContainerView;

  /**
   * These five fields are written only by the subclass setters; the getters read them without any
   * change tracking.
   */
  @Bindable
  protected PhotoSummaryRecyclerViewAdapter mInspirationsAdapter;

  @Bindable
  protected WinnerRecyclerViewAdapter mWinnersAdapter;

  @Bindable
  protected MagazineSummaryRecyclerViewAdapter mMagazinesAdapter;

  @Bindable
  protected ContestDetailViewModel mViewModel;

  @Bindable
  protected ContestDetailFragment mHandler;

  /**
   * Takes each view already resolved by the caller, in this parameter order, and stores it
   * unchanged.
   */
  protected FragmentContestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, LinearLayout bottomView, FrameLayout content, ImageView coverImage,
      LinearLayout inspirationsContainerView, LinearLayout magazinesContainerView,
      RecyclerView magazinesListView, ImageButton menuButton, TextView missionLabel,
      Button photosButton, Button postButton, TextView prizeLabel, RecyclerView similarListView,
      ImageView sponsorImage, SwipeRefreshLayout swipeContainer, TextView termsLabel,
      View textBackground, TextView titleLabel, RecyclerView winnerListView,
      LinearLayout winnersContainerView) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomView = bottomView;
    this.content = content;
    this.coverImage = coverImage;
    this.inspirationsContainerView = inspirationsContainerView;
    this.magazinesContainerView = magazinesContainerView;
    this.magazinesListView = magazinesListView;
    this.menuButton = menuButton;
    this.missionLabel = missionLabel;
    this.photosButton = photosButton;
    this.postButton = postButton;
    this.prizeLabel = prizeLabel;
    this.similarListView = similarListView;
    this.sponsorImage = sponsorImage;
    this.swipeContainer = swipeContainer;
    this.termsLabel = termsLabel;
    this.textBackground = textBackground;
    this.titleLabel = titleLabel;
    this.winnerListView = winnerListView;
    this.winnersContainerView = winnersContainerView;
  }

  /**
   * Abstract so the subclass can assign the field, mark its own dirty bit and schedule a rebind.
   */
  public abstract void setInspirationsAdapter(@Nullable PhotoSummaryRecyclerViewAdapter inspirationsAdapter);

  @Nullable
  public PhotoSummaryRecyclerViewAdapter getInspirationsAdapter() {
    return mInspirationsAdapter;
  }

  public abstract void setWinnersAdapter(@Nullable WinnerRecyclerViewAdapter winnersAdapter);

  @Nullable
  public WinnerRecyclerViewAdapter getWinnersAdapter() {
    return mWinnersAdapter;
  }

  public abstract void setMagazinesAdapter(@Nullable MagazineSummaryRecyclerViewAdapter magazinesAdapter);

  @Nullable
  public MagazineSummaryRecyclerViewAdapter getMagazinesAdapter() {
    return mMagazinesAdapter;
  }

  public abstract void setViewModel(@Nullable ContestDetailViewModel viewModel);

  @Nullable
  public ContestDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable ContestDetailFragment handler);

  @Nullable
  public ContestDetailFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentContestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the contest-detail layout and returns its binding; attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.<FragmentContestDetailBinding>inflateInternal(inflater, R.layout.fragment_contest_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so layout parameters from a parent are not applied.
    return ViewDataBinding.<FragmentContestDetailBinding>inflateInternal(inflater, R.layout.fragment_contest_detail, null, false, component);
  }

  @NonNull
  public static FragmentContestDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated contest-detail view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContestDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view must come from the contest-detail layout for the
    // cast to hold.
    return (FragmentContestDetailBinding)bind(component, view, R.layout.fragment_contest_detail);
  }
}
