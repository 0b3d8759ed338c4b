/*
 * Exposes four identified views of the create_test_lectures_popup layout as final fields: two
 * buttons, a check box and a close-icon CustomTextView. Static factories build an instance. The
 * inflate and bind overloads that take no component fill in DataBindingUtil.getDefaultComponent()
 * and call their component-taking siblings. Those pass this layout's id into ViewDataBinding's
 * inflate or bind helpers.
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

public abstract class CreateTestLecturesPopupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button createTestButton;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView createTestCloseIcon;
    @NonNull
    public final android.widget.CheckBox deckCheckbox;
    @NonNull
    public final android.widget.Button skipButton;

    /**
     * Subclasses must supply the views already cast and in this parameter order. Each field is
     * assigned once here and is final afterwards.
     */
    protected CreateTestLecturesPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button createTestButton
        , com.garritec.customcontrol.customviews.CustomTextView createTestCloseIcon
        , android.widget.CheckBox deckCheckbox
        , android.widget.Button skipButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createTestButton = createTestButton;
        this.createTestCloseIcon = createTestCloseIcon;
        this.deckCheckbox = deckCheckbox;
        this.skipButton = skipButton;
    }

    /**
     * With attachToRoot true, the inflated view is added to root. Root may be null.
     */
    @NonNull
    public static CreateTestLecturesPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CreateTestLecturesPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CreateTestLecturesPopupBinding>inflateInternal(inflater, R.layout.create_test_lectures_popup, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the layout root is not attached and gets no parent layout
     * params.
     */
    @NonNull
    public static CreateTestLecturesPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CreateTestLecturesPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CreateTestLecturesPopupBinding>inflateInternal(inflater, R.layout.create_test_lectures_popup, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout rather than inflating a new one.
     */
    @NonNull
    public static CreateTestLecturesPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CreateTestLecturesPopupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the helper returns a plain ViewDataBinding.
        return (CreateTestLecturesPopupBinding)bind(component, view, R.layout.create_test_lectures_popup);
    }
}
