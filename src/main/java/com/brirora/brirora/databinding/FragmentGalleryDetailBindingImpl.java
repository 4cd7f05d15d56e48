/*
 * Binds the gallery detail layout. Four tagged views and two id-only views are mapped into the
 * base class's fields. Calling setHandler or setPhotosAdapter records a dirty bit under the lock
 * and requests a rebind. executeBindings then reads and clears the bits and applies only the
 * branches whose masks match: the handler drives the back and menu click listeners, and the
 * adapter drives the RecyclerView. Two small listener classes are cached across passes and pointed
 * at the current handler, forwarding clicks to its back or openOptions method.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;

/**
 * Wires the back and menu buttons to the handler and gives the list its adapter. No expression
 * reads the view model.
 */
public class FragmentGalleryDetailBindingImpl extends FragmentGalleryDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // titleLabel and swipeContainer have ids but no binding tags, so they take indexes 4 and
        // 5, after the tagged views at 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLabel, 4);
        sViewsWithIds.put(R.id.swipeContainer, 5);
    }
    // listeners
    private OnClickListenerImpl mHandlerBackAndroidViewViewOnClickListener;
    /**
     * Cached listener objects: each is created on the first pass that has a non-null handler, then
     * reused and pointed at the current handler through setValue.
     */
    private OnClickListenerImpl1 mHandlerOpenOptionsAndroidViewViewOnClickListener;

    public FragmentGalleryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers the four tagged views at indexes 0 to 3 and the two id-only views at 4
        // and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGalleryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the argument order: backButton is 1, content is 0,
        // menuButton is 2, photoListView is 3, swipeContainer is 5 and titleLabel is 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The binding tags on the four tagged views are cleared once they have been captured.
        this.backButton.setTag(null);
        this.content.setTag(null);
        this.menuButton.setTag(null);
        this.photoListView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-bindings bit, so the next pass takes every branch: 0x8 & 0x9 and
                // 0x8 & 0xa are both non-zero.
                mDirtyFlags = 0x8L;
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
        // Ids 22, 30 and 11 route to the adapter, view model and handler setters; any other id
        // returns false.
        if (22 == variableId) {
            setPhotosAdapter((com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.account.GalleryDetailViewModel) variable);
        }
        else if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.account.GalleryDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhotosAdapter(@Nullable com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter PhotosAdapter) {
        this.mPhotosAdapter = PhotosAdapter;
        synchronized(this) {
            // Flag 0x2 reaches only the adapter branch: 0x2 & 0x9 is 0, while 0x2 & 0xa is 2.
            mDirtyFlags |= 0x2L;
        }
        // Informs property-change callbacks registered on this binding under the same id that
        // setVariable uses for the adapter.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brirora.brirora.ui.account.GalleryDetailViewModel ViewModel) {
        // Only stores the model, with no flag and no rebind, because executeBindings reads nothing
        // from it.
        this.mViewModel = ViewModel;
    }
    public void setHandler(@Nullable com.brirora.brirora.ui.account.GalleryDetailFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Flag 0x1 reaches only the listener branches: 0x1 & 0x9 is 1, while 0x1 & 0xa is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change can
        // mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a setter that runs during
            // this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so every branch in this pass sees the same handler
        // and adapter.
        com.brirora.brirora.ui.account.GalleryDetailFragment handler = this.mHandler;
        com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter photosAdapter = this.mPhotosAdapter;
        OnClickListenerImpl handlerBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerOpenOptionsAndroidViewViewOnClickListener = null;

        // 0x9 is handler 0x1 | all 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null handler both listeners stay null, so the buttons receive null and
                // any earlier click listener is removed.
                if (handler != null) {
                    // read handler::back
                    handlerBackAndroidViewViewOnClickListener = (((mHandlerBackAndroidViewViewOnClickListener == null) ? (mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerBackAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::openOptions
                    handlerOpenOptionsAndroidViewViewOnClickListener = (((mHandlerOpenOptionsAndroidViewViewOnClickListener == null) ? (mHandlerOpenOptionsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOpenOptionsAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Uses the same 0x9 mask as the computation above, so listeners are reassigned exactly
        // when they were recomputed.
        if ((dirtyFlags & 0x9L) != 0) {

            this.backButton.setOnClickListener(handlerBackAndroidViewViewOnClickListener);
            this.menuButton.setOnClickListener(handlerOpenOptionsAndroidViewViewOnClickListener);
        }
        // 0xa is photosAdapter 0x2 | all 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            this.photoListView.setAdapter(photosAdapter);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.account.GalleryDetailFragment value;
        /**
         * Returns null for a null handler, so the caller's setOnClickListener call detaches the
         * listener instead of keeping one bound to nothing.
         */
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.account.GalleryDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's back method.
            this.value.back(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.account.GalleryDetailFragment value;
        /**
         * Returns itself only when the handler is non-null, which mirrors
         * OnClickListenerImpl.setValue.
         */
        public OnClickListenerImpl1 setValue(com.brirora.brirora.ui.account.GalleryDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's openOptions method.
            this.value.openOptions(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): photosAdapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all bindings
    flag mapping end*/
}
