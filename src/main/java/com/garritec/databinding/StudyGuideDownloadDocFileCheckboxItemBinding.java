/*
 * Holds the check box and the one bindable value, a DownloadableFile, for the
 * study_guide_download_doc_file_checkbox_item layout. Callers get an instance from the static
 * inflate or bind factories, which all route through ViewDataBinding for this layout id. They then
 * hand a file to setFile, which the subclass implements, and read it back with getFile. The check
 * box stays reachable as a public field, so callers can read it or listen to it directly.
 */
package com.garritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garritec.R;

public abstract class StudyGuideDownloadDocFileCheckboxItemBinding extends ViewDataBinding {
    /**
     * Final and set once by the protected constructor, so the same check box instance lasts for
     * the life of the binding.
     */
    @NonNull
    public final android.widget.CheckBox fileCheckbox;
    /**
     * Written only through the subclass's setFile; getFile returns it unchanged, and it is null
     * until a file is set.
     */
    @Bindable
    protected com.garritec.bean.DownloadableFile mFile;

    protected StudyGuideDownloadDocFileCheckboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox fileCheckbox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileCheckbox = fileCheckbox;
    }

    public abstract void setFile(@Nullable com.garritec.bean.DownloadableFile File);

    @Nullable
    public com.garritec.bean.DownloadableFile getFile() {
        return mFile;
    }

    @NonNull
    public static StudyGuideDownloadDocFileCheckboxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil; when attachToRoot is true the row is
        // added to root as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StudyGuideDownloadDocFileCheckboxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overload lets a caller pass its own binding component in place of the
        // default one.
        return ViewDataBinding.<StudyGuideDownloadDocFileCheckboxItemBinding>inflateInternal(inflater, R.layout.study_guide_download_doc_file_checkbox_item, root, attachToRoot, component);
    }
    @NonNull
    public static StudyGuideDownloadDocFileCheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout parameters on the row's root are not resolved against
        // one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StudyGuideDownloadDocFileCheckboxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StudyGuideDownloadDocFileCheckboxItemBinding>inflateInternal(inflater, R.layout.study_guide_download_doc_file_checkbox_item, null, false, component);
    }
    @NonNull
    public static StudyGuideDownloadDocFileCheckboxItemBinding bind(@NonNull View view) {
        // Expects a view inflated from this layout, wrapped with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StudyGuideDownloadDocFileCheckboxItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited bind returns a general ViewDataBinding.
        return (StudyGuideDownloadDocFileCheckboxItemBinding)bind(component, view, R.layout.study_guide_download_doc_file_checkbox_item);
    }
}
