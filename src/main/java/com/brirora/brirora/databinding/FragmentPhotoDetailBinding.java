/*
 * Declares the typed view fields and bindable variables for the photo detail layout, along with
 * the entry points that inflate or bind it. Every static inflate and bind method passes
 * R.layout.fragment_photo_detail to the base class and casts the binding it returns to this type.
 * Four variables (galleries adapter, similars adapter, view model and handler fragment) live in
 * protected fields, and the getters here only read them back. The abstract setters leave the
 * effect of a new value on the views to a subclass. Callers reach views through the public final
 * fields, which the constructor fills once.
 */
package com.brirora.brirora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.brirora.brirora.R;

/**
 * Abstract because the setters are declared without bodies. This type fixes the public surface
 * that callers use, whatever subclass is returned.
 */
public abstract class FragmentPhotoDetailBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so it refers to the same view
     * for the binding's whole life. Callers can use it without a null check, as the annotation
     * states.
     */
    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final android.widget.TextView captionLabel;
    @NonNull
    public final android.widget.TextView circleLabel;
    @NonNull
    public final android.widget.ImageButton commentButton;
    @NonNull
    public final android.widget.FrameLayout content;
    @NonNull
    public final android.widget.ImageView contestBannerBadgeView;
    @NonNull
    public final android.widget.TextView contestBannerTitleLabel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contestBannerView;
    @NonNull
    public final android.widget.LinearLayout contestContainerView;
    @NonNull
    public final android.widget.ImageView contestCoverImage;
    @NonNull
    public final android.widget.TextView contestTitleLabel;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.LinearLayout galleriesContainerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView galleryListView;
    @NonNull
    public final android.widget.ImageButton lightButton;
    @NonNull
    public final android.widget.LinearLayout marketplaceContainerView;
    @NonNull
    public final android.widget.Switch marketplaceSwitch;
    @NonNull
    public final android.widget.ImageButton menuButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout noteContainerView;
    @NonNull
    public final android.widget.TextView noteLabel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView similarListView;
    @NonNull
    public final android.widget.LinearLayout similarsContainerView;
    @NonNull
    public final android.widget.ImageView sponsorImage;
    @NonNull
    public final android.widget.ImageButton starButton;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;
    @NonNull
    public final android.view.View textBackground;
    @NonNull
    public final android.widget.TextView titleLabel;
    @Bindable
    protected com.brirora.brirora.ui.photo.GallerySummeryRecyclerViewAdapter mGalleriesAdapter;
    /**
     * Same contract as the galleries adapter, for the similars list and getSimilarsAdapter.
     */
    @Bindable
    protected com.brirora.brirora.ui.feed.PhotoSummaryRecyclerViewAdapter mSimilarsAdapter;
    /**
     * The view model variable; null until a value is stored.
     */
    @Bindable
    protected com.brirora.brirora.ui.photo.PhotoDetailViewModel mViewModel;
    /**
     * The fragment used as handler variable; null until a value is stored.
     */
    @Bindable
    protected com.brirora.brirora.ui.photo.PhotoDetailFragment mHandler;

    /**
     * Views arrive in the same alphabetical order as the fields, and a subclass must keep that
     * order. Many parameters share a type (TextView, ImageView, LinearLayout), so two swapped
     * arguments still compile but bind the wrong views.
     */
    protected FragmentPhotoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton backButton
        , android.widget.TextView captionLabel
        , android.widget.TextView circleLabel
        , android.widget.ImageButton commentButton
        , android.widget.FrameLayout content
        , android.widget.ImageView contestBannerBadgeView
        , android.widget.TextView contestBannerTitleLabel
        , androidx.constraintlayout.widget.ConstraintLayout contestBannerView
        , android.widget.LinearLayout contestContainerView
        , android.widget.ImageView contestCoverImage
        , android.widget.TextView contestTitleLabel
        , android.widget.ImageView coverImage
        , android.widget.LinearLayout galleriesContainerView
        , androidx.recyclerview.widget.RecyclerView galleryListView
        , android.widget.ImageButton lightButton
        , android.widget.LinearLayout marketplaceContainerView
        , android.widget.Switch marketplaceSwitch
        , android.widget.ImageButton menuButton
        , androidx.constraintlayout.widget.ConstraintLayout noteContainerView
        , android.widget.TextView noteLabel
        , androidx.recyclerview.widget.RecyclerView similarListView
        , android.widget.LinearLayout similarsContainerView
        , android.widget.ImageView sponsorImage
        , android.widget.ImageButton starButton
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer
        , android.view.View textBackground
        , android.widget.TextView titleLabel
    ) {
        // The base class gets the component, the root view and the number of observable local
        // fields before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.captionLabel = captionLabel;
        this.circleLabel = circleLabel;
        this.commentButton = commentButton;
        this.content = content;
        this.contestBannerBadgeView = contestBannerBadgeView;
        this.contestBannerTitleLabel = contestBannerTitleLabel;
        this.contestBannerView = contestBannerView;
        this.contestContainerView = contestContainerView;
        this.contestCoverImage = contestCoverImage;
        this.contestTitleLabel = contestTitleLabel;
        this.coverImage = coverImage;
        this.galleriesContainerView = galleriesContainerView;
        this.galleryListView = galleryListView;
        this.lightButton = lightButton;
        this.marketplaceContainerView = marketplaceContainerView;
        this.marketplaceSwitch = marketplaceSwitch;
        this.menuButton = menuButton;
        this.noteContainerView = noteContainerView;
        this.noteLabel = noteLabel;
        this.similarListView = similarListView;
        this.similarsContainerView = similarsContainerView;
        this.sponsorImage = sponsorImage;
        this.starButton = starButton;
        this.swipeContainer = swipeContainer;
        this.textBackground = textBackground;
        this.titleLabel = titleLabel;
    }
    /**
     * Declared without a body; what a new adapter does to the views depends on the subclass.
     */
    public abstract void setGalleriesAdapter(@Nullable com.brirora.brirora.ui.photo.GallerySummeryRecyclerViewAdapter GalleriesAdapter);
    @Nullable
    public com.brirora.brirora.ui.photo.GallerySummeryRecyclerViewAdapter getGalleriesAdapter() {
        // Returns the value stored last, or null if none has been stored.
        return mGalleriesAdapter;
    }
    public abstract void setSimilarsAdapter(@Nullable com.brirora.brirora.ui.feed.PhotoSummaryRecyclerViewAdapter SimilarsAdapter);
    @Nullable
    public com.brirora.brirora.ui.feed.PhotoSummaryRecyclerViewAdapter getSimilarsAdapter() {
        return mSimilarsAdapter;
    }
    public abstract void setViewModel(@Nullable com.brirora.brirora.ui.photo.PhotoDetailViewModel ViewModel);
    @Nullable
    public com.brirora.brirora.ui.photo.PhotoDetailViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setHandler(@Nullable com.brirora.brirora.ui.photo.PhotoDetailFragment Handler);
    @Nullable
    public com.brirora.brirora.ui.photo.PhotoDetailFragment getHandler() {
        return mHandler;
    }
    @NonNull
    public static FragmentPhotoDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPhotoDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_photo_detail. Following LayoutInflater rules, attachToRoot true adds
        // the view to root, and false uses root only for layout parameters.
        return (FragmentPhotoDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_photo_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPhotoDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Forwards with the default component from DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPhotoDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the view is created detached and without parent
        // layout parameters.
        return (FragmentPhotoDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_photo_detail, null, false, component);
    }
    @NonNull
    public static FragmentPhotoDetailBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated, forwarding with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPhotoDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view is matched against the fragment_photo_detail layout id, and the result is cast
        // to this type.
        return (FragmentPhotoDetailBinding)bind(component, view, R.layout.fragment_photo_detail);
    }
}
