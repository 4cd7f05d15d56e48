/*
 * Connects the brand-model fragment layout to a handler fragment, a photo adapter and a view
 * model, and keeps the views in step with them. Each setter and the notFound StateFlow callback
 * set a bit in mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views whose bit mask matches. The back and menu
 * buttons get reusable listener objects that forward clicks to the fragment, the RecyclerView gets
 * the adapter, and the notFound value drives both the empty view and the photo list.
 */
package com.brirora.brirora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirora.brirora.R;

public class FragmentBrandModelBindingImpl extends FragmentBrandModelBinding  {

    /**
     * No included layouts, so mapBindings resolves views from this layout only.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These two views are found by id and fill slots 5 and 6, above slots 0 to 4, which are
        // the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeContainer, 6);
        sViewsWithIds.put(R.id.titleLabel, 5);
    }
    // OnClickListener
    @Nullable
    private com.brirora.brirora.databinding.FragmentBrandModelBindingImpl.OnClickListenerImpl mHandlerOpenOptionsAndroidViewViewOnClickListener;
    @Nullable
    private com.brirora.brirora.databinding.FragmentBrandModelBindingImpl.OnClickListenerImpl1 mHandlerBackAndroidViewViewOnClickListener;

    public FragmentBrandModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indices 0 to 4 hold views this binding writes to, and 5 and 6 hold the
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBrandModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, index 0, which executeBindings points at viewModel.notFound.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that located these views during mapBindings; only the five tagged views
        // need this.
        this.backButton.setTag(null);
        this.content.setTag(null);
        this.emptyView.setTag(null);
        this.menuButton.setTag(null);
        this.photoListView.setTag(null);
        this.setRootTag(root);
        // Schedules the first full pass, so every view receives its initial value even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of the masks 0x19, 0x12 and 0x14 in executeBindings, so this
                // single bit refreshes every view group.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a change executeBindings has not consumed yet; mDirtyFlags
            // starts as all ones, so a fresh binding reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 11, 22 or 30, so the caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.photo.BrandModelFragment) variable);
        }
        else if (22 == variableId) {
            setPhotosAdapter((com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.photo.BrandModelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.brirora.brirora.ui.photo.BrandModelFragment Handler) {
        // The field is written before the bit is set, so the pass that consumes 0x2 reads the new
        // handler; a null handler leaves both buttons without listeners.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable maps to this setter, then requests a rebind that runs
        // executeBindings later.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setPhotosAdapter(@Nullable com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter PhotosAdapter) {
        // Bit 0x4 matches only mask 0x14, so a new adapter does not cause notFound to be read
        // again.
        this.mPhotosAdapter = PhotosAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brirora.brirora.ui.photo.BrandModelViewModel ViewModel) {
        // Bit 0x8 falls in mask 0x19, so a new view model makes the next pass read its notFound
        // flow again and register on it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the notFound StateFlow registered in executeBindings; any other id is
        // ignored with false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotFound((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotFound(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelNotFound, int fieldId) {
        // Field id 0 reports a change of the whole value; returning true lets the base class
        // request a rebind with bit 0x1 set.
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
        // Flags are copied and cleared together under the lock, so a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works with one consistent set of
        // variables.
        com.brirora.brirora.ui.photo.BrandModelFragment handler = mHandler;
        boolean viewModelNotFoundGet = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelNotFound = null;
        com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter photosAdapter = mPhotosAdapter;
        java.lang.Boolean viewModelNotFoundGetValue = null;
        com.brirora.brirora.ui.photo.BrandModelViewModel viewModel = mViewModel;
        com.brirora.brirora.databinding.FragmentBrandModelBindingImpl.OnClickListenerImpl handlerOpenOptionsAndroidViewViewOnClickListener = null;
        com.brirora.brirora.databinding.FragmentBrandModelBindingImpl.OnClickListenerImpl1 handlerBackAndroidViewViewOnClickListener = null;

        // Mask 0x19 matches notFound (0x1), viewModel (0x8) or a full refresh (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.notFound
                    viewModelNotFound = viewModel.getNotFound();
                }
                // Moves the local field 0 subscription to the current flow, or drops it when the
                // view model or its flow is null, so later emissions reach
                // onChangeViewModelNotFound.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNotFound);


                // Any null along the chain ends as false after safeUnbox: with no view model, the
                // flow and its value stay null, and the empty view and list both receive false.
                if (viewModelNotFound != null) {
                    // read viewModel.notFound.value
                    viewModelNotFoundGetValue = viewModelNotFound.getValue();
                }


                // read safeUnbox(viewModel.notFound.value)
                viewModelNotFoundGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotFoundGetValue);
        }
        // Mask 0x12 matches the handler bit or a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {

                if (handler != null) {
                    // read handler::openOptions
                    if (mHandlerOpenOptionsAndroidViewViewOnClickListener == null) {
                        // Each listener object is created once and reused; setValue only swaps the
                        // fragment it forwards to.
                        mHandlerOpenOptionsAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    handlerOpenOptionsAndroidViewViewOnClickListener = mHandlerOpenOptionsAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::back
                    if (mHandlerBackAndroidViewViewOnClickListener == null) {
                        mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    handlerBackAndroidViewViewOnClickListener = mHandlerBackAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        // When the handler is null, the locals above stay null, so both buttons lose their click
        // listeners.
        if ((dirtyFlags & 0x12L) != 0) {

            this.backButton.setOnClickListener(handlerBackAndroidViewViewOnClickListener);
            this.menuButton.setOnClickListener(handlerOpenOptionsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // A null adapter is passed on to the list as well.
            this.photoListView.setAdapter(photosAdapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Both views are driven by the same boolean, with show applied to the empty view and
            // gone applied to the photo list.
            com.brirora.brirora.utils.VisibilityBindingAdapter.show(this.emptyView, viewModelNotFoundGet);
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.photoListView, viewModelNotFoundGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.photo.BrandModelFragment value;
        /**
         * Returns itself for a non-null fragment and null otherwise.
         */
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.photo.BrandModelFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's openOptions method.
            this.value.openOptions(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.photo.BrandModelFragment value;
        public OnClickListenerImpl1 setValue(com.brirora.brirora.ui.photo.BrandModelFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's back method.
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
