/*
 * Binds the nickname sign-up screen. It keeps four text fields two-way synced with five LiveData
 * values on the view model, enables the done button from formValid, and routes four clicks to the
 * handler fragment. One dirty-flag word records what changed: setters and LiveData callbacks set
 * bits and request a rebind. executeBindings then clears the word and updates only the views whose
 * masks match those bits. User edits travel back through four inverse listeners into the view
 * model's LiveData, which sets a flag and runs another pass.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;

public class FragmentSignUpNicknameBindingImpl extends FragmentSignUpNicknameBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only titleLabel is found by its view id, and it is stored in slot 9 of the bindings
        // array. The other nine views are found through the binding tags placed on them in the
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLabel, 9);
    }
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerRegisterAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mHandlerChangeCoverAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mHandlerSignInAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mHandlerChangeIconAndroidViewViewOnClickListener;

    public FragmentSignUpNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a 10-slot array, one slot for each
        // view this binding refers to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots (local field ids 0 to 4) that onFieldChange handles.
        // Array slots map to fields as: 0 content, 1 cover, 2 icon, 3 nickname, 4 bio, 5 url, 6
        // invite code, 7 done, 8 sign in, 9 title.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[5]
            );
        // Clears the lookup tags left on views that were found by tag. titleLabel is not cleared
        // because it was found by id.
        this.bioField.setTag(null);
        this.content.setTag(null);
        this.coverImage.setTag(null);
        this.doneButton.setTag(null);
        this.iconImage.setTag(null);
        this.inviteCodeField.setTag(null);
        this.nicknameField.setTag(null);
        this.signInButton.setTag(null);
        this.urlField.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x80. Every mask in executeBindings
        // includes 0x80, so the first pass sets every view, registers all five LiveData values and
        // installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x80 alone already selects every block and any
                // other pending bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one block of executeBindings still has to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 11 is the handler, 30 the view model
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave variableSet false, so the caller can tell that this layout has no such
        // variable.
        boolean variableSet = true;
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.signup.SignUpNicknameFragment) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.signup.SignUpNicknameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.brirora.brirora.ui.signup.SignUpNicknameFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x20 appears only in mask 0xa0, which covers the click-listener block. A new
            // handler therefore never makes the pass re-read the view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brirora.brirora.ui.signup.SignUpNicknameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every view-model mask (0xc1 through 0xd0, and 0xdf). Swapping
            // the view model therefore re-registers and re-reads all five LiveData values.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Returning true
        // tells the base class that a rebind is needed. A slot outside 0 to 4 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInviteCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBio((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFormValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInviteCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInviteCode, int fieldId) {
        // LiveData changes arrive with field id 0. The 0x1 bit later matches mask 0xc1, which
        // re-reads inviteCode and refreshes only its field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBio(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBio, int fieldId) {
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
        // Copies and clears the flags under the lock. A change that arrives during the pass then
        // sets bits in the fresh word and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBioGet = null;
        java.lang.String viewModelInviteCodeGet = null;
        OnClickListenerImpl handlerRegisterAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerChangeCoverAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 handlerSignInAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 handlerChangeIconAndroidViewViewOnClickListener = null;
        // Reads both variables once, so the whole pass uses a single handler and a single view
        // model even if a setter runs meanwhile.
        com.brirora.brirora.ui.signup.SignUpNicknameFragment handler = mHandler;
        java.lang.String viewModelUrlGet = null;
        java.lang.String viewModelNicknameGet = null;
        boolean viewModelFormValidGetValue = false;
        com.brirora.brirora.ui.signup.SignUpNicknameViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInviteCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBio = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelFormValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname = null;

        // Runs when the handler bit 0x20 or the full-invalidation bit 0x80 is set.
        if ((dirtyFlags & 0xa0L) != 0) {
            // read handler
            if (handler != null) {
                // When the handler is non-null, setValue returns each listener. When it is null,
                // all four locals stay null and the views below get null listeners, which removes
                // their clicks.
                handlerRegisterAndroidViewViewOnClickListener = (mHandlerRegisterAndroidViewViewOnClickListener == null ? (mHandlerRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerRegisterAndroidViewViewOnClickListener).setValue(handler);
                handlerChangeCoverAndroidViewViewOnClickListener = (mHandlerChangeCoverAndroidViewViewOnClickListener == null ? (mHandlerChangeCoverAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerChangeCoverAndroidViewViewOnClickListener).setValue(handler);
                handlerSignInAndroidViewViewOnClickListener = (mHandlerSignInAndroidViewViewOnClickListener == null ? (mHandlerSignInAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerSignInAndroidViewViewOnClickListener).setValue(handler);
                handlerChangeIconAndroidViewViewOnClickListener = (mHandlerChangeIconAndroidViewViewOnClickListener == null ? (mHandlerChangeIconAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlerChangeIconAndroidViewViewOnClickListener).setValue(handler);
            }
        }
        // 0xdf is every bit except the handler bit 0x20, so only a handler-only change skips this
        // block.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Example: if only inviteCode changed, the flags are 0x1. 0x1 & 0xc1 is non-zero while
            // the other four masks give zero, so only slot 0 is re-read.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.inviteCode
                        viewModelInviteCode = viewModel.getInviteCode();
                    }
                    // Moves the slot-0 observer to the current LiveData, or drops it when that is
                    // null. The library observes LiveData only once a lifecycle owner has been set
                    // on the binding.
                    updateLiveDataRegistration(0, viewModelInviteCode);
                }


            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bio
                        viewModelBio = viewModel.getBio();
                    }
                    updateLiveDataRegistration(1, viewModelBio);
                }


            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.url
                        viewModelUrl = viewModel.getUrl();
                    }
                    updateLiveDataRegistration(2, viewModelUrl);
                }


            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.formValid
                        viewModelFormValid = viewModel.getFormValid();
                    }
                    updateLiveDataRegistration(3, viewModelFormValid);
                }


            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelNickname = viewModel.getNickname();
                    }
                    updateLiveDataRegistration(4, viewModelNickname);
                }



                // These reads are not guarded by masks. A LiveData local is non-null only if its
                // own block ran, so unchanged slots keep a null value. Their setText below is
                // skipped by the same mask.
                if (viewModelInviteCode != null) {
                    // read viewModel.inviteCode.getValue()
                    viewModelInviteCodeGet = viewModelInviteCode.getValue();
                }
                if (viewModelBio != null) {
                    // read viewModel.bio.getValue()
                    viewModelBioGet = viewModelBio.getValue();
                }
                if (viewModelUrl != null) {
                    // read viewModel.url.getValue()
                    viewModelUrlGet = viewModelUrl.getValue();
                }
                if (viewModelFormValid != null) {
                    // read viewModel.formValid.getValue()
                    viewModelFormValidGetValue = ViewDataBinding.safeUnbox(viewModelFormValid.getValue());
                }
                if (viewModelNickname != null) {
                    // read viewModel.nickname.getValue()
                    viewModelNicknameGet = viewModelNickname.getValue();
                }
        }
        // Mask 0xc2 matches the bio bit, the view-model bit or full invalidation.
        if ((dirtyFlags & 0xc2L) != 0) {

            // The adapter skips the update when the field's text already has the same contents.
            // This is what ends the edit, LiveData, rebind round trip instead of repeating it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bioField, viewModelBioGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.coverImage.setOnClickListener(handlerChangeCoverAndroidViewViewOnClickListener);
            this.doneButton.setOnClickListener(handlerRegisterAndroidViewViewOnClickListener);
            this.iconImage.setOnClickListener(handlerChangeIconAndroidViewViewOnClickListener);
            this.signInButton.setOnClickListener(handlerSignInAndroidViewViewOnClickListener);
        }
        // The watchers are installed only on full invalidation. They read mViewModel at each edit,
        // so a later view-model swap does not need them reinstalled.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bioField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bioFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inviteCodeField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inviteCodeFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nicknameField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nicknameFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.urlField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, urlFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Keeps the done button's enabled state equal to the unboxed formValid value.
            this.doneButton.setEnabled(viewModelFormValidGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteCodeField, viewModelInviteCodeGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameField, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.urlField, viewModelUrlGet);
        }
    }
    /**
     * Sends clicks on the done button to the handler's register method. setValue returns null for
     * a null handler, so its result can be used directly as the view's listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.signup.SignUpNicknameFragment value;
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.signup.SignUpNicknameFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever handler setValue stored last.
            this.value.register(arg0);
        }
    }
    /**
     * Sends clicks on the cover image to the handler's changeCover method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.signup.SignUpNicknameFragment value;
        public OnClickListenerImpl1 setValue(com.brirora.brirora.ui.signup.SignUpNicknameFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.changeCover(arg0);
        }
    }
    /**
     * Sends clicks on the sign-in button to the handler's signIn method.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.signup.SignUpNicknameFragment value;
        public OnClickListenerImpl2 setValue(com.brirora.brirora.ui.signup.SignUpNicknameFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.signIn(arg0);
        }
    }
    /**
     * Sends clicks on the icon image to the handler's changeIcon method.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.signup.SignUpNicknameFragment value;
        public OnClickListenerImpl3 setValue(com.brirora.brirora.ui.signup.SignUpNicknameFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.changeIcon(arg0);
        }
    }
    /**
     * Called by bioField's text watcher after an edit. If the view model or its bio LiveData is
     * missing, the edit is not stored. Otherwise setting the value fires slot 1, which leads to a
     * rebind whose setText sees matching text and does nothing.
     */
    private androidx.databinding.InverseBindingListener bioFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.bio
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bioField);
            // viewModel.bio != null
            boolean viewModelBioJavaLangObjectNull = false;
            // viewModel
            com.brirora.brirora.ui.signup.SignUpNicknameViewModel viewModel = mViewModel;
            // viewModel.bio
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBio = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBio = viewModel.getBio();

                viewModelBioJavaLangObjectNull = (viewModelBio) != (null);
                if (viewModelBioJavaLangObjectNull) {

                    viewModelBio.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same for inviteCodeField: it copies the typed text into viewModel.inviteCode, and
     * the change comes back through slot 0.
     */
    private androidx.databinding.InverseBindingListener inviteCodeFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.inviteCode
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inviteCodeField);
            // viewModel.inviteCode != null
            boolean viewModelInviteCodeJavaLangObjectNull = false;
            // viewModel
            com.brirora.brirora.ui.signup.SignUpNicknameViewModel viewModel = mViewModel;
            // viewModel.inviteCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInviteCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInviteCode = viewModel.getInviteCode();

                viewModelInviteCodeJavaLangObjectNull = (viewModelInviteCode) != (null);
                if (viewModelInviteCodeJavaLangObjectNull) {

                    viewModelInviteCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same for nicknameField through viewModel.nickname, with the change coming back
     * through slot 4.
     */
    private androidx.databinding.InverseBindingListener nicknameFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.nickname
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nicknameField);
            // viewModel.nickname != null
            boolean viewModelNicknameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brirora.brirora.ui.signup.SignUpNicknameViewModel viewModel = mViewModel;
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
     * Does the same for urlField through viewModel.url, with the change coming back through slot
     * 2.
     */
    private androidx.databinding.InverseBindingListener urlFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.url
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(urlField);
            // viewModel.url != null
            boolean viewModelUrlJavaLangObjectNull = false;
            // viewModel.url
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUrl = null;
            // viewModel
            com.brirora.brirora.ui.signup.SignUpNicknameViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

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
        flag 0 (0x1L): viewModel.inviteCode
        flag 1 (0x2L): viewModel.bio
        flag 2 (0x4L): viewModel.url
        flag 3 (0x8L): viewModel.formValid
        flag 4 (0x10L): viewModel.nickname
        flag 5 (0x20L): handler
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
