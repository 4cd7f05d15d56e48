/*
 * Binds the home layout's view pager and menu container to a view model, a pager adapter and a
 * handler. The constructor maps the inflated view tree into a nine-slot array, keeps the views and
 * calls invalidateAll. Setters and the StateFlow change callbacks then OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock
 * and updates only the views whose inputs changed. Menu visibility is worked out from two
 * StateFlows of the view model, tabVisible and keyboardVisible, each observed through its own
 * local field slot.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.brirora.brirora.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by plain id go into array slots 3 to 8. Slots 0 to 2 are filled by
        // mapBindings from tagged views (root, pager, menu frame), which is why the array size
        // passed below is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.menu, 5);
        sViewsWithIds.put(R.id.navHome, 6);
        sViewsWithIds.put(R.id.navContest, 7);
        sViewsWithIds.put(R.id.navAccount, 8);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView2;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared: slot 0 for tabVisible and slot 1 for keyboardVisible,
        // matching the cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (com.brirora.brirora.utils.NonSwipeViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Marks the bindings dirty so the first executeBindings pass sets the menu visibility and
        // the pager adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The all-bindings bit 0x20 alone is enough because both
                // masks read from the stored flags, 0x33 and 0x28, include it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including one that arrived while a pass ran, means another pass
            // is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 30 match the ids the adapter and view model setters pass to
        // notifyPropertyChanged. An unknown id returns false, so the caller can tell the variable
        // is not part of this layout.
        if (11 == variableId) {
            setHandler((com.brirora.brirora.ui.home.HomeFragment) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.brirora.brirora.ui.home.HomePagerAdapter) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.brirora.brirora.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.brirora.brirora.ui.home.HomeFragment Handler) {
        // Only stores the handler. No dirty bit or rebind follows, because no expression in
        // executeBindings reads it.
        this.mHandler = Handler;
    }
    public void setAdapter(@Nullable com.brirora.brirora.ui.home.HomePagerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        // Bit 0x8 lets the next pass through the 0x28 check, which calls setAdapter on the pager.
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brirora.brirora.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies inside the 0x33 mask, so a new view model makes the next pass read
            // both flows again and register them again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts hold because slots 0 and 1 are registered with these StateFlows in
                // executeBindings.
                return onChangeViewModelTabVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelKeyboardVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTabVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelTabVisible, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // fieldId 0 means the whole value changed. Returning true reports the binding
                    // as dirty; any other field id is ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyboardVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelKeyboardVisible, int fieldId) {
        // 0 is BR._all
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. Changes that arrive during this pass
            // then set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirora.brirora.ui.home.HomePagerAdapter adapter = this.mAdapter;
        java.lang.Boolean viewModelTabVisibleGetValue = null;
        com.brirora.brirora.ui.home.HomeViewModel viewModel = this.mViewModel;
        boolean viewModelTabVisibleValue = false;
        boolean notViewModelKeyboardVisibleValue = false;
        boolean menuVisible = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelKeyboardVisible = null;
        java.lang.Boolean viewModelKeyboardVisibleGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelTabVisible = null;

        // 0x33 covers tabVisible, keyboardVisible, viewModel and all-bindings, and any of them can
        // change menuVisible, so tabVisible is read again.
        if ((dirtyFlags & 0x33L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tabVisible
                    viewModelTabVisible = viewModel.getTabVisible();
                }

                // Registering the flow in slot 0 routes its later emissions to
                // onChangeViewModelTabVisible.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelTabVisible);


                if (viewModelTabVisible != null) {
                    // read viewModel.tabVisible.getValue()
                    viewModelTabVisibleGetValue = viewModelTabVisible.getValue();
                }
            // read viewModel.tabVisible.getValue().booleanValue()
            viewModelTabVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabVisibleGetValue);



            if ((dirtyFlags & 0x33L) != 0) {
                // The branch is recorded in derived bits 0x80 and 0x40 so the keyboard flow below
                // is read only when tabVisible is true. A null view model or null value unboxes to
                // false and takes the 0x40 branch.
                if(viewModelTabVisibleValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Example: a keyboardVisible emission sets 0x2, which passes the 0x33 check, so tabVisible
        // is read again; if it is true, 0x80 is set and this block runs. With keyboardVisible
        // true, notViewModelKeyboardVisibleValue becomes false and so does menuVisible.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.keyboardVisible
                    viewModelKeyboardVisible = viewModel.getKeyboardVisible();
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelKeyboardVisible);


                if (viewModelKeyboardVisible != null) {
                    // read viewModel.keyboardVisible.getValue()
                    viewModelKeyboardVisibleGetValue = viewModelKeyboardVisible.getValue();
                }
            // read !viewModel.keyboardVisible.getValue()
            notViewModelKeyboardVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModelKeyboardVisibleGetValue));
        }
        // When tabVisible is false the keyboard value is not consulted and menuVisible stays false
        // before it is passed to VisibilityBindingAdapter.show for the menu frame.
        if ((dirtyFlags & 0x33L) != 0) {
            // read viewModel.tabVisible ? !viewModel.keyboardVisible : false
            menuVisible = viewModelTabVisibleValue ? notViewModelKeyboardVisibleValue : false;

            com.brirora.brirora.utils.VisibilityBindingAdapter.show(this.mboundView2, menuVisible);
        }
        // 0x28 is the adapter bit or the all-bindings bit, so the pager adapter is replaced only
        // after setAdapter or invalidateAll.
        if ((dirtyFlags & 0x28L) != 0) {

            this.viewPager.setAdapter(adapter);
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tabVisible
        flag 1 (0x2L): viewModel.keyboardVisible
        flag 2 (0x4L): handler
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all bindings
        flag 6 (0x40L): viewModel.tabVisible is false
        flag 7 (0x80L): viewModel.tabVisible is true
    flag mapping end*/
}
