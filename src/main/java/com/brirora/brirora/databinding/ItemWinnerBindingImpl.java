/*
 * Fills a winner item's four views from a Winner. The constructor gets the views as a four-slot
 * array, passes them to ItemWinnerBinding, and schedules a first bind. setWinner stores the value,
 * sets a dirty bit and asks for a rebind. executeBindings swaps the dirty bits out under the lock,
 * walks from the winner to its photo and user, and sends the text, the nickname and the photo id
 * to their adapters. The dirty-flag long, locked on this, is the state shared between setter and
 * binding pass.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brirora.brirora.data.model.Photo;
import com.brirora.brirora.data.model.User;
import com.brirora.brirora.data.model.Winner;
import com.brirora.brirora.utils.ImageVIewBindingAdapter;

public class ItemWinnerBindingImpl extends ItemWinnerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because every view is found through the layout's own binding marks; none is looked
        // up by id.
        sViewsWithIds = null;
    }

    public ItemWinnerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root layout, 1 the winner text, 2 the photo image and 3 the
        // nickname, matching the casts passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.nicknameLabel.setTag(null);
        this.photoImage.setTag(null);
        this.photoSummaryLayout.setTag(null);
        this.winnerLabel.setTag(null);
        setRootTag(root);
        // The first pass runs with a null winner, so all three bound views receive null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x2 replaces the all-ones start value; bit 1 alone makes executeBindings
                // refresh everything.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 31 maps to setWinner; any other id returns false, and a non-Winner value
            // throws ClassCastException.
            if (31 == variableId) {
                setWinner((Winner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWinner(Winner Winner) {
        this.mWinner = Winner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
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
            // Copying and clearing under the lock means a setWinner during this pass re-marks the
            // flags and schedules another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String winnerPhotophotoID = null;
        String winnerText = null;
        Photo winnerPhoto = null;
        Winner winner = mWinner;
        User winnerUser = null;
        String winnerUserNickname = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each step toward the photo id and the nickname is null-checked, so a winner with
                // a photo but no user binds the photo id and a null nickname instead of failing.
                if (winner != null) {
                    // read winner.getText()
                    winnerText = winner.getText();
                    // read winner.getPhoto()
                    winnerPhoto = winner.getPhoto();
                    // read winner.getUser()
                    winnerUser = winner.getUser();
                }


                if (winnerPhoto != null) {
                    // read winner.photo.photoID
                    winnerPhotophotoID = winnerPhoto.getPhotoID();
                }
                if (winnerUser != null) {
                    // read winner.user.nickname
                    winnerUserNickname = winnerUser.getNickname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nicknameLabel, winnerUserNickname);
            // The photo is keyed only by its id string, which is null whenever the winner or its
            // photo is null.
            ImageVIewBindingAdapter.smallPhoto(this.photoImage, winnerPhotophotoID, 0);
            TextViewBindingAdapter.setText(this.winnerLabel, winnerText);
        }
    }
    // bit 0 (0x1L): winner changed, bit 1 (0x2L): full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;
}
