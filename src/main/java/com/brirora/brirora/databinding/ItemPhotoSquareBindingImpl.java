/*
 * Concrete binding that shows a Photo in the square item. setPhoto records the value and a dirty
 * bit, and executeBindings later reads the photo's id and passes it, with the image view, to
 * ImageVIewBindingAdapter.photoSquare. A long dirty-flag field, guarded by synchronizing on this,
 * ties the steps together: bit 0x1 means the photo changed and bit 0x2 means a full rebind.
 * Setters and invalidateAll only mark bits and request a rebind, so several changes can fold into
 * one pass.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.data.model.Photo;

public class ItemPhotoSquareBindingImpl extends ItemPhotoSquareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed: mapBindings fills both slots on its own.
        sViewsWithIds = null;
    }

    public ItemPhotoSquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPhotoSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container sits in slot 0 and the image in slot 1, the reverse of the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.photoImage.setTag(null);
        this.photoSummaryLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit and drops any pending photo bit. The 0x3 mask in
                // executeBindings still matches either one.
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
        // 21 is the id this binding uses for its photo variable, the same value setPhoto passes to
        // notifyPropertyChanged. A value with this id that is not a Photo fails at the cast with
        // ClassCastException.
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
        // The field is written outside the lock. Only the flag update is synchronized.
        this.mPhoto = Photo;
        synchronized(this) {
            // OR rather than assignment, so a pending full rebind bit 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners of this binding that the photo changed, before the rebind is
        // requested.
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
            // Snapshot and clear under the lock, so a setPhoto arriving mid-pass sets a fresh bit
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String photoPhotoID = null;
        com.brirora.brirora.data.model.Photo photo = mPhoto;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null photo the id stays null, and null is what reaches the adapter.
                if (photo != null) {
                    // read photo.photoID
                    photoPhotoID = photo.getPhotoID();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For a photo whose getPhotoID returns "p1", this receives the image view, "p1" and
            // the literal 0.
            com.brirora.brirora.utils.ImageVIewBindingAdapter.photoSquare(this.photoImage, photoPhotoID, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
