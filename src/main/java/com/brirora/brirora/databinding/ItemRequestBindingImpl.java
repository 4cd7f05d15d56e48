/*
 * Concrete binding that turns a PhotoRequest into item text and badge state. setRequest marks bit
 * 0x1 and schedules a rebind. executeBindings then derives the item text, the inspiration badge
 * label and the badge visibility from the request. The summary is shown when non-empty, otherwise
 * the description, and the description is read only in that fallback case. The dirty-flag field,
 * guarded by this, uses 0x1 for a new request and 0x2 for a full rebind. 0x4 and 0x8 are set only
 * on the local copy during a single pass.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;
import com.brirora.brirora.data.model.PhotoRequest;

public class ItemRequestBindingImpl extends ItemRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the status badge is located by id, into slot 4. mapBindings fills slots 0 to 3
        // without this table.
        sViewsWithIds.put(R.id.statusBadgeView, 4);
    }
    /**
     * Text view in slot 1 for the request text, either the summary or the description. It is
     * capped at five lines on full rebinds.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Text view in slot 3 for the inspiration count label. Its Resources also supply the label
     * string.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: content layout 0, text 1, inspiration badge 2, label 3, status badge 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by number: the inspiration badge comes from slot 2, skipping the text
        // view in slot 1, which is kept privately below.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.contentLayout.setTag(null);
        this.inspirationBadgeView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which is the single trigger for setMaxLines in
                // executeBindings.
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
        // 25 is the request variable's id, also used in notifyPropertyChanged. A non-PhotoRequest
        // value with this id fails at the cast.
        if (25 == variableId) {
            setRequest((com.brirora.brirora.data.model.PhotoRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequest(@Nullable PhotoRequest Request) {
        this.mRequest = Request;
        synchronized(this) {
            // OR keeps a pending 0x2, so the max-lines step is not skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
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
            // Snapshot and clear under the lock, so a setRequest during the pass sets new bits and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String inspirationBadgeViewBadgeTitle = null;
        com.brirora.brirora.data.model.PhotoRequest request = mRequest;
        java.lang.String requestDesc = null;
        java.lang.String requestSummary = null;
        java.lang.String requestSummaryLength0RequestSummaryRequestDesc = null;
        boolean inspirationBadgeViewBadgeVisibility = false;
        boolean requestSummaryLength0 = false;
        java.util.List<com.brirora.brirora.data.model.Photo> requestInspirations = null;
        int requestInspirationsSize = 0;
        int requestSummaryLength = 0;

        // Example: three inspirations give the label "3" followed directly by the
        // request_inspirations string, with nothing inserted between them, and visibility true. A
        // null or empty list gives "0" plus the string and false.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null request both reads are skipped, giving size 0 and length 0. The
                // badge flag is then false, the label starts with 0, and the text falls back to a
                // desc that stays null.
                if (request != null) {
                    // read request.inspirations
                    requestInspirations = request.getInspirations();
                    // read request.summary
                    requestSummary = request.getSummary();
                }


                // read request.inspirations != null ? request.inspirations.size() : 0
                requestInspirationsSize = ((requestInspirations) != null) ? (requestInspirations.size()) : (0);
                // read request.summary != null ? request.summary.length() : 0
                requestSummaryLength = ((requestSummary) != null) ? (requestSummary.length()) : (0);


                // read request.inspirations.size() + @string/request_inspirations
                inspirationBadgeViewBadgeTitle = ((requestInspirationsSize) + (mboundView3.getResources().getString(R.string.request_inspirations)));
                // read request.inspirations.size() > 0
                inspirationBadgeViewBadgeVisibility = (requestInspirationsSize) > (0);
                // read request.summary.length() > 0
                requestSummaryLength0 = (requestSummaryLength) > (0);
            // Records which branch the ternary will take. A summary "Hi" has length 2, sets 0x8
            // and skips the desc read, while an empty or null summary sets 0x4. Only the local
            // copy changes, never mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(requestSummaryLength0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // the description is only needed when the summary is empty
        if ((dirtyFlags & 0x4L) != 0) {

                // Reached only when the summary is empty or null. A null desc then leaves the text
                // null.
                if (request != null) {
                    // read request.desc
                    requestDesc = request.getDesc();
                }
        }

        // Chooses the summary when its length is above 0, otherwise the description read just
        // above.
        if ((dirtyFlags & 0x3L) != 0) {

                // read request.summary.length() > 0 ? request.summary : request.desc
                requestSummaryLength0RequestSummaryRequestDesc = ((requestSummaryLength0) ? (requestSummary) : (requestDesc));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the boolean computed from the inspiration count. How it becomes visibility is
            // up to VisibilityBindingAdapter.
            com.brirora.brirora.utils.VisibilityBindingAdapter.show(this.inspirationBadgeView, inspirationBadgeViewBadgeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, requestSummaryLength0RequestSummaryRequestDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, inspirationBadgeViewBadgeTitle);
        }
        // 0x2 is set only by invalidateAll, so the line cap is applied on the constructor's first
        // pass and on later full rebinds, not on each setRequest.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setMaxLines(5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
