/*
 * Binds the date-selection popup layout and keeps its confirm button's colors in step with one
 * observable flag. The constructor maps the inflated tree into six slots, takes the button and
 * four text views, then marks everything dirty. setIsConfirmBtnEnabled stores and watches an
 * ObservableBoolean. That setter, or a change reported by the observable, sets a dirty bit, and
 * executeBindings later turns the flag's value into a text color and a background tint. After
 * construction, every access to mDirtyFlags happens under the object's lock.
 */
package com.garritec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garritec.BR;
import com.garritec.R;

public class SelectTestDateCustomPopupBindingImpl extends SelectTestDateCustomPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views without expressions are found by id and stored at slots 2 to 5 of the bindings
        // array; slots 0 and 1 are filled for the root and the bound confirm button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.testDateHeaderTv, 2);
        sViewsWithIds.put(R.id.closeTestDatePopup, 3);
        sViewsWithIds.put(R.id.testDateHeaderDescTv, 4);
        sViewsWithIds.put(R.id.testDateSelectSpinner, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SelectTestDateCustomPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the slot count: the root, the confirm button and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SelectTestDateCustomPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single ObservableBoolean
        // registered at index 0 in setIsConfirmBtnEnabled.
        super(bindingComponent, root, 1
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[3]
            , (android.widget.Button) bindings[1]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[4]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[2]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[5]
            );
        // Gives the button the tag CONFIRM once the bindings array has been built from the tree.
        this.confirmBtn.setTag("CONFIRM");
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding so the library can find the binding again from the
        // view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; it is assigned, not ORed, so earlier bits are
                // dropped, but 0x2 alone still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves everything untouched and returns false; a matching id with a value
        // of another type fails at the cast.
        if (BR.isConfirmBtnEnabled == variableId) {
            setIsConfirmBtnEnabled((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsConfirmBtnEnabled(@Nullable androidx.databinding.ObservableBoolean IsConfirmBtnEnabled) {
        // Registers the observable as local field 0 so its change callbacks reach onFieldChange.
        updateRegistration(0, IsConfirmBtnEnabled);
        this.mIsConfirmBtnEnabled = IsConfirmBtnEnabled;
        synchronized(this) {
            // Bit 0x1 marks the enabled flag as changed; requestRebind asks for executeBindings to
            // run later rather than binding here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isConfirmBtnEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Index 0 is the only watched field.
            case 0 :
                return onChangeIsConfirmBtnEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsConfirmBtnEnabled(androidx.databinding.ObservableBoolean IsConfirmBtnEnabled, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag dirty and returns true; any other
        // field id is ignored.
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
        // Snapshot and clear the flags under the lock so a change made during binding sets fresh
        // bits and is picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean IsConfirmBtnEnabled = mIsConfirmBtnEnabled;
        boolean isConfirmBtnEnabledGet = false;
        int colorBorder = 0;
        int colorBackgroundTint = 0;

        // 0x3 covers both the flag bit and the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null observable reads as false, so the button gets its disabled colors.
                if (IsConfirmBtnEnabled != null) {
                    // read isConfirmBtnEnabled.get()
                    isConfirmBtnEnabledGet = IsConfirmBtnEnabled.get();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isConfirmBtnEnabledGet) {
                        // 0x8 marks the enabled branch and 0x4 the disabled one in the local copy.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isConfirmBtnEnabled.get() ? @color/white : @color/disabled_text_color_gray
                colorBorder = isConfirmBtnEnabledGet ? getColorFromResource(confirmBtn, R.color.white) : getColorFromResource(confirmBtn, R.color.disabled_text_color_gray);
                // read isConfirmBtnEnabled.get() ? @color/cfa_popup_button : @color/menu_row_border
                colorBackgroundTint = isConfirmBtnEnabledGet ? getColorFromResource(confirmBtn, R.color.cfa_popup_button) : getColorFromResource(confirmBtn, R.color.menu_row_border);
        }
        // Example: get() true gives white text and the cfa_popup_button tint; false or a null
        // observable gives disabled_text_color_gray text and the menu_row_border tint.
        if ((dirtyFlags & 0x3L) != 0) {

            // Background tint lists exist only from API 21, so on older devices only the text
            // color changes.
            if (getBuildSdkInt() >= 21) {
                this.confirmBtn.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorBackgroundTint));
            }
            this.confirmBtn.setTextColor(colorBorder);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2, because
     * field initializers run before the rest of the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
