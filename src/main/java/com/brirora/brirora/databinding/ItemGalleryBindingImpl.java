/*
 * Fills the gallery item views from a Gallery: the cover photo id goes to coverImage through
 * photoSquare, and the title goes to an internal TextView. setGallery marks flag 0x1 and requests
 * a rebind. executeBindings takes and clears the flags, then applies both values when the gallery
 * flag or the initial flag is set. Nothing inside the Gallery is observed.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;

public class ItemGalleryBindingImpl extends ItemGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // statusImageView is found by id into slot 3; slots 0 to 2 hold the root layout, the cover
        // image and the title text.
        sViewsWithIds.put(R.id.statusImageView, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots, indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so edits made inside the same Gallery object show only after
        // setGallery is called again.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.contentLayout.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is set only here; the 0x3 mask in executeBindings includes it, so the first
                // pass always fills the views.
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
        // 10 is the gallery variable id, the same one passed to notifyPropertyChanged.
        if (10 == variableId) {
            setGallery((com.brirora.brirora.data.model.Gallery) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGallery(@Nullable com.brirora.brirora.data.model.Gallery Gallery) {
        this.mGallery = Gallery;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
        java.lang.String galleryTitle = null;
        java.lang.String galleryCoverPhotoID = null;
        com.brirora.brirora.data.model.Gallery gallery = mGallery;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null gallery, both values stay null and are still passed to the views
                // below.
                if (gallery != null) {
                    // read gallery.title
                    galleryTitle = gallery.getTitle();
                    // read gallery.coverPhotoID
                    galleryCoverPhotoID = gallery.getCoverPhotoID();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are refreshed together, because the gallery flag and the initial flag
            // share the single 0x3 mask.
            com.brirora.brirora.utils.ImageVIewBindingAdapter.photoSquare(this.coverImage, galleryCoverPhotoID, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, galleryTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gallery
        flag 1 (0x2L): null
    flag mapping end*/
}
