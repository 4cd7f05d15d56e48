/*
 * Fills the contest summary row from a Contest value. setContest stores the value, sets bit 0x1
 * and requests a rebind, and invalidateAll sets 0x2. When either bit is set, executeBindings reads
 * the contest title and the sponsor's userID through null checks. It writes the title into a text
 * view held only in this class and hands the userID to the user icon adapter for coverImage.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemContestSummaryBindingImpl extends ItemContestSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because every view used here is found by its binding tag and none by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Bit 0x1 is contest and 0x2 is a full invalidation. The constructor's call to invalidateAll
     * replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemContestSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots hold the root, the cover image and the title text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemContestSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
        );
        this.contentSummaryLayout.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Tags are cleared on all three views after they have been mapped.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x2 still passes the 0x3 test, so both views are rebound.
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
        // Accepts only id 8, and any other id returns false with no change.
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
        // Snapshotting and clearing under the lock means a setContest that runs mid-pass is
        // applied on the following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirora.brirora.data.model.Contest contest = mContest;
        java.lang.String contestSponsorUserID = null;
        java.lang.String contestTitle = null;
        com.brirora.brirora.data.model.User contestSponsor = null;

        // A null contest leaves both the title and the userID null. A contest without a sponsor
        // still shows its title, but the icon adapter receives a null userID.
        if ((dirtyFlags & 0x3L) != 0) {



                if (contest != null) {
                    // read contest.sponsor
                    contestSponsor = contest.getSponsor();
                    // read contest.title
                    contestTitle = contest.getTitle();
                }


                if (contestSponsor != null) {
                    // read contest.sponsor.userID
                    contestSponsorUserID = contestSponsor.getUserID();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // coverImage shows the sponsor's user icon keyed by userID rather than a contest
            // image. The argument 3 is passed to the adapter unchanged.
            com.brirora.brirora.utils.ImageVIewBindingAdapter.userIcon(this.coverImage, contestSponsorUserID, 3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contestTitle);
        }
    }

    /**
     * No observable fields are tracked, so this always returns false.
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
