/*
 * Fills one circle row from a Circle model: the cover image, the owner's icon, the name, an
 * optional description and up to seven member icons. setCircle and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * instance lock, reads every value from the circle once, and pushes the values to the views
 * through the shared binding adapters. The constructor must map and store every view before it
 * calls invalidateAll, because the first binding pass writes into all of the view fields.
 */
package com.brirora.brirora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirora.brirora.R;

public class ItemCircleBindingImpl extends ItemCircleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression are placed through this table:
        // userListView goes into slot 19 of the 20-slot array that the constructor hands to the
        // parent class.
        sViewsWithIds.put(R.id.userListView, 19);
    }
    // views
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
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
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

    public ItemCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 20-element array indexed by slot, using
        // sViewsWithIds for views known only by id; the private constructor then casts each slot
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false; slots 0, 1 and 19 go to the parent constructor.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            );
        // Tags are cleared only on the views mapped by binding slot; userListView in slot 19 was
        // found by id, so it is left alone.
        this.contentLayout.setTag(null);
        this.coverImage.setTag(null);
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
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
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
        // setRootTag records this binding on the root view; invalidateAll then replaces the
        // all-ones initial mDirtyFlags with 0x2 and schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 alone is enough for a full refresh, since executeBindings tests the mask 0x3.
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
        // Only variable id 4 is handled, the same id that setCircle reports through
        // notifyPropertyChanged; any other id returns false and changes nothing, and a non-Circle
        // value fails the cast with ClassCastException.
        if (4 == variableId) {
            setCircle((com.brirora.brirora.data.model.Circle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCircle(@Nullable com.brirora.brirora.data.model.Circle Circle) {
        this.mCircle = Circle;
        synchronized(this) {
            // Bit 0x1 marks the circle as changed; requestRebind schedules executeBindings instead
            // of running it here, so several setter calls made before the pass runs lead to a
            // single update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so a setCircle that arrives while the
        // views are being updated sets its bit afresh and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.util.List<java.lang.String> java_util_List_String_memberUserIDs = null;
        int memberCount = 0;
        boolean member5_hidden = false;
        boolean member1_hidden = false;
        boolean member6_hidden = false;
        boolean member3_hidden = false;
        boolean member4_hidden = false;
        boolean member0_hidden = false;
        boolean member2_hidden = false;
        // local field declarations
        com.brirora.brirora.data.model.Circle circle = mCircle;
        java.lang.String java_lang_String_description = null;
        java.lang.String java_lang_String_ownerID = null;
        java.lang.String member0User = null;
        java.lang.String member5User = null;
        java.lang.String member6User = null;
        java.lang.String member4User = null;
        boolean descriptionHidden = false;
        java.lang.String member3User = null;
        java.lang.String member1User = null;
        java.lang.String java_lang_String_circleID = null;
        java.lang.String member2User = null;
        boolean java_lang_Boolean_hasDescription = false;
        java.lang.String java_lang_String_name = null;

        // With a null circle nothing is read: the name, ids and description stay null,
        // descriptionHidden ends true and memberCount stays 0, so every member slot is hidden.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (circle != null) {
                        // read circle.ownerID
                        java_lang_String_ownerID = circle.getOwnerID();
                        // read circle.desc
                        java_lang_String_description = circle.getDesc();
                        // read circle.memberUserIDs
                        java_util_List_String_memberUserIDs = circle.getMemberUserIDs();
                        // read circle.name
                        java_lang_String_name = circle.getName();
                        // read circle.circleID
                        java_lang_String_circleID = circle.getCircleID();
                        // read circle.hasDescription()
                        java_lang_Boolean_hasDescription = circle.hasDescription();
                    }


                    // read !circle.hasDescription()
                    descriptionHidden = !java_lang_Boolean_hasDescription;
            // A circle with a null member list is treated like an empty one; ids past index 6 are
            // never read, so at most seven member icons show.
            if (java_util_List_String_memberUserIDs != null) {
                // getFromList yields null for indices past the end of the list
                member0User = getFromList(java_util_List_String_memberUserIDs, 0);
                member1User = getFromList(java_util_List_String_memberUserIDs, 1);
                member2User = getFromList(java_util_List_String_memberUserIDs, 2);
                member3User = getFromList(java_util_List_String_memberUserIDs, 3);
                member4User = getFromList(java_util_List_String_memberUserIDs, 4);
                member5User = getFromList(java_util_List_String_memberUserIDs, 5);
                member6User = getFromList(java_util_List_String_memberUserIDs, 6);
                // read circle.memberUserIDs.size()
                memberCount = java_util_List_String_memberUserIDs.size();
            }


                // Member n is hidden when fewer than n+1 ids exist; for example, with 3 member ids
                // memberCount is 3, so members 0 to 2 show and members 3 to 6 are gone.
                member0_hidden = memberCount < 1;
                member1_hidden = memberCount < 2;
                member2_hidden = memberCount < 3;
                member3_hidden = memberCount < 4;
                member4_hidden = memberCount < 5;
                member5_hidden = memberCount < 6;
                member6_hidden = memberCount < 7;
        }

        // Both blocks test the same mask, so whenever anything is dirty, every view is rewritten
        // from the values computed above.
        if ((dirtyFlags & 0x3L) != 0) {

            com.brirora.brirora.utils.ImageVIewBindingAdapter.circleIcon(this.coverImage, java_lang_String_circleID, 8);
            // The containers run in reverse order of slot: mboundView14/15 show member 0, 12/13
            // member 1, 10/11 member 2, and so on down to 2/3 for member 6.
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.mboundView10, member2_hidden);
            com.brirora.brirora.utils.ImageVIewBindingAdapter.userIcon(this.mboundView11, member2User, 20);
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.mboundView12, member1_hidden);
            com.brirora.brirora.utils.ImageVIewBindingAdapter.userIcon(this.mboundView13, member1User, 20);
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.mboundView14, member0_hidden);
            com.brirora.brirora.utils.ImageVIewBindingAdapter.userIcon(this.mboundView15, member0User, 20);
            // The owner icon has no visibility rule of its own and receives a null id when there
            // is no circle.
            com.brirora.brirora.utils.ImageVIewBindingAdapter.userIcon(this.mboundView16, java_lang_String_ownerID, 20);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, java_lang_String_name);
            // The description view is hidden when hasDescription() is false, but its text is still
            // set, and it is set to null when there is no circle.
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.mboundView18, descriptionHidden);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, java_lang_String_description);
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.mboundView2, member6_hidden);
            com.brirora.brirora.utils.ImageVIewBindingAdapter.userIcon(this.mboundView3, member6User, 20);
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.mboundView4, member5_hidden);
            com.brirora.brirora.utils.ImageVIewBindingAdapter.userIcon(this.mboundView5, member5User, 20);
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.mboundView6, member4_hidden);
            com.brirora.brirora.utils.ImageVIewBindingAdapter.userIcon(this.mboundView7, member4User, 20);
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.mboundView8, member3_hidden);
            com.brirora.brirora.utils.ImageVIewBindingAdapter.userIcon(this.mboundView9, member3User, 20);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): circle
        flag 1 (0x2L): null
    flag mapping end*/
}
