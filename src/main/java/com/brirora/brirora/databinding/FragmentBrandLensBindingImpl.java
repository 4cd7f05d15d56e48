/*
 * Binds the brand-lens layout to a handler fragment, a photo adapter and a view model, and drives
 * two click listeners: back and options menu. Setters and the notFound StateFlow callback OR bits
 * into mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock, then updates the visibility views, both button listeners or the adapter, depending on
 * which bits were set. Bit 0x10, used by invalidateAll, lies in every mask tested, so a full
 * invalidation sets every bound view.
 */
package com.brirora.brirora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBrandLensBindingImpl extends FragmentBrandLensBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Untagged views with ids, mapped to slots 5 and 6; the tagged views fill slots 0 to 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brirora.brirora.R.id.titleLabel, 5);
        sViewsWithIds.put(com.brirora.brirora.R.id.swipeContainer, 6);
    }
    // listeners
    private OnClickListenerImpl1 mHandlerBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl mHandlerOpenOptionsAndroidViewViewOnClickListener;

    public FragmentBrandLensBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: five tagged slots plus the two from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBrandLensBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field (notFound, local id 0). Each cast matches a
        // slot: 0 is the root FrameLayout, 1 the back button, 2 the menu button, 3 the
        // RecyclerView and 4 the empty view.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that located these five views now that fields hold them.
        this.backButton.setTag(null);
        this.content.setTag(null);
        this.emptyView.setTag(null);
        this.menuButton.setTag(null);
        this.photoListView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10 so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because each mask below (0x19, 0x12, 0x14) contains 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings zeroes the flags; before the constructor finishes, the
            // all-ones initial value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11, 22 and 30 select handler, photosAdapter and viewModel; an unknown id changes nothing
        // and returns false.
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.photo.BrandLensFragment) variable);
        }
        else if (22 == variableId) {
            setPhotosAdapter((com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.photo.BrandLensViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.brirora.brirora.ui.photo.BrandLensFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is in mask 0x12 only, so a new handler rebuilds both click listeners and
            // nothing else.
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
    public void setViewModel(@Nullable com.brirora.brirora.ui.photo.BrandLensViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in mask 0x19, which makes the next pass fetch the new view model's
            // notFound flow and re-register on it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is where executeBindings registers the notFound StateFlow, which is
                // what makes this cast hold.
                return onChangeViewModelNotFound((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotFound(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelNotFound, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; other ids are ignored.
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
        // Snapshot and reset happen under one lock, so a concurrent setter's bit lands in the next
        // pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirora.brirora.ui.photo.BrandLensFragment handler = mHandler;
        com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter photosAdapter = mPhotosAdapter;
        com.brirora.brirora.ui.photo.BrandLensViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotFoundGetValue = false;
        OnClickListenerImpl handlerOpenOptionsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerBackAndroidViewViewOnClickListener = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelNotFound = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotFoundGetValue1 = null;

        // Bits 0x1, 0x8 and 0x10 together make 0x19: a notFound emission, a new view model or a
        // full invalidation.
        if ((dirtyFlags & 0x19L) != 0) {



                    // read viewModel.notFound
                    viewModelNotFound = null;
                    if (viewModel != null) {
                        // read viewModel.getNotFound()
                        viewModelNotFound = viewModel.getNotFound();
                    }
                    // Called even with a null flow, so observation moves with the view model; flow
                    // emissions come back through onFieldChange.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNotFound);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getNotFound().getValue())
                    if (viewModelNotFound != null) {
                        // read viewModel.getNotFound().getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNotFoundGetValue1 = viewModelNotFound.getValue();
                    }

                // A null view model or null flow value becomes false here through safeUnbox.
                androidxDatabindingViewDataBindingSafeUnboxViewModelNotFoundGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelNotFoundGetValue1);
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

                // Each listener is built once and then retargeted through setValue; a null handler
                // leaves both locals null, which clears both buttons' listeners below.
                if (handler != null) {
                    // read handler::openOptions
                    handlerOpenOptionsAndroidViewViewOnClickListener = (((mHandlerOpenOptionsAndroidViewViewOnClickListener == null) ? (mHandlerOpenOptionsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOpenOptionsAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::back
                    handlerBackAndroidViewViewOnClickListener = (((mHandlerBackAndroidViewViewOnClickListener == null) ? (mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerBackAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Both views receive the same notFound value, one through show and the other through
            // gone.
            com.brirora.brirora.utils.VisibilityBindingAdapter.show(this.emptyView, androidxDatabindingViewDataBindingSafeUnboxViewModelNotFoundGetValue);
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.photoListView, androidxDatabindingViewDataBindingSafeUnboxViewModelNotFoundGetValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The back button gets the OnClickListenerImpl1 stub and the menu button the
            // OnClickListenerImpl stub, matching the methods they forward to.
            this.backButton.setOnClickListener(handlerBackAndroidViewViewOnClickListener);
            this.menuButton.setOnClickListener(handlerOpenOptionsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs on bit 0x4 or full invalidation; a null adapter is passed on unchanged.
            this.photoListView.setAdapter(photosAdapter);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.photo.BrandLensFragment value;
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.photo.BrandLensFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller clear the listener instead of
            // keeping a stub with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the clicked view to the fragment's openOptions.
            this.value.openOptions(arg0);
        }
    }
    /**
     * A second stub class because it forwards to back rather than openOptions; it otherwise works
     * the same way.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.photo.BrandLensFragment value;
        public OnClickListenerImpl1 setValue(com.brirora.brirora.ui.photo.BrandLensFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the clicked view to the fragment's back.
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
