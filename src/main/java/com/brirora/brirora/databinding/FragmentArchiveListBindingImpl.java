/*
 * Binds the archive-list layout to three variables: a handler fragment, a photo adapter and a view
 * model. Each setter, and the callback for the view model's notFound StateFlow, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose inputs changed. Bit 0x10, set by invalidateAll, lies in
 * every mask executeBindings tests, so a full invalidation redraws everything. The back button
 * gets one reused OnClickListenerImpl that forwards clicks to the handler.
 */
package com.brirora.brirora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentArchiveListBindingImpl extends FragmentArchiveListBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding tag, keyed by id to their slot in the bindings array;
     * slots 0 to 3 are found through their tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brirora.brirora.R.id.titleLabel, 4);
        sViewsWithIds.put(com.brirora.brirora.R.id.swipeContainer, 5);
    }
    // listeners
    private OnClickListenerImpl mHandlerBackAndroidViewViewOnClickListener;

    public FragmentArchiveListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: slots 0 to 3 for tagged views plus slots 4 and 5
        // taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentArchiveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, used only by the notFound StateFlow at
        // local id 0. Each cast must match its slot, e.g. slot 0 is the root FrameLayout passed as
        // content and slot 2 is the RecyclerView.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The tags mapBindings used to find these views are cleared once the references are held
        // in fields.
        this.backButton.setTag(null);
        this.content.setTag(null);
        this.emptyView.setTag(null);
        this.photoListView.setTag(null);
        setRootTag(root);
        // Schedules a first pass that sets every view; it replaces the all-ones starting value of
        // mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough: it is part of the 0x19, 0x12 and 0x14 masks that
                // executeBindings checks.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change; until the
            // constructor calls invalidateAll, the field holds all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11, 22 and 30 select handler, photosAdapter and viewModel; any other id sets nothing
        // and returns false.
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.account.ArchiveListFragment) variable);
        }
        else if (22 == variableId) {
            setPhotosAdapter((com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.account.ArchiveListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.brirora.brirora.ui.account.ArchiveListFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 matches only the listener mask 0x12, so this rebind leaves the adapter and
            // the visibility views alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPhotosAdapter(@Nullable com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter PhotosAdapter) {
        this.mPhotosAdapter = PhotosAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brirora.brirora.ui.account.ArchiveListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in mask 0x19, so a new view model makes executeBindings read its
            // notFound flow again and move the StateFlow registration to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the notFound StateFlow registered in executeBindings; the cast
                // depends on that registration.
                return onChangeViewModelNotFound((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotFound(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelNotFound, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true; any other field id is ignored and
        // schedules nothing.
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
        // Reading and zeroing the flags together under the lock means a setter running during this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirora.brirora.ui.account.ArchiveListFragment handler = mHandler;
        com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter photosAdapter = mPhotosAdapter;
        com.brirora.brirora.ui.account.ArchiveListViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotFoundGetValue = false;
        OnClickListenerImpl handlerBackAndroidViewViewOnClickListener = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelNotFound = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotFoundGetValue1 = null;

        // Runs when notFound changed (0x1), the view model changed (0x8) or on full invalidation
        // (0x10); 0x19 is those three bits.
        if ((dirtyFlags & 0x19L) != 0) {



                    // read viewModel.notFound
                    viewModelNotFound = null;
                    if (viewModel != null) {
                        // read viewModel.getNotFound()
                        viewModelNotFound = viewModel.getNotFound();
                    }
                    // Registers under local id 0 even when the flow is null, so observation
                    // follows the current view model; later emissions return through
                    // onFieldChange.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNotFound);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getNotFound().getValue())
                    if (viewModelNotFound != null) {
                        // read viewModel.getNotFound().getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNotFoundGetValue1 = viewModelNotFound.getValue();
                    }

                // safeUnbox turns a null Boolean into false, so with no view model, or a flow
                // holding null, both views below receive false.
                androidxDatabindingViewDataBindingSafeUnboxViewModelNotFoundGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelNotFoundGetValue1);
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

                // With a null handler the local stays null and the back button ends up with no
                // listener; otherwise the one cached OnClickListenerImpl is retargeted rather than
                // recreated.
                if (handler != null) {
                    // read handler::back
                    handlerBackAndroidViewViewOnClickListener = (((mHandlerBackAndroidViewViewOnClickListener == null) ? (mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerBackAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // The empty view and the photo list receive the same boolean, through show and gone
            // respectively.
            com.brirora.brirora.utils.VisibilityBindingAdapter.show(this.emptyView, androidxDatabindingViewDataBindingSafeUnboxViewModelNotFoundGetValue);
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.photoListView, androidxDatabindingViewDataBindingSafeUnboxViewModelNotFoundGetValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.backButton.setOnClickListener(handlerBackAndroidViewViewOnClickListener);
        }
        // Bit 0x4 or a full invalidation hands the current adapter, possibly null, to the
        // RecyclerView.
        if ((dirtyFlags & 0x14L) != 0) {

            this.photoListView.setAdapter(photosAdapter);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.account.ArchiveListFragment value;
        /**
         * Returns null for a null fragment, so the caller clears the click listener rather than
         * installing one with no fragment to call.
         */
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.account.ArchiveListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the fragment's back method.
            this.value.back(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notFound
        flag 1 (0x2L): handler
        flag 2 (0x4L): photosAdapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
