/*
 * Shows the row's root LinearLayout only when the row's plan type id equals the selected id, and
 * sets it to GONE otherwise. Each setter stores its value, ORs in a dirty bit and requests a
 * rebind. The selected id is also observed through listener slot 0, so a later set() on that
 * ObservableInt marks the same bit. executeBindings takes and clears the bits under the lock,
 * reads both values and writes one visibility.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garritec.BR;
import com.garritec.R;

public class StudyPlannerTaskTypeViewItemLayoutBindingImpl extends StudyPlannerTaskTypeViewItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Children fill slots 1 to 3; slot 0 is the root.
        sViewsWithIds.put(R.id.taskTypeOptionCheckBox, 1);
        sViewsWithIds.put(R.id.checkMarkIcon, 2);
        sViewsWithIds.put(R.id.txtTaskTypeName, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StudyPlannerTaskTypeViewItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StudyPlannerTaskTypeViewItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that setSelectedPlanTypeId
        // registers into.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside the 0xb mask that executeBindings tests, so a full invalidation
                // recomputes visibility even when neither variable was set.
                mDirtyFlags = 0x8L;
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
        // Routes generic setVariable calls to the typed setters. A value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (BR.planTypeId == variableId) {
            setPlanTypeId((java.lang.Integer) variable);
        }
        else if (BR.selectedPlanTypeId == variableId) {
            setSelectedPlanTypeId((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlanTypeId(@Nullable java.lang.Integer planTypeId) {
        this.mPlanTypeId = planTypeId;
        synchronized(this) {
            // Bit 0x2 marks planTypeId. Callbacks registered on this binding hear of the change
            // before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.planTypeId);
        super.requestRebind();
    }

    public void setSelectedPlanTypeId(@Nullable androidx.databinding.ObservableInt selectedPlanTypeId) {
        // Moves the slot 0 listener from the previous ObservableInt to this one, or drops it on
        // null, so only the current instance can trigger rebinds.
        updateRegistration(0, selectedPlanTypeId);
        this.mSelectedPlanTypeId = selectedPlanTypeId;
        synchronized(this) {
            // The bit is set even when the same instance is passed again, which forces a
            // recompute.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedPlanTypeId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered observable; any other slot reports no change.
            case 0 :
                return onChangeSelectedPlanTypeId((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedPlanTypeId(androidx.databinding.ObservableInt SelectedPlanTypeId, int fieldId) {
        // ObservableInt reports set() under BR._all, so only that id marks bit 0x1. Returning true
        // makes the base class schedule a rebind; any other id returns false and causes none.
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
        // The fields are read after the bits are cleared. A setter that runs meanwhile sets its
        // bit again and gets another pass.
        java.lang.Integer planTypeId = mPlanTypeId;
        androidx.databinding.ObservableInt selectedPlanTypeId = mSelectedPlanTypeId;
        int selectedPlanTypeIdGet = 0;
        int planTypeIdSelectedPlanTypeIdViewVISIBLEViewGONE = 0;

        // 0xb is 0x1, 0x2 and 0x8 together, so a change to either variable or an invalidateAll
        // recomputes visibility. For example, planTypeId 4 with a selected value of 4 gives
        // VISIBLE, and a selected value of 7 gives GONE.
        if ((dirtyFlags & 0xbL) != 0) {

                // A null ObservableInt leaves the selected value at 0, and safeUnbox turns a null
                // planTypeId into 0. So a row with both unset, or with id 0 and no selection, is
                // shown.
                if (selectedPlanTypeId != null) {
                    // read selectedPlanTypeId.get()
                    selectedPlanTypeIdGet = selectedPlanTypeId.get();
                }

                // read planTypeId == selectedPlanTypeId.get() ? View.VISIBLE : View.GONE
                planTypeIdSelectedPlanTypeIdViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(planTypeId) == selectedPlanTypeIdGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            this.mboundView0.setVisibility(planTypeIdSelectedPlanTypeIdViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedPlanTypeId
        flag 1 (0x2L): planTypeId
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
