/*
 * Abstract base for the fragment_star_photo layout: it holds its nine views as public final fields
 * and three bindable variables, an adapter, a view model and a handler. Subclasses such as
 * FragmentStarPhotoBindingImpl supply the setters, which store the variable and schedule a rebind.
 * The static inflate and bind methods resolve the layout resource through
 * ViewDataBinding.inflateInternal or the base bind. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.brirora.brirora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Callers reach views through these fields and read the variables through getters that return the
 * protected fields unchanged.
 */
public abstract class FragmentStarPhotoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final android.widget.EditText captionField;
    @NonNull
    public final android.widget.FrameLayout content;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView gallerySelectionList;
    @NonNull
    public final android.widget.TextView newGalleryButton;
    @NonNull
    public final android.widget.ImageView photoImage;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;
    @NonNull
    public final android.widget.TextView titleLabel;
    @NonNull
    public final android.widget.TextView unstarLabel;
    /**
     * These protected fields are written only by subclass setters; the getters below return them
     * as they are, so they are null until the matching setter runs.
     */
    @Bindable
    protected com.brirora.brirora.ui.photo.GallerySelectionRecyclerViewAdapter mAdapter;
    @Bindable
    protected com.brirora.brirora.ui.photo.StarPhotoViewModel mViewModel;
    @Bindable
    protected com.brirora.brirora.ui.photo.StarPhotoFragment mHandler;

    /**
     * _localFieldCount goes to the base class as the number of observable fields the subclass
     * watches; the view arguments come in the order the subclass casts them from its bindings
     * array.
     */
    protected FragmentStarPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton backButton
        , android.widget.EditText captionField
        , android.widget.FrameLayout content
        , androidx.recyclerview.widget.RecyclerView gallerySelectionList
        , android.widget.TextView newGalleryButton
        , android.widget.ImageView photoImage
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer
        , android.widget.TextView titleLabel
        , android.widget.TextView unstarLabel
    ) {
        // The base class must be set up before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.captionField = captionField;
        this.content = content;
        this.gallerySelectionList = gallerySelectionList;
        this.newGalleryButton = newGalleryButton;
        this.photoImage = photoImage;
        this.swipeContainer = swipeContainer;
        this.titleLabel = titleLabel;
        this.unstarLabel = unstarLabel;
    }
    /**
     * In FragmentStarPhotoBindingImpl this sets bit 0x4, which rebinds only gallerySelectionList's
     * adapter.
     */
    public abstract void setAdapter(@Nullable com.brirora.brirora.ui.photo.GallerySelectionRecyclerViewAdapter Adapter);
    @Nullable
    public com.brirora.brirora.ui.photo.GallerySelectionRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }
    /**
     * In FragmentStarPhotoBindingImpl this sets bit 0x8, which re-reads the view model's note and
     * re-registers its observer.
     */
    public abstract void setViewModel(@Nullable com.brirora.brirora.ui.photo.StarPhotoViewModel ViewModel);
    @Nullable
    public com.brirora.brirora.ui.photo.StarPhotoViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * In FragmentStarPhotoBindingImpl this sets bit 0x2, which rebuilds all four click listeners.
     */
    public abstract void setHandler(@Nullable com.brirora.brirora.ui.photo.StarPhotoFragment Handler);
    @Nullable
    public com.brirora.brirora.ui.photo.StarPhotoFragment getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentStarPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Keeps root and attachToRoot and adds the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStarPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or at the two-argument form with an explicit component.
        return ViewDataBinding.<FragmentStarPhotoBinding>inflateInternal(inflater, com.brirora.brirora.R.layout.fragment_star_photo, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentStarPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStarPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the root view is created without
        // being attached to anything.
        return ViewDataBinding.<FragmentStarPhotoBinding>inflateInternal(inflater, com.brirora.brirora.R.layout.fragment_star_photo, null, false, component);
    }
    @NonNull
    public static FragmentStarPhotoBinding bind(@NonNull android.view.View view) {
        // Wraps a view that is already inflated rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStarPhotoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind is looked up by the fragment_star_photo layout id, and its result is cast
        // to this type.
        return (FragmentStarPhotoBinding)bind(component, view, com.brirora.brirora.R.layout.fragment_star_photo);
    }
}
