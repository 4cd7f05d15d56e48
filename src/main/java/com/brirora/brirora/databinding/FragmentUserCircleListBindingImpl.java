/*
 * Binds the user circle list layout to a fragment handler, a RecyclerView adapter and a view model
 * whose notFound StateFlow chooses between the list and the empty view. Setters and the flow
 * callback only OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits, recomputes only the affected values and applies them to backButton, circleList and
 * emptyView. The 0x10 bit set by invalidateAll is in every mask, so a full invalidation reapplies
 * everything.
 */
package com.brirora.brirora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.brirora.brirora.R;
import com.brirora.brirora.ui.account.UserCircleListFragment;
import com.brirora.brirora.ui.account.UserCircleListViewModel;
import com.brirora.brirora.ui.feed.CircleRecyclerViewAdapter;
import com.brirora.brirora.utils.VisibilityBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentUserCircleListBindingImpl extends FragmentUserCircleListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // titleLabel and swipeContainer have ids but no binding expressions; the private
        // constructor reads their slots, 4 and 5.
        sViewsWithIds.put(R.id.titleLabel, 4);
        sViewsWithIds.put(R.id.swipeContainer, 5);
    }
    // listeners
    private OnClickListenerImpl mHandlerBackAndroidViewViewOnClickListener;
    // dirty flags: 0x1 notFound, 0x2 handler, 0x4 adapter, 0x8 viewModel, 0x10 all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentUserCircleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views: indices 0 to 3 come from binding tags, and 4 and 5 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentUserCircleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, used for viewModel.notFound.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.backButton.setTag(null);
        this.circleList.setTag(null);
        this.content.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x10 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings swaps the flags to 0 under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // These are the same variable ids the setters pass to notifyPropertyChanged; anything else
        // returns false and changes nothing.
        boolean variableSet = true;
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.account.UserCircleListFragment) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.brirora.brirora.ui.feed.CircleRecyclerViewAdapter) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.account.UserCircleListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 reaches only the back button listener.
     */
    public void setHandler(@Nullable com.brirora.brirora.ui.account.UserCircleListFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reaches only circleList.setAdapter.
     */
    public void setAdapter(@Nullable com.brirora.brirora.ui.feed.CircleRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x8 makes the next pass re-read notFound and re-register slot 0 with the new view
     * model's flow.
     */
    public void setViewModel(@Nullable com.brirora.brirora.ui.account.UserCircleListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotFound((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotFound(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelNotFound, int fieldId) {
        // Only fieldId 0 sets bit 0x1; returning true lets the base class schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change made during this pass sets fresh bits for a
            // later pass.
            mDirtyFlags = 0;
        }
        UserCircleListFragment handler = mHandler;
        CircleRecyclerViewAdapter adapter = mAdapter;
        UserCircleListViewModel viewModel = mViewModel;
        StateFlow<Boolean> viewModelNotFound = null;
        Boolean viewModelNotFoundGetValue = null;
        boolean viewModelNotFoundSafeUnbox = false;
        boolean viewModelNotFoundNegated = false;
        OnClickListenerImpl handlerBackAndroidViewViewOnClickListener = null;

        // 0x12 is handler or all. A null handler leaves the listener local null, so the back
        // button's listener is cleared.
        if ((dirtyFlags & 0x12L) != 0) {
            if(handler != null) {
                // read handler::back
                handlerBackAndroidViewViewOnClickListener = (mHandlerBackAndroidViewViewOnClickListener == null) ? (mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerBackAndroidViewViewOnClickListener;
                handlerBackAndroidViewViewOnClickListener = handlerBackAndroidViewViewOnClickListener.setValue(handler);
            }
        }
        // 0x19 is notFound, viewModel or all. The flow is re-registered on slot 0 even when it is
        // null.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.notFound
                viewModelNotFound = viewModel.getNotFound();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNotFound);
            if (viewModelNotFound != null) {
                viewModelNotFoundGetValue = viewModelNotFound.getValue();
            }
            // With a null view model or a null value, safeUnbox yields false, so circleList is
            // passed true and emptyView false; a value of true flips both.
            viewModelNotFoundSafeUnbox = ViewDataBinding.safeUnbox(viewModelNotFoundGetValue);
            viewModelNotFoundNegated = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelNotFoundGetValue));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.backButton.setOnClickListener(handlerBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Runs only on adapter or all, so a new view model never replaces the adapter.
            this.circleList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // circleList and emptyView always receive opposite flags.
            VisibilityBindingAdapter.show(this.circleList, viewModelNotFoundNegated);
            VisibilityBindingAdapter.show(this.emptyView, viewModelNotFoundSafeUnbox);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.account.UserCircleListFragment value;
        /**
         * The listener is reused across rebinds and only its target fragment changes; a null
         * fragment yields null, so no listener is installed.
         */
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.account.UserCircleListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to back on the fragment.
            this.value.back(arg0); 
        }
    }
}
