/*
 * Binds the request-transfer layout to a fragment handler and a view model that exposes a liveBank
 * StateFlow. Setters and flow changes set bits in mDirtyFlags (0x1 for a flow value, 0x2 for the
 * handler, 0x4 for the view model, 0x8 for a full pass) and request a rebind. executeBindings
 * copies and clears the bits, runs the listener block under mask 0xa and runs the bank block under
 * mask 0xd. The bank block reads the current Bank and its BankAccount, fills six private text
 * views and enables the save button from the balance. Three reused listener objects send clicks on
 * the back, photos and save buttons to the handler's back, openEdit and handleRequest methods.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirora.brirora.R;
import com.brirora.brirora.data.model.Bank;
import com.brirora.brirora.data.model.BankAccount;
import com.brirora.brirora.ui.account.RequestTransferFragment;
import com.brirora.brirora.ui.account.RequestTransferViewModel;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentRequestTransferBindingImpl extends FragmentRequestTransferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These id-only views sit in slots 10 and 11 of the bindings array and are cast to the
        // title label and the swipe container.
        sViewsWithIds.put(R.id.titleLabel, 10);
        sViewsWithIds.put(R.id.swipeContainer, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private OnClickListenerImpl mHandlerHandleRequestAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mHandlerOpenEditAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mHandlerBackAndroidViewViewOnClickListener;

    public FragmentRequestTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: slots 0 to 9 hold the tagged views and slots 10
        // and 11 hold the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRequestTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the liveBank StateFlow under id 0.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[1]
            , (FrameLayout) bindings[0]
            , (Button) bindings[2]
            , (Button) bindings[9]
            , (SwipeRefreshLayout) bindings[11]
            , (TextView) bindings[10]
            );
        this.backButton.setTag(null);
        this.content.setTag(null);
        // The six text views in slots 3 to 8 have no ids, so they live only in private fields. In
        // slot order they show bank name, branch, account type, account number, account name and
        // amount.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.photosButton.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone runs both blocks, because masks 0xa and 0xd each include it.
                mDirtyFlags = 0x8L;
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
        // Any id other than the two below leaves this false.
        boolean variableSet = true;
        // 11: handler, 30: viewModel
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.account.RequestTransferFragment) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.account.RequestTransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.brirora.brirora.ui.account.RequestTransferFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 reaches only the listener block, which tests mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brirora.brirora.ui.account.RequestTransferViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the bank block (mask 0xd) fetch the new view model's flow and move the
            // field 0 registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveBank((kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.Bank>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveBank(kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.Bank> ViewModelLiveBank, int fieldId) {
        // Field id 0 sets bit 0x1, which reruns the bank block with the flow's latest value.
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
            // Taking and zeroing the bits under the lock keeps any change that arrives mid-pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RequestTransferFragment handler = mHandler;
        // The locals start at null, 0 and false, so any missing link in the view model, flow, Bank
        // or account chain leaves its texts null and the save button disabled.
        Integer viewModelLiveBank1Balance = null;
        int safeUnboxViewModelLiveBank1Balance = 0;
        Bank viewModelLiveBank1 = null;
        RequestTransferViewModel viewModel = mViewModel;
        boolean safeUnboxViewModelLiveBank1BalanceInt250 = false;
        String viewModelLiveBankAccountAccountNumber = null;
        StateFlow<Bank> viewModelLiveBank = null;
        String viewModelLiveBankAccountAccountName = null;
        BankAccount viewModelLiveBankAccount = null;
        String viewModelLiveBankBankName = null;
        String viewModelLiveBankAccountTypeLabel = null;
        String viewModelLiveBankAmountLabel = null;
        String viewModelLiveBankBranchLabel = null;
        OnClickListenerImpl handlerHandleRequestAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerOpenEditAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 handlerBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xaL) != 0) {
            // A null handler leaves all three listeners null, which clears the clicks on the back,
            // photos and save buttons.
            if (handler != null) {
                // read handler::handleRequest
                handlerHandleRequestAndroidViewViewOnClickListener = (((mHandlerHandleRequestAndroidViewViewOnClickListener == null) ? (mHandlerHandleRequestAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerHandleRequestAndroidViewViewOnClickListener).setValue(handler));
                // read handler::openEdit
                handlerOpenEditAndroidViewViewOnClickListener = (((mHandlerOpenEditAndroidViewViewOnClickListener == null) ? (mHandlerOpenEditAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOpenEditAndroidViewViewOnClickListener).setValue(handler));
                // read handler::back
                handlerBackAndroidViewViewOnClickListener = (((mHandlerBackAndroidViewViewOnClickListener == null) ? (mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerBackAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLiveBank()
                    viewModelLiveBank = viewModel.getLiveBank();
                }
                // Registration runs even for a null flow, so field 0 always follows the current
                // view model.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLiveBank);


                if (viewModelLiveBank != null) {
                    // read viewModel.liveBank.getValue()
                    viewModelLiveBank1 = viewModelLiveBank.getValue();
            }


                // The labels, balance and account all come from the Bank; with no Bank they all
                // stay null and the balance unboxes to 0.
                if (viewModelLiveBank1 != null) {
                    viewModelLiveBankAccountTypeLabel = viewModelLiveBank1.getAccountTypeLabel();
                    viewModelLiveBankAmountLabel = viewModelLiveBank1.getAmountLabel();
                    viewModelLiveBankBranchLabel = viewModelLiveBank1.getBranchLabel();
                    // read viewModel.liveBank.getValue().getBalance()
                    viewModelLiveBank1Balance = viewModelLiveBank1.getBalance();
                    // read viewModel.liveBank.getValue().getAccount()
                    viewModelLiveBankAccount = viewModelLiveBank1.getAccount();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.liveBank.getValue().getBalance())
                safeUnboxViewModelLiveBank1Balance = ViewDataBinding.safeUnbox(viewModelLiveBank1Balance);
                // The bank name in the first text view is read from the account, not from the Bank
                // itself, so it is null when the Bank has no account.
                if (viewModelLiveBankAccount != null) {
                    // read viewModel.liveBank.getValue().getAccount().getAccountNumber()
                    viewModelLiveBankAccountAccountNumber = viewModelLiveBankAccount.getAccountNumber();
                    viewModelLiveBankBankName = viewModelLiveBankAccount.getBankName();
                    // read viewModel.liveBank.getValue().getAccount().getAccountName()
                    viewModelLiveBankAccountAccountName = viewModelLiveBankAccount.getAccountName();
            }


                // the save button is enabled only for a balance above 250
                safeUnboxViewModelLiveBank1BalanceInt250 = safeUnboxViewModelLiveBank1Balance > 250;
        }
        if ((dirtyFlags & 0xaL) != 0) {
                    // Each button gets the listener built above, or null when there is no handler.
                    this.backButton.setOnClickListener(handlerBackAndroidViewViewOnClickListener);
                    this.photosButton.setOnClickListener(handlerOpenEditAndroidViewViewOnClickListener);
                    this.saveButton.setOnClickListener(handlerHandleRequestAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                    // Null strings are passed to setText as they are; this happens whenever the
                    // Bank or its account is missing.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLiveBankBankName);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLiveBankBranchLabel);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelLiveBankAccountTypeLabel);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelLiveBankAccountAccountNumber);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelLiveBankAccountAccountName);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelLiveBankAmountLabel);
                    // For example, a balance of 251 enables the button, while 250, a null balance
                    // or a missing Bank (the last two unbox to 0) leaves it disabled.
                    this.saveButton.setEnabled(safeUnboxViewModelLiveBank1BalanceInt250);
        }
    }
    // Listener Stubs
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.account.RequestTransferFragment value;
        public OnClickListenerImpl1 setValue(com.brirora.brirora.ui.account.RequestTransferFragment value) {
            this.value = value;
            // Returning null for a null handler means the caller sets no listener on the photos
            // button.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openEdit(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.account.RequestTransferFragment value;
        public OnClickListenerImpl2 setValue(com.brirora.brirora.ui.account.RequestTransferFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.account.RequestTransferFragment value;
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.account.RequestTransferFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.handleRequest(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.liveBank
        flag 1 (0x2L): handler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
