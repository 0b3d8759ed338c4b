package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for study_deck_as_popup_for_tablet, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class StudyDeckAsPopupForTabletBinding extends ViewDataBinding {
  protected StudyDeckAsPopupForTabletBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
