/*
 * Gives typed access to the views of the fragment_setting_profile layout and to its two bindable
 * variables: a SettingProfileFragment that receives clicks and a SettingProfileViewModel that
 * supplies the field values. Callers get an instance only through the static inflate or bind
 * methods. The overloads without a component argument pass DataBindingUtil's default component on
 * to the deprecated overloads, which hand the layout id to ViewDataBinding.
 * FragmentSettingProfileBindingImpl implements the abstract setters, storing mHandler and
 * mViewModel and scheduling a rebind.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;
import com.brirora.brirora.ui.account.SettingProfileFragment;
import com.brirora.brirora.ui.account.SettingProfileViewModel;

/**
 * Each view field is final and is assigned once in the constructor from the views found in the
 * inflated layout, so a field never changes for the life of the binding.
 */
public abstract class FragmentSettingProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EditText bioField;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final EditText handleIDField;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final EditText nicknameField;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final EditText urlField;

  /**
   * Set through setHandler and returned by getHandler; it stays null until a handler is supplied,
   * and while it is null no click listeners are installed.
   */
  @Bindable
  protected SettingProfileFragment mHandler;

  /**
   * Set through setViewModel; while it is null the implementation reads no LiveData, so every text
   * field is set to null and the save button is disabled.
   */
  @Bindable
  protected SettingProfileViewModel mViewModel;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; the implementation passes
   * 5, one slot for each LiveData it watches.
   */
  protected FragmentSettingProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, EditText bioField, FrameLayout content, ImageView coverImage,
      EditText handleIDField, ImageView iconImage, EditText nicknameField, Button saveButton,
      TextView titleLabel, EditText urlField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bioField = bioField;
    this.content = content;
    this.coverImage = coverImage;
    this.handleIDField = handleIDField;
    this.iconImage = iconImage;
    this.nicknameField = nicknameField;
    this.saveButton = saveButton;
    this.titleLabel = titleLabel;
    this.urlField = urlField;
  }

  public abstract void setHandler(@Nullable SettingProfileFragment handler);

  public abstract void setViewModel(@Nullable SettingProfileViewModel viewModel);

  @Nullable
  public SettingProfileViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public SettingProfileFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentSettingProfileBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingProfileBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.fragment_setting_profile and returns its binding; when
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentSettingProfileBinding>inflateInternal(inflater, R.layout.fragment_setting_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingProfileBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent the root view is inflated unattached and without layout parameters from
    // any parent.
    return ViewDataBinding.<FragmentSettingProfileBinding>inflateInternal(inflater, R.layout.fragment_setting_profile, null, false, component);
  }

  public static FragmentSettingProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingProfileBinding bind(@NonNull View view, Object component) {
    // The cast relies on the view being the root of a fragment_setting_profile layout.
    return (FragmentSettingProfileBinding)bind(component, view, R.layout.fragment_setting_profile);
  }
}
