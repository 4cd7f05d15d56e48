/*
 * Binds the in-app browser layout to a handler fragment and a view model, keeping the back and
 * forward drawables in step with two LiveData flags and wiring the toolbar buttons. Setters and
 * LiveData change callbacks set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings then takes and clears the bits and runs only the blocks whose masks match. Back,
 * reload and share clicks go through reusable listener objects to the fragment. The two history
 * buttons, mboundView2 and mboundView3, use numbered callbacks that land in
 * _internalCallbackOnClick and call goBack or goForward on the WebView directly.
 */
package com.brirora.brirora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirora.brirora.R;
import com.brirora.brirora.generated.callback.OnClickListener;
import com.brirora.brirora.ui.web.BrowserFragment;
import com.brirora.brirora.ui.web.BrowserViewModel;

/**
 * Implements the OnClickListener.Listener callback, so the two numbered OnClickListener instances
 * route clicks back into this binding by source id.
 */
public class FragmentBrowserBindingImpl extends FragmentBrowserBinding implements com.brirora.brirora.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The header texts and the WebView are found by id at slots 6 to 8; slots 0 to 5 are the
        // tagged views cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerTitle, 6);
        sViewsWithIds.put(R.id.headerUrl, 7);
        sViewsWithIds.put(R.id.browser, 8);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView2;
    /**
     * mboundView2 and mboundView3 show the back and forward drawables, while mboundView4 and
     * mboundView5 take the reload and share listeners.
     */
    @NonNull
    private final android.widget.ImageButton mboundView3;
    @NonNull
    private final android.widget.ImageButton mboundView4;
    @NonNull
    private final android.widget.ImageButton mboundView5;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both callbacks are created once in the constructor and attached only on a full refresh,
     * because they depend on no variable.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private com.brirora.brirora.databinding.FragmentBrowserBindingImpl.OnClickListenerImpl mHandlerBackAndroidViewViewOnClickListener;
    @Nullable
    private com.brirora.brirora.databinding.FragmentBrowserBindingImpl.OnClickListenerImpl1 mHandlerReloadPageAndroidViewViewOnClickListener;
    @Nullable
    private com.brirora.brirora.databinding.FragmentBrowserBindingImpl.OnClickListenerImpl2 mHandlerSharePageAndroidViewViewOnClickListener;

    public FragmentBrowserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, matching the indices 0 to 8 read by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBrowserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The WebView and both header texts come from id-mapped slots, so no setTag call follows
        // for them.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[1]
            , (android.webkit.WebView) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.backButton.setTag(null);
        this.content.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        // Marks the root view with this binding, so DataBindingUtil can look the binding up from
        // it later.
        this.setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Source ids 1 and 2 select the goBack and goForward cases in _internalCallbackOnClick;
        // both callbacks exist before invalidateAll queues the pass that attaches them.
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone forces every branch, because the masks 0xa, 0xd, 0x10c and 0x8 all
                // include 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a pending change; mDirtyFlags starts as all ones, so a fresh binding
            // reports pending work until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 11 and 30 are handled; any other id returns false and leaves this binding
        // unchanged.
        boolean variableSet = true;
        if (11 == variableId) {
            setHandler((BrowserFragment) variable);
        }
        else if (30 == variableId) {
            setViewModel((BrowserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable BrowserFragment Handler) {
        // Bit 0x2 lands only in mask 0xa, so just the back, reload and share listeners are
        // rebuilt.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable BrowserViewModel ViewModel) {
        // Bit 0x4 falls in both 0xd and 0x10c, so a new view model makes the next pass read both
        // LiveData flags again and register on them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local fields 0 and 1 match the count of 2 passed to the super constructor.
                return onChangeViewModelWebCanGoForward((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelWebCanGoBack((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWebCanGoBack(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWebCanGoBack, int fieldId) {
        // Field id 0 means the LiveData value changed; bit 0x100 reruns only the back-drawable
        // block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWebCanGoForward(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWebCanGoForward, int fieldId) {
        // Bit 0x1 falls only in mask 0xd, so a forward change redraws the forward button alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive mid-pass set new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirora.brirora.ui.web.BrowserFragment handler = mHandler;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelWebCanGoForward = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelWebCanGoBack = null;
        android.graphics.drawable.Drawable viewModelWebCanGoForwardBooleanForwardIconAndroidDrawableButtonForwardOnBooleanForwardIconAndroidDrawableButtonForwardOff = null;
        java.lang.Boolean viewModelWebCanGoForwardGetValue = null;
        com.brirora.brirora.ui.web.BrowserViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelWebCanGoBackBooleanBackIconAndroidDrawableButtonBackOnBooleanBackIconAndroidDrawableButtonBackOff = null;
        boolean viewModelWebCanGoForwardGet = false;
        boolean viewModelWebCanGoBackGet = false;
        com.brirora.brirora.databinding.FragmentBrowserBindingImpl.OnClickListenerImpl handlerBackAndroidViewViewOnClickListener = null;
        com.brirora.brirora.databinding.FragmentBrowserBindingImpl.OnClickListenerImpl1 handlerReloadPageAndroidViewViewOnClickListener = null;
        com.brirora.brirora.databinding.FragmentBrowserBindingImpl.OnClickListenerImpl2 handlerSharePageAndroidViewViewOnClickListener = null;

        // Mask 0xa matches handler (0x2) or a full refresh (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                // With no handler, the three locals stay null, so back, reload and share end up
                // with no click listener.
                if (handler != null) {
                    // read handler::back
                    if (mHandlerBackAndroidViewViewOnClickListener == null) {
                        // Listener objects are kept across passes and only pointed at the current
                        // fragment again through setValue.
                        mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    handlerBackAndroidViewViewOnClickListener = mHandlerBackAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::reloadPage
                    if (mHandlerReloadPageAndroidViewViewOnClickListener == null) {
                        mHandlerReloadPageAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    handlerReloadPageAndroidViewViewOnClickListener = mHandlerReloadPageAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::sharePage
                    if (mHandlerSharePageAndroidViewViewOnClickListener == null) {
                        mHandlerSharePageAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    handlerSharePageAndroidViewViewOnClickListener = mHandlerSharePageAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        // Mask 0xd matches webCanGoForward (0x1), viewModel (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.webCanGoForward
                    viewModelWebCanGoForward = viewModel.getWebCanGoForward();
                }
                // Moves local field 0 to the current LiveData, or drops the observer when it is
                // null, so onChangeViewModelWebCanGoForward sees later updates.
                updateLiveDataRegistration(0, viewModelWebCanGoForward);


                if (viewModelWebCanGoForward != null) {
                    // read viewModel.webCanGoForward.getValue()
                    viewModelWebCanGoForwardGetValue = viewModelWebCanGoForward.getValue();
                }


                // read safeUnbox(viewModel.webCanGoForward.getValue())
                viewModelWebCanGoForwardGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWebCanGoForwardGetValue);
            // By this point a null view model or value has become false, so the button gets its
            // off drawable.
            if((dirtyFlags & 0xdL) != 0) {
                // Example: a value of true sets 0x20 and selects button_forward_on, while false or
                // null sets 0x10 and selects button_forward_off.
                if(viewModelWebCanGoForwardGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.webCanGoForward.getValue() ? @drawable/button_forward_on : @drawable/button_forward_off
                viewModelWebCanGoForwardBooleanForwardIconAndroidDrawableButtonForwardOnBooleanForwardIconAndroidDrawableButtonForwardOff = ((viewModelWebCanGoForwardGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.button_forward_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.button_forward_off)));
        }
        // 0x10c = webCanGoBack (0x100) | viewModel (0x4) | full refresh (0x8).
        if ((dirtyFlags & 0x10cL) != 0) {

                // Follows the same chain as the forward flag, but with local field 1 and the
                // webCanGoBack LiveData.
                if (viewModel != null) {
                    // read viewModel.webCanGoBack
                    viewModelWebCanGoBack = viewModel.getWebCanGoBack();
                }
                // Local field 1 is the slot that onFieldChange routes to
                // onChangeViewModelWebCanGoBack.
                updateLiveDataRegistration(1, viewModelWebCanGoBack);

                // read safeUnbox(viewModel.webCanGoBack.getValue())
                viewModelWebCanGoBackGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWebCanGoBack != null ? viewModelWebCanGoBack.getValue() : null);
            if((dirtyFlags & 0x10cL) != 0) {
                // Example: true sets 0x80 and selects button_back_on, while false or a null chain
                // sets 0x40 and selects button_back_off.
                if(viewModelWebCanGoBackGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read viewModel.webCanGoBack.getValue() ? @drawable/button_back_on : @drawable/button_back_off
                viewModelWebCanGoBackBooleanBackIconAndroidDrawableButtonBackOnBooleanBackIconAndroidDrawableButtonBackOff = ((viewModelWebCanGoBackGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.button_back_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.button_back_off)));
        }
        // Null locals here remove any listener set in an earlier pass.
        if ((dirtyFlags & 0xaL) != 0) {

            this.backButton.setOnClickListener(handlerBackAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(handlerReloadPageAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(handlerSharePageAndroidViewViewOnClickListener);
        }
        // Only the full-refresh bit attaches the callbacks, because they never change after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            // mboundView2 takes the goBack callback and mboundView3 the goForward one, matching
            // the drawables chosen above.
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The chosen drawable is applied as the button's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, viewModelWebCanGoForwardBooleanForwardIconAndroidDrawableButtonForwardOnBooleanForwardIconAndroidDrawableButtonForwardOff);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            // Same as above for the back button; its background changes only when mask 0x10c
            // matches.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, viewModelWebCanGoBackBooleanBackIconAndroidDrawableButtonBackOnBooleanBackIconAndroidDrawableButtonBackOff);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.web.BrowserFragment value;
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.web.BrowserFragment value) {
            // Returns itself for a non-null fragment and null otherwise.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the fragment's back method.
            this.value.back(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.web.BrowserFragment value;
        public OnClickListenerImpl1 setValue(com.brirora.brirora.ui.web.BrowserFragment value) {
            // Returns itself for a non-null fragment and null otherwise.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the fragment's reloadPage method.
            this.value.reloadPage(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.web.BrowserFragment value;
        public OnClickListenerImpl2 setValue(com.brirora.brirora.ui.web.BrowserFragment value) {
            // Returns itself for a non-null fragment and null otherwise.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the fragment's sharePage method.
            this.value.sharePage(arg0); 
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor; any other id
        // matches no case and does nothing.
        switch(sourceId) {
            // Moves the WebView back in its history; this click does not pass through the handler
            // fragment.
            case 1: {
                // browser.goBack()
                if (this.browser != null) {
                    this.browser.goBack();
                }
                break;
            }
            // Moves the WebView forward in its history, again without the handler.
            case 2: {
                // browser.goForward()
                if (this.browser != null) {
                    this.browser.goForward();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.webCanGoForward
        flag 1 (0x2L): handler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 8 (0x100L): viewModel.webCanGoBack
    flag mapping end*/
}
