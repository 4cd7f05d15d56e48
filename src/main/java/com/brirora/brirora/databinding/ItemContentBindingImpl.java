/*
 * Fills the item_content views from a Content value. setContent records the value, sets dirty bit
 * 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings clears the bits under a
 * lock, then passes content.image to the cover adapter and content.title to the title label
 * whenever either bit was set.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;

public class ItemContentBindingImpl extends ItemContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only textBackground is located by id, in slot 3. Slots 0 to 2 are the tagged views that
        // executeBindings updates.
        sViewsWithIds.put(R.id.textBackground, 3);
    }

    /**
     * Bit 0x1 is content and 0x2 is a full invalidation. The initial -1 is replaced by 0x2 once
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the textBackground view, is passed third to match the base constructor's
        // parameter order, even though the title in slot 2 comes last.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // textBackground's tag is left alone because that view was found by id rather than by a
        // binding tag.
        this.contentLayout.setTag(null);
        this.coverImage.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so an invalidation rebinds both the cover and the
            // title.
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
        // Id 7 is the only id this binding accepts. Any other id returns false without a change.
        if (7 == variableId) {
            setContent((com.brirora.brirora.data.model.Content) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContent(@Nullable com.brirora.brirora.data.model.Content Content) {
        this.mContent = Content;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking the snapshot and clearing the flags together keeps a setContent that runs
            // mid-pass queued for the next pass.
            mDirtyFlags = 0;
        }
        com.brirora.brirora.data.model.Content content = mContent;
        java.lang.String contentCover = null;
        java.lang.String contentTitle = null;

        // With a null content, both locals stay null, so the cover adapter receives a null image
        // and the title receives null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (content != null) {
                    // read content.image
                    contentCover = content.getImage();
                    // read content.title
                    contentTitle = content.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover comes from content.image. The third argument 0 is passed to the adapter
            // unchanged.
            com.brirora.brirora.utils.ImageVIewBindingAdapter.contentCover(this.coverImage, contentCover, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, contentTitle);
        }
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
