/*
 * Holds typed references to the views of the
 * custom_enhanced_dashboard_ubook_flashcard_quiz_item_layout item and one bindable Syllabus
 * variable. Instances come only from the static inflate and bind methods. All of them reach
 * ViewDataBinding with this layout's id and, unless one is passed, the default binding component,
 * so the layout id decides which concrete class is built, not the caller. The view fields are set
 * once in the constructor and never change. The Syllabus value enters only through the abstract
 * setSyllabus, which a concrete subclass implements, and is read back through getSyllabus.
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

public abstract class CustomEnhancedDashboardUbookFlashcardQuizItemLayoutBinding extends ViewDataBinding {
    /**
     * Each view field is final and marked non-null, so it is resolved once from the inflated
     * hierarchy and stays the same object for the life of this binding.
     */
    @NonNull
    public final android.widget.LinearLayout dashboardProgressLayout;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView flashcardQuizIcon;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView flashcardQuizPercentage;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView flashcardQuizProgress;
    @NonNull
    public final android.widget.LinearLayout flashcardQuizProgressLayout;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView lectureTitleTV;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView ubookIcon;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView ubookPercentage;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView ubookProgress;
    @NonNull
    public final android.widget.LinearLayout ubookProgressLayout;
    @Bindable
    protected com.garritec.bean.Syllabus mSyllabus;

    /**
     * The subclass resolves the views and passes them in declaration order. _localFieldCount tells
     * ViewDataBinding how many observable fields to track.
     */
    protected CustomEnhancedDashboardUbookFlashcardQuizItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout dashboardProgressLayout
        , android.view.View divider
        , com.garritec.customcontrol.customviews.CustomTextView flashcardQuizIcon
        , com.garritec.customcontrol.customviews.CustomTextView flashcardQuizPercentage
        , com.garritec.customcontrol.customviews.CustomTextView flashcardQuizProgress
        , android.widget.LinearLayout flashcardQuizProgressLayout
        , com.garritec.customcontrol.customviews.CustomTextView lectureTitleTV
        , com.garritec.customcontrol.customviews.CustomTextView ubookIcon
        , com.garritec.customcontrol.customviews.CustomTextView ubookPercentage
        , com.garritec.customcontrol.customviews.CustomTextView ubookProgress
        , android.widget.LinearLayout ubookProgressLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dashboardProgressLayout = dashboardProgressLayout;
        this.divider = divider;
        this.flashcardQuizIcon = flashcardQuizIcon;
        this.flashcardQuizPercentage = flashcardQuizPercentage;
        this.flashcardQuizProgress = flashcardQuizProgress;
        this.flashcardQuizProgressLayout = flashcardQuizProgressLayout;
        this.lectureTitleTV = lectureTitleTV;
        this.ubookIcon = ubookIcon;
        this.ubookPercentage = ubookPercentage;
        this.ubookProgress = ubookProgress;
        this.ubookProgressLayout = ubookProgressLayout;
    }

    /**
     * Abstract, so the concrete subclass decides how a new Syllabus reaches the views; getSyllabus
     * only reports what that subclass stored.
     */
    public abstract void setSyllabus(@Nullable com.garritec.bean.Syllabus Syllabus);

    @Nullable
    public com.garritec.bean.Syllabus getSyllabus() {
        return mSyllabus;
    }

    @NonNull
    public static CustomEnhancedDashboardUbookFlashcardQuizItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomEnhancedDashboardUbookFlashcardQuizItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this item's layout. With attachToRoot false, root only supplies layout
        // parameters and the view is not added to it.
        return ViewDataBinding.<CustomEnhancedDashboardUbookFlashcardQuizItemLayoutBinding>inflateInternal(inflater, R.layout.custom_enhanced_dashboard_ubook_flashcard_quiz_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static CustomEnhancedDashboardUbookFlashcardQuizItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the item's root layout parameters from the XML are not resolved against
        // any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomEnhancedDashboardUbookFlashcardQuizItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CustomEnhancedDashboardUbookFlashcardQuizItemLayoutBinding>inflateInternal(inflater, R.layout.custom_enhanced_dashboard_ubook_flashcard_quiz_item_layout, null, false, component);
    }
    @NonNull
    public static CustomEnhancedDashboardUbookFlashcardQuizItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomEnhancedDashboardUbookFlashcardQuizItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for an existing view; the
        // cast holds because that binding is a subtype of this class.
        return (CustomEnhancedDashboardUbookFlashcardQuizItemLayoutBinding)bind(component, view, R.layout.custom_enhanced_dashboard_ubook_flashcard_quiz_item_layout);
    }
}
