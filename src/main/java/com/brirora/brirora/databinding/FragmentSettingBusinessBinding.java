/*
 * Declares the binding for fragment_setting_business. It holds final references to five views with
 * ids, plus two bindable variables: the handler fragment and the view model. Each static inflate
 * and bind overload ends in the library's internal inflate or bind for that layout, and that call
 * returns a concrete subclass. The subclass implements the abstract setHandler and setViewModel.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;
import com.brirora.brirora.ui.account.SettingBusinessFragment;
import com.brirora.brirora.ui.account.SettingBusinessViewModel;

/**
 * Base binding for fragment_setting_business: its views with ids, and the handler and viewModel
 * variables.
 */
public abstract class FragmentSettingBusinessBinding extends ViewDataBinding {
  @NonNull
  public final Switch adultSwitch;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView titleLabel;

  /**
   * Holds the last value given to setHandler. getHandler returns it as is, and it may be null.
   */
  @Bindable
  protected SettingBusinessFragment mHandler;

  @Bindable
  protected SettingBusinessViewModel mViewModel;

  /**
   * The subclass passes in views it has already found in the inflated layout. _localFieldCount is
   * the number of observable slots the base class tracks for this binding.
   */
  protected FragmentSettingBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch adultSwitch,
      ImageButton backButton,
      FrameLayout content,
      Button saveButton,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adultSwitch = adultSwitch;
    this.backButton = backButton;
    this.content = content;
    this.saveButton = saveButton;
    this.titleLabel = titleLabel;
  }

  public abstract void setHandler(@Nullable SettingBusinessFragment handler);

  @Nullable
  public SettingBusinessFragment getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable SettingBusinessViewModel viewModel);

  @Nullable
  public SettingBusinessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_setting_business, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSettingBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentSettingBusinessBinding>inflateInternal(inflater, R.layout.fragment_setting_business, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_setting_business, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSettingBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentSettingBusinessBinding>inflateInternal(inflater, R.layout.fragment_setting_business, null, false, component);
  }

  @NonNull
  public static FragmentSettingBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSettingBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of binding an existing view tree to this layout. The view should be the
    // root inflated from fragment_setting_business.
    return (FragmentSettingBusinessBinding)bind(component, view, R.layout.fragment_setting_business);
  }
}
