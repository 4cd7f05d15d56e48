/*
 * Binds the circle list screen: the back button to CircleListFragment.back, a
 * CircleRecyclerViewAdapter to circleList, and the view model's notFound StateFlow<Boolean> to the
 * list and the empty view. Setters raise bits in mDirtyFlags and request a rebind. The notFound
 * flow is observed as local field 0, so each new value sets bit 0x1 through onFieldChange.
 * executeBindings takes and clears the bits, then updates only the views whose masks match: 0x12
 * for the handler, 0x19 for notFound or viewModel, 0x14 for the adapter. Each mask includes the
 * invalidate-all bit 0x10.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.brirora.brirora.R;

public class FragmentCircleListBindingImpl extends FragmentCircleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // titleLabel (slot 4) and swipeContainer (slot 5) are found by id, so the constructor
        // clears tags only on the four views found by tag. titleLabel gets no bound value in this
        // class.
        sViewsWithIds.put(R.id.titleLabel, 4);
        sViewsWithIds.put(R.id.swipeContainer, 5);
    }
    // listeners
    private OnClickListenerImpl mHandlerBackAndroidViewViewOnClickListener;

    public FragmentCircleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, are filled from the layout and passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCircleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the single observed field, the notFound flow.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.backButton.setTag(null);
        this.circleList.setTag(null);
        this.content.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        // Leaves every group pending, so the first bind sets the listener, the adapter and both
        // visibility calls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x10 alone is enough, because every mask checked in executeBindings
                // contains it.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Uses the same ids as the setters' notifyPropertyChanged calls. Unknown ids return false
        // and leave the binding unchanged.
        boolean variableSet = true;
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.feed.CircleListFragment) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.brirora.brirora.ui.feed.CircleRecyclerViewAdapter) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.feed.CircleListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.brirora.brirora.ui.feed.CircleListFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.brirora.brirora.ui.feed.CircleRecyclerViewAdapter Adapter) {
        // Bit 0x4 reaches only mask 0x14, so a new adapter triggers just circleList.setAdapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brirora.brirora.ui.feed.CircleListViewModel ViewModel) {
        // Bit 0x8 falls in mask 0x19, so a new view model moves the flow registration and
        // recomputes both visibility calls.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the notFound flow, is registered; any other id reports no
                // change.
                return onChangeViewModelNotFound((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotFound(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelNotFound, int fieldId) {
        // Field id 0 is a change of the flow's value. Returning true makes the base class request
        // a rebind, which re-reads the value under mask 0x19.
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
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change made during the bind is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelNotFoundGetValue = null;
        boolean viewModelNotFoundGetValueViewModelNotFound = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelNotFound = null;
        com.brirora.brirora.ui.feed.CircleListFragment handler = mHandler;
        OnClickListenerImpl handlerBackAndroidViewViewOnClickListener = null;
        com.brirora.brirora.ui.feed.CircleRecyclerViewAdapter adapter = mAdapter;
        com.brirora.brirora.ui.feed.CircleListViewModel viewModel = mViewModel;

        // With a null handler the listener stays null, and setOnClickListener below removes any
        // earlier listener.
        if ((dirtyFlags & 0x12L) != 0) {

            if (handler != null) {
                // read handler::back
                handlerBackAndroidViewViewOnClickListener = (((mHandlerBackAndroidViewViewOnClickListener == null) ? (mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerBackAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {


            if (viewModel != null) {
                // read viewModel.notFound
                viewModelNotFound = viewModel.getNotFound();
            }
            // A null flow, when there is no view model, drops the earlier registration; otherwise
            // the current flow is observed under local field 0.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNotFound);


            if (viewModelNotFound != null) {
                // read viewModel.notFound.getValue()
            viewModelNotFoundGetValue = viewModelNotFound.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notFound.getValue())
            viewModelNotFoundGetValueViewModelNotFound = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotFoundGetValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.backButton.setOnClickListener(handlerBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Both calls get the same flag. For example, notFound = true passes true to gone for
            // the list and true to show for the empty view.
            com.brirora.brirora.utils.VisibilityBindingAdapter.gone(this.circleList, viewModelNotFoundGetValueViewModelNotFound);
            com.brirora.brirora.utils.VisibilityBindingAdapter.show(this.emptyView, viewModelNotFoundGetValueViewModelNotFound);
        }
        // Runs last; a rebind with only bit 0x4 set skips the two blocks above and only replaces
        // the adapter.
        if ((dirtyFlags & 0x14L) != 0) {

            this.circleList.setAdapter(adapter);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.feed.CircleListFragment value;
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.feed.CircleListFragment value) {
            this.value = value;
            // Returns null for a null fragment, so no listener is installed that would call
            // through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to whichever fragment setValue stored most recently.
            this.value.back(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notFound
        flag 1 (0x2L): handler
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
