/*
 * Concrete user-detail binding that batches updates from three variables and two observed
 * StateFlows, liveUser and notFound. Setters and flow emissions only set bits in mDirtyFlags under
 * the object's lock and request a rebind. executeBindings takes the accumulated bits, reads the
 * user label and the notFound flag where their bits are set, and updates the title, the empty
 * view, the photo list adapter and both buttons' click listeners. The click listeners are two
 * small reusable objects that forward clicks to whichever handler is bound at the time.
 */
package com.brirora.brirora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;

public class FragmentUserDetailBindingImpl extends FragmentUserDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only swipeContainer is matched by id, at index 6 of the bindings array; the other six
        // views come from binding tags at indexes 0 to 5.
        sViewsWithIds.put(R.id.swipeContainer, 6);
    }
    // listeners
    private OnClickListenerImpl mHandlerOpenOptionsAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on first use in executeBindings and then reused; later
     * rebinds only swap the handler they point to.
     */
    private OnClickListenerImpl1 mHandlerBackAndroidViewViewOnClickListener;

    // ---------------------------------------------------------------
    //  多 flag 缓存未绘制的控件
    // ---------------------------------------------------------------
    private long mDirtyFlags = -1L;

    public FragmentUserDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects seven entries, one for each view field, which the private
        // constructor then casts to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUserDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 2 reserves two observable slots: slot 0 for liveUser and slot 1 for notFound.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.backButton.setTag(null);
        this.content.setTag(null);
        this.emptyView.setTag(null);
        this.menuButton.setTag(null);
        this.photoListView.setTag(null);
        // Every tagged view has its tag cleared after mapping; swipeContainer was found by id and
        // keeps its tag.
        this.titleLabel.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-refresh bit, so the first pass sets every view and
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of all four masks that executeBindings tests (0x31, 0x32, 0x24 and
                // 0x28), so everything is rebound.
                mDirtyFlags = 0x20L;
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
        // Variable id 11 selects the handler, 22 the photo adapter and 30 the view model. Any
        // other id leaves everything unchanged and returns false, and a value of the wrong type
        // fails its cast.
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.account.UserDetailFragment) variable);
        }
        else if (22 == variableId) {
            setPhotosAdapter((com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.account.UserDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.brirora.brirora.ui.account.UserDetailFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 is tested only by the 0x24 mask, so a new handler rebinds the two button
            // listeners and nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPhotosAdapter(@Nullable com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter PhotosAdapter) {
        this.mPhotosAdapter = PhotosAdapter;
        synchronized(this) {
            // Bit 0x8 reaches only the 0x28 mask, which reassigns the photo list's adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brirora.brirora.ui.account.UserDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in both 0x31 and 0x32, so a new view model re-fetches and re-registers
            // both of its flows.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations in executeBindings: 0 is liveUser and 1 is
        // notFound. Other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveUser((kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.User>) object, fieldId);
            case 1 :
                return onChangeViewModelNotFound((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveUser(kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.User> ViewModelLiveUser, int fieldId) {
        // A liveUser emission sets 0x1, which makes the next pass re-read the user and refresh
        // only the title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotFound(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelNotFound, int fieldId) {
        // A notFound emission sets 0x2, so only the empty view's visibility is recomputed.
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
        // Bits used here: 0x1 liveUser, 0x2 notFound, 0x4 handler, 0x8 photo adapter, 0x10 view
        // model, 0x20 full refresh. Taking and zeroing them under the lock lets changes made
        // during this pass queue the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirora.brirora.ui.account.UserDetailFragment handler = mHandler;
        com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter photosAdapter = mPhotosAdapter;
        com.brirora.brirora.ui.account.UserDetailViewModel viewModel = mViewModel;
        com.brirora.brirora.data.model.User viewModelLiveUserGetValue = null;
        // read viewModel != null ? viewModel.getLiveUser()
        kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.User> viewModelLiveUser = null;
        java.lang.String viewModelLiveUserGetValueUserLabel = null;
        // read viewModel.getNotFound()
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelNotFound = null;
        // read ViewModel.notFound.getValue()
        java.lang.Boolean viewModelNotFoundGetValue = null;

        // =================================================================
        //  检查多 flag 并执行对应 setter（只更新实际变化的控件）
        // =================================================================
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLiveUser()
                    viewModelLiveUser = viewModel.getLiveUser();
                }
                // Moves slot 0 to the current liveUser flow; a null flow leaves the slot observing
                // nothing, and the old flow stops triggering rebinds.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLiveUser);

                if (viewModelLiveUser != null) {
                    // read ViewModel.liveUser.getValue()
                    viewModelLiveUserGetValue = viewModelLiveUser.getValue();
                }

                // If the view model, the flow or its user value is null, the label stays null and
                // that null is what the title receives.
                if (viewModelLiveUserGetValue != null) {
                    // read ViewModel.liveUser.getValue().getUserLabel()
                    viewModelLiveUserGetValueUserLabel = viewModelLiveUserGetValue.getUserLabel();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getNotFound()
                    viewModelNotFound = viewModel.getNotFound();
                }
                // Slot 1 is re-pointed in the same way for the notFound flow.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelNotFound);

                if (viewModelNotFound != null) {
                    // read ViewModel.notFound.getValue()
                    viewModelNotFoundGetValue = viewModelNotFound.getValue();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // For example, after setHandler alone the flags are 0x4: only 0x24 matches, so both
            // listeners are rebound and the title, visibility and adapter are left untouched. With
            // a null handler, setValue returns null, which clears each button's listener.
            this.backButton.setOnClickListener(((android.view.View.OnClickListener)((mHandlerBackAndroidViewViewOnClickListener == null) ? (mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerBackAndroidViewViewOnClickListener).setValue(handler)));
            this.menuButton.setOnClickListener(((android.view.View.OnClickListener)((mHandlerOpenOptionsAndroidViewViewOnClickListener == null) ? (mHandlerOpenOptionsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOpenOptionsAndroidViewViewOnClickListener).setValue(handler)));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // safeUnbox maps a null notFound value to false, so a missing view model is treated as
            // "found".
            com.brirora.brirora.utils.VisibilityBindingAdapter.show(this.emptyView, safeUnbox(viewModelNotFoundGetValue));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The adapter is assigned even when it is null, which leaves the list with no adapter.
            this.photoListView.setAdapter(photosAdapter);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelLiveUserGetValueUserLabel);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.account.UserDetailFragment value;
        /**
         * Stores the handler and returns itself, or null when the handler is null, so the caller
         * installs a listener only while a handler is bound.
         */
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.account.UserDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Used for menuButton; the clicked view is forwarded to the handler's openOptions.
            value.openOptions(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.account.UserDetailFragment value;
        /**
         * Same contract as the listener above: returns null for a null handler so that the back
         * button is left without a listener.
         */
        public OnClickListenerImpl1 setValue(com.brirora.brirora.ui.account.UserDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Used for backButton; the click is forwarded to the handler's back method together
            // with the clicked view.
            value.back(arg0);
        }
    }
}
