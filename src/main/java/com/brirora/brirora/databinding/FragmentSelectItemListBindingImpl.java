/*
 * Binds a select-item list screen to three variables: a SelectItemListFragment handler, a
 * SelectPhotoRecyclerViewAdapter and a SelectItemListViewModel. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind, and an emission of the observed notFound StateFlow
 * sets its own bit through onFieldChange. executeBindings then takes and clears the flags under
 * the lock and refreshes only the views whose bits are set. mDirtyFlags is therefore the state
 * shared by the setters, the flow observer and the rebind pass.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.brirora.brirora.R;

/**
 * Toggles the empty view and the list from viewModel.notFound, wires the back and done buttons to
 * the handler, and gives the list its adapter.
 */
public class FragmentSelectItemListBindingImpl extends FragmentSelectItemListBinding {

    /**
     * No included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots: titleLabel at 5 and
        // swipeContainer at 6. The views in slots 0 to 4 are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLabel, 5);
        sViewsWithIds.put(R.id.swipeContainer, 6);
    }
    // listeners
    private OnClickListenerImpl mHandlerBackAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created the first time a non-null handler is bound, and are reused
     * after that; later binds only re-point them with setValue.
     */
    private OnClickListenerImpl1 mHandlerDoneAndroidViewViewOnClickListener;

    public FragmentSelectItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSelectItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed slot: notFound in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // mapBindings found these views by their binding tags; once the views are stored, the tags
        // are cleared.
        this.backButton.setTag(null);
        this.content.setTag(null);
        this.doneButton.setTag(null);
        this.emptyView.setTag(null);
        this.photoListView.setTag(null);
        // Stores this binding as the root view's tag, so DataBindingUtil can return the same
        // binding for that view later.
        setRootTag(root);
        // Schedules the first full bind; nothing is drawn from the variables until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-bindings bit alone is enough, because every mask tested in
                // executeBindings (0x19, 0x12, 0x14) contains 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are BR constants: 22 is photosAdapter, 30 is viewModel and 11 is handler. Any
        // other id returns false, which tells the caller this binding has no such variable.
        if (22 == variableId) {
            // A value of the wrong type for a known id throws ClassCastException at this cast.
            setPhotosAdapter((com.brirora.brirora.ui.photo.SelectPhotoRecyclerViewAdapter) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.photo.SelectItemListViewModel) variable);
        }
        else if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.photo.SelectItemListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhotosAdapter(@Nullable com.brirora.brirora.ui.photo.SelectPhotoRecyclerViewAdapter PhotosAdapter) {
        this.mPhotosAdapter = PhotosAdapter;
        synchronized(this) {
            // Bit 0x4 reaches only the setAdapter step, so swapping adapters leaves the listeners
            // and the notFound visibility untouched.
            mDirtyFlags |= 0x4L;
        }
        // Informs property listeners on this binding of BR id 22; the view update itself comes
        // from the requestRebind that follows.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brirora.brirora.ui.photo.SelectItemListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in the 0x19 mask, so the next pass re-reads viewModel.notFound and
            // moves the slot 0 registration to the new model's flow.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.brirora.brirora.ui.photo.SelectItemListFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 falls only in the 0x12 mask, so a new handler re-attaches just the two
            // button listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateStateFlowRegistration. Only slot 0 exists
        // here; any other returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotFound((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A StateFlow emission arrives as BR._all. Marking 0x1 and returning true lets the base class
     * schedule a rebind that refreshes the notFound visibility.
     */
    private boolean onChangeViewModelNotFound(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelNotFound, int fieldId) {
        // 0 is BR._all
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
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets bits for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirora.brirora.ui.photo.SelectItemListFragment handler = this.mHandler;
        com.brirora.brirora.ui.photo.SelectPhotoRecyclerViewAdapter photosAdapter = this.mPhotosAdapter;
        com.brirora.brirora.ui.photo.SelectItemListViewModel viewModel = this.mViewModel;
        // If the viewModel, its flow or the flow's current value is null, safeUnbox leaves
        // notFound false. That false is what the visibility adapters receive.
        boolean viewModelNotFoundValue = false;
        java.lang.Boolean viewModelNotFoundGetValue = null;
        OnClickListenerImpl handlerBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerDoneAndroidViewViewOnClickListener = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelNotFound = null;

        // 0x19 is notFound 0x1 | viewModel 0x8 | all 0x10.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.notFound
                    viewModelNotFound = viewModel.getNotFound();
                }
                // Runs even when viewModel is null: slot 0 then stops observing any earlier flow,
                // so an old model's emissions no longer trigger rebinds.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNotFound);


                if (viewModelNotFound != null) {
                    // read viewModel.notFound.getValue()
                    viewModelNotFoundGetValue = viewModelNotFound.getValue();
                }
            // read viewModel.notFound.getValue().booleanValue()
            viewModelNotFoundValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotFoundGetValue);
        }
        // 0x12 is handler 0x2 | all 0x10.
        if ((dirtyFlags & 0x12L) != 0) {

                // With a null handler both listeners stay null. The buttons then get null
                // listeners, which removes any earlier ones.
                if (handler != null) {
                    // read handler::back
                    handlerBackAndroidViewViewOnClickListener = (((mHandlerBackAndroidViewViewOnClickListener == null) ? (mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerBackAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::done
                    handlerDoneAndroidViewViewOnClickListener = (((mHandlerDoneAndroidViewViewOnClickListener == null) ? (mHandlerDoneAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerDoneAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.backButton.setOnClickListener(handlerBackAndroidViewViewOnClickListener);
            this.doneButton.setOnClickListener(handlerDoneAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // show and gone both receive the same notFound value, so the empty view and the list
            // always change together.
            com.brirora.brirora.utils.VisibilityBindingAdapter.show(this.emptyView, viewModelNotFoundValue);
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.photoListView, viewModelNotFoundValue);
        }
        // 0x14 is photosAdapter 0x4 | all 0x10.
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs only on an adapter change or a full bind, so the RecyclerView is not given the
            // same adapter again on every notFound emission.
            this.photoListView.setAdapter(photosAdapter);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment whose back method this listener calls; it is replaced on each setValue.
         */
        private com.brirora.brirora.ui.photo.SelectItemListFragment value;
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.photo.SelectItemListFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set before this listener is attached, because executeBindings attaches it
            // only after setValue with a non-null handler.
            this.value.back(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but calls the handler's done method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.photo.SelectItemListFragment value;
        public OnClickListenerImpl1 setValue(com.brirora.brirora.ui.photo.SelectItemListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.done(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notFound
        flag 1 (0x2L): handler
        flag 2 (0x4L): photosAdapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all bindings
    flag mapping end*/
}
