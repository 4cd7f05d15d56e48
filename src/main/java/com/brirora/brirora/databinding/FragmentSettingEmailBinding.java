/*
 * Declares the binding for fragment_setting_email. It holds final references to six views with
 * ids, including the email and password EditTexts, plus two bindable variables for the handler
 * fragment and the view model. Each static inflate and bind overload resolves to the library's
 * internal inflate or bind for that layout, and that call returns a concrete subclass. The
 * abstract setHandler and setViewModel are left to that subclass.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;
import com.brirora.brirora.ui.account.SettingEmailFragment;
import com.brirora.brirora.ui.account.SettingEmailViewModel;

/**
 * Base binding for fragment_setting_email: its views with ids, and the handler and viewModel
 * variables.
 */
public abstract class FragmentSettingEmailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout content;

  /**
   * Public and final, so callers read or change the email text through the binding itself.
   */
  @NonNull
  public final EditText emailField;

  @NonNull
  public final EditText passwordField;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView titleLabel;

  /**
   * Holds the last value set through setHandler. getHandler returns it unchanged, and it may be
   * null.
   */
  @Bindable
  protected SettingEmailFragment mHandler;

  @Bindable
  protected SettingEmailViewModel mViewModel;

  /**
   * The views come from the subclass after it has mapped the inflated layout. They are assigned
   * once here and never replaced.
   */
  protected FragmentSettingEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton,
      FrameLayout content,
      EditText emailField,
      EditText passwordField,
      Button saveButton,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.content = content;
    this.emailField = emailField;
    this.passwordField = passwordField;
    this.saveButton = saveButton;
    this.titleLabel = titleLabel;
  }

  public abstract void setHandler(@Nullable SettingEmailFragment handler);

  @Nullable
  public SettingEmailFragment getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable SettingEmailViewModel viewModel);

  @Nullable
  public SettingEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_setting_email, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSettingEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False only uses root to build layout
    // parameters.
    return ViewDataBinding.<FragmentSettingEmailBinding>inflateInternal(inflater, R.layout.fragment_setting_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_setting_email, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSettingEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout parameters are not resolved against any container.
    return ViewDataBinding.<FragmentSettingEmailBinding>inflateInternal(inflater, R.layout.fragment_setting_email, null, false, component);
  }

  @NonNull
  public static FragmentSettingEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSettingEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree, which should be the root inflated from fragment_setting_email.
    return (FragmentSettingEmailBinding)bind(component, view, R.layout.fragment_setting_email);
  }
}
