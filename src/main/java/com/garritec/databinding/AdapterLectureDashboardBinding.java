/*
 * Abstract binding for the lecture dashboard row that exposes ten views and four bindable values:
 * an index string, two Boolean switches and a LectureSuperDivisionKotlin subject. The constructor
 * stores the views once, while the values live in protected fields that the concrete binding's
 * setters fill and the public getters read back. Callers get the binding through inflate, which
 * creates the row from adapter_lecture_dashboard, or through bind, which wraps an existing view;
 * the overloads without a component forward with DataBindingUtil's default component.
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

public abstract class AdapterLectureDashboardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout essayInfoView;
    @NonNull
    public final android.widget.ImageView essayStatsProgressbar;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView handoutLink;
    @NonNull
    public final android.widget.LinearLayout lectureInfoView;
    @NonNull
    public final android.widget.LinearLayout mcqInfoView;
    @NonNull
    public final android.widget.ImageView mcqStatsProgressbar;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView outlineLink;
    @NonNull
    public final android.widget.LinearLayout parentInfoView;
    @NonNull
    public final android.widget.LinearLayout shortCutLinks;
    @NonNull
    public final android.widget.ProgressBar subjectVideoProgressbar;
    @Bindable
    protected java.lang.String mIndex;
    /**
     * Boxed Boolean, so it has three states: null before any value is set, true and false; code
     * that unboxes it must handle null.
     */
    @Bindable
    protected java.lang.Boolean mIsLSE;
    @Bindable
    protected java.lang.Boolean mIsOrientationSkills;
    @Bindable
    protected com.garritec.bean.LectureSuperDivisionKotlin mSubject;

    /**
     * Every view is stored as passed; the concrete binding supplies them from its bindings array
     * in this parameter order.
     */
    protected AdapterLectureDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout essayInfoView
        , android.widget.ImageView essayStatsProgressbar
        , com.garritec.customcontrol.customviews.CustomTextView handoutLink
        , android.widget.LinearLayout lectureInfoView
        , android.widget.LinearLayout mcqInfoView
        , android.widget.ImageView mcqStatsProgressbar
        , com.garritec.customcontrol.customviews.CustomTextView outlineLink
        , android.widget.LinearLayout parentInfoView
        , android.widget.LinearLayout shortCutLinks
        , android.widget.ProgressBar subjectVideoProgressbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.essayInfoView = essayInfoView;
        this.essayStatsProgressbar = essayStatsProgressbar;
        this.handoutLink = handoutLink;
        this.lectureInfoView = lectureInfoView;
        this.mcqInfoView = mcqInfoView;
        this.mcqStatsProgressbar = mcqStatsProgressbar;
        this.outlineLink = outlineLink;
        this.parentInfoView = parentInfoView;
        this.shortCutLinks = shortCutLinks;
        this.subjectVideoProgressbar = subjectVideoProgressbar;
    }

    /**
     * Abstract: each concrete binding decides how the value is stored and which views it
     * refreshes. The parameter is nullable, so null is accepted.
     */
    public abstract void setIndex(@Nullable java.lang.String Index);

    /**
     * Returns the stored field directly, with no rebind triggered.
     */
    @Nullable
    public java.lang.String getIndex() {
        return mIndex;
    }

    public abstract void setIsLSE(@Nullable java.lang.Boolean IsLSE);

    @Nullable
    public java.lang.Boolean getIsLSE() {
        return mIsLSE;
    }

    public abstract void setIsOrientationSkills(@Nullable java.lang.Boolean IsOrientationSkills);

    @Nullable
    public java.lang.Boolean getIsOrientationSkills() {
        return mIsOrientationSkills;
    }

    /**
     * Same contract as setIndex: abstract, and null is accepted.
     */
    public abstract void setSubject(@Nullable com.garritec.bean.LectureSuperDivisionKotlin Subject);

    /**
     * Returns the same bean reference the setter stored, so changes made to it through this getter
     * are seen by the binding's field too.
     */
    @Nullable
    public com.garritec.bean.LectureSuperDivisionKotlin getSubject() {
        return mSubject;
    }

    @NonNull
    public static AdapterLectureDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterLectureDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates adapter_lecture_dashboard. With attachToRoot false, the view is returned
        // unattached and the parent only provides layout params.
        return ViewDataBinding.<AdapterLectureDashboardBinding>inflateInternal(inflater, R.layout.adapter_lecture_dashboard, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterLectureDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterLectureDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the root's layout params are not applied during inflation.
        return ViewDataBinding.<AdapterLectureDashboardBinding>inflateInternal(inflater, R.layout.adapter_lecture_dashboard, null, false, component);
    }
    @NonNull
    public static AdapterLectureDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterLectureDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from this layout.
        return (AdapterLectureDashboardBinding)bind(component, view, R.layout.adapter_lecture_dashboard);
    }
}
