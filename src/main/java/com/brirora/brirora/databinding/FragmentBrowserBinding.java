/*
 * Declares the binding for the browser fragment layout: five view references fixed at
 * construction, bindable slots for a view model and a handler, and static factories tied to the
 * fragment_browser layout. The setters are abstract and left to a concrete subclass, and the
 * getters here only return what those setters stored in the protected fields. Factory overloads
 * without a component use the default component from DataBindingUtil. The deprecated overloads
 * that take a component pass it to inflateInternal or bind with the same layout id.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;
import com.brirora.brirora.ui.web.BrowserFragment;
import com.brirora.brirora.ui.web.BrowserViewModel;

public abstract class FragmentBrowserBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final WebView browser;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView headerUrl;

  @Bindable
  protected BrowserViewModel mViewModel;

  @Bindable
  protected BrowserFragment mHandler;

  /**
   * The local field count tells the base class how many observable fields the subclass may
   * register.
   */
  protected FragmentBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, WebView browser, FrameLayout content, TextView headerTitle,
      TextView headerUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.browser = browser;
    this.content = content;
    this.headerTitle = headerTitle;
    this.headerUrl = headerUrl;
  }

  public abstract void setViewModel(@Nullable BrowserViewModel viewModel);

  @Nullable
  public BrowserViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable BrowserFragment handler);

  @Nullable
  public BrowserFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowserBinding>inflateInternal(inflater, R.layout.fragment_browser, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, the same as passing null and false to the
    // four-argument form.
    return ViewDataBinding.<FragmentBrowserBinding>inflateInternal(inflater, R.layout.fragment_browser, null, false, component);
  }

  @NonNull
  public static FragmentBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a fragment_browser layout.
    return (FragmentBrowserBinding)bind(component, view, R.layout.fragment_browser);
  }
}
