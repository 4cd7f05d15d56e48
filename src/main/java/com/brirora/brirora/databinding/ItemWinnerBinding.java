/*
 * Declares the views and the Winner variable that the winner item layout exposes, and leaves
 * setWinner to a concrete subclass that does the binding. All the static inflate and bind methods
 * resolve to R.layout.item_winner through ViewDataBinding. They either inflate the layout or wrap
 * a view that already exists. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;
import com.brirora.brirora.data.model.Winner;

public abstract class ItemWinnerBinding extends ViewDataBinding {
  public final TextView nicknameLabel;

  public final ImageView photoImage;

  public final ConstraintLayout photoSummaryLayout;

  public final TextView winnerLabel;

  /**
   * Holds whatever setWinner last stored, so getWinner returns null until a winner is set.
   */
  @Bindable
  protected Winner mWinner;

  protected ItemWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nicknameLabel,
      ImageView photoImage,
      ConstraintLayout photoSummaryLayout,
      TextView winnerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nicknameLabel = nicknameLabel;
    this.photoImage = photoImage;
    this.photoSummaryLayout = photoSummaryLayout;
    this.winnerLabel = winnerLabel;
  }

  public abstract void setWinner(Winner winner);

  public Winner getWinner() {
    return mWinner;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the inflated layout to root, false uses root
   * only for layout parameters.
   */
  public static ItemWinnerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWinnerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemWinnerBinding>inflateInternal(inflater, R.layout.item_winner, root, attachToRoot, component);
  }

  public static ItemWinnerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWinnerBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and false, so the returned root has no parent and no layout parameters
    // taken from one.
    return ViewDataBinding.<ItemWinnerBinding>inflateInternal(inflater, R.layout.item_winner, null, false, component);
  }

  /**
   * Wraps an already-inflated item_winner view instead of inflating a new one.
   */
  public static ItemWinnerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWinnerBinding bind(View view, Object component) {
    return (ItemWinnerBinding)bind(component, view, R.layout.item_winner);
  }
}
