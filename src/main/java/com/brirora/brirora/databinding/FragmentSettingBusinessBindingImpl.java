/*
 * Keeps a bitmask of dirty flags. The setters, the LiveData change callbacks and invalidateAll
 * each OR in a bit and request a rebind. executeBindings later takes and clears the mask under the
 * object lock, re-reads only the expressions whose masks overlap it, and writes those results to
 * the views. Each of the six LiveData values is observed through a numbered local slot, and
 * onFieldChange maps that slot back to its bit. Edits flow the other way through text watchers
 * attached on the first full pass: they write into the same LiveData, which triggers a follow-up
 * rebind that usually changes nothing.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.brirora.brirora.R;
import com.brirora.brirora.ui.account.SettingBusinessViewModel;

/**
 * Binds the five business fields two-way to SettingBusinessViewModel, enables the save button from
 * formValid, and sends the back and save clicks to SettingBusinessFragment. adultSwitch is left to
 * the fragment. The bits are listed in the flag mapping at the bottom.
 */
public class FragmentSettingBusinessBindingImpl extends FragmentSettingBusinessBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // titleLabel and adultSwitch carry no binding expression, so they are looked up by id into
        // slots 8 and 9. Slots 0 to 7 are the views marked for binding, and the array size of 10
        // passed to mapBindings covers all of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLabel, 8);
        sViewsWithIds.put(R.id.adultSwitch, 9);
    }
    // views
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * The five EditTexts have no public field. Each is kept here so executeBindings can set its
     * text and attach its watcher.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    // listeners
    private OnClickListenerImpl mHandlerBackAndroidViewViewOnClickListener;
    /**
     * Created on the first pass that sees a non-null handler, then reused. setValue points it at
     * the current fragment instead of allocating a new listener.
     */
    private OnClickListenerImpl1 mHandlerChangeProfileAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into viewModel.firstName
            String text = TextViewBindingAdapter.getTextString(mboundView2);
            // If no view model is bound, or getFirstName returns null, the typed text stays only
            // in the view and nothing is stored.
            SettingBusinessViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelFirstName = viewModel.getFirstName();
                if (viewModelFirstName != null) {
                    // setValue must run on the main thread, where text watchers fire. The change
                    // sets bit 0x4 and schedules a pass, whose setText finds the same text and
                    // leaves the field and cursor alone.
                    viewModelFirstName.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into viewModel.lastName
            String text = TextViewBindingAdapter.getTextString(mboundView3);
            SettingBusinessViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelLastName = viewModel.getLastName();
                if (viewModelLastName != null) {
                    // Storing here sets bit 0x10 through onChangeViewModelLastName, so only the
                    // lastName read and its setText rerun.
                    viewModelLastName.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into viewModel.country
            String text = TextViewBindingAdapter.getTextString(mboundView4);
            SettingBusinessViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCountry = viewModel.getCountry();
                if (viewModelCountry != null) {
                    // Storing here sets bit 0x2, so only the country read and its setText rerun.
                    viewModelCountry.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into viewModel.zip
            String text = TextViewBindingAdapter.getTextString(mboundView5);
            SettingBusinessViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelZip = viewModel.getZip();
                if (viewModelZip != null) {
                    // Storing here sets bit 0x20, so only the zip read and its setText rerun.
                    viewModelZip.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into viewModel.address
            String text = TextViewBindingAdapter.getTextString(mboundView6);
            SettingBusinessViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelAddress = viewModel.getAddress();
                if (viewModelAddress != null) {
                    // Storing here sets bit 0x1, so only the address read and its setText rerun.
                    viewModelAddress.setValue(text);
                }
            }
        }
    };

    public FragmentSettingBusinessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // root must already be inflated from fragment_setting_business. mapBindings walks it and
        // returns the 10-slot view array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * In the bindings array, index 0 is the root FrameLayout, 1 the back button, 2 to 6 the
     * EditTexts, and 7 the save button.
     */
    private FragmentSettingBusinessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observed slots: address 0, country 1, firstName 2, formValid 3, lastName 4, zip 5.
        super(bindingComponent, root, 6
            , (android.widget.Switch) bindings[9]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags the layout used to mark bound views, which leaves those view tags free.
        this.backButton.setTag(null);
        this.content.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.saveButton.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // The field starts as all ones. This resets it to just 0x100, which every mask in
        // executeBindings contains, so the first pass evaluates everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone already selects every block, so any
                // earlier bits add nothing.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after any setter or LiveData change until executeBindings takes and
            // zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 and 30 are the ids that setHandler and setViewModel notify. A variable of the wrong
        // type fails at the cast; an unknown id returns false and changes nothing.
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.account.SettingBusinessFragment) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.account.SettingBusinessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.brirora.brirora.ui.account.SettingBusinessFragment Handler) {
        // Bit 0x40 appears only in mask 0x140, so a new handler reruns just the click listener
        // block.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brirora.brirora.ui.account.SettingBusinessViewModel ViewModel) {
        // Bit 0x80 is in all six LiveData masks. A new view model therefore re-fetches every
        // LiveData and moves each observer registration to it. A null view model removes the
        // registrations, clears the five fields and disables the save button.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument given to updateLiveDataRegistration in
        // executeBindings. Returning true makes the base class request a rebind; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCountry((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                // Slot 3 is the only MediatorLiveData, so this cast must stay in step with the
                // type getFormValid returns.
                return onChangeViewModelFormValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelZip((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Any fieldId other than 0 is ignored and requests no rebind. The same rule holds in the five
     * handlers below.
     */
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountry(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountry, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 appears only in mask 0x188, so a validity change reruns just the formValid read and
     * setEnabled.
     */
    private boolean onChangeViewModelFormValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelFormValid, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZip(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelZip, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the mask inside the lock means a change arriving during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the whole pass works against one handler and one view
        // model even if a setter runs meanwhile.
        com.brirora.brirora.ui.account.SettingBusinessFragment handler = mHandler;
        com.brirora.brirora.ui.account.SettingBusinessViewModel viewModel = mViewModel;
        // Each local keeps its null or false default when its block is skipped. The matching view
        // write is guarded by the same mask, so a default is never written over a live value.
        OnClickListenerImpl handlerBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerChangeProfileAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountry = null;
        java.lang.String viewModelCountryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        java.lang.String viewModelFirstNameGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelFormValid = null;
        boolean viewModelFormValidGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        java.lang.String viewModelLastNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZip = null;
        java.lang.String viewModelZipGetValue = null;

        // 0x140 is handler 0x40 | all 0x100.
        if ((dirtyFlags & 0x140L) != 0) {

                // With a null handler both listeners stay null, and the buttons later get null
                // click listeners, so clicks reach no fragment.
                if (handler != null) {
                    // read handler::back
                    handlerBackAndroidViewViewOnClickListener = (((mHandlerBackAndroidViewViewOnClickListener == null) ? (mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerBackAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::changeProfile
                    handlerChangeProfileAndroidViewViewOnClickListener = (((mHandlerChangeProfileAndroidViewViewOnClickListener == null) ? (mHandlerChangeProfileAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerChangeProfileAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // 0x181 is address 0x1 | viewModel 0x80 | all 0x100.
        if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                }
                // Registers an observer on the current address LiveData in slot 0 and drops any
                // earlier one; null only drops the old one. LiveData is observed only when a
                // lifecycle owner has been set on the binding.
                updateLiveDataRegistration(0, viewModelAddress);


                // Example: if address holds "abc" and bit 0x1 is set, this reads "abc", and the
                // 0x181 block below writes it to mboundView6.
                if (viewModelAddress != null) {
                    // read viewModel.address.getValue()
                    viewModelAddressGetValue = viewModelAddress.getValue();
                }
        }
        // 0x182 is country 0x2 | viewModel 0x80 | all 0x100.
        if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.country
                    viewModelCountry = viewModel.getCountry();
                }
                // Slot 1 here must match case 1 in onFieldChange, as each slot index below must
                // match its case.
                updateLiveDataRegistration(1, viewModelCountry);


                if (viewModelCountry != null) {
                    // read viewModel.country.getValue()
                    viewModelCountryGetValue = viewModelCountry.getValue();
                }
        }
        // 0x184 is firstName 0x4 | viewModel 0x80 | all 0x100.
        if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.getFirstName();
                }
                updateLiveDataRegistration(2, viewModelFirstName);


                if (viewModelFirstName != null) {
                    // read viewModel.firstName.getValue()
                    viewModelFirstNameGetValue = viewModelFirstName.getValue();
                }
        }
        // 0x188 is formValid 0x8 | viewModel 0x80 | all 0x100.
        if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.formValid
                    viewModelFormValid = viewModel.getFormValid();
                }
                updateLiveDataRegistration(3, viewModelFormValid);


                // safeUnbox turns a null Boolean into false, so the save button stays disabled
                // while formValid has no value. The default false is also used when there is no
                // view model.
                if (viewModelFormValid != null) {
                    // read viewModel.formValid.getValue()
                    viewModelFormValidGetValue = ViewDataBinding.safeUnbox(viewModelFormValid.getValue());
                }
        }
        // 0x190 is lastName 0x10 | viewModel 0x80 | all 0x100.
        if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lastName
                    viewModelLastName = viewModel.getLastName();
                }
                updateLiveDataRegistration(4, viewModelLastName);


                if (viewModelLastName != null) {
                    // read viewModel.lastName.getValue()
                    viewModelLastNameGetValue = viewModelLastName.getValue();
                }
        }
        // 0x1a0 is zip 0x20 | viewModel 0x80 | all 0x100.
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.zip
                    viewModelZip = viewModel.getZip();
                }
                updateLiveDataRegistration(5, viewModelZip);


                if (viewModelZip != null) {
                    // read viewModel.zip.getValue()
                    viewModelZipGetValue = viewModelZip.getValue();
                }
        }
        // The views are written only after all reads are done. This mask matches the listener read
        // block, so listeners are installed only when they were recomputed.
        if ((dirtyFlags & 0x140L) != 0) {

            this.backButton.setOnClickListener(handlerBackAndroidViewViewOnClickListener);
            this.saveButton.setOnClickListener(handlerChangeProfileAndroidViewViewOnClickListener);
        }
        // The fields map as follows: mboundView2 is firstName, 3 lastName, 4 country, 5 zip and 6
        // address. setText skips the call when the text is unchanged, which keeps the watcher
        // round trip from resetting the cursor.
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelCountryGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelZipGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelAddressGetValue);
        }
        // The watchers are attached once; the inverse listeners read mViewModel at change time.
        if ((dirtyFlags & 0x100L) != 0) {

            // Passing null for the before, on and after callbacks leaves one watcher per field,
            // and its only job is to call the inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        // Example: formValid turning true sets 0x8, and 0x8 & 0x188 is nonzero. The value is
        // re-read and the save button enabled, while every other block is skipped.
        if ((dirtyFlags & 0x188L) != 0) {

            this.saveButton.setEnabled(viewModelFormValidGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.account.SettingBusinessFragment value;
        /**
         * Returns null for a null fragment, so the caller installs a null click listener rather
         * than one holding no target.
         */
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.account.SettingBusinessFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the fragment stored by the most recent setValue, so a reused listener always
            // follows the current handler.
            this.value.back(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.account.SettingBusinessFragment value;
        public OnClickListenerImpl1 setValue(com.brirora.brirora.ui.account.SettingBusinessFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The save button's click goes to changeProfile on the current fragment, together with
            // the clicked view.
            this.value.changeProfile(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.address
        flag 1 (0x2L): viewModel.country
        flag 2 (0x4L): viewModel.firstName
        flag 3 (0x8L): viewModel.formValid
        flag 4 (0x10L): viewModel.lastName
        flag 5 (0x20L): viewModel.zip
        flag 6 (0x40L): handler
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): all bindings
    flag mapping end*/
}
