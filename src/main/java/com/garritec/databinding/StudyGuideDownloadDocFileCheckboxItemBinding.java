package com.garritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for study_guide_download_doc_file_checkbox_item, a layout that the mapper names and the project does not have; it holds no
 * views and no variables.
 */
public abstract class StudyGuideDownloadDocFileCheckboxItemBinding extends ViewDataBinding {
  protected StudyGuideDownloadDocFileCheckboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
