/*
 * Connects the contest detail screen's views to a ContestDetailViewModel, three list adapters and
 * a ContestDetailFragment click handler. Each setter stores its value, sets one bit in mDirtyFlags
 * and asks for a rebind. The two StateFlows read from the view model, the live contest and the
 * ended flag, are observed through slots 0 and 1, and onFieldChange marks their bits when they
 * emit. executeBindings later takes and clears all pending bits under the lock, then touches only
 * the views whose mask overlaps those bits. Each click action reuses one small listener object
 * that forwards the click to the current handler.
 */
package com.brirora.brirora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirora.brirora.R;

public class FragmentContestDetailBindingImpl extends FragmentContestDetailBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an ID but no binding expression, mapped to their fixed slots in the bindings
     * array. The constructor reads them from slots 19 to 23.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each key is a view ID and each value is the array index that mapBindings fills with that
        // view.
        sViewsWithIds.put(R.id.swipeContainer, 19);
        sViewsWithIds.put(R.id.textBackground, 20);
        sViewsWithIds.put(R.id.bottomView, 21);
        sViewsWithIds.put(R.id.missionLabel, 22);
        sViewsWithIds.put(R.id.termsLabel, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * mboundView4 and these three text views are reached only through their array slots (4, 7, 8
     * and 9), so this class keeps its own references to them.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    private FragmentContestDetailBindingImpl.OnClickListenerImpl mHandlerOpenOptionsAndroidViewViewOnClickListener;
    /**
     * One lazily created listener per click action, kept across passes so a new handler only swaps
     * the target instead of allocating again.
     */
    private FragmentContestDetailBindingImpl.OnClickListenerImpl1 mHandlerOpenPhotosAndroidViewViewOnClickListener;
    private FragmentContestDetailBindingImpl.OnClickListenerImpl2 mHandlerOpenPhotoLibraryAndroidViewViewOnClickListener;
    private FragmentContestDetailBindingImpl.OnClickListenerImpl3 mHandlerBackAndroidViewViewOnClickListener;
    private FragmentContestDetailBindingImpl.OnClickListenerImpl4 mHandlerOpenUserAndroidViewViewOnClickListener;

    public FragmentContestDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, and it must cover the highest slot used, which is
        // 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentContestDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching the StateFlow slots 0 and 1 registered
        // in executeBindings. Each array slot is cast to the view type expected at that position.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clears the tags that mapBindings used to find each bound view, so the views no longer
        // carry them.
        this.backButton.setTag(null);
        this.content.setTag(null);
        this.coverImage.setTag(null);
        this.inspirationsContainerView.setTag(null);
        this.magazinesContainerView.setTag(null);
        this.magazinesListView.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.menuButton.setTag(null);
        this.photosButton.setTag(null);
        this.postButton.setTag(null);
        this.prizeLabel.setTag(null);
        this.similarListView.setTag(null);
        this.sponsorImage.setTag(null);
        this.titleLabel.setTag(null);
        this.winnerListView.setTag(null);
        this.winnersContainerView.setTag(null);
        // The root tag lets a later bind call on this root view find this binding again.
        setRootTag(root);
        // Schedules the first full pass. Without it, no view would be filled until some setter
        // ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the all-views bit, and every mask in executeBindings includes it. This
                // replaces the field's all-ones start value, so the pending bits from earlier
                // setters are dropped, which is harmless because the full pass covers them.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its numeric ID to the typed setter. Each ID matches the one that
        // setter passes to notifyPropertyChanged.
        boolean variableSet = true;
        if (32 == variableId) {
            // The cast is unchecked, so an object of the wrong type for a known ID throws
            // ClassCastException.
            setWinnersAdapter((com.brirora.brirora.ui.contest.WinnerRecyclerViewAdapter) variable);
        }
        else if (14 == variableId) {
            setInspirationsAdapter((com.brirora.brirora.ui.feed.PhotoSummaryRecyclerViewAdapter) variable);
        }
        else if (18 == variableId) {
            setMagazinesAdapter((com.brirora.brirora.ui.feed.MagazineSummaryRecyclerViewAdapter) variable);
        }
        else if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.contest.ContestDetailFragment) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.contest.ContestDetailViewModel) variable);
        }
        else {
            // An unknown ID leaves every field and flag untouched and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    public void setWinnersAdapter(@Nullable com.brirora.brirora.ui.contest.WinnerRecyclerViewAdapter WinnersAdapter) {
        this.mWinnersAdapter = WinnersAdapter;
        synchronized(this) {
            // Bit map: 0x1 live contest, 0x2 ended flag, 0x4 winners adapter, 0x8 inspirations
            // adapter, 0x10 magazines adapter, 0x20 handler, 0x40 view model, 0x80 everything. The
            // field is written before the lock, and the bit is set inside it.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the property with ID 32 changed, before the views
        // are refreshed.
        notifyPropertyChanged(32);
        // Only schedules a pass. The adapter reaches winnerListView when executeBindings sees mask
        // 0x84.
        super.requestRebind();
    }
    public void setInspirationsAdapter(@Nullable com.brirora.brirora.ui.feed.PhotoSummaryRecyclerViewAdapter InspirationsAdapter) {
        this.mInspirationsAdapter = InspirationsAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setMagazinesAdapter(@Nullable com.brirora.brirora.ui.feed.MagazineSummaryRecyclerViewAdapter MagazinesAdapter) {
        this.mMagazinesAdapter = MagazinesAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.brirora.brirora.ui.contest.ContestDetailFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Setting the handler, even to null, marks all five click listeners for reassignment
            // through mask 0xa0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brirora.brirora.ui.contest.ContestDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model affects both StateFlow branches, which is why 0x40 appears in masks
            // 0xc1 and 0xc3.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration: 0 is the live contest
        // and 1 is the ended flag. A true result reports that the binding is stale, and any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveContest((kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.Contest>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEnded((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveContest(kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.Contest> ViewModelLiveContest, int fieldId) {
        // Only fieldId 0, a change of the whole emitted value, marks the contest bit. Any other
        // field ID is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnded(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsEnded, int fieldId) {
        // Same rule as the contest flow, but it sets the ended-flag bit 0x2, which reaches only
        // postButton through mask 0xc2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the pending bits under the lock in one step, so a change that arrives
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirora.brirora.ui.contest.WinnerRecyclerViewAdapter winnersAdapter = mWinnersAdapter;
        com.brirora.brirora.ui.feed.PhotoSummaryRecyclerViewAdapter inspirationsAdapter = mInspirationsAdapter;
        com.brirora.brirora.ui.feed.MagazineSummaryRecyclerViewAdapter magazinesAdapter = mMagazinesAdapter;
        com.brirora.brirora.ui.contest.ContestDetailFragment handler = mHandler;
        com.brirora.brirora.ui.contest.ContestDetailViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<com.brirora.brirora.data.model.Contest> viewModelLiveContest = null;
        com.brirora.brirora.data.model.Contest viewModelLiveContestGetValue = null;
        boolean viewModelLiveContestGetValueJavaLangObjectNull = false;
        com.brirora.brirora.data.model.User viewModelLiveContestSponsor = null;
        java.lang.String viewModelLiveContestSponsorUserID = null;
        java.lang.String viewModelLiveContestContestID = null;
        java.lang.String viewModelLiveContestPrize = null;
        java.lang.String viewModelLiveContestSponsorLabel = null;
        java.lang.String viewModelLiveContestTitle = null;
        java.lang.String viewModelLiveContestDeadline = null;
        java.util.List<com.brirora.brirora.data.model.Magazine> viewModelLiveContestMagazines = null;
        java.util.List<com.brirora.brirora.data.model.Photo> viewModelLiveContestInspirations = null;
        java.util.List<com.brirora.brirora.data.model.Winner> viewModelLiveContestWinners = null;
        boolean viewModelLiveContestMagazinesJavaLangObjectNull = false;
        boolean viewModelLiveContestInspirationsJavaLangObjectNull = false;
        boolean viewModelLiveContestWinnersJavaLangObjectNull = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsEnded = null;
        java.lang.Boolean viewModelIsEndedGetValue = null;
        boolean viewModelIsEndedGetValueBoolean = false;
        android.view.View.OnClickListener handlerOpenOptionsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOpenPhotosAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOpenPhotoLibraryAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOpenUserAndroidViewViewOnClickListener = null;

        // 0xc3 is all-views, view model, contest and ended flag together. If none of these bits is
        // set, no StateFlow is read or re-registered at all.
        if ((dirtyFlags & 0xc3L) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.getLiveContest()
                    viewModelLiveContest = (viewModel != null) ? viewModel.getLiveContest() : null;
                    // Re-registers slot 0 against the current flow, which may be null when there
                    // is no view model. Later emissions then come back through onFieldChange.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLiveContest);

                    // read viewModel.getLiveContest().getValue()
                    viewModelLiveContestGetValue = (viewModelLiveContest != null) ? viewModelLiveContest.getValue() : null;

                // With no contest (no view model, no flow, or a null value), every text stays null
                // and every null check below is true. For example, if the view model is unset,
                // mboundView4 is hidden and the winners, magazines and inspirations containers are
                // gone. A contest with a null sponsor yields a null user ID instead of throwing.
                if (viewModelLiveContestGetValue != null) {
                    // read viewModel.getLiveContest().getValue().getContestID()
                    viewModelLiveContestContestID = viewModelLiveContestGetValue.getContestID();
                    // read viewModel.getLiveContest().getValue().getSponsor()
                    viewModelLiveContestSponsor = viewModelLiveContestGetValue.getSponsor();
                    // read viewModel.getLiveContest().getValue().getPrize()
                    viewModelLiveContestPrize = viewModelLiveContestGetValue.getPrize();
                    // read viewModel.getLiveContest().getValue().getSponsorLabel()
                    viewModelLiveContestSponsorLabel = viewModelLiveContestGetValue.getSponsorLabel();
                    // read viewModel.getLiveContest().getValue().getMagazines()
                    viewModelLiveContestMagazines = viewModelLiveContestGetValue.getMagazines();
                    // read viewModel.getLiveContest().getValue().getTitle()
                    viewModelLiveContestTitle = viewModelLiveContestGetValue.getTitle();
                    // read viewModel.getLiveContest().getValue().getInspirations()
                    viewModelLiveContestInspirations = viewModelLiveContestGetValue.getInspirations();
                    // read viewModel.getLiveContest().getValue().getWinners()
                    viewModelLiveContestWinners = viewModelLiveContestGetValue.getWinners();
                    // read viewModel.getLiveContest().getValue().getDeadline()
                    viewModelLiveContestDeadline = viewModelLiveContestGetValue.getDeadline();
                }

                    // read viewModel.getLiveContest().getValue() == null
                    viewModelLiveContestGetValueJavaLangObjectNull = ((viewModelLiveContestGetValue) == (null));
                    // read viewModel.getLiveContest().getValue().getSponsor().getUserID()
                    viewModelLiveContestSponsorUserID = ((viewModelLiveContestSponsor != null) ? viewModelLiveContestSponsor.getUserID() : null);
                    // read viewModel.getLiveContest().getValue().getMagazines() == null
                    viewModelLiveContestMagazinesJavaLangObjectNull = ((viewModelLiveContestMagazines) == (null));
                    // read viewModel.getLiveContest().getValue().getInspirations() == null
                    viewModelLiveContestInspirationsJavaLangObjectNull = ((viewModelLiveContestInspirations) == (null));
                    // read viewModel.getLiveContest().getValue().getWinners() == null
                    viewModelLiveContestWinnersJavaLangObjectNull = ((viewModelLiveContestWinners) == (null));
            }

            // Mask 0xc2: all-views, view model or ended flag. For example, if only the ended flow
            // emits (bit 0x2), this branch runs and the contest branch does not.
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.isEnded()
                    viewModelIsEnded = (viewModel != null) ? viewModel.isEnded() : null;
                    // Re-registers slot 1 for the ended flag, the counterpart of slot 0.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsEnded);

                    // read viewModel.isEnded().getValue()
                    viewModelIsEndedGetValue = (viewModelIsEnded != null) ? viewModelIsEnded.getValue() : null;

                // read viewModel.isEnded().getValue().booleanValue()
                viewModelIsEndedGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEndedGetValue);
            }
        }
        // Mask 0xa0: all-views or handler changed.
        if ((dirtyFlags & 0xa0L) != 0) {
            // With a null handler, every listener local stays null, so the clicks below are
            // cleared rather than kept pointing at the old handler.
            if (handler != null) {
                // read handler::openOptions
                handlerOpenOptionsAndroidViewViewOnClickListener = (((mHandlerOpenOptionsAndroidViewViewOnClickListener == null) ? (mHandlerOpenOptionsAndroidViewViewOnClickListener = new FragmentContestDetailBindingImpl.OnClickListenerImpl()) : mHandlerOpenOptionsAndroidViewViewOnClickListener).setValue(handler));
                // read handler::openPhotos
                handlerOpenPhotosAndroidViewViewOnClickListener = (((mHandlerOpenPhotosAndroidViewViewOnClickListener == null) ? (mHandlerOpenPhotosAndroidViewViewOnClickListener = new FragmentContestDetailBindingImpl.OnClickListenerImpl1()) : mHandlerOpenPhotosAndroidViewViewOnClickListener).setValue(handler));
                // read handler::openPhotoLibrary
                handlerOpenPhotoLibraryAndroidViewViewOnClickListener = (((mHandlerOpenPhotoLibraryAndroidViewViewOnClickListener == null) ? (mHandlerOpenPhotoLibraryAndroidViewViewOnClickListener = new FragmentContestDetailBindingImpl.OnClickListenerImpl2()) : mHandlerOpenPhotoLibraryAndroidViewViewOnClickListener).setValue(handler));
                // read handler::back
                handlerBackAndroidViewViewOnClickListener = (((mHandlerBackAndroidViewViewOnClickListener == null) ? (mHandlerBackAndroidViewViewOnClickListener = new FragmentContestDetailBindingImpl.OnClickListenerImpl3()) : mHandlerBackAndroidViewViewOnClickListener).setValue(handler));
                // read handler::openUser
                handlerOpenUserAndroidViewViewOnClickListener = (((mHandlerOpenUserAndroidViewViewOnClickListener == null) ? (mHandlerOpenUserAndroidViewViewOnClickListener = new FragmentContestDetailBindingImpl.OnClickListenerImpl4()) : mHandlerOpenUserAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {
            // Runs under the same mask as the listener setup, so each view is always given the
            // listener built in this pass, or null.
            this.backButton.setOnClickListener(handlerBackAndroidViewViewOnClickListener);
            this.menuButton.setOnClickListener(handlerOpenOptionsAndroidViewViewOnClickListener);
            this.photosButton.setOnClickListener(handlerOpenPhotosAndroidViewViewOnClickListener);
            this.postButton.setOnClickListener(handlerOpenPhotoLibraryAndroidViewViewOnClickListener);
            this.sponsorImage.setOnClickListener(handlerOpenUserAndroidViewViewOnClickListener);
        }
        // Everything derived from the contest is applied together whenever mask 0xc1 is hit, even
        // if only one field of the contest changed.
        if ((dirtyFlags & 0xc1L) != 0) {
            // The banner is keyed by contest ID, so a null contest passes a null ID to
            // contestBanner.
            com.brirora.brirora.utils.ImageVIewBindingAdapter.contestBanner(this.coverImage, viewModelLiveContestContestID, 0);
            // Each container disappears only when its list is null. An empty but non-null list
            // keeps it shown.
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.inspirationsContainerView, viewModelLiveContestInspirationsJavaLangObjectNull);
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.magazinesContainerView, viewModelLiveContestMagazinesJavaLangObjectNull);
            // This uses hide rather than gone, and its condition is that the whole contest is null
            // rather than one list.
            com.brirora.brirora.utils.VisibilityBindingAdapter.hide(this.mboundView4, viewModelLiveContestGetValueJavaLangObjectNull);
            // The title goes to both mboundView7 and titleLabel.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelLiveContestTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelLiveContestSponsorLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelLiveContestDeadline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prizeLabel, viewModelLiveContestPrize);
            // The sponsor icon is looked up by the sponsor's user ID, which is null when the
            // contest or sponsor is missing.
            com.brirora.brirora.utils.ImageVIewBindingAdapter.userIcon(this.sponsorImage, viewModelLiveContestSponsorUserID, 22);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelLiveContestTitle);
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.winnersContainerView, viewModelLiveContestWinnersJavaLangObjectNull);
        }
        // Each adapter is set only when its own bit (0x10, 0x8 or 0x4) or the all-views bit is
        // pending, so the other lists keep their current adapter.
        if ((dirtyFlags & 0x90L) != 0) {
            this.magazinesListView.setAdapter(magazinesAdapter);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // postButton is gone while the contest is ended. When it is gone, the openPhotoLibrary
            // click cannot be reached.
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.postButton, viewModelIsEndedGetValueBoolean);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // The inspirations adapter drives similarListView, whose name differs from the
            // variable's.
            this.similarListView.setAdapter(inspirationsAdapter);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.winnerListView.setAdapter(winnersAdapter);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler this listener forwards to. It is replaced in place on each pass that
         * reassigns listeners.
         */
        private com.brirora.brirora.ui.contest.ContestDetailFragment value;
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.contest.ContestDetailFragment value) {
            this.value = value;
            // Returns null for a null handler, so the caller installs no listener at all instead
            // of one that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the handler. value is non-null whenever this listener is
            // installed, because setValue returned null otherwise.
            this.value.openOptions(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.contest.ContestDetailFragment value;
        public OnClickListenerImpl1 setValue(com.brirora.brirora.ui.contest.ContestDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as above, forwarding to openPhotos on the handler.
            this.value.openPhotos(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.contest.ContestDetailFragment value;
        public OnClickListenerImpl2 setValue(com.brirora.brirora.ui.contest.ContestDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Wired to postButton, whose visibility follows the ended flag.
            this.value.openPhotoLibrary(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.contest.ContestDetailFragment value;
        public OnClickListenerImpl3 setValue(com.brirora.brirora.ui.contest.ContestDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Wired to backButton.
            this.value.back(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.contest.ContestDetailFragment value;
        public OnClickListenerImpl4 setValue(com.brirora.brirora.ui.contest.ContestDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Wired to sponsorImage, whose picture comes from the sponsor's user ID.
            this.value.openUser(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
