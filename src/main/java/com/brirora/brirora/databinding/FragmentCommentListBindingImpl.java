/*
 * Binds the comment-list layout to a CommentListFragment handler, a CommentRecyclerViewAdapter and
 * a CommentListViewModel, and keeps the views in step with the view model's reply and not-found
 * StateFlows. Setters and flow changes only set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears those bits and updates just the views whose bits
 * are set. Bit 0x1 is the reply flow, 0x2 the not-found flow, 0x4 the handler, 0x8 the adapter,
 * 0x10 the view model and 0x20 a full refresh. The three static listener classes forward clicks on
 * the back, close and send buttons to the handler's back, clearReplyUser and send methods.
 */
package com.brirora.brirora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;

public class FragmentCommentListBindingImpl extends FragmentCommentListBinding {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry no binding expressions, found by id and placed in slots 7 to 10 of
     * the 11-slot array that mapBindings fills; slots 0 to 6 are the bound views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLabel, 7);
        sViewsWithIds.put(R.id.swipeContainer, 8);
        sViewsWithIds.put(R.id.replyLabel, 9);
        sViewsWithIds.put(R.id.messageFiled, 10);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView6;
    // variables
    private OnClickListenerImpl mHandlerClearReplyUserAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created the first time a non-null handler is bound and is reused
     * after that; a rebind only swaps the fragment it points at.
     */
    private OnClickListenerImpl1 mHandlerBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerSendAndroidViewViewOnClickListener;

    public FragmentCommentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 11 views of the inflated root into an array before the private constructor
        // hands them to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCommentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the reply flow in slot 0 and the not-found
        // flow in slot 1. The casts must follow the superclass parameter order, so reordering
        // either side misassigns views.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags used to locate these views during mapping, so they are not treated as
        // bound views again.
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        this.commentList.setTag(null);
        this.content.setTag(null);
        this.emptyView.setTag(null);
        this.mboundView6 = (android.widget.ImageButton) bindings[6];
        this.mboundView6.setTag(null);
        this.replyView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets every listener, the
        // adapter and every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs because 0x20 is part of every mask tested in
                // executeBindings, so it alone forces every branch to run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a flow change, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the ids that the three setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows the variable is not part of this layout.
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.photo.CommentListFragment) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.brirora.brirora.ui.photo.CommentRecyclerViewAdapter) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.photo.CommentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.brirora.brirora.ui.photo.CommentListFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Sets only the handler bit, so the rebind replaces the three click listeners and
            // leaves the flows, adapter and visibilities untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.brirora.brirora.ui.photo.CommentRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The adapter bit feeds only the 0x28 branch, which reattaches the adapter to
            // commentList.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brirora.brirora.ui.photo.CommentListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x10, which is inside both 0x31 and 0x32, so both flows are
            // read again and re-registered against the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration, 0 for the reply flow and
        // 1 for the not-found flow; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveReply((kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.Comment>) object, fieldId);
            case 1 :
                return onChangeViewModelNotFound((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveReply(kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.Comment> ViewModelLiveReply, int fieldId) {
        // Only fieldId 0 marks the flow dirty; any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotFound(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelNotFound, int fieldId) {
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
        synchronized(this) {
            // Snapshotting and zeroing under the lock means a change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.Comment> viewModelLiveReply1 = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelNotFound = null;
        java.lang.Boolean viewModelNotFoundValue = null;
        boolean viewModelNotFoundValueNot = false;
        com.brirora.brirora.ui.photo.CommentListFragment handler = mHandler;
        boolean booleanViewModelNotFoundValue = false;
        com.brirora.brirora.data.model.Comment viewModelLiveReplyValue = null;
        com.brirora.brirora.ui.photo.CommentRecyclerViewAdapter adapter = mAdapter;
        boolean booleanViewModelLiveReplyValueNull = false;
        com.brirora.brirora.ui.photo.CommentListViewModel viewModel = mViewModel;
        OnClickListenerImpl handlerClearReplyUserAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 handlerSendAndroidViewViewOnClickListener = null;

        // 0x33 is the full-refresh, view-model and both flow bits. For example, when only the
        // reply flow emits, dirtyFlags is 0x1: the 0x31 block runs, the 0x32 block is skipped, and
        // only replyView is updated below.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLiveReply()
                    viewModelLiveReply1 = viewModel.getLiveReply();
                }
                // Registers the current reply flow in slot 0 so its later emissions come back
                // through onFieldChange; with a null view model it is called with null.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLiveReply1);
                // read viewModel.getLiveReply().getValue()
                viewModelLiveReplyValue = (viewModelLiveReply1) != null ? viewModelLiveReply1.getValue() : null;


                // read viewModel.getLiveReply().getValue() == null
                booleanViewModelLiveReplyValueNull = (viewModelLiveReplyValue) == (null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getNotFound()
                    viewModelNotFound = viewModel.getNotFound();
                }
                // Registers the not-found flow in slot 1 and is reached for full refreshes,
                // view-model changes and not-found emissions alike.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelNotFound);
                // read viewModel.getNotFound().getValue()
                viewModelNotFoundValue = (viewModelNotFound) != null ? viewModelNotFound.getValue() : null;


                // read viewModel.getNotFound().getValue()
                booleanViewModelNotFoundValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotFoundValue);
                // read viewModel.getNotFound().getValue() ? false : true
                viewModelNotFoundValueNot = !booleanViewModelNotFoundValue;
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {


            // With a null handler all three locals stay null, so the calls below remove the click
            // listeners from the three buttons.
            if (handler != null) {
                // read handler::clearReplyUser
                handlerClearReplyUserAndroidViewViewOnClickListener = (((mHandlerClearReplyUserAndroidViewViewOnClickListener == null) ? (mHandlerClearReplyUserAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerClearReplyUserAndroidViewViewOnClickListener).setValue(handler));
                // read handler::back
                handlerBackAndroidViewViewOnClickListener = (((mHandlerBackAndroidViewViewOnClickListener == null) ? (mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerBackAndroidViewViewOnClickListener).setValue(handler));
                // read handler::send
                handlerSendAndroidViewViewOnClickListener = (((mHandlerSendAndroidViewViewOnClickListener == null) ? (mHandlerSendAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerSendAndroidViewViewOnClickListener).setValue(handler));
            }
        }

        // The same 0x24 test as above, so listeners are only reassigned when the handler changes
        // or on a full refresh.
        if ((dirtyFlags & 0x24L) != 0) {

            this.backButton.setOnClickListener(handlerBackAndroidViewViewOnClickListener);
            this.closeButton.setOnClickListener(handlerClearReplyUserAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(handlerSendAndroidViewViewOnClickListener);
        }
            if ((dirtyFlags & 0x28L) != 0) {

                this.commentList.setAdapter(adapter);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                // commentList receives the negated flag and emptyView the flag itself, so the two
                // always get opposite values.
                com.brirora.brirora.utils.VisibilityBindingAdapter.show(this.commentList, viewModelNotFoundValueNot);
                com.brirora.brirora.utils.VisibilityBindingAdapter.show(this.emptyView, booleanViewModelNotFoundValue);
            }
            if ((dirtyFlags & 0x31L) != 0) {

                // Receives true whenever the reply value is null, including when there is no view
                // model or flow.
                com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.replyView, booleanViewModelLiveReplyValueNull);
            }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.brirora.brirora.ui.photo.CommentListFragment value;
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.photo.CommentListFragment value) {
            this.value = value;
            // Returns null for a null fragment so the caller ends up with no listener rather than
            // one pointing at nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the fragment that was current at the last bind.
            this.value.clearReplyUser(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private com.brirora.brirora.ui.photo.CommentListFragment value;
        public OnClickListenerImpl1 setValue(com.brirora.brirora.ui.photo.CommentListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Backs the back button, assigned to backButton in executeBindings.
            this.value.back(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private com.brirora.brirora.ui.photo.CommentListFragment value;
        public OnClickListenerImpl2 setValue(com.brirora.brirora.ui.photo.CommentListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Backs the send button, the ImageButton held in mboundView6.
            this.value.send(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
