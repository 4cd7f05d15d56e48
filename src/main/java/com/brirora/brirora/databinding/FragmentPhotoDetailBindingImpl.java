/*
 * Binds the photo detail screen's views to a view model's state flows, a fragment click handler
 * and two list adapters. The setters and the flow-change callbacks each set a bit in one shared
 * dirty mask under the object lock and then ask for a rebind. executeBindings later takes and
 * clears that mask, reads only the inputs whose bits are set, and pushes text, visibility, images,
 * a drawable, listeners and adapters to the views. Seven state flows are watched through
 * registration slots 0 to 6, and onFieldChange maps each slot back to its mask bit. Small reusable
 * listener objects forward each click to a method on the current handler fragment.
 */
package com.brirora.brirora.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.brirora.brirora.R;
import com.brirora.brirora.data.model.Circle;
import com.brirora.brirora.data.model.Contest;
import com.brirora.brirora.data.model.Gallery;
import com.brirora.brirora.data.model.Photo;
import com.brirora.brirora.data.model.User;
import com.brirora.brirora.ui.feed.PhotoSummaryRecyclerViewAdapter;
import com.brirora.brirora.ui.photo.GallerySummeryRecyclerViewAdapter;
import com.brirora.brirora.ui.photo.PhotoDetailFragment;
import com.brirora.brirora.ui.photo.PhotoDetailViewModel;
import com.brirora.brirora.utils.ImageVIewBindingAdapter;
import com.brirora.brirora.utils.VisibilityBindingAdapter;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentPhotoDetailBindingImpl extends FragmentPhotoDetailBinding  {

    /**
     * Null because the layout includes no other layouts; it is passed to mapBindings together with
     * the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding expression to array slots 32 to 37,
     * after the 32 tagged views in slots 0 to 31, which gives the 38 slots requested in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in this static block, so every instance shares the same table.
        sViewsWithIds = new android.util.SparseIntArray();
        // The title label lands in slot 32, which the constructor passes to the base class as its
        // last argument; the other five ids fill slots 33 to 37 the same way.
        sViewsWithIds.put(R.id.titleLabel, 32);
        sViewsWithIds.put(R.id.swipeContainer, 33);
        sViewsWithIds.put(R.id.contestBannerBadgeView, 34);
        sViewsWithIds.put(R.id.contestBannerTitleLabel, 35);
        sViewsWithIds.put(R.id.textBackground, 36);
        sViewsWithIds.put(R.id.marketplaceSwitch, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout metaContainerView;
    /**
     * These views, like the LinearLayout above, are held as private fields here and not in the
     * base class; the constructor fills them from slots 3, 6, 11 to 17, 24 and 25, and only
     * executeBindings touches them afterwards.
     */
    @NonNull
    private final android.widget.TextView cameraModelLabelView;
    @NonNull
    private final android.widget.TextView exifCameraModelLabelView;
    @NonNull
    private final android.widget.TextView cameraLensLabelView;
    @NonNull
    private final android.widget.TextView exifCameraLensLabelView;
    @NonNull
    private final android.widget.TextView exifLabelView;
    @NonNull
    private final android.widget.TextView timestampView;
    @NonNull
    private final android.widget.TextView sponsorNameView;
    @NonNull
    private final android.widget.TextView contestDeadlineView;
    @NonNull
    private final android.widget.LinearLayout photoInfoContainerView;
    @NonNull
    private final android.widget.TextView nicknameView;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl10 mHandlerCircleOnClickAndroidViewViewOnClickListener;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl9 mHandlerBackOnClickAndroidViewViewOnClickListener;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl8 mHandlerHandleStaringOnClickAndroidViewViewOnClickListener;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl7 mHandlerOpenOptionsOnClickAndroidViewViewOnClickListener;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl6 mHandlerOpenBrandLensOnClickAndroidViewViewOnClickListener;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl5 mHandlerOpenUserOnClickAndroidViewViewOnClickListener;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl4 mHandlerOpenBrandModelOnClickAndroidViewViewOnClickListener;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl2 mHandlerOpenContestBannerOnClickAndroidViewViewOnClickListener;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl3 mHandlerOpenContestOnClickAndroidViewViewOnClickListener;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl1 mHandlerOpenSpotlightOnClickAndroidViewViewOnClickListener;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl mHandlerOpenCommentOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated root and collects the 38 views into an array by tag or by id,
     * and the private constructor then unpacks that array.
     */
    public FragmentPhotoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indices used below must stay in step with the layout tags and with sViewsWithIds,
     * or a cast puts the wrong view into a field.
     */
    private FragmentPhotoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed fields the base class tracks, matching registration
        // slots 0 to 6 for the view-model flows; the view arguments follow the order of the base
        // class constructor's parameters.
        super(bindingComponent, root, 7
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.Switch) bindings[37]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageButton) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[33]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[32]
            );
        // Clearing each tag removes the binding marker that mapBindings relied on to find the
        // view, which frees the tag once the view is held in a field.
        this.backButton.setTag(null);
        this.captionLabel.setTag(null);
        this.circleLabel.setTag(null);
        this.commentButton.setTag(null);
        this.content.setTag(null);
        this.contestBannerView.setTag(null);
        this.contestContainerView.setTag(null);
        this.contestCoverImage.setTag(null);
        this.contestTitleLabel.setTag(null);
        this.coverImage.setTag(null);
        this.galleriesContainerView.setTag(null);
        this.galleryListView.setTag(null);
        this.lightButton.setTag(null);
        this.marketplaceContainerView.setTag(null);
        // Private final fields must be assigned here in the constructor, each just before its tag
        // is cleared.
        this.metaContainerView = (android.widget.LinearLayout) bindings[11];
        this.metaContainerView.setTag(null);
        this.cameraModelLabelView = (android.widget.TextView) bindings[12];
        this.cameraModelLabelView.setTag(null);
        this.exifCameraModelLabelView = (android.widget.TextView) bindings[13];
        this.exifCameraModelLabelView.setTag(null);
        this.cameraLensLabelView = (android.widget.TextView) bindings[14];
        this.cameraLensLabelView.setTag(null);
        this.exifCameraLensLabelView = (android.widget.TextView) bindings[15];
        this.exifCameraLensLabelView.setTag(null);
        this.exifLabelView = (android.widget.TextView) bindings[16];
        this.exifLabelView.setTag(null);
        this.timestampView = (android.widget.TextView) bindings[17];
        this.timestampView.setTag(null);
        this.sponsorNameView = (android.widget.TextView) bindings[24];
        this.sponsorNameView.setTag(null);
        this.contestDeadlineView = (android.widget.TextView) bindings[25];
        this.contestDeadlineView.setTag(null);
        this.photoInfoContainerView = (android.widget.LinearLayout) bindings[3];
        this.photoInfoContainerView.setTag(null);
        this.nicknameView = (android.widget.TextView) bindings[6];
        this.nicknameView.setTag(null);
        this.menuButton.setTag(null);
        this.noteContainerView.setTag(null);
        this.noteLabel.setTag(null);
        this.similarListView.setTag(null);
        this.similarsContainerView.setTag(null);
        this.sponsorImage.setTag(null);
        this.starButton.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so all views get their initial
        // values even if no variable is ever set.
        invalidateAll();
    }

    /**
     * Replaces the mask with the full-invalidate bit 0x800 instead of ORing it in; every mask
     * tested in executeBindings contains 0x800, so one pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True while any bit remains that executeBindings has not yet consumed, whether it comes from
     * a variable, a flow or a full invalidate.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a value to the typed setter that matches its numeric variable id; a value of the
     * wrong type for that id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.photo.PhotoDetailFragment) variable);
        }
        else if (9 == variableId) {
            setGalleriesAdapter((com.brirora.brirora.ui.photo.GallerySummeryRecyclerViewAdapter) variable);
        }
        else if (27 == variableId) {
            setSimilarsAdapter((com.brirora.brirora.ui.feed.PhotoSummaryRecyclerViewAdapter) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.photo.PhotoDetailViewModel) variable);
        }
        else {
            // For an unknown id nothing is stored and false is returned, telling the caller the id
            // was not handled.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the four setters stores its value, sets its own bit, notifies with the same id that
     * setVariable matches, and requests a rebind; the value is read only when executeBindings
     * runs.
     */
    @Override
    public void setHandler(@Nullable com.brirora.brirora.ui.photo.PhotoDetailFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x80 reaches only the 0x880 tests, so a new handler rebuilds and reinstalls the
            // click listeners and nothing else.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setGalleriesAdapter(@Nullable com.brirora.brirora.ui.photo.GallerySummeryRecyclerViewAdapter GalleriesAdapter) {
        this.mGalleriesAdapter = GalleriesAdapter;
        synchronized(this) {
            // Bit 0x100 reaches only the 0x900 test, so a new galleries adapter resets just the
            // gallery list.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSimilarsAdapter(@Nullable com.brirora.brirora.ui.feed.PhotoSummaryRecyclerViewAdapter SimilarsAdapter) {
        this.mSimilarsAdapter = SimilarsAdapter;
        synchronized(this) {
            // Bit 0x200 reaches only the 0xa00 test, which resets the similar-photo list's
            // adapter.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brirora.brirora.ui.photo.PhotoDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every view-model mask, 0xc7f and each per-flow subset, so a new view
            // model re-reads and re-registers all seven flows.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered flow emits; localFieldId is the slot given to
     * updateStateFlowRegistration, so 0 is isStarred, 1 similar photos, 2 showSwitch, 3 livePhoto,
     * 4 showMeta, 5 liveStar and 6 liveCircle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsStarred((StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLiveSimilarPhotos((StateFlow<java.util.List<com.brirora.brirora.data.model.Photo>>) object, fieldId);
            case 2 :
                return onChangeViewModelShowSwitch((StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLivePhoto((StateFlow<com.brirora.brirora.data.model.Photo>) object, fieldId);
            case 4 :
                return onChangeViewModelShowMeta((StateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLiveStar((StateFlow<com.brirora.brirora.data.model.Photo>) object, fieldId);
            case 6 :
                return onChangeViewModelLiveCircle((StateFlow<com.brirora.brirora.data.model.Circle>) object, fieldId);
        }
        // Any other slot reports no change.
        return false;
    }
    /**
     * Each of the seven handlers sets the bit 1 << slot (slot 3 sets 0x8, for example) and returns
     * true to signal a change; any fieldId other than 0 is ignored and returns false.
     */
    private boolean onChangeViewModelIsStarred(StateFlow<java.lang.Boolean> ViewModelIsStarred, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveSimilarPhotos(StateFlow<java.util.List<com.brirora.brirora.data.model.Photo>> ViewModelLiveSimilarPhotos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSwitch(StateFlow<java.lang.Boolean> ViewModelShowSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLivePhoto(StateFlow<com.brirora.brirora.data.model.Photo> ViewModelLivePhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 is the photo bit, and it drives the largest block in executeBindings:
                    // caption, contest, camera, EXIF, timestamp, user and sponsor views.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMeta(StateFlow<java.lang.Boolean> ViewModelShowMeta, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveStar(StateFlow<com.brirora.brirora.data.model.Photo> ViewModelLiveStar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveCircle(StateFlow<com.brirora.brirora.data.model.Circle> ViewModelLiveCircle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every computed local starts at null or false, each read block fills its locals only when its
     * bit is in the snapshot, and each apply block tests the same mask, so a view is written only
     * when one of its inputs changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The four variables are copied to locals once, so the whole pass works from one set of
        // values.
        PhotoDetailFragment handler = mHandler;
        GallerySummeryRecyclerViewAdapter galleriesAdapter = mGalleriesAdapter;
        PhotoSummaryRecyclerViewAdapter similarsAdapter = mSimilarsAdapter;
        PhotoDetailViewModel viewModel = mViewModel;

        // These stay null unless a non-null handler is bound, and that null is what the 0x880
        // apply block installs on the views when the handler is cleared.
        OnClickListenerImpl10 circleListener = null;
        OnClickListenerImpl9 backListener = null;
        OnClickListenerImpl8 handleStaringListener = null;
        OnClickListenerImpl7 optionsListener = null;
        OnClickListenerImpl6 brandLensListener = null;
        OnClickListenerImpl5 userListener = null;
        OnClickListenerImpl4 brandModelListener = null;
        OnClickListenerImpl2 contestBannerListener = null;
        OnClickListenerImpl3 contestListener = null;
        OnClickListenerImpl1 spotlightListener = null;
        OnClickListenerImpl commentListener = null;

        Drawable starDrawable = null;
        boolean similarsGone = false;
        boolean marketplaceGone = false;
        boolean metaGone = false;
        boolean photoInfoHidden = false;
        boolean contestGone = false;
        boolean captionGone = false;
        boolean galleriesGone = false;
        boolean cameraModelGone = false;
        boolean cameraLensGone = false;
        boolean exifLabelGone = false;
        boolean hasCameraModel = false;
        boolean hasCameraLens = false;
        boolean noteGone = false;
        boolean circleGone = false;
        String timestamp = null;
        String photoID = null;
        String nickname = null;
        String cameraModelLabel = null;
        String cameraLensLabel = null;
        String exifLabel = null;
        String exifCameraModelLabel = null;
        String exifCameraLensLabel = null;
        String sponsorUserID = null;
        String sponsorNickname = null;
        String contestID = null;
        String contestDeadline = null;
        String contestTitle = null;
        String note = null;
        String circleName = null;

        // Handler bit 0x80 or full invalidate 0x800; with a null handler this block is skipped and
        // every listener local stays null.
        if ((dirtyFlags & 0x880L) != 0 && handler != null) {

            // Each listener object is created once and kept in its field; later passes only swap
            // the fragment inside it through setValue.
            if (mHandlerCircleOnClickAndroidViewViewOnClickListener == null) {
                mHandlerCircleOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl10();
            }
            circleListener = mHandlerCircleOnClickAndroidViewViewOnClickListener.setValue(handler);

            if (mHandlerBackOnClickAndroidViewViewOnClickListener == null) {
                mHandlerBackOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl9();
            }
            backListener = mHandlerBackOnClickAndroidViewViewOnClickListener.setValue(handler);

            if (mHandlerHandleStaringOnClickAndroidViewViewOnClickListener == null) {
                mHandlerHandleStaringOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl8();
            }
            handleStaringListener = mHandlerHandleStaringOnClickAndroidViewViewOnClickListener.setValue(handler);

            if (mHandlerOpenOptionsOnClickAndroidViewViewOnClickListener == null) {
                mHandlerOpenOptionsOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl7();
            }
            optionsListener = mHandlerOpenOptionsOnClickAndroidViewViewOnClickListener.setValue(handler);

            if (mHandlerOpenBrandLensOnClickAndroidViewViewOnClickListener == null) {
                mHandlerOpenBrandLensOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl6();
            }
            brandLensListener = mHandlerOpenBrandLensOnClickAndroidViewViewOnClickListener.setValue(handler);

            if (mHandlerOpenUserOnClickAndroidViewViewOnClickListener == null) {
                mHandlerOpenUserOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl5();
            }
            userListener = mHandlerOpenUserOnClickAndroidViewViewOnClickListener.setValue(handler);

            if (mHandlerOpenBrandModelOnClickAndroidViewViewOnClickListener == null) {
                mHandlerOpenBrandModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
            }
            brandModelListener = mHandlerOpenBrandModelOnClickAndroidViewViewOnClickListener.setValue(handler);

            if (mHandlerOpenContestBannerOnClickAndroidViewViewOnClickListener == null) {
                mHandlerOpenContestBannerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            contestBannerListener = mHandlerOpenContestBannerOnClickAndroidViewViewOnClickListener.setValue(handler);

            if (mHandlerOpenContestOnClickAndroidViewViewOnClickListener == null) {
                mHandlerOpenContestOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
            }
            contestListener = mHandlerOpenContestOnClickAndroidViewViewOnClickListener.setValue(handler);

            if (mHandlerOpenSpotlightOnClickAndroidViewViewOnClickListener == null) {
                mHandlerOpenSpotlightOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            spotlightListener = mHandlerOpenSpotlightOnClickAndroidViewViewOnClickListener.setValue(handler);

            if (mHandlerOpenCommentOnClickAndroidViewViewOnClickListener == null) {
                mHandlerOpenCommentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            commentListener = mHandlerOpenCommentOnClickAndroidViewViewOnClickListener.setValue(handler);
        }

        // 0xc7f is the view-model bit, the full-invalidate bit and all seven flow bits, so this
        // test skips every flow read when only the handler or the adapters changed.
        if ((dirtyFlags & 0xc7fL) != 0) {

            // Each per-flow mask joins its own bit with 0x400 and 0x800, so a new view model or a
            // full invalidate re-reads every flow, while a single emission re-reads just its own
            // flow.
            if ((dirtyFlags & 0xc01L) != 0) {
                    // read viewModel.isStarred
                    StateFlow<Boolean> viewModelIsStarred = viewModel != null ? viewModel.isStarred() : null;
                    // Points slot 0 at the current flow, or at null when no view model is bound,
                    // so onFieldChange hears from this flow and not from one belonging to an
                    // earlier view model.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsStarred);
                    // safeUnbox turns a missing flow or a null value into false, so the star shows
                    // as off when no view model is bound.
                    boolean starred = ViewDataBinding.safeUnbox(viewModelIsStarred != null ? viewModelIsStarred.getValue() : null);
                    if (starred) {
                        // Bits 0x4000 and 0x8000 lie above the 12 bits that setters and flows use,
                        // and they record this pass's branch only; they live in the local copy and
                        // never reach mDirtyFlags.
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                    // The drawable comes from the star button's own context; starred true picks
                    // button_star_on.
                    starDrawable = starred
                            ? AppCompatResources.getDrawable(starButton.getContext(), R.drawable.button_star_on)
                            : AppCompatResources.getDrawable(starButton.getContext(), R.drawable.button_star_off);
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    // read viewModel.liveSimilarPhotos
                    StateFlow<List<Photo>> viewModelLiveSimilarPhotos = viewModel != null ? viewModel.getLiveSimilarPhotos() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLiveSimilarPhotos);
                    // Only a null list hides the section; an empty list leaves it visible.
                    similarsGone = (viewModelLiveSimilarPhotos != null ? viewModelLiveSimilarPhotos.getValue() : null) == null;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    // read viewModel.showSwitch
                    StateFlow<Boolean> viewModelShowSwitch = viewModel != null ? viewModel.getShowSwitch() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelShowSwitch);
                    // A null or false showSwitch hides the marketplace container; only true shows
                    // it.
                    marketplaceGone = !ViewDataBinding.safeUnbox(viewModelShowSwitch != null ? viewModelShowSwitch.getValue() : null);
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    // read viewModel.livePhoto
                    StateFlow<Photo> viewModelLivePhoto = viewModel != null ? viewModel.getLivePhoto() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelLivePhoto);
                    // With no photo, every photo-derived string stays null, which hides the photo
                    // info, caption, contest, galleries, camera and EXIF views below.
                    Photo photo = viewModelLivePhoto != null ? viewModelLivePhoto.getValue() : null;
                    Contest contest = null;
                    User user = null;
                    String caption = null;
                    List<Gallery> galleries = null;
                    if (photo != null) {
                        contest = photo.getContest();
                        user = photo.getUser();
                        timestamp = photo.getTimestamp();
                        photoID = photo.getPhotoID();
                        cameraModelLabel = photo.getCameraModelLabel();
                        cameraLensLabel = photo.getCameraLensLabel();
                        caption = photo.getCaption();
                        galleries = photo.getGalleries();
                        exifLabel = photo.getExifLabel();
                        exifCameraLensLabel = photo.getExifCameraLensLabel();
                        exifCameraModelLabel = photo.getExifCameraModelLabel();
                    }
                    // The sponsor is reached through the contest, so it is set only when both the
                    // photo and its contest exist.
                    User sponsor = null;
                    if (contest != null) {
                        sponsor = contest.getSponsor();
                        contestID = contest.getContestID();
                        contestDeadline = contest.getDeadline();
                        contestTitle = contest.getTitle();
                    }
                    // Each label's has and gone flags come from the same null test; the has flags
                    // choose the branch bits that follow.
                    hasCameraModel = cameraModelLabel != null;
                    hasCameraLens = cameraLensLabel != null;
                    photoInfoHidden = photo == null;
                    contestGone = contest == null;
                    cameraModelGone = cameraModelLabel == null;
                    cameraLensGone = cameraLensLabel == null;
                    captionGone = caption == null;
                    galleriesGone = galleries == null;
                    exifLabelGone = exifLabel == null;
                    // 0x20000 marks a camera model as present and 0x10000 as absent; only the
                    // absent bit lets the EXIF model label count as missing further down.
                    if (hasCameraModel) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                    // The lens uses the same scheme: 0x2000 when present, 0x1000 when absent.
                    if (hasCameraLens) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                    // nickname stays null when the photo has no user.
                    if (user != null) {
                        nickname = user.getNickname();
                    }
                    if (sponsor != null) {
                        sponsorUserID = sponsor.getUserID();
                        sponsorNickname = sponsor.getNickname();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    // read viewModel.showMeta
                    StateFlow<Boolean> viewModelShowMeta = viewModel != null ? viewModel.getShowMeta() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelShowMeta);
                    // As with showSwitch, the metadata container is visible only when showMeta
                    // holds true.
                    metaGone = !ViewDataBinding.safeUnbox(viewModelShowMeta != null ? viewModelShowMeta.getValue() : null);
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    // read viewModel.liveStar
                    StateFlow<Photo> viewModelLiveStar = viewModel != null ? viewModel.getLiveStar() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelLiveStar);
                    Photo star = viewModelLiveStar != null ? viewModelLiveStar.getValue() : null;
                    // The note comes from the liveStar flow, not from livePhoto, so the note
                    // container follows slot 5 on its own.
                    note = star != null ? star.getNote() : null;
                    noteGone = note == null;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    // read viewModel.liveCircle
                    StateFlow<Circle> viewModelLiveCircle = viewModel != null ? viewModel.getLiveCircle() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelLiveCircle);
                    Circle circle = viewModelLiveCircle != null ? viewModelLiveCircle.getValue() : null;
                    // Without a circle the label is hidden and its text is set to null.
                    circleGone = circle == null;
                    circleName = circle != null ? circle.getName() : null;
            }
        }

        // the EXIF labels are only shown when the matching camera label is missing
        boolean exifCameraLensMissing = (dirtyFlags & 0x1000L) != 0 && exifCameraLensLabel == null;
        // Worked cases: model "A" sets 0x20000, so the EXIF model view is gone; no model with EXIF
        // model "B" sets 0x10000 but the label is not null, so the view shows; no model and no
        // EXIF label makes it gone.
        boolean exifCameraModelMissing = (dirtyFlags & 0x10000L) != 0 && exifCameraModelLabel == null;
        boolean exifCameraModelGone = false;
        boolean exifCameraLensGone = false;
        // Both flags matter only when the photo was re-read; under any other mask they stay false
        // and are not applied.
        if ((dirtyFlags & 0xc08L) != 0) {
            exifCameraModelGone = hasCameraModel || exifCameraModelMissing;
            exifCameraLensGone = hasCameraLens || exifCameraLensMissing;
        }

        // The apply blocks are independent of one another, and each writes only the views covered
        // by its mask.
        if ((dirtyFlags & 0xc20L) != 0) {
            VisibilityBindingAdapter.gone(this.noteContainerView, noteGone);
            TextViewBindingAdapter.setText(this.noteLabel, note);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            VisibilityBindingAdapter.gone(this.circleLabel, circleGone);
            TextViewBindingAdapter.setText(this.circleLabel, circleName);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            VisibilityBindingAdapter.gone(this.similarsContainerView, similarsGone);
        }
        // The drawable is set as the button's background.
        if ((dirtyFlags & 0xc01L) != 0) {
            ViewBindingAdapter.setBackground(this.starButton, starDrawable);
        }
        // Installs all eleven click listeners together whenever the handler changes, or removes
        // them with null when the handler is null.
        if ((dirtyFlags & 0x880L) != 0) {
            this.backButton.setOnClickListener(backListener);
            this.circleLabel.setOnClickListener(circleListener);
            this.commentButton.setOnClickListener(commentListener);
            this.contestBannerView.setOnClickListener(contestBannerListener);
            this.contestContainerView.setOnClickListener(contestListener);
            this.lightButton.setOnClickListener(spotlightListener);
            this.cameraModelLabelView.setOnClickListener(brandModelListener);
            this.cameraLensLabelView.setOnClickListener(brandLensListener);
            this.nicknameView.setOnClickListener(userListener);
            this.menuButton.setOnClickListener(optionsListener);
            this.starButton.setOnClickListener(handleStaringListener);
        }
        // One photo change rewrites the whole photo section, and text is set even on views that
        // are being hidden, so each view holds the current photo's value.
        if ((dirtyFlags & 0xc08L) != 0) {
            VisibilityBindingAdapter.gone(this.captionLabel, captionGone);
            VisibilityBindingAdapter.gone(this.contestContainerView, contestGone);
            // The image helpers receive IDs, which are null when the photo or contest is absent;
            // the third argument is passed through as written.
            ImageVIewBindingAdapter.contestBanner(this.contestCoverImage, contestID, 0);
            TextViewBindingAdapter.setText(this.contestTitleLabel, contestTitle);
            ImageVIewBindingAdapter.largePhoto(this.coverImage, photoID, 0);
            VisibilityBindingAdapter.gone(this.galleriesContainerView, galleriesGone);
            VisibilityBindingAdapter.gone(this.cameraModelLabelView, cameraModelGone);
            TextViewBindingAdapter.setText(this.cameraModelLabelView, cameraModelLabel);
            VisibilityBindingAdapter.gone(this.exifCameraModelLabelView, exifCameraModelGone);
            TextViewBindingAdapter.setText(this.exifCameraModelLabelView, exifCameraModelLabel);
            VisibilityBindingAdapter.gone(this.cameraLensLabelView, cameraLensGone);
            TextViewBindingAdapter.setText(this.cameraLensLabelView, cameraLensLabel);
            VisibilityBindingAdapter.gone(this.exifCameraLensLabelView, exifCameraLensGone);
            TextViewBindingAdapter.setText(this.exifCameraLensLabelView, exifCameraLensLabel);
            VisibilityBindingAdapter.gone(this.exifLabelView, exifLabelGone);
            TextViewBindingAdapter.setText(this.exifLabelView, exifLabel);
            TextViewBindingAdapter.setText(this.timestampView, timestamp);
            TextViewBindingAdapter.setText(this.sponsorNameView, sponsorNickname);
            TextViewBindingAdapter.setText(this.contestDeadlineView, contestDeadline);
            // The photo info container uses hide while every other toggle here uses gone.
            VisibilityBindingAdapter.hide(this.photoInfoContainerView, photoInfoHidden);
            TextViewBindingAdapter.setText(this.nicknameView, nickname);
            ImageVIewBindingAdapter.userIcon(this.sponsorImage, sponsorUserID, 20);
        }
        // The marketplace container follows showSwitch alone.
        if ((dirtyFlags & 0xc04L) != 0) {
            VisibilityBindingAdapter.gone(this.marketplaceContainerView, marketplaceGone);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            VisibilityBindingAdapter.gone(this.metaContainerView, metaGone);
        }
        // Adapters are set apart from the view model: 0xa00 is the similars bit plus full
        // invalidate, and 0x900 is the galleries bit plus full invalidate.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.similarListView.setAdapter(similarsAdapter);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            this.galleryListView.setAdapter(galleriesAdapter);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        /**
         * The fragment this listener forwards to; it is replaced on each handler rebind.
         */
        private com.brirora.brirora.ui.photo.PhotoDetailFragment value;
        /**
         * Returns null for a null fragment, so the view gets no listener; otherwise returns this
         * same instance.
         */
        public OnClickListenerImpl10 setValue(com.brirora.brirora.ui.photo.PhotoDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to openCircle; executeBindings installs this listener on
            // the circle label.
            this.value.openCircle(view); 
        }
    }
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.photo.PhotoDetailFragment value;
        public OnClickListenerImpl9 setValue(com.brirora.brirora.ui.photo.PhotoDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Installed on the back button.
            this.value.back(view); 
        }
    }
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.photo.PhotoDetailFragment value;
        public OnClickListenerImpl8 setValue(com.brirora.brirora.ui.photo.PhotoDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Installed on the star button, whose background shows the isStarred state.
            this.value.handleStaring(view); 
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.photo.PhotoDetailFragment value;
        public OnClickListenerImpl7 setValue(com.brirora.brirora.ui.photo.PhotoDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Installed on the menu button.
            this.value.openOptions(view); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.photo.PhotoDetailFragment value;
        public OnClickListenerImpl6 setValue(com.brirora.brirora.ui.photo.PhotoDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Installed on the camera lens label, which is shown only when the photo has a lens
            // label.
            this.value.openBrandLens(view); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.photo.PhotoDetailFragment value;
        public OnClickListenerImpl5 setValue(com.brirora.brirora.ui.photo.PhotoDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Installed on the nickname view.
            this.value.openUser(view); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.photo.PhotoDetailFragment value;
        public OnClickListenerImpl4 setValue(com.brirora.brirora.ui.photo.PhotoDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Installed on the camera model label, which is shown only when the photo has a model
            // label.
            this.value.openBrandModel(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.photo.PhotoDetailFragment value;
        public OnClickListenerImpl2 setValue(com.brirora.brirora.ui.photo.PhotoDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Installed on the contest banner view.
            this.value.openContestBanner(view); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.photo.PhotoDetailFragment value;
        public OnClickListenerImpl3 setValue(com.brirora.brirora.ui.photo.PhotoDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Installed on the contest container, which is hidden when the photo has no contest.
            this.value.openContest(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.photo.PhotoDetailFragment value;
        public OnClickListenerImpl1 setValue(com.brirora.brirora.ui.photo.PhotoDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Installed on the light button.
            this.value.openSpotlight(view); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.photo.PhotoDetailFragment value;
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.photo.PhotoDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Installed on the comment button.
            this.value.openComment(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
