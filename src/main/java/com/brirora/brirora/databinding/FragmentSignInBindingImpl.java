/*
 * Binds the sign-in layout to a SignInViewModel and a SignInFragment in both directions. Text
 * typed into the email and password fields is written back into the view model's LiveData, while
 * changes to the email, password and formValid LiveData are pushed into the fields and the sign-in
 * button's enabled state. Setters and LiveData callbacks only OR bits into mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits are set, while cached click listeners forward back and sign-in clicks to the
 * handler.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;

public class FragmentSignInBindingImpl extends FragmentSignInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the title label is mapped by id, taking slot 5 of the bindings array; the other
        // five views are found by mapBindings through their tags, which is why the constructor
        // clears their tags but not this one's.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLabel, 5);
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mHandlerBackAndroidViewViewOnClickListener;
    /**
     * Both listener caches are created on the first pass that has a non-null handler and are then
     * reused; setValue swaps in the current handler instead of allocating a new listener.
     */
    @Nullable
    private OnClickListenerImpl1 mHandlerSignInAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the email field's text changes and copies that text into viewModel.email, so
        // user input reaches the view model without a separate watcher.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.getEmail().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailField);
            // mViewModel is read when the callback fires, so a view model swapped in later
            // receives the edits; a null view model or a null email LiveData drops the edit.
            com.brirora.brirora.ui.signup.SignInViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    // LiveData.setValue must run on the main thread; the new value also reaches
                    // onChangeViewModelEmail, which sets bit 0x1, and the resulting rebind writes
                    // the same text back, which TextViewBindingAdapter.setText skips when it is
                    // unchanged.
                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same path as the email listener, copying the password field into
     * viewModel.password.
     */
    private androidx.databinding.InverseBindingListener passwordFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.getPassword().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordField);
            com.brirora.brirora.ui.signup.SignInViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns six views by slot: 0 content, 1 back button, 2 email
        // field, 3 password field, 4 sign-in button, 5 title label, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots observed: 0 email, 1 password and 2 formValid, the
        // same ids passed to updateLiveDataRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The tags served only for mapBindings to find these views, so they are cleared once the
        // views are resolved.
        this.backButton.setTag(null);
        this.content.setTag(null);
        this.emailField.setTag(null);
        this.passwordField.setTag(null);
        this.signInButton.setTag(null);
        // setRootTag stores this binding on root, so a later bind or DataBindingUtil.getBinding on
        // that view returns this same instance.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings installs the text watchers,
        // writes the initial values and applies the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is included in every mask executeBindings tests
                // (0x28, 0x37, 0x31, 0x32, 0x34 and 0x20 itself), so one pass refreshes every
                // view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value of mDirtyFlags, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11 and 30 route to setHandler and setViewModel; any other id returns false so a
        // caller can tell the variable does not belong to this layout, and an object of the wrong
        // type makes the cast throw ClassCastException.
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.signup.SignInFragment) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.signup.SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.brirora.brirora.ui.signup.SignInFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x8 matches only mask 0x28 in executeBindings, so a handler change rebuilds the
            // click listeners and leaves text and enabled state untouched.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding under id 11 before the rebind is requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brirora.brirora.ui.signup.SignInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x31, 0x32 and 0x34, so a new view model re-reads and
            // re-registers all three LiveData fields but not the click listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration; returning true
        // tells the base class a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFormValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // Only fieldId 0 is handled; it sets bit 0x1 so the email text is refreshed on the next
        // pass, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        // Same rule as the email case, setting bit 0x2 for the password text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelFormValid, int fieldId) {
        // Bit 0x4 feeds only mask 0x34, so a formValid change touches nothing but the sign-in
        // button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a change arriving during
            // the pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        boolean viewModelFormValidBooleanValueJa = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelFormValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        // Handler and view model are read once into locals, so the whole pass works from one
        // consistent pair even if a setter runs meanwhile.
        com.brirora.brirora.ui.signup.SignInFragment handler = mHandler;
        com.brirora.brirora.ui.signup.SignInViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelFormValidGetValue = null;
        android.view.View.OnClickListener handlerBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerSignInAndroidViewViewOnClickListener = null;

        // 0x28 is full rebind (0x20) or a handler change (0x8).
        if ((dirtyFlags & 0x28L) != 0) {



                // With a null handler both listener locals stay null, and the later
                // setOnClickListener calls then remove any earlier listeners.
                if (handler != null) {
                    // read handler::back
                    handlerBackAndroidViewViewOnClickListener = (((mHandlerBackAndroidViewViewOnClickListener == null) ? (mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerBackAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::signIn
                    handlerSignInAndroidViewViewOnClickListener = (((mHandlerSignInAndroidViewViewOnClickListener == null) ? (mHandlerSignInAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerSignInAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // 0x37 is the union of the three LiveData masks below, so a pass caused only by a handler
        // change skips all LiveData work.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 is full rebind, new view model or email change; for example after setViewModel
            // the dirty value 0x10 & 0x31 = 0x10, so the email is read again.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Called even with null, so observation moves from an old view model's
                    // LiveData to the new one, or stops; slot 0 matches case 0 in onFieldChange.
                    updateLiveDataRegistration(0, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            // 0x32 is full rebind, new view model or password change, the password counterpart of
            // the email block.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(1, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.formValid
                        viewModelFormValid = viewModel.getFormValid();
                    }
                    // Registering formValid in slot 2 is what lets its MediatorLiveData updates
                    // reach onChangeViewModelFormValid.
                    updateLiveDataRegistration(2, viewModelFormValid);


                    if (viewModelFormValid != null) {
                        // read viewModel.formValid.getValue()
                        viewModelFormValidGetValue = viewModelFormValid.getValue();
                    }


                    // read safeUnbox(viewModel.formValid.getValue())
                    viewModelFormValidBooleanValueJa = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormValidGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {

            this.backButton.setOnClickListener(handlerBackAndroidViewViewOnClickListener);
            this.signInButton.setOnClickListener(handlerSignInAndroidViewViewOnClickListener);
        }
        // Email text is written only for its own bits, so a password or formValid change does not
        // rewrite the email field.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailField, viewModelEmailGetValue);
        }
        // Watchers are attached only on a full rebind, so the constructor's invalidateAll installs
        // them once; since the inverse listeners read mViewModel when they fire, a new view model
        // needs no new watcher.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordField, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null formValid LiveData or a null value unboxes to false through safeUnbox, so the
            // button stays disabled until formValid holds true.
            this.signInButton.setEnabled(viewModelFormValidBooleanValueJa);
        }
    }
    /**
     * Forwards back-button clicks to the handler's back method; one instance is kept per binding
     * and retargeted through setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.signup.SignInFragment value;
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.signup.SignInFragment value) {
            this.value = value;
            // Returning null for a null handler lets the result go straight into
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    /**
     * Same pattern for the sign-in button, calling the handler's signIn.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.signup.SignInFragment value;
        public OnClickListenerImpl1 setValue(com.brirora.brirora.ui.signup.SignInFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.signIn(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.formValid
        flag 3 (0x8L): handler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
