/*
 * Concrete binding that shows a Photo in the summary item. setPhoto stores the value, sets a dirty
 * bit and asks for a rebind. executeBindings then reads the photo's id and passes it, with the
 * image view, to ImageVIewBindingAdapter.smallPhoto. A long flag field, locked on this, carries
 * the state between calls: 0x1 means the photo changed and 0x2 means a full rebind. Marking and
 * binding are separate steps, so several setPhoto calls before a pass produce a single adapter
 * call.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.data.model.Photo;

public class ItemPhotoSummaryBindingImpl extends ItemPhotoSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both slots are filled by mapBindings without an id table.
        sViewsWithIds = null;
    }

    public ItemPhotoSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPhotoSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the image and slot 0 the container, so the casts are swapped relative to
        // slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.photoImage.setTag(null);
        this.photoSummaryLayout.setTag(null);
        setRootTag(root);
        // Marks the full-rebind bit, so the first pass runs the adapter even if setPhoto is never
        // called. In that case the id passed is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2. The 0x3 test in executeBindings still
                // matches it.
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
        // 21 is the photo variable's id here and in notifyPropertyChanged. Any other id is
        // reported as not handled.
        if (21 == variableId) {
            setPhoto((com.brirora.brirora.data.model.Photo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoto(@Nullable Photo Photo) {
        // Assigned outside the lock. Only the dirty bit is updated under synchronization.
        this.mPhoto = Photo;
        synchronized(this) {
            // OR keeps a pending 0x2, so a full rebind is not downgraded.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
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
            // Copy then clear under the lock: a setPhoto during the pass re-marks the flags and
            // requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String photoPhotoID = null;
        com.brirora.brirora.data.model.Photo photo = mPhoto;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null photo leaves the id null, and the adapter is still called with it.
                if (photo != null) {
                    // read photo.photoID
                    photoPhotoID = photo.getPhotoID();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For a photo whose getPhotoID returns "p1", the adapter receives the image view, "p1"
            // and the literal 0.
            com.brirora.brirora.utils.ImageVIewBindingAdapter.smallPhoto(this.photoImage, photoPhotoID, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
