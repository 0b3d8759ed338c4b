/*
 * Typed access to the popup_help_sat layout: it exposes its card, close control and web view as
 * final fields, filled once through the constructor. The inflate overloads create the views and
 * binding together, and the bind overloads wrap an existing tree. Each short overload adds
 * DataBindingUtil's default component before delegating to the deprecated one, which calls
 * ViewDataBinding with this layout's resource id.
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

public abstract class PopupHelpSatBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView closeButton;
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * The views arrive already found by the subclass's mapBindings call; their order must match
     * these parameters.
     */
    protected PopupHelpSatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , com.garritec.customcontrol.customviews.CustomTextView closeButton
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.closeButton = closeButton;
        this.webView = webView;
    }

    /**
     * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
     */
    @NonNull
    public static PopupHelpSatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupHelpSatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupHelpSatBinding>inflateInternal(inflater, R.layout.popup_help_sat, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root is neither attached nor given a container's layout
     * parameters.
     */
    @NonNull
    public static PopupHelpSatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupHelpSatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupHelpSatBinding>inflateInternal(inflater, R.layout.popup_help_sat, null, false, component);
    }
    @NonNull
    public static PopupHelpSatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupHelpSatBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupHelpSatBinding)bind(component, view, R.layout.popup_help_sat);
    }
}
