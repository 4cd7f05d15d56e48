/*
 * Keeps a user gallery screen's views in step with three bound variables: a fragment used as click
 * handler, a RecyclerView adapter and a view model whose notFound StateFlow of Boolean is
 * observed. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind, and a
 * flow emission reaches onFieldChange and sets bit 0x1. executeBindings takes and clears the bits
 * under the lock, then updates only the views whose masks overlap them: 0x12 for the back button
 * listener, 0x19 for the empty view and list visibility, 0x14 for the list adapter. Bit 0x10 is
 * set only by invalidateAll and lies in every mask, so a full invalidation refreshes all three
 * groups.
 */
package com.brirora.brirora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;

public class FragmentUserGalleryListBindingImpl extends FragmentUserGalleryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps the title label and swipe container ids to slots 4 and 5 of the six-slot bindings
        // array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLabel, 4);
        sViewsWithIds.put(R.id.swipeContainer, 5);
    }

    /**
     * One listener is created lazily and reused on every rebind, with only its target fragment
     * swapped through setValue.
     */
    private OnClickListenerImpl mHandlerBackAndroidViewViewOnClickListener;
    // runtime flag
    private long mDirtyFlags = -1L;

    public FragmentUserGalleryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentUserGalleryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single notFound flow watched
        // under local id 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the tags these four views carried once mapping has located them.
        this.backButton.setTag(null);
        this.content.setTag(null);
        this.emptyView.setTag(null);
        this.galleryListView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets the listener, the visibility
        // and the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: 0x10 overlaps every mask in executeBindings, so earlier
            // bits need not be kept.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including 0x1 from a flow emission, means the views still lag the
            // bound data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; a wrong-typed value
        // for a known id fails on the cast, while an unknown id just returns false.
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.account.UserGalleryListFragment) variable);
        } else if (2 == variableId) {
            setAdapter((com.brirora.brirora.ui.account.GalleryRecyclerViewAdapter) variable);
        } else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.account.UserGalleryListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.brirora.brirora.ui.account.UserGalleryListFragment Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 0x2 rebuilds only the back button listener, since 0x2 & 0x12 is nonzero while
            // 0x2 & 0x19 and 0x2 & 0x14 are zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.brirora.brirora.ui.account.GalleryRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.brirora.brirora.ui.account.UserGalleryListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 reruns the notFound block, which reads the new view model's flow and moves
            // the observation onto it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the notFound flow registered in executeBindings; any other
                // local id reports no change.
                return onChangeViewModelNotFound((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelNotFound(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelNotFound, int fieldId) {
        // Only field id 0 counts as a change of the flow's value, setting 0x1 so the next pass
        // recomputes visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the bits in one locked step means a setter running during the
            // pass leaves fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirora.brirora.ui.account.UserGalleryListFragment handler = mHandler;
        com.brirora.brirora.ui.account.UserGalleryListViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelNotFound = null;
        com.brirora.brirora.ui.account.GalleryRecyclerViewAdapter adapter = mAdapter;
        java.lang.Boolean viewModelNotFoundGetValue = null;
        android.view.View.OnClickListener handlerBackAndroidViewViewOnClickListener = null;


        if ((dirtyFlags & 0x12L) != 0) {



                // With no handler the listener stays null, and the button's listener is cleared
                // further down.
                if (handler != null) {
                    // read handler::back
                    if (mHandlerBackAndroidViewViewOnClickListener == null) {
                        mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the reused listener, or null when the handler is null.
                    handlerBackAndroidViewViewOnClickListener = mHandlerBackAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.notFound
                    viewModelNotFound = viewModel.getNotFound();
                }

            // Registers the current flow under local field 0, or null when there is no view model,
            // so later emissions arrive through onFieldChange.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNotFound);


            if (viewModelNotFound != null) {
                // read viewModel.notFound.getValue()
                viewModelNotFoundGetValue = viewModelNotFound.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            this.backButton.setOnClickListener(handlerBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null value, from a missing view model or flow, unboxes to false; both views
            // receive the same flag.
            com.brirora.brirora.utils.VisibilityBindingAdapter.show(this.emptyView, androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotFoundGetValue));
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.galleryListView, androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotFoundGetValue));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Example: setAdapter alone leaves flags at 0x4, which overlaps only 0x14, so the
            // adapter is set and the other views are left as they were.
            this.galleryListView.setAdapter(adapter);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.account.UserGalleryListFragment value;
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.account.UserGalleryListFragment value) {
            this.value = value;
            // Returning null for a null fragment makes the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's back method; value is non-null for the
            // instance installed by the latest pass, since setValue returns null otherwise.
            this.value.back(arg0); 
        }
    }

}
/* flag mapping
    flag 0 (0x1L): viewModel.notFound
    flag 1 (0x2L): handler
    flag 2 (0x4L): adapter
    flag 3 (0x8L): viewModel
    flag 4 (0x10L): null
flag mapping end*/
