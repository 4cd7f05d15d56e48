/*
 * Connects the feed screen's views to eight bindable variables: seven RecyclerView adapters, a
 * FeedFragment click handler and a FeedViewModel whose three StateFlows drive the ranking sections
 * and two container visibilities. Each setter and each flow change sets its own bit in mDirtyFlags
 * under a lock and asks for a rebind. executeBindings takes that mask, clears it, and refreshes
 * only the views whose expressions depend on a set bit. Click handling goes through eight small
 * listener objects that are created once, pointed at the current handler on each rebind, and
 * forward clicks to one FeedFragment method each.
 */
package com.brirora.brirora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.brirora.brirora.R;
import com.brirora.brirora.data.model.Content;
import com.brirora.brirora.data.model.Contest;
import com.brirora.brirora.data.model.Magazine;
import com.brirora.brirora.data.model.Photo;
import com.brirora.brirora.data.model.Ranking;
import com.brirora.brirora.data.model.User;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentFeedBindingImpl extends FragmentFeedBinding  {

    /**
     * Null because this layout pulls in no included layouts, so mapBindings has no include slots
     * to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions, keyed by resource id and mapped to fixed slots
     * in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 31, 32 and 33 come after every bound view; the private constructor reads them as
        // the title TextView, the SwipeRefreshLayout and the background View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLabel, 31);
        sViewsWithIds.put(R.id.swipeContainer, 32);
        sViewsWithIds.put(R.id.textBackground, 33);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Like mboundView11 above, these TextViews are reachable only through this class, found by
     * their slot index: 11, 15 and 16 show ranking text, while 21, 24 and 4 only receive click
     * listeners.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private FragmentFeedBindingImpl.OnClickListenerImpl mHandlerOpenActivityViewAndroidViewViewOnClickListener;
    private FragmentFeedBindingImpl.OnClickListenerImpl1 mHandlerOpenSearchViewAndroidViewViewOnClickListener;
    private FragmentFeedBindingImpl.OnClickListenerImpl2 mHandlerOpenMagazinesAndroidViewViewOnClickListener;
    private FragmentFeedBindingImpl.OnClickListenerImpl3 mHandlerOpenTagViewAndroidViewViewOnClickListener;
    private FragmentFeedBindingImpl.OnClickListenerImpl4 mHandlerOpenContestViewAndroidViewViewOnClickListener;
    private FragmentFeedBindingImpl.OnClickListenerImpl5 mHandlerOpenRequestsViewAndroidViewViewOnClickListener;
    private FragmentFeedBindingImpl.OnClickListenerImpl6 mHandlerOpenCirclesViewAndroidViewViewOnClickListener;
    private FragmentFeedBindingImpl.OnClickListenerImpl7 mHandlerOpenPhotoLibraryAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree under root and fills an array of 34 slots; the count must
     * stay one above the highest slot used (33 for the background view), or the last mapped view
     * has nowhere to go.
     */
    public FragmentFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of observed fields, which matches the three localFieldId
     * cases handled in onFieldChange and registered in executeBindings.
     */
    private FragmentFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.Button) bindings[30]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[31]
            );
        // Each view that got a slot has its tag reset to null once it has been found.
        this.circleContainerview.setTag(null);
        this.circleListView.setTag(null);
        this.content.setTag(null);
        this.contentListView.setTag(null);
        this.contestContainerView.setTag(null);
        this.contestTitleLabel.setTag(null);
        this.coverImage.setTag(null);
        this.inspirationListView.setTag(null);
        this.inspirationsContainerView.setTag(null);
        this.magazinesContainerView.setTag(null);
        this.magazinesListView.setTag(null);
        // The six views kept only here are cast from their slots and cleared the same way as the
        // views the superclass holds.
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.newsContainerView.setTag(null);
        this.noticeButton.setTag(null);
        this.popularListView.setTag(null);
        this.popularsContainerView.setTag(null);
        this.postButton.setTag(null);
        this.requestContainerView.setTag(null);
        this.requestListView.setTag(null);
        this.searchButton.setTag(null);
        this.sponsorImage.setTag(null);
        this.tagContainerView.setTag(null);
        this.tagImage1.setTag(null);
        this.tagImage2.setTag(null);
        this.tagImage3.setTag(null);
        this.tagImage4.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Setting flag 11 here makes the first executeBindings pass treat every expression as
        // changed.
        invalidateAll();
    }

    /**
     * Assigns the mask rather than ORing into it; this loses nothing because every branch in
     * executeBindings tests a mask that includes 0x800, so one full pass covers all pending bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports only this binding's own mask; any nonzero bit, whether from a setter, a flow or
     * invalidateAll, counts as pending.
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
     * Dispatches on a numeric variable id to the typed setter. Each setter announces the same id
     * through notifyPropertyChanged, so the two numberings must stay in step. A value of the wrong
     * type fails on the cast with ClassCastException, and an unknown id returns false without
     * changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setCircleAdapter((com.brirora.brirora.ui.feed.CircleSummaryRecyclerViewAdapter) variable);
        }
        else if (14 == variableId) {
            setInspirationsAdapter((com.brirora.brirora.ui.feed.PhotoSquareRecyclerViewAdapter) variable);
        }
        else if (26 == variableId) {
            setRequestsAdapter((com.brirora.brirora.ui.feed.RequestSummaryRecyclerViewAdapter) variable);
        }
        else if (18 == variableId) {
            setMagazinesAdapter((com.brirora.brirora.ui.feed.MagazineSummaryRecyclerViewAdapter) variable);
        }
        else if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.feed.FeedFragment) variable);
        }
        else if (23 == variableId) {
            setPopularsAdapter((com.brirora.brirora.ui.feed.PhotoSummaryRecyclerViewAdapter) variable);
        }
        else if (20 == variableId) {
            setNewsAdapter((com.brirora.brirora.ui.feed.ContentSummaryRecyclerViewAdapter) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.feed.FeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * listeners, then request a rebind. For example, setting the circle adapter sets 0x8, so the
     * next pass runs only the 0x808 branch and re-sets circleListView's adapter.
     */
    public void setCircleAdapter(@Nullable com.brirora.brirora.ui.feed.CircleSummaryRecyclerViewAdapter CircleAdapter) {
        this.mCircleAdapter = CircleAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x10 reaches only the 0x810 branch, which swaps inspirationListView's adapter.
     */
    public void setInspirationsAdapter(@Nullable com.brirora.brirora.ui.feed.PhotoSquareRecyclerViewAdapter InspirationsAdapter) {
        this.mInspirationsAdapter = InspirationsAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x20 reaches only the 0x820 branch for requestListView.
     */
    public void setRequestsAdapter(@Nullable com.brirora.brirora.ui.feed.RequestSummaryRecyclerViewAdapter RequestsAdapter) {
        this.mRequestsAdapter = RequestsAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x40 reaches only the 0x840 branch for magazinesListView.
     */
    public void setMagazinesAdapter(@Nullable com.brirora.brirora.ui.feed.MagazineSummaryRecyclerViewAdapter MagazinesAdapter) {
        this.mMagazinesAdapter = MagazinesAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x80 matches the 0x880 tests, so a new handler causes all eight cached listeners to be
     * re-pointed and reassigned to their views. A null handler leaves them unassigned, and every
     * clickable view then receives a null listener.
     */
    public void setHandler(@Nullable com.brirora.brirora.ui.feed.FeedFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x100 reaches only the 0x900 branch for popularListView.
     */
    public void setPopularsAdapter(@Nullable com.brirora.brirora.ui.feed.PhotoSummaryRecyclerViewAdapter PopularsAdapter) {
        this.mPopularsAdapter = PopularsAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Bit 0x200 reaches only the 0xa00 branch for contentListView.
     */
    public void setNewsAdapter(@Nullable com.brirora.brirora.ui.feed.ContentSummaryRecyclerViewAdapter NewsAdapter) {
        this.mNewsAdapter = NewsAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is part of 0xc07, 0xc01, 0xc02 and 0xc04, so a new view model causes all three of
     * its flows to be fetched, re-registered and re-read, and every ranking and visibility binding
     * to be refreshed.
     */
    public void setViewModel(@Nullable com.brirora.brirora.ui.feed.FeedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateStateFlowRegistration in executeBindings: 0 is the
     * live ranking, 1 the loaded-requests flag and 2 the loaded-circles flag. Any other slot is
     * reported as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveRanking((kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.Ranking>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadedRequests((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadedCircles((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Accepts only fieldId 0 and sets bit 0x1, so the next pass re-reads the ranking and refreshes
     * the sixteen views in the 0xc01 branch; any other fieldId returns false and marks nothing.
     */
    private boolean onChangeViewModelLiveRanking(kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.Ranking> ViewModelLiveRanking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the ranking handler, but sets 0x2, which refreshes only the request container's
     * visibility.
     */
    private boolean onChangeViewModelLoadedRequests(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelLoadedRequests, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, setting 0x4, which refreshes only the circle container's visibility.
     */
    private boolean onChangeViewModelLoadedCircles(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelLoadedCircles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the mask and zeroes it inside one lock. A setter or flow change that lands during the
     * pass then sets a fresh bit for the next pass instead of being wiped by a later clear.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable field is read once into a local, so the whole pass works from one
        // consistent set of values even if a setter runs meanwhile.
        com.brirora.brirora.ui.feed.CircleSummaryRecyclerViewAdapter circleAdapter = mCircleAdapter;
        com.brirora.brirora.ui.feed.PhotoSquareRecyclerViewAdapter inspirationsAdapter = mInspirationsAdapter;
        com.brirora.brirora.ui.feed.RequestSummaryRecyclerViewAdapter requestsAdapter = mRequestsAdapter;
        com.brirora.brirora.ui.feed.MagazineSummaryRecyclerViewAdapter magazinesAdapter = mMagazinesAdapter;
        com.brirora.brirora.ui.feed.FeedFragment handler = mHandler;
        com.brirora.brirora.ui.feed.PhotoSummaryRecyclerViewAdapter popularsAdapter = mPopularsAdapter;
        com.brirora.brirora.ui.feed.ContentSummaryRecyclerViewAdapter newsAdapter = mNewsAdapter;
        com.brirora.brirora.ui.feed.FeedViewModel viewModel = mViewModel;

        // These listener locals stay null unless the handler branch runs; that null is what gets
        // assigned when the handler is null.
        FragmentFeedBindingImpl.OnClickListenerImpl handlerOpenActivityViewAndroidViewViewOnClickListener = null;
        FragmentFeedBindingImpl.OnClickListenerImpl1 handlerOpenSearchViewAndroidViewViewOnClickListener = null;
        FragmentFeedBindingImpl.OnClickListenerImpl2 handlerOpenMagazinesAndroidViewViewOnClickListener = null;
        FragmentFeedBindingImpl.OnClickListenerImpl3 handlerOpenTagViewAndroidViewViewOnClickListener = null;
        FragmentFeedBindingImpl.OnClickListenerImpl4 handlerOpenContestViewAndroidViewViewOnClickListener = null;
        FragmentFeedBindingImpl.OnClickListenerImpl5 handlerOpenRequestsViewAndroidViewViewOnClickListener = null;
        FragmentFeedBindingImpl.OnClickListenerImpl6 handlerOpenCirclesViewAndroidViewViewOnClickListener = null;
        FragmentFeedBindingImpl.OnClickListenerImpl7 handlerOpenPhotoLibraryAndroidViewViewOnClickListener = null;

        // Ranking-derived values default to null and the null checks default to false; the 0xc01
        // branch overwrites all of them before they are used.
        java.lang.String viewModelLiveRankingTagImageIDPos0 = null;
        java.lang.String viewModelLiveRankingTagImageIDPos1 = null;
        java.lang.String viewModelLiveRankingTagImageIDPos2 = null;
        java.lang.String viewModelLiveRankingTagImageIDPos3 = null;
        java.lang.String viewModelLiveRankingHashTagText = null;
        java.lang.String viewModelLiveRankingContestTitle = null;
        java.lang.String viewModelLiveRankingContestDeadline = null;
        java.lang.String viewModelLiveRankingContestContestID = null;
        java.lang.String viewModelLiveRankingContestSponsorNickname = null;
        java.lang.String viewModelLiveRankingContestSponsorUserID = null;
        boolean viewModelLiveRankingNewsNull = false;
        boolean viewModelLiveRankingMagazinesNull = false;
        boolean viewModelLiveRankingCuratedPhotosNull = false;
        boolean viewModelLiveRankingContestNull = false;
        boolean viewModelLiveRankingHashTagTextNull = false;
        boolean viewModelLiveRankingPopularPhotosNull = false;
        boolean viewModelLoadedRequestsValue = false;
        boolean viewModelLoadedCirclesValue = false;

        // Runs for a new handler (0x80) or a full refresh (0x800), and only when a handler exists.
        if ((dirtyFlags & 0x880L) != 0 && handler != null) {
            // Each wrapper is created lazily once and then reused; setValue points it at the
            // current handler and returns the wrapper itself because the handler here is non-null.
            if (this.mHandlerOpenActivityViewAndroidViewViewOnClickListener == null) {
                this.mHandlerOpenActivityViewAndroidViewViewOnClickListener = new FragmentFeedBindingImpl.OnClickListenerImpl();
            }
            handlerOpenActivityViewAndroidViewViewOnClickListener = this.mHandlerOpenActivityViewAndroidViewViewOnClickListener.setValue(handler);
            if (this.mHandlerOpenSearchViewAndroidViewViewOnClickListener == null) {
                this.mHandlerOpenSearchViewAndroidViewViewOnClickListener = new FragmentFeedBindingImpl.OnClickListenerImpl1();
            }
            handlerOpenSearchViewAndroidViewViewOnClickListener = this.mHandlerOpenSearchViewAndroidViewViewOnClickListener.setValue(handler);
            if (this.mHandlerOpenMagazinesAndroidViewViewOnClickListener == null) {
                this.mHandlerOpenMagazinesAndroidViewViewOnClickListener = new FragmentFeedBindingImpl.OnClickListenerImpl2();
            }
            handlerOpenMagazinesAndroidViewViewOnClickListener = this.mHandlerOpenMagazinesAndroidViewViewOnClickListener.setValue(handler);
            if (this.mHandlerOpenTagViewAndroidViewViewOnClickListener == null) {
                this.mHandlerOpenTagViewAndroidViewViewOnClickListener = new FragmentFeedBindingImpl.OnClickListenerImpl3();
            }
            handlerOpenTagViewAndroidViewViewOnClickListener = this.mHandlerOpenTagViewAndroidViewViewOnClickListener.setValue(handler);
            if (this.mHandlerOpenContestViewAndroidViewViewOnClickListener == null) {
                this.mHandlerOpenContestViewAndroidViewViewOnClickListener = new FragmentFeedBindingImpl.OnClickListenerImpl4();
            }
            handlerOpenContestViewAndroidViewViewOnClickListener = this.mHandlerOpenContestViewAndroidViewViewOnClickListener.setValue(handler);
            if (this.mHandlerOpenRequestsViewAndroidViewViewOnClickListener == null) {
                this.mHandlerOpenRequestsViewAndroidViewViewOnClickListener = new FragmentFeedBindingImpl.OnClickListenerImpl5();
            }
            handlerOpenRequestsViewAndroidViewViewOnClickListener = this.mHandlerOpenRequestsViewAndroidViewViewOnClickListener.setValue(handler);
            if (this.mHandlerOpenCirclesViewAndroidViewViewOnClickListener == null) {
                this.mHandlerOpenCirclesViewAndroidViewViewOnClickListener = new FragmentFeedBindingImpl.OnClickListenerImpl6();
            }
            handlerOpenCirclesViewAndroidViewViewOnClickListener = this.mHandlerOpenCirclesViewAndroidViewViewOnClickListener.setValue(handler);
            if (this.mHandlerOpenPhotoLibraryAndroidViewViewOnClickListener == null) {
                this.mHandlerOpenPhotoLibraryAndroidViewViewOnClickListener = new FragmentFeedBindingImpl.OnClickListenerImpl7();
            }
            handlerOpenPhotoLibraryAndroidViewViewOnClickListener = this.mHandlerOpenPhotoLibraryAndroidViewViewOnClickListener.setValue(handler);
        }

        // Outer gate: any flow bit (0x1, 0x2, 0x4), a new view model (0x400) or a full refresh
        // (0x800); the inner tests then narrow this to each flow.
        if ((dirtyFlags & 0xc07L) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                // The flow stays null when there is no view model, and slot 0 is re-registered
                // against whichever flow is current, so changes from an old view model's flow are
                // not observed any longer.
                StateFlow<Ranking> viewModelLiveRanking = null;
                if (viewModel != null) {
                    viewModelLiveRanking = viewModel.getLiveRanking();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLiveRanking);

                // A missing flow or a null current value leaves every derived string null and
                // every null check below true.
                Ranking viewModelLiveRankingValue = null;
                if (viewModelLiveRanking != null) {
                    viewModelLiveRankingValue = viewModelLiveRanking.getValue();
                }

                List<Content> viewModelLiveRankingNews = null;
                List<Magazine> viewModelLiveRankingMagazines = null;
                List<Photo> viewModelLiveRankingCuratedPhotos = null;
                List<Photo> viewModelLiveRankingPopularPhotos = null;
                Contest viewModelLiveRankingContest = null;
                if (viewModelLiveRankingValue != null) {
                    // Tag positions 0 to 3 are stored here and later fed to tagImage1 to
                    // tagImage4, one position lower than the view number.
                    viewModelLiveRankingTagImageIDPos3 = viewModelLiveRankingValue.getTagImageID(3);
                    viewModelLiveRankingTagImageIDPos1 = viewModelLiveRankingValue.getTagImageID(1);
                    viewModelLiveRankingNews = viewModelLiveRankingValue.getNews();
                    viewModelLiveRankingMagazines = viewModelLiveRankingValue.getMagazines();
                    viewModelLiveRankingCuratedPhotos = viewModelLiveRankingValue.getCuratedPhotos();
                    viewModelLiveRankingContest = viewModelLiveRankingValue.getContest();
                    viewModelLiveRankingTagImageIDPos2 = viewModelLiveRankingValue.getTagImageID(2);
                    viewModelLiveRankingHashTagText = viewModelLiveRankingValue.getHashTagText();
                    viewModelLiveRankingTagImageIDPos0 = viewModelLiveRankingValue.getTagImageID(0);
                    viewModelLiveRankingPopularPhotos = viewModelLiveRankingValue.getPopularPhotos();
                }

                // The null checks are computed even without a ranking. For example, a ranking
                // whose contest is null gives a contest check of true, and that value is passed to
                // gone for contestContainerView while the title, deadline and banner receive null.
                viewModelLiveRankingNewsNull = viewModelLiveRankingNews == null;
                viewModelLiveRankingMagazinesNull = viewModelLiveRankingMagazines == null;
                viewModelLiveRankingCuratedPhotosNull = viewModelLiveRankingCuratedPhotos == null;
                viewModelLiveRankingContestNull = viewModelLiveRankingContest == null;
                viewModelLiveRankingHashTagTextNull = viewModelLiveRankingHashTagText == null;
                viewModelLiveRankingPopularPhotosNull = viewModelLiveRankingPopularPhotos == null;

                // The sponsor is read only when a contest exists; with no sponsor, the nickname
                // and user ID stay null, and both mboundView15 and sponsorImage receive null.
                User viewModelLiveRankingContestSponsor = null;
                if (viewModelLiveRankingContest != null) {
                    viewModelLiveRankingContestTitle = viewModelLiveRankingContest.getTitle();
                    viewModelLiveRankingContestDeadline = viewModelLiveRankingContest.getDeadline();
                    viewModelLiveRankingContestSponsor = viewModelLiveRankingContest.getSponsor();
                    viewModelLiveRankingContestContestID = viewModelLiveRankingContest.getContestID();
                }

                if (viewModelLiveRankingContestSponsor != null) {
                    viewModelLiveRankingContestSponsorNickname = viewModelLiveRankingContestSponsor.getNickname();
                    viewModelLiveRankingContestSponsorUserID = viewModelLiveRankingContestSponsor.getUserID();
                }
            }
            // Slot 1 is registered the same way as the ranking flow.
            if ((dirtyFlags & 0xc02L) != 0) {
                StateFlow<Boolean> viewModelLoadedRequests = null;
                if (viewModel != null) {
                    viewModelLoadedRequests = viewModel.getLoadedRequests();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLoadedRequests);

                // read !ViewModel.loadedRequests.value
                viewModelLoadedRequestsValue = !ViewDataBinding.safeUnbox(viewModelLoadedRequests != null ? viewModelLoadedRequests.getValue() : null);
            }
            // Slot 2 mirrors the requests handling, using the loaded-circles flow.
            if ((dirtyFlags & 0xc04L) != 0) {
                StateFlow<Boolean> viewModelLoadedCircles = null;
                if (viewModel != null) {
                    viewModelLoadedCircles = viewModel.getLoadedCircles();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelLoadedCircles);

                // read !ViewModel.loadedCircles.value
                viewModelLoadedCirclesValue = !ViewDataBinding.safeUnbox(viewModelLoadedCircles != null ? viewModelLoadedCircles.getValue() : null);
            }
        }

        // Every view update below is guarded by its own mask, so a pass touches only the views
        // whose inputs changed; 0xc04 here means loaded circles, a new view model or a full
        // refresh.
        if ((dirtyFlags & 0xc04L) != 0) {
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.circleContainerview, viewModelLoadedCirclesValue);
        }
        // Adapter branches test only their own adapter bit plus the full-refresh bit, never the
        // view model bits.
        if ((dirtyFlags & 0x808L) != 0) {
            this.circleListView.setAdapter(circleAdapter);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            this.contentListView.setAdapter(newsAdapter);
        }
        // A single ranking change refreshes all sixteen ranking-driven views together: five
        // container visibilities, four text fields, the contest banner, the sponsor icon and the
        // four tag images.
        if ((dirtyFlags & 0xc01L) != 0) {
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.contestContainerView, viewModelLiveRankingContestNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contestTitleLabel, viewModelLiveRankingContestTitle);
            // The banner is keyed by contest ID and the sponsor icon by the sponsor's user ID, not
            // by the contest title or nickname.
            com.brirora.brirora.utils.ImageVIewBindingAdapter.contestBanner(this.coverImage, viewModelLiveRankingContestContestID, 0);
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.inspirationsContainerView, viewModelLiveRankingCuratedPhotosNull);
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.magazinesContainerView, viewModelLiveRankingMagazinesNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelLiveRankingHashTagText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelLiveRankingContestSponsorNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelLiveRankingContestDeadline);
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.newsContainerView, viewModelLiveRankingNewsNull);
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.popularsContainerView, viewModelLiveRankingPopularPhotosNull);
            com.brirora.brirora.utils.ImageVIewBindingAdapter.userIcon(this.sponsorImage, viewModelLiveRankingContestSponsorUserID, 20);
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.tagContainerView, viewModelLiveRankingHashTagTextNull);
            com.brirora.brirora.utils.ImageVIewBindingAdapter.photoRectangle(this.tagImage1, viewModelLiveRankingTagImageIDPos0, 0);
            com.brirora.brirora.utils.ImageVIewBindingAdapter.photoRectangle(this.tagImage2, viewModelLiveRankingTagImageIDPos1, 0);
            com.brirora.brirora.utils.ImageVIewBindingAdapter.photoRectangle(this.tagImage3, viewModelLiveRankingTagImageIDPos2, 0);
            com.brirora.brirora.utils.ImageVIewBindingAdapter.photoRectangle(this.tagImage4, viewModelLiveRankingTagImageIDPos3, 0);
        }
        // Assigns all eight listeners together; any of them may be null when no handler is bound,
        // which replaces whatever listener the view had before.
        if ((dirtyFlags & 0x880L) != 0) {
            this.contestContainerView.setOnClickListener(handlerOpenContestViewAndroidViewViewOnClickListener);
            this.mboundView21.setOnClickListener(handlerOpenMagazinesAndroidViewViewOnClickListener);
            this.mboundView24.setOnClickListener(handlerOpenCirclesViewAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(handlerOpenRequestsViewAndroidViewViewOnClickListener);
            this.noticeButton.setOnClickListener(handlerOpenActivityViewAndroidViewViewOnClickListener);
            this.postButton.setOnClickListener(handlerOpenPhotoLibraryAndroidViewViewOnClickListener);
            this.searchButton.setOnClickListener(handlerOpenSearchViewAndroidViewViewOnClickListener);
            this.tagContainerView.setOnClickListener(handlerOpenTagViewAndroidViewViewOnClickListener);
        }
        // The inspirations, magazines and populars adapters are each re-set only when their own
        // bit or the full-refresh bit is present.
        if ((dirtyFlags & 0x810L) != 0) {
            this.inspirationListView.setAdapter(inspirationsAdapter);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            this.magazinesListView.setAdapter(magazinesAdapter);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            this.popularListView.setAdapter(popularsAdapter);
        }
        // Uses the negated loaded-requests value computed in the 0xc02 branch above; without that
        // bit the value would be its false default.
        if ((dirtyFlags & 0xc02L) != 0) {
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.requestContainerView, viewModelLoadedRequestsValue);
        }
        // Requests adapter branch, gated by 0x20 or a full refresh.
        if ((dirtyFlags & 0x820L) != 0) {
            this.requestListView.setAdapter(requestsAdapter);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that receives clicks; it is replaced on every setValue call, so one wrapper
         * always forwards to the most recently bound handler.
         */
        private com.brirora.brirora.ui.feed.FeedFragment value;
        /**
         * Returning null for a null fragment lets executeBindings assign a null listener instead
         * of a wrapper whose onClick would fail on the null field.
         */
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.feed.FeedFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to openActivityView; this wrapper is attached to noticeButton.
         */
        @Override
        public void onClick(android.view.View arg0) {
            value.openActivityView(arg0);
        }
    }
    /**
     * Forwards clicks to openSearchView and is attached to searchButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.feed.FeedFragment value;
        public OnClickListenerImpl1 setValue(com.brirora.brirora.ui.feed.FeedFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.openSearchView(arg0);
        }
    }
    /**
     * Forwards clicks to openMagazines and is attached to mboundView21.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.feed.FeedFragment value;
        public OnClickListenerImpl2 setValue(com.brirora.brirora.ui.feed.FeedFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.openMagazines(arg0);
        }
    }
    /**
     * Forwards clicks to openTagView and is attached to tagContainerView, the same container whose
     * visibility follows the hashtag text.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.feed.FeedFragment value;
        public OnClickListenerImpl3 setValue(com.brirora.brirora.ui.feed.FeedFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.openTagView(arg0);
        }
    }
    /**
     * Forwards clicks to openContestView and is attached to contestContainerView.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.feed.FeedFragment value;
        public OnClickListenerImpl4 setValue(com.brirora.brirora.ui.feed.FeedFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.openContestView(arg0);
        }
    }
    /**
     * Forwards clicks to openRequestsView and is attached to mboundView4.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.feed.FeedFragment value;
        public OnClickListenerImpl5 setValue(com.brirora.brirora.ui.feed.FeedFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.openRequestsView(arg0);
        }
    }
    /**
     * Forwards clicks to openCirclesView and is attached to mboundView24.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.feed.FeedFragment value;
        public OnClickListenerImpl6 setValue(com.brirora.brirora.ui.feed.FeedFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.openCirclesView(arg0);
        }
    }
    /**
     * Forwards clicks to openPhotoLibrary and is attached to postButton.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.feed.FeedFragment value;
        public OnClickListenerImpl7 setValue(com.brirora.brirora.ui.feed.FeedFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.openPhotoLibrary(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.liveRanking
        flag 1 (0x2L): viewModel.loadedRequests
        flag 2 (0x4L): viewModel.loadedCircles
        flag 3 (0x8L): circleAdapter
        flag 4 (0x10L): inspirationsAdapter
        flag 5 (0x20L): requestsAdapter
        flag 6 (0x40L): magazinesAdapter
        flag 7 (0x80L): handler
        flag 8 (0x100L): popularsAdapter
        flag 9 (0x200L): newsAdapter
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
