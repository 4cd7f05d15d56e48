/*
 * Keeps the magazine cell's cover image matched to a Magazine's path. The setters flag a change
 * and request a rebind, and executeBindings passes the path to the cover adapter. The layout has
 * no bound text, so the only view updated is the cover image. The constructor collects the
 * container and image by index, clears their tags and marks everything stale so the first pass
 * runs. mDirtyFlags is shared between the setters and executeBindings under this object's lock.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMagazineBindingImpl extends ItemMagazineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are reached by index, so no id table is built.
        sViewsWithIds = null;
    }

    public ItemMagazineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 slots: the root container at 0 and the cover image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMagazineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, since nothing observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.contentLayout.setTag(null);
        this.coverImage.setTag(null);
        setRootTag(root);
        // Marks everything stale, so the first pass calls the cover adapter even with no magazine
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone flags a full rebind, which the 0x3 mask in executeBindings
                // accepts.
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
        // 17 is the id that setMagazine reports. Other ids return false, and a value of the wrong
        // type throws ClassCastException.
        if (17 == variableId) {
            setMagazine((com.brirora.brirora.data.model.Magazine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMagazine(@Nullable com.brirora.brirora.data.model.Magazine Magazine) {
        // Stored before the dirty bit is set, so the pass that sees the bit reads this magazine.
        this.mMagazine = Magazine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            // Flags are taken and cleared in one locked step, so a change made during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String magazinePath = null;
        com.brirora.brirora.data.model.Magazine magazine = mMagazine;

        // Mask 0x3 matches a new magazine (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With no magazine, the path stays null and is still passed to the adapter.
                if (magazine != null) {
                    // read magazine.path
                    magazinePath = magazine.getPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.brirora.brirora.utils.ImageVIewBindingAdapter.magazineCover(this.coverImage, magazinePath, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): magazine
        flag 1 (0x2L): null
    flag mapping end*/
}
