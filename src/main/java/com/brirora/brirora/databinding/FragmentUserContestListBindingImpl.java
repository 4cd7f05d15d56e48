/*
 * Concrete contest-list binding that turns variable changes into batched view updates. The adapter
 * and view model setters, and each emission of the view model's notFound StateFlow, only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes all accumulated bits at once,
 * re-reads notFound when needed, and pushes the adapter and the boolean into the list and the
 * empty view. After construction, every read and write of the flag word happens under the object's
 * lock, because setters and the binding pass can run on different threads.
 */
package com.brirora.brirora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;

public class FragmentUserContestListBindingImpl extends FragmentUserContestListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views matched by id rather than by binding tag, with their index in the bindings
     * array: titleLabel goes to 3 and swipeContainer to 4, after the tagged views in 0 to 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLabel, 3);
        sViewsWithIds.put(R.id.swipeContainer, 4);
    }

    // ---------------------------------------------------------------
    //  多 flag 缓存未绘制的控件
    // ---------------------------------------------------------------
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root tree into an array of five entries, and the private constructor
     * casts each entry to its typed field.
     */
    public FragmentUserContestListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUserContestListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 reserves a single observable slot, which executeBindings uses for the view
        // model's notFound flow.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Only the views that were found by tag have their tags cleared; titleLabel and
        // swipeContainer were matched by id and are left as they are.
        this.content.setTag(null);
        this.contestList.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-refresh bit, so the first pass binds every view.
        // Until this runs, hasPendingBindings already reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in both masks that executeBindings tests (0x19 and 0x14), so a full
                // refresh updates the adapter and the visibility.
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

    /**
     * Dispatches on the variable id: 11 sets the handler, 2 the adapter and 30 the view model. An
     * unknown id returns false so the caller knows this layout lacks that variable. A value of the
     * wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.account.UserContestListFragment) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.brirora.brirora.ui.contest.ContestRecyclerViewAdapter) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.account.UserContestListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.brirora.brirora.ui.account.UserContestListFragment Handler) {
        // Stores the handler only; no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mHandler.
        this.mHandler = Handler;
    }
    @Override
    public void setAdapter(@Nullable com.brirora.brirora.ui.contest.ContestRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 is tested only by the 0x14 mask, so a new adapter is applied without
            // re-reading notFound.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding learn that variable 2 changed before requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brirora.brirora.ui.account.UserContestListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside the 0x19 mask, so a new view model makes the next pass fetch
            // and re-register its own notFound flow.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; a change reported for any other slot is ignored by
        // returning false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotFound((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotFound(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelNotFound, int fieldId) {
        // Returning true tells the base class that a rebind is needed, and bit 0x1 makes the next
        // pass re-read the flow's current value.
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
        // Bits used here: 0x1 for a notFound emission, 0x4 for the adapter, 0x8 for the view model
        // and 0x10 for a full refresh. Copying and then zeroing the flags inside the lock means a
        // change that arrives during this pass sets fresh bits for the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirora.brirora.ui.contest.ContestRecyclerViewAdapter adapter = mAdapter;
        com.brirora.brirora.ui.account.UserContestListViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelNotFound = null;
        java.lang.Boolean viewModelNotFoundGetValue = null;

        // =================================================================
        //  检查多 flag 并执行对应 setter（只更新实际变化的控件）
        // =================================================================
        if ((dirtyFlags & 0x19L) != 0) {

            if (viewModel != null) {
                // read viewModel.getNotFound()
                viewModelNotFound = viewModel.getNotFound();
            }
            // Points slot 0 at the current flow, so a replaced view model's old flow no longer
            // triggers onFieldChange; a null flow leaves slot 0 observing nothing.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNotFound);

            if (viewModelNotFound != null) {
                // read ViewModel.notFound.getValue()
                viewModelNotFoundGetValue = viewModelNotFound.getValue();
            }
        }
        // For example, after setAdapter alone the flags are 0x4: 0x4 & 0x14 is nonzero, so the
        // adapter is set, while 0x4 & 0x19 is zero, so the notFound block is skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            this.contestList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // safeUnbox turns a null value, caused by a missing view model, flow or value, into
            // false, so both views receive the same flag as a real false.
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.contestList, safeUnbox(viewModelNotFoundGetValue));
            com.brirora.brirora.utils.VisibilityBindingAdapter.show(this.emptyView, safeUnbox(viewModelNotFoundGetValue));
        }
    }
}
