/*
 * Gives typed access to the views of the fragment_setting_sns layout (a back button, a content
 * frame and a title label) and to its bindable SettingSNSFragment handler and SettingSNSViewModel.
 * Instances come only from the static inflate and bind methods. The overloads without a component
 * supply DataBindingUtil's default component and delegate to the deprecated ones, which pass the
 * layout id to ViewDataBinding. The concrete subclass implements setHandler and setViewModel and
 * decides which views react to them.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;
import com.brirora.brirora.ui.account.SettingSNSFragment;
import com.brirora.brirora.ui.account.SettingSNSViewModel;

/**
 * The three view fields are final and are assigned once in the constructor.
 */
public abstract class FragmentSettingSnsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView titleLabel;

  /**
   * Both variables stay null until their setters run; the getters may therefore return null.
   */
  @Bindable
  protected SettingSNSFragment mHandler;

  @Bindable
  protected SettingSNSViewModel mViewModel;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields and comes from the concrete
   * subclass.
   */
  protected FragmentSettingSnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, FrameLayout content, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.content = content;
    this.titleLabel = titleLabel;
  }

  public abstract void setHandler(@Nullable SettingSNSFragment handler);

  public abstract void setViewModel(@Nullable SettingSNSViewModel viewModel);

  @Nullable
  public SettingSNSViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public SettingSNSFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentSettingSnsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingSnsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.fragment_setting_sns; when attachToRoot is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentSettingSnsBinding>inflateInternal(inflater, R.layout.fragment_setting_sns, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingSnsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingSnsBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent the view is inflated unattached and without parent layout parameters.
    return ViewDataBinding.<FragmentSettingSnsBinding>inflateInternal(inflater, R.layout.fragment_setting_sns, null, false, component);
  }

  public static FragmentSettingSnsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingSnsBinding bind(@NonNull View view, Object component) {
    // The cast relies on the view being the root of a fragment_setting_sns layout.
    return (FragmentSettingSnsBinding)bind(component, view, R.layout.fragment_setting_sns);
  }
}
