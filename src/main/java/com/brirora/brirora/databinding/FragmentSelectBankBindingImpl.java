/*
 * Implements the select-bank binding: it locates the layout's views once, keeps a bit set of
 * changed variables, and on each rebind pushes the handler into the back button's click listener
 * and the adapter into the list. Setters set a dirty bit and request a rebind; executeBindings
 * later reads and clears the bits under the same lock and touches only the views whose bits are
 * set. The view model is stored but reaches no view.
 */
package com.brirora.brirora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;

public class FragmentSelectBankBindingImpl extends FragmentSelectBankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives fixed slots 3 and 4 in the bindings array to two views that executeBindings never
        // updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLabel, 3);
        sViewsWithIds.put(R.id.swipeContainer, 4);
    }
    private OnClickListenerImpl mHandlerBackAndroidViewViewOnClickListener;

    public FragmentSelectBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns five views; slots 0 to 2 come from the layout's
        // binding tags, which the private constructor then clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSelectBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // 0x8 is the full-refresh bit and appears in both masks of executeBindings, so the
                // next pass updates every bound view.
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
        // 11 and 2 are the ids setHandler and setAdapter report through notifyPropertyChanged; 30
        // routes to setViewModel, and an unknown id returns false and changes nothing.
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.account.SelectBankFragment) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.brirora.brirora.ui.account.BankCodeItemRecyclerViewAdapter) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.account.SelectBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.brirora.brirora.ui.account.SelectBankFragment Handler) {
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
    public void setViewModel(@Nullable com.brirora.brirora.ui.account.SelectBankViewModel ViewModel) {
        // Only stores the reference: no bit is set and no rebind is requested, so this alone
        // refreshes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running meanwhile leaves its bit for the
        // next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirora.brirora.ui.account.SelectBankFragment handler = mHandler;
        com.brirora.brirora.ui.account.BankCodeItemRecyclerViewAdapter adapter = mAdapter;
        // 0x9 means handler or full refresh and 0xa means adapter or full refresh; after only
        // setAdapter the flags are 0x2, 0x2 & 0x9 is 0, so just the list adapter is replaced.
        if ((dirtyFlags & 0x9L) != 0) {
            this.backButton.setOnClickListener((handler != null) ? (((mHandlerBackAndroidViewViewOnClickListener == null) ? (mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerBackAndroidViewViewOnClickListener).setValue(handler)) : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.bankListView.setAdapter(adapter);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.account.SelectBankFragment value;
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.account.SelectBankFragment value) {
            this.value = value;
            // Returning null for a null handler lets the caller clear the button's listener in one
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
