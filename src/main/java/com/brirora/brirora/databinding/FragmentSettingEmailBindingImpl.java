/*
 * Binds the email-settings layout to a SettingEmailViewModel and a SettingEmailFragment handler.
 * Setters and observer callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-reads just the sources whose bits are set,
 * and pushes the values into the views. Two inverse listeners carry typed text from emailField and
 * passwordField back into the view model's MutableLiveData, which makes those fields two-way.
 * Observed sources use local slots 0–3 (currentEmail, formValid, email, password), and the
 * registration calls must keep the same indexes that onFieldChange switches on.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.brirora.brirora.R;
import com.brirora.brirora.ui.account.SettingEmailFragment;
import com.brirora.brirora.ui.account.SettingEmailViewModel;

public class FragmentSettingEmailBindingImpl extends FragmentSettingEmailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // titleLabel has an id but no bound expression, so it is placed at index 6 here; that is
        // the last of the 7 slots mapBindings fills.
        sViewsWithIds.put(R.id.titleLabel, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerChangeEmailAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mHandlerBackAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into viewModel.email
            String text = TextViewBindingAdapter.getTextString(emailField);
            // The view model is read when the edit happens, so an edit made before setViewModel is
            // not stored anywhere.
            SettingEmailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    // Setting the value fires the slot-2 observer (flag 0x4), so a rebind follows
                    // that writes this same text back to emailField.
                    viewModelEmail.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener passwordFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into viewModel.password
            String text = TextViewBindingAdapter.getTextString(passwordField);
            SettingEmailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    // Setting the value fires the slot-3 observer (flag 0x8), so the next pass
                    // writes the text back to passwordField.
                    viewModelPassword.setValue(text);
                }
            }
        }
    };

    public FragmentSettingEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 7 views; tagged views land
        // at indexes 0–5 and titleLabel at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSettingEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local slots (0–3). The casts fix which index becomes which
        // view: for example, bindings[3] is emailField and bindings[4] is passwordField.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The layout tags were only needed to locate the views during mapping, so they are
        // cleared.
        this.backButton.setTag(null);
        this.content.setTag(null);
        this.emailField.setTag(null);
        // This TextView has no id, so the array is the only way to reach it; it shows
        // currentEmail.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.passwordField.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // This sets only bit 0x40. Every mask in executeBindings includes that bit, so the first
        // pass fills all views and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field is assigned rather than OR-ed, because 0x40 alone already selects
                // every block (masks 0x50, 0x61, 0x62, 0x64, 0x68, 0x40).
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with all bits set and is reset only in executeBindings, so this
            // reports true until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 selects the handler and 30 the view model, matching the ids sent to
        // notifyPropertyChanged. Any other id returns false, and a value of the wrong type fails
        // the cast.
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.account.SettingEmailFragment) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.account.SettingEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.brirora.brirora.ui.account.SettingEmailFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x10 is tested only through mask 0x50, so a new handler rebuilds the click
            // listeners without re-reading the view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brirora.brirora.ui.account.SettingEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of masks 0x61, 0x62, 0x64 and 0x68, so a new view model re-reads
            // all four sources and moves every observer to the new instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed at registration. Returning true tells the base class
        // that something changed and a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentEmail((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelFormValid((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentEmail(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelCurrentEmail, int fieldId) {
        // Only fieldId 0, which means the whole value changed, marks the flag; any other id is
        // ignored and triggers no rebind.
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
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelCurrentEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        com.brirora.brirora.ui.account.SettingEmailFragment handler = mHandler;
        OnClickListenerImpl handlerChangeEmailAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerBackAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelCurrentEmailGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelFormValid = null;
        com.brirora.brirora.ui.account.SettingEmailViewModel viewModel = mViewModel;
        java.lang.String viewModelEmailGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        boolean viewModelFormValidGetValue = false;

        // Example: setHandler sets only 0x10. Since 0x10 & 0x50 is non-zero this block runs, while
        // 0x10 masked with 0x61, 0x62, 0x64 or 0x68 gives 0, so those blocks are skipped.
        if ((dirtyFlags & 0x50L) != 0) {

                // With a null handler both listener locals stay null, and the later block removes
                // the buttons' click listeners.
                if (handler != null) {
                    // read handler::changeEmail
                    if (mHandlerChangeEmailAndroidViewViewOnClickListener == null) {
                        mHandlerChangeEmailAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    handlerChangeEmailAndroidViewViewOnClickListener = mHandlerChangeEmailAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::back
                    if (mHandlerBackAndroidViewViewOnClickListener == null) {
                        mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    handlerBackAndroidViewViewOnClickListener = mHandlerBackAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentEmail
                    viewModelCurrentEmail = viewModel.getCurrentEmail();
                }
                // Registration also runs with null, which drops any earlier observer in slot 0.
                // currentEmail is a StateFlow, so it goes through the Ktx helper and not
                // updateLiveDataRegistration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCurrentEmail);


                if (viewModelCurrentEmail != null) {
                    // read viewModel.currentEmail.getValue()
                    viewModelCurrentEmailGetValue = viewModelCurrentEmail.getValue();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.formValid
                    viewModelFormValid = viewModel.getFormValid();
                }
                updateLiveDataRegistration(1, viewModelFormValid);


                // safeUnbox turns a null Boolean into false, so the save button stays disabled
                // while formValid has no value.
                if (viewModelFormValid != null) {
                    // read viewModel.formValid.getValue()
                    viewModelFormValidGetValue = ViewDataBinding.safeUnbox(viewModelFormValid.getValue());
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(2, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateLiveDataRegistration(3, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.backButton.setOnClickListener(handlerBackAndroidViewViewOnClickListener);
            this.saveButton.setOnClickListener(handlerChangeEmailAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailField, viewModelEmailGetValue);
        }
        // The watchers are field objects that never change, so they are installed only on a full
        // invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // mboundView2 only displays currentEmail; no inverse listener writes it back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCurrentEmailGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordField, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.saveButton.setEnabled(viewModelFormValidGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private SettingEmailFragment value;
        /**
         * For a null fragment this returns null, so the view gets no listener instead of a stub
         * that would fail in onClick.
         */
        public OnClickListenerImpl setValue(SettingEmailFragment value) {
            this.value = value;
            return value == null ? null : this;
            }
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever the view holds this stub, because setValue hands the stub
            // out only for a non-null fragment.
            this.value.changeEmail(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private SettingEmailFragment value;
        public OnClickListenerImpl1 setValue(SettingEmailFragment value) {
            this.value = value;
            return value == null ? null : this;
            }
        @Override
        public void onClick(View arg0) {
            this.value.back(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentEmail
        flag 1 (0x2L): viewModel.formValid
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): handler
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
