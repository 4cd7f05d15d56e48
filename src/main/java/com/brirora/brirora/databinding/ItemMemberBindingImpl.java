/*
 * Keeps the member row's icon and nickname matched to a User. setUser or setVariable flags a
 * change and requests a rebind, and executeBindings then loads the icon from the user's id and
 * writes the nickname. The constructor gathers seven views by index and passes the four public
 * ones to the parent. It keeps the root, the icon and the nickname text for itself and marks
 * everything stale for the first pass. mDirtyFlags is shared between the setters and
 * executeBindings under this object's lock.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;

public class ItemMemberBindingImpl extends ItemMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views have no binding expressions, so they are found by id and placed in
        // slots 3 to 6.
        sViewsWithIds.put(R.id.userContainerView, 3);
        sViewsWithIds.put(R.id.ownerButton, 4);
        sViewsWithIds.put(R.id.acceptButton, 5);
        sViewsWithIds.put(R.id.deleteButton, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: 0 to 2 hold the root, the icon and the nickname text, which are
        // located by tag, and 3 to 6 hold the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order of the parent constructor's parameters, not in index
        // order: 5, 6, 4 and then 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The root is kept privately as well, since it carries a layout tag that must be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything stale, so the first pass writes the icon and nickname even if setUser
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 flags a full rebind, and it passes the 0x3 test in
                // executeBindings.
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
        // 29 is the id that setUser reports. Other ids return false, and a non-User value throws
        // ClassCastException.
        if (29 == variableId) {
            setUser((com.brirora.brirora.data.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.brirora.brirora.data.model.User User) {
        // Stored before the dirty bit is set under the lock, so the pass that sees the bit reads
        // this user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step, so an update that arrives mid-pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNickname = null;
        java.lang.String userUserID = null;
        com.brirora.brirora.data.model.User user = mUser;

        // Mask 0x3 matches a new user (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With no user, the id and nickname stay null and are still passed on.
                if (user != null) {
                    // read user.nickname
                    userNickname = user.getNickname();
                    // read user.userID
                    userUserID = user.getUserID();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon is looked up from the user's id rather than from an image field on the
            // model.
            com.brirora.brirora.utils.ImageVIewBindingAdapter.userIcon(this.mboundView1, userUserID, 20);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
