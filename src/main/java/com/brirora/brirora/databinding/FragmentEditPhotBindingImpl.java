/*
 * Binds an edit-photo screen's views to an EditPhotoViewModel, an EditPhotoFragment handler and a
 * contest adapter, using a bit set of dirty flags to choose which views to refresh on each pass.
 * Setters and LiveData callbacks set bits under a lock and request a rebind. executeBindings then
 * takes and clears the bits, rereads only the sources those bits cover, and writes them to the
 * views. The caption is two-way: the view model's caption LiveData fills the text field, and edits
 * in the field flow back into that same LiveData. The contest LiveData supplies a title label and
 * decides whether the label or the list is shown.
 */
package com.brirora.brirora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brirora.brirora.R;

public class FragmentEditPhotBindingImpl extends FragmentEditPhotBinding  {

    /**
     * Always null, because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views looked up by resource id to slots 6 to 12 of the 13-entry bindings array. The
        // constructor also takes slots 0 to 5 from that array, and those are the views whose tags
        // it clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLabel, 6);
        sViewsWithIds.put(R.id.swipeContainer, 7);
        sViewsWithIds.put(R.id.photoImage, 8);
        sViewsWithIds.put(R.id.archiveSwitch, 9);
        sViewsWithIds.put(R.id.metaSwitch, 10);
        sViewsWithIds.put(R.id.marketplaceSwitch, 11);
        sViewsWithIds.put(R.id.limitSwitch, 12);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    // OnClickListener
    private OnClickListenerImpl mHandlerSaveAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on first use in executeBindings and then reused. On later
     * passes only their target handler is replaced.
     */
    private OnClickListenerImpl1 mHandlerBackAndroidViewViewOnClickListener;
    // listeners
    private InverseBindingListener captionFieldandroidTextAttrChanged = new InverseBindingListener() {
        // If the view model or its caption LiveData is null, the edit is dropped. Otherwise
        // setValue fires onChangeViewModelCaption, which sets bit 0x2 and leads back to setText on
        // this same field.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getCaption()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(captionField);
            // viewModel
            com.brirora.brirora.ui.post.EditPhotoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCaption()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCaption = null;
            // viewModel.getCaption() != null
            boolean viewModelCaptionJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCaption = viewModel.getCaption();

                viewModelCaptionJavaLangObjectNull = (viewModelCaption) != (null);
                if (viewModelCaptionJavaLangObjectNull) {




                    viewModelCaption.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // Dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEditPhotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the size of the bindings array: slots 0 to 12 as filled by mapBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentEditPhotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots. It matches slot 0 (contest) and slot 1 (caption)
        // as used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Switch) bindings[9]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Switch) bindings[12]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Switch) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.backButton.setTag(null);
        this.captionField.setTag(null);
        this.content.setTag(null);
        this.contestSummaryList.setTag(null);
        // The slot 3 TextView has no field in the base class, so it is held here. It shows the
        // contest title.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.postButton.setTag(null);
        // Runs after every view field is assigned, so the first pass that invalidateAll schedules
        // can safely touch every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is part of every mask that executeBindings tests,
                // so this bit alone forces every view to refresh, including the one-time text
                // watcher setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing. A wrong object type for a known id throws
        // ClassCastException at the cast.
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.post.EditPhotoFragment) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.brirora.brirora.ui.post.ContestSummaryRecyclerViewAdapter) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.post.EditPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.brirora.brirora.ui.post.EditPhotoFragment Handler) {
        // The field is written before the bit is set. Setting the same value or null still marks
        // 0x4 and rebinds.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.brirora.brirora.ui.post.ContestSummaryRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brirora.brirora.ui.post.EditPhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is the contest and 1 is the
        // caption. Any other slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContest((androidx.lifecycle.MutableLiveData<com.brirora.brirora.data.model.Contest>) object, fieldId);
            case 1 :
                return onChangeViewModelCaption((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContest(androidx.lifecycle.MutableLiveData<com.brirora.brirora.data.model.Contest> ViewModelContest, int fieldId) {
        // LiveData changes arrive with field id 0. Returning true tells the base class to schedule
        // executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaption(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits in mDirtyFlags: 0x1 is a contest value change, 0x2 a caption value change, 0x4 the
     * handler being set, 0x8 the adapter being set, 0x10 the view model being set, and 0x20 a full
     * refresh. Each mask below is the OR of the bits whose change affects those views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter or LiveData change that lands
        // while bindings run then sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirora.brirora.ui.post.EditPhotoFragment handler = mHandler;
        com.brirora.brirora.ui.post.ContestSummaryRecyclerViewAdapter adapter = mAdapter;
        java.lang.String viewModelCaptionValue = null;
        androidx.lifecycle.MutableLiveData<com.brirora.brirora.data.model.Contest> viewModelContest = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCaption = null;
        java.lang.String viewModelContestValueTitle = null;
        com.brirora.brirora.ui.post.EditPhotoViewModel viewModel = mViewModel;
        com.brirora.brirora.data.model.Contest viewModelContestValue = null;
        boolean viewModelContestValueJavaLangObjectNotNull = false;
        boolean viewModelContestValueJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelContestValueJavaLangObjectNotNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelContestValueJavaLangObjectNull = false;

        android.view.View.OnClickListener handlerSaveAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerBackAndroidViewViewOnClickListener = null;

        // Mask 0x24 means the handler was set or a full refresh is due. With a null handler both
        // listener locals stay null, so both buttons later lose their click listeners.
        if ((dirtyFlags & 0x24L) != 0) {

            if (handler != null) {
                // read handler::save
                handlerSaveAndroidViewViewOnClickListener = (((mHandlerSaveAndroidViewViewOnClickListener == null) ? (mHandlerSaveAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerSaveAndroidViewViewOnClickListener).setValue(handler));
                // read handler::back
                handlerBackAndroidViewViewOnClickListener = (((mHandlerBackAndroidViewViewOnClickListener == null) ? (mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerBackAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        // Example: setViewModel alone sets 0x10. Since 0x10 & 0x31 and 0x10 & 0x32 are both
        // nonzero, the contest and the caption are both reread and re-registered. Since 0x10 &
        // 0x24 is zero, the buttons are left alone.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contest
                        viewModelContest = viewModel.getContest();
                    }
                    // Called even when the LiveData is null, which drops the observer on the
                    // previous one. A non-null LiveData is watched in slot 0, and once a lifecycle
                    // owner is set on the binding its changes come back through onFieldChange.
                    updateLiveDataRegistration(0, viewModelContest);


                    if (viewModelContest != null) {
                        // read viewModel.contest.getValue()
                        viewModelContestValue = viewModelContest.getValue();
                    }


                    if (viewModelContestValue != null) {
                        // read viewModel.contest.getValue().title
                        viewModelContestValueTitle = viewModelContestValue.getTitle();
                    }
                // read viewModel.contest.getValue() != null
                viewModelContestValueJavaLangObjectNotNull = (viewModelContestValue) != (null);


                    // read viewModel.contest.getValue() == null
                    viewModelContestValueJavaLangObjectNull = !viewModelContestValueJavaLangObjectNotNull;

                androidxDatabindingViewDataBindingSafeUnboxViewModelContestValueJavaLangObjectNotNull = ((ViewDataBinding.safeUnbox(viewModelContestValueJavaLangObjectNotNull)));
                androidxDatabindingViewDataBindingSafeUnboxViewModelContestValueJavaLangObjectNull = ((ViewDataBinding.safeUnbox(viewModelContestValueJavaLangObjectNull)));
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.caption
                        viewModelCaption = viewModel.getCaption();
                    }
                    // Same registration rule as the contest, using slot 1 for the caption
                    // LiveData.
                    updateLiveDataRegistration(1, viewModelCaption);


                    if (viewModelCaption != null) {
                        // read viewModel.caption.getValue()
                        viewModelCaptionValue = viewModelCaption.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.backButton.setOnClickListener(handlerBackAndroidViewViewOnClickListener);
            this.postButton.setOnClickListener(handlerSaveAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // TextViewBindingAdapter.setText skips equal text. That keeps the value written back
            // by captionFieldandroidTextAttrChanged from resetting the field as it is typed into.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionField, viewModelCaptionValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Done only on a full refresh, so the watcher is attached once rather than on every
            // caption change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.captionField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, captionFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The list gets the contest-present flag and the label gets its negation, so for any
            // contest value exactly one of the two views receives true.
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.contestSummaryList, androidxDatabindingViewDataBindingSafeUnboxViewModelContestValueJavaLangObjectNotNull);
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelContestValueJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelContestValueTitle);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Reassigned only when the adapter was set or a full refresh is due (mask 0x28).
            this.contestSummaryList.setAdapter(adapter);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.post.EditPhotoFragment value;
        /**
         * Returns null for a null handler. executeBindings calls this only with a non-null
         * handler, so value is set whenever the listener is installed on a button.
         */
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.post.EditPhotoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.save(arg0);
        }
    }
    /**
     * Same shape as OnClickListenerImpl, except that clicks go to the handler's back method; it is
     * installed on backButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.post.EditPhotoFragment value;
        public OnClickListenerImpl1 setValue(com.brirora.brirora.ui.post.EditPhotoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0);
        }
    }
}
