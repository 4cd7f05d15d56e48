/*
 * Declares the data-binding class for the fragment_sign_up_nickname layout. It exposes the
 * layout's fields, buttons, images and title as final view fields, and holds two bindable
 * variables: the handler fragment and the view model. A concrete subclass implements the two
 * setters, and the getters only return what those setters stored. The static inflate and bind
 * methods pass this layout's id to the ViewDataBinding base class, which creates the concrete
 * binding.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;
import com.brirora.brirora.ui.signup.SignUpNicknameFragment;
import com.brirora.brirora.ui.signup.SignUpNicknameViewModel;

public abstract class FragmentSignUpNicknameBinding extends ViewDataBinding {
  @NonNull
  public final EditText bioField;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final EditText inviteCodeField;

  @NonNull
  public final EditText nicknameField;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final EditText urlField;

  /**
   * Target of the layout's click handlers. Written only by the subclass's setHandler and returned
   * as-is by getHandler, so it is null until a handler is set.
   */
  @Bindable
  protected SignUpNicknameFragment mHandler;

  /**
   * Source of the text-field values and the form-validity flag. Like mHandler, it stays null until
   * setViewModel runs.
   */
  @Bindable
  protected SignUpNicknameViewModel mViewModel;

  /**
   * The views arrive already located in the inflated tree, so this constructor only stores them.
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected FragmentSignUpNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText bioField, FrameLayout content, ImageView coverImage, Button doneButton,
      ImageView iconImage, EditText inviteCodeField, EditText nicknameField, Button signInButton,
      TextView titleLabel, EditText urlField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bioField = bioField;
    this.content = content;
    this.coverImage = coverImage;
    this.doneButton = doneButton;
    this.iconImage = iconImage;
    this.inviteCodeField = inviteCodeField;
    this.nicknameField = nicknameField;
    this.signInButton = signInButton;
    this.titleLabel = titleLabel;
    this.urlField = urlField;
  }

  /**
   * Abstract because storing the value must also mark the bindings dirty and schedule a rebind,
   * and that work lives in the concrete class.
   */
  public abstract void setHandler(@Nullable SignUpNicknameFragment handler);

  public abstract void setViewModel(@Nullable SignUpNicknameViewModel viewModel);

  @Nullable
  public SignUpNicknameViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public SignUpNicknameFragment getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component, so callers need not pass one.
   */
  @NonNull
  public static FragmentSignUpNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates this layout under root and returns the matching binding. When
    // attachToRoot is false, root still supplies layout params but the view is not added to it.
    return ViewDataBinding.<FragmentSignUpNicknameBinding>inflateInternal(inflater, R.layout.fragment_sign_up_nickname, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and uses default layout params.
   */
  @NonNull
  public static FragmentSignUpNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpNicknameBinding>inflateInternal(inflater, R.layout.fragment_sign_up_nickname, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSignUpNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpNicknameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, so it is cast to this
    // type.
    return (FragmentSignUpNicknameBinding)bind(component, view, R.layout.fragment_sign_up_nickname);
  }
}
