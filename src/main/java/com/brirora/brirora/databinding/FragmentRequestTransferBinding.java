/*
 * Declares the typed binding for the request-transfer layout: public final fields for the six
 * views with ids, bindable handler and view-model fields, abstract setters, and static inflate and
 * bind factories. A subclass fills the handler and view-model fields through the abstract setters.
 * The factories without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads inflate or bind R.layout.fragment_request_transfer and
 * cast the result to this type.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirora.brirora.R;

public abstract class FragmentRequestTransferBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.brirora.brirora.ui.account.RequestTransferFragment mHandler;
    @Bindable
    protected com.brirora.brirora.ui.account.RequestTransferViewModel mViewModel;

    // views
    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final android.widget.FrameLayout content;
    @NonNull
    public final android.widget.Button photosButton;
    @NonNull
    public final android.widget.Button saveButton;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    @NonNull
    public final android.widget.TextView titleLabel;


    /**
     * The views arrive already found and cast, so the constructor only stores them;
     * localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected FragmentRequestTransferBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageButton BackButton
        , android.widget.FrameLayout Content
        , android.widget.Button PhotosButton
        , android.widget.Button SaveButton
        , SwipeRefreshLayout SwipeContainer
        , android.widget.TextView TitleLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = BackButton;
        this.content = Content;
        this.photosButton = PhotosButton;
        this.saveButton = SaveButton;
        this.swipeContainer = SwipeContainer;
        this.titleLabel = TitleLabel;
    }

    /**
     * This setter is abstract so the subclass can set its own dirty bit and request a rebind; the
     * getters only return the stored fields.
     */
    public abstract void setHandler(@Nullable com.brirora.brirora.ui.account.RequestTransferFragment Handler);
    @Nullable
    public com.brirora.brirora.ui.account.RequestTransferViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.brirora.brirora.ui.account.RequestTransferViewModel ViewModel);
    @Nullable
    public com.brirora.brirora.ui.account.RequestTransferFragment getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentRequestTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRequestTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, a non-null root still supplies layout parameters; with true,
        // the inflated view is added to root.
        return ViewDataBinding.<FragmentRequestTransferBinding>inflateInternal(inflater, R.layout.fragment_request_transfer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRequestTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRequestTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false returns a detached view, which the caller must add
        // to a parent itself.
        return ViewDataBinding.<FragmentRequestTransferBinding>inflateInternal(inflater, R.layout.fragment_request_transfer, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentRequestTransferBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRequestTransferBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only when view is the root of this layout, because bind resolves the
        // binding from the layout id it is given.
        return (FragmentRequestTransferBinding)bind(bindingComponent, view, com.brirora.brirora.R.layout.fragment_request_transfer);
    }
}
