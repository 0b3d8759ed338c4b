/*
 * Entry points to inflate R.layout.nav_drawer_item_new or wrap an existing view of it, returning a
 * binding that carries no view fields. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which call into ViewDataBinding with the layout
 * id. Callers must still find child views themselves on the binding's root.
 */
package com.garritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garritec.R;

/**
 * Binding for nav_drawer_item_new, a topic row of the drawer's topic tree; its holders look up the
 * topic and mainTopicArrow views by id, so it binds no views and no variables.
 */
public abstract class NavDrawerItemNewBinding extends ViewDataBinding {
  /**
   * Only the three-argument constructor exists, since there are no views to pass up.
   */
  protected NavDrawerItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NavDrawerItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavDrawerItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavDrawerItemNewBinding>inflateInternal(inflater, R.layout.nav_drawer_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static NavDrawerItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavDrawerItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied, so the returned root is detached and has no container layout params.
    return ViewDataBinding.<NavDrawerItemNewBinding>inflateInternal(inflater, R.layout.nav_drawer_item_new, null, false, component);
  }

  public static NavDrawerItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavDrawerItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from nav_drawer_item_new, since the layout id decides
    // which binding is built.
    return (NavDrawerItemNewBinding)bind(component, view, R.layout.nav_drawer_item_new);
  }
}
