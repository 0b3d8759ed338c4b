/*
 * Base binding for cpa_testlet_list_item that exposes the parent layout, the selected-test label
 * and view, and the testlet id label as final fields, plus a plain Boolean isPrometricInterface
 * variable. The subclass implements setIsPrometricInterface and getIsPrometricInterface returns
 * the stored field. Static inflate overloads create the row through
 * ViewDataBinding.inflateInternal, and bind wraps a row view that already exists; overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class CpaTestletListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout cpaTestletItemParent;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView selectedTestImg;
    @NonNull
    public final android.view.View selectedTestView;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView testletIdTv;
    /**
     * A plain Boolean rather than an observable, so changes reach the views only through the
     * setter; null is allowed.
     */
    @Bindable
    protected java.lang.Boolean mIsPrometricInterface;

    /**
     * Views are positional: parent layout, selected-test label, selected-test view, id label; the
     * order must match what subclasses pass.
     */
    protected CpaTestletListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout cpaTestletItemParent
        , com.garritec.customcontrol.customviews.CustomTextView selectedTestImg
        , android.view.View selectedTestView
        , com.garritec.customcontrol.customviews.CustomTextView testletIdTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cpaTestletItemParent = cpaTestletItemParent;
        this.selectedTestImg = selectedTestImg;
        this.selectedTestView = selectedTestView;
        this.testletIdTv = testletIdTv;
    }

    public abstract void setIsPrometricInterface(@Nullable java.lang.Boolean IsPrometricInterface);

    @Nullable
    public java.lang.Boolean getIsPrometricInterface() {
        return mIsPrometricInterface;
    }

    /**
     * root gives layout parameters and becomes the parent only when attachToRoot is true.
     */
    @NonNull
    public static CpaTestletListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CpaTestletListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CpaTestletListItemBinding>inflateInternal(inflater, R.layout.cpa_testlet_list_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment; the returned root must be added to a hierarchy by
     * the caller.
     */
    @NonNull
    public static CpaTestletListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CpaTestletListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CpaTestletListItemBinding>inflateInternal(inflater, R.layout.cpa_testlet_list_item, null, false, component);
    }
    @NonNull
    public static CpaTestletListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks the binding class up by R.layout.cpa_testlet_list_item, so view should be the root of
     * that layout.
     */
    @NonNull
    @Deprecated
    public static CpaTestletListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CpaTestletListItemBinding)bind(component, view, R.layout.cpa_testlet_list_item);
    }
}
