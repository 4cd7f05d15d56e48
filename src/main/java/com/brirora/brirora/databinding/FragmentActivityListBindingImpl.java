/*
 * Binds an activity list layout to three variables. A fragment whose back method handles
 * back-button clicks, an activity adapter for the RecyclerView, and a view model whose notFound
 * StateFlow toggles the list and the empty view together. Setters and StateFlow changes each set
 * one bit in mDirtyFlags under the object lock and request a rebind. executeBindings takes and
 * clears the bits in one locked step, then updates only the views whose masks those bits touch.
 */
package com.brirora.brirora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.brirora.brirora.R;
import com.brirora.brirora.utils.VisibilityBindingAdapter;

public class FragmentActivityListBindingImpl extends FragmentActivityListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // swipeContainer and titleLabel have ids but no expressions, so they fill slots 5 and 4
        // after the four bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeContainer, 5);
        sViewsWithIds.put(R.id.titleLabel, 4);
    }
    // variables
    private OnClickListenerImpl mHandlerBackAndroidViewViewOnClickListener;

    public FragmentActivityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots whose indexes the private constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentActivityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order, not index order: list 2, back button
        // 1, content 0, empty view 3.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate the four bound views.
        this.activityListView.setTag(null);
        this.backButton.setTag(null);
        this.content.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10, which every section mask includes, so the
        // first pass sets the listener, the adapter and both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment is enough, because 0x10 already selects every section.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter, a flow change or invalidateAll, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 11, 2 and 30 are recognised here; any other id leaves all state untouched and
        // returns false.
        boolean variableSet = true;
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.account.ActivityListFragment) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.brirora.brirora.ui.account.ActivityRecyclerViewAdapter) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.account.ActivityListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.brirora.brirora.ui.account.ActivityListFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x12, the back-button section.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.brirora.brirora.ui.account.ActivityRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0x14, the adapter section.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brirora.brirora.ui.account.ActivityListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in mask 0x19, so the new view model's notFound flow is read, registered
            // and applied to both visibility calls.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the notFound StateFlow, is registered, so other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotFound((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotFound(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelNotFound, int fieldId) {
        // A whole-value change (fieldId 0) sets bit 0x1; returning true makes the base class
        // schedule the rebind.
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
            // Reading and zeroing together under the lock means a change arriving mid-pass sets
            // new bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelNotFound = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotFound = false;
        com.brirora.brirora.ui.account.ActivityListFragment handler = mHandler;
        com.brirora.brirora.ui.account.ActivityRecyclerViewAdapter adapter = mAdapter;
        com.brirora.brirora.ui.account.ActivityListViewModel viewModel = mViewModel;
        android.view.View.OnClickListener handlerBackAndroidViewViewOnClickListener = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelNotFound1 = null;

        // 0x19 covers notFound (0x1), viewModel (0x8) and invalidate all (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.notFound
                    viewModelNotFound1 = viewModel.getNotFound();
                }
                // A null flow clears any earlier registration; a real flow is observed from now on
                // as local field 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNotFound1);
                // With no view model or a null value, viewModelNotFound stays null and safeUnbox
                // yields false.
                if (viewModelNotFound1 != null) {
                    // read viewModel.notFound.getValue()
                    viewModelNotFound = (java.lang.Boolean) viewModelNotFound1.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notFound.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelNotFound = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotFound);
        }
        // Uses the same mask as the read above, so both calls always receive one unboxed value and
        // switch together; with no view model both get false.
        if ((dirtyFlags & 0x19L) != 0) {

                VisibilityBindingAdapter.gone(this.activityListView, androidxDatabindingViewDataBindingSafeUnboxViewModelNotFound);
                VisibilityBindingAdapter.show(this.emptyView, androidxDatabindingViewDataBindingSafeUnboxViewModelNotFound);
        }
        // 0x12 covers handler (0x2) and invalidate all.
        if ((dirtyFlags & 0x12L) != 0) {

                // The listener is built once and reused; setValue returns null when handler is
                // null, which removes the back button's listener.
                if (handler != null) {
                    // read handler::back
                    handlerBackAndroidViewViewOnClickListener = (((mHandlerBackAndroidViewViewOnClickListener == null) ? (mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerBackAndroidViewViewOnClickListener).setValue(handler));
                }


                this.backButton.setOnClickListener(handlerBackAndroidViewViewOnClickListener);
        }
        // 0x14 covers adapter (0x4) and invalidate all; a null adapter is set as is.
        if ((dirtyFlags & 0x14L) != 0) {

                this.activityListView.setAdapter(adapter);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment whose back method receives clicks; replaced whenever the handler section
         * runs.
         */
        private com.brirora.brirora.ui.account.ActivityListFragment value;
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.account.ActivityListFragment value) {
            this.value = value;
            // Returning null for a null fragment keeps a listener that would call through null
            // from being installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to back.
            this.value.back(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notFound
        flag 1 (0x2L): handler
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
