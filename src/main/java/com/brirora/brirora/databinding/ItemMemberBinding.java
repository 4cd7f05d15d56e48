/*
 * Exposes the member row's container, its three action views and one User variable. Static
 * factories inflate the row's layout or attach to an existing root view. Each path goes through
 * ViewDataBinding.inflateInternal or bind with the same layout id, so the concrete binding for
 * that layout is returned. Overloads without a component use DataBindingUtil's default one.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;
import com.brirora.brirora.data.model.User;

/**
 * Binding for R.layout.item_member: icon and nickname of a user; the adapter drives the buttons.
 */
public abstract class ItemMemberBinding extends ViewDataBinding {
  /**
   * The action views have no binding expressions, so code holding the binding reaches them through
   * these public handles. All of them are set once in the constructor and stay non-null.
   */
  @NonNull
  public final ImageButton acceptButton;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageView ownerButton;

  @NonNull
  public final LinearLayout userContainerView;

  /**
   * The last value passed to setUser, returned unchanged by getUser.
   */
  @Bindable
  protected User mUser;

  protected ItemMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton acceptButton, ImageButton deleteButton, ImageView ownerButton, LinearLayout userContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.deleteButton = deleteButton;
    this.ownerButton = ownerButton;
    this.userContainerView = userContainerView;
  }

  /**
   * Implementations store the user and schedule a rebind. A null user leaves the icon id and
   * nickname null when they are handed to the adapters.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout parameters, and the row is attached only when attachToRoot is true.
    return ViewDataBinding.<ItemMemberBinding>inflateInternal(inflater, R.layout.item_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the row comes back detached.
    return ViewDataBinding.<ItemMemberBinding>inflateInternal(inflater, R.layout.item_member, null, false, component);
  }

  @NonNull
  public static ItemMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the cast to hold.
    return (ItemMemberBinding)bind(component, view, R.layout.item_member);
  }
}
