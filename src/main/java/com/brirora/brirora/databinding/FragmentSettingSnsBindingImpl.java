/*
 * Keeps a small dirty mask: setHandler sets 0x1 and invalidateAll sets 0x4. executeBindings takes
 * and clears the mask, and if either bit is set it reuses or creates one listener per handler
 * method. It then installs them on the back button and the two text rows. Nothing is observed, so
 * the local field count passed to the base is 0 and onFieldChange never asks for a rebind.
 * setViewModel only stores its argument: it sets no bit and schedules nothing, so assigning a view
 * model never triggers a pass.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;

/**
 * Wires the back button and the change-email and change-password rows to the handler. No
 * expression reads the view model.
 */
public class FragmentSettingSnsBindingImpl extends FragmentSettingSnsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // titleLabel has no binding and is found by id into slot 4. Slots 0 to 3 hold the root,
        // the back button and the two clickable TextViews, which gives the 5-slot array.
        sViewsWithIds.put(R.id.titleLabel, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mHandlerBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOpenChangeEmailAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOpenChangePasswordAndroidViewViewOnClickListener;

    public FragmentSettingSnsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * In the bindings array, index 0 is the root FrameLayout, 1 the back button and 4 the title.
     * Slots 2 and 3 go to the private row fields.
     */
    private FragmentSettingSnsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.backButton.setTag(null);
        this.content.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The field starts as all ones. This narrows it to 0x4, so the first pass installs the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until the pending pass zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is handler and 30 is viewModel. A variable of the wrong type fails at the cast; an
        // unknown id returns false.
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.account.SettingSNSFragment) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.account.SettingSNSViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.brirora.brirora.ui.account.SettingSNSFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x1 together with the 0x4 from invalidateAll forms the 0x5 mask tested in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brirora.brirora.ui.account.SettingSNSViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no LiveData or observable is registered, so every call
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so a setHandler arriving during the pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirora.brirora.ui.account.SettingSNSFragment handler = this.mHandler;
        OnClickListenerImpl handlerBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerOpenChangeEmailAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 handlerOpenChangePasswordAndroidViewViewOnClickListener = null;

        // 0x5 is handler 0x1 | all 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null handler leaves all three listeners null, which clears click listeners
                // installed on an earlier pass.
                if (handler != null) {
                    // read handler::back
                    handlerBackAndroidViewViewOnClickListener = (((mHandlerBackAndroidViewViewOnClickListener == null) ? (mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerBackAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::openChangeEmail
                    handlerOpenChangeEmailAndroidViewViewOnClickListener = (((mHandlerOpenChangeEmailAndroidViewViewOnClickListener == null) ? (mHandlerOpenChangeEmailAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOpenChangeEmailAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::openChangePassword
                    handlerOpenChangePasswordAndroidViewViewOnClickListener = (((mHandlerOpenChangePasswordAndroidViewViewOnClickListener == null) ? (mHandlerOpenChangePasswordAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerOpenChangePasswordAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Uses the same 0x5 mask as the read block, so listeners are written exactly when they
        // were recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

            this.backButton.setOnClickListener(handlerBackAndroidViewViewOnClickListener);
            // Clicking mboundView2 calls openChangeEmail, and clicking mboundView3 calls
            // openChangePassword.
            this.mboundView2.setOnClickListener(handlerOpenChangeEmailAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(handlerOpenChangePasswordAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.account.SettingSNSFragment value;
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.account.SettingSNSFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the caller installs no listener rather than one
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses the fragment stored by the most recent setValue, so a reused listener follows
            // the current handler.
            this.value.back(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.account.SettingSNSFragment value;
        public OnClickListenerImpl1 setValue(com.brirora.brirora.ui.account.SettingSNSFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked row view to the current fragment's openChangeEmail.
            this.value.openChangeEmail(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.account.SettingSNSFragment value;
        public OnClickListenerImpl2 setValue(com.brirora.brirora.ui.account.SettingSNSFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked row view to the current fragment's openChangePassword.
            this.value.openChangePassword(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all bindings
    flag mapping end*/
}
