/*
 * Keeps the search layout in step with a SearchViewModel, a SearchFragment handler and three
 * RecyclerView adapters, and writes edits in searchField back into viewModel.hashTag. Each setter
 * sets one bit in mDirtyFlags and requests a rebind; changes of the observed hashTag LiveData and
 * liveHashTag StateFlow set bits through onFieldChange. executeBindings takes and clears the bits
 * under the lock, re-reads only what those bits cover, then updates the adapters, the back button
 * listener, the search text and two unnamed LinearLayout containers. The bit layout is listed in
 * the flag mapping at the end of the class.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four views looked up by id fill slots 8 to 11 of the bindings array; slots 0 to 7
        // hold the views that carry bindings.
        sViewsWithIds.put(R.id.titleLabel, 8);
        sViewsWithIds.put(R.id.swipeContainer, 9);
        sViewsWithIds.put(R.id.hashTagsContainerView, 10);
        sViewsWithIds.put(R.id.inspirationsContainerView, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * mboundView3 and mboundView6 are the containers at binding slots 3 and 6; they have no field
     * in the base class and are reached only by the visibility bindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    @Nullable
    private OnClickListenerImpl mHandlerBackAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hashTag.getValue()
            //         is viewModel.getHashTag().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchField);
            // localize variables for thread safety
            // viewModel
            com.brirora.brirora.ui.search.SearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.hashTag != null
            boolean viewModelHashTagJavaLangObjectNull = false;
            // viewModel.hashTag
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHashTag = null;



            // Typed text goes to viewModel.hashTag only; when the view model or that LiveData is
            // null the edit is stored nowhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelHashTag = viewModel.getHashTag();

                viewModelHashTagJavaLangObjectNull = (viewModelHashTag) != (null);
                if (viewModelHashTagJavaLangObjectNull) {




                    // The new value returns through onChangeViewModelHashTag as flag 0x2, which
                    // only rewrites searchField; the containers follow liveHashTag, flag 0x1.
                    viewModelHashTag.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 content, 1 backButton, 2 searchField, 3 a container, 4 hashTagList, 5
        // inspirationListView, 6 a container, 7 photoListView, and 8 to 11 the id lookups above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed fields: liveHashTag in slot 0 and hashTag in slot 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.backButton.setTag(null);
        this.content.setTag(null);
        this.hashTagList.setTag(null);
        this.inspirationListView.setTag(null);
        // These two containers are not passed to the base constructor, so they are taken from the
        // bindings array here.
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.photoListView.setTag(null);
        this.searchField.setTag(null);
        setRootTag(root);
        // Starts with flag 0x80 set so the first pass evaluates every binding and installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so this single bit forces
                // a full pass.
                mDirtyFlags = 0x80L;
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
        // The numbers match the ids each setter passes to notifyPropertyChanged: 22 photos
        // adapter, 11 handler, 14 inspirations adapter, 13 hashtags adapter, 30 view model.
        if (22 == variableId) {
            setPhotosAdapter((com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter) variable);
        }
        else if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.search.SearchFragment) variable);
        }
        else if (14 == variableId) {
            setInspirationsAdapter((com.brirora.brirora.ui.feed.PhotoSquareRecyclerViewAdapter) variable);
        }
        else if (13 == variableId) {
            setHashTagsAdapter((com.brirora.brirora.ui.search.HashTagRecyclerViewAdapter) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x4 only falls in the photoListView mask 0x84, so a new photo adapter touches no other
     * view.
     */
    public void setPhotosAdapter(@Nullable com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter PhotosAdapter) {
        this.mPhotosAdapter = PhotosAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.brirora.brirora.ui.search.SearchFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setInspirationsAdapter(@Nullable com.brirora.brirora.ui.feed.PhotoSquareRecyclerViewAdapter InspirationsAdapter) {
        this.mInspirationsAdapter = InspirationsAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setHashTagsAdapter(@Nullable com.brirora.brirora.ui.search.HashTagRecyclerViewAdapter HashTagsAdapter) {
        this.mHashTagsAdapter = HashTagsAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Flag 0x40 sits in masks 0xc1 and 0xc2, so a new view model re-reads and re-registers both
     * liveHashTag and hashTag.
     */
    public void setViewModel(@Nullable com.brirora.brirora.ui.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds a StateFlow and slot 1 a LiveData, matching the two registrations in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveHashTag((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHashTag((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveHashTag(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelLiveHashTag, int fieldId) {
        // fieldId 0 stands for a new value of the whole flow; returning true asks the base class
        // for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHashTag(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHashTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change during the pass sets new bits and
        // brings another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter photosAdapter = mPhotosAdapter;
        com.brirora.brirora.ui.search.SearchFragment handler = mHandler;
        com.brirora.brirora.ui.feed.PhotoSquareRecyclerViewAdapter inspirationsAdapter = mInspirationsAdapter;
        com.brirora.brirora.ui.search.HashTagRecyclerViewAdapter hashTagsAdapter = mHashTagsAdapter;
        com.brirora.brirora.ui.search.SearchViewModel viewModel = mViewModel;
        boolean liveHashTagValueBooleanValueJava = false;
        java.lang.String viewModelHashTagValue = null;
        boolean safeUnboxLiveHashTagValueJavaLangObjectNullLiveHashTagValueJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHashTag = null;
        boolean liveHashTagValueJavaLangObjectNull = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelLiveHashTag = null;
        java.lang.String liveHashTagValue = null;
        android.view.View.OnClickListener handlerBackAndroidViewViewOnClickListener = null;

        // 0x88 means handler (0x8) or full refresh (0x80); with a null handler the local stays
        // null and backButton gets a null click listener.
        if ((dirtyFlags & 0x88L) != 0) {



                if (handler != null) {
                    // read handler::back
                    handlerBackAndroidViewViewOnClickListener = (((mHandlerBackAndroidViewViewOnClickListener == null) ? (mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerBackAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0xc3L) != 0) {


            // 0xc1 combines liveHashTag, viewModel and full refresh.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveHashTag
                        viewModelLiveHashTag = viewModel.getLiveHashTag();
                    }
                    // Observes the StateFlow in slot 0 the way updateLiveDataRegistration does for
                    // LiveData, so its new values reach onFieldChange case 0; a null flow drops
                    // the observer.
                    androidx.databinding.ViewDataBindingKtx.INSTANCE.updateStateFlowRegistration(this, 0, viewModelLiveHashTag);


                    if (viewModelLiveHashTag != null) {
                        // read viewModel.liveHashTag.getValue()
                        liveHashTagValue = viewModelLiveHashTag.getValue();
                    }


                    // read (viewModel.liveHashTag.getValue()) == (null)
                    liveHashTagValueJavaLangObjectNull = (liveHashTagValue) == (null);


                    // read !((viewModel.liveHashTag.getValue()) == (null))
                    safeUnboxLiveHashTagValueJavaLangObjectNullLiveHashTagValueJavaLangObjectNull = !(liveHashTagValueJavaLangObjectNull);


                    // read safeUnbox((viewModel.liveHashTag.getValue()) == (null))
                    liveHashTagValueBooleanValueJava = androidx.databinding.ViewDataBinding.safeUnbox(liveHashTagValueJavaLangObjectNull);
            }
            // 0xc2 combines hashTag, viewModel and full refresh; slot 1 is moved to the current
            // LiveData or cleared when it is null.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hashTag
                        viewModelHashTag = viewModel.getHashTag();
                    }
                    updateLiveDataRegistration(1, viewModelHashTag);


                    if (viewModelHashTag != null) {
                        // read viewModel.hashTag.getValue()
                        viewModelHashTagValue = viewModelHashTag.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x88L) != 0) {

            this.backButton.setOnClickListener(handlerBackAndroidViewViewOnClickListener);
        }
        // Each adapter has its own bit, so setting one adapter reassigns only its own
        // RecyclerView; a null adapter is passed through as null.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.hashTagList.setAdapter(hashTagsAdapter);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.inspirationListView.setAdapter(inspirationsAdapter);
        }
        // Both containers get opposite flags from one null test: if liveHashTag holds "cats",
        // mboundView3 gets true and mboundView6 false; if the view model, the flow or its value is
        // null, mboundView3 gets false and mboundView6 true.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.mboundView3, safeUnboxLiveHashTagValueJavaLangObjectNullLiveHashTagValueJavaLangObjectNull);
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.mboundView6, liveHashTagValueBooleanValueJava);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.photoListView.setAdapter(photosAdapter);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text already matches, so
            // the user's own edit echoed back through hashTag does not disturb typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchField, viewModelHashTagValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Attached only on a full refresh, because the listener object never changes; only the
            // inverse listener is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchFieldandroidTextAttrChanged);
        }
    }
    /**
     * Forwards clicks to the handler's back method; setValue returns null for a null handler so no
     * listener gets installed.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.search.SearchFragment value;
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.search.SearchFragment value) {
            this.value = value;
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
        flag 0 (0x1L): viewModel.liveHashTag
        flag 1 (0x2L): viewModel.hashTag
        flag 2 (0x4L): photosAdapter
        flag 3 (0x8L): handler
        flag 4 (0x10L): inspirationsAdapter
        flag 5 (0x20L): hashTagsAdapter
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
