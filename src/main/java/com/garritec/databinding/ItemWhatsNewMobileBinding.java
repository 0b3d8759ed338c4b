/*
 * Abstract binding for the item_whats_new_mobile layout that exposes its card, description image,
 * description text and title as public final fields. Callers obtain it through the static
 * factories. The overloads without a component supply DataBindingUtil's default component and
 * delegate to the deprecated ones. Those either inflate through ViewDataBinding.inflateInternal
 * with the layout id, or bind a view tree already inflated from that layout.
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

public abstract class ItemWhatsNewMobileBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView itemDescriptionImage;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView itemDescriptionText;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView itemTitle;

    /**
     * Views arrive in alphabetical parameter order, from cardView through itemTitle, and
     * subclasses must follow that order when passing their mapped slots.
     */
    protected ItemWhatsNewMobileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView itemDescriptionImage
        , com.garritec.customcontrol.customviews.CustomTextView itemDescriptionText
        , com.garritec.customcontrol.customviews.CustomTextView itemTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.itemDescriptionImage = itemDescriptionImage;
        this.itemDescriptionText = itemDescriptionText;
        this.itemTitle = itemTitle;
    }

    @NonNull
    public static ItemWhatsNewMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWhatsNewMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; in either case root may
        // supply the layout params.
        return ViewDataBinding.<ItemWhatsNewMobileBinding>inflateInternal(inflater, R.layout.item_whats_new_mobile, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWhatsNewMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWhatsNewMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root view is detached and must be added by the caller.
        return ViewDataBinding.<ItemWhatsNewMobileBinding>inflateInternal(inflater, R.layout.item_whats_new_mobile, null, false, component);
    }
    @NonNull
    public static ItemWhatsNewMobileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWhatsNewMobileBinding bind(@NonNull View view, @Nullable Object component) {
        // Yields this type only for a view inflated from item_whats_new_mobile, since the lookup
        // is by that layout id.
        return (ItemWhatsNewMobileBinding)bind(component, view, R.layout.item_whats_new_mobile);
    }
}
