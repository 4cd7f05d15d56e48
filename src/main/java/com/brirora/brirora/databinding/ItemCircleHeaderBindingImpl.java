/*
 * Binds a Circle to a header layout: the circle icon, name and optional description, the owner's
 * icon, and up to seven member icons, each inside its own container view. setCircle stores the
 * circle, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears the dirty bits under the lock. If either bit was set, it
 * reads everything from the current circle and pushes it to the views through the project's image,
 * text and visibility adapters. mDirtyFlags is the state shared between the setters and the
 * binding pass, guarded by synchronizing on this.
 */
package com.brirora.brirora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirora.brirora.R;
import com.brirora.brirora.data.model.Circle;

public class ItemCircleHeaderBindingImpl extends ItemCircleHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are listed here with their slot number, so
        // mapBindings puts them at slots 19 to 21 for the base class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.labelContainerView, 19);
        sViewsWithIds.put(R.id.userListView, 20);
        sViewsWithIds.put(R.id.circleButtonLabel, 21);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public ItemCircleHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array. Slots 0 to 18 hold views located by their layout
        // tags, and slots 19 to 21 hold the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemCircleHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange ignoring every change. Each cast throws
        // ClassCastException if the view type at that slot changes in the layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            );
        // Each bound view's tag is reset to null once it has been placed in the bindings array.
        // The id-only views at slots 19 to 21 are not touched here.
        this.headerContainerView.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll is called only after
        // every view field is assigned, and it schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the all-ones starting value of
                // mDirtyFlags. Bit 0x2 on its own is enough to make executeBindings rebind every
                // view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read uses the same lock as the setters and executeBindings, so a bit set by
        // setCircle on another thread is seen here.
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
        // 4 is the variable id this binding uses for its circle, the same id passed to
        // notifyPropertyChanged in setCircle. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (4 == variableId) {
            setCircle((Circle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCircle(@Nullable Circle Circle) {
        // The field is assigned outside the lock; only the dirty bit is guarded. Bit 0x1 marks the
        // circle as changed.
        this.mCircle = Circle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable circle property are notified first. Then a rebind is
        // requested, so executeBindings later runs with the new value.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered here, so a field change never triggers a rebind.
        // Only setCircle and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step matters: a setCircle made while this
        // pass runs sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The circle is read once into a local, so the whole pass works from one value even if
        // setCircle replaces it meanwhile.
        Circle Circle = mCircle;
        java.lang.String member0 = null;
        java.lang.String member1 = null;
        java.lang.String member2 = null;
        java.lang.String member3 = null;
        java.lang.String member4 = null;
        java.lang.String member5 = null;
        java.lang.String member6 = null;
        java.lang.String name = null;
        java.lang.String id = null;
        java.lang.String ownerID = null;
        java.lang.String desc = null;
        boolean artificialGuardCircle = false;
        java.util.List<java.lang.String> memberUserIDs = null;
        int memberCount = 0;
        boolean hideMember0 = false;
        boolean hideMember1 = false;
        boolean hideMember2 = false;
        boolean hideMember3 = false;
        boolean hideMember4 = false;
        boolean hideMember5 = false;
        boolean hideMember6 = false;

        // 0x3 covers both the circle bit and the invalidate-all bit. Since these are the only
        // flags, any pass with a pending change rebinds all views.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null circle, every string stays null and memberCount stays 0. That hides all
            // seven member containers and also hides the description.
            if (Circle != null) {
                ownerID = Circle.getOwnerID();
                desc = Circle.getDesc();
                memberUserIDs = Circle.getMemberUserIDs();
                name = Circle.getName();
                id = Circle.getCircleID();
            }
            // The description view's flag is true exactly when desc is null; an empty string does
            // not count as missing.
            artificialGuardCircle = desc == null;

            // Indices 0 to 6 are read even when the list is shorter. Whatever getFromList yields
            // past the end goes only to icons whose containers get a true hide flag below.
            if (memberUserIDs != null) {
                member6 = com.brirora.brirora.utils.ListUtilsKt.getFromList(memberUserIDs, 6);
                member3 = com.brirora.brirora.utils.ListUtilsKt.getFromList(memberUserIDs, 3);
                member5 = com.brirora.brirora.utils.ListUtilsKt.getFromList(memberUserIDs, 5);
                member0 = com.brirora.brirora.utils.ListUtilsKt.getFromList(memberUserIDs, 0);
                member4 = com.brirora.brirora.utils.ListUtilsKt.getFromList(memberUserIDs, 4);
                // memberCount stays 0 when the list is null, so every hide flag becomes true.
                memberCount = memberUserIDs.size();
                member1 = com.brirora.brirora.utils.ListUtilsKt.getFromList(memberUserIDs, 1);
                member2 = com.brirora.brirora.utils.ListUtilsKt.getFromList(memberUserIDs, 2);
            }
            // a member slot is hidden when the circle has too few members to fill it
            hideMember0 = androidx.databinding.ViewDataBinding.safeUnbox(memberCount < 1);
            // For example, with 3 member ids memberCount is 3. hideMember0 to hideMember2 are
            // false and hideMember3 to hideMember6 are true, so only the first three member slots
            // show. An eighth id or later is never bound.
            hideMember5 = androidx.databinding.ViewDataBinding.safeUnbox(memberCount < 6);
            hideMember1 = androidx.databinding.ViewDataBinding.safeUnbox(memberCount < 2);
            hideMember6 = androidx.databinding.ViewDataBinding.safeUnbox(memberCount < 7);
            hideMember3 = androidx.databinding.ViewDataBinding.safeUnbox(memberCount < 4);
            hideMember4 = androidx.databinding.ViewDataBinding.safeUnbox(memberCount < 5);
            hideMember2 = androidx.databinding.ViewDataBinding.safeUnbox(memberCount < 3);

            // The circle icon is chosen by the circle id, not its name. With a null circle both id
            // and name are null.
            com.brirora.brirora.utils.ImageVIewBindingAdapter.circleIcon(this.iconImage, id, 8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
            // Member slots pair a container with the icon inside it: mboundView4 and mboundView5
            // hold member 0, mboundView6 and mboundView7 hold member 1, and so on up to
            // mboundView16 and mboundView17 for member 6. Each container takes the matching
            // hideMember flag.
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.mboundView10, hideMember3);
            com.brirora.brirora.utils.ImageVIewBindingAdapter.userIcon(this.mboundView11, member3, 14);
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.mboundView12, hideMember4);
            com.brirora.brirora.utils.ImageVIewBindingAdapter.userIcon(this.mboundView13, member4, 14);
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.mboundView14, hideMember5);
            com.brirora.brirora.utils.ImageVIewBindingAdapter.userIcon(this.mboundView15, member5, 14);
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.mboundView16, hideMember6);
            com.brirora.brirora.utils.ImageVIewBindingAdapter.userIcon(this.mboundView17, member6, 14);
            // mboundView2's visibility follows whether desc is null, and its text is set in either
            // case.
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.mboundView2, artificialGuardCircle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, desc);
            // mboundView3 shows the owner's icon rather than a member's. It has no visibility
            // flag, so it is bound even when ownerID is null.
            com.brirora.brirora.utils.ImageVIewBindingAdapter.userIcon(this.mboundView3, ownerID, 14);
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.mboundView4, hideMember0);
            com.brirora.brirora.utils.ImageVIewBindingAdapter.userIcon(this.mboundView5, member0, 14);
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.mboundView6, hideMember1);
            com.brirora.brirora.utils.ImageVIewBindingAdapter.userIcon(this.mboundView7, member1, 14);
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.mboundView8, hideMember2);
            com.brirora.brirora.utils.ImageVIewBindingAdapter.userIcon(this.mboundView9, member2, 14);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): circle
        flag 1 (0x2L): null
    flag mapping end*/
}
