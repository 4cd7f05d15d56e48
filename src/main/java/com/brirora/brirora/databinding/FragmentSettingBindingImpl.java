/*
 * Binds the settings screen's views to a SettingFragment handler and a SettingViewModel. Fourteen
 * views share this binding as their click target through numbered OnClickListener stubs;
 * _internalCallbackOnClick reads mHandler at click time and dispatches on the stub's number. The
 * viewModel supplies versionName directly and the invitation code through the liveInvitation
 * StateFlow. That flow is observed in slot 0, so an emission sets a dirty bit and leads to
 * executeBindings. Setters and the observer only set bits in mDirtyFlags and request a rebind;
 * executeBindings clears the bits and updates only the views they cover.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.brirora.brirora.R;
import com.brirora.brirora.generated.callback.OnClickListener;

/**
 * Sends each row's click to the SettingFragment handler, and shows the invite code and the
 * version name of the SettingViewModel.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding implements com.brirora.brirora.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // titleLabel has an id but no expression, so it gets the fixed slot 17. Slots 0 to 16 are
        // found through their binding tags.
        sViewsWithIds.put(R.id.titleLabel, 17);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Each mboundViewN is the view in slot N of the bindings array. The base class has no field
     * for these views, so this binding is the only place that holds them.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback field is final and is created in the constructor with its own number; the last
     * one, mCallback14, is attached to mboundView16.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    @NonNull
    private final android.view.View.OnClickListener mCallback13;
    @NonNull
    private final android.view.View.OnClickListener mCallback14;

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the length of the bindings array, slots 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 is cast to the back button and slot 0 to the content frame, in the order the base
     * constructor expects.
     */
    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed slot: liveInvitation in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            );
        // Once each view is stored, the binding tag that located it is cleared.
        this.backButton.setTag(null);
        this.content.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        // Stores this binding as the root view's tag, so DataBindingUtil can return it for that
        // view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Each stub keeps this binding and its number. The numbers must match the cases in
        // _internalCallbackOnClick, or a click reaches the wrong handler method or none.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        mCallback9 = new OnClickListener(this, 9);
        mCallback10 = new OnClickListener(this, 10);
        mCallback11 = new OnClickListener(this, 11);
        mCallback12 = new OnClickListener(this, 12);
        mCallback13 = new OnClickListener(this, 13);
        mCallback14 = new OnClickListener(this, 14);
        // Called last, so the full rebind it schedules finds every view field and callback already
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-bindings bit alone is enough, because every mask tested in
                // executeBindings (0xd, 0x8, 0xc) contains 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 and 30 are the BR ids of handler and viewModel. Any other id returns false, so the
        // caller knows this binding lacks that variable.
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.account.SettingFragment) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.account.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.brirora.brirora.ui.account.SettingFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is in none of the masks executeBindings tests, so a new handler updates no
            // view. Clicks still reach it, because the callbacks read mHandler when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brirora.brirora.ui.account.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xc, so a new viewModel refreshes the invitation code,
            // the version name and the slot 0 flow registration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, liveInvitation, is observed. Any other slot returns false, and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveInvitation((kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.Invitation>) object, fieldId);
        }
        return false;
    }
    /**
     * An emission arrives as BR._all. Marking 0x1 and returning true asks the base class to
     * schedule a rebind of the invitation code.
     */
    private boolean onChangeViewModelLiveInvitation(kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.Invitation> ViewModelLiveInvitation, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change made during this pass
        // sets bits for the next pass, and it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirora.brirora.ui.account.SettingViewModel viewModel = this.mViewModel;
        kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.Invitation> viewModelLiveInvitation = null;
        com.brirora.brirora.data.model.Invitation viewModelLiveInvitationGetValue = null;
        // Both strings stay null when the viewModel, the flow or the current invitation is null,
        // and setText then receives null.
        java.lang.String viewModelLiveInvitationCode = null;
        java.lang.String viewModelVersionName = null;

        // 0xd is liveInvitation 0x1 | viewModel 0x4 | all 0x8.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.liveInvitation
                    viewModelLiveInvitation = viewModel.getLiveInvitation();
                }
                // Runs even when the viewModel is null: slot 0 then stops observing any earlier
                // flow, so an old model's emissions no longer trigger rebinds.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLiveInvitation);


                if (viewModelLiveInvitation != null) {
                    // read viewModel.liveInvitation.getValue()
                    viewModelLiveInvitationGetValue = viewModelLiveInvitation.getValue();
                }


                // A flow whose current value is null leaves the code null.
                if (viewModelLiveInvitationGetValue != null) {
                    // read viewModel.liveInvitation.getValue().code
                    viewModelLiveInvitationCode = viewModelLiveInvitationGetValue.getCode();
                }
            // 0xc is viewModel 0x4 | all 0x8.
            if ((dirtyFlags & 0xcL) != 0) {

                    // versionName is read only on a viewModel change or a full bind. An invitation
                    // emission sets only 0x1, which is outside 0xc.
                    if (viewModel != null) {
                        // read viewModel.versionName
                        viewModelVersionName = viewModel.getVersionName();
                    }
            }
        }
        // The callbacks read mHandler at click time, so they are attached once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView11.setOnClickListener(mCallback11);
            this.mboundView12.setOnClickListener(mCallback12);
            // mboundView13 is a LinearLayout, so the whole row takes the click for callback 13.
            this.mboundView13.setOnClickListener(mCallback13);
            // mboundView14 and mboundView15 get no listener; they only show text.
            this.mboundView16.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The 0xd mask covers an invitation emission, a new viewModel and a full bind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelLiveInvitationCode);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only a new viewModel or a full bind rewrites the version text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelVersionName);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brirora.brirora.ui.account.SettingFragment handler = mHandler;
        // A click that comes before any handler is set, or after the handler is set to null, does
        // nothing.
        if (handler == null) {
            return;
        }
        // sourceId is the number the stub was created with, so case N matches mCallbackN and its
        // view. For example, case 14 comes from mboundView16 and calls signOut.
        switch(sourceId) {
            case 1: {
                // Case 1 comes from backButton through mCallback1.
                handler.back(callbackArg_0);
                break;
            }
            case 2: {
                handler.shareProfile(callbackArg_0);
                break;
            }
            case 3: {
                handler.settingProfile(callbackArg_0);
                break;
            }
            case 4: {
                handler.settingSNS(callbackArg_0);
                break;
            }
            case 5: {
                handler.openNotification(callbackArg_0);
                break;
            }
            case 6: {
                handler.openBusiness(callbackArg_0);
                break;
            }
            case 7: {
                handler.openTransactions(callbackArg_0);
                break;
            }
            case 8: {
                handler.openItem(callbackArg_0);
                break;
            }
            case 9: {
                handler.openFAQ(callbackArg_0);
                break;
            }
            case 10: {
                handler.openEmail(callbackArg_0);
                break;
            }
            case 11: {
                handler.openTerms(callbackArg_0);
                break;
            }
            case 12: {
                handler.openPrivacyPolicy(callbackArg_0);
                break;
            }
            case 13: {
                // Case 13 comes from the mboundView13 row.
                handler.handleInviteCode(callbackArg_0);
                break;
            }
            case 14: {
                handler.signOut(callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.liveInvitation
        flag 1 (0x2L): handler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all bindings
    flag mapping end*/
}
