/*
 * Implements the select-branch binding: it captures the layout's views once, tracks changed
 * variables in a bit set, and on rebind wires the handler to the back button and the adapter to
 * the list. Setters flag a bit and request a rebind; executeBindings reads and clears the flags
 * under the same lock and updates only the views that were flagged. The view model is kept but
 * never applied to a view.
 */
package com.brirora.brirora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;

public class FragmentSelectBranchBindingImpl extends FragmentSelectBranchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Reserves slots 3 and 4 of the bindings array for the two views that are captured but
        // never updated by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLabel, 3);
        sViewsWithIds.put(R.id.swipeContainer, 4);
    }
    private OnClickListenerImpl mHandlerBackAndroidViewViewOnClickListener;

    public FragmentSelectBranchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of five views; slots 0 to 2 are found through the layout's
        // binding tags, cleared afterwards in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSelectBranchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.backButton.setTag(null);
        this.bankListView.setTag(null);
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the 0x8 bit forces a full pass, because both masks in
                // executeBindings include it.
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
        boolean variableSet = true;
        // setHandler and setAdapter also announce ids 11 and 2 via notifyPropertyChanged; 30 goes
        // to setViewModel, and any other id returns false with no effect.
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.account.SelectBranchFragment) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.brirora.brirora.ui.account.BankCodeItemRecyclerViewAdapter) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.account.SelectBranchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.brirora.brirora.ui.account.SelectBranchFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.brirora.brirora.ui.account.BankCodeItemRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brirora.brirora.ui.account.SelectBranchViewModel ViewModel) {
        // Stores the reference only; with no dirty bit and no rebind, a new view model refreshes
        // nothing on its own.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read-and-clear under the lock means a setter racing with this pass keeps its bit for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirora.brirora.ui.account.SelectBranchFragment handler = mHandler;
        com.brirora.brirora.ui.account.BankCodeItemRecyclerViewAdapter adapter = mAdapter;
        // Masks 0x9 (handler or full) and 0xa (adapter or full): if only setHandler ran, flags are
        // 0x1, 0x1 & 0xa is 0, and just the back button's listener is replaced.
        if ((dirtyFlags & 0x9L) != 0) {
            this.backButton.setOnClickListener((handler != null) ? (((mHandlerBackAndroidViewViewOnClickListener == null) ? (mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerBackAndroidViewViewOnClickListener).setValue(handler)) : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.bankListView.setAdapter(adapter);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.account.SelectBranchFragment value;
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.account.SelectBranchFragment value) {
            this.value = value;
            // A null handler yields null so the caller can remove the listener in the same
            // expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.back(view); 
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): adapter
    flag mapping end*/
}
