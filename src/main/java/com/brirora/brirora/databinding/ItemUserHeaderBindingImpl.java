/*
 * Binds a User to a profile header layout. The public constructor has the data binding library
 * collect the layout's views into an 18-slot array. It passes most of them to
 * ItemUserHeaderBinding, keeps five more as private fields, and schedules a first bind. setUser
 * stores the user, marks it dirty and requests a rebind. executeBindings then takes and clears the
 * dirty bits under the lock, reads the user's fields, and pushes them into image, text and
 * visibility adapters. A dirty-flag long, guarded by synchronizing on this, is the only link
 * between a setter call and the next binding pass.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brirora.brirora.R;
import com.brirora.brirora.data.model.User;
import com.brirora.brirora.utils.ImageVIewBindingAdapter;
import com.brirora.brirora.utils.VisibilityBindingAdapter;

public class ItemUserHeaderBindingImpl extends ItemUserHeaderBinding {

    /**
     * Null because mapBindings is given no included binding layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 8 to 17 of the bindings array are filled by looking these view ids up, while slots
        // 0 to 7 come from views the layout marks for binding; the superclass constructor's casts
        // rely on exactly this index layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerContainerView, 8);
        sViewsWithIds.put(R.id.textBackground, 9);
        sViewsWithIds.put(R.id.labelContainerView, 10);
        sViewsWithIds.put(R.id.feedButtonView, 11);
        sViewsWithIds.put(R.id.galleryButtonView, 12);
        sViewsWithIds.put(R.id.circleButtonView, 13);
        sViewsWithIds.put(R.id.archiveButtonContainerView, 14);
        sViewsWithIds.put(R.id.archiveButtonView, 15);
        sViewsWithIds.put(R.id.contestButtonContainerView, 16);
        sViewsWithIds.put(R.id.contestButtonView, 17);
    }
    /**
     * Bound views without a public field: the root, the nickname text, the two views whose
     * visibility follows isOfficial and isAmbassador, and the bio text.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final View mboundView3;
    private final View mboundView4;
    private final TextView mboundView5;

    public ItemUserHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 is the slot count, one for each index 0 to 17 used in the constructor below; a
        // smaller count would leave the higher indices out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemUserHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[13]
            , (ConstraintLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[10]
            , (View) bindings[9]
            , (TextView) bindings[6]
            );
        // Each bound view's tag is cleared once mapBindings has used it to place the view, and
        // setRootTag then records this binding on the root view.
        this.coverImage.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.userLinkLabel.setTag(null);
        setRootTag(root);
        // Runs the first pass while mUser is still null, so every view starts from the empty-user
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, replacing the all-ones start value; bit 1 alone is
                // enough to make executeBindings refresh every view.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (29 == variableId) {
                setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy then clear under the lock: a setUser arriving during this pass sets its bit again
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userBio = null;
        Boolean userIsAmbassador = null;
        User user = mUser;
        String userUserId = null;
        Boolean userIsOfficial = null;
        String userUrl = null;
        String userNickname = null;
        boolean userBioIsNull = false;
        boolean userUrlIsNull = false;
        boolean userIsAmbassadorBooleanInvert = false;
        boolean userIsOfficialBooleanInvert = false;

        // Mask 0x3 covers both the user bit and the full-rebind bit, so either one recomputes
        // every value. safeUnbox turns a null Boolean into false, so an isOfficial of null or
        // false yields an inverted value of true, and only true yields false.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null user every string and both Boolean flags stay null, so the bio and
                // url checks come out true and both inverted flags come out true.
                if (user != null) {
                    // read user.getBio()
                    userBio = user.getBio();
                    // read user.isAmbassador
                    userIsAmbassador = user.isAmbassador;
                    // read user.getUrl()
                    userUrl = user.getUrl();
                    // read user.getNickname()
                    userNickname = user.getNickname();
                    // read user.isOfficial
                    userIsOfficial = user.isOfficial;
                    // read user.getUserID()
                    userUserId = user.getUserID();
                }


                // read (user.getBio()) == (null)
                userBioIsNull = (userBio) == (null);
                // read (user.getUrl()) == (null)
                userUrlIsNull = (userUrl) == (null);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(user.isAmbassador)
                userIsAmbassadorBooleanInvert = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(userIsAmbassador));
                // read !androidx.databinding.ViewDataBinding.safeUnbox(user.isOfficial)
                userIsOfficialBooleanInvert = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(userIsOfficial));
        }
        // Example: a user with bio "Hi" and a null url gives the bio view false and the text "Hi",
        // while the link label gets true and a null text.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both images are keyed by the user id alone, so a null user gives each adapter a null
            // id.
            ImageVIewBindingAdapter.userCover(this.coverImage, userUserId, 0);
            ImageVIewBindingAdapter.userIcon(this.iconImage, userUserId, 40);
            TextViewBindingAdapter.setText(this.mboundView2, userNickname);
            VisibilityBindingAdapter.gone(this.mboundView3, userIsOfficialBooleanInvert);
            VisibilityBindingAdapter.gone(this.mboundView4, userIsAmbassadorBooleanInvert);
            VisibilityBindingAdapter.gone(this.mboundView5, userBioIsNull);
            TextViewBindingAdapter.setText(this.mboundView5, userBio);
            VisibilityBindingAdapter.gone(this.userLinkLabel, userUrlIsNull);
            TextViewBindingAdapter.setText(this.userLinkLabel, userUrl);
        }
    }
    // bit 0 (0x1L): user changed, bit 1 (0x2L): full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;
}
