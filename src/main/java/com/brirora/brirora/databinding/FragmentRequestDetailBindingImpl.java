/*
 * Keeps the request detail screen in step with its bound variables and with the request exposed by
 * the view model. Each setter stores its value, sets one bit in mDirtyFlags, and requests a
 * rebind; executeBindings then copies and clears those bits and updates only the views whose masks
 * match. The view model's liveRequest StateFlow is registered as observed local field 0. Each
 * change to that flow sets bit 0x1 through onFieldChange, so visibility is recomputed without the
 * view model being set again. Click listeners are kept in reusable wrapper objects and forward to
 * methods of the handler fragment.
 */
package com.brirora.brirora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.brirora.brirora.R;
import com.brirora.brirora.ui.feed.PhotoSummaryRecyclerViewAdapter;
import com.brirora.brirora.ui.feed.RequestDetailFragment;
import com.brirora.brirora.ui.feed.RequestDetailViewModel;
import com.brirora.brirora.ui.post.SpotSummaryRecyclerViewAdapter;

public class FragmentRequestDetailBindingImpl extends FragmentRequestDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds lists the views that are found by id, in slots 9 to 12 of the 13-slot
        // bindings array. The other slots come from the views' binding tags, which the constructor
        // clears with setTag(null).
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLabel, 9);
        sViewsWithIds.put(R.id.swipeContainer, 10);
        sViewsWithIds.put(R.id.missionLabel, 11);
        sViewsWithIds.put(R.id.keywordListLabel, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    @Nullable
    private OnClickListenerImpl mHandlerOpenPhotoLibraryAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mHandlerBackAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mHandlerOpenItemsViewAndroidViewViewOnClickListener;

    public FragmentRequestDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and fills a 13-element array, one slot per
        // view that the binding needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRequestDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, used only for the liveRequest flow. The
        // slot indices map to the base class parameters in its declared order, so reordering
        // either side would bind the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.backButton.setTag(null);
        this.content.setTag(null);
        this.inspirationsContainerView.setTag(null);
        this.keywordsContainerView.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.postButton.setTag(null);
        this.selectButton.setTag(null);
        this.similarListView.setTag(null);
        setRootTag(root);
        // Sets flag 0x20, which matches every mask in executeBindings, so the first pass
        // initialises every bound view. This replaces the all-ones value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a flag reset from racing with setters that OR in their bits from another
        // thread.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending, including the 0x20 bit set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a generic variable id to its typed setter; the ids match those passed to
        // notifyPropertyChanged in the setters below. Unknown ids return false, and a value of the
        // wrong type fails on the cast.
        if (11 == variableId) {
            setHandler((RequestDetailFragment) variable);
        }
        else if (14 == variableId) {
            setInspirationsAdapter((PhotoSummaryRecyclerViewAdapter) variable);
        }
        else if (16 == variableId) {
            setKeywordsAdapter((SpotSummaryRecyclerViewAdapter) variable);
        }
        else if (30 == variableId) {
            setViewModel((RequestDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable RequestDetailFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 matches only masks 0x22 in executeBindings, so a new handler rewires the
            // three click listeners and leaves the visibility bindings untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setInspirationsAdapter(@Nullable PhotoSummaryRecyclerViewAdapter InspirationsAdapter) {
        this.mInspirationsAdapter = InspirationsAdapter;
        synchronized(this) {
            // Bit 0x4 matches only mask 0x24, which re-sets the adapter of similarListView.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setKeywordsAdapter(@Nullable SpotSummaryRecyclerViewAdapter KeywordsAdapter) {
        this.mKeywordsAdapter = KeywordsAdapter;
    }
    public void setViewModel(@Nullable RequestDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 matches mask 0x31. For example, setting a view model sets 0x10, and 0x10 &
            // 0x31 equals 0x10, so the next pass re-reads liveRequest and recomputes all four
            // visibilities.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; a change reported for any other id is ignored
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveRequest((kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.PhotoRequest>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveRequest(kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.PhotoRequest> ViewModelLiveRequest, int fieldId) {
        // Only the whole-value change, fieldId 0, marks bit 0x1; returning true tells the base
        // class that a rebind is needed.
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
        // The flags are copied and cleared under the lock, so bits set by a setter during this
        // pass survive for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirora.brirora.ui.feed.RequestDetailFragment handler = mHandler;
        com.brirora.brirora.ui.feed.PhotoSummaryRecyclerViewAdapter inspirationsAdapter = mInspirationsAdapter;
        java.util.List<java.lang.String> viewModelLiveRequestKeywords = null;
        int viewModelLiveRequestKeywordsSize = 0;
        java.util.List<com.brirora.brirora.data.model.Photo> viewModelLiveRequestInspirations = null;
        com.brirora.brirora.ui.feed.RequestDetailViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.PhotoRequest> viewModelLiveRequest = null;
        com.brirora.brirora.data.model.PhotoRequest viewModelLiveRequestGetValue = null;
        boolean viewModelLiveRequestKeywordsIsEmpty = false;
        boolean viewModelLiveRequestIsNull = false;
        boolean viewModelLiveRequestKeywordsIsNull = false;
        boolean viewModelLiveRequestInspirationsIsNull = false;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListener1 = null;
        android.view.View.OnClickListener androidViewViewOnClickListener2 = null;
        boolean viewModelLiveRequestKeywordsIsNullOrEmpty = false;
        java.lang.Boolean viewModelLiveRequestIsNullBoolean = null;
        java.lang.Boolean viewModelLiveRequestInspirationsIsNullBoolean = null;

        if ((dirtyFlags & 0x22L) != 0) {



                // A null handler leaves all three listeners null, so the buttons below lose their
                // click listeners rather than calling into a missing fragment.
                if (handler != null) {
                    // read handler::openPhotoLibrary
                    androidViewViewOnClickListener = (((mHandlerOpenPhotoLibraryAndroidViewViewOnClickListener == null) ? (mHandlerOpenPhotoLibraryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOpenPhotoLibraryAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::back
                    androidViewViewOnClickListener1 = (((mHandlerBackAndroidViewViewOnClickListener == null) ? (mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerBackAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::openItemsView
                    androidViewViewOnClickListener2 = (((mHandlerOpenItemsViewAndroidViewViewOnClickListener == null) ? (mHandlerOpenItemsViewAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerOpenItemsViewAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Mask 0x31 covers a liveRequest change (0x1), a new view model (0x10) and a full
        // invalidation (0x20).
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.liveRequest
                    viewModelLiveRequest = viewModel.getLiveRequest();
                }
                // observe viewModel.liveRequest as local field 0
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLiveRequest);

                if (viewModelLiveRequest != null) {
                    // read viewModel.liveRequest.getValue()
                    viewModelLiveRequestGetValue = viewModelLiveRequest.getValue();
                }


                // read (viewModel.liveRequest == null)
                viewModelLiveRequestIsNull = (viewModelLiveRequestGetValue) == (null);
                // read (viewModel.liveRequest == null) ? true : false
                viewModelLiveRequestIsNullBoolean = viewModelLiveRequestIsNull;
                if (viewModelLiveRequestGetValue != null) {
                    // read viewModel.liveRequest.inspirations
                    viewModelLiveRequestInspirations = viewModelLiveRequestGetValue.getInspirations();
                    // read viewModel.liveRequest.keywords
                    viewModelLiveRequestKeywords = viewModelLiveRequestGetValue.getKeywords();
                }


                // read (viewModel.liveRequest.inspirations == null)
                viewModelLiveRequestInspirationsIsNull = (viewModelLiveRequestInspirations) == (null);
                // read (viewModel.liveRequest.keywords == null)
                viewModelLiveRequestKeywordsIsNull = (viewModelLiveRequestKeywords) == (null);
                // The local bits 0x40 and 0x80 record which branch of the keywords null check
                // applies. Only the non-null branch, 0x40, goes on to read size(), so size() is
                // never called on a null list.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelLiveRequestKeywordsIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read (viewModel.liveRequest.inspirations == null) ? true : false
                viewModelLiveRequestInspirationsIsNullBoolean = viewModelLiveRequestInspirationsIsNull;
        }


        // With keywords ["a", "b"], the size is 2 and isEmpty is false; with an empty list, the
        // size is 0 and isEmpty is true.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModelLiveRequestKeywords != null) {
                    // read viewModel.liveRequest.keywords.size()
                    viewModelLiveRequestKeywordsSize = viewModelLiveRequestKeywords.size();
                }


                // read (viewModel.liveRequest.keywords.size()) == (0)
                viewModelLiveRequestKeywordsIsEmpty = (viewModelLiveRequestKeywordsSize) == (0);
        }

        if ((dirtyFlags & 0x31L) != 0) {

                // read (viewModel.liveRequest.keywords == null) ? true : ((viewModel.liveRequest.keywords.size()) == (0))
                viewModelLiveRequestKeywordsIsNullOrEmpty = ViewDataBinding.safeUnbox(viewModelLiveRequestKeywordsIsNull ? true : viewModelLiveRequestKeywordsIsEmpty);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Each button receives the listener built for its handler method, or null when there
            // is no handler.
            this.backButton.setOnClickListener(androidViewViewOnClickListener1);
            this.postButton.setOnClickListener(androidViewViewOnClickListener);
            this.selectButton.setOnClickListener(androidViewViewOnClickListener2);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // safeUnbox turns a null Boolean into false. Inspirations are gone only when the list
            // is null, while keywords are gone when the list is null or empty: null gives
            // gone(true), an empty list gives gone(true), and ["a"] gives gone(false).
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.inspirationsContainerView, ((boolean) ViewDataBinding.safeUnbox(viewModelLiveRequestInspirationsIsNullBoolean)));
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.keywordsContainerView, viewModelLiveRequestKeywordsIsNullOrEmpty);
            // mboundView2 and mboundView6 both follow whether the request value is null, but
            // through two different adapter methods, hide and gone.
            com.brirora.brirora.utils.VisibilityBindingAdapter.hide(this.mboundView2, ((boolean) ViewDataBinding.safeUnbox(viewModelLiveRequestIsNullBoolean)));
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.mboundView6, ((boolean) ViewDataBinding.safeUnbox(viewModelLiveRequestIsNullBoolean)));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The adapter is re-set only when it changed (0x4) or on a full invalidation (0x20); a
            // null adapter is passed to the list as it is.
            this.similarListView.setAdapter(inspirationsAdapter);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RequestDetailFragment value;
        /**
         * Returning null for a null handler lets the caller attach no listener, so onClick never
         * runs with a null value once the listener has been attached.
         */
        public OnClickListenerImpl setValue(RequestDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's openPhotoLibrary; this listener is
            // attached to postButton.
            this.value.openPhotoLibrary(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RequestDetailFragment value;
        public OnClickListenerImpl1 setValue(RequestDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the handler's back method; this listener is attached to backButton.
            this.value.back(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private RequestDetailFragment value;
        public OnClickListenerImpl2 setValue(RequestDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the handler's openItemsView; this listener is attached to selectButton.
            this.value.openItemsView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
