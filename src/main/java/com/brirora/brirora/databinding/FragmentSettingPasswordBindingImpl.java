/*
 * Binds the password-settings layout to a SettingPasswordViewModel and a SettingPasswordFragment
 * handler. Setters and observer callbacks set bits in mDirtyFlags and request a rebind, and
 * executeBindings then takes those bits and refreshes only the matching views. Three LiveData
 * sources are observed in local slots 0–2: currentPassword, formValid and newPassword. Inverse
 * listeners write typed text from both password fields back into the view model, and formValid
 * enables the save button. Clicks on the back and save buttons go to the handler through reusable
 * listener stubs.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.brirora.brirora.R;
import com.brirora.brirora.ui.account.SettingPasswordViewModel;

public class FragmentSettingPasswordBindingImpl extends FragmentSettingPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // titleLabel is found by id and placed at index 5, the last of the 6 slots mapBindings
        // fills.
        sViewsWithIds.put(R.id.titleLabel, 5);
    }
    // variables
    @Nullable
    private OnClickListenerImpl1 mHandlerChangePasswordAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl mHandlerBackAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener currentPasswordFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into viewModel.currentPassword
            String text = TextViewBindingAdapter.getTextString(currentPasswordField);
            // The view model is read when the edit happens; an edit made before setViewModel is
            // not stored.
            SettingPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCurrentPassword = viewModel.getCurrentPassword();
                if (viewModelCurrentPassword != null) {
                    // Setting the value fires the slot-0 observer (flag 0x1), so the next pass
                    // writes this text back to currentPasswordField.
                    viewModelCurrentPassword.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener newPasswordFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into viewModel.newPassword
            String text = TextViewBindingAdapter.getTextString(newPasswordField);
            SettingPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelNewPassword = viewModel.getNewPassword();
                if (viewModelNewPassword != null) {
                    // Setting the value fires the slot-2 observer (flag 0x4), so the next pass
                    // writes this text back to newPasswordField.
                    viewModelNewPassword.setValue(text);
                }
            }
        }
    };

    public FragmentSettingPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the view array: indexes 0–4 come from layout tags and 5 is titleLabel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSettingPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots. In the array, newPasswordField is at index 2 and
        // currentPasswordField at index 3, the reverse of the parameter order, so the casts must
        // keep this mapping.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The layout tags were only needed to locate the views during mapping, so they are
        // cleared.
        this.backButton.setTag(null);
        this.content.setTag(null);
        this.currentPasswordField.setTag(null);
        this.newPasswordField.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // This sets only bit 0x20, which every mask in executeBindings includes, so the first pass
        // fills all views and installs the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field is assigned rather than OR-ed, since 0x20 alone selects every block
                // (masks 0x28, 0x31, 0x32, 0x34, 0x20).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with all bits set and is reset only in executeBindings, so this
            // is true until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 selects the handler and 30 the view model, matching the ids sent to
        // notifyPropertyChanged below. Other ids return false, and a value of the wrong type fails
        // the cast.
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.account.SettingPasswordFragment) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.account.SettingPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.brirora.brirora.ui.account.SettingPasswordFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x8 is tested only through mask 0x28, so only the click listeners are rebuilt.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brirora.brirora.ui.account.SettingPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x31, 0x32 and 0x34, so a new view model re-reads all
            // three LiveData sources and moves the observers to them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers must match the indexes used with updateLiveDataRegistration in
        // executeBindings. Returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentPassword((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelFormValid((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelNewPassword((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentPassword, int fieldId) {
        // Only fieldId 0, a whole-value change, sets the flag; any other id leaves the flags alone
        // and returns false.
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
    private boolean onChangeViewModelNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPassword, int fieldId) {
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
        // The bits are taken and cleared under the lock, so changes arriving mid-pass set bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentPasswordGetValue = null;
        com.brirora.brirora.ui.account.SettingPasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelFormValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;
        com.brirora.brirora.ui.account.SettingPasswordFragment handler = mHandler;
        OnClickListenerImpl handlerBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerChangePasswordAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentPassword = null;
        java.lang.String viewModelNewPasswordGetValue = null;
        boolean viewModelFormValidGetValue = false;

        // Example: after setHandler only 0x8 is set. 0x8 & 0x28 is non-zero, but 0x8 masked with
        // 0x31, 0x32 or 0x34 gives 0, so no view-model value is re-read.
        if ((dirtyFlags & 0x28L) != 0) {

                // With a null handler both listener locals stay null, so both buttons lose their
                // click listeners below.
                if (handler != null) {
                    // read handler::back
                    if (mHandlerBackAndroidViewViewOnClickListener == null) {
                        mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    handlerBackAndroidViewViewOnClickListener = mHandlerBackAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::changePassword
                    if (mHandlerChangePasswordAndroidViewViewOnClickListener == null) {
                        mHandlerChangePasswordAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    handlerChangePasswordAndroidViewViewOnClickListener = mHandlerChangePasswordAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentPassword
                    viewModelCurrentPassword = viewModel.getCurrentPassword();
                }
                // Registering null drops the earlier observer in slot 0; registering a new
                // LiveData replaces it.
                updateLiveDataRegistration(0, viewModelCurrentPassword);


                if (viewModelCurrentPassword != null) {
                    // read viewModel.currentPassword.getValue()
                    viewModelCurrentPasswordGetValue = viewModelCurrentPassword.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.formValid
                    viewModelFormValid = viewModel.getFormValid();
                }
                updateLiveDataRegistration(1, viewModelFormValid);


                // safeUnbox maps a null Boolean to false, so the save button stays disabled until
                // formValid has a value.
                if (viewModelFormValid != null) {
                    // read viewModel.formValid.getValue()
                    viewModelFormValidGetValue = ViewDataBinding.safeUnbox(viewModelFormValid.getValue());
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.newPassword
                    viewModelNewPassword = viewModel.getNewPassword();
                }
                updateLiveDataRegistration(2, viewModelNewPassword);


                if (viewModelNewPassword != null) {
                    // read viewModel.newPassword.getValue()
                    viewModelNewPasswordGetValue = viewModelNewPassword.getValue();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.backButton.setOnClickListener(handlerBackAndroidViewViewOnClickListener);
            this.saveButton.setOnClickListener(handlerChangePasswordAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPasswordField, viewModelCurrentPasswordGetValue);
        }
        // The watcher objects are fixed fields, so they are attached only when the invalidateAll
        // bit is set.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.currentPasswordField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, currentPasswordFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordField, viewModelNewPasswordGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.saveButton.setEnabled(viewModelFormValidGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.account.SettingPasswordFragment value;
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.account.SettingPasswordFragment value) {
            this.value = value;
            // A null fragment gives null, so the button gets no listener rather than a stub with
            // nothing to call.
            return value == null ? null : this;
            }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.account.SettingPasswordFragment value;
        public OnClickListenerImpl1 setValue(com.brirora.brirora.ui.account.SettingPasswordFragment value) {
            this.value = value;
            return value == null ? null : this;
            }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever a view holds this stub, since setValue returns the stub
            // only for a non-null fragment.
            this.value.changePassword(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentPassword
        flag 1 (0x2L): viewModel.formValid
        flag 2 (0x4L): viewModel.newPassword
        flag 3 (0x8L): handler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
