/*
 * Binding type for the item_request_summary layout. It holds the same three constraint-layout
 * views and bindable PhotoRequest as the item_request binding, but is tied to a different layout
 * id. Its inflate and bind overloads all resolve R.layout.item_request_summary through
 * ViewDataBinding, and the component-free ones pass DataBindingUtil.getDefaultComponent(). After
 * binding, a caller supplies the request through the abstract setRequest, and getRequest returns
 * the last value a subclass stored in mRequest.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;
import com.brirora.brirora.data.model.PhotoRequest;

public abstract class ItemRequestSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout inspirationBadgeView;

  @NonNull
  public final ConstraintLayout statusBadgeView;

  /**
   * Last PhotoRequest set on this binding, or null before any. It is read back unchanged by
   * getRequest.
   */
  @Bindable
  protected PhotoRequest mRequest;

  /**
   * Views arrive already located and are stored once. The int goes to ViewDataBinding as the
   * number of observed local fields.
   */
  protected ItemRequestSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout inspirationBadgeView,
      ConstraintLayout statusBadgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.inspirationBadgeView = inspirationBadgeView;
    this.statusBadgeView = statusBadgeView;
  }

  /**
   * An implementation must write mRequest for getRequest to report the new value.
   */
  public abstract void setRequest(@Nullable PhotoRequest request);

  @Nullable
  public PhotoRequest getRequest() {
    return mRequest;
  }

  @NonNull
  public static ItemRequestSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component to the deprecated overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRequestSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRequestSummaryBinding>inflateInternal(inflater, R.layout.item_request_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRequestSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRequestSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root is returned detached and
    // without parent-generated layout parameters.
    return ViewDataBinding.<ItemRequestSummaryBinding>inflateInternal(inflater, R.layout.item_request_summary, null, false, component);
  }

  @NonNull
  public static ItemRequestSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRequestSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The item_request_summary layout id decides which binding the library creates for an already
    // inflated view.
    return (ItemRequestSummaryBinding)bind(component, view, R.layout.item_request_summary);
  }
}
