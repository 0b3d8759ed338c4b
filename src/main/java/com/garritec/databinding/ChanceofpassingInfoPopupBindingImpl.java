/*
 * Implements the chance-of-passing popup binding, filling four text views with CPA or medical
 * wording according to topLevelProduct. setVariable or setTopLevelProduct stores the product,
 * marks flag 0x1 and asks for a rebind, while invalidateAll marks 0x2. executeBindings then takes
 * and clears the flags under the object's lock, resolves the four strings from resources and sets
 * them. Every write to the views therefore happens in one pass that reflects the latest product.
 */
package com.garritec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garritec.BR;
import com.garritec.R;

public class ChanceofpassingInfoPopupBindingImpl extends ChanceofpassingInfoPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Only views without bound expressions are listed here, in slots 5 to 12; the four text
        // views that receive text sit in slots 1 to 4 and are found through their layout tags
        // instead.
        sViewsWithIds.put(R.id.close_info, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.tvVeryHigh, 7);
        sViewsWithIds.put(R.id.divider1, 8);
        sViewsWithIds.put(R.id.divider2, 9);
        sViewsWithIds.put(R.id.tvBoarderLine, 10);
        sViewsWithIds.put(R.id.tvBoarderLineText, 11);
        sViewsWithIds.put(R.id.divider3, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView boundScrollView;

    public ChanceofpassingInfoPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root ScrollView at 0, four tagged text views at 1 to 4, and eight id
        // views at 5 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ChanceofpassingInfoPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[1]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[10]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[11]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[2]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[4]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[7]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[3]
            );
        // Removes the lookup tags from the root and from the four bound text views once they have
        // been captured.
        this.chancesofPassing.setTag(null);
        this.boundScrollView = (android.widget.ScrollView) bindings[0];
        this.boundScrollView.setTag(null);
        this.tvChanceOfPassing.setTag(null);
        this.tvLowText.setTag(null);
        this.tvVeryHighText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag; it falls inside the 0x3 mask that executeBindings
                // tests, so the texts are set on the first pass even before any product is given.
                mDirtyFlags = 0x2L;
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
        // Any other variable id returns false and leaves the binding untouched.
        if (BR.topLevelProduct == variableId) {
            setTopLevelProduct((com.garritec.util.QbankEnums.TopLevelProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopLevelProduct(@Nullable com.garritec.util.QbankEnums.TopLevelProduct TopLevelProduct) {
        this.mTopLevelProduct = TopLevelProduct;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, and the lock pairs with the one in
            // executeBindings that reads and zeroes the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topLevelProduct);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and then zeroes them in one locked step, so a change made after
            // this point sets a fresh flag and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garritec.util.QbankEnums.TopLevelProduct topLevelProduct = mTopLevelProduct;
        boolean topLevelProductCpa = false;
        java.lang.String veryHighText = null;
        java.lang.String chanceOfPassingText = null;
        java.lang.String chancesofPassingTitle = null;
        java.lang.String lowText = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // Only an exact CPA counts; null or any other product gives false. For example, CPA
            // selects likelihood_of_passing for the title, while null selects chance_of_passing.
            topLevelProductCpa = topLevelProduct == com.garritec.util.QbankEnums.TopLevelProduct.CPA;
            if((dirtyFlags & 0x3L) != 0) {
                if(topLevelProductCpa) {
                        dirtyFlags |= 0x2a8L;
                }
                else {
                        dirtyFlags |= 0x154L;
                }
            }
            // CPA has its own wording, every other product uses the medical texts
            veryHighText = tvVeryHighText.getResources().getString(topLevelProductCpa ? R.string.very_high_text : R.string.very_cop_medical);
            chanceOfPassingText = tvChanceOfPassing.getResources().getString(topLevelProductCpa ? R.string.chance_of_passing_text : R.string.cop_medical);
            chancesofPassingTitle = chancesofPassing.getResources().getString(topLevelProductCpa ? R.string.likelihood_of_passing : R.string.chance_of_passing);
            lowText = tvLowText.getResources().getString(topLevelProductCpa ? R.string.low_text : R.string.low_cop_medical);
        }
        // Uses the same 0x3 mask as above, so the strings are only applied in a pass that also
        // resolved them.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chancesofPassing, chancesofPassingTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChanceOfPassing, chanceOfPassingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLowText, lowText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVeryHighText, veryHighText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topLevelProduct
        flag 1 (0x2L): null
    flag mapping end*/
}
