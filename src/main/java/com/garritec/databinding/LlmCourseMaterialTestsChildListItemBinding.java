/*
 * Abstract binding for llm_course_material_tests_child_list_item that exposes five CustomTextViews
 * as public final fields and holds one bindable variable, a Syllabus. Subclasses implement
 * setSyllabus; getSyllabus returns whatever was last stored in mSyllabus, which is null until set.
 * The static inflate overloads go through ViewDataBinding.inflateInternal and the bind overloads
 * through ViewDataBinding.bind, all keyed by R.layout.llm_course_material_tests_child_list_item,
 * and cast the resulting binding to this type.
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

/**
 * Binding for a test row of the course-material tests list: the test name, its score or status, date and
 * timer texts and the action arrow, with the Syllabus variable.
 */
public abstract class LlmCourseMaterialTestsChildListItemBinding extends ViewDataBinding {
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView actionRight;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView dateTv;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView scoreTv;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView syllabusNameTv;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView testTimerStatusTv;

    @Bindable
    protected com.garritec.bean.Syllabus mSyllabus;

    /**
     * View arguments arrive in the order actionRight, dateTv, scoreTv, syllabusNameTv,
     * testTimerStatusTv and are stored as final fields.
     */
    protected LlmCourseMaterialTestsChildListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garritec.customcontrol.customviews.CustomTextView actionRight
        , com.garritec.customcontrol.customviews.CustomTextView dateTv
        , com.garritec.customcontrol.customviews.CustomTextView scoreTv
        , com.garritec.customcontrol.customviews.CustomTextView syllabusNameTv
        , com.garritec.customcontrol.customviews.CustomTextView testTimerStatusTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionRight = actionRight;
        this.dateTv = dateTv;
        this.scoreTv = scoreTv;
        this.syllabusNameTv = syllabusNameTv;
        this.testTimerStatusTv = testTimerStatusTv;
    }

    /**
     * The Impl stores the value, flags it dirty and requests a rebind; null is accepted.
     */
    public abstract void setSyllabus(@Nullable com.garritec.bean.Syllabus syllabus);

    @Nullable
    public com.garritec.bean.Syllabus getSyllabus() {
        return mSyllabus;
    }

    @NonNull
    public static LlmCourseMaterialTestsChildListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LlmCourseMaterialTestsChildListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LlmCourseMaterialTestsChildListItemBinding>inflateInternal(inflater, R.layout.llm_course_material_tests_child_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static LlmCourseMaterialTestsChildListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LlmCourseMaterialTestsChildListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, leaving the caller to add the row.
        return ViewDataBinding.<LlmCourseMaterialTestsChildListItemBinding>inflateInternal(inflater, R.layout.llm_course_material_tests_child_list_item, null, false, component);
    }

    public static LlmCourseMaterialTestsChildListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LlmCourseMaterialTestsChildListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout rather than inflating one, casting the binding
        // found for the layout id.
        return (LlmCourseMaterialTestsChildListItemBinding)bind(component, view, R.layout.llm_course_material_tests_child_list_item);
    }
}
