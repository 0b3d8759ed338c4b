/*
 * Exposes the four views of the item_whats_new_tablet_right layout as final fields and offers
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * id, and that id decides which concrete subclass is built. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The fields are set once, by a subclass constructor that
 * has already located the views.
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

public abstract class ItemWhatsNewTabletRightBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView itemDescriptionImage;
    @NonNull
    public final android.widget.LinearLayout itemDescriptionImageLayout;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView itemDescriptionText;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView itemTitle;

    /**
     * Views arrive in field order, and the constructor assigns them without checking, so a
     * subclass must pass each view to the parameter of matching type and name.
     */
    protected ItemWhatsNewTabletRightBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static ItemWhatsNewTabletRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWhatsNewTabletRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, as with
        // LayoutInflater.inflate; with true, the inflated tree is added to root.
        return ViewDataBinding.<ItemWhatsNewTabletRightBinding>inflateInternal(inflater, R.layout.item_whats_new_tablet_right, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWhatsNewTabletRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWhatsNewTabletRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root carries no parent
        // layout parameters until a caller adds it to a parent.
        return ViewDataBinding.<ItemWhatsNewTabletRightBinding>inflateInternal(inflater, R.layout.item_whats_new_tablet_right, null, false, component);
    }
    @NonNull
    public static ItemWhatsNewTabletRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWhatsNewTabletRightBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemWhatsNewTabletRightBinding)bind(component, view, R.layout.item_whats_new_tablet_right);
    }
}
