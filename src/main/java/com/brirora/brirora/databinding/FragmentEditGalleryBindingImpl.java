/*
 * Binds the edit-gallery layout to an EditGalleryViewModel and an EditGalleryFragment handler. The
 * title and description fields and the publication radio group are two-way bound to the view
 * model's LiveData. The save button's enabled state follows formValid, and the header text depends
 * on whether liveGallery currently holds a gallery. Setters and observer callbacks only OR bits
 * into mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits,
 * re-reads just the affected values, re-registers observers and pushes the values into the views.
 * The inverse listeners carry user edits back into the view model.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;

/**
 * Concrete binding behind FragmentEditGalleryBinding; the base class holds the views that have
 * ids, and this class holds the id-less bound views, the cached click listeners and the dirty-bit
 * state.
 */
public class FragmentEditGalleryBindingImpl extends FragmentEditGalleryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that have ids but no binding expressions fixed slots 7 to 10 in the array
        // mapBindings fills, so the private constructor can cast them by index; mapBindings fills
        // slots 0 to 6 from the bound views in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeContainer, 7);
        sViewsWithIds.put(R.id.publicStatus, 8);
        sViewsWithIds.put(R.id.limitedStatus, 9);
        sViewsWithIds.put(R.id.privateStatus, 10);
    }
    // views
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.RadioGroup mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    // listeners
    private OnClickListenerImpl mHandlerSaveAndroidViewViewOnClickListener;
    /**
     * Cached so that each rebind reuses one listener object per button and only swaps the handler
     * it calls.
     */
    private OnClickListenerImpl1 mHandlerBackAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.title.get()
            //         is viewModel.title.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.title
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;
            // viewModel
            com.brirora.brirora.ui.account.EditGalleryViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitle = viewModel.getTitle();

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {




                    viewModelTitle.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Stores the checked radio button's view id, or -1 when none is checked, in
     * viewModel.publication, so that LiveData holds R.id values such as publicStatus rather than
     * an index; checking privateStatus makes publication equal R.id.privateStatus, which
     * setCheckedButton later reads back.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidCheckedButtonAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.publication.get()
            //         is viewModel.publication.set((java.lang.Integer) callbackArg_0)
            int callbackArg_0 = mboundView4.getCheckedRadioButtonId();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.publication != null
            boolean viewModelPublicationJavaLangObjectNull = false;
            // viewModel.publication
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPublication = null;
            // viewModel
            com.brirora.brirora.ui.account.EditGalleryViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPublication = viewModel.getPublication();

                viewModelPublicationJavaLangObjectNull = (viewModelPublication) != (null);
                if (viewModelPublicationJavaLangObjectNull) {




                    viewModelPublication.setValue(((int) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same write-back as the title listener, for the description field into viewModel.desc.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.desc.get()
            //         is viewModel.desc.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brirora.brirora.ui.account.EditGalleryViewModel viewModel = mViewModel;
            // viewModel.desc != null
            boolean viewModelDescJavaLangObjectNull = false;
            // viewModel.desc
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDesc = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDesc = viewModel.getDesc();

                viewModelDescJavaLangObjectNull = (viewModelDesc) != (null);
                if (viewModelDescJavaLangObjectNull) {




                    viewModelDesc.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and returns an 11-element array indexed 0 to 10,
     * matching the slots used by the private constructor and sViewsWithIds.
     */
    public FragmentEditGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed up is the number of observed local fields, ids 0 to 4 in onFieldChange; the
     * setTag(null) calls clear the tags the views carried in the layout before the binding takes
     * them over.
     */
    private FragmentEditGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.Button) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.backButton.setTag(null);
        this.content.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RadioGroup) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.saveButton.setTag(null);
        this.titleLabel.setTag(null);
        // setRootTag attaches this binding to the root view, and invalidateAll must come last so
        // the first executeBindings sees fully assigned fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x80 is set, yet every section in executeBindings runs, because each mask
            // includes it; for example 0x80 & 0xc4 is 0x80, which is nonzero.
            mDirtyFlags = 0x80L;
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

    /**
     * Id 11 is the handler and 30 the view model, the same ids passed to notifyPropertyChanged
     * below; any other id leaves the binding unchanged and returns false, and a value of the wrong
     * type throws ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.account.EditGalleryFragment) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.account.EditGalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is covered only by mask 0xa0 (and excluded from 0xdf), so a new handler just
     * rebuilds the click listeners without re-reading the view model.
     */
    public void setHandler(@Nullable com.brirora.brirora.ui.account.EditGalleryFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is included in every view model mask (0xc1 through 0xd0), so replacing the view
     * model re-reads and re-registers all five observed fields against the new instance.
     */
    public void setViewModel(@Nullable com.brirora.brirora.ui.account.EditGalleryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateLiveDataRegistration or
        // updateStateFlowRegistration in executeBindings; returning true tells ViewDataBinding to
        // schedule a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPublication((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLiveGallery((kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.Gallery>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to fieldId 0, a change of the whole value, and marks its
     * own bit: formValid 0x1, publication 0x2, title 0x4, desc 0x8, liveGallery 0x10.
     */
    private boolean onChangeViewModelFormValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPublication(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPublication, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveGallery(kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.Gallery> ViewModelLiveGallery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock so that any change arriving while views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelFormValidSafeUnboxViewModelFormValidGetValue = false;
        com.brirora.brirora.ui.account.EditGalleryFragment Handler = mHandler;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelFormValid = null;
        java.lang.Boolean viewModelFormValidGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        int viewModelPublicationSafeUnboxViewModelPublicationGetValue = 0;
        java.lang.Integer viewModelPublicationGetValue = null;
        android.view.View.OnClickListener HandlerSaveAndroidViewViewOnClickListenerInt2 = null;
        android.view.View.OnClickListener HandlerBackAndroidViewViewOnClickListenerInt4 = null;
        kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.Gallery> viewModelLiveGallery = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPublication = null;
        boolean viewModelLiveGallerySafeUnboxViewModelLiveGalleryGetValueNull5 = false;
        com.brirora.brirora.ui.account.EditGalleryViewModel viewModel = mViewModel;
        java.lang.String titleLabelAndroidStringNewGalleryViewModelTitleGetValueTitleLabelAndroidStringEditGalleryJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelDescGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDesc = null;
        com.brirora.brirora.data.model.Gallery viewModelLiveGalleryGetValue = null;

        // Mask 0xa0 means the handler changed or this is the first binding; with a null handler
        // both listener variables stay null and the buttons lose their click listeners.
        if ((dirtyFlags & 0xa0L) != 0) {

            if (Handler != null) {
                // read Handler::save
                HandlerSaveAndroidViewViewOnClickListenerInt2 = (((mHandlerSaveAndroidViewViewOnClickListener == null) ? (mHandlerSaveAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerSaveAndroidViewViewOnClickListener).setValue(Handler));
                // read Handler::back
                HandlerBackAndroidViewViewOnClickListenerInt4 = (((mHandlerBackAndroidViewViewOnClickListener == null) ? (mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerBackAndroidViewViewOnClickListener).setValue(Handler));
            }
        }
        // 0xdf is every bit from 0 to 7 except the handler bit, so a handler-only change skips all
        // view model reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // safeUnbox turns a null formValid value into false, so the save button stays disabled
            // until the view model reports a valid form.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.formValid
                        viewModelFormValid = viewModel.getFormValid();
                    }
                    // The registration call runs even with a null LiveData, which drops the
                    // observer on whatever was registered under id 0 before.
                    updateLiveDataRegistration(0, viewModelFormValid);

                    if (viewModelFormValid != null) {
                        // read viewModel.formValid.getValue()
                        viewModelFormValidGetValue = viewModelFormValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.formValid.getValue())
                    viewModelFormValidSafeUnboxViewModelFormValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormValidGetValue);
            }
            // A null publication value unboxes to 0 before it reaches setCheckedButton.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.publication
                        viewModelPublication = viewModel.getPublication();
                    }
                    updateLiveDataRegistration(1, viewModelPublication);

                    if (viewModelPublication != null) {
                        // read viewModel.publication.getValue()
                        viewModelPublicationGetValue = viewModelPublication.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.publication.getValue())
                    viewModelPublicationSafeUnboxViewModelPublicationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPublicationGetValue);
            }
            // The title text is not unboxed, so a null value is passed to setText as it is.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc = viewModel.getDesc();
                    }
                    updateLiveDataRegistration(3, viewModelDesc);

                    if (viewModelDesc != null) {
                        // read viewModel.desc.getValue()
                        viewModelDescGetValue = viewModelDesc.getValue();
                    }
            }
            // liveGallery is a StateFlow, so it is observed through updateStateFlowRegistration
            // under id 4; the header label gets the new_gallery string when the flow's value is
            // null and edit_gallery otherwise, and a null view model also yields new_gallery.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveGallery
                        viewModelLiveGallery = viewModel.getLiveGallery();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelLiveGallery);

                    if (viewModelLiveGallery != null) {
                        // read viewModel.liveGallery.getValue()
                        viewModelLiveGalleryGetValue = viewModelLiveGallery.getValue();
                    }


                    // read (viewModel.liveGallery.getValue()) == (null)
                    boolean viewModelLiveGalleryGetValueNull5 = (viewModelLiveGalleryGetValue) == (null);


                    // read androidx.databinding.ViewDataBinding.safeUnbox((viewModel.liveGallery.getValue()) == (null))
                    viewModelLiveGallerySafeUnboxViewModelLiveGalleryGetValueNull5 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLiveGalleryGetValueNull5);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelLiveGallerySafeUnboxViewModelLiveGalleryGetValueNull5) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox((viewModel.liveGallery.getValue()) == (null)) ? @string/new_gallery : @string/edit_gallery
                    titleLabelAndroidStringNewGalleryViewModelTitleGetValueTitleLabelAndroidStringEditGalleryJavaLangObjectNull = ((viewModelLiveGallerySafeUnboxViewModelLiveGalleryGetValueNull5) ? (titleLabel.getResources().getString(R.string.new_gallery)) : (titleLabel.getResources().getString(R.string.edit_gallery)));
            }
        }
        // Applied together with the listener section above, under the same 0xa0 mask.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.backButton.setOnClickListener(HandlerBackAndroidViewViewOnClickListenerInt4);
            this.saveButton.setOnClickListener(HandlerSaveAndroidViewViewOnClickListenerInt2);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleGetValue);
        }
        // Only the initial-binding bit reaches this block, so the text watchers and the
        // radio-group listener are installed once per binding, not on every rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.mboundView4, (android.widget.RadioGroup.OnCheckedChangeListener)null, mboundView4androidCheckedButtonAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.mboundView4, viewModelPublicationSafeUnboxViewModelPublicationGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDescGetValue);
        }
        // Driven only by formValid; the save click listener itself is set independently of this
        // enabled state.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.saveButton.setEnabled(viewModelFormValidSafeUnboxViewModelFormValidGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, titleLabelAndroidStringNewGalleryViewModelTitleGetValueTitleLabelAndroidStringEditGalleryJavaLangObjectNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment this listener forwards to; replaced on every setValue call.
         */
        private com.brirora.brirora.ui.account.EditGalleryFragment value;
        /**
         * Returns null for a null handler, which is how executeBindings ends up setting no
         * listener at all.
         */
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.account.EditGalleryFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to the handler's save method.
            this.value.save(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.account.EditGalleryFragment value;
        /**
         * Same contract as OnClickListenerImpl.setValue, for the back button.
         */
        public OnClickListenerImpl1 setValue(com.brirora.brirora.ui.account.EditGalleryFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the handler's back method.
            this.value.back(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.formValid
        flag 1 (0x2L): viewModel.publication
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.desc
        flag 4 (0x10L): viewModel.liveGallery
        flag 5 (0x20L): Handler
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): initial binding
        flag 8 (0x100L): viewModel.liveGallery.getValue() != null
        flag 9 (0x200L): viewModel.liveGallery.getValue() == null
    flag mapping end*/
}
