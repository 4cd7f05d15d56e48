/*
 * Binds the circle member list screen's views to a CircleMemberListViewModel, a
 * CircleMemberListFragment click handler and three MemberRecyclerViewAdapter instances. Each
 * setter, and each change from an observed StateFlow or LiveData, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits, reads only the values whose
 * bits are set, and pushes them into the views. Four observable slots are tracked (0 liveUser, 1
 * isOwner, 2 liveCircle, 3 nickname), and onFieldChange maps each slot back to its bit. Text typed
 * into searchUserField is written back into viewModel.nickname through an inverse listener, which
 * makes that field two-way.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;

public class FragmentCircleMemberListBindingImpl extends FragmentCircleMemberListBinding  {

    /**
     * Null because the layout passes no included layouts to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have no binding expression of
     * their own; slots 14 to 16 fill the top of the 17-entry array that the private constructor
     * indexes.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.memberListContainerView, 14);
        sViewsWithIds.put(R.id.requestListContainerView, 15);
        sViewsWithIds.put(R.id.inviteListContainerView, 16);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * These two views have no public field in the base class and are kept here only so
     * executeBindings can toggle their visibility.
     */
    private final android.widget.LinearLayout mboundView5;
    // variables
    private OnClickListenerImpl mHandlerCancelInvitingAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created on first use in executeBindings and reused afterwards, with
     * setValue pointing it at whichever handler is current.
     */
    private OnClickListenerImpl1 mHandlerBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerRequestInvitingAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchUserFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the search field's text changes and copies the text into viewModel.nickname.
        // If viewModel or its nickname is null, the typed text is simply not stored. Setting the
        // value notifies the slot 3 observer, which sets bit 0x8, so the next pass writes that
        // same text back into the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickname.getValue()
            //         is viewModel.nickname.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchUserField);
            // localize variables for thread safety
            // viewModel
            com.brirora.brirora.ui.feed.CircleMemberListViewModel viewModel = mViewModel;
            // viewModel.nickname
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nickname != null
            boolean viewModelNicknameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickname = viewModel.getNickname();

                viewModelNicknameJavaLangObjectNull = (viewModelNickname) != (null);
                if (viewModelNicknameJavaLangObjectNull) {




                    viewModelNickname.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit layout: 0x1 liveUser, 0x2 isOwner, 0x4 liveCircle, 0x8 nickname, 0x10 invitesAdapter,
     * 0x20 requestsAdapter, 0x40 handler, 0x80 membersAdapter, 0x100 viewModel, 0x200 full
     * invalidation. It starts with all bits set until the constructor's invalidateAll replaces the
     * value with 0x200.
     */
    private long mDirtyFlags = -1L;

    public FragmentCircleMemberListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Scans the inflated root into a 17-entry array (slots 0 to 16) before delegating, so
        // every cast in the private constructor has an entry to read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCircleMemberListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots (0 to 3) that onFieldChange and the registration
        // calls in executeBindings rely on. The array indices must match the order of the view
        // parameters the base constructor expects.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on each captured view once it has been stored in a field.
        this.acceptButton.setTag(null);
        this.backButton.setTag(null);
        this.content.setTag(null);
        this.contestBannerTitleLabel.setTag(null);
        this.deleteButton.setTag(null);
        this.iconImage.setTag(null);
        this.inviteListView.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.memberListView.setTag(null);
        this.requestListView.setTag(null);
        this.searchUserField.setTag(null);
        this.swipeContainer.setTag(null);
        this.titleLabel.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass applies every binding, including the one-time
        // text watcher setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x200 alone. Every mask tested in executeBindings
                // includes 0x200, so each branch runs on the next pass.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setInvitesAdapter((com.brirora.brirora.ui.feed.MemberRecyclerViewAdapter) variable);
        }
        else if (26 == variableId) {
            setRequestsAdapter((com.brirora.brirora.ui.feed.MemberRecyclerViewAdapter) variable);
        }
        else if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.feed.CircleMemberListFragment) variable);
        }
        else if (19 == variableId) {
            setMembersAdapter((com.brirora.brirora.ui.feed.MemberRecyclerViewAdapter) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.feed.CircleMemberListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvitesAdapter(com.brirora.brirora.ui.feed.MemberRecyclerViewAdapter InvitesAdapter) {
        // Every setter follows the same pattern: store the value, set its own dirty bit under the
        // lock, notify property observers with the variable's id, then request a rebind, so
        // changing one adapter only redoes the branches whose masks include that bit.
        this.mInvitesAdapter = InvitesAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setRequestsAdapter(com.brirora.brirora.ui.feed.MemberRecyclerViewAdapter RequestsAdapter) {
        this.mRequestsAdapter = RequestsAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setHandler(com.brirora.brirora.ui.feed.CircleMemberListFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setMembersAdapter(com.brirora.brirora.ui.feed.MemberRecyclerViewAdapter MembersAdapter) {
        this.mMembersAdapter = MembersAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.brirora.brirora.ui.feed.CircleMemberListViewModel ViewModel) {
        // Bit 0x100 is part of all four viewModel-derived masks (0x301, 0x302, 0x304, 0x308), so a
        // new view model re-reads and re-registers all four observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to the registration calls in executeBindings. An
        // unrecognised slot returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveUser((kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.User>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOwner((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLiveCircle((kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.Circle>) object, fieldId);
            case 3 :
                return onChangeViewModelNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveUser(kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.User> ViewModelLiveUser, int fieldId) {
        // Only fieldId 0 (a change to the whole value) marks the slot dirty; any other field id is
        // ignored and reports no change. The same rule applies to all four handlers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOwner(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsOwner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveCircle(kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.Circle> ViewModelLiveCircle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives while views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirora.brirora.ui.feed.MemberRecyclerViewAdapter invitesAdapter = mInvitesAdapter;
        com.brirora.brirora.ui.feed.MemberRecyclerViewAdapter requestsAdapter = mRequestsAdapter;
        com.brirora.brirora.ui.feed.CircleMemberListFragment handler = mHandler;
        com.brirora.brirora.ui.feed.MemberRecyclerViewAdapter membersAdapter = mMembersAdapter;
        boolean viewModelIsOwnerGetValue = false;
        java.lang.String viewModelLiveUserGetValueGetNickname = null;
        java.lang.String viewModelLiveUserGetValueGetUserID = null;
        com.brirora.brirora.data.model.User viewModelLiveUserGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsOwner = null;
        kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.User> viewModelLiveUser = null;
        boolean viewModelLiveUserGetValueJavaLangObjectNull = false;
        com.brirora.brirora.data.model.Circle viewModelLiveCircleGetValue = null;
        java.lang.String viewModelNicknameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname = null;
        boolean viewModelIsOwnerGetValueNot = false;
        com.brirora.brirora.ui.feed.CircleMemberListViewModel viewModel = mViewModel;
        boolean viewModelLiveCircleGetValueJavaLangObjectNull = false;
        java.lang.String viewModelLiveCircleGetValueGetName = null;
        kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.Circle> viewModelLiveCircle = null;
        OnClickListenerImpl handlerCancelInvitingAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 handlerRequestInvitingAndroidViewViewOnClickListener = null;

        // 0x240 is the handler bit plus the full-invalidation bit.
        if ((dirtyFlags & 0x240L) != 0) {

                // When handler is null, the three local listeners stay null, so the buttons below
                // receive a null click listener. When it is non-null, each cached listener is
                // created once and then re-pointed at the current handler.
                if (handler != null) {
                    // read handler::cancelInviting
                    handlerCancelInvitingAndroidViewViewOnClickListener = (((mHandlerCancelInvitingAndroidViewViewOnClickListener == null) ? (mHandlerCancelInvitingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerCancelInvitingAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::back
                    handlerBackAndroidViewViewOnClickListener = (((mHandlerBackAndroidViewViewOnClickListener == null) ? (mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerBackAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::requestInviting
                    handlerRequestInvitingAndroidViewViewOnClickListener = (((mHandlerRequestInvitingAndroidViewViewOnClickListener == null) ? (mHandlerRequestInvitingAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerRequestInvitingAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // 0x30f covers the four observable bits, the viewModel bit and the full-invalidation bit;
        // each inner block then narrows the check to one slot, for example 0x301 for liveUser.
        if ((dirtyFlags & 0x30fL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveUser
                        viewModelLiveUser = viewModel.getLiveUser();
                    }
                    // Points observable slot 0 at the flow just read, which is null when viewModel
                    // is null, so later emissions from this flow set bit 0x1.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLiveUser);


                    if (viewModelLiveUser != null) {
                        // read viewModel.liveUser.getValue()
                        viewModelLiveUserGetValue = viewModelLiveUser.getValue();
                    }

                    // read (viewModel.liveUser.getValue()) == (null)
                    viewModelLiveUserGetValueJavaLangObjectNull = (viewModelLiveUserGetValue) == (null);
                // A missing user leaves the nickname and userID null and makes the null flag true,
                // and that flag is what the mboundView5 visibility call receives.
                if (viewModelLiveUserGetValue != null) {
                    // read viewModel.liveUser.getValue().getNickname()
                    viewModelLiveUserGetValueGetNickname = viewModelLiveUserGetValue.getNickname();
                    // read viewModel.liveUser.getValue().getUserID()
                    viewModelLiveUserGetValueGetUserID = viewModelLiveUserGetValue.getUserID();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOwner()
                        viewModelIsOwner = viewModel.isOwner();
                    }
                    // Registers the isOwner flow in slot 1, so its emissions set bit 0x2.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsOwner);


                    if (viewModelIsOwner != null) {
                        // read viewModel.isOwner().getValue()
                        viewModelIsOwnerGetValue = ViewDataBinding.safeUnbox(viewModelIsOwner.getValue());
                    }
                    // read !(viewModel.isOwner().getValue())
                    viewModelIsOwnerGetValueNot = !(viewModelIsOwnerGetValue);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveCircle
                        viewModelLiveCircle = viewModel.getLiveCircle();
                    }
                    // Registers the liveCircle flow in slot 2, so its emissions set bit 0x4.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelLiveCircle);


                    if (viewModelLiveCircle != null) {
                        // read viewModel.liveCircle.getValue()
                        viewModelLiveCircleGetValue = viewModelLiveCircle.getValue();
                    }

                    // read (viewModel.liveCircle.getValue()) == (null)
                    viewModelLiveCircleGetValueJavaLangObjectNull = (viewModelLiveCircleGetValue) == (null);
                // A null circle leaves the name null and the null flag true; both are used in the
                // 0x304 block at the end.
                if (viewModelLiveCircleGetValue != null) {
                    // read viewModel.liveCircle.getValue().getName()
                    viewModelLiveCircleGetValueGetName = viewModelLiveCircleGetValue.getName();
                }

            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelNickname = viewModel.getNickname();
                    }
                    // nickname is a LiveData, not a StateFlow, so it uses the LiveData variant of
                    // the registration for slot 3.
                    updateLiveDataRegistration(3, viewModelNickname);


                    if (viewModelNickname != null) {
                        // read viewModel.nickname.getValue()
                        viewModelNicknameGetValue = viewModelNickname.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x240L) != 0) {

            // acceptButton triggers requestInviting, backButton triggers back, and deleteButton
            // triggers cancelInviting.
            this.acceptButton.setOnClickListener(handlerRequestInvitingAndroidViewViewOnClickListener);
            this.backButton.setOnClickListener(handlerBackAndroidViewViewOnClickListener);
            this.deleteButton.setOnClickListener(handlerCancelInvitingAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contestBannerTitleLabel, viewModelLiveUserGetValueGetNickname);
            // userIcon receives the user's id, which is null when no user is present, together
            // with the fixed value 20.
            com.brirora.brirora.utils.ImageVIewBindingAdapter.userIcon(this.iconImage, viewModelLiveUserGetValueGetUserID, 20);
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.mboundView5, viewModelLiveUserGetValueJavaLangObjectNull);
        }
        // Each adapter is set only when its own setter ran (0x10, 0x80 or 0x20) or on a full
        // invalidation, so an unrelated change does not reset a list.
        if ((dirtyFlags & 0x210L) != 0) {

            this.inviteListView.setAdapter(invitesAdapter);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Passes true to the gone adapter when the user is not the owner or the ownership
            // value is unknown.
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.mboundView3, viewModelIsOwnerGetValueNot);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.memberListView.setAdapter(membersAdapter);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.requestListView.setAdapter(requestsAdapter);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Writes the current nickname into the search field; this is the forward half of the
            // two-way binding whose reverse half is searchUserFieldandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchUserField, viewModelNicknameGetValue);
        }
        // Only the 0x200 bit enters this block, so the text watcher is installed only on full
        // invalidation; the listener field never changes, so installing it again on other passes
        // is unnecessary.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchUserField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)searchUserFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // When the circle is null, swipeContainer gets a true flag for the invisible adapter
            // and titleLabel gets null text.
            com.brirora.brirora.utils.VisibilityBindingAdapter.invisible(this.swipeContainer, viewModelLiveCircleGetValueJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelLiveCircleGetValueGetName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler whose cancelInviting method receives deleteButton clicks.
         */
        private com.brirora.brirora.ui.feed.CircleMemberListFragment value;
        /**
         * Returns null for a null handler, so the caller installs no listener instead of one that
         * would dereference null when clicked.
         */
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.feed.CircleMemberListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the handler. The value is the one set by the most
            // recent setValue call.
            this.value.cancelInviting(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern as OnClickListenerImpl, but forwards clicks to the handler's back method.
         */
        private com.brirora.brirora.ui.feed.CircleMemberListFragment value;
        public OnClickListenerImpl1 setValue(com.brirora.brirora.ui.feed.CircleMemberListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.back(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Same pattern again, forwarding acceptButton clicks to requestInviting.
         */
        private com.brirora.brirora.ui.feed.CircleMemberListFragment value;
        public OnClickListenerImpl2 setValue(com.brirora.brirora.ui.feed.CircleMemberListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.requestInviting(view); 
        }
    }
}
