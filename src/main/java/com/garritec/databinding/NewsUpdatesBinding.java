/*
 * Declares the news screen binding: five text views handed in by the subclass, and static
 * factories that inflate R.layout.news_updates or wrap a view built from it. It has no bindable
 * variables, so callers fill the text views directly through these fields.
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

public abstract class NewsUpdatesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView newsHeading;
    @NonNull
    public final android.widget.TextView newsText;
    @NonNull
    public final android.widget.TextView promotionsHeading;
    @NonNull
    public final android.widget.TextView promotionsText;
    @NonNull
    public final android.widget.TextView noNewsText;

    /**
     * Views arrive already found, in the order newsHeading, newsText, promotionsHeading,
     * promotionsText, noNewsText, matching slots 1 to 5 in the subclass.
     */
    protected NewsUpdatesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView newsHeading
        , android.widget.TextView newsText
        , android.widget.TextView promotionsHeading
        , android.widget.TextView promotionsText
        , android.widget.TextView noNewsText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsHeading = newsHeading;
        this.newsText = newsText;
        this.promotionsHeading = promotionsHeading;
        this.promotionsText = promotionsText;
        this.noNewsText = noNewsText;
    }

    @NonNull
    public static NewsUpdatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewsUpdatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewsUpdatesBinding>inflateInternal(inflater, R.layout.news_updates, root, attachToRoot, component);
    }
    @NonNull
    public static NewsUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewsUpdatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NewsUpdatesBinding>inflateInternal(inflater, R.layout.news_updates, null, false, component);
    }
    @NonNull
    public static NewsUpdatesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewsUpdatesBinding bind(@NonNull View view, @Nullable Object component) {
        return (NewsUpdatesBinding)bind(component, view, R.layout.news_updates);
    }
}
