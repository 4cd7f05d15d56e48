/*
 * Shows a Photo's thumbnail in the item_select_photo layout. setPhoto stores the photo, sets dirty
 * bit 0x1 and requests a rebind; invalidateAll and the constructor set bit 0x2 instead.
 * executeBindings later takes and clears the bits, reads the photo ID and passes it, with 0, to
 * ImageVIewBindingAdapter.smallPhoto.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brirora.brirora.R;
import com.brirora.brirora.data.model.Photo;
import com.brirora.brirora.utils.ImageVIewBindingAdapter;

@SuppressWarnings({"all", "UnnecessaryLocalVariable"})
public class ItemSelectPhotoBindingImpl extends ItemSelectPhotoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // selectView is found by id in slot 2; slot 0 is the root layout and slot 1 the image, as
        // the casts in the constructor show.
        sViewsWithIds.put(R.id.selectView, 2);
    }

    public ItemSelectPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[2]
            );
        this.photoImage.setTag(null);
        this.photoSummaryLayout.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the image is bound even if setPhoto is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 21 is the id this binding accepts for the photo, matching the id setPhoto reports; any
        // other id returns false.
        if (21 == variableId) {
            setPhoto((Photo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoto(@Nullable Photo Photo) {
        this.mPhoto = Photo;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the bits are taken, so a photo set just before this pass is the one bound.
        Photo photo = mPhoto;
        java.lang.String photoPhotoPhotoID = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null photo the ID stays null and smallPhoto still runs, receiving that null.
            if (photo != null) {
                // read photo.photoID
                photoPhotoPhotoID = photo.getPhotoID();
            }
        }
        // Either bit, a new photo or a full refresh, rebinds the image.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageVIewBindingAdapter.smallPhoto(this.photoImage, photoPhotoPhotoID, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photo
        flag 1 (0x2L): null
    flag mapping end*/
}
