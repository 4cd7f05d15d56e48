/*
 * Connects the contest photo list layout to a handler fragment, a photo adapter and a view model.
 * Each setter records a bit in mDirtyFlags and requests a rebind. executeBindings then reads the
 * bits once and updates only the affected views: the back button listener, the photo RecyclerView
 * adapter, and the visibility of emptyView and photoListView, which follows the view model's
 * notFound StateFlow. One OnClickListenerImpl is reused across passes and points at whichever
 * handler is current.
 */
package com.brirora.brirora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirora.brirora.R;

public class FragmentContestPhotoListBindingImpl extends FragmentContestPhotoListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // titleLabel and swipeContainer have ids but no expressions, so they take slots 4 and 5,
        // after the four tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.titleLabel, 4);
        sViewsWithIds.put(R.id.swipeContainer, 5);
    }
    // listeners
    private OnClickListenerImpl handlerBackOnClickListener;

    public FragmentContestPhotoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the four tagged views plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentContestPhotoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the root FrameLayout is slot 0, but backButton,
        // in slot 1, is passed first.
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
                // 0x10 falls within every mask used by executeBindings (0x12, 0x19 and 0x14), so
                // the next pass reapplies the listener, the visibility and the adapter together.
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
        // Unknown ids fall through to false, so a caller can tell that this layout declares no
        // such variable.
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.contest.ContestPhotoListFragment) variable);
        }
        else if (22 == variableId) {
            setPhotosAdapter((com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.contest.ContestPhotoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.brirora.brirora.ui.contest.ContestPhotoListFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 only reaches the 0x12 mask, so a new handler rebuilds the back listener
            // without touching the adapter or the visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setPhotosAdapter(@Nullable com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter PhotosAdapter) {
        this.mPhotosAdapter = PhotosAdapter;
        synchronized(this) {
            // Bit 0x4 only reaches the 0x14 mask, which sets the adapter on photoListView again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brirora.brirora.ui.contest.ContestPhotoListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 reaches the 0x19 mask, so notFound is reread and its observation moves to
            // the new view model's flow.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotFound((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotFound(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelNotFound, int fieldId) {
        // Emissions of the notFound flow arrive with fieldId 0. They set bit 0x1, which only the
        // 0x19 mask checks, and return true so the base class treats the binding as stale.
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
            // The copy and the clear happen under the lock, so bits set by a setter during this
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelNotFound = null;
        java.lang.Boolean viewModelNotFoundGetValue = null;
        boolean viewModelNotFoundValue = false;
        android.view.View.OnClickListener handlerBackOnClickListener1 = null;
        com.brirora.brirora.ui.contest.ContestPhotoListFragment handler = mHandler;
        com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter photosAdapter = mPhotosAdapter;
        com.brirora.brirora.ui.contest.ContestPhotoListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x12L) != 0) {

                // A null handler leaves the local listener null, so the back button's click
                // listener is cleared.
                if (handler != null) {
                    // read handler::back
                    handlerBackOnClickListener1 = ((handlerBackOnClickListener == null) ? (handlerBackOnClickListener = new OnClickListenerImpl()) : handlerBackOnClickListener).setValue(handler);
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notFound
                        viewModelNotFound = viewModel.getNotFound();
                    }
            // Also runs with null when there is no view model, which drops any earlier flow
            // observation under local field id 0.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNotFound);


                    // read viewModel.notFound.value
                    viewModelNotFoundGetValue = ((viewModelNotFound != null) ? viewModelNotFound.getValue() : null);


                    // read safeUnbox(viewModel.notFound.value)
                    viewModelNotFoundValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotFoundGetValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.backButton.setOnClickListener(handlerBackOnClickListener1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // safeUnbox turns a missing view model or a null value into false, so in that case
            // false is passed to show and gone.
            com.brirora.brirora.utils.VisibilityBindingAdapter.show(this.emptyView, viewModelNotFoundValue);
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.photoListView, viewModelNotFoundValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.photoListView.setAdapter(photosAdapter);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler fragment whose back method receives clicks; each call to setValue replaces
         * it.
         */
        private com.brirora.brirora.ui.contest.ContestPhotoListFragment value;
        /**
         * Returns this only for a non-null handler. The null result lets the caller clear the
         * button's listener instead of installing one with no target.
         */
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.contest.ContestPhotoListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the handler's back method; setValue has stored a non-null
            // value before this listener is installed.
            this.value.back(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
