/*
 * Holds the views of the study_guide_file_download_options layout and its one bindable value, the
 * topic name. Callers obtain an instance from the inflate or bind factories, all of which resolve
 * this layout id through ViewDataBinding. The close button, download button, select-all check box
 * and options container are exposed as final fields for direct use. The title text goes through
 * setTopicName, which the subclass implements and which triggers a rebind.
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

public abstract class StudyGuideFileDownloadOptionsBinding extends ViewDataBinding {
    /**
     * The four public views are the ones the subclass finds by id rather than by binding marker,
     * and the constructor sets each exactly once.
     */
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView closeButton;
    @NonNull
    public final android.widget.Button downloadButton;
    @NonNull
    public final android.widget.LinearLayout fileOptionsContainer;
    @NonNull
    public final android.widget.CheckBox selectAllCheckbox;
    /**
     * Null until setTopicName stores a value; getTopicName returns whatever was last stored,
     * including null.
     */
    @Bindable
    protected String mTopicName;

    protected StudyGuideFileDownloadOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garritec.customcontrol.customviews.CustomTextView closeButton
        , android.widget.Button downloadButton
        , android.widget.LinearLayout fileOptionsContainer
        , android.widget.CheckBox selectAllCheckbox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.downloadButton = downloadButton;
        this.fileOptionsContainer = fileOptionsContainer;
        this.selectAllCheckbox = selectAllCheckbox;
    }

    public abstract void setTopicName(@Nullable String TopicName);

    @Nullable
    public String getTopicName() {
        return mTopicName;
    }

    @NonNull
    public static StudyGuideFileDownloadOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root still supplies layout parameters, and the view is added
        // to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StudyGuideFileDownloadOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This deprecated overload takes an explicit binding component in place of the default
        // one.
        return ViewDataBinding.<StudyGuideFileDownloadOptionsBinding>inflateInternal(inflater, R.layout.study_guide_file_download_options, root, attachToRoot, component);
    }
    @NonNull
    public static StudyGuideFileDownloadOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout parameters are not
        // resolved.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StudyGuideFileDownloadOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StudyGuideFileDownloadOptionsBinding>inflateInternal(inflater, R.layout.study_guide_file_download_options, null, false, component);
    }
    @NonNull
    public static StudyGuideFileDownloadOptionsBinding bind(@NonNull View view) {
        // Expects a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StudyGuideFileDownloadOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited bind returns a general ViewDataBinding.
        return (StudyGuideFileDownloadOptionsBinding)bind(component, view, R.layout.study_guide_file_download_options);
    }
}
