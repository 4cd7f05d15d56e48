/*
 * Declares the binding type for the item_comment layout. It holds public view fields for a comment
 * and for a reply: for each, a user icon, a name label, a text, a timestamp label, a menu button
 * and a button label, with commentLayout as the FrameLayout among them. Two bindable variables,
 * relativeTime and commentItem, have abstract setters, so storing values and rebinding are left to
 * an implementing class, while the getters return the fields as they stand. The inflate and bind
 * factories all end in inflateInternal or bind with R.layout.item_comment, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;
import com.brirora.brirora.ui.photo.CommentItem;

public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentButtonLabel;

  @NonNull
  public final FrameLayout commentLayout;

  @NonNull
  public final ImageView commentMenuButton;

  @NonNull
  public final TextView commentNameLabel;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final ImageView commentUserIcon;

  @NonNull
  public final TextView replyButtonLabel;

  @NonNull
  public final ImageView replyMenuButton;

  @NonNull
  public final TextView replyNameLabel;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView replyTimestampLabel;

  @NonNull
  public final ImageView replyUserIcon;

  @NonNull
  public final TextView timestampLabel;

  /**
   * getRelativeTime returns the last value stored here; it is null until a value is set.
   */
  @Bindable
  protected String mRelativeTime;

  /**
   * Kept separate from mRelativeTime; each has its own setter, so either one can change on its
   * own.
   */
  @Bindable
  protected CommentItem mCommentItem;

  /**
   * The base constructor receives the local field count before any view is stored. Each view
   * argument is then kept unchanged in the public final field of the same name.
   */
  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentButtonLabel, FrameLayout commentLayout, ImageView commentMenuButton,
      TextView commentNameLabel, TextView commentText, ImageView commentUserIcon,
      TextView replyButtonLabel, ImageView replyMenuButton, TextView replyNameLabel,
      TextView replyText, TextView replyTimestampLabel, ImageView replyUserIcon,
      TextView timestampLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentButtonLabel = commentButtonLabel;
    this.commentLayout = commentLayout;
    this.commentMenuButton = commentMenuButton;
    this.commentNameLabel = commentNameLabel;
    this.commentText = commentText;
    this.commentUserIcon = commentUserIcon;
    this.replyButtonLabel = replyButtonLabel;
    this.replyMenuButton = replyMenuButton;
    this.replyNameLabel = replyNameLabel;
    this.replyText = replyText;
    this.replyTimestampLabel = replyTimestampLabel;
    this.replyUserIcon = replyUserIcon;
    this.timestampLabel = timestampLabel;
  }

  /**
   * Abstract: storing relativeTime and requesting a rebind are up to the implementing class.
   */
  public abstract void setRelativeTime(@Nullable String relativeTime);

  @Nullable
  public String getRelativeTime() {
    return mRelativeTime;
  }

  /**
   * Abstract like setRelativeTime; the implementation decides how a null commentItem is shown.
   */
  public abstract void setCommentItem(@Nullable CommentItem commentItem);

  @Nullable
  public CommentItem getCommentItem() {
    return mCommentItem;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this the same as the deprecated overload called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated with a null root and is not attached.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from item_comment instead of inflating a new one.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
