/*
 * Describes the activity_sign_up_nickname binding: a final root FrameLayout and a nullable
 * SignUpNicknameActivity handler whose setter a concrete subclass must provide. The overloads
 * without a component look up DataBindingUtil's default component and delegate to the versions
 * that take one. Those versions pass R.layout.activity_sign_up_nickname to ViewDataBinding, which
 * builds the matching binding by inflating the layout or by wrapping an existing view.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;
import com.brirora.brirora.ui.signup.SignUpNicknameActivity;

/**
 * Base binding for activity_sign_up_nickname: the fragment container and the handler variable.
 */
public abstract class ActivitySignUpNicknameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  /**
   * The subclass setter is the only writer, so the getter yields null until a handler has been
   * set.
   */
  @Bindable
  protected SignUpNicknameActivity mHandler;

  protected ActivitySignUpNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view is passed in already located; the final field keeps the same frame reference for
    // the binding's lifetime.
    this.content = content;
  }

  public abstract void setHandler(@Nullable SignUpNicknameActivity handler);

  @Nullable
  public SignUpNicknameActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivitySignUpNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches calling the four-argument overload with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_sign_up_nickname, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySignUpNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_sign_up_nickname under root and attaches it there only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivitySignUpNicknameBinding>inflateInternal(inflater, R.layout.activity_sign_up_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_sign_up_nickname, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySignUpNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, which leaves placing the root view in a
    // hierarchy to the caller.
    return ViewDataBinding.<ActivitySignUpNicknameBinding>inflateInternal(inflater, R.layout.activity_sign_up_nickname, null, false, component);
  }

  @NonNull
  public static ActivitySignUpNicknameBinding bind(@NonNull View view) {
    // Forwards with the default component, so binding here is the same as calling the two-argument
    // form with it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySignUpNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding for an already inflated view, and the cast expects that view
    // to come from activity_sign_up_nickname.
    return (ActivitySignUpNicknameBinding)bind(component, view, R.layout.activity_sign_up_nickname);
  }
}
