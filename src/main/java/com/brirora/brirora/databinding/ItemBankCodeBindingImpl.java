/*
 * Finds the two views of the bank code item, passes them to ItemBankCodeBinding with no observed
 * fields, and tracks a single dirty bit. setBankCodeItem only stores its argument and
 * executeBindings only clears the bit, so the view contents are not changed here.
 */
package com.brirora.brirora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;

public class ItemBankCodeBindingImpl extends ItemBankCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // nameLabel is located by id into slot 1 of a two-slot array; slot 0 holds contentLayout.
        sViewsWithIds.put(R.id.nameLabel, 1);
    }

    // runtime flag
    private long mDirtyFlags = -1L;

    public ItemBankCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemBankCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Leaves 0x2 pending and requests a rebind, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the only variable handled; any other id returns false without storing anything.
        if (3 == variableId) {
            setBankCodeItem((com.brirora.brirora.data.model.BankCodeItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBankCodeItem(@Nullable com.brirora.brirora.data.model.BankCodeItem BankCodeItem) {
        // No dirty bit or rebind follows, so a new item causes no binding pass.
        this.mBankCodeItem = BankCodeItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags to zero is all this pass does.
            mDirtyFlags = 0;
        }
    }
}
