/*
 * Completes the activity_sign_up_nickname binding. The constructor maps the single tagged root
 * frame, clears its tag, tags the root and calls invalidateAll so that a first pass is scheduled.
 * A lock-guarded long of dirty flags holds pending work until executeBindings clears it.
 * setHandler keeps the handler without marking anything dirty, because no binding expression
 * depends on it.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_sign_up_nickname: the root frame is the fragment container, and no expression reads the handler.
 */
public class ActivitySignUpNicknameBindingImpl extends ActivitySignUpNicknameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because the layout has no includes and no views found by id alone;
        // mapBindings relies on binding tags.
        sViewsWithIds = null;
    }

    public ActivitySignUpNicknameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is requested, and index 0 of the resulting array is the root frame passed to
        // the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpNicknameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // The tag that marked the frame for mapping is cleared once the frame has been captured.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the catch-all bit 0x2 is enough to make hasPendingBindings true and
                // to force a full pass.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 maps to this layout's handler; any other id leaves the binding unchanged and
        // returns false.
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.signup.SignUpNicknameActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.brirora.brirora.ui.signup.SignUpNicknameActivity Handler) {
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observable fields, no change can mark this binding dirty, so the
        // method always reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock ends the pending state; the layout has no
            // expressions to apply.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
