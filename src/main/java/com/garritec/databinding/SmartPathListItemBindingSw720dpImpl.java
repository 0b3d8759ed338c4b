/*
 * Row binding with the same slot table and update logic as SmartPathListItemBindingImpl, extending
 * the same base class. It maps nine slots, hands the seven id views to the base, keeps the root
 * and the chapter text view privately, and sets the chapter name from SmartPathStatsKotlin during
 * executeBindings. mDirtyFlags starts with every bit set, but the constructor's invalidateAll
 * replaces it with 0x2 before any pass runs.
 */
package com.garritec.databinding;
import com.garritec.R;
import com.garritec.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class SmartPathListItemBindingSw720dpImpl extends SmartPathListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each R.id maps to its index in the bindings array; the table is static and shared by all
        // instances.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.createTestImage, 2);
        sViewsWithIds.put(R.id.questionConstraintLayout, 3);
        sViewsWithIds.put(R.id.qtsperformanceBarImg, 4);
        sViewsWithIds.put(R.id.scoreConstraintLayout, 5);
        sViewsWithIds.put(R.id.scoreperformanceBarImg, 6);
        sViewsWithIds.put(R.id.smartpathRelativeLayout, 7);
        sViewsWithIds.put(R.id.statusIv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.garritec.customcontrol.customviews.CustomTextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SmartPathListItemBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root LinearLayout and index 1 the chapter CustomTextView; indices 2 to 8
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SmartPathListItemBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.garritec.customcontrol.draw.PerformanceBarViewKotlin) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.garritec.customcontrol.draw.PerformanceBarViewKotlin) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag after mapping leaves the view's tag free; the reference is already held
        // in mboundView0.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garritec.customcontrol.customviews.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for invalidate-all and is one of the two bits executeBindings
                // checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.smartpathstats == variableId) {
            setSmartpathstats((com.garritec.bean.SmartPathStatsKotlin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSmartpathstats(@Nullable com.garritec.bean.SmartPathStatsKotlin Smartpathstats) {
        this.mSmartpathstats = Smartpathstats;
        synchronized(this) {
            // Bit 0x1 marks the variable changed; OR keeps an already set 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.smartpathstats);
        // Schedules executeBindings instead of running it now, so several setter calls before the
        // pass lead to one text update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.garritec.bean.SmartPathStatsKotlin Smartpathstats = mSmartpathstats;
        java.lang.String smartpathstatsFullChapterName = null;
        // Mask 0x3 covers both the variable bit and the invalidate bit; for example flags 0x1
        // after a setter give 0x1, so the text is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Smartpathstats != null) {
                // getFullChapterName is read only for a non-null variable; null leaves the text
                // empty.
                smartpathstatsFullChapterName = Smartpathstats.getFullChapterName();
            }
            this.mboundView1.setText(smartpathstatsFullChapterName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smartpathstats
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
