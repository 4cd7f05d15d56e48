/*
 * Pushes the adapter, the fragment handler and the view model's state into the tag photo list
 * views, tracking pending work as a bit mask of dirty flags. Setters and flow change callbacks
 * only set bits under the object's lock and request a rebind. executeBindings then takes and
 * clears the mask and updates only the views whose inputs changed. The view model's notFound and
 * liveLink StateFlows are observed in slots 0 and 1, so new values from them come back through
 * onFieldChange. The click listeners are small reusable objects that forward to the fragment's
 * back, openLink and openPhotoLibrary methods.
 */
package com.brirora.brirora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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
import com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter;
import com.brirora.brirora.ui.photo.TagPhotoListFragment;
import com.brirora.brirora.ui.photo.TagPhotoListViewModel;
import com.brirora.brirora.utils.VisibilityBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentTagPhotoListBindingImpl extends FragmentTagPhotoListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with no binding expression are found by id: titleLabel lands at index 6 and
   * swipeContainer at index 7 of the bindings array, after the six bound views at indexes 0 to 5.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.titleLabel, 6);
    sViewsWithIds.put(R.id.swipeContainer, 7);
  }

  // variables
  @Nullable
  private OnClickListenerImpl mHandlerOpenPhotoLibraryAndroidViewViewOnClickListener;
  /**
   * Each listener object is created once, on the first pass with a non-null handler, and reused
   * after that; only its handler reference is swapped.
   */
  @Nullable
  private OnClickListenerImpl1 mHandlerBackAndroidViewViewOnClickListener;
  @Nullable
  private OnClickListenerImpl2 mHandlerOpenLinkAndroidViewViewOnClickListener;
  /**
   * The bits mean: 0x1 notFound flow changed, 0x2 liveLink flow changed, 0x4 adapter set, 0x8
   * handler set, 0x10 view model set, 0x20 everything invalid. The mask starts with all bits set,
   * but the constructor narrows it to 0x20 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentTagPhotoListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight is the size of the bindings array, whose indexes 0 to 7 the private constructor below
    // unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentTagPhotoListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observable slots, matching the two StateFlow registrations in
    // executeBindings.
    super(bindingComponent, root, 2
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageButton) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.Button) bindings[5]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the lookup tags from the six bound views; setRootTag then tags the root so that the
    // binding can be found from that view later.
    this.backButton.setTag(null);
    this.content.setTag(null);
    this.emptyView.setTag(null);
    this.menuButton.setTag(null);
    this.photoListView.setTag(null);
    this.postButton.setTag(null);
    setRootTag(root);
    // Forces a full first pass, since every view still needs its initial state before any variable
    // is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, because 0x20 lies inside every mask tested in executeBindings,
        // so other bits would add nothing.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including one set by a flow emission, means executeBindings still has work
        // to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id returns
    // false and changes nothing, and a value of the wrong type fails its cast with a
    // ClassCastException.
    boolean variableSet = true;
    if (22 == variableId) {
      setPhotosAdapter((PhotoRecyclerViewAdapter) variable);
    }
    else if (11 == variableId) {
      setHandler((TagPhotoListFragment) variable);
    }
    else if (30 == variableId) {
      setViewModel((TagPhotoListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPhotosAdapter(@Nullable PhotoRecyclerViewAdapter PhotosAdapter) {
    this.mPhotosAdapter = PhotosAdapter;
    synchronized(this) {
      // Bit 0x4 falls only inside mask 0x24, so a new adapter leaves the listeners and visibility
      // untouched.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  @Override
  public void setHandler(@Nullable TagPhotoListFragment Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // Example: 0x8 & 0x28 is 0x8, so the listeners are rebound, while 0x8 & 0x33 is 0, so
      // neither flow is reread.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable TagPhotoListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 lies inside both 0x31 and 0x32, so both flows are reread from the new model and
      // re-registered in their slots.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateStateFlowRegistration: slot 0 holds notFound and
    // slot 1 holds liveLink, and any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNotFound((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelLiveLink((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelNotFound(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelNotFound, int fieldId) {
    // Only fieldId 0 counts as a value change; returning true reports the change, and bit 0x1
    // limits the next pass to the notFound views.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLiveLink(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelLiveLink, int fieldId) {
    // Follows the same rule as notFound, with bit 0x2 limiting the next pass to the menu button.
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
    // Taking and zeroing the mask in one locked step means a setter that runs during this pass
    // sets fresh bits for the next pass, so its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are copied to locals once, so every branch below uses the same snapshot even if a
    // setter runs meanwhile.
    com.brirora.brirora.ui.feed.PhotoRecyclerViewAdapter photosAdapter = mPhotosAdapter;
    com.brirora.brirora.ui.photo.TagPhotoListFragment handler = mHandler;
    com.brirora.brirora.ui.photo.TagPhotoListViewModel viewModel = mViewModel;
    OnClickListenerImpl handlerOpenPhotoLibraryAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 handlerBackAndroidViewViewOnClickListener = null;
    OnClickListenerImpl2 handlerOpenLinkAndroidViewViewOnClickListener = null;
    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelNotFound = null;
    kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelLiveLink = null;
    boolean viewModelNotFoundGetValue = false;
    boolean viewModelLiveLinkJavaLangObjectNull = false;

    // With a null handler the three listener locals stay null, and the later branch passes null to
    // setOnClickListener, which clears click handling on the buttons.
    if ((dirtyFlags & 0x28L) != 0) {
        if (handler != null) {
            if (mHandlerOpenPhotoLibraryAndroidViewViewOnClickListener == null) {
                mHandlerOpenPhotoLibraryAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            handlerOpenPhotoLibraryAndroidViewViewOnClickListener = mHandlerOpenPhotoLibraryAndroidViewViewOnClickListener.setValue(handler);
            if (mHandlerBackAndroidViewViewOnClickListener == null) {
                mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            handlerBackAndroidViewViewOnClickListener = mHandlerBackAndroidViewViewOnClickListener.setValue(handler);
            if (mHandlerOpenLinkAndroidViewViewOnClickListener == null) {
                mHandlerOpenLinkAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            handlerOpenLinkAndroidViewViewOnClickListener = mHandlerOpenLinkAndroidViewViewOnClickListener.setValue(handler);
        }
    }
    // This outer test is the union of the two flow masks, so the view model is read only when one
    // of its flows or the model itself changed.
    if ((dirtyFlags & 0x33L) != 0) {
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
                // read viewModel.notFound
                viewModelNotFound = viewModel.getNotFound();
            }
            // Registering, even with null, replaces whatever flow was observed in slot 0.
            // safeUnbox then turns a null view model, flow or value into false.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNotFound);
            // read viewModel.notFound.getValue()
            viewModelNotFoundGetValue = ViewDataBinding.safeUnbox(viewModelNotFound != null ? viewModelNotFound.getValue() : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModel != null) {
                // read viewModel.liveLink
                viewModelLiveLink = viewModel.getLiveLink();
            }
            // Slot 1 follows the same replacement rule, and the link's text is never used here.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLiveLink);
            // the menu button is shown only when there is a link
            viewModelLiveLinkJavaLangObjectNull = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf((viewModelLiveLink != null ? viewModelLiveLink.getValue() : null) != null));
        }
    }
    if ((dirtyFlags & 0x28L) != 0) {
        this.backButton.setOnClickListener(handlerBackAndroidViewViewOnClickListener);
        this.menuButton.setOnClickListener(handlerOpenLinkAndroidViewViewOnClickListener);
        this.postButton.setOnClickListener(handlerOpenPhotoLibraryAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        // Both views get the same flag: when notFound is true, emptyView gets show(true) and the
        // list gets gone(true); when there is no view model or no value, both get false.
        VisibilityBindingAdapter.show(this.emptyView, viewModelNotFoundGetValue);
        VisibilityBindingAdapter.gone(this.photoListView, viewModelNotFoundGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        // Example: a null liveLink value gives false, and any non-null string gives true.
        VisibilityBindingAdapter.show(this.menuButton, viewModelLiveLinkJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x24L) != 0) {
        // A null adapter is passed on as well, which detaches any earlier adapter from the list.
        this.photoListView.setAdapter(photosAdapter);
    }
  }
  // Listener Stub Implementations
      public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.photo.TagPhotoListFragment value;
        /**
         * Returning null for a null handler lets the result go straight to setOnClickListener,
         * clearing the listener.
         */
        public OnClickListenerImpl2 setValue(com.brirora.brirora.ui.photo.TagPhotoListFragment value) {
          this.value = value;
          return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
          // Bound to menuButton in executeBindings; the clicked view is passed on as the argument.
          this.value.openLink(arg0); 
        }
    }
      public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.photo.TagPhotoListFragment value;
        public OnClickListenerImpl1 setValue(com.brirora.brirora.ui.photo.TagPhotoListFragment value) {
          this.value = value;
          return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
          // Bound to backButton in executeBindings, so a tap calls back on the handler last set.
          this.value.back(arg0); 
        }
    }
      public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brirora.brirora.ui.photo.TagPhotoListFragment value;
        public OnClickListenerImpl setValue(com.brirora.brirora.ui.photo.TagPhotoListFragment value) {
          this.value = value;
          return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
          // Bound to postButton in executeBindings, so a tap calls openPhotoLibrary with that
          // button.
          this.value.openPhotoLibrary(arg0); 
        }
    }
}
