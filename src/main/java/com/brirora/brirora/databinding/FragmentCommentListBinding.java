/*
 * Declares the binding type for the comment list layout. It holds view references supplied by a
 * subclass's constructor, three bindable fields with getters and abstract setters, and static
 * inflate and bind entry points. Each factory resolves to ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_comment_list, using DataBindingUtil's default component unless a
 * component is passed in, and casts the result to this type.
 */
package com.brirora.brirora.databinding;

import android.view.View;

abstract public class FragmentCommentListBinding extends androidx.databinding.ViewDataBinding {

  /**
   * The three bindable fields are protected so a subclass's setters can store into them, while the
   * getters here return whatever was stored last, or null before any setter runs.
   */
  @androidx.databinding.Bindable
  protected com.brirora.brirora.ui.photo.CommentListViewModel mViewModel;
  @androidx.databinding.Bindable
  protected com.brirora.brirora.ui.photo.CommentRecyclerViewAdapter mAdapter;
  @androidx.databinding.Bindable
  protected com.brirora.brirora.ui.photo.CommentListFragment mHandler;
  /**
   * The view fields are final and assigned once in the constructor, so they refer to the same view
   * objects for the life of the binding.
   */
  public final android.widget.ImageButton backButton;
  public final android.widget.ImageView closeButton;
  public final androidx.recyclerview.widget.RecyclerView commentList;
  public final android.widget.FrameLayout content;
  public final android.widget.LinearLayout emptyView;
  public final android.widget.EditText messageFiled;
  public final android.widget.TextView replyLabel;
  public final android.widget.LinearLayout replyView;
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;
  public final android.widget.TextView titleLabel;

  /**
   * _localFieldCount is passed straight to the base class as the number of observable slots the
   * subclass will register.
   */
  protected FragmentCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageButton backButton
      , android.widget.ImageView closeButton
      , androidx.recyclerview.widget.RecyclerView commentList
      , android.widget.FrameLayout content
      , android.widget.LinearLayout emptyView
      , android.widget.EditText messageFiled
      , android.widget.TextView replyLabel
      , android.widget.LinearLayout replyView
      , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer
      , android.widget.TextView titleLabel
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.commentList = commentList;
    this.content = content;
    this.emptyView = emptyView;
    this.messageFiled = messageFiled;
    this.replyLabel = replyLabel;
    this.replyView = replyView;
    this.swipeContainer = swipeContainer;
    this.titleLabel = titleLabel;
  }
  /**
   * Only the setters are abstract, so each subclass decides what a new value triggers, while the
   * getters are shared here.
   */
  public abstract void setViewModel(com.brirora.brirora.ui.photo.CommentListViewModel ViewModel);
  public com.brirora.brirora.ui.photo.CommentListViewModel getViewModel() {
    return mViewModel;
  }
  public abstract void setAdapter(com.brirora.brirora.ui.photo.CommentRecyclerViewAdapter Adapter);
  public com.brirora.brirora.ui.photo.CommentRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }
  public abstract void setHandler(com.brirora.brirora.ui.photo.CommentListFragment Handler);
  public com.brirora.brirora.ui.photo.CommentListFragment getHandler() {
    return mHandler;
  }
  /**
   * Convenience form that uses the default component. root and attachToRoot behave as in a plain
   * layout inflation.
   */
  public static FragmentCommentListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentCommentListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    // Accepts any component object and casts the inflated binding to this type.
    return (FragmentCommentListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.brirora.brirora.R.layout.fragment_comment_list, root, attachToRoot, component);
  }
  public static FragmentCommentListBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent, which is the same as passing a null root and attachToRoot false in
    // the overload below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentCommentListBinding inflate(android.view.LayoutInflater inflater, Object component) {
    return (FragmentCommentListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.brirora.brirora.R.layout.fragment_comment_list, null, false, component);
  }
  public static FragmentCommentListBinding bind(android.view.View view) {
    // Wraps an already inflated view using the default component rather than inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentCommentListBinding bind(android.view.View view, Object component) {
    // Looks up the binding with the fragment_comment_list layout id and casts it to this type.
    return (FragmentCommentListBinding)bind(component, view, com.brirora.brirora.R.layout.fragment_comment_list);
  }
}
