/*
 * Binds the contest list layout to a view model and an adapter. Each setter stores its variable,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads those bits and
 * pushes only the affected values into the views. The view model's notFound StateFlow is watched
 * as local field id 0, so each emission sets its own bit and drives the visibility of contestList
 * and emptyView. The constructor ends with invalidateAll so that the first pass applies every
 * value.
 */
package com.brirora.brirora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirora.brirora.R;

public class FragmentContestListBindingImpl extends FragmentContestListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression take the slots after the tagged views:
        // titleLabel goes to slot 3 and swipeContainer to slot 4 of the array that mapBindings
        // builds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLabel, 3);
        sViewsWithIds.put(R.id.swipeContainer, 4);
    }

    public FragmentContestListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 passed to mapBindings is the array size: tagged slots 0 to 2 plus the two id-only
        // slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentContestListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single notFound StateFlow
        // registered under id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the bound views once they have been mapped into the bindings array.
        this.content.setTag(null);
        this.contestList.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        // Replaces the initial flags with the full-refresh bit and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x19 and 0x14) includes 0x10, so one pass after
                // this rewrites both the adapter and the visibility.
                mDirtyFlags = 0x10L;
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
        // Each id is matched to a setter, and an unknown id returns false so the caller knows this
        // layout has no such variable.
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.contest.ContestListFragment) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.brirora.brirora.ui.contest.ContestRecyclerViewAdapter) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.contest.ContestListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.brirora.brirora.ui.contest.ContestListFragment Handler) {
        this.mHandler = Handler;
    }
    public void setAdapter(@Nullable com.brirora.brirora.ui.contest.ContestRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Only the 0x14 mask tests bit 0x4, so a new adapter is set on the RecyclerView again
            // without the view model being reread.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brirora.brirora.ui.contest.ContestListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // After setViewModel alone dirtyFlags is 0x8. Then 0x8 & 0x19 is nonzero, so notFound
            // is reread and rebound, while 0x8 & 0x14 is zero, so the adapter is left as it is.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotFound((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotFound(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelNotFound, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, telling the base class the binding is
        // stale; any other field id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // sets fresh bits that lead to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelNotFound = null;
        java.lang.Boolean viewModelNotFoundGetValue = null;
        boolean viewModelNotFoundValue = false;
        com.brirora.brirora.ui.contest.ContestRecyclerViewAdapter adapter = mAdapter;
        com.brirora.brirora.ui.contest.ContestListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notFound
                        viewModelNotFound = viewModel.getNotFound();
                    }
            // Runs even when viewModel is null. Passing null drops the observation of an earlier
            // flow, and a new view model's flow replaces the old one under local field id 0.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNotFound);


                    // read viewModel.notFound.value
                    viewModelNotFoundGetValue = ((viewModelNotFound != null) ? viewModelNotFound.getValue() : null);


                    // read safeUnbox(viewModel.notFound.value)
                    viewModelNotFoundValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotFoundGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.contestList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With no view model, or a null flow value, safeUnbox yields false, so false is what
            // gone and show receive.
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.contestList, viewModelNotFoundValue);
            com.brirora.brirora.utils.VisibilityBindingAdapter.show(this.emptyView, viewModelNotFoundValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
