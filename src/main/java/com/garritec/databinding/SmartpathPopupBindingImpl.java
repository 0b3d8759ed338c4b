/*
 * Concrete popup binding that maps ten view slots, passes nine to the base class and keeps only
 * the root LinearLayout privately. It follows the same flag protocol as the row bindings:
 * setSmartpathstats sets bit 0x1, invalidateAll sets 0x2, and executeBindings takes and clears the
 * flags under the lock. Its executeBindings writes nothing to any view.
 */
package com.garritec.databinding;
import com.garritec.R;
import com.garritec.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class SmartpathPopupBindingImpl extends SmartpathPopupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root; every other view is found by id, so slots 1 to 9 all appear in this
        // table.
        sViewsWithIds.put(R.id.statusIv, 1);
        sViewsWithIds.put(R.id.chaptertv, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.scoreInfoImg, 4);
        sViewsWithIds.put(R.id.scoreConstraintLayout, 5);
        sViewsWithIds.put(R.id.scoreperformanceBarImg, 6);
        sViewsWithIds.put(R.id.qAttemptedInfoImg, 7);
        sViewsWithIds.put(R.id.questionConstraintLayout, 8);
        sViewsWithIds.put(R.id.qtsperformanceBarImg, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SmartpathPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine id views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SmartpathPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the table, not the parameter order: chaptertv is slot 2 and the
        // first argument, while statusIv is slot 1 and the last.
        super(bindingComponent, root, 0
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[2]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[3]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[7]
            , (com.garritec.customcontrol.draw.PerformanceBarViewKotlin) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[4]
            , (com.garritec.customcontrol.draw.PerformanceBarViewKotlin) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag now that the reference is held in mboundView0.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this binding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the invalidate bit 0x2, making hasPendingBindings true
                // until the next pass.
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
        // Only BR.smartpathstats is accepted; a wrong object type fails the cast with
        // ClassCastException.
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
            // OR keeps any invalidate bit already set while adding the variable bit.
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks on this binding hear of the change now; the rebind pass is
        // scheduled just after.
        notifyPropertyChanged(BR.smartpathstats);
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
            // Afterwards hasPendingBindings returns false until a setter or invalidateAll sets a
            // bit again.
            mDirtyFlags = 0;
        }
        com.garritec.bean.SmartPathStatsKotlin Smartpathstats = mSmartpathstats;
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
