/*
 * Binds a Transaction to the item_transaction row, but only the icon depends on it.
 * executeBindings reads the transaction's icon user ID and passes it, with 24, to
 * ImageVIewBindingAdapter.userIcon. The four labels are found by id and receive nothing from this
 * class. setTransaction sets dirty bit 0x1 and invalidateAll sets 0x2; either bit triggers the
 * icon update.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brirora.brirora.R;
import com.brirora.brirora.data.model.Transaction;
import com.brirora.brirora.utils.ImageVIewBindingAdapter;

@SuppressWarnings({"all", "UnnecessaryLocalVariable"})
public class ItemTransactionBindingImpl extends ItemTransactionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The labels fill slots 2 to 5 by id; slot 0 is the root layout and slot 1 the icon,
        // matching the casts below.
        sViewsWithIds.put(R.id.titleLabel, 2);
        sViewsWithIds.put(R.id.dateLabel, 3);
        sViewsWithIds.put(R.id.paymentLabel, 4);
        sViewsWithIds.put(R.id.revenueLabel, 5);
    }

    public ItemTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // Tags are cleared on the container and icon only; the id-mapped labels are left as they
        // are.
        this.contentLayout.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 28 is the id accepted for the transaction, the same id setTransaction reports; other ids
        // return false and change nothing.
        if (28 == variableId) {
            setTransaction((Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransaction(@Nullable Transaction Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            // Only marks the change; the icon is redrawn on the next executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step keeps a setTransaction made during this
        // pass from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Transaction transaction = mTransaction;
        java.lang.String transactionIconUserID = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null transaction leaves the ID null, and userIcon still runs with that null.
            if (transaction != null) {
                // read transaction.iconUserID
                transactionIconUserID = transaction.getIconUserID();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageVIewBindingAdapter.userIcon(this.iconImage, transactionIconUserID, 24);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transaction
        flag 1 (0x2L): null
    flag mapping end*/
}
