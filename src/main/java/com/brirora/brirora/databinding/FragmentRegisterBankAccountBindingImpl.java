/*
 * Binds the bank account registration layout to a RegisterBankAccountViewModel and a
 * RegisterBankAccountFragment handler, in both directions. Setters and changes in the observed
 * LiveData or StateFlow only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits, clears them, and refreshes only the views whose masks match. Text typed into
 * the fields, or a value picked on the number picker, flows back through the inverse listeners
 * into the view model's LiveData. Clicks go through three reusable listener objects that forward
 * to the current fragment. The constructor ends with invalidateAll, so the first pass fills every
 * view and installs every watcher.
 */
package com.brirora.brirora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirora.brirora.BR;
import com.brirora.brirora.R;

/**
 * One numbering ties three things together: the field ids 0 to 7 used when registering observers
 * in executeBindings, the cases of onFieldChange, and the low eight dirty bits. Renumbering one of
 * them means renumbering all three, or changes will mark the wrong views dirty.
 */
public class FragmentRegisterBankAccountBindingImpl extends FragmentRegisterBankAccountBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here and has no include slots to
     * fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives three view ids the fixed slots 9, 10 and 11 of the bindings array. That is why the
        // private constructor reads the title label from slot 9, the swipe container from slot 10
        // and the scroll view from slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLabel, 9);
        sViewsWithIds.put(R.id.swipeContainer, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
    }
    // views
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * This is a plain TextView, not an EditText, yet it is bound two ways to accountTypeLabel and
     * also receives the account type click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    // listeners
    private OnClickListenerImpl mHandlerUpdateBankAccountAndroidViewViewOnClickListener;
    /**
     * These listener fields start null and are created on first need in executeBindings, then
     * kept. Later rebinds only point them at a new fragment through setValue instead of allocating
     * new listeners.
     */
    private OnClickListenerImpl1 mHandlerBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerHandleAccountTypeAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener accountTypePickerandroidValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the number picker's value changes, once the 0x400 block of executeBindings has
        // attached it. It copies the picker's int into viewModel.accountType, boxed as an Integer.
        // If the view model or its accountType LiveData is null, the picked value is dropped and
        // nothing else happens.
        @Override
        public void onChange() {
            // Inverse of viewModel.accountType.getValue()
            //         is viewModel.accountType.setValue((Integer) callbackArg_0)
            int callbackArg_0 = com.brirora.brirora.databinding.FragmentRegisterBankAccountBindingImpl.this.accountTypePicker.getValue();
            // localize variables for thread safety
            // viewModel.accountType
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAccountType = null;
            // viewModel
            com.brirora.brirora.ui.account.RegisterBankAccountViewModel viewModel = mViewModel;
            // viewModel != null, then viewModel.accountType != null
            boolean viewModelAccountTypeJavaLangObjectNull = false;



            viewModelAccountTypeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelAccountTypeJavaLangObjectNull) {




                viewModelAccountType = viewModel.getAccountType();

                viewModelAccountTypeJavaLangObjectNull = (viewModelAccountType) != (null);
                if (viewModelAccountTypeJavaLangObjectNull) {




                    // When this LiveData is registered and being observed, the write comes back
                    // through onFieldChange case 6 as dirty bit 0x40. The next pass then pushes
                    // the same value into the picker through NumberPickerBindingAdapter.setValue.
                    viewModelAccountType.setValue(((int) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the text of mboundView2 into viewModel.bank on each text change, with getTextString
     * turning the view's text into a String. A null view model, or a null bank LiveData, drops the
     * edit without error.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bank.getValue()
            //         is viewModel.bank.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.bank
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBank = null;
            // viewModel
            com.brirora.brirora.ui.account.RegisterBankAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBank = viewModel.getBank();

                viewModelJavaLangObjectNull = (viewModelBank) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelBank.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView3 and viewModel.branch: a null model or a null branch LiveData
     * drops the edit.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.branch.getValue()
            //         is viewModel.branch.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.branch
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBranch = null;
            // viewModel
            com.brirora.brirora.ui.account.RegisterBankAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBranch = viewModel.getBranch();

                viewModelJavaLangObjectNull = (viewModelBranch) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelBranch.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern, but the target is the MediatorLiveData accountTypeLabel. A text change on this
     * TextView label is written directly into the mediator with setValue.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.accountTypeLabel.getValue()
            //         is viewModel.accountTypeLabel.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.accountTypeLabel
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelAccountTypeLabel = null;
            // viewModel.accountTypeLabel != null
            boolean viewModelAccountTypeLabelJavaLangObjectNull = false;
            // viewModel
            com.brirora.brirora.ui.account.RegisterBankAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAccountTypeLabel = viewModel.getAccountTypeLabel();

                viewModelAccountTypeLabelJavaLangObjectNull = (viewModelAccountTypeLabel) != (null);
                if (viewModelAccountTypeLabelJavaLangObjectNull) {




                    viewModelAccountTypeLabel.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView6 and viewModel.accountNumber. The edit is written only when both
     * the model and its LiveData are non-null.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.accountNumber.getValue()
            //         is viewModel.accountNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.accountNumber != null
            boolean viewModelAccountNumberJavaLangObjectNull = false;
            // viewModel.accountNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountNumber = null;
            // viewModel
            com.brirora.brirora.ui.account.RegisterBankAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAccountNumber = viewModel.getAccountNumber();

                viewModelAccountNumberJavaLangObjectNull = (viewModelAccountNumber) != (null);
                if (viewModelAccountNumberJavaLangObjectNull) {




                    viewModelAccountNumber.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView7 and viewModel.accountName. The edit is written only when both
     * the model and its LiveData are non-null.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.accountName.getValue()
            //         is viewModel.accountName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel.accountName != null
            boolean viewModelAccountNameJavaLangObjectNull = false;
            // viewModel.accountName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountName = null;
            // viewModel
            com.brirora.brirora.ui.account.RegisterBankAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAccountName = viewModel.getAccountName();

                viewModelAccountNameJavaLangObjectNull = (viewModelAccountName) != (null);
                if (viewModelAccountNameJavaLangObjectNull) {




                    viewModelAccountName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and returns an array of 12 slots, indexed 0 to 11, one
     * for each bound view. The private constructor casts each slot to its expected view type, so
     * these slot numbers and the layout must agree.
     */
    public FragmentRegisterBankAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the count of local observable field ids, matching cases 0 to 7 in
        // onFieldChange. Slots 5, 1, 0 and 8 go to the superclass together with the id-mapped
        // slots 9 to 11. Slots 2, 3, 4, 6 and 7 are kept in this class's own mboundView fields
        // below.
        super(bindingComponent, root, 8
            , (android.widget.NumberPicker) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.Button) bindings[8]
            , (android.widget.ScrollView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views, leaving each view's tag null after construction.
        this.accountTypePicker.setTag(null);
        this.backButton.setTag(null);
        this.content.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.saveButton.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single invalidate bit
        // 0x400. Every mask tested in executeBindings contains 0x400, so the first pass sets every
        // text, picker value, visibility flag and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Any finer bits still pending are discarded,
                // since 0x400 alone already selects every update.
                mDirtyFlags = 0x400L;
        }
        // requestRebind queues a binding pass instead of running executeBindings here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a LiveData change that has not been bound yet,
            // means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id: 11 sets the handler and 30 sets the view model. These match the ids
     * the two setters pass to notifyPropertyChanged. Any other id leaves the binding unchanged and
     * returns false. A known id paired with an object of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.account.RegisterBankAccountFragment) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.account.RegisterBankAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment and marks bit 0x100. In executeBindings only the 0x500 masks include
     * that bit, so a new handler rebinds the four click listeners and nothing else. With null,
     * backButton and saveButton get a null click listener on the next pass, and the two
     * single-click views are handed null.
     */
    public void setHandler(@Nullable com.brirora.brirora.ui.account.RegisterBankAccountFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Marks bit 0x200. It is part of every field mask from 0x601 to 0x680 but not of 0x500, so a
     * new model rereads and re-registers all eight observed fields while the click listeners stay
     * as they are. With a null model, every slot is registered with null. The views then receive
     * null text, 0 for the picker and false for saveButton's enabled state.
     */
    public void setViewModel(@Nullable com.brirora.brirora.ui.account.RegisterBankAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Called with the local id under which a field was registered in executeBindings, and routes
     * it to the matching handler. A true result asks for a rebind; an id outside 0 to 7 returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountTypeLabel((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAccountName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAccountNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAccountTypePickerVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelFormValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelBank((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAccountType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelBranch((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these eight handlers sets only its own bit, and only when fieldId is BR._all. Any
     * other fieldId returns false and causes no rebind.
     */
    private boolean onChangeViewModelAccountTypeLabel(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelAccountTypeLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The StateFlow registered at slot 3 reports through the same onFieldChange path as the
     * LiveData fields, so its bit 0x8 is treated exactly like theirs.
     */
    private boolean onChangeViewModelAccountTypePickerVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelAccountTypePickerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelFormValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBank(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAccountType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBranch(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBranch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each view is refreshed only when its mask shares a bit with the snapshot of dirty flags.
     * Every field mask combines that field's own bit with 0x200 (new view model) and 0x400
     * (invalidate all). For example, after setViewModel the snapshot is 0x200. 0x200 & 0x601 is
     * nonzero, so all eight fields are reread. 0x200 & 0x500 is zero, so the click listeners are
     * left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change that arrives while this
        // pass runs sets a fresh bit. That change then leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBankGetValue = null;
        boolean ViewModelAccountTypePickerVisibleBooleanTrue = false;
        // mHandler and mViewModel are each read once, so the whole pass works with a single
        // handler and a single model even if a setter runs meanwhile.
        com.brirora.brirora.ui.account.RegisterBankAccountFragment Handler = mHandler;
        java.lang.String viewModelAccountTypeLabelGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelAccountTypeLabel = null;
        java.lang.String viewModelAccountNameGetValue = null;
        com.brirora.brirora.ui.account.RegisterBankAccountViewModel viewModel = mViewModel;
        java.lang.String viewModelAccountNumberGetValue = null;
        boolean viewModelAccountTypePickerVisibleBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountNumber = null;
        java.lang.Boolean viewModelAccountTypePickerVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBank = null;
        java.lang.Boolean viewModelAccountTypePickerVisibleJavaLangBooleanFalse = null;
        java.lang.String viewModelBranchGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAccountType = null;
        java.lang.Integer viewModelAccountTypeGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelAccountTypePickerVisible = null;
        boolean ViewModelAccountTypePickerVisibleBooleanTrueBooleanFalse = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelFormValid = null;
        int accountTypeInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBranch = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerHandlerHandleAccountTypeAndroidViewView = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerHandlerBackAndroidViewView = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerHandlerUpdateBankAccountAndroidViewView = null;
        int viewModelAccountTypeIntegerValueUnboxed = 0;
        java.lang.Boolean viewModelFormValidValue = null;
        boolean viewModelFormValidValueUnboxed = false;

        // 0x6ff is all eight field bits plus 0x200 and 0x400. Only a handler-only change (0x100)
        // skips this whole read section.
        if ((dirtyFlags & 0x6ffL) != 0) {


                if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountTypeLabel
                        viewModelAccountTypeLabel = viewModel.getAccountTypeLabel();
                    }
                    // Registration happens even when the LiveData is null. Passing null drops the
                    // observer on whatever object slot 0 held before, so an old view model's label
                    // stops marking this binding dirty.
                    updateLiveDataRegistration(0, viewModelAccountTypeLabel);


                    if (viewModelAccountTypeLabel != null) {
                        // read viewModel.accountTypeLabel.getValue()
                        viewModelAccountTypeLabelGetValue = viewModelAccountTypeLabel.getValue();
                    }
                }
                if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountName
                        viewModelAccountName = viewModel.getAccountName();
                    }
                    updateLiveDataRegistration(1, viewModelAccountName);


                    if (viewModelAccountName != null) {
                        // read viewModel.accountName.getValue()
                        viewModelAccountNameGetValue = viewModelAccountName.getValue();
                    }
                }
                if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountNumber
                        viewModelAccountNumber = viewModel.getAccountNumber();
                    }
                    updateLiveDataRegistration(2, viewModelAccountNumber);


                    if (viewModelAccountNumber != null) {
                        // read viewModel.accountNumber.getValue()
                        viewModelAccountNumberGetValue = viewModelAccountNumber.getValue();
                    }
                }
                // Works out the flag handed to hide as the negation of accountTypePickerVisible,
                // with null read as false. A value of true gives false, while false or null gives
                // true.
                if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountTypePickerVisible
                        viewModelAccountTypePickerVisible = viewModel.getAccountTypePickerVisible();
                    }
                    // A StateFlow needs updateStateFlowRegistration rather than
                    // updateLiveDataRegistration. It still uses slot 3, the id onFieldChange
                    // expects for this field.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelAccountTypePickerVisible);


                    if (viewModelAccountTypePickerVisible != null) {
                        // read viewModel.accountTypePickerVisible.getValue()
                        viewModelAccountTypePickerVisibleGetValue = viewModelAccountTypePickerVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.accountTypePickerVisible.getValue())
                    ViewModelAccountTypePickerVisibleBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAccountTypePickerVisibleGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.accountTypePickerVisible.getValue())
                    ViewModelAccountTypePickerVisibleBooleanTrueBooleanFalse = !ViewModelAccountTypePickerVisibleBooleanTrue;
                    // read Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.accountTypePickerVisible.getValue()))
                    viewModelAccountTypePickerVisibleJavaLangBooleanFalse = (java.lang.Boolean) (java.lang.Boolean)(ViewModelAccountTypePickerVisibleBooleanTrueBooleanFalse);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.accountTypePickerVisible.getValue())))
                    viewModelAccountTypePickerVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAccountTypePickerVisibleJavaLangBooleanFalse);
                }
                // A formValid value that is null or false becomes false through safeUnbox, so
                // saveButton stays disabled until the model holds true.
                if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.formValid
                        viewModelFormValid = viewModel.getFormValid();
                    }
                    updateLiveDataRegistration(4, viewModelFormValid);


                    if (viewModelFormValid != null) {
                        // read viewModel.formValid.getValue()
                        viewModelFormValidValue = viewModelFormValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.formValid.getValue())
                    viewModelFormValidValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormValidValue);
                }
                if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bank
                        viewModelBank = viewModel.getBank();
                    }
                    updateLiveDataRegistration(5, viewModelBank);


                    if (viewModelBank != null) {
                        // read viewModel.bank.getValue()
                        viewModelBankGetValue = viewModelBank.getValue();
                    }
                }
                // A null accountType becomes 0 through safeUnbox, and that 0 is the value the
                // picker receives.
                if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountType
                        viewModelAccountType = viewModel.getAccountType();
                    }
                    updateLiveDataRegistration(6, viewModelAccountType);


                    if (viewModelAccountType != null) {
                        // read viewModel.accountType.getValue()
                        viewModelAccountTypeGetValue = viewModelAccountType.getValue();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.accountType.getValue())
                        viewModelAccountTypeIntegerValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAccountTypeGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.accountType.getValue())
                    accountTypeInt = viewModelAccountTypeIntegerValueUnboxed;
                }
                if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.branch
                        viewModelBranch = viewModel.getBranch();
                    }
                    updateLiveDataRegistration(7, viewModelBranch);


                    if (viewModelBranch != null) {
                        // read viewModel.branch.getValue()
                        viewModelBranchGetValue = viewModelBranch.getValue();
                    }
                }
        }

        // Listeners are rebuilt only for a handler change or invalidate all, and only while a
        // handler exists; otherwise the three listener locals stay null. Each listener object is
        // created on first use and then reused, with setValue pointing it at the current fragment.
        if (((dirtyFlags & 0x500L) != 0) && ((Handler != null))) {


                // read (Handler) -> Handler.updateBankAccount(android.view.View)
                androidViewViewOnClickListenerHandlerUpdateBankAccountAndroidViewView = (((mHandlerUpdateBankAccountAndroidViewViewOnClickListener == null) ? (mHandlerUpdateBankAccountAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerUpdateBankAccountAndroidViewViewOnClickListener).setValue(Handler));
            // read (Handler) -> Handler.back(android.view.View)
            androidViewViewOnClickListenerHandlerBackAndroidViewView = (((mHandlerBackAndroidViewViewOnClickListener == null) ? (mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerBackAndroidViewViewOnClickListener).setValue(Handler));
            // read (Handler) -> Handler.handleAccountType(android.view.View)
            androidViewViewOnClickListenerHandlerHandleAccountTypeAndroidViewView = (((mHandlerHandleAccountTypeAndroidViewViewOnClickListener == null) ? (mHandlerHandleAccountTypeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerHandleAccountTypeAndroidViewViewOnClickListener).setValue(Handler));
        }
        // The picker gets its value here, before the 0x400 block further down attaches its change
        // listener in the same pass.
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.NumberPickerBindingAdapter.setValue(this.accountTypePicker, accountTypeInt);
        }
        // Passes the negated visibility flag worked out above. For example, a StateFlow value of
        // true reaches hide as false.
        if ((dirtyFlags & 0x608L) != 0) {

            com.brirora.brirora.utils.VisibilityBindingAdapter.hide(this.accountTypePicker, viewModelAccountTypePickerVisibleBoolean);
        }
        // The picker and the account type label both use setOnSingleClickListener with the same
        // handleAccountType listener, so clicking either calls the same fragment method. Back and
        // save use plain setOnClickListener.
        if ((dirtyFlags & 0x500L) != 0) {

            com.brirora.brirora.utils.ViewExtensionKt.setOnSingleClickListener(this.accountTypePicker, androidViewViewOnClickListenerHandlerHandleAccountTypeAndroidViewView);
            this.backButton.setOnClickListener(androidViewViewOnClickListenerHandlerBackAndroidViewView);
            com.brirora.brirora.utils.ViewExtensionKt.setOnSingleClickListener(this.mboundView4, androidViewViewOnClickListenerHandlerHandleAccountTypeAndroidViewView);
            this.saveButton.setOnClickListener(androidViewViewOnClickListenerHandlerUpdateBankAccountAndroidViewView);
        }
        // Runs only under invalidate all, which the constructor triggers. The inverse listeners
        // are fixed field instances, so attaching them on that pass covers every later change.
        // Calling invalidateAll again reattaches the same objects.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.NumberPickerBindingAdapter.setListeners(this.accountTypePicker, null, accountTypePickerandroidValueAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }



        // Each text view takes its text only from its own field's mask: mboundView2 from bank,
        // mboundView3 from branch, mboundView4 from accountTypeLabel, mboundView6 from
        // accountNumber and mboundView7 from accountName.
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBankGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBranchGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAccountTypeLabelGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAccountNumberGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelAccountNameGetValue);
        }
        // Uses the unboxed formValid value, so a missing model or a null value leaves saveButton
        // disabled.
        if ((dirtyFlags & 0x610L) != 0) {

            this.saveButton.setEnabled(viewModelFormValidValueUnboxed);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the fragment that receives updateBankAccount clicks. setValue returns null for a
         * null fragment, so a caller passing null gets no listener back instead of one whose
         * onClick would dereference null.
         */
        private com.brirora.brirora.ui.account.RegisterBankAccountFragment value;
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.account.RegisterBankAccountFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.updateBankAccount(view); }
    }
    /**
     * Same pattern, forwarding clicks to back on the current fragment. It is installed on
     * backButton only.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.account.RegisterBankAccountFragment value;
        public OnClickListenerImpl1 setValue(com.brirora.brirora.ui.account.RegisterBankAccountFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.back(view); }
    }
    /**
     * Same pattern for handleAccountType. One instance is shared by the picker and the account
     * type label.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.account.RegisterBankAccountFragment value;
        public OnClickListenerImpl2 setValue(com.brirora.brirora.ui.account.RegisterBankAccountFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.handleAccountType(view); }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.accountTypeLabel
        flag 1 (0x2L): viewModel.accountName
        flag 2 (0x4L): viewModel.accountNumber
        flag 3 (0x8L): viewModel.accountTypePickerVisible
        flag 4 (0x10L): viewModel.formValid
        flag 5 (0x20L): viewModel.bank
        flag 6 (0x40L): viewModel.accountType
        flag 7 (0x80L): viewModel.branch
        flag 8 (0x100L): Handler
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidate all
    flag mapping end*/
    //end
}
