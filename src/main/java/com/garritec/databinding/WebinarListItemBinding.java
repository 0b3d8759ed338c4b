/*
 * Typed handle to the webinar_list_item layout with its three TextViews. Each static inflate and
 * bind call ends in ViewDataBinding with R.layout.webinar_list_item, and the runtime builds the
 * matching implementation, which finds the views and passes them to this constructor. The
 * non-deprecated overloads add DataBindingUtil's default component and call the deprecated ones.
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

public abstract class WebinarListItemBinding extends ViewDataBinding {
    /**
     * Found under R.id.webinarTitle by the implementation; final, so holders can keep the binding
     * and reuse the same view.
     */
    @NonNull
    public final android.widget.TextView webinarTitle;
    @NonNull
    public final android.widget.TextView webinarSpeaker;
    @NonNull
    public final android.widget.TextView webinarDate;

    /**
     * The views arrive already found, in the order title, speaker, date, so this constructor only
     * stores them.
     */
    protected WebinarListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView webinarTitle
        , android.widget.TextView webinarSpeaker
        , android.widget.TextView webinarDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webinarTitle = webinarTitle;
        this.webinarSpeaker = webinarSpeaker;
        this.webinarDate = webinarDate;
    }

    @NonNull
    public static WebinarListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WebinarListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // For a list row, callers pass the RecyclerView as root with attachToRoot false, so layout
        // parameters come from the parent but the RecyclerView adds the row itself.
        return ViewDataBinding.<WebinarListItemBinding>inflateInternal(inflater, R.layout.webinar_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static WebinarListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WebinarListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the inflater cannot build layout parameters, so the root's layout_
        // attributes are not applied.
        return ViewDataBinding.<WebinarListItemBinding>inflateInternal(inflater, R.layout.webinar_list_item, null, false, component);
    }
    @NonNull
    public static WebinarListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WebinarListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The runtime picks the implementation matching the view; the cast holds because both
        // implementations extend this type.
        return (WebinarListItemBinding)bind(component, view, R.layout.webinar_list_item);
    }
}
