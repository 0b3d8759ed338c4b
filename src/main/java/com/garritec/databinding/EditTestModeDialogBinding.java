/*
 * Declares final typed fields for the ten views with ids in R.layout.edit_test_mode_dialog:
 * several CustomTextViews, a confirm Button, two SwitchCompat toggles and two LinearLayout
 * containers. A subclass passes the views into the constructor once, so callers can read the
 * fields but never repoint them. The static inflate and bind overloads all resolve to
 * inflateInternal or the base bind with this one layout id. The shorter forms fill in
 * DataBindingUtil's default component.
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

public abstract class EditTestModeDialogBinding extends ViewDataBinding {
    /**
     * cancelButton is typed as a CustomTextView, unlike confirmBtn, which is an
     * android.widget.Button.
     */
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView cancelButton;
    @NonNull
    public final android.widget.Button confirmBtn;
    @NonNull
    public final android.widget.LinearLayout editTestModeParentLayout;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView editTestModeTextView;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView selectTestModeDesc;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView timedModeTextView;
    /**
     * Neither switch has bound state here, so callers read and set the checked value of
     * timedSwitchButton and tutorSwitchButton directly.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat timedSwitchButton;
    /**
     * tutorMode is a LinearLayout container, not a toggle; the toggle itself is tutorSwitchButton.
     */
    @NonNull
    public final android.widget.LinearLayout tutorMode;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView tutorModeTextView;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat tutorSwitchButton;

    /**
     * Views arrive in field order, not layout order. Several parameters share the CustomTextView
     * type, so passing them in the wrong order still compiles but binds the wrong view to a field.
     */
    protected EditTestModeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garritec.customcontrol.customviews.CustomTextView cancelButton
        , android.widget.Button confirmBtn
        , android.widget.LinearLayout editTestModeParentLayout
        , com.garritec.customcontrol.customviews.CustomTextView editTestModeTextView
        , com.garritec.customcontrol.customviews.CustomTextView selectTestModeDesc
        , com.garritec.customcontrol.customviews.CustomTextView timedModeTextView
        , androidx.appcompat.widget.SwitchCompat timedSwitchButton
        , android.widget.LinearLayout tutorMode
        , com.garritec.customcontrol.customviews.CustomTextView tutorModeTextView
        , androidx.appcompat.widget.SwitchCompat tutorSwitchButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmBtn = confirmBtn;
        this.editTestModeParentLayout = editTestModeParentLayout;
        this.editTestModeTextView = editTestModeTextView;
        this.selectTestModeDesc = selectTestModeDesc;
        this.timedModeTextView = timedModeTextView;
        this.timedSwitchButton = timedSwitchButton;
        this.tutorMode = tutorMode;
        this.tutorModeTextView = tutorModeTextView;
        this.tutorSwitchButton = tutorSwitchButton;
    }

    @NonNull
    public static EditTestModeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditTestModeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EditTestModeDialogBinding>inflateInternal(inflater, R.layout.edit_test_mode_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static EditTestModeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditTestModeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and false, so the root gets no parent layout parameters and
        // the caller must attach it.
        return ViewDataBinding.<EditTestModeDialogBinding>inflateInternal(inflater, R.layout.edit_test_mode_dialog, null, false, component);
    }
    @NonNull
    public static EditTestModeDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditTestModeDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (EditTestModeDialogBinding)bind(component, view, R.layout.edit_test_mode_dialog);
    }
}
