/*
 * Binds the star-photo screen: the handler's back, updateNote, createGallery and unstar methods
 * become click listeners on four views, the view model's note LiveData is bound both ways to
 * captionField, and the adapter goes on gallerySelectionList. As in the list screen, each setter
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits,
 * then runs only the blocks whose masks match. note is watched as local field 0, so changes in the
 * model push text into the field. Edits typed into the field go the other way through
 * captionFieldandroidTextAttrChanged, whose text watcher is attached only on a pass with bit 0x10
 * set.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;
import com.brirora.brirora.ui.photo.StarPhotoFragment;

public class FragmentStarPhotoBindingImpl extends FragmentStarPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7, 8 and 9 are fixed for titleLabel, swipeContainer and photoImage; the other
        // slots, 0 to 6, hold the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.titleLabel, 7);
        sViewsWithIds.put(R.id.swipeContainer, 8);
        sViewsWithIds.put(R.id.photoImage, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView4;
    // listeners
    private OnClickListenerImpl mHandlerBackAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created the first time a non-null handler is bound and is then
     * repointed on later rebinds rather than recreated.
     */
    private OnClickListenerImpl1 mHandlerCreateGalleryAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerUnstarAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerUpdateNoteAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener captionFieldandroidTextAttrChanged = new InverseBindingListener() {
        // Called when captionField's text changes: it copies the text into viewModel.note, and
        // does nothing if viewModel or note is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.note
            // read captionField.getText()
            java.lang.String captionFieldAndroidTextView = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(captionField);
            // read viewModel
            com.brirora.brirora.ui.photo.StarPhotoViewModel viewModel = mViewModel;
            // read viewModel.note
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // read viewModel.note != null
            boolean viewModelSetNoteCaptionFieldAndroidTextView = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelNote = viewModel.getNote();
                viewModelSetNoteCaptionFieldAndroidTextView = (viewModelNote) != (null);
                if (viewModelSetNoteCaptionFieldAndroidTextView) {
                    // MutableLiveData.setValue only accepts calls on the main thread, where the
                    // text watcher reports changes; the write then reaches onChangeViewModelNote
                    // and schedules a rebind of the caption text.
                    viewModelNote.setValue(((java.lang.String) (captionFieldAndroidTextView)));
                }
            }
        }
    };

    public FragmentStarPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStarPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, just viewModel.note at id 0; the casts
        // read slot 1 as backButton, 3 as captionField, 0 as content, 6 as gallerySelectionList, 5
        // as newGalleryButton, 9 as photoImage, 8 as swipeContainer, 7 as titleLabel and 2 as
        // unstarLabel.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.backButton.setTag(null);
        this.captionField.setTag(null);
        this.content.setTag(null);
        this.gallerySelectionList.setTag(null);
        // mboundView4 has no base-class field, so it is taken from slot 4 here.
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.newGalleryButton.setTag(null);
        this.unstarLabel.setTag(null);
        setRootTag(root);
        // Bit 0x10 is part of every mask in executeBindings (0x12, 0x19, 0x10, 0x14), so the first
        // pass binds everything and also attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, since 0x10 alone selects every block.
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

    /**
     * Ids 11, 2 and 30 route to the handler, adapter and view model setters; any other id changes
     * nothing and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.photo.StarPhotoFragment) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.brirora.brirora.ui.photo.GallerySelectionRecyclerViewAdapter) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.photo.StarPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.brirora.brirora.ui.photo.StarPhotoFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 selects the 0x12 block, which reassigns all four click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.brirora.brirora.ui.photo.GallerySelectionRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 selects only the 0x14 block, which resets gallerySelectionList's adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brirora.brirora.ui.photo.StarPhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 selects the 0x19 block, which looks up note again on the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the note LiveData, is the only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNote, int fieldId) {
        // Only fieldId 0 sets bit 0x1; returning true tells the base class to schedule a rebind.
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
            // Taking and clearing the bits under the lock leaves any bits set by a setter during
            // this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirora.brirora.ui.photo.StarPhotoFragment handler = mHandler;
        com.brirora.brirora.ui.photo.GallerySelectionRecyclerViewAdapter adapter = mAdapter;
        java.lang.String viewModelNoteGetValue = null;
        com.brirora.brirora.ui.photo.StarPhotoViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;
        // read handler::back
        android.view.View.OnClickListener handlerBackAndroidViewViewOnClickListener = null;
        // read handler::updateNote
        android.view.View.OnClickListener handlerUpdateNoteAndroidViewViewOnClickListener = null;
        // read handler::createGallery
        android.view.View.OnClickListener handlerCreateGalleryAndroidViewViewOnClickListener = null;
        // read handler::unstar
        android.view.View.OnClickListener handlerUnstarAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x12L) != 0) {



                // All four listeners are derived from the same handler; a null handler leaves all
                // four null, so the four views lose their listeners together.
                if (handler != null) {
                    if (mHandlerBackAndroidViewViewOnClickListener == null) {
                        mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    handlerBackAndroidViewViewOnClickListener = mHandlerBackAndroidViewViewOnClickListener.setValue(handler);
                    if (mHandlerCreateGalleryAndroidViewViewOnClickListener == null) {
                        mHandlerCreateGalleryAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    handlerCreateGalleryAndroidViewViewOnClickListener = mHandlerCreateGalleryAndroidViewViewOnClickListener.setValue(handler);
                    if (mHandlerUnstarAndroidViewViewOnClickListener == null) {
                        mHandlerUnstarAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    handlerUnstarAndroidViewViewOnClickListener = mHandlerUnstarAndroidViewViewOnClickListener.setValue(handler);
                    if (mHandlerUpdateNoteAndroidViewViewOnClickListener == null) {
                        mHandlerUpdateNoteAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    handlerUpdateNoteAndroidViewViewOnClickListener = mHandlerUpdateNoteAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.note
                    viewModelNote = viewModel.getNote();
                }
                // Registers the current note as local field 0, which may be null when viewModel is
                // null.
                updateLiveDataRegistration(0, viewModelNote);


                // A null note leaves viewModelNoteGetValue null, and that null is passed to
                // setText.
                if (viewModelNote != null) {
                    // read ViewModel.note.getValue()
                    viewModelNoteGetValue = viewModelNote.getValue();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.backButton.setOnClickListener(handlerBackAndroidViewViewOnClickListener);
            // Example: setHandler alone sets 0x2; 0x2 & 0x12 is nonzero, while 0x2 & 0x19, 0x2 &
            // 0x10 and 0x2 & 0x14 are zero, so only the listeners change.
            this.mboundView4.setOnClickListener(handlerUpdateNoteAndroidViewViewOnClickListener);
            this.newGalleryButton.setOnClickListener(handlerCreateGalleryAndroidViewViewOnClickListener);
            this.unstarLabel.setOnClickListener(handlerUnstarAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: a new note value sets 0x1; 0x1 & 0x19 is nonzero and the other masks miss
            // it, so only the caption text is rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionField, viewModelNoteGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only invalidateAll sets bit 0x10, so the watcher is attached on the first pass and
            // after later invalidateAll calls, never on ordinary setter-driven rebinds.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.captionField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, captionFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs on bit 0x4 from setAdapter or 0x10 from invalidateAll; a null adapter is passed
            // through unchanged.
            this.gallerySelectionList.setAdapter(adapter);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private StarPhotoFragment value;
        /**
         * Returning null for a null handler makes executeBindings set a null listener.
         */
        public OnClickListenerImpl setValue(StarPhotoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the click view to the handler's back method.
            this.value.back(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private StarPhotoFragment value;
        public OnClickListenerImpl1 setValue(StarPhotoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the click view to the handler's createGallery method; this listener sits on
            // newGalleryButton.
            this.value.createGallery(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private StarPhotoFragment value;
        public OnClickListenerImpl2 setValue(StarPhotoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the click view to the handler's unstar method; this listener sits on
            // unstarLabel.
            this.value.unstar(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private StarPhotoFragment value;
        public OnClickListenerImpl3 setValue(StarPhotoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the click view to the handler's updateNote method; this listener sits on
            // mboundView4.
            this.value.updateNote(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.note
        flag 1 (0x2L): handler
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
