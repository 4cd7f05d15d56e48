/*
 * Keeps the reset-password layout in step with a ResetPasswordViewModel and a
 * ResetPasswordFragment handler, and writes edits in emailField back into the view model. Setters
 * and LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, then touches only the views whose bits are set. The
 * bits are 0x1 email, 0x2 formValid, 0x4 handler, 0x8 viewModel and 0x10 full refresh. Typed text
 * travels the other way, from the text watcher through emailFieldandroidTextAttrChanged into
 * viewModel.email, and that change sets 0x1 again.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;

public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only titleLabel is looked up by id, into slot 4 of the bindings array; slots 0 to 3 hold
        // the views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLabel, 4);
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mHandlerBackAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mHandlerSendFormAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.getEmail().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailField);
            // localize variables for thread safety
            // viewModel
            com.brirora.brirora.ui.signup.ResetPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;



            // When no view model is set, or its email LiveData is null, the typed text is stored
            // nowhere and the field just keeps what the user typed.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // The new value comes back through onChangeViewModelEmail as flag 0x1, which
                    // schedules a rebind that writes the same text into emailField again.
                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills five slots, read by the casts below as 0 content, 1
     * backButton, 2 emailField, 3 googleButton and 4 titleLabel.
     */
    public FragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, email in slot 0 and formValid in slot 1,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views, so no binding tag stays on
        // them after setup.
        this.backButton.setTag(null);
        this.content.setTag(null);
        this.emailField.setTag(null);
        this.googleButton.setTag(null);
        setRootTag(root);
        // Starts with flag 0x10 set, so the first executeBindings evaluates every binding and
        // installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x10 is part of every mask tested in
                // executeBindings, so this one bit already forces a full pass; it also replaces
                // the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; there are no nested bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 and 30 are the ids setHandler and setViewModel pass to notifyPropertyChanged; any
        // other id is reported as not handled by returning false.
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.signup.ResetPasswordFragment) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.signup.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null handler is accepted: the next pass then installs null click listeners on both
     * buttons.
     */
    public void setHandler(@Nullable com.brirora.brirora.ui.signup.ResetPasswordFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Flag 0x8 lies inside masks 0x19 and 0x1a, so a new view model makes the next pass re-read
     * and re-register both its email and formValid LiveData.
     */
    public void setViewModel(@Nullable com.brirora.brirora.ui.signup.ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for email and 1 for
        // formValid; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFormValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // fieldId 0 stands for a new value of the whole LiveData; returning true tells the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed in one locked step, so a change arriving while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGetValue = null;
        boolean viewModelFormValidBooleanValueJa = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelFormValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        com.brirora.brirora.ui.signup.ResetPasswordFragment handler = mHandler;
        com.brirora.brirora.ui.signup.ResetPasswordViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelFormValidGetValue = null;
        android.view.View.OnClickListener handlerBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerSendFormAndroidViewViewOnClickListener = null;

        // 0x14 means the handler changed (0x4) or a full refresh is due (0x10).
        if ((dirtyFlags & 0x14L) != 0) {



                // The listener objects are created once and reused, with setValue pointing them at
                // the current handler; with a null handler both locals stay null.
                if (handler != null) {
                    // read handler::back
                    handlerBackAndroidViewViewOnClickListener = (((mHandlerBackAndroidViewViewOnClickListener == null) ? (mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerBackAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::sendForm
                    handlerSendFormAndroidViewViewOnClickListener = (((mHandlerSendFormAndroidViewViewOnClickListener == null) ? (mHandlerSendFormAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerSendFormAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 combines email, viewModel and full refresh; for example after setViewModel
            // alone the bits are 0x8, 0x8 & 0x19 is nonzero, so email is read again.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Moves the observer in slot 0 to the current email LiveData, or drops it when
                    // that is null, so an old view model's LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            // 0x1a combines formValid, viewModel and full refresh; slot 1 is re-registered the
            // same way as email.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.formValid
                        viewModelFormValid = viewModel.getFormValid();
                    }
                    updateLiveDataRegistration(1, viewModelFormValid);


                    if (viewModelFormValid != null) {
                        // read viewModel.formValid.getValue()
                        viewModelFormValidGetValue = viewModelFormValid.getValue();
                    }


                    // read safeUnbox(viewModel.formValid.getValue())
                    viewModelFormValidBooleanValueJa = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormValidGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            this.backButton.setOnClickListener(handlerBackAndroidViewViewOnClickListener);
            this.googleButton.setOnClickListener(handlerSendFormAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
            // so echoing the user's own edit back does not disturb typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailField, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full refresh because the listener object never changes; only the
            // inverse listener is passed, the other three callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // safeUnbox turns a null Boolean into false, so the button stays disabled while
            // viewModel, formValid or its value is null and enables only when formValid holds
            // true.
            this.googleButton.setEnabled(viewModelFormValidBooleanValueJa);
        }
    }
    /**
     * Forwards clicks to the handler's back method; setValue returns null for a null handler so
     * that no listener gets installed.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.signup.ResetPasswordFragment value;
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.signup.ResetPasswordFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks on googleButton to the handler's
     * sendForm method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.signup.ResetPasswordFragment value;
        public OnClickListenerImpl1 setValue(com.brirora.brirora.ui.signup.ResetPasswordFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sendForm(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.formValid
        flag 2 (0x4L): handler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
