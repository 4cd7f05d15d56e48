/*
 * Declares the views and bindable variables of the password-settings layout, which a concrete
 * binding fills from the inflated view tree. Every inflate and bind factory resolves to
 * R.layout.fragment_setting_password. The handler and view model are kept in protected fields and
 * set through abstract setters, so the subclass can mark dirty bits and request a rebind; the
 * getters just return the fields.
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
import com.brirora.brirora.ui.account.SettingPasswordFragment;
import com.brirora.brirora.ui.account.SettingPasswordViewModel;

public abstract class FragmentSettingPasswordBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final EditText currentPasswordField;
    @NonNull
    public final EditText newPasswordField;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final TextView titleLabel;
    @Bindable
    protected SettingPasswordFragment mHandler;
    @Bindable
    protected SettingPasswordViewModel mViewModel;

    protected FragmentSettingPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton
        , FrameLayout content
        , EditText currentPasswordField
        , EditText newPasswordField
        , Button saveButton
        , TextView titleLabel
    ) {
        // _localFieldCount is the number of observable slots the subclass tracks;
        // FragmentSettingPasswordBindingImpl passes 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.content = content;
        this.currentPasswordField = currentPasswordField;
        this.newPasswordField = newPasswordField;
        this.saveButton = saveButton;
        this.titleLabel = titleLabel;
    }
    public abstract void setHandler(@Nullable SettingPasswordFragment handler);
    @Nullable
    public SettingPasswordFragment getHandler() {
        return mHandler;
    }

    public abstract void setViewModel(@Nullable SettingPasswordViewModel viewModel);
    @Nullable
    public SettingPasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSettingPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the app-wide default component; the form that takes an explicit component is
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; root is otherwise used only
        // for layout parameters.
        return ViewDataBinding.<FragmentSettingPasswordBinding>inflateInternal(
            inflater, R.layout.fragment_setting_password, root, attachToRoot, component
        );
    }
    @NonNull
    public static FragmentSettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the layout is inflated without a parent's layout
        // parameters and is not attached anywhere.
        return ViewDataBinding.<FragmentSettingPasswordBinding>inflateInternal(
            inflater, R.layout.fragment_setting_password, null, false, component
        );
    }
    @NonNull
    public static FragmentSettingPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for a view that is already
        // inflated.
        return (FragmentSettingPasswordBinding)bind(component, view, R.layout.fragment_setting_password);
    }
}
