/*
 * Binds a PhotoRequest to a summary row. One text view shows the request's summary, or its
 * description when the summary is null or empty. A second text view shows the inspiration count
 * followed by a string resource, and a badge view is told to show only when there is at least one
 * inspiration. setRequest and invalidateAll only set bits in mDirtyFlags and ask for a rebind;
 * executeBindings later takes and clears those bits under the lock and writes to the views.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brirora.brirora.R;
import com.brirora.brirora.data.model.Photo;
import com.brirora.brirora.data.model.PhotoRequest;
import com.brirora.brirora.utils.VisibilityBindingAdapter;

import java.util.List;

@SuppressWarnings({"all", "UnnecessaryLocalVariable"})
public class ItemRequestSummaryBindingImpl extends ItemRequestSummaryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 of the bindings array is the view with id statusBadgeView; slots 0 to 3 are
        // resolved by mapBindings without an id entry here.
        sViewsWithIds.put(R.id.statusBadgeView, 4);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;

    public ItemRequestSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, so indices 0 to 4 are valid in the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRequestSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[4]
            );
        this.contentLayout.setTag(null);
        this.inspirationBadgeView.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first pass fills every view, including the line limit
        // that only a full refresh sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than adds to the pending bits; 0x2 alone makes executeBindings
                // rewrite every view, because each of its 0x3 checks also matches 0x2.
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
        // 25 is the id this binding accepts for the request, the same id setRequest reports to
        // listeners; any other id returns false and changes nothing.
        if (25 == variableId) {
            setRequest((PhotoRequest) variable);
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
            // Only marks the request as changed; the views are written on the next executeBindings
            // pass, not here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means changes inside an existing PhotoRequest reach the views only
        // through a later setRequest or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a setRequest made during this pass
        // sets fresh bits and schedules its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String requestDesc = null;
        PhotoRequest request = mRequest;
        boolean requestInspirationsBadgeBoolUnboxed = false;
        java.lang.String requestInspirationsCountInspiration = null;
        int requestSummaryLength = 0;
        int requestInspirationsSize = 0;
        boolean requestInspirationsBadgeBool = false;
        boolean requestSummaryNotEmpty = false;
        java.lang.String requestSummary = null;
        List<Photo> requestInspirations = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null request leaves inspirations and summary null, which gives a size and length
            // of 0, a count text starting with 0, a false badge value and, since the description
            // comes from the same null request, null text.
            if (request != null) {
                // read request.inspirations
                requestInspirations = request.getInspirations();
                // read request.summary
                requestSummary = request.getSummary();
            }


            if (requestInspirations != null) {
                // read request.inspirations.size()
                requestInspirationsSize = requestInspirations.size();
            }
            if (requestSummary != null) {
                // read request.summary.length()
                requestSummaryLength = requestSummary.length();
            }


            // read (request.inspirations.size()) + (mboundView3.getResources().getString(R.string.request_inspirations))
            requestInspirationsCountInspiration = (requestInspirationsSize) + (mboundView3.getResources().getString(R.string.request_inspirations));
            // read request.inspirations.size() > 0
            requestInspirationsBadgeBool = (requestInspirationsSize) > (0);
            // read request.summary.length() > 0
            requestSummaryNotEmpty = (requestSummaryLength) > (0);
            // Bits 0x4 and 0x8 live only in the local copy and record the branch taken: 0x4 for an
            // empty summary, 0x8 for a non-empty one.
            if((dirtyFlags & 0x3L) != 0) {
                if(requestSummaryNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read request.inspirations.size() > 0 ? true : false
            requestInspirationsBadgeBoolUnboxed = ViewDataBinding.safeUnbox(requestInspirationsBadgeBool);
        }

        // The description is read only on the empty-summary branch; a summary of length 0 sets
        // 0x4, so getDesc runs and its value becomes the text.
        if ((dirtyFlags & 0x4L) != 0) {

                if (request != null) {
                    // read request.desc
                    requestDesc = request.getDesc();
                }
        }


        // the summary is shown when it is not empty, otherwise the description
        java.lang.String requestSummaryRequestDescRequestSummaryRequestDesc = ((dirtyFlags & 0x3L) != 0) ? (requestSummaryNotEmpty ? requestSummary : requestDesc) : null;

        // With three inspirations the count text is the digit 3 directly followed by the
        // request_inspirations string, with no separator added here, and the badge receives true.
        if ((dirtyFlags & 0x3L) != 0) {

            VisibilityBindingAdapter.show(this.inspirationBadgeView, requestInspirationsBadgeBoolUnboxed);
            TextViewBindingAdapter.setText(this.mboundView1, requestSummaryRequestDescRequestSummaryRequestDesc);
            TextViewBindingAdapter.setText(this.mboundView3, requestInspirationsCountInspiration);
        }
        // The limit of 5 lines does not depend on the request, so it is applied on a full refresh
        // only and not after each setRequest.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setMaxLines(5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): request
        flag 1 (0x2L): null
        flag 2 (0x4L): request.summary.length() > 0 ? request.summary : request.desc == false
        flag 3 (0x8L): request.summary.length() > 0 ? request.summary : request.desc == true
    flag mapping end*/
}
