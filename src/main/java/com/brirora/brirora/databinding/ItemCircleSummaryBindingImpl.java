/*
 * Binds a Circle to a summary tile: the circle's name in a text view, plus either its cover image
 * or an add icon. The id "new" selects the add icon, and any other id, including null, selects the
 * cover. setCircle and invalidateAll set dirty bits 0x1 and 0x2 under the lock. executeBindings
 * takes and clears those bits, then rebinds all four views from the current circle when either bit
 * was set.
 */
package com.brirora.brirora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirora.brirora.data.model.Circle;

public class ItemCircleSummaryBindingImpl extends ItemCircleSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views are listed, so mapBindings finds every slot of the 4-entry bindings
        // array through its layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemCircleSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCircleSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root contentLayout, slot 1 the cover image, slot 2 the add icon, and slot
        // 3 the name label kept as mboundView3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.addIconImage.setTag(null);
        this.contentLayout.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first full bind is scheduled only after every view field is assigned and the root
        // tag is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones starting value, and bit 0x2 alone makes the
                // next pass rebind everything.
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
        // 4 is the circle variable id, the same id passed to notifyPropertyChanged in setCircle.
        // Other ids return false.
        if (4 == variableId) {
            setCircle((Circle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCircle(@Nullable Circle Circle) {
        this.mCircle = Circle;
        synchronized(this) {
            // Only the flag update is locked; mCircle itself is assigned just before, outside the
            // lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Reading and clearing the bits together means a setCircle during this pass leaves a
            // fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Circle Circle = mCircle;
        java.lang.String name = null;
        java.lang.String id = null;
        boolean artificialGuardCircleID = false;
        boolean artificialStringsExtracted = false;
        boolean hideAddIcon = false;
        boolean hideCover = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (Circle != null) {
                name = Circle.getName();
                id = Circle.getCircleID();
            }
            // the "new" placeholder shows the add icon instead of a cover
            artificialGuardCircleID = "new".equals(id);
            // For example, id "new" gives hideCover true and hideAddIcon false, so only the add
            // icon shows. An id such as "abc", or a null circle, gives the reverse. Calling equals
            // on the literal keeps a null id from throwing.
            artificialStringsExtracted = !"new".equals(id);
            hideCover = androidx.databinding.ViewDataBinding.safeUnbox(artificialGuardCircleID);
            hideAddIcon = androidx.databinding.ViewDataBinding.safeUnbox(artificialStringsExtracted);

            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.addIconImage, hideAddIcon);
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.coverImage, hideCover);
            // The cover icon is still requested for the "new" id, even though the cover is hidden
            // in that case.
            com.brirora.brirora.utils.ImageVIewBindingAdapter.circleIcon(this.coverImage, id, 8);
            // With a null circle, the name label receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): circle
        flag 1 (0x2L): null
    flag mapping end*/
}
