/*
 * Declares the binding type for fragment_viewpager_tabs, exposing its root LinearLayout, TabLayout
 * and ViewPager2 as final fields and offering static inflate and bind factories. Each overload
 * without a component supplies DataBindingUtil's default component and delegates to the overload
 * that takes one. That overload inflates or binds the layout and returns a concrete subclass
 * instance.
 */
package com.garritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garritec.R;

public abstract class FragmentViewpagerTabsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observables the subclass tracks. The three views are passed
   * in already located by the subclass constructor.
   */
  protected FragmentViewpagerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentViewpagerTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewpagerTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewpagerTabsBinding>inflateInternal(inflater, R.layout.fragment_viewpager_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewpagerTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewpagerTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated unattached and without layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentViewpagerTabsBinding>inflateInternal(inflater, R.layout.fragment_viewpager_tabs, null, false, component);
  }

  public static FragmentViewpagerTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewpagerTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_viewpager_tabs for the cast to this type to hold.
    return (FragmentViewpagerTabsBinding)bind(component, view, R.layout.fragment_viewpager_tabs);
  }
}
