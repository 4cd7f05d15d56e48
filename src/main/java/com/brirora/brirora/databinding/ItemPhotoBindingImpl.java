/*
 * Binds one Photo to a photo item layout, loading a small image for the photo's ID into
 * photoImage. setPhoto stores the photo, sets dirty bit 0x1 and asks for a rebind. executeBindings
 * later takes and clears the dirty bits under the same lock and, if either bit is set, reads the
 * photo ID and passes it to ImageVIewBindingAdapter.smallPhoto. The constructor maps three views
 * from the root and calls invalidateAll, so the first pass runs even before any photo is set.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;

public class ItemPhotoBindingImpl extends ItemPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // badgeContainerView is found by its ID and lands in bindings[2]; mapBindings fills the
        // other slots from the layout.
        sViewsWithIds.put(R.id.badgeContainerView, 2);
    }

    public ItemPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: slot 0 is the root ConstraintLayout, 1 the
        // ImageView and 2 the LinearLayout badge container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Resets the tags on the two mapped views once mapBindings has located them.
        this.photoImage.setTag(null);
        this.photoSummaryLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which no variable owns, and drops any earlier bits; this
                // still passes executeBindings' 0x3 mask, so the pass rebinds with whatever mPhoto
                // holds, even null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ID 21, the one setPhoto also reports, is accepted; any other ID returns false so
        // the caller knows this binding has no such variable.
        if (21 == variableId) {
            setPhoto((com.brirora.brirora.data.model.Photo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoto(@Nullable com.brirora.brirora.data.model.Photo Photo) {
        this.mPhoto = Photo;
        synchronized(this) {
            // Only the flag update is locked; the rebind is requested after the lock is released.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setPhoto that arrives during
        // this pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String photoPhotoID = null;
        com.brirora.brirora.data.model.Photo photo = mPhoto;

        // 0x3 covers both bits: after invalidateAll the flags are 0x2, after setPhoto they are
        // 0x1, or 0x3 if both happened.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null photo leaves the ID null, and smallPhoto is still called with it.
                if (photo != null) {
                    // read photo.photoID
                    photoPhotoID = photo.getPhotoID();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.brirora.brirora.utils.ImageVIewBindingAdapter.smallPhoto(this.photoImage, photoPhotoID, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photo
        flag 1 (0x2L): null
    flag mapping end*/
}
