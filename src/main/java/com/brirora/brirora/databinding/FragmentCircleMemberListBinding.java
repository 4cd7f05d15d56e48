/*
 * Declares typed references to the circle member list layout's views and five bindable variables.
 * Three are MemberRecyclerViewAdapter instances, for members, requests and invites; the others are
 * a CircleMemberListViewModel and a CircleMemberListFragment handler. Static inflate and bind
 * methods create or look up the binding for R.layout.fragment_circle_member_list through
 * ViewDataBinding. The concrete class receives the views through the constructor and implements
 * the setters. Getters read the protected fields directly, so they return whatever a setter last
 * stored there.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.brirora.brirora.ui.feed.CircleMemberListFragment;
import com.brirora.brirora.ui.feed.CircleMemberListViewModel;
import com.brirora.brirora.ui.feed.MemberRecyclerViewAdapter;

public abstract class FragmentCircleMemberListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton acceptButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView contestBannerTitleLabel;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageView iconImage;

  /**
   * Each list (invites, members, requests) has its own LinearLayout container field and its own
   * RecyclerView field.
   */
  @NonNull
  public final LinearLayout inviteListContainerView;

  @NonNull
  public final RecyclerView inviteListView;

  @NonNull
  public final LinearLayout memberListContainerView;

  @NonNull
  public final RecyclerView memberListView;

  @NonNull
  public final LinearLayout requestListContainerView;

  @NonNull
  public final RecyclerView requestListView;

  @NonNull
  public final EditText searchUserField;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView titleLabel;

  /**
   * The three adapter fields share one type. Which list an adapter serves is decided only by which
   * setter or getter is used.
   */
  @Bindable
  protected MemberRecyclerViewAdapter mMembersAdapter;

  @Bindable
  protected MemberRecyclerViewAdapter mRequestsAdapter;

  @Bindable
  protected MemberRecyclerViewAdapter mInvitesAdapter;

  /**
   * Both this field and mHandler are observable properties that subclass setters write, like the
   * adapters.
   */
  @Bindable
  protected CircleMemberListViewModel mViewModel;

  @Bindable
  protected CircleMemberListFragment mHandler;

  /**
   * Views arrive in the order of the fields above and are stored unchanged. _localFieldCount goes
   * to ViewDataBinding to size its observed-field tracking.
   */
  protected FragmentCircleMemberListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton acceptButton, ImageButton backButton, FrameLayout content,
      TextView contestBannerTitleLabel, ImageButton deleteButton, ImageView iconImage,
      LinearLayout inviteListContainerView, RecyclerView inviteListView,
      LinearLayout memberListContainerView, RecyclerView memberListView,
      LinearLayout requestListContainerView, RecyclerView requestListView, EditText searchUserField,
      SwipeRefreshLayout swipeContainer, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.backButton = backButton;
    this.content = content;
    this.contestBannerTitleLabel = contestBannerTitleLabel;
    this.deleteButton = deleteButton;
    this.iconImage = iconImage;
    this.inviteListContainerView = inviteListContainerView;
    this.inviteListView = inviteListView;
    this.memberListContainerView = memberListContainerView;
    this.memberListView = memberListView;
    this.requestListContainerView = requestListContainerView;
    this.requestListView = requestListView;
    this.searchUserField = searchUserField;
    this.swipeContainer = swipeContainer;
    this.titleLabel = titleLabel;
  }

  /**
   * Abstract, so the subclass decides how a new value marks the binding for rebinding.
   */
  public abstract void setMembersAdapter(@Nullable MemberRecyclerViewAdapter membersAdapter);

  @Nullable
  public MemberRecyclerViewAdapter getMembersAdapter() {
    return mMembersAdapter;
  }

  public abstract void setRequestsAdapter(@Nullable MemberRecyclerViewAdapter requestsAdapter);

  @Nullable
  public MemberRecyclerViewAdapter getRequestsAdapter() {
    return mRequestsAdapter;
  }

  public abstract void setInvitesAdapter(@Nullable MemberRecyclerViewAdapter invitesAdapter);

  @Nullable
  public MemberRecyclerViewAdapter getInvitesAdapter() {
    return mInvitesAdapter;
  }

  public abstract void setViewModel(@Nullable CircleMemberListViewModel viewModel);

  @Nullable
  public CircleMemberListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Handler setter; the getter below returns whatever this setter last stored.
   */
  public abstract void setHandler(@Nullable CircleMemberListFragment handler);

  @Nullable
  public CircleMemberListFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentCircleMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; the overloads taking a component are marked
    // @Deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the member list layout under root, attaching only when attachToRoot is true, and
    // returns it typed as this binding.
    return ViewDataBinding.<FragmentCircleMemberListBinding>inflateInternal(inflater, R.layout.fragment_circle_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the caller gets a detached view to place
    // itself.
    return ViewDataBinding.<FragmentCircleMemberListBinding>inflateInternal(inflater, R.layout.fragment_circle_member_list, null, false, component);
  }

  @NonNull
  public static FragmentCircleMemberListBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleMemberListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding of an already inflated view by this layout's id and casts it to this type.
    return (FragmentCircleMemberListBinding)bind(component, view, R.layout.fragment_circle_member_list);
  }
}
