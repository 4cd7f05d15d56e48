/*
 * Binds one comment row by turning a CommentItem and a relative-time string into text, icons and
 * visibility on the inflated views. Each setter stores its value, sets its own dirty bit and
 * requests a rebind, and executeBindings later takes a snapshot of those bits and refreshes only
 * the views that depend on them. Whether comment.to is null drives the gone adapter for two frames
 * with opposite values, while both name labels and both icons are filled from the same
 * comment.from user. The mDirtyFlags bit set is the only state shared between the setters and
 * executeBindings, and every access to it synchronizes on this.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;

public class ItemCommentBindingImpl extends ItemCommentBinding {

    /**
     * Null because the layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed in slots 9 to
        // 14 of the bindings array; slots 0 to 8 hold the views tagged for bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commentText, 9);
        sViewsWithIds.put(R.id.commentButtonLabel, 10);
        sViewsWithIds.put(R.id.commentMenuButton, 11);
        sViewsWithIds.put(R.id.replyText, 12);
        sViewsWithIds.put(R.id.replyButtonLabel, 13);
        sViewsWithIds.put(R.id.replyMenuButton, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView5;

    /**
     * Bit 0x1 is relativeTime, 0x2 is commentItem and 0x4 is a full invalidation. The initial -1
     * is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, which covers slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's field order, so each array index must line up
        // with the matching parameter type. The 0 means this binding observes no local fields.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[10]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        // Clearing the tags that mapBindings used to find these views leaves the views untagged
        // once they have been mapped.
        this.commentLayout.setTag(null);
        this.commentNameLabel.setTag(null);
        this.commentUserIcon.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.replyNameLabel.setTag(null);
        this.replyTimestampLabel.setTag(null);
        this.replyUserIcon.setTag(null);
        this.timestampLabel.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first binding pass fills every view, even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns exactly 0x4, which both masks in executeBindings (0x6 and 0x5) contain, so
            // the next pass rebuilds every view.
            mDirtyFlags = 0x4L;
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

    /**
     * Generic entry point used by variable id: 24 goes to setRelativeTime and 6 to setCommentItem,
     * and any other id returns false. A value of the wrong type throws ClassCastException from the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setRelativeTime((String) variable);
        } else if (6 == variableId) {
            setCommentItem((com.brirora.brirora.ui.photo.CommentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRelativeTime(@Nullable String RelativeTime) {
        this.mRelativeTime = RelativeTime;
        synchronized (this) {
            // Only the relativeTime bit is ORed in, so bits already set by other setters survive
            // until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 24, then schedules a rebind instead of binding at once.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setCommentItem(@Nullable com.brirora.brirora.ui.photo.CommentItem CommentItem) {
        this.mCommentItem = CommentItem;
        synchronized (this) {
            // Sets the commentItem bit, which selects the 0x6 blocks in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String relativeTime = mRelativeTime;
        com.brirora.brirora.ui.photo.CommentItem commentItem = mCommentItem;

        boolean commentItemCommentToIsNotNullBoolean = false;
        boolean commentItemCommentToIsNullBoolean = false;
        java.lang.String commentItemCommentToUserID = null;
        boolean commentItemCommentToIsNotNull = false;
        java.lang.String commentItemCommentToNickname = null;
        boolean commentItemCommentToIsNull = false;
        com.brirora.brirora.data.model.User commentToFrom = null;
        com.brirora.brirora.data.model.Comment commentItemComment = null;
        com.brirora.brirora.data.model.User commentToTo = null;

        // 0x6 is the commentItem bit or the invalidate bit. Each step of the
        // commentItem.comment.from and .to chain is read only if the previous link is non-null, so
        // any null link leaves nickname and userID null. For example, a comment whose from is null
        // gives null text to both name labels and a null userID to both icons.
        if ((dirtyFlags & 0x6L) != 0) {

            if (commentItem != null) {
                // read commentItem.comment
                commentItemComment = commentItem.getComment();
            }


            if (commentItemComment != null) {
                // read commentItem.comment.from
                commentToFrom = commentItemComment.getFrom();
                // read commentItem.comment.to
                commentToTo = commentItemComment.getTo();
            }


            if (commentToFrom != null) {
                // read commentItem.comment.from.userID
                commentItemCommentToUserID = commentToFrom.getUserID();
                // read commentItem.comment.from.nickname
                commentItemCommentToNickname = commentToFrom.getNickname();
            }

            // read commentItem.comment.to != null
            commentItemCommentToIsNotNull = (commentToTo) != (null);
            // read commentItem.comment.to == null
            commentItemCommentToIsNull = (commentToTo) == (null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            commentItemCommentToIsNotNullBoolean = ViewDataBinding.safeUnbox(commentItemCommentToIsNotNull);
            commentItemCommentToIsNullBoolean = ViewDataBinding.safeUnbox(commentItemCommentToIsNull);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The comment and reply views get the same nickname and userID. Only the frame
            // visibility and the third argument passed to the icon adapter differ.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentNameLabel, commentItemCommentToNickname);
            com.brirora.brirora.utils.ImageVIewBindingAdapter.userIcon(this.commentUserIcon, commentItemCommentToUserID, 20);
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.mboundView1, commentItemCommentToIsNotNullBoolean);
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.mboundView5, commentItemCommentToIsNullBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyNameLabel, commentItemCommentToNickname);
            com.brirora.brirora.utils.ImageVIewBindingAdapter.userIcon(this.replyUserIcon, commentItemCommentToUserID, 16);
        }
        // 0x5 is the relativeTime bit or the invalidate bit. For example, calling only
        // setRelativeTime leaves the flags at 0x1: 0x1 & 0x6 is 0, so the comment views are
        // skipped, and 0x1 & 0x5 is 1, so both timestamp labels are updated.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyTimestampLabel, relativeTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timestampLabel, relativeTime);
        }
    }

    /**
     * Returns false because the local field count is 0, so no observed field can report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): relativeTime
        flag 1 (0x2L): commentItem
        flag 2 (0x4L): null
    flag mapping end*/
}
