/*
 * Fills the item_contest views from a Contest value. setContest stores the value, sets bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x2. When either bit is set, executeBindings reads the
 * contest, its sponsor and the sponsor's fields through null-checked steps, then updates the
 * banner, the sponsor icon, the title, and two text views held only in this class for the sponsor
 * nickname and the deadline.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;

public class ItemContestBindingImpl extends ItemContestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // textBackground in slot 6 is found only by id. Slots 0 to 5 are tagged views.
        sViewsWithIds.put(R.id.textBackground, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Bit 0x1 is contest and 0x2 is a full invalidation. The initial -1 is replaced by 0x2 in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemContestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 7 slots, numbered 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemContestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is passed fourth and slot 5 fifth to match the base constructor's order of
        // textBackground and then titleLabel.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        this.contentLayout.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.sponsorImage.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is inside the 0x3 mask used by executeBindings, so every contest view is
            // refreshed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 8 is accepted, and any other id returns false.
        if (8 == variableId) {
            setContest((com.brirora.brirora.data.model.Contest) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContest(@Nullable com.brirora.brirora.data.model.Contest Contest) {
        this.mContest = Contest;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one synchronized block means a concurrent setContest
        // is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirora.brirora.data.model.Contest contest = mContest;
        java.lang.String contestSponsorUserID = null;
        java.lang.String contestSponsorNickname = null;
        java.lang.String contestDeadline = null;
        java.lang.String contestContestID = null;
        java.lang.String contestTitle = null;
        com.brirora.brirora.data.model.User contestSponsor = null;

        // If contest is null, all five strings stay null. If only the sponsor is null, the title,
        // deadline and contestID are still read but the nickname and userID stay null. For
        // example, a contest with no sponsor gets its title and deadline shown while the sponsor
        // views receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (contest != null) {
                    // read contest.sponsor
                    contestSponsor = contest.getSponsor();
                    // read contest.deadline
                    contestDeadline = contest.getDeadline();
                    // read contest.contestID
                    contestContestID = contest.getContestID();
                    // read contest.title
                    contestTitle = contest.getTitle();
                }


                if (contestSponsor != null) {
                    // read contest.sponsor.nickname
                    contestSponsorNickname = contestSponsor.getNickname();
                    // read contest.sponsor.userID
                    contestSponsorUserID = contestSponsor.getUserID();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The banner adapter receives contest.contestID rather than an image field. The
            // sponsor icon receives the sponsor's userID with the argument 22, which is passed
            // through unchanged.
            com.brirora.brirora.utils.ImageVIewBindingAdapter.contestBanner(this.coverImage, contestContestID, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, contestSponsorNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, contestDeadline);
            com.brirora.brirora.utils.ImageVIewBindingAdapter.userIcon(this.sponsorImage, contestSponsorUserID, 22);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, contestTitle);
        }
    }

    /**
     * The local field count is 0, so there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): contest
        flag 1 (0x2L): null
    flag mapping end*/
}
