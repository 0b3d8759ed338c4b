/*
 * Abstract binding for fragment_create_test_for_performance that exposes its twenty views as
 * public final fields and holds one bindable observable, mShowErrorMessage. Callers build it
 * through the inflate or bind factories, which reduce to ViewDataBinding.inflateInternal or bind
 * with this layout's id and the default component when none is supplied. They then read the views
 * to wire up choices and buttons and pass an observable to setShowErrorMessage. That setter is
 * abstract, so storing and watching the value belong to a concrete subclass, while
 * getShowErrorMessage only returns the field.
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
 * Binding for fragment_create_test_for_performance: question type, source and pool choices, test mode switches and the next button of the create-test-from-performance screen.
 */
public abstract class FragmentCreateTestForPerformanceBinding extends ViewDataBinding {
    /**
     * The field name keeps its capital D and is accessed exactly as spelled.
     */
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView DivisionTextView;
    @NonNull
    public final android.widget.ImageButton closeBtn;
    /**
     * errorIcon with errorMessage, and errorIconForQuestionSource with
     * errorMessageForQuestionSource, form two separate icon-and-text pairs. Changing one pair
     * leaves the other untouched.
     */
    @NonNull
    public final android.widget.ImageView errorIcon;
    @NonNull
    public final android.widget.ImageView errorIconForQuestionSource;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView errorMessage;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView errorMessageForQuestionSource;
    /**
     * nextButton is a CustomTextView rather than a Button, so click handling is attached to it as
     * a plain View.
     */
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView nextButton;
    /**
     * closeBtn and the four icon fields are all ImageButtons, so only the field name tells them
     * apart.
     */
    @NonNull
    public final android.widget.ImageButton questionPoolIcon;
    /**
     * questionPoolList, questionSourceCheckBox and questionTypeRadioButtons are LinearLayouts, not
     * a RadioGroup, so the single-choice checking a RadioGroup gives its children does not apply
     * to their children.
     */
    @NonNull
    public final android.widget.LinearLayout questionPoolList;
    @NonNull
    public final android.widget.LinearLayout questionSourceCheckBox;
    @NonNull
    public final android.widget.LinearLayout questionSourceId;
    @NonNull
    public final android.widget.ImageButton questionSourceInfoIcon;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView questionSourceTextView;
    @NonNull
    public final android.widget.LinearLayout questionTypeId;
    @NonNull
    public final android.widget.ImageButton questionTypeInfoIcon;
    @NonNull
    public final android.widget.LinearLayout questionTypeRadioButtons;
    @NonNull
    public final android.widget.ImageButton testModeInfoIcon;
    @NonNull
    public final android.widget.LinearLayout testModeLayout;
    /**
     * timedSwitchButton and tutorSwitchButton are separate SwitchCompat views, and nothing in this
     * class keeps them in step.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat timedSwitchButton;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat tutorSwitchButton;
    /**
     * Null until setShowErrorMessage runs in a subclass; getShowErrorMessage returns whatever is
     * stored.
     */
    @Bindable
    protected androidx.databinding.ObservableBoolean mShowErrorMessage;

    /**
     * Parameters follow field order exactly. Six LinearLayouts, five ImageButtons and five
     * CustomTextViews share types, so passing two of them in the wrong order still compiles and
     * binds fields to the wrong views.
     */
    protected FragmentCreateTestForPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garritec.customcontrol.customviews.CustomTextView DivisionTextView
        , android.widget.ImageButton closeBtn
        , android.widget.ImageView errorIcon
        , android.widget.ImageView errorIconForQuestionSource
        , com.garritec.customcontrol.customviews.CustomTextView errorMessage
        , com.garritec.customcontrol.customviews.CustomTextView errorMessageForQuestionSource
        , com.garritec.customcontrol.customviews.CustomTextView nextButton
        , android.widget.ImageButton questionPoolIcon
        , android.widget.LinearLayout questionPoolList
        , android.widget.LinearLayout questionSourceCheckBox
        , android.widget.LinearLayout questionSourceId
        , android.widget.ImageButton questionSourceInfoIcon
        , com.garritec.customcontrol.customviews.CustomTextView questionSourceTextView
        , android.widget.LinearLayout questionTypeId
        , android.widget.ImageButton questionTypeInfoIcon
        , android.widget.LinearLayout questionTypeRadioButtons
        , android.widget.ImageButton testModeInfoIcon
        , android.widget.LinearLayout testModeLayout
        , androidx.appcompat.widget.SwitchCompat timedSwitchButton
        , androidx.appcompat.widget.SwitchCompat tutorSwitchButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.DivisionTextView = DivisionTextView;
        this.closeBtn = closeBtn;
        this.errorIcon = errorIcon;
        this.errorIconForQuestionSource = errorIconForQuestionSource;
        this.errorMessage = errorMessage;
        this.errorMessageForQuestionSource = errorMessageForQuestionSource;
        this.nextButton = nextButton;
        this.questionPoolIcon = questionPoolIcon;
        this.questionPoolList = questionPoolList;
        this.questionSourceCheckBox = questionSourceCheckBox;
        this.questionSourceId = questionSourceId;
        this.questionSourceInfoIcon = questionSourceInfoIcon;
        this.questionSourceTextView = questionSourceTextView;
        this.questionTypeId = questionTypeId;
        this.questionTypeInfoIcon = questionTypeInfoIcon;
        this.questionTypeRadioButtons = questionTypeRadioButtons;
        this.testModeInfoIcon = testModeInfoIcon;
        this.testModeLayout = testModeLayout;
        this.timedSwitchButton = timedSwitchButton;
        this.tutorSwitchButton = tutorSwitchButton;
    }

    public abstract void setShowErrorMessage(@Nullable androidx.databinding.ObservableBoolean ShowErrorMessage);

    @Nullable
    public androidx.databinding.ObservableBoolean getShowErrorMessage() {
        return mShowErrorMessage;
    }

    /**
     * attachToRoot true adds the inflated root to root; false uses root only for layout
     * parameters.
     */
    @NonNull
    public static FragmentCreateTestForPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateTestForPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCreateTestForPerformanceBinding>inflateInternal(inflater, R.layout.fragment_create_test_for_performance, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, leaving layout parameters unresolved.
     */
    @NonNull
    public static FragmentCreateTestForPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateTestForPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCreateTestForPerformanceBinding>inflateInternal(inflater, R.layout.fragment_create_test_for_performance, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static FragmentCreateTestForPerformanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateTestForPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCreateTestForPerformanceBinding)bind(component, view, R.layout.fragment_create_test_for_performance);
    }
}
