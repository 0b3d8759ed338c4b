/*
 * Implements the color picker row binding. The check icon is shown when the item's
 * ObservableBoolean isSelected is true, and the circle's background tint comes from the item's
 * color string. setItem marks flag 0x2, a change on the watched isSelected marks 0x1 through
 * onFieldChange, and invalidateAll marks 0x4. executeBindings reads and clears these flags and
 * recomputes visibility for any of them (mask 0x7). It recomputes the tint only when the item
 * changed or everything is being refreshed (mask 0x6), then writes to the views.
 */
package com.garritec.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.garritec.BR;
import com.garritec.util.CommonUtils;

public class ColorPickerItemBindingImpl extends ColorPickerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ColorPickerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null because all three views carry bound values and are found by their
        // layout tags in slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ColorPickerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings uses for item.isSelected.
        super(bindingComponent, root, 1
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.checkIcon.setTag(null);
        this.circleView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.garritec.adapters.ColorPickerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garritec.adapters.ColorPickerItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsSelected(androidx.databinding.ObservableBoolean ItemIsSelected, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableBoolean reports when set, marks
        // the flag; returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garritec.adapters.ColorPickerItem item = mItem;
        androidx.databinding.ObservableBoolean itemIsSelected = null;
        boolean itemIsSelectedGet = false;
        int itemIsSelectedVisibleGone = 0;
        java.lang.String itemColorString = null;
        boolean itemHasColorString = false;
        int circleViewColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                }
                // Re-registers slot 0 on each pass so the listener follows the current item's
                // isSelected; a null item passes null here.
                updateRegistration(0, itemIsSelected);

                if (itemIsSelected != null) {
                    // read item.isSelected.get()
                    itemIsSelectedGet = itemIsSelected.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemIsSelectedGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Stays GONE when the item or its isSelected is null, because itemIsSelectedGet keeps
            // its false default; for example, a selected value of true gives VISIBLE.
            itemIsSelectedVisibleGone = ((itemIsSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // A selection change alone (flag 0x1) skips this block, so toggling the check neither
            // rereads nor reparses the color.
            if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.colorString
                    itemColorString = item.getColorString();
                }
                itemHasColorString = !CommonUtils.isNullOrEmpty(itemColorString);
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemHasColorString) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // Color.parseColor runs only when flag 0x40 was set in this pass, meaning the color string
        // was read and found non-empty by CommonUtils.isNullOrEmpty; otherwise the value is 0. For
        // example, "#FF0000" parses to 0xFFFF0000.
        int parsedItemColor = (dirtyFlags & 0x40L) != 0 ? Color.parseColor(itemColorString) : 0;
        if ((dirtyFlags & 0x6L) != 0) {
                // without a color string the tint falls back to 0
                circleViewColor = itemHasColorString ? parsedItemColor : 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.checkIcon.setVisibility(itemIsSelectedVisibleGone);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setBackgroundTintList exists from API 21 on, so older devices keep their current
            // background; Converters wraps the int in a single-color ColorStateList.
            if (getBuildSdkInt() >= 21) { this.circleView.setBackgroundTintList(Converters.convertColorToColorStateList(circleViewColor)); }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isSelected
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): item.isSelected.get() false
        flag 4 (0x10L): item.isSelected.get() true
        flag 5 (0x20L): item.colorString empty
        flag 6 (0x40L): item.colorString not empty
    flag mapping end*/
}
