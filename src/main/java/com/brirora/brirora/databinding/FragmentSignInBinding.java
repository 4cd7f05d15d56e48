/*
 * Declares the typed view holder for the sign-in layout, with final references to its views and
 * two bindable variables, a SignInFragment handler and a SignInViewModel. The two setters are
 * abstract, so each concrete binding decides how a new value marks its own pending work. The
 * static inflate and bind methods create an instance from R.layout.fragment_sign_in or attach one
 * to a view already inflated from it. Callers inflate or bind first and then set the handler and
 * view model, which the getters return unchanged.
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

public abstract class FragmentSignInBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.brirora.brirora.ui.signup.SignInFragment mHandler;
    /**
     * Null until setViewModel runs; getViewModel returns whatever was last stored here, and
     * mHandler above follows the same rule.
     */
    @Bindable
    protected com.brirora.brirora.ui.signup.SignInViewModel mViewModel;

    // views
    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final android.widget.FrameLayout content;
    @NonNull
    public final android.widget.EditText emailField;
    @NonNull
    public final android.widget.EditText passwordField;
    @NonNull
    public final android.widget.Button signInButton;
    @NonNull
    public final android.widget.TextView titleLabel;


    /**
     * Views arrive already resolved from the layout, so each field is final and assigned once
     * here; localFieldCount tells the base class how many observable fields to track.
     */
    protected FragmentSignInBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageButton BackButton
        , android.widget.FrameLayout Content
        , android.widget.EditText EmailField
        , android.widget.EditText PasswordField
        , android.widget.Button SignInButton
        , android.widget.TextView TitleLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = BackButton;
        this.content = Content;
        this.emailField = EmailField;
        this.passwordField = PasswordField;
        this.signInButton = SignInButton;
        this.titleLabel = TitleLabel;
    }

    public abstract void setHandler(@Nullable com.brirora.brirora.ui.signup.SignInFragment Handler);
    @Nullable
    public com.brirora.brirora.ui.signup.SignInViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.brirora.brirora.ui.signup.SignInViewModel ViewModel);
    @Nullable
    public com.brirora.brirora.ui.signup.SignInFragment getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component from DataBindingUtil, so
        // callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_sign_in and adds it to root when attachToRoot is true;
        // with a null root and false it returns a detached hierarchy.
        return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and false, so the layout is inflated with no parent and is not
        // attached anywhere.
        return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentSignInBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignInBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the base class build the binding type that matches fragment_sign_in,
        // and the cast relies on that match.
        return (FragmentSignInBinding)bind(bindingComponent, view, com.brirora.brirora.R.layout.fragment_sign_in);
    }
}
