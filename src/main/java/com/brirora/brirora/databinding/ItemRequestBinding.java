/*
 * Binding type for the item_request layout, exposing three constraint layouts (content,
 * inspiration badge, status badge) and one bindable PhotoRequest. The static inflate and bind
 * overloads all resolve R.layout.item_request through ViewDataBinding, and the component-free ones
 * pass DataBindingUtil.getDefaultComponent(). Once bound, a caller supplies the request through
 * the abstract setRequest, and getRequest returns whatever was last stored in mRequest.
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

public abstract class ItemRequestBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout inspirationBadgeView;

  @NonNull
  public final ConstraintLayout statusBadgeView;

  @Bindable
  protected PhotoRequest mRequest;

  /**
   * The three layouts are stored once in field order, and the fields are final.
   */
  protected ItemRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout inspirationBadgeView,
      ConstraintLayout statusBadgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.inspirationBadgeView = inspirationBadgeView;
    this.statusBadgeView = statusBadgeView;
  }

  /**
   * getRequest only reflects a new value if the implementation writes mRequest.
   */
  public abstract void setRequest(@Nullable PhotoRequest request);

  @Nullable
  public PhotoRequest getRequest() {
    return mRequest;
  }

  @NonNull
  public static ItemRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRequestBinding>inflateInternal(inflater, R.layout.item_request, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: null parent and attachToRoot false, so no parent layout parameters are
    // built.
    return ViewDataBinding.<ItemRequestBinding>inflateInternal(inflater, R.layout.item_request, null, false, component);
  }

  @NonNull
  public static ItemRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id item_request selects the binding built for an already inflated view.
    return (ItemRequestBinding)bind(component, view, R.layout.item_request);
  }
}
