/*
 * Binds an account screen layout to three variables. A fragment whose openSetting handles
 * menu-button clicks, a photo adapter for the RecyclerView, and a view model whose notFound
 * StateFlow drives the empty view. Each setter stores its value, sets one bit in mDirtyFlags under
 * the object lock and requests a rebind. A new StateFlow value sets its own bit through
 * onFieldChange. executeBindings later takes and clears all bits in one locked step and reapplies
 * only the view updates whose masks those bits touch, so nothing reaches the views until that pass
 * runs.
 */
package com.brirora.brirora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.brirora.brirora.R;
import com.brirora.brirora.utils.VisibilityBindingAdapter;

public class FragmentAccountBindingImpl extends FragmentAccountBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no expression; their slots 4 and 5 follow the four bound views
        // at 0 to 3, which gives the 6 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeContainer, 5);
        sViewsWithIds.put(R.id.titleLabel, 4);
    }
    // variables
    private OnClickListenerImpl mHandlerOpenSettingAndroidViewViewOnClickListener;

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 6-slot array whose indexes match the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, the notFound StateFlow, is
        // ever registered.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these four views.
        this.content.setTag(null);
        this.emptyView.setTag(null);
        this.menuButton.setTag(null);
        this.photoListView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit, and replaces them with only 0x10.
        // Masks 0x19, 0x12 and 0x14 all include 0x10, so the first pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone already selects every section of
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including one set by a StateFlow change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 11, 22 and 30 change nothing and return false, telling the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.account.AccountFragment) variable);
        }
        else if (22 == variableId) {
            setPhotosAdapter((com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.brirora.brirora.ui.account.AccountFragment Handler) {
        // The field is written before the bit is set; executeBindings reads the field only after
        // it has taken the bits.
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 reaches only the click-listener section (mask 0x12).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setPhotosAdapter(@Nullable com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter PhotosAdapter) {
        this.mPhotosAdapter = PhotosAdapter;
        synchronized(this) {
            // Bit 0x4 reaches only the adapter section (mask 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brirora.brirora.ui.account.AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in mask 0x19, so a new view model causes its notFound flow to be re-read
            // and re-registered and the empty view to be refreshed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the notFound StateFlow registered in executeBindings; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotFound((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotFound(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelNotFound, int fieldId) {
        // fieldId 0 means the whole value changed; returning true makes the base class request a
        // rebind, which then finds bit 0x1.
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
            // Snapshot and clear under the lock, so a setter or flow change that arrives during
            // this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelNotFound = null;
        com.brirora.brirora.ui.account.AccountFragment handler = mHandler;
        com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter photosAdapter = mPhotosAdapter;
        com.brirora.brirora.ui.account.AccountViewModel viewModel = mViewModel;
        boolean viewModelNotFound_stateFlowValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelNotFound1 = null;
        android.view.View.OnClickListener handlerOpenSettingAndroidViewBindingInt1 = null;

        // Mask 0x19 is notFound (0x1), viewModel (0x8) or invalidate all (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.notFound
                    viewModelNotFound1 = viewModel.getNotFound();
                }
                // Called even with null, so a flow from a previous view model is no longer
                // observed; with a flow, its later values reach onFieldChange as local field 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNotFound1);
                // A null view model or a null flow value leaves viewModelNotFound null, and
                // safeUnbox turns that into false.
                if (viewModelNotFound1 != null) {
                    // read viewModel.notFound.getValue()
                    viewModelNotFound = (java.lang.Boolean) viewModelNotFound1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notFound.getValue())
                viewModelNotFound_stateFlowValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotFound);
        }
        // Mask 0x12 is handler (0x2) or invalidate all.
        if ((dirtyFlags & 0x12L) != 0) {

            // One listener is created lazily and reused. setValue points it at the current handler
            // but returns null for a null handler, so the button then gets no listener.
            if (handler != null) {
                // read handler::openSetting
                handlerOpenSettingAndroidViewBindingInt1 = (((mHandlerOpenSettingAndroidViewViewOnClickListener == null) ? (mHandlerOpenSettingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOpenSettingAndroidViewViewOnClickListener).setValue(handler));
            }


            this.menuButton.setOnClickListener(handlerOpenSettingAndroidViewBindingInt1);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Mask 0x14; a null adapter is passed to setAdapter unchanged.
            this.photoListView.setAdapter(photosAdapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The flag is false whenever there is no view model, no flow or a null flow value.
            VisibilityBindingAdapter.show(this.emptyView, viewModelNotFound_stateFlowValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to; replaced on each pass through the handler
         * section.
         */
        private com.brirora.brirora.ui.account.AccountFragment value;
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.account.AccountFragment value) {
            this.value = value;
            // Returning null for a null handler stops the caller from installing a listener that
            // would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view straight to openSetting.
            this.value.openSetting(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notFound
        flag 1 (0x2L): handler
        flag 2 (0x4L): photosAdapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
