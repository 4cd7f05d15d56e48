/*
 * Binds the request-list layout to a fragment handler, a list adapter and a view model. Each
 * setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later copies and clears those bits and updates only the views whose mask matches. The view
 * model's notFound StateFlow is observed as local field 0, so a new value sets bit 0x1 through
 * onFieldChange and leads to another pass. The back button forwards clicks to the handler through
 * one reused listener object, and the notFound value drives both the empty view and the list.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirora.brirora.R;
import com.brirora.brirora.ui.feed.RequestListFragment;
import com.brirora.brirora.ui.feed.RequestListViewModel;
import com.brirora.brirora.ui.feed.RequestRecyclerViewAdapter;
import com.brirora.brirora.utils.VisibilityBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentRequestListBindingImpl extends FragmentRequestListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry an id but no binding expression; 4 and 5 are their slots in the
        // bindings array, which the private constructor casts to the title label and the swipe
        // container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLabel, 4);
        sViewsWithIds.put(R.id.swipeContainer, 5);
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mHandlerBackAndroidViewViewOnClickListener;

    public FragmentRequestListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: slots 0 to 3 hold the tagged views and slots 4 and
        // 5 hold the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRequestListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, which is only the notFound StateFlow under id
        // 0.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[1]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[5]
            , (TextView) bindings[4]
            );
        // Once mapBindings has placed these views in the array their layout tags are no longer
        // needed, so they are cleared.
        this.backButton.setTag(null);
        this.content.setTag(null);
        this.emptyView.setTag(null);
        this.requestListView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x10 is enough for a full pass, because every mask tested in
                // executeBindings (0x12, 0x19 and 0x14) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a pass is reported as pending even before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves this false, which tells the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        // 11: handler, 2: adapter, 30: viewModel
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.feed.RequestListFragment) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.brirora.brirora.ui.feed.RequestRecyclerViewAdapter) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.feed.RequestListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.brirora.brirora.ui.feed.RequestListFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 reaches only the back-button listener blocks, which test mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.brirora.brirora.ui.feed.RequestRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 reaches only the setAdapter call, which tests mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brirora.brirora.ui.feed.RequestListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the notFound block (mask 0x19) fetch the new view model's flow and
            // register it in place of the old one.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, by updateStateFlowRegistration in
        // executeBindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotFound((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotFound(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelNotFound, int fieldId) {
        // Returning true marks the change as relevant, so the base class schedules a rebind; bit
        // 0x1 selects the notFound blocks.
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
        // The bits are copied and zeroed under the lock, so a setter that runs during the pass
        // sets fresh bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RequestListFragment handler = mHandler;
        RequestRecyclerViewAdapter adapter = mAdapter;
        RequestListViewModel viewModel = mViewModel;
        boolean ViewModelNotFound = false;
        OnClickListenerImpl handlerBackAndroidViewViewOnClickListener = null;
        StateFlow<Boolean> viewModelNotFound = null;

        if ((dirtyFlags & 0x12L) != 0) {
            // With a null handler the listener stays null, which removes the back button's click
            // listener. Otherwise one OnClickListenerImpl is created on first use and retargeted
            // on later passes.
            if (handler != null) {
                // read handler::back
                handlerBackAndroidViewViewOnClickListener = (((mHandlerBackAndroidViewViewOnClickListener == null) ? (mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerBackAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.notFound()
                    viewModelNotFound = viewModel.getNotFound();
                }
                // Registration runs even when the flow is null, so field 0 follows the current
                // view model. safeUnbox then turns a missing flow or a null value into false.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNotFound);

                // read viewModel.notFound().getValue()
                ViewModelNotFound = ViewDataBinding.safeUnbox(viewModelNotFound != null ? viewModelNotFound.getValue() : null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                    this.backButton.setOnClickListener(handlerBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Both views take the same flag, one through show and one through gone, so they change
            // together in one pass.
            VisibilityBindingAdapter.show(this.emptyView, ViewModelNotFound);
            VisibilityBindingAdapter.gone(this.requestListView, ViewModelNotFound);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                    // Mask 0x14 is the adapter bit or the full-pass bit; a null adapter is passed
                    // through as it is.
                    this.requestListView.setAdapter(adapter);
        }
    }
    // Listener Stubs
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.feed.RequestListFragment value;
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.feed.RequestListFragment value) {
            this.value = value;
            // Returning null for a null handler makes the caller install no listener, rather than
            // one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notFound
        flag 1 (0x2L): handler
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
