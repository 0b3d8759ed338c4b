/*
 * Abstract binding for the item_whats_new_tablet_left layout that exposes an ImageView, a
 * LinearLayout and two CustomTextViews as public final fields. Their names refer to the
 * description image, the image layout, the description text and the title. The overloads without a
 * component supply DataBindingUtil's default component and delegate to the deprecated ones. Those
 * inflate through ViewDataBinding.inflateInternal with the layout id, or bind a view tree already
 * inflated from that layout.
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

public abstract class ItemWhatsNewTabletLeftBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView itemDescriptionImage;
    @NonNull
    public final android.widget.LinearLayout itemDescriptionImageLayout;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView itemDescriptionText;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView itemTitle;

    /**
     * Parameters follow the alphabetical order of the field names, so a subclass must pass the
     * image, image layout, text and title in that sequence.
     */
    protected ItemWhatsNewTabletLeftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView itemDescriptionImage
        , android.widget.LinearLayout itemDescriptionImageLayout
        , com.garritec.customcontrol.customviews.CustomTextView itemDescriptionText
        , com.garritec.customcontrol.customviews.CustomTextView itemTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDescriptionImage = itemDescriptionImage;
        this.itemDescriptionImageLayout = itemDescriptionImageLayout;
        this.itemDescriptionText = itemDescriptionText;
        this.itemTitle = itemTitle;
    }

    @NonNull
    public static ItemWhatsNewTabletLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWhatsNewTabletLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; in either case root may
        // supply the layout params.
        return ViewDataBinding.<ItemWhatsNewTabletLeftBinding>inflateInternal(inflater, R.layout.item_whats_new_tablet_left, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWhatsNewTabletLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWhatsNewTabletLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root view is detached and must be added by the caller.
        return ViewDataBinding.<ItemWhatsNewTabletLeftBinding>inflateInternal(inflater, R.layout.item_whats_new_tablet_left, null, false, component);
    }
    @NonNull
    public static ItemWhatsNewTabletLeftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWhatsNewTabletLeftBinding bind(@NonNull View view, @Nullable Object component) {
        // Yields this type only for a view inflated from item_whats_new_tablet_left, since the
        // lookup is by that layout id.
        return (ItemWhatsNewTabletLeftBinding)bind(component, view, R.layout.item_whats_new_tablet_left);
    }
}
