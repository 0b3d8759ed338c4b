/*
 * Holds the three TextViews of the item_pharmacy_subject_list layout as public final fields and
 * provides the static ways to obtain a binding for it. The inflate and bind overloads without a
 * component argument fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads. Those overloads pass the layout id either to ViewDataBinding.inflateInternal or to
 * bind. Inflation creates the views and the binding together, while bind attaches to a view tree
 * that was already inflated from this same layout.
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

public abstract class ItemPharmacySubjectListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView subjectName;
    @NonNull
    public final android.widget.TextView lecturesViewed;
    @NonNull
    public final android.widget.TextView videosCount;

    /**
     * Parameters come in alphabetical order, with lecturesViewed before subjectName. This is not
     * the order in which the fields are declared, so callers must match the parameter order.
     */
    protected ItemPharmacySubjectListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView lecturesViewed
        , android.widget.TextView subjectName
        , android.widget.TextView videosCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lecturesViewed = lecturesViewed;
        this.subjectName = subjectName;
        this.videosCount = videosCount;
    }

    @NonNull
    public static ItemPharmacySubjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPharmacySubjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout params.
        return ViewDataBinding.<ItemPharmacySubjectListBinding>inflateInternal(inflater, R.layout.item_pharmacy_subject_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPharmacySubjectListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPharmacySubjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attach leaves the returned root view detached, so the caller must
        // add it somewhere.
        return ViewDataBinding.<ItemPharmacySubjectListBinding>inflateInternal(inflater, R.layout.item_pharmacy_subject_list, null, false, component);
    }
    @NonNull
    public static ItemPharmacySubjectListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPharmacySubjectListBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding by this layout id only, so the view tree must have come from
        // item_pharmacy_subject_list.
        return (ItemPharmacySubjectListBinding)bind(component, view, R.layout.item_pharmacy_subject_list);
    }
}
