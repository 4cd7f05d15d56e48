/*
 * Holds typed references to the fragment_home views and the bindable handler, adapter and
 * viewModel variables, and offers static inflate and bind factories. Each factory without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its component-taking twin.
 * That twin calls ViewDataBinding.inflateInternal or bind with R.layout.fragment_home, and the
 * result is the concrete subclass that implements the abstract setters. The final view fields are
 * set once in the constructor; the m-prefixed variables are written only by those subclass setters
 * and read back by the getters here.
 */
package com.brirora.brirora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.R;
import com.brirora.brirora.ui.home.HomeFragment;
import com.brirora.brirora.ui.home.HomePagerAdapter;
import com.brirora.brirora.ui.home.HomeViewModel;
import com.brirora.brirora.utils.NonSwipeViewPager;

/**
 * Base binding for fragment_home: its views with ids, and the handler, adapter and viewModel
 * variables.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RadioGroup menu;

  @NonNull
  public final RadioButton navAccount;

  @NonNull
  public final RadioButton navContest;

  @NonNull
  public final RadioButton navHome;

  /**
   * Declared as NonSwipeViewPager, so the view in the layout at this id has to be that class for
   * the binding to be built.
   */
  @NonNull
  public final NonSwipeViewPager viewPager;

  @Bindable
  protected HomeFragment mHandler;

  @Bindable
  protected HomePagerAdapter mAdapter;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks. The view fields are
   * final, so this is the only place they can be assigned.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      FrameLayout content,
      RadioGroup menu,
      RadioButton navAccount,
      RadioButton navContest,
      RadioButton navHome,
      NonSwipeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.content = content;
    this.menu = menu;
    this.navAccount = navAccount;
    this.navContest = navContest;
    this.navHome = navHome;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the implementing binding can mark its dirty flag and request a rebind when the
   * handler changes; getHandler only returns the stored field.
   */
  public abstract void setHandler(@Nullable HomeFragment handler);

  @Nullable
  public HomeFragment getHandler() {
    return mHandler;
  }

  /**
   * Same contract as setHandler, for the pager adapter variable.
   */
  public abstract void setAdapter(@Nullable HomePagerAdapter adapter);

  @Nullable
  public HomePagerAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience form that uses the default component set on DataBindingUtil, if any.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home into root, adds it to root only when attachToRoot is true,
    // and returns the binding typed by the explicit type argument.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is not attached anywhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * For a view already inflated from fragment_home; the default component is used.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind looks up the binding class from the layout id
    // R.layout.fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
