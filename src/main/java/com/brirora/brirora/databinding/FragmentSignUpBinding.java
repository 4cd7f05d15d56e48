/*
 * Holds typed references to the sign-up layout's views, including three buttons, a content frame
 * and an agreement label, together with a bindable SignUpFragment handler and SignUpViewModel. The
 * setters are abstract, so the concrete binding decides what a new value triggers. The static
 * inflate and bind methods create an instance from R.layout.fragment_sign_up or attach one to a
 * view already inflated from it, and the getters return whatever was last stored.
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

public abstract class FragmentSignUpBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.brirora.brirora.ui.signup.SignUpFragment mHandler;
    /**
     * Null until setViewModel runs; mHandler above likewise stays null until setHandler stores a
     * value.
     */
    @Bindable
    protected com.brirora.brirora.ui.signup.SignUpViewModel mViewModel;

    // views
    @NonNull
    public final android.widget.TextView agreementTextLabel;
    @NonNull
    public final android.widget.FrameLayout content;
    @NonNull
    public final android.widget.Button emailButton;
    @NonNull
    public final android.widget.Button googleButton;
    @NonNull
    public final android.widget.Button guestButton;


    /**
     * Receives views already resolved from the layout and assigns each once; localFieldCount sizes
     * the base class's table of observed fields.
     */
    protected FragmentSignUpBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.TextView AgreementTextLabel
        , android.widget.FrameLayout Content
        , android.widget.Button EmailButton
        , android.widget.Button GoogleButton
        , android.widget.Button GuestButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.agreementTextLabel = AgreementTextLabel;
        this.content = Content;
        this.emailButton = EmailButton;
        this.googleButton = GoogleButton;
        this.guestButton = GuestButton;
    }

    public abstract void setHandler(@Nullable com.brirora.brirora.ui.signup.SignUpFragment Handler);
    @Nullable
    public com.brirora.brirora.ui.signup.SignUpViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.brirora.brirora.ui.signup.SignUpViewModel ViewModel);
    @Nullable
    public com.brirora.brirora.ui.signup.SignUpFragment getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false a non-null root
        // only supplies layout parameters.
        return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, returning a detached hierarchy.
        return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentSignUpBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from fragment_sign_up; the layout id tells the base class
        // which binding type to build.
        return (FragmentSignUpBinding)bind(bindingComponent, view, com.brirora.brirora.R.layout.fragment_sign_up);
    }
}
