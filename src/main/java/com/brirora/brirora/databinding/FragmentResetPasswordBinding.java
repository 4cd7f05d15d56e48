/*
 * Declares the typed binding for the reset-password layout: public final fields for five views
 * with ids, bindable handler and view-model fields, abstract setters, and static inflate and bind
 * factories. The five views include the email field and a button. The factories without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads inflate or bind R.layout.fragment_reset_password and cast the result to this type.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.brirora.brirora.ui.signup.ResetPasswordFragment mHandler;
    @Bindable
    protected com.brirora.brirora.ui.signup.ResetPasswordViewModel mViewModel;

    // views
    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final android.widget.FrameLayout content;
    @NonNull
    public final android.widget.EditText emailField;
    @NonNull
    public final android.widget.Button googleButton;
    @NonNull
    public final android.widget.TextView titleLabel;


    protected FragmentResetPasswordBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageButton BackButton
        , android.widget.FrameLayout Content
        , android.widget.EditText EmailField
        , android.widget.Button GoogleButton
        , android.widget.TextView TitleLabel
    ) {
        // The views come in already located, so the constructor just stores them after the base
        // class records localFieldCount observable fields.
        super(bindingComponent, root, localFieldCount);
        this.backButton = BackButton;
        this.content = Content;
        this.emailField = EmailField;
        this.googleButton = GoogleButton;
        this.titleLabel = TitleLabel;
    }

    /**
     * The setters are abstract so the concrete binding can flag the change and schedule a rebind;
     * the getters return the stored value.
     */
    public abstract void setHandler(@Nullable com.brirora.brirora.ui.signup.ResetPasswordFragment Handler);
    @Nullable
    public com.brirora.brirora.ui.signup.ResetPasswordViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.brirora.brirora.ui.signup.ResetPasswordViewModel ViewModel);
    @Nullable
    public com.brirora.brirora.ui.signup.ResetPasswordFragment getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout through the inflater and returns its binding; with
        // attachToRoot true, the view is also added to root.
        return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attaching, the caller must add the returned binding's root view to
        // a view tree.
        return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentResetPasswordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of fragment_reset_password, the layout id that
        // bind is given.
        return (FragmentResetPasswordBinding)bind(bindingComponent, view, com.brirora.brirora.R.layout.fragment_reset_password);
    }
}
