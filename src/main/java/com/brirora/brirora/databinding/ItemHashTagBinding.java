/*
 * Exposes the tag row's container and one String variable holding the tag text. Static factories
 * inflate the row's layout or attach to an existing root view. Every path goes through
 * ViewDataBinding.inflateInternal or bind with the same layout id, so the concrete implementation
 * for that layout is returned. Overloads without a component use DataBindingUtil's default one.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;

/**
 * Binding for R.layout.item_hash_tag: one tag shown as text.
 */
public abstract class ItemHashTagBinding extends ViewDataBinding {
  /**
   * Set once by the constructor, and non-null for the binding's lifetime.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The last tag passed to the setter. It is a plain String, so no model object sits between it
   * and the text view.
   */
  @Bindable
  protected String mHashTag;

  protected ItemHashTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }

  /**
   * Implementations store the text and schedule a rebind. A null tag is allowed and reaches the
   * text view as null.
   */
  public abstract void setHashTag(@Nullable String hashTag);

  @Nullable
  public String getHashTag() {
    return mHashTag;
  }

  @NonNull
  public static ItemHashTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHashTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root gives layout parameters, and the row is attached only when attachToRoot is true.
    return ViewDataBinding.<ItemHashTagBinding>inflateInternal(inflater, R.layout.item_hash_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHashTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHashTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row comes back detached.
    return ViewDataBinding.<ItemHashTagBinding>inflateInternal(inflater, R.layout.item_hash_tag, null, false, component);
  }

  @NonNull
  public static ItemHashTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHashTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the cast to hold.
    return (ItemHashTagBinding)bind(component, view, R.layout.item_hash_tag);
  }
}
