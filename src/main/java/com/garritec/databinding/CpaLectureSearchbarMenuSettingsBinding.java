/*
 * Base binding for cpa_lecture_searchbar_menu_settings that exposes the layout's three text-view
 * buttons as final fields. The static inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated; both hand back
 * the concrete subclass created for that layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class CpaLectureSearchbarMenuSettingsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView webSizeDecreaseBtn;
    @NonNull
    public final android.widget.TextView webSizeIncreaseBtn;
    @NonNull
    public final android.widget.TextView webSizeResetBtn;

    /**
     * Views arrive positionally in decrease, increase, reset order, so a subclass must pass them
     * in exactly that order or the fields get the wrong buttons.
     */
    protected CpaLectureSearchbarMenuSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView webSizeDecreaseBtn
        , android.widget.TextView webSizeIncreaseBtn
        , android.widget.TextView webSizeResetBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webSizeDecreaseBtn = webSizeDecreaseBtn;
        this.webSizeIncreaseBtn = webSizeIncreaseBtn;
        this.webSizeResetBtn = webSizeResetBtn;
    }

    /**
     * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
     * inflated view.
     */
    @NonNull
    public static CpaLectureSearchbarMenuSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is passed on untyped; the undeprecated overload supplies the default one.
     */
    @NonNull
    @Deprecated
    public static CpaLectureSearchbarMenuSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CpaLectureSearchbarMenuSettingsBinding>inflateInternal(inflater, R.layout.cpa_lecture_searchbar_menu_settings, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static CpaLectureSearchbarMenuSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CpaLectureSearchbarMenuSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CpaLectureSearchbarMenuSettingsBinding>inflateInternal(inflater, R.layout.cpa_lecture_searchbar_menu_settings, null, false, component);
    }
    /**
     * view is expected to be the root of this layout, since the lookup is made by
     * R.layout.cpa_lecture_searchbar_menu_settings.
     */
    @NonNull
    public static CpaLectureSearchbarMenuSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CpaLectureSearchbarMenuSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (CpaLectureSearchbarMenuSettingsBinding)bind(component, view, R.layout.cpa_lecture_searchbar_menu_settings);
    }
}
