package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for study_guide_file_download_options, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class StudyGuideFileDownloadOptionsBinding extends ViewDataBinding {
  protected StudyGuideFileDownloadOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
