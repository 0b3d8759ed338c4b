/*
 * Declares only a protected constructor and no inflate or bind factories, so an instance can only
 * come from a subclass that calls it with a root view and a local field count.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for previous_test_header_section_type, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class PreviousTestHeaderSectionTypeBinding extends ViewDataBinding {
  protected PreviousTestHeaderSectionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
