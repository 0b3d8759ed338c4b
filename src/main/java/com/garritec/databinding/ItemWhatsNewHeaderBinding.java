/*
 * Abstract binding for the item_whats_new_header layout; it exposes no views, only the static
 * factories. Inflate and bind calls without a component fill in DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads inflate through
 * ViewDataBinding.inflateInternal, or attach to an existing view, using the layout id.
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

public abstract class ItemWhatsNewHeaderBinding extends ViewDataBinding {

    /**
     * No view parameters follow the local-field count, so subclasses forward only the component,
     * root and count.
     */
    protected ItemWhatsNewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemWhatsNewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWhatsNewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWhatsNewHeaderBinding>inflateInternal(inflater, R.layout.item_whats_new_header, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWhatsNewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWhatsNewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root view
        // somewhere itself.
        return ViewDataBinding.<ItemWhatsNewHeaderBinding>inflateInternal(inflater, R.layout.item_whats_new_header, null, false, component);
    }
    @NonNull
    public static ItemWhatsNewHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWhatsNewHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_whats_new_header for the lookup to yield this
        // binding type.
        return (ItemWhatsNewHeaderBinding)bind(component, view, R.layout.item_whats_new_header);
    }
}
