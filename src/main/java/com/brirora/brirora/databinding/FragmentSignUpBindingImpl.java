/*
 * Connects the three sign-up buttons to a SignUpFragment. When the handler is set, executeBindings
 * builds or reuses one listener per button, each forwarding clicks to signUpWithGoogle,
 * signUpWithEmail or signUpAsGuest. The view model can be stored, but executeBindings never reads
 * it, so no LiveData is observed and onFieldChange never asks for work. mDirtyFlags carries just
 * two bits, handler and full rebind, and both lead to the same listener refresh.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;

public class FragmentSignUpBindingImpl extends FragmentSignUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the agreement label is mapped by id, at slot 4; the other views are found from
        // their tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agreementTextLabel, 4);
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mHandlerSignUpWithGoogleAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mHandlerSignUpWithEmailAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mHandlerSignUpAsGuestAndroidViewViewOnClickListener;

    public FragmentSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views by slot: 0 content, 1 Google button, 2 email button, 3
        // guest button, 4 agreement label, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, since no LiveData is registered here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        this.content.setTag(null);
        this.emailButton.setTag(null);
        this.googleButton.setTag(null);
        this.guestButton.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass runs the listener block; with no handler yet
        // it applies null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 goes to setHandler and 30 to setViewModel; any other id returns false.
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.signup.SignUpFragment) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.signup.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.brirora.brirora.ui.signup.SignUpFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 and the full-rebind bit 0x2 are the only bits that start a listener refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brirora.brirora.ui.signup.SignUpViewModel ViewModel) {
        // Only stores the reference, with no dirty bit, notification or rebind; executeBindings
        // never reads it, so nothing on screen changes.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared together under the lock, so a setHandler during the pass
        // schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirora.brirora.ui.signup.SignUpFragment handler = mHandler;
        android.view.View.OnClickListener handlerSignUpWithGoogleAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerSignUpWithEmailAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerSignUpAsGuestAndroidViewViewOnClickListener = null;

        // 0x3 covers a handler change (0x1) and a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves all three listeners null, and the setOnClickListener calls
                // below use that to remove earlier listeners.
                if (handler != null) {
                    // read handler::signUpWithGoogle
                    handlerSignUpWithGoogleAndroidViewViewOnClickListener = (((mHandlerSignUpWithGoogleAndroidViewViewOnClickListener == null) ? (mHandlerSignUpWithGoogleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerSignUpWithGoogleAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::signUpWithEmail
                    handlerSignUpWithEmailAndroidViewViewOnClickListener = (((mHandlerSignUpWithEmailAndroidViewViewOnClickListener == null) ? (mHandlerSignUpWithEmailAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerSignUpWithEmailAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::signUpAsGuest
                    handlerSignUpAsGuestAndroidViewViewOnClickListener = (((mHandlerSignUpAsGuestAndroidViewViewOnClickListener == null) ? (mHandlerSignUpAsGuestAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerSignUpAsGuestAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three are applied in the same step, so the buttons always point at the same
            // handler.
            this.emailButton.setOnClickListener(handlerSignUpWithEmailAndroidViewViewOnClickListener);
            this.googleButton.setOnClickListener(handlerSignUpWithGoogleAndroidViewViewOnClickListener);
            this.guestButton.setOnClickListener(handlerSignUpAsGuestAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards to signUpWithGoogle on the handler stored by the last setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.signup.SignUpFragment value;
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.signup.SignUpFragment value) {
            this.value = value;
            // Returns null for a null handler, so the result can be used directly to clear the
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.signUpWithGoogle(arg0); 
        }
    }
    /**
     * Same pattern for the email button, calling signUpWithEmail.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.signup.SignUpFragment value;
        public OnClickListenerImpl1 setValue(com.brirora.brirora.ui.signup.SignUpFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.signUpWithEmail(arg0); 
        }
    }
    /**
     * Same pattern for the guest button, calling signUpAsGuest.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.signup.SignUpFragment value;
        public OnClickListenerImpl2 setValue(com.brirora.brirora.ui.signup.SignUpFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.signUpAsGuest(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
