/*
 * Binds the magazine list layout to three variables: a handler fragment, a list adapter and a view
 * model whose notFound StateFlow is observed. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose bits are set. A change in the observed flow reaches
 * onFieldChange, which marks bit 0x1 the same way, so the empty view and the list swap visibility
 * without the view model being set again.
 */
package com.brirora.brirora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.brirora.brirora.R;
import com.brirora.brirora.utils.VisibilityBindingAdapter;

public class FragmentMagazineListBindingImpl extends FragmentMagazineListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only titleLabel and swipeContainer get id entries, at slots 4 and 5 of the array
        // mapBindings fills. The other slots read in the constructor are located by mapBindings
        // without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLabel, 4);
        sViewsWithIds.put(R.id.swipeContainer, 5);
    }
    // listeners
    private OnClickListenerImpl mHandlerBackAndroidViewViewOnClickListener;

    public FragmentMagazineListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the array mapBindings returns, so valid slots are 0 to 5, which
        // matches the indices cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMagazineListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 holds viewModel.notFound, the only
        // flow registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags used to locate these views during mapping, so they carry no leftover
        // binding tag.
        this.backButton.setTag(null);
        this.content.setTag(null);
        this.emptyView.setTag(null);
        this.magazineList.setTag(null);
        setRootTag(root);
        // Sets only bit 0x10, which every mask in executeBindings (0x19, 0x12, 0x14) includes, so
        // the first pass updates every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 alone already matches every mask, so any other
                // pending bits add nothing.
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
        // An unknown id returns false so the caller knows this binding has no such variable. A
        // value of the wrong type for a known id fails the cast.
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.feed.MagazineListFragment) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.brirora.brirora.ui.feed.MagazineRecyclerViewAdapter) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.feed.MagazineListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.brirora.brirora.ui.feed.MagazineListFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 matches only mask 0x12, so a new handler rebinds the back button listener
            // and leaves the other views alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.brirora.brirora.ui.feed.MagazineRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 matches only mask 0x14, so only the RecyclerView's adapter is replaced.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brirora.brirora.ui.feed.MagazineListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 matches mask 0x19, so notFound is re-read and re-registered from the new
            // view model. For example, 0x8 & 0x19 = 0x8 runs the visibility block, while 0x8 &
            // 0x12 = 0 skips the listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the notFound flow registered in executeBindings; any other id
                // is not observed and returns false.
                return onChangeViewModelNotFound((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotFound(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelNotFound, int fieldId) {
        // Only field id 0 marks the flow dirty and returns true; other ids return false and set no
        // bit.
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
            // Copies and clears the bits under the lock, so a setter that runs during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirora.brirora.ui.feed.MagazineListFragment handler = mHandler;
        com.brirora.brirora.ui.feed.MagazineRecyclerViewAdapter adapter = mAdapter;
        java.lang.Boolean viewModelNotFoundViewModelGetNotFoundGetValue = null;
        com.brirora.brirora.ui.feed.MagazineListViewModel viewModel = mViewModel;
        OnClickListenerImpl handlerBackAndroidViewViewOnClickListener = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelNotFound = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotFoundViewModelGetNotFoundGetValue = false;

        if ((dirtyFlags & 0x19L) != 0) {

            if (viewModel != null) {
                    // read viewModel.notFound
                    viewModelNotFound = viewModel.getNotFound();
            }
            // Registers the current flow in slot 0, or clears the registration when viewModel is
            // null. This means only the current view model's flow can trigger onFieldChange.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNotFound);


            // A null view model or a null flow value leaves the Boolean null, and safeUnbox turns
            // that into false, so both visibility calls below receive false.
            if (viewModelNotFound != null) {
                    // read viewModel.notFound.value
                    viewModelNotFoundViewModelGetNotFoundGetValue = viewModelNotFound.getValue();
            }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notFound.value)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNotFoundViewModelGetNotFoundGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotFoundViewModelGetNotFoundGetValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {



                // One listener object is created once and reused, with setValue pointing it at the
                // current handler. With a null handler the local stays null and the button's
                // listener is cleared.
                if (handler != null) {
                    // read (handler)::back
                    handlerBackAndroidViewViewOnClickListener = (((mHandlerBackAndroidViewViewOnClickListener == null) ? (mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerBackAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.backButton.setOnClickListener(handlerBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Both views take the same flag, with show on the empty view and gone on the list, so
            // the two switch together.
            VisibilityBindingAdapter.show(this.emptyView, androidxDatabindingViewDataBindingSafeUnboxViewModelNotFoundViewModelGetNotFoundGetValue);
            VisibilityBindingAdapter.gone(this.magazineList, androidxDatabindingViewDataBindingSafeUnboxViewModelNotFoundViewModelGetNotFoundGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs on a new adapter or a full invalidate; a null adapter is passed through
            // unchanged.
            this.magazineList.setAdapter(adapter);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Fragment whose back method receives the click; setValue replaces it on each rebind that
         * has a handler.
         */
        private com.brirora.brirora.ui.feed.MagazineListFragment value;
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.feed.MagazineListFragment value) {
            this.value = value;
            // Returning null for a null fragment makes the caller install no listener at all
            // instead of one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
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
        flag 4 (0x10L): null
    flag mapping end*/
}
