/*
 * Binds the item list layout to a view model's notFound flow, a photo adapter and a handler's back
 * action. The constructor maps the view tree into six slots and calls invalidateAll. Setters and
 * the notFound change callback OR bits into mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock, then updates the empty view and list visibility, the
 * back-button listener and the list adapter. One OnClickListenerImpl instance is reused across
 * passes and pointed at the current handler.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.brirora.brirora.R;

public class FragmentItemListBindingImpl extends FragmentItemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // titleLabel and swipeContainer are found by id into slots 4 and 5. Tagged views fill
        // slots 0 to 3, with the root content frame at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLabel, 4);
        sViewsWithIds.put(R.id.swipeContainer, 5);
    }
    // listeners
    private OnClickListenerImpl mHandlerBackAndroidViewViewOnClickListener;

    public FragmentItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, observes the view model's notFound flow.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.backButton.setTag(null);
        this.content.setTag(null);
        this.emptyView.setTag(null);
        this.photoListView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-bindings bit. Each mask read from the stored flags in
                // executeBindings (0x19, 0x12, 0x14) includes it, so one assignment refreshes
                // everything.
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
        // The ids match the notifyPropertyChanged calls in the three setters below; an unknown id
        // returns false.
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.account.ItemListFragment) variable);
        }
        else if (22 == variableId) {
            setPhotosAdapter((com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.account.ItemListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.brirora.brirora.ui.account.ItemListFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setPhotosAdapter(@Nullable com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter PhotosAdapter) {
        this.mPhotosAdapter = PhotosAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brirora.brirora.ui.account.ItemListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other id reports no change.
                return onChangeViewModelNotFound((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotFound(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelNotFound, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-value change (fieldId 0) marks notFound dirty and returns true.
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
            // Copying and clearing under the lock lets changes that arrive mid-pass set fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirora.brirora.ui.account.ItemListFragment handler = this.mHandler;
        com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter photosAdapter = this.mPhotosAdapter;
        com.brirora.brirora.ui.account.ItemListViewModel viewModel = this.mViewModel;
        boolean viewModelNotFoundValue = false;
        java.lang.Boolean viewModelNotFoundGetValue = null;
        com.brirora.brirora.databinding.FragmentItemListBindingImpl.OnClickListenerImpl handlerBackAndroidViewViewOnClickListener = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelNotFound = null;

        // 0x19 covers notFound, viewModel and all-bindings. A null view model or null flow value
        // unboxes to false.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.notFound
                    viewModelNotFound = viewModel.getNotFound();
                }

                // Registering slot 0 routes later notFound emissions to onChangeViewModelNotFound.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNotFound);


                if (viewModelNotFound != null) {
                    // read viewModel.notFound.getValue()
                    viewModelNotFoundGetValue = viewModelNotFound.getValue();
                }
            // read viewModel.notFound.getValue().booleanValue()
            viewModelNotFoundValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotFoundGetValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // With a null handler the listener local stays null, so the back button is given a
                // null listener below.
                if (handler != null) {
                    // read (handler)::back
                    handlerBackAndroidViewViewOnClickListener = (((mHandlerBackAndroidViewViewOnClickListener == null) ? (mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerBackAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Both calls get the same value. For notFound true, emptyView and photoListView are
            // both driven with true; for false, both with false.
            com.brirora.brirora.utils.VisibilityBindingAdapter.show(this.emptyView, viewModelNotFoundValue);
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.photoListView, viewModelNotFoundValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.backButton.setOnClickListener(handlerBackAndroidViewViewOnClickListener);
        }
        // 0x14 is the photosAdapter bit or the all-bindings bit.
        if ((dirtyFlags & 0x14L) != 0) {

            this.photoListView.setAdapter(photosAdapter);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to; it is replaced on each bind that reaches the
         * 0x12 branch.
         */
        private com.brirora.brirora.ui.account.ItemListFragment value;
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.account.ItemListFragment value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass null to setOnClickListener
            // instead of a listener with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the handler's back method.
            this.value.back(view); 
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notFound
        flag 1 (0x2L): handler
        flag 2 (0x4L): photosAdapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all bindings
    flag mapping end*/
}
