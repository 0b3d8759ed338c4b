/*
 * Typed handle on the state_list_popup layout: it exposes the list view and the done button as
 * final fields and offers static inflate and bind entry points. The overloads without a component
 * fill in DataBindingUtil's default component and forward to the deprecated ones. Those pass
 * R.layout.state_list_popup to ViewDataBinding, and the concrete object comes from the data
 * binding mapper for that layout.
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

public abstract class StateListPopupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button doneButton;
    @NonNull
    public final android.widget.ListView stateListView;

    /**
     * The views arrive already looked up and cast by the subclass, so the fields are set once here
     * and never change.
     */
    protected StateListPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button doneButton
        , android.widget.ListView stateListView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doneButton = doneButton;
        this.stateListView = stateListView;
    }

    @NonNull
    public static StateListPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StateListPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StateListPopupBinding>inflateInternal(inflater, R.layout.state_list_popup, root, attachToRoot, component);
    }
    @NonNull
    public static StateListPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StateListPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back unattached, and
        // LayoutInflater ignores its layout_ attributes until the caller adds it to a parent.
        return ViewDataBinding.<StateListPopupBinding>inflateInternal(inflater, R.layout.state_list_popup, null, false, component);
    }
    @NonNull
    public static StateListPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StateListPopupBinding bind(@NonNull View view, @Nullable Object component) {
        return (StateListPopupBinding)bind(component, view, R.layout.state_list_popup);
    }
}
