/*
 * Exposes the three text views of testlet_mock_exam_description_item_layout, and offers static
 * factories that inflate that layout or wrap a view already inflated from it. All factories end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.testlet_mock_exam_description_item_layout. Whichever subclass the library builds for
 * the inflated variant fills the fields through the protected constructor.
 */
package com.garritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garritec.R;

public abstract class TestletMockExamDescriptionItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView examSimTextView;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView mockExamCheckTextView;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView titleTextView;

    /**
     * Parameters come in alphabetical order of the field names, not in layout order; both
     * subclasses convert their id slots to this order, so examSimTextView, for example, comes from
     * slot 3.
     */
    protected TestletMockExamDescriptionItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garritec.customcontrol.customviews.CustomTextView examSimTextView
        , com.garritec.customcontrol.customviews.CustomTextView mockExamCheckTextView
        , com.garritec.customcontrol.customviews.CustomTextView titleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.examSimTextView = examSimTextView;
        this.mockExamCheckTextView = mockExamCheckTextView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static TestletMockExamDescriptionItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root only lends layout params, unless attachToRoot is true, in which case the row is
        // also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TestletMockExamDescriptionItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TestletMockExamDescriptionItemLayoutBinding>inflateInternal(inflater, R.layout.testlet_mock_exam_description_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static TestletMockExamDescriptionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TestletMockExamDescriptionItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false inflates the row detached, leaving the caller to add it to a
        // parent.
        return ViewDataBinding.<TestletMockExamDescriptionItemLayoutBinding>inflateInternal(inflater, R.layout.testlet_mock_exam_description_item_layout, null, false, component);
    }
    @NonNull
    public static TestletMockExamDescriptionItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TestletMockExamDescriptionItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class the library builds for view, so the result is
        // always one of this type's subclasses.
        return (TestletMockExamDescriptionItemLayoutBinding)bind(component, view, R.layout.testlet_mock_exam_description_item_layout);
    }
}
