/*
 * Drives the item_circle_component views from a Photo: the photo id goes to two image views, the
 * user's nickname to a text view, and one container is shown only when the photo is archived.
 * setPhoto and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under the lock and then updates every bound view. The constructor casts the
 * mapped slots into the parent's fields, clears the tags, and ends with invalidateAll so that the
 * first pass covers all views.
 */
package com.brirora.brirora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirora.brirora.R;

public class ItemCircleComponentBindingImpl extends ItemCircleComponentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The five views known only by id take slots 5 to 9 of the 10-slot array; slots 0 to 4
        // hold the views with bindings, and only those get their tags cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.otherPhotoView, 5);
        sViewsWithIds.put(R.id.otherPhotoSummaryLayout, 6);
        sViewsWithIds.put(R.id.badgeContainerView, 7);
        sViewsWithIds.put(R.id.myPhotoView, 8);
        sViewsWithIds.put(R.id.myPhotoSummaryLayout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemCircleComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCircleComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: badgeContainerView is
        // slot 7, contentLayout 0, myPhotoImageView 4, myPhotoSummaryLayout 9, myPhotoView 8,
        // otherPhotoImageView 1, otherPhotoSummaryLayout 6 and otherPhotoView 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.contentLayout.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.myPhotoImageView.setTag(null);
        this.otherPhotoImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone triggers a full pass, since executeBindings tests the mask 0x3.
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
        // Only id 21 is accepted, the same id that setPhoto reports; any other id returns false,
        // and a non-Photo value fails the cast.
        if (21 == variableId) {
            setPhoto((com.brirora.brirora.data.model.Photo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhoto(@Nullable com.brirora.brirora.data.model.Photo Photo) {
        this.mPhoto = Photo;
        synchronized(this) {
            // Marks bit 0x1 and schedules a pass instead of touching the views here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags together means a setPhoto during the pass sets a
        // fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        boolean photoIsArchivedUnboxed = false;
        // local field declarations
        com.brirora.brirora.data.model.Photo photo = mPhoto;
        java.lang.String java_lang_String_photo_photoID = null;
        java.lang.Boolean java_lang_Boolean_photo_isArchived = null;
        java.lang.String photoUserNickname = null;
        boolean photo_isArchived_true_false = false;
        com.brirora.brirora.data.model.User photoUser = null;

        // For a null photo, photoID and isArchived stay null, and safeUnbox then turns the null
        // Boolean into false.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (photo != null) {
                        // read photo.photoID
                        java_lang_String_photo_photoID = photo.getPhotoID();
                        // read photo.user
                        photoUser = photo.getUser();
                        // read photo.isArchived
                        java_lang_Boolean_photo_isArchived = photo.isArchived;
                    }


                        // read safeUnbox(photo.isArchived)
                        photoIsArchivedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(java_lang_Boolean_photo_isArchived);
                    // A photo without a user leaves the nickname null, which clears the text view.
                    if (photoUser != null) {
                        // read photo.user.nickname
                        photoUserNickname = photoUser.getNickname();
                    }


                    // read !safeUnbox(photo.isArchived)
                    photo_isArchived_true_false = !photoIsArchivedUnboxed;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.mboundView2, photo_isArchived_true_false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, photoUserNickname);
            // Both image views receive the same photo id and the same extra argument 0.
            com.brirora.brirora.utils.ImageVIewBindingAdapter.smallPhoto(this.myPhotoImageView, java_lang_String_photo_photoID, 0);
            com.brirora.brirora.utils.ImageVIewBindingAdapter.smallPhoto(this.otherPhotoImageView, java_lang_String_photo_photoID, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photo
        flag 1 (0x2L): null
    flag mapping end*/
}
