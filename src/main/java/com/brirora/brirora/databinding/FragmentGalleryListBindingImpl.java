/*
 * Binds the gallery list layout and keeps it in step with a handler, an adapter and a view model's
 * notFound StateFlow. Each setter ORs a bit into mDirtyFlags under the lock and requests a rebind.
 * An emission from the registered flow arrives through onFieldChange and sets its own bit.
 * executeBindings then reads and clears the flags and runs only the branches whose masks match,
 * which set the click listeners, the empty/list visibility and the adapter. The flag mapping at
 * the end lists which bit stands for which input.
 */
package com.brirora.brirora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;

public class FragmentGalleryListBindingImpl extends FragmentGalleryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // titleLabel and swipeContainer are found by id rather than by tag, which places them at
        // indexes 5 and 6 after the five tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLabel, 5);
        sViewsWithIds.put(R.id.swipeContainer, 6);
    }

    /**
     * Listener objects cached across passes; each is created once and then pointed at the current
     * handler.
     */
    private OnClickListenerImpl mHandlerBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOpenCreateGalleryAndroidViewViewOnClickListener;
    /**
     * Overwritten with 0x10 by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentGalleryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 covers the five tagged views at indexes 0 to 4 and the id-only ones at 5 and
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentGalleryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because exactly one observable, viewModel.notFound, is
        // registered at slot 0. The array order is content 0, backButton 1, addButton 2,
        // galleryListView 3, emptyView 4, titleLabel 5 and swipeContainer 6.
        super(bindingComponent, root, 1
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        this.addButton.setTag(null);
        this.backButton.setTag(null);
        this.content.setTag(null);
        this.emptyView.setTag(null);
        this.galleryListView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the catch-all bit and lies inside every mask used below (0x12, 0x19 and
            // 0x14), so the next pass applies everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 11, 2 and 30 route to the handler, adapter and view model setters; any other id
        // returns false.
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.account.GalleryListFragment) variable);
        } else if (2 == variableId) {
            setAdapter((com.brirora.brirora.ui.account.GalleryRecyclerViewAdapter) variable);
        } else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.account.GalleryListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.brirora.brirora.ui.account.GalleryListFragment Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 0x2 reaches only the listener branch: 0x2 & 0x12 is 2, while 0x2 & 0x19 and 0x2
            // & 0x14 are both 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.brirora.brirora.ui.account.GalleryRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Bit 0x4 reaches only the adapter branch, since 0x4 & 0x14 is 4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.brirora.brirora.ui.account.GalleryListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 makes the next pass fetch notFound again and re-register it: 0x8 & 0x19 is
            // 8. The listener and adapter branches give 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, and it is the notFound StateFlow registered in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNotFound((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelNotFound(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelNotFound, int fieldId) {
        // Only fieldId 0 marks notFound dirty with bit 0x1; any other id is reported as not
        // affecting this binding.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot-and-clear under the lock, so a change that arrives during the pass sets
            // bits for the following pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.brirora.brirora.ui.account.GalleryListFragment handler = mHandler;
        com.brirora.brirora.ui.account.GalleryListViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelNotFound = null;
        com.brirora.brirora.ui.account.GalleryRecyclerViewAdapter adapter = mAdapter;
        java.lang.Boolean viewModelNotFoundGetValue = null;
        android.view.View.OnClickListener handlerBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOpenCreateGalleryAndroidViewViewOnClickListener = null;

        // 0x12 is handler 0x2 or all 0x10. With a null handler both listeners stay null, so the
        // buttons later receive null.
        if ((dirtyFlags & 0x12L) != 0) {



                if (handler != null) {
                    // read handler::back
                    if (mHandlerBackAndroidViewViewOnClickListener == null) {
                        mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    handlerBackAndroidViewViewOnClickListener = mHandlerBackAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::openCreateGallery
                    if (mHandlerOpenCreateGalleryAndroidViewViewOnClickListener == null) {
                        mHandlerOpenCreateGalleryAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    handlerOpenCreateGalleryAndroidViewViewOnClickListener = mHandlerOpenCreateGalleryAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        // 0x19 is notFound 0x1, viewModel 0x8 or all 0x10. Both a new view model and a flow
        // emission lead here.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.notFound
                    viewModelNotFound = viewModel.getNotFound();
                }
            // Runs even when the flow is null, so slot 0 is moved to the current flow, or dropped
            // when the view model or its flow is absent.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNotFound);


            // The value is read straight from the StateFlow, which always holds a current value;
            // it remains null only when there is no flow.
            if (viewModelNotFound != null) {
                // read viewModel.notFound.getValue()
                viewModelNotFoundGetValue = viewModelNotFound.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            // addButton gets the listener that calls openCreateGallery, and backButton gets the
            // one that calls back.
            this.addButton.setOnClickListener(handlerOpenCreateGalleryAndroidViewViewOnClickListener);
            this.backButton.setOnClickListener(handlerBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // safeUnbox turns a null Boolean into false, and both views receive the same value, so
            // emptyView and galleryListView change together on each notFound emission.
            com.brirora.brirora.utils.VisibilityBindingAdapter.show(this.emptyView, androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotFoundGetValue));
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.galleryListView, androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotFoundGetValue));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // 0x14 is adapter 0x4 or all 0x10, so the adapter is set again only when it changes or
            // on a full pass.
            this.galleryListView.setAdapter(adapter);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.account.GalleryListFragment value;
        /**
         * Returns null for a null handler, so the caller sets a null click listener instead of one
         * with no target.
         */
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.account.GalleryListFragment value) {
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
        private com.brirora.brirora.ui.account.GalleryListFragment value;
        /**
         * Behaves like OnClickListenerImpl.setValue: a null handler yields null, otherwise this
         * same cached instance.
         */
        public OnClickListenerImpl1 setValue(com.brirora.brirora.ui.account.GalleryListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's openCreateGallery method.
            this.value.openCreateGallery(arg0); 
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
