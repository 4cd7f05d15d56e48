/*
 * Connects the edit-circle layout to an EditCircleViewModel and an EditCircleFragment handler.
 * Setters and observed-field callbacks set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits, reads only the view-model values whose bits
 * are set, and pushes them into the views. The name and description fields are two-way: text
 * watchers installed on the first pass call listeners that write the typed text back into the
 * view-model's LiveData. Click listeners for back, icon and save are cached and forward to the
 * handler's back, changeIcon and save methods. Every read and write of mDirtyFlags is synchronized
 * on the binding, so bits set from setters and callbacks are not lost while a rebind pass runs.
 */
package com.brirora.brirora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;

public class FragmentEditCircleBindingImpl extends FragmentEditCircleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only swipeContainer is registered by id, so mapBindings puts it at index 7; the other
        // seven views reach their slots through their binding tags.
        sViewsWithIds.put(R.id.swipeContainer, 7);
    }
    // views
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    // variables
    private OnClickListenerImpl mHandlerSaveAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerChangeIconAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerBackAndroidViewViewOnClickListener;

    public FragmentEditCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 8-slot array, indices 0 to 7,
        // which the private constructor then casts to concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEditCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching slots 0 to 3 in onFieldChange;
        // bindings[0] is the root content frame, 1 back, 2 title, 3 icon, 6 save and 7 swipe
        // container.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Once each view is held in a field, the tag used to locate it is cleared.
        this.backButton.setTag(null);
        this.content.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.saveButton.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views show the view-model state before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x40. Every block in executeBindings tests a mask
                // containing 0x40 (0x6f, 0x61, 0x62, 0x64, 0x68, 0x50, 0x40), so a full
                // invalidation re-reads every value, rebuilds the listeners and installs the text
                // watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 and 30 are the same ids that setHandler and setViewModel pass to
        // notifyPropertyChanged. Any other id returns false, which tells the caller that this
        // layout has no such variable.
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.feed.EditCircleFragment) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.feed.EditCircleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.brirora.brirora.ui.feed.EditCircleFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x10 marks the handler, so only the 0x50 blocks run again and rebuild or clear
            // the three click listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brirora.brirora.ui.feed.EditCircleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of all four view-model masks (0x61, 0x62, 0x64, 0x68), so a new
            // view model re-reads and re-registers formValid, desc, liveCircle and name.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or
        // updateStateFlowRegistration in executeBindings: 0 formValid, 1 desc, 2 liveCircle, 3
        // name. An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLiveCircle((kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.Circle>) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFormValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelFormValid, int fieldId) {
        // fieldId 0 means the observed value itself changed. Setting 0x1 marks only the saveButton
        // enabled state for refresh, and returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveCircle(kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.Circle> ViewModelLiveCircle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock. A change that arrives during the pass
            // sets fresh bits and triggers another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateFlowGetValueLiveCircleCircleID = null;
        com.brirora.brirora.ui.feed.EditCircleFragment handler = mHandler;
        com.brirora.brirora.ui.feed.EditCircleViewModel viewModel = mViewModel;
        java.lang.String viewModelDescGetValue = null;
        java.lang.String titleLabelAndroidStringEditCircleViewModelLiveCircleGetValueLiveCircleNullAndroidStringNewCircleAndroidStringEditCircle = null;
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDesc = null;
        com.brirora.brirora.data.model.Circle stateFlowGetValueLiveCircle = null;
        boolean stateFlowGetValueLiveCircleNull = false;
        boolean viewModelFormValidGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.Circle> viewModelLiveCircle = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelFormValid = null;
        java.lang.Boolean viewModelFormValidGetValue = null;
        OnClickListenerImpl saveAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 backAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 changeIconAndroidViewViewOnClickListener = null;

        // 0x6f covers bits 0 to 3 plus viewModel and the initial pass. When only the handler
        // changed, all view-model reads are skipped.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.formValid
                        viewModelFormValid = viewModel.getFormValid();
                    }
                    // With a null view model this passes null, which drops the observation held in
                    // slot 0, so an old view model's formValid no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelFormValid);


                    // A missing LiveData or a null value leaves the Boolean null, and safeUnbox
                    // turns that into false, so save stays disabled until formValid holds true.
                    if (viewModelFormValid != null) {
                        // read viewModel.formValid.getValue()
                        viewModelFormValidGetValue = viewModelFormValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.formValid.getValue())
                    viewModelFormValidGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormValidGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc = viewModel.getDesc();
                    }
                    updateLiveDataRegistration(1, viewModelDesc);


                    if (viewModelDesc != null) {
                        // read viewModel.desc.getValue()
                        viewModelDescGetValue = viewModelDesc.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.liveCircle
                        viewModelLiveCircle = viewModel.getLiveCircle();
                    }
                    // The StateFlow is registered in slot 2 so that its emissions reach
                    // onChangeViewModelLiveCircle and set bit 0x4.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelLiveCircle);


                    if (viewModelLiveCircle != null) {
                        // read viewModel.liveCircle.getValue()
                        stateFlowGetValueLiveCircle = viewModelLiveCircle.getValue();
                    }


                    // read viewModel.liveCircle.getValue() == null
                    stateFlowGetValueLiveCircleNull = (stateFlowGetValueLiveCircle) == (null);
                // Bits 0x100 and 0x80 record which title branch was taken, and only in the local
                // copy; mDirtyFlags is not touched.
                if((dirtyFlags & 0x64L) != 0) {
                    // Example: when liveCircle holds null (no circle yet), 0x100 is set and the
                    // title becomes the new_circle string; a loaded circle sets 0x80 and selects
                    // edit_circle.
                    if(stateFlowGetValueLiveCircleNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // With no circle the id stays null, and that null is what circleIcon receives for
                // the icon.
                if (stateFlowGetValueLiveCircle != null) {
                    // read viewModel.liveCircle.getValue().CircleID
                    stateFlowGetValueLiveCircleCircleID = stateFlowGetValueLiveCircle.getCircleID();
                }


                // read viewModel.liveCircle.getValue() == null ? @string/new_circle : @string/edit_circle
                titleLabelAndroidStringEditCircleViewModelLiveCircleGetValueLiveCircleNullAndroidStringNewCircleAndroidStringEditCircle = ((stateFlowGetValueLiveCircleNull) ? (titleLabel.getResources().getString(R.string.new_circle)) : (titleLabel.getResources().getString(R.string.edit_circle)));
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(3, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
        }
        // Listeners are rebuilt only when the handler changed (0x10) or on the initial pass
        // (0x40).
        if ((dirtyFlags & 0x50L) != 0) {

                // A null handler leaves all three listeners null, so the setOnClickListener calls
                // below detach the click handling. Each listener object is created once, reused
                // across rebinds, and only re-pointed at the current handler.
                if (handler != null) {
                    // read (handler)::save
                    saveAndroidViewViewOnClickListener = (((mHandlerSaveAndroidViewViewOnClickListener == null) ? (mHandlerSaveAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerSaveAndroidViewViewOnClickListener).setValue(handler));
                    // read (handler)::back
                    backAndroidViewViewOnClickListener = (((mHandlerBackAndroidViewViewOnClickListener == null) ? (mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerBackAndroidViewViewOnClickListener).setValue(handler));
                    // read (handler)::changeIcon
                    changeIconAndroidViewViewOnClickListener = (((mHandlerChangeIconAndroidViewViewOnClickListener == null) ? (mHandlerChangeIconAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerChangeIconAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.backButton.setOnClickListener(backAndroidViewViewOnClickListener);
            this.iconImage.setOnClickListener(changeIconAndroidViewViewOnClickListener);
            this.saveButton.setOnClickListener(saveAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Passes the circle id, null when no circle is loaded, to the app's circleIcon adapter
            // along with a fixed 8.
            com.brirora.brirora.utils.ImageVIewBindingAdapter.circleIcon(this.iconImage, stateFlowGetValueLiveCircleCircleID, 8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, titleLabelAndroidStringEditCircleViewModelLiveCircleGetValueLiveCircleNullAndroidStringNewCircleAndroidStringEditCircle);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so the
            // value the watcher just wrote back into name does not reset the field and loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The watchers run only on the full pass because their listeners read mViewModel at
            // change time and need no rebinding when the view model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDescGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Save is enabled only while formValid holds true; null or false disables it.
            this.saveButton.setEnabled(viewModelFormValidGetValueBoolean);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler that onClick calls; it is replaced on each rebind through setValue.
         */
        private com.brirora.brirora.ui.feed.EditCircleFragment value;
        /**
         * Returns null for a null handler, so the binding attaches no listener rather than one
         * whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.feed.EditCircleFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because an instance is attached only after setValue was
            // given a non-null handler.
            this.value.save(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but routes clicks on the icon image to the handler's
     * changeIcon.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.feed.EditCircleFragment value;
        public OnClickListenerImpl1 setValue(com.brirora.brirora.ui.feed.EditCircleFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.changeIcon(arg0); 
        }
    }
    /**
     * Same pattern again, routing clicks on the back button to the handler's back.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.feed.EditCircleFragment value;
        public OnClickListenerImpl2 setValue(com.brirora.brirora.ui.feed.EditCircleFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the name field's text watcher after each edit. It reads the current text and
        // stores it in viewModel.name; when the view model or its name LiveData is null, the text
        // is dropped. MutableLiveData.setValue requires the main thread, where text watchers fire.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
            // viewModel
            com.brirora.brirora.ui.feed.EditCircleViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();
                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the name listener for the description field. Each edit is copied into
     * viewModel.desc when both the view model and desc exist; otherwise the text is not stored.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.desc.getValue()
            //         is viewModel.desc.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel
            com.brirora.brirora.ui.feed.EditCircleViewModel viewModel = mViewModel;
            // viewModel.desc
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDesc = null;
            // viewModel.desc != null
            boolean viewModelDescJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDesc = viewModel.getDesc();
                viewModelDescJavaLangObjectNull = (viewModelDesc) != (null);
                if (viewModelDescJavaLangObjectNull) {




                    viewModelDesc.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.formValid
        flag 1 (0x2L): viewModel.desc
        flag 2 (0x4L): viewModel.liveCircle
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): handler
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.liveCircle.getValue() == null ? @string/new_circle : @string/edit_circle
        flag 8 (0x100L): viewModel.liveCircle.getValue() == null ? @string/new_circle : @string/edit_circle
    flag mapping end*/
}
