/*
 * Abstract parent that adds nothing of its own, forwarding component, root view and local field
 * count to ViewDataBinding.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for adapter_tbs_video_detail_parent_item, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class AdapterTbsVideoDetailParentItemBinding extends ViewDataBinding {
  protected AdapterTbsVideoDetailParentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
