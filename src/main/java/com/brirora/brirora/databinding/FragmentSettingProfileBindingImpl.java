/*
 * Keeps the profile form in step with a SettingProfileViewModel in both directions and routes four
 * clicks to a SettingProfileFragment. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose bits are set. Five LiveData values (bio, handleID,
 * url, formValid, nickname) are observed through slots 0 to 4, and four inverse listeners copy
 * typed text back into the matching LiveData. The first pass, forced by invalidateAll's bit 0x80,
 * also installs the text watchers, which no later pass touches.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;

public class FragmentSettingProfileBindingImpl extends FragmentSettingProfileBinding {

    /**
     * Stays null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to indexes in the bindings array; only titleLabel is found by id, at index
        // 9, and the other nine views are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLabel, 9);
    }
    /**
     * These four listeners are created on first use and then reused on every rebind, with only
     * their target handler replaced.
     */
    private OnClickListenerImpl mHandlerChangeCoverAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerChangeProfileAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerChangeIconAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerBackAndroidViewViewOnClickListener;

    public FragmentSettingProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, indexes 0 to 9, that the private constructor unpacks
        // into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSettingProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, matching the cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[7]
            );
        // Clears the tags used to locate each view during mapping; titleLabel is left alone
        // because it was found by id.
        this.backButton.setTag(null);
        this.bioField.setTag(null);
        this.content.setTag(null);
        this.coverImage.setTag(null);
        this.handleIDField.setTag(null);
        this.iconImage.setTag(null);
        this.nicknameField.setTag(null);
        this.saveButton.setTag(null);
        this.urlField.setTag(null);
        // The root tag lets a later bind call on this view find the existing binding.
        setRootTag(root);
        // Schedules the first full bind, so the views show the variables' values and the text
        // watchers are installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: bit 0x80 alone is enough, because every mask tested in
                // executeBindings includes it, so each section runs.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 and 30 are the same ids these setters pass to notifyPropertyChanged; a value of the
        // wrong type throws ClassCastException in the cast.
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.account.SettingProfileFragment) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.account.SettingProfileViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.brirora.brirora.ui.account.SettingProfileFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x20 causes only the click listeners to be rebuilt; for example 0x20 & 0xdf is
            // 0, so no LiveData is reread.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brirora.brirora.ui.account.SettingProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in masks 0xc1, 0xc2, 0xc4, 0xc8 and 0xd0, so a new view model rereads
            // all five LiveData and re-registers their observers, but 0x40 & 0xa0 is 0, so
            // listeners are untouched.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so slot 3 is formValid; an
        // unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBio((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHandleID((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFormValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBio(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBio, int fieldId) {
        // Only fieldId 0 marks the value dirty; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHandleID(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHandleID, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickname, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change made while the views are
            // being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBioGetValue = null;
        com.brirora.brirora.ui.account.SettingProfileFragment handler = mHandler;
        java.lang.String viewModelHandleIDGetValue = null;
        com.brirora.brirora.ui.account.SettingProfileViewModel viewModel = mViewModel;
        boolean viewModelFormValidGetValue = false;
        java.lang.String viewModelUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBio = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelFormValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUrl = null;
        OnClickListenerImpl handlerChangeCoverAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname = null;
        java.lang.String viewModelNicknameGetValue = null;
        OnClickListenerImpl1 handlerChangeProfileAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 handlerChangeIconAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHandleID = null;
        OnClickListenerImpl3 handlerBackAndroidViewViewOnClickListener = null;

        // 0xa0 is bit 0x80 (full bind) or bit 0x20 (handler changed).
        if ((dirtyFlags & 0xa0L) != 0) {



                // When the handler is null all four locals stay null, so the setOnClickListener
                // calls below remove the listeners.
                if (handler != null) {
                    // read handler::changeCover
                    handlerChangeCoverAndroidViewViewOnClickListener = (((mHandlerChangeCoverAndroidViewViewOnClickListener == null) ? (mHandlerChangeCoverAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerChangeCoverAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::changeProfile
                    handlerChangeProfileAndroidViewViewOnClickListener = (((mHandlerChangeProfileAndroidViewViewOnClickListener == null) ? (mHandlerChangeProfileAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerChangeProfileAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::changeIcon
                    handlerChangeIconAndroidViewViewOnClickListener = (((mHandlerChangeIconAndroidViewViewOnClickListener == null) ? (mHandlerChangeIconAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerChangeIconAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::back
                    handlerBackAndroidViewViewOnClickListener = (((mHandlerBackAndroidViewViewOnClickListener == null) ? (mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlerBackAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // 0xdf covers every bit except 0x20, so a handler-only change skips all LiveData reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc1 is the full-bind bit, the view-model bit or bit 0x1 for bio, so a change to bio
            // alone rereads only this block.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bio
                        viewModelBio = viewModel.getBio();
                    }
                    // Registers the observer for slot 0, moving it off any earlier LiveData; with
                    // a null view model it passes null and just drops the old observer.
                    updateLiveDataRegistration(0, viewModelBio);


                    // A null LiveData or a null value leaves viewModelBioGetValue null, which
                    // clears the field.
                    if (viewModelBio != null) {
                        // read viewModel.bio.getValue()
                        viewModelBioGetValue = viewModelBio.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.handleID
                        viewModelHandleID = viewModel.getHandleID();
                    }
                    updateLiveDataRegistration(1, viewModelHandleID);


                    if (viewModelHandleID != null) {
                        // read viewModel.handleID.getValue()
                        viewModelHandleIDGetValue = viewModelHandleID.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.url
                        viewModelUrl = viewModel.getUrl();
                    }
                    updateLiveDataRegistration(2, viewModelUrl);


                    if (viewModelUrl != null) {
                        // read viewModel.url.getValue()
                        viewModelUrlGetValue = viewModelUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.formValid
                        viewModelFormValid = viewModel.getFormValid();
                    }
                    updateLiveDataRegistration(3, viewModelFormValid);


                    // Unboxing turns a null Boolean into false, so the save button stays disabled
                    // until formValid holds true.
                    if (viewModelFormValid != null) {
                        // read viewModel.formValid.getValue()
                        viewModelFormValidGetValue = ViewDataBinding.safeUnbox(viewModelFormValid.getValue());
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelNickname = viewModel.getNickname();
                    }
                    updateLiveDataRegistration(4, viewModelNickname);


                    if (viewModelNickname != null) {
                        // read viewModel.nickname.getValue()
                        viewModelNicknameGetValue = viewModelNickname.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Maps each view to its handler action: back button to back, cover image to
            // changeCover, icon image to changeIcon and save button to changeProfile.
            this.backButton.setOnClickListener(handlerBackAndroidViewViewOnClickListener);
            this.coverImage.setOnClickListener(handlerChangeCoverAndroidViewViewOnClickListener);
            this.iconImage.setOnClickListener(handlerChangeIconAndroidViewViewOnClickListener);
            this.saveButton.setOnClickListener(handlerChangeProfileAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged; this
            // breaks the loop in which typing updates the LiveData, which would otherwise reset
            // the same text and move the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bioField, viewModelBioGetValue);
        }
        // Runs only when bit 0x80 is set, so the watchers that feed text back to the view model
        // are attached once per full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bioField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bioFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.handleIDField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, handleIDFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nicknameField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nicknameFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.urlField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, urlFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.handleIDField, viewModelHandleIDGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameField, viewModelNicknameGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Runs when formValid or the view model changes; a null view model disables the
            // button.
            this.saveButton.setEnabled(viewModelFormValidGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.urlField, viewModelUrlGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler that clicks are forwarded to; replaced on each rebind through
         * setValue.
         */
        private com.brirora.brirora.ui.account.SettingProfileFragment value;
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.account.SettingProfileFragment value) {
            this.value = value;
            // Returning null for a null handler lets the caller install no listener instead of one
            // that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // No null check: this listener is only installed while value is non-null.
            this.value.changeCover(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.account.SettingProfileFragment value;
        public OnClickListenerImpl1 setValue(com.brirora.brirora.ui.account.SettingProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.changeProfile(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.account.SettingProfileFragment value;
        public OnClickListenerImpl2 setValue(com.brirora.brirora.ui.account.SettingProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.changeIcon(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.account.SettingProfileFragment value;
        public OnClickListenerImpl3 setValue(com.brirora.brirora.ui.account.SettingProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0);
        }
    }
    /**
     * Called by the bio text watcher after each edit; copies the field's text into viewModel.bio.
     */
    private androidx.databinding.InverseBindingListener bioFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bio.getValue()
            //         is viewModel.bio.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bioField);
            // localize variables for thread safety
            // viewModel
            com.brirora.brirora.ui.account.SettingProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bio
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBio = null;
            // viewModel.bio != null
            boolean viewModelBioJavaLangObjectNull = false;



            // Does nothing when the view model or its bio LiveData is null, so the typed text is
            // then not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBio = viewModel.getBio();

                viewModelBioJavaLangObjectNull = (viewModelBio) != (null);
                if (viewModelBioJavaLangObjectNull) {




                    // setValue must run on the main thread, as text watcher callbacks do; the
                    // change comes back through onFieldChange slot 0 and causes a rebind, where
                    // setText then sees equal text and leaves the field alone.
                    viewModelBio.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as the bio listener, writing handleIDField's text into viewModel.handleID, which
     * slot 1 observes.
     */
    private androidx.databinding.InverseBindingListener handleIDFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.handleID.getValue()
            //         is viewModel.handleID.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(handleIDField);
            // localize variables for thread safety
            // viewModel
            com.brirora.brirora.ui.account.SettingProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.handleID != null
            boolean viewModelHandleIDJavaLangObjectNull = false;
            // viewModel.handleID
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHandleID = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelHandleID = viewModel.getHandleID();

                viewModelHandleIDJavaLangObjectNull = (viewModelHandleID) != (null);
                if (viewModelHandleIDJavaLangObjectNull) {




                    viewModelHandleID.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as the bio listener, writing nicknameField's text into viewModel.nickname, which
     * slot 4 observes.
     */
    private androidx.databinding.InverseBindingListener nicknameFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nickname.getValue()
            //         is viewModel.nickname.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nicknameField);
            // localize variables for thread safety
            // viewModel
            com.brirora.brirora.ui.account.SettingProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nickname != null
            boolean viewModelNicknameJavaLangObjectNull = false;
            // viewModel.nickname
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickname = viewModel.getNickname();

                viewModelNicknameJavaLangObjectNull = (viewModelNickname) != (null);
                if (viewModelNicknameJavaLangObjectNull) {




                    viewModelNickname.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as the bio listener, writing urlField's text into viewModel.url, which slot 2
     * observes.
     */
    private androidx.databinding.InverseBindingListener urlFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.url.getValue()
            //         is viewModel.url.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(urlField);
            // localize variables for thread safety
            // viewModel
            com.brirora.brirora.ui.account.SettingProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.url != null
            boolean viewModelUrlJavaLangObjectNull = false;
            // viewModel.url
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUrl = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUrl = viewModel.getUrl();

                viewModelUrlJavaLangObjectNull = (viewModelUrl) != (null);
                if (viewModelUrlJavaLangObjectNull) {




                    viewModelUrl.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bio
        flag 1 (0x2L): viewModel.handleID
        flag 2 (0x4L): viewModel.url
        flag 3 (0x8L): viewModel.formValid
        flag 4 (0x10L): viewModel.nickname
        flag 5 (0x20L): handler
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
