/*
 * Declares the typed view fields and bindable variables for the post photo layout, along with the
 * inflate and bind entry points. Each entry point passes R.layout.fragment_post_photo to the base
 * class and casts the binding it returns to this type. Three variables (contest adapter, view
 * model and handler fragment) are kept in protected fields that the getters read back, while the
 * setters are abstract. The constructor assigns each final view field once.
 */
package com.brirora.brirora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.brirora.brirora.R;

public abstract class FragmentPostPhotoBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Switch archiveSwitch;
    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final android.widget.EditText captionField;
    @NonNull
    public final android.widget.FrameLayout content;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView contestSummaryList;
    @NonNull
    public final android.widget.ImageButton deleteContestButton;
    @NonNull
    public final android.widget.Switch limitSwitch;
    @NonNull
    public final android.widget.Switch marketplaceSwitch;
    @NonNull
    public final android.widget.Switch metaSwitch;
    @NonNull
    public final android.widget.ImageView photoImage;
    @NonNull
    public final android.widget.Button postButton;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;
    @NonNull
    public final android.widget.TextView titleLabel;
    @Bindable
    protected com.brirora.brirora.ui.post.ContestSummaryRecyclerViewAdapter mAdapter;
    @Bindable
    protected com.brirora.brirora.ui.post.PostPhotoViewModel mViewModel;
    @Bindable
    protected com.brirora.brirora.ui.post.PostPhotoFragment mHandler;

    /**
     * Views arrive in the same alphabetical order as the fields. Four of them are Switch, so
     * swapping two still compiles but binds the wrong switch.
     */
    protected FragmentPostPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Switch archiveSwitch
        , android.widget.ImageButton backButton
        , android.widget.EditText captionField
        , android.widget.FrameLayout content
        , androidx.recyclerview.widget.RecyclerView contestSummaryList
        , android.widget.ImageButton deleteContestButton
        , android.widget.Switch limitSwitch
        , android.widget.Switch marketplaceSwitch
        , android.widget.Switch metaSwitch
        , android.widget.ImageView photoImage
        , android.widget.Button postButton
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer
        , android.widget.TextView titleLabel
    ) {
        // The base class is set up first with the component, root and count of observable local
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.archiveSwitch = archiveSwitch;
        this.backButton = backButton;
        this.captionField = captionField;
        this.content = content;
        this.contestSummaryList = contestSummaryList;
        this.deleteContestButton = deleteContestButton;
        this.limitSwitch = limitSwitch;
        this.marketplaceSwitch = marketplaceSwitch;
        this.metaSwitch = metaSwitch;
        this.photoImage = photoImage;
        this.postButton = postButton;
        this.swipeContainer = swipeContainer;
        this.titleLabel = titleLabel;
    }
    /**
     * Declared without a body; the effect on the contest list depends on the subclass.
     */
    public abstract void setAdapter(@Nullable com.brirora.brirora.ui.post.ContestSummaryRecyclerViewAdapter Adapter);
    @Nullable
    public com.brirora.brirora.ui.post.ContestSummaryRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setViewModel(@Nullable com.brirora.brirora.ui.post.PostPhotoViewModel ViewModel);
    @Nullable
    public com.brirora.brirora.ui.post.PostPhotoViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setHandler(@Nullable com.brirora.brirora.ui.post.PostPhotoFragment Handler);
    @Nullable
    public com.brirora.brirora.ui.post.PostPhotoFragment getHandler() {
        return mHandler;
    }
    @NonNull
    public static FragmentPostPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPostPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return (FragmentPostPhotoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_post_photo, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPostPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPostPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and no parent layout parameters.
        return (FragmentPostPhotoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_post_photo, null, false, component);
    }
    @NonNull
    public static FragmentPostPhotoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPostPhotoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Matches the view against the fragment_post_photo layout id and casts the result to this
        // type.
        return (FragmentPostPhotoBinding)bind(component, view, R.layout.fragment_post_photo);
    }
}
