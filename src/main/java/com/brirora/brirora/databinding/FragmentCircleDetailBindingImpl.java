/*
 * Binds the circle detail screen's views to three variables on top of AndroidX data binding: a
 * CircleDetailFragment handler, a CircleComponentRecyclerViewAdapter and a CircleDetailViewModel.
 * Each setter records its change as a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose masks match. The view model's
 * liveCircle StateFlow is observed as local field 0, so each new Circle value sets bit 0x1 through
 * onFieldChange and refreshes the title text and the post button. Click listeners are cached per
 * binding and re-pointed at the current handler on each bind.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.brirora.brirora.R;

public class FragmentCircleDetailBindingImpl extends FragmentCircleDetailBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // swipeContainer sits in slot 6 of the bindings array and is found by its id. The other
        // six slots are found through their view tags, which is why the constructor clears tags on
        // those six views only.
        sViewsWithIds.put(R.id.swipeContainer, 6);
    }
    // listeners
    private OnClickListenerImpl2 mHandlerBackAndroidViewViewOnClickListener;
    /**
     * There is one listener object per handler method. Each is created on the first bind that has
     * a handler and reused afterwards; later binds only change which fragment it forwards to.
     */
    private OnClickListenerImpl mHandlerOpenOptionsAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOpenPhotoLibraryAndroidViewViewOnClickListener;

    public FragmentCircleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root for 7 views, slots 0 to 6, using the tag and id tables. It then hands the
        // filled array to the private constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCircleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the liveCircle StateFlow, which
        // executeBindings registers under id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, so the views don't keep
        // those markers.
        this.backButton.setTag(null);
        this.circleView.setTag(null);
        this.content.setTag(null);
        this.menuButton.setTag(null);
        this.postButton.setTag(null);
        this.titleLabel.setTag(null);
        // Associates the root view with this binding so the binding can be found again from the
        // view.
        setRootTag(root);
        // Starts with every binding pending, so the first executeBindings fills all views even if
        // no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and each mask tested in executeBindings (0x12,
                // 0x19, 0x14) contains it, so every view group is rewritten. Overwriting earlier
                // bits instead of or-ing them loses nothing, because 0x10 already covers them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including a bit raised by a StateFlow
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the same ids the setters pass to notifyPropertyChanged: 11 goes to
        // setHandler, 2 to setAdapter and 30 to setViewModel. Any other id returns false so the
        // caller knows the variable is not part of this layout. A value of the wrong type for a
        // known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.feed.CircleDetailFragment) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.brirora.brirora.ui.feed.CircleComponentRecyclerViewAdapter) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.feed.CircleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.brirora.brirora.ui.feed.CircleDetailFragment Handler) {
        // Stores the handler before raising bit 0x2, so the bind pass that consumes the bit reads
        // the new value. Bit 0x2 falls only in mask 0x12, so just the three click listeners are
        // redone.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.brirora.brirora.ui.feed.CircleComponentRecyclerViewAdapter Adapter) {
        // Bit 0x4 falls only in mask 0x14. For example, dirtyFlags 0x4 gives 0x4&0x12 = 0 and
        // 0x4&0x19 = 0 but 0x4&0x14 = 0x4, so only circleView.setAdapter runs.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brirora.brirora.ui.feed.CircleDetailViewModel ViewModel) {
        // Bit 0x8 falls in mask 0x19. A new view model therefore re-reads liveCircle, moves the
        // StateFlow registration to the new flow and rewrites the title and the post button.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the liveCircle flow, is registered; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveCircle((kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.Circle>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveCircle(kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.Circle> ViewModelLiveCircle, int fieldId) {
        // Field id 0 means the flow's value changed. Setting bit 0x1 and returning true makes the
        // base class request a rebind, which re-reads name and canPost under mask 0x19.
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
            // Copies and clears the bits under the lock. A change that arrives while views are
            // being updated therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirora.brirora.ui.feed.CircleDetailFragment handler = mHandler;
        com.brirora.brirora.ui.feed.CircleComponentRecyclerViewAdapter adapter = mAdapter;
        java.lang.String viewModelLiveCircleGetName = null;
        OnClickListenerImpl handlerOpenOptionsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerOpenPhotoLibraryAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 handlerBackAndroidViewViewOnClickListener = null;
        com.brirora.brirora.ui.feed.CircleDetailViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.Circle> viewModelLiveCircle = null;
        com.brirora.brirora.data.model.Circle viewModelLiveCircleGetValue = null;
        boolean viewModelLiveCircleCanPost = false;

        // Mask 0x12 is handler or invalidate-all. With a null handler all three listeners stay
        // null, and the setOnClickListener calls below then remove any listeners set earlier.
        if ((dirtyFlags & 0x12L) != 0) {

            if (handler != null) {
                // read handler::openOptions
                handlerOpenOptionsAndroidViewViewOnClickListener = (((mHandlerOpenOptionsAndroidViewViewOnClickListener == null) ? (mHandlerOpenOptionsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOpenOptionsAndroidViewViewOnClickListener).setValue(handler));
                // read handler::openPhotoLibrary
                handlerOpenPhotoLibraryAndroidViewViewOnClickListener = (((mHandlerOpenPhotoLibraryAndroidViewViewOnClickListener == null) ? (mHandlerOpenPhotoLibraryAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOpenPhotoLibraryAndroidViewViewOnClickListener).setValue(handler));
                // read handler::back
                handlerBackAndroidViewViewOnClickListener = (((mHandlerBackAndroidViewViewOnClickListener == null) ? (mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerBackAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {


            if (viewModel != null) {
                // read viewModel.liveCircle
                viewModelLiveCircle = viewModel.getLiveCircle();
            }
            // Runs even when viewModelLiveCircle is null, and passing null drops the flow observed
            // for an earlier view model. Otherwise it observes the current flow under local field
            // 0, so new values reach onFieldChange.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLiveCircle);


            if (viewModelLiveCircle != null) {
                // read viewModel.liveCircle.getValue()
            viewModelLiveCircleGetValue = viewModelLiveCircle.getValue();
            }

            // With no view model, no flow or no current Circle, name stays null and canPost stays
            // false, so the negation below yields true. For example, a Circle whose canPost() is
            // true ends with viewModelLiveCircleCanPost false.
            if (viewModelLiveCircleGetValue != null) {
                // read viewModel.liveCircle.value.canPost
                viewModelLiveCircleCanPost = viewModelLiveCircleGetValue.canPost();
                // read viewModel.liveCircle.value.name
                viewModelLiveCircleGetName = viewModelLiveCircleGetValue.getName();
            }


            // read !viewModel.liveCircle.value.canPost
            viewModelLiveCircleCanPost = !viewModelLiveCircleCanPost;
        }
        // Mask 0x14 is adapter or invalidate-all. Setting the same adapter again still calls
        // RecyclerView.setAdapter.
        if ((dirtyFlags & 0x14L) != 0) {

            this.circleView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.backButton.setOnClickListener(handlerBackAndroidViewViewOnClickListener);
            this.menuButton.setOnClickListener(handlerOpenOptionsAndroidViewViewOnClickListener);
            this.postButton.setOnClickListener(handlerOpenPhotoLibraryAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // VisibilityBindingAdapter.gone receives the negated canPost value, not canPost
            // itself. The title is set to null when no Circle is present.
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.postButton, viewModelLiveCircleCanPost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelLiveCircleGetName);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.feed.CircleDetailFragment value;
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.feed.CircleDetailFragment value) {
            this.value = value;
            // Returns null instead of this for a null fragment, so the caller installs no listener
            // rather than one that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment stored by the last setValue. The instance
            // is reused across binds, so it always follows the most recent handler.
            this.value.openOptions(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.feed.CircleDetailFragment value;
        public OnClickListenerImpl1 setValue(com.brirora.brirora.ui.feed.CircleDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as OnClickListenerImpl, forwarding to openPhotoLibrary; executeBindings
            // attaches it to postButton.
            this.value.openPhotoLibrary(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.feed.CircleDetailFragment value;
        public OnClickListenerImpl2 setValue(com.brirora.brirora.ui.feed.CircleDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern, forwarding to back; executeBindings attaches it to backButton.
            this.value.back(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.liveCircle
        flag 1 (0x2L): handler
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
