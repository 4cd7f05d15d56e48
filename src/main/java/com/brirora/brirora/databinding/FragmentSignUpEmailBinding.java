/*
 * Declares the typed binding for the email sign-up layout, with final references to its buttons,
 * email and password fields, content frame and title label, plus a bindable SignUpEmailFragment
 * handler and SignUpEmailViewModel. The two setters are abstract, so the implementing binding
 * decides how a new value marks pending work. The static inflate and bind methods create an
 * instance from R.layout.fragment_sign_up_email or attach one to an already inflated view. Views
 * are fixed at construction, while the handler and view model can be replaced and are read back
 * through the getters.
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

public abstract class FragmentSignUpEmailBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.brirora.brirora.ui.signup.SignUpEmailFragment mHandler;
    /**
     * Null until setViewModel runs, as mHandler is until setHandler; the getters return the last
     * stored value.
     */
    @Bindable
    protected com.brirora.brirora.ui.signup.SignUpEmailViewModel mViewModel;

    // views
    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final android.widget.FrameLayout content;
    @NonNull
    public final android.widget.Button doneButton;
    @NonNull
    public final android.widget.EditText emailField;
    @NonNull
    public final android.widget.EditText passwordField;
    @NonNull
    public final android.widget.Button resetPasswordButton;
    @NonNull
    public final android.widget.Button signInButton;
    @NonNull
    public final android.widget.TextView titleLabel;


    /**
     * Every view arrives resolved from the layout and is assigned once; localFieldCount tells the
     * base class how many observable fields to track.
     */
    protected FragmentSignUpEmailBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageButton BackButton
        , android.widget.FrameLayout Content
        , android.widget.Button DoneButton
        , android.widget.EditText EmailField
        , android.widget.EditText PasswordField
        , android.widget.Button ResetPasswordButton
        , android.widget.Button SignInButton
        , android.widget.TextView TitleLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = BackButton;
        this.content = Content;
        this.doneButton = DoneButton;
        this.emailField = EmailField;
        this.passwordField = PasswordField;
        this.resetPasswordButton = ResetPasswordButton;
        this.signInButton = SignInButton;
        this.titleLabel = TitleLabel;
    }

    /**
     * Callers change the handler through this abstract setter rather than the protected field, so
     * the implementing binding can record that a rebind is needed.
     */
    public abstract void setHandler(@Nullable com.brirora.brirora.ui.signup.SignUpEmailFragment Handler);
    @Nullable
    public com.brirora.brirora.ui.signup.SignUpEmailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.brirora.brirora.ui.signup.SignUpEmailViewModel ViewModel);
    @Nullable
    public com.brirora.brirora.ui.signup.SignUpEmailFragment getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_sign_up_email into root when attachToRoot is true, and
        // otherwise returns a detached hierarchy.
        return ViewDataBinding.<FragmentSignUpEmailBinding>inflateInternal(inflater, R.layout.fragment_sign_up_email, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<FragmentSignUpEmailBinding>inflateInternal(inflater, R.layout.fragment_sign_up_email, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentSignUpEmailBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpEmailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id makes the base class create the binding type for this layout, and the cast
        // relies on that.
        return (FragmentSignUpEmailBinding)bind(bindingComponent, view, com.brirora.brirora.R.layout.fragment_sign_up_email);
    }
}
