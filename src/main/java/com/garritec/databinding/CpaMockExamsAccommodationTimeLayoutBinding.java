package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for cpa_mock_exams_accommodation_time_layout, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class CpaMockExamsAccommodationTimeLayoutBinding extends ViewDataBinding {
  protected CpaMockExamsAccommodationTimeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
