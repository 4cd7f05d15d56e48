/*
 * Binds the star-list screen's views to three variables: a StarListFragment handler, a photo
 * adapter and a StarListViewModel. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under a lock and updates
 * only the views whose masks match. The view model's notFound StateFlow is watched as local field
 * 0, so a new value sets bit 0x1 and feeds the boolean to the empty view and the photo list. The
 * constructor ends with invalidateAll, so the first pass applies every binding.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;
import com.brirora.brirora.ui.account.StarListFragment;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentStarListBindingImpl extends FragmentStarListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fixes titleLabel at slot 4 and swipeContainer at slot 5 of the bindings array; slots 0
        // to 3 hold the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLabel, 4);
        sViewsWithIds.put(R.id.swipeContainer, 5);
    }
    // listeners
    private OnClickListenerImpl mHandlerBackAndroidViewViewOnClickListener;

    public FragmentStarListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentStarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, just viewModel.notFound at id 0; the casts
        // read slot 1 as backButton, 0 as content, 3 as emptyView, 2 as photoListView, 5 as
        // swipeContainer and 4 as titleLabel.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views.
        this.backButton.setTag(null);
        this.content.setTag(null);
        this.emptyView.setTag(null);
        this.photoListView.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, which all three masks in executeBindings (0x12, 0x19, 0x14) contain, so
        // the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since 0x10 alone already selects every block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, but the constructor replaces it with 0x10 before any
            // binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 11, 22 and 30 route to the handler, adapter and view model setters; any other id changes
     * nothing and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.account.StarListFragment) variable);
        }
        else if (22 == variableId) {
            setPhotosAdapter((com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.account.StarListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.brirora.brirora.ui.account.StarListFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 selects only the 0x12 block, which rebuilds the back button listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setPhotosAdapter(@Nullable com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter PhotosAdapter) {
        this.mPhotosAdapter = PhotosAdapter;
        synchronized(this) {
            // Bit 0x4 selects only the 0x14 block, which resets the list adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brirora.brirora.ui.account.StarListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 selects the 0x19 block, so the notFound flow is looked up again and
            // re-registered for the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotFound((StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotFound(StateFlow<java.lang.Boolean> ViewModelNotFound, int fieldId) {
        // Only fieldId 0 marks bit 0x1; returning true tells the base class the change needs a
        // rebind.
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
            // Taking and clearing the bits under the lock means a setter called during this pass
            // leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirora.brirora.ui.account.StarListFragment handler = mHandler;
        boolean viewModelNotFound = false;
        com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter photosAdapter = mPhotosAdapter;
        com.brirora.brirora.ui.account.StarListViewModel viewModel = mViewModel;
        StateFlow<java.lang.Boolean> viewModelNotFound1 = null;
        android.view.View.OnClickListener handlerBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x12L) != 0) {



                // With a null handler the listener stays null and the back button loses its
                // listener; otherwise the single cached OnClickListenerImpl is repointed at the
                // current handler.
                if (handler != null) {
                    // read handler::back
                    if (mHandlerBackAndroidViewViewOnClickListener == null) {
                        mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    handlerBackAndroidViewViewOnClickListener = mHandlerBackAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.notFound
                    viewModelNotFound1 = viewModel.getNotFound();
                }
                // Registers the current flow as local field 0 even when it is null, which happens
                // when viewModel is null.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNotFound1);


                // A null flow leaves viewModelNotFound false, and safeUnbox also turns a null
                // Boolean into false.
                if (viewModelNotFound1 != null) {
                    // read ViewModel.notFound.getValue()
                    viewModelNotFound = ViewDataBinding.safeUnbox(viewModelNotFound1.getValue());
                }
        }
        // Example: setHandler alone sets 0x2; 0x2 & 0x12 is nonzero but 0x2 & 0x19 and 0x2 & 0x14
        // are zero, so only this block runs.
        if ((dirtyFlags & 0x12L) != 0) {

            this.backButton.setOnClickListener(handlerBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The same boolean drives both adapters, show on emptyView and gone on photoListView.
            com.brirora.brirora.utils.VisibilityBindingAdapter.show(this.emptyView, viewModelNotFound);
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.photoListView, viewModelNotFound);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs on bit 0x4 from setPhotosAdapter or bit 0x10 from invalidateAll; a null adapter
            // is passed straight to the RecyclerView.
            this.photoListView.setAdapter(photosAdapter);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private StarListFragment value;
        /**
         * Returning null for a null handler makes the caller set a null click listener instead of
         * one that would dereference null.
         */
        public OnClickListenerImpl setValue(StarListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the click view to the handler's back method; value is non-null whenever
            // this object is installed, since setValue returns null otherwise.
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
