/*
 * Binds the post-photo screen's views to a PostPhotoViewModel, a PostPhotoFragment handler and a
 * ContestSummaryRecyclerViewAdapter, using one long of dirty bits to track what must be redrawn.
 * Setters and observable-change callbacks only set bits and request a rebind. executeBindings
 * later takes and clears the bits under a lock, re-reads only the affected values and pushes them
 * to the views. The caption field is two-way: view-model changes set the text, and edits flow back
 * through an inverse listener into the caption MutableLiveData. Click listeners are cached objects
 * that forward to handler methods.
 */
package com.brirora.brirora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirora.brirora.BR;
import com.brirora.brirora.R;

/**
 * Bit layout of mDirtyFlags as used below: 0x1 liveContest changed, 0x2 liveCircle, 0x4 caption,
 * 0x8 handler, 0x10 adapter, 0x20 viewModel, 0x40 full invalidate; every mask in executeBindings
 * includes 0x40, so a full invalidate refreshes every view.
 */
public class FragmentPostPhotoBindingImpl extends FragmentPostPhotoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array so views with no binding expression
        // can still be handed to the base class; the slots run from 10 to 16, after the bound
        // views in 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLabel, 10);
        sViewsWithIds.put(R.id.swipeContainer, 11);
        sViewsWithIds.put(R.id.photoImage, 12);
        sViewsWithIds.put(R.id.archiveSwitch, 13);
        sViewsWithIds.put(R.id.metaSwitch, 14);
        sViewsWithIds.put(R.id.marketplaceSwitch, 15);
        sViewsWithIds.put(R.id.limitSwitch, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // click listeners
    private OnClickListenerImpl mHandlerSaveAndroidViewViewOnClickListener;
    /**
     * Each listener is created once on first use and then reused; a new handler only replaces the
     * object it forwards to.
     */
    private OnClickListenerImpl1 mHandlerBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerDeleteContestAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener captionFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits captionField, copying its text into viewModel.caption; if the
        // view model or its caption is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.caption.getValue()
            String captionFieldandroidTextAttrGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(captionField);
            // viewModel
            com.brirora.brirora.ui.post.PostPhotoViewModel viewModel = mViewModel;
            // viewModel.caption != null
            boolean viewModelCaptionJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.caption
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCaption = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCaption = viewModel.getCaption();

                viewModelCaptionJavaLangObjectNull = (viewModelCaption) != (null);
                if (viewModelCaptionJavaLangObjectNull) {




                    // Writing the LiveData marks local field 2 dirty through
                    // onChangeViewModelCaption, so captionField is set again with the value it
                    // already shows.
                    viewModelCaption.setValue(((java.lang.String) (captionFieldandroidTextAttrGet)));
                }
            }
        }
    };

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;


    /**
     * 17 is the size of the bindings array, one slot per index used in the private constructor (0
     * to 16).
     */
    public FragmentPostPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPostPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: liveContest (0), liveCircle (1) and
        // caption (2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Switch) bindings[13]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.Switch) bindings[16]
            , (android.widget.Switch) bindings[15]
            , (android.widget.Switch) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Button) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.backButton.setTag(null);
        this.captionField.setTag(null);
        this.content.setTag(null);
        this.contestSummaryList.setTag(null);
        this.deleteContestButton.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.postButton.setTag(null);
        // Tags are cleared on the mapped views before the binding is tagged onto the root, and
        // invalidateAll then forces the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending partial bits are replaced by the single
                // full-invalidate bit, which every mask in executeBindings covers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the all-ones starting value set before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the same one the matching setter passes to notifyPropertyChanged; an
        // unknown id returns false and leaves the binding unchanged.
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.post.PostPhotoFragment) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.brirora.brirora.ui.post.ContestSummaryRecyclerViewAdapter) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.post.PostPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the bit is set; the rebind that reads it happens later in
     * executeBindings.
     */
    public void setHandler(@Nullable com.brirora.brirora.ui.post.PostPhotoFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags
 |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.brirora.brirora.ui.post.ContestSummaryRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags
 |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brirora.brirora.ui.post.PostPhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags
 |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts depend on the local field ids given to updateStateFlowRegistration and
                // updateLiveDataRegistration in executeBindings (0, 1 and 2).
                return onChangeViewModelLiveContest((kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.Contest>) object, fieldId);
            case 1 :
                return onChangeViewModelLiveCircle((kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.Circle>) object, fieldId);
            case 2 :
                return onChangeViewModelCaption((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveContest(kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.Contest> ViewModelLiveContest, int fieldId) {
        // Only whole-object change notifications mark the field dirty; any other fieldId returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveCircle(kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.Circle> ViewModelLiveCircle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaption(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCaption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and reset inside the lock so a setter that runs during the
            // rebind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirora.brirora.ui.post.PostPhotoFragment handler = mHandler;
        com.brirora.brirora.ui.post.ContestSummaryRecyclerViewAdapter adapter = mAdapter;
        com.brirora.brirora.ui.post.PostPhotoViewModel viewModel = mViewModel;
        android.view.View.OnClickListener handlerSaveAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerDeleteContestAndroidViewViewOnClickListener = null;
        kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.Contest> viewModelLiveContest = null;
        com.brirora.brirora.data.model.Contest viewModelLiveContestValue = null;
        boolean viewModelLiveContestValueNull = false;
        boolean viewModelLiveContestValueNotNull = false;
        java.lang.String viewModelLiveContestValueTitle = null;
        kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.Circle> viewModelLiveCircle = null;
        com.brirora.brirora.data.model.Circle viewModelLiveCircleValue = null;
        boolean viewModelLiveCircleValueNull = false;
        java.lang.String viewModelLiveCircleValueName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCaption = null;
        java.lang.String viewModelCaptionValue = null;

        // 0x48 is handler or full invalidate; with a null handler all three listeners stay null
        // and the buttons lose their click listeners.
        if ((dirtyFlags & 0x48L) != 0) {



                if (handler != null) {
                    // read handler::save
                    handlerSaveAndroidViewViewOnClickListener = (((mHandlerSaveAndroidViewViewOnClickListener == null) ? (mHandlerSaveAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerSaveAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::back
                    handlerBackAndroidViewViewOnClickListener = (((mHandlerBackAndroidViewViewOnClickListener == null) ? (mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerBackAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::deleteContest
                    handlerDeleteContestAndroidViewViewOnClickListener = (((mHandlerDeleteContestAndroidViewViewOnClickListener == null) ? (mHandlerDeleteContestAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerDeleteContestAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        // 0x67 is any of the three observables, the view model or full invalidate. For example,
        // after only setViewModel the flags are 0x20: this block runs, the 0x61, 0x62 and 0x64
        // blocks all run and re-register the new observables, while the listener block (0x48) and
        // adapter block (0x50) are skipped.
        if ((dirtyFlags & 0x67L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.liveContest
                    viewModelLiveContest = viewModel.getLiveContest();
                }
                // Registers local field 0 on the current flow, or on null when there is no view
                // model, so later emissions reach onChangeViewModelLiveContest.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLiveContest);


                if (viewModelLiveContest != null) {
                    // read viewModel.liveContest.getValue()
                    viewModelLiveContestValue = viewModelLiveContest.getValue();
                }


                // read viewModel.liveContest.getValue() == null
                viewModelLiveContestValueNull = (viewModelLiveContestValue) == (null);
                // read viewModel.liveContest.getValue() != null
                viewModelLiveContestValueNotNull = (viewModelLiveContestValue) != (null);
                if (viewModelLiveContestValue != null) {
                    // read viewModel.liveContest.getValue().title
                    viewModelLiveContestValueTitle = viewModelLiveContestValue.getTitle();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.liveCircle
                    viewModelLiveCircle = viewModel.getLiveCircle();
                }
                // Same registration as for the contest, under local field 1.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLiveCircle);


                if (viewModelLiveCircle != null) {
                    // read viewModel.liveCircle.getValue()
                    viewModelLiveCircleValue = viewModelLiveCircle.getValue();
                }


                // read viewModel.liveCircle.getValue() == null
                viewModelLiveCircleValueNull = (viewModelLiveCircleValue) == (null);
                if (viewModelLiveCircleValue != null) {
                    // read viewModel.liveCircle.getValue().name
                    viewModelLiveCircleValueName = viewModelLiveCircleValue.getName();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.caption
                    viewModelCaption = viewModel.getCaption();
                }
                // Local field 2 observes the caption LiveData, so its changes come back through
                // onChangeViewModelCaption and set bit 0x4.
                updateLiveDataRegistration(2, viewModelCaption);


                if (viewModelCaption != null) {
                    // read viewModel.caption.getValue()
                    viewModelCaptionValue = viewModelCaption.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x48L) != 0) {

            this.backButton.setOnClickListener(handlerBackAndroidViewViewOnClickListener);
            this.deleteContestButton.setOnClickListener(handlerDeleteContestAndroidViewViewOnClickListener);
            this.postButton.setOnClickListener(handlerSaveAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionField, viewModelCaptionValue);
        }
        // The text watcher is attached only on a full invalidate, so it is installed once per
        // invalidateAll rather than on every caption change.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.captionField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, captionFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The list gets the contest-present flag and mboundView3 gets the contest-missing
            // flag, so the two receive opposite values; with no view model both values come from a
            // null contest.
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.contestSummaryList, viewModelLiveContestValueNotNull);
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.mboundView3, viewModelLiveContestValueNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLiveContestValueTitle);
        }
        // 0x50 is adapter or full invalidate; a null adapter is passed through to the RecyclerView
        // unchanged.
        if ((dirtyFlags & 0x50L) != 0) {

            this.contestSummaryList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // With a null circle the circle-missing flag is true and the name text is null.
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.mboundView7, viewModelLiveCircleValueNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelLiveCircleValueName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.post.PostPhotoFragment value;
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.post.PostPhotoFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller pass the result straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is always non-null here because a listener is only installed after setValue
            // returned this for a non-null fragment.
            value.save(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.post.PostPhotoFragment value;
        public OnClickListenerImpl1 setValue(com.brirora.brirora.ui.post.PostPhotoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.back(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.post.PostPhotoFragment value;
        public OnClickListenerImpl2 setValue(com.brirora.brirora.ui.post.PostPhotoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.deleteContest(arg0); 
        }
    }
}
