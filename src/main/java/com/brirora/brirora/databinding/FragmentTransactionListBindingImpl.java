/*
 * Binds the transaction list screen's views to a fragment handler, a RecyclerView adapter and a
 * view model that exposes three StateFlows: the current action, a not-found flag and the bank.
 * Setters and flow-change callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, reads just the values whose bits are set, and
 * pushes them onto the views. The 0x40 bit set by invalidateAll is part of every mask, so a full
 * invalidation refreshes every view. The click listeners are cached objects whose target fragment
 * is swapped on each rebind that has a handler.
 */
package com.brirora.brirora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brirora.brirora.R;
import com.brirora.brirora.data.model.Action;
import com.brirora.brirora.data.model.Bank;
import com.brirora.brirora.ui.account.TransactionListFragment;
import com.brirora.brirora.ui.account.TransactionListViewModel;
import com.brirora.brirora.ui.account.TransactionRecyclerViewAdapter;
import com.brirora.brirora.utils.VisibilityBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentTransactionListBindingImpl extends FragmentTransactionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that carry an id but no binding expression to slots 9 and 10 of the
     * bindings array; the private constructor reads those slots for titleLabel and swipeContainer.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLabel, 9);
        sViewsWithIds.put(R.id.swipeContainer, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private OnClickListenerImpl mHandlerHandleRequestAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on the first rebind with a non-null handler and then
     * reused; later rebinds only reset their target fragment.
     */
    private OnClickListenerImpl1 mHandlerBackAndroidViewViewOnClickListener;
    // dirty flags: 0x1 liveAction, 0x2 notFound, 0x4 liveBank, 0x8 handler, 0x10 adapter, 0x20 viewModel, 0x40 all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and collects 11 views into an array indexed by their
     * binding tags or by sViewsWithIds, then hands it to the private constructor.
     */
    public FragmentTransactionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one observable slot per StateFlow handled in onFieldChange: 0 for
        // liveAction, 1 for notFound and 2 for liveBank.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Button) bindings[8]
            );
        // Clears the tags that mapBindings used to locate each bound view, now that the references
        // are held in fields.
        this.backButton.setTag(null);
        this.content.setTag(null);
        this.emptyView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.transactionListView.setTag(null);
        this.transferButton.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value with just 0x40 and schedules the first
        // executeBindings, so every view is filled once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class holds this lock, and executeBindings
        // swaps it to 0 under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first pass, and again after any setter or
            // flow change until the next pass clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids tested here are the same ids each setter passes to notifyPropertyChanged. An
        // unknown id changes nothing and returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.account.TransactionListFragment) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.brirora.brirora.ui.account.TransactionRecyclerViewAdapter) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.account.TransactionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment and marks bit 0x8, so the next pass rewires both click listeners, then
     * notifies observers of this binding before scheduling the rebind.
     */
    public void setHandler(@Nullable com.brirora.brirora.ui.account.TransactionListFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x10 only reaches the setAdapter call on transactionListView at the end of
     * executeBindings.
     */
    public void setAdapter(@Nullable com.brirora.brirora.ui.account.TransactionRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in the masks of all three flow groups, so a new view model makes the next pass
     * re-read and re-register every flow.
     */
    public void setViewModel(@Nullable com.brirora.brirora.ui.account.TransactionListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration in executeBindings. Each
        // slot maps to one dirty bit: 0 to 0x1, 1 to 0x2 and 2 to 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveAction((kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.Action>) object, fieldId);
            case 1 :
                return onChangeViewModelNotFound((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLiveBank((kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.Bank>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveAction(kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.Action> ViewModelLiveAction, int fieldId) {
        // Only fieldId 0 marks the flow dirty, and returning true lets the base class schedule a
        // rebind; any other id is ignored and returns false.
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
    private boolean onChangeViewModelLiveBank(kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.Bank> ViewModelLiveBank, int fieldId) {
        if (fieldId == 0) {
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
            // Taking and clearing the flags in one locked step means a change that arrives while
            // views are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works from one set of
        // references even if a setter runs meanwhile.
        TransactionListFragment handler = mHandler;
        TransactionRecyclerViewAdapter adapter = mAdapter;
        TransactionListViewModel viewModel = mViewModel;
        StateFlow<Action> viewModelLiveAction = null;
        Action viewModelLiveActionGetValue = null;
        String viewModelLiveActionGetValueSummaryLabel = null;
        boolean viewModelLiveActionGetValueNull = false;
        boolean viewModelLiveActionGetValueNotNull = false;
        StateFlow<Boolean> viewModelNotFound = null;
        Boolean viewModelNotFoundGetValue = null;
        boolean viewModelNotFoundSafeUnbox = false;
        boolean viewModelNotFoundNegated = false;
        StateFlow<Bank> viewModelLiveBank = null;
        Bank viewModelLiveBankGetValue = null;
        String viewModelLiveBankGetValueBalanceLabel = null;
        Integer viewModelLiveBankGetValueBalance = null;
        boolean viewModelLiveBankGetValueNull = false;
        boolean viewModelLiveBankGetValueNotNull = false;
        boolean viewModelLiveBankBalanceAbove250 = false;
        OnClickListenerImpl1 handlerBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl handlerHandleRequestAndroidViewViewOnClickListener = null;

        // 0x48 is handler or all. With a null handler both listener locals stay null, so the later
        // setOnClickListener calls clear the buttons' listeners.
        if ((dirtyFlags & 0x48L) != 0) {
                if(handler != null) {
                    // read handler::handleRequest
                    handlerHandleRequestAndroidViewViewOnClickListener = (mHandlerHandleRequestAndroidViewViewOnClickListener == null) ? (mHandlerHandleRequestAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerHandleRequestAndroidViewViewOnClickListener;
                    // setValue returns the listener itself for a non-null fragment, which the
                    // check above guarantees here.
                    handlerHandleRequestAndroidViewViewOnClickListener = handlerHandleRequestAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::back
                    handlerBackAndroidViewViewOnClickListener = (mHandlerBackAndroidViewViewOnClickListener == null) ? (mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerBackAndroidViewViewOnClickListener;
                    handlerBackAndroidViewViewOnClickListener = handlerBackAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        // 0x67 covers the three flow bits, viewModel and all; each inner block then narrows this
        // to its own flow bit plus 0x60.
        if ((dirtyFlags & 0x67L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.liveAction
                    viewModelLiveAction = viewModel.getLiveAction();
                }
                // Registration runs before the value is read so that later emissions of this flow
                // reach onFieldChange through slot 0. It also runs on a null flow, which keeps the
                // slot in step with the current view model.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLiveAction);
                if (viewModelLiveAction != null) {
                    viewModelLiveActionGetValue = viewModelLiveAction.getValue();
                }
                if (viewModelLiveActionGetValue != null) {
                    viewModelLiveActionGetValueSummaryLabel = viewModelLiveActionGetValue.getSummaryLabel();
                }
                // With no action, Null is true and NotNull is false, so mboundView2 and
                // mboundView3 always get opposite flags; the summary label stays null.
                viewModelLiveActionGetValueNull = ViewDataBinding.safeUnbox(viewModelLiveActionGetValue == null);
                viewModelLiveActionGetValueNotNull = ViewDataBinding.safeUnbox(viewModelLiveActionGetValue != null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.notFound
                    viewModelNotFound = viewModel.getNotFound();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelNotFound);
                if (viewModelNotFound != null) {
                    viewModelNotFoundGetValue = viewModelNotFound.getValue();
                }
                // safeUnbox turns a null Boolean into false. So with no view model or no value,
                // emptyView gets false and transactionListView gets true.
                viewModelNotFoundSafeUnbox = ViewDataBinding.safeUnbox(viewModelNotFoundGetValue);
                viewModelNotFoundNegated = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelNotFoundGetValue));
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.liveBank
                    viewModelLiveBank = viewModel.getLiveBank();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelLiveBank);
                if (viewModelLiveBank != null) {
                    viewModelLiveBankGetValue = viewModelLiveBank.getValue();
                }
                if (viewModelLiveBankGetValue != null) {
                    viewModelLiveBankGetValueBalanceLabel = viewModelLiveBankGetValue.getBalanceLabel();
                    viewModelLiveBankGetValueBalance = viewModelLiveBankGetValue.getBalance();
                }
                // A null bank leaves the Integer balance null, which safeUnbox reads as 0; 0 > 250
                // is false, so the button stays disabled. A balance of exactly 250 also disables
                // it, and 251 enables it.
                viewModelLiveBankGetValueNull = ViewDataBinding.safeUnbox(viewModelLiveBankGetValue == null);
                viewModelLiveBankGetValueNotNull = ViewDataBinding.safeUnbox(viewModelLiveBankGetValue != null);
                // transfer is only enabled when the balance exceeds 250
                viewModelLiveBankBalanceAbove250 = ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(viewModelLiveBankGetValueBalance) > 250);
            }
        }
        // Views are written only after all values are computed, and each block uses the same mask
        // as the block that computed its inputs.
        if ((dirtyFlags & 0x48L) != 0) {
            this.backButton.setOnClickListener(handlerBackAndroidViewViewOnClickListener);
            this.transferButton.setOnClickListener(handlerHandleRequestAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // emptyView and transactionListView receive opposite flags, so exactly one of them is
            // passed true.
            VisibilityBindingAdapter.show(this.emptyView, viewModelNotFoundSafeUnbox);
            VisibilityBindingAdapter.show(this.transactionListView, viewModelNotFoundNegated);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // mboundView2 takes the summary label with the action-is-null flag, while mboundView3
            // takes the opposite flag.
            VisibilityBindingAdapter.gone(this.mboundView2, viewModelLiveActionGetValueNull);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelLiveActionGetValueSummaryLabel);
            VisibilityBindingAdapter.gone(this.mboundView3, viewModelLiveActionGetValueNotNull);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            VisibilityBindingAdapter.gone(this.mboundView6, viewModelLiveBankGetValueNull);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelLiveBankGetValueBalanceLabel);
            VisibilityBindingAdapter.gone(this.mboundView7, viewModelLiveBankGetValueNotNull);
            // setEnabled is refreshed only on liveBank, viewModel or full invalidation, together
            // with the balance label on mboundView6.
            this.transferButton.setEnabled(viewModelLiveBankBalanceAbove250);
        }
        // 0x50 is adapter or all, so a new view model alone never replaces the list adapter.
        if ((dirtyFlags & 0x50L) != 0) {
            this.transactionListView.setAdapter(adapter);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the fragment that clicks are forwarded to; a rebind with a handler replaces it
         * rather than allocating a new listener.
         */
        private com.brirora.brirora.ui.account.TransactionListFragment value;
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.account.TransactionListFragment value) {
            this.value = value;
            // Returning null for a null fragment makes the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to handleRequest on the fragment; this is wired to
            // transferButton.
            this.value.handleRequest(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks to back and is wired to backButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.account.TransactionListFragment value;
        public OnClickListenerImpl1 setValue(com.brirora.brirora.ui.account.TransactionListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
}
