/*
 * Abstract binding for fragment_article_details that exposes the title and body TextViews as
 * public final fields and offers static factories. Each inflate or bind overload reduces to
 * ViewDataBinding.inflateInternal or bind with this layout's id, using the default component when
 * none is supplied. Both FragmentArticleDetailsBindingImpl and
 * FragmentArticleDetailsBindingSw600dpImpl extend it, so callers work against this type alone.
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

public abstract class FragmentArticleDetailsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView articleTitleText;
    @NonNull
    public final android.widget.TextView articleBodyText;

    /**
     * Views arrive in field order. Both are TextViews, so swapped arguments would still compile
     * and fill each field with the other view.
     */
    protected FragmentArticleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView articleTitleText
        , android.widget.TextView articleBodyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleTitleText = articleTitleText;
        this.articleBodyText = articleBodyText;
    }

    /**
     * attachToRoot true adds the inflated ScrollView to root. False uses root only for layout
     * parameters.
     */
    @NonNull
    public static FragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentArticleDetailsBinding>inflateInternal(inflater, R.layout.fragment_article_details, root, attachToRoot, component);
    }
    /**
     * No parent and no attaching, so the root's layout parameters stay unresolved until the caller
     * adds it somewhere.
     */
    @NonNull
    public static FragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentArticleDetailsBinding>inflateInternal(inflater, R.layout.fragment_article_details, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_article_details, casting the base bind result to
     * this type.
     */
    @NonNull
    public static FragmentArticleDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentArticleDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentArticleDetailsBinding)bind(component, view, R.layout.fragment_article_details);
    }
}
