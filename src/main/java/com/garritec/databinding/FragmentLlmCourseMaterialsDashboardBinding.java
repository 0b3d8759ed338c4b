/*
 * Gives code a typed reference to the course-materials dashboard's LinearLayout container, plus
 * static ways to inflate or bind fragment_llm_course_materials_dashboard. The layout declares no
 * variables, so this type carries no view model and no setter. Every overload ends in a
 * ViewDataBinding helper called with the same layout id.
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
 * Binding for fragment_llm_course_materials_dashboard: the container the course-material cards are added to.
 */
public abstract class FragmentLlmCourseMaterialsDashboardBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the concrete binding found by id; the field
     * never changes afterwards.
     */
    @NonNull
    public final android.widget.LinearLayout courseMaterialsLayout;

    /**
     * The implementation passes 0 local fields because nothing in this layout is observed.
     */
    protected FragmentLlmCourseMaterialsDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout courseMaterialsLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseMaterialsLayout = courseMaterialsLayout;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters; with true, the inflated view
     * is added to root.
     */
    @NonNull
    public static FragmentLlmCourseMaterialsDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLlmCourseMaterialsDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLlmCourseMaterialsDashboardBinding>inflateInternal(inflater, R.layout.fragment_llm_course_materials_dashboard, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no layout parameters are applied to the root view.
     */
    @NonNull
    public static FragmentLlmCourseMaterialsDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLlmCourseMaterialsDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLlmCourseMaterialsDashboardBinding>inflateInternal(inflater, R.layout.fragment_llm_course_materials_dashboard, null, false, component);
    }

    /**
     * The view must be the root of this layout; the result is cast to this type.
     */
    public static FragmentLlmCourseMaterialsDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLlmCourseMaterialsDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLlmCourseMaterialsDashboardBinding)bind(component, view, R.layout.fragment_llm_course_materials_dashboard);
    }
}
