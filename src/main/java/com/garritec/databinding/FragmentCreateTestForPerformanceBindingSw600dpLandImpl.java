/*
 * Binds a LinearLayout-rooted view tree to the FragmentCreateTestForPerformanceBinding base by
 * finding twenty views by id and passing them to the base constructor, and tracks one
 * ObservableBoolean set through setShowErrorMessage. The long mDirtyFlags, guarded by the object's
 * monitor, marks pending work: bit 0x1 for the observable and bit 0x2 for the flag-1 entry written
 * by invalidateAll. Setters and change callbacks set bits and request a rebind. executeBindings
 * takes and clears the mask in a single locked step, and hasPendingBindings reports whether any
 * bit remains.
 */
package com.garritec.databinding;
import com.garritec.R;
import com.garritec.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentCreateTestForPerformanceBindingSw600dpLandImpl extends FragmentCreateTestForPerformanceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id gets a slot in the bindings array. Slot 0 is reserved for the root, so the
        // ids occupy 1 to 20 and mapBindings must produce 21 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.DivisionTextView, 1);
        sViewsWithIds.put(R.id.closeBtn, 2);
        sViewsWithIds.put(R.id.errorIcon, 3);
        sViewsWithIds.put(R.id.errorIconForQuestionSource, 4);
        sViewsWithIds.put(R.id.errorMessage, 5);
        sViewsWithIds.put(R.id.errorMessageForQuestionSource, 6);
        sViewsWithIds.put(R.id.nextButton, 7);
        sViewsWithIds.put(R.id.questionPoolIcon, 8);
        sViewsWithIds.put(R.id.questionPoolList, 9);
        sViewsWithIds.put(R.id.questionSourceCheckBox, 10);
        sViewsWithIds.put(R.id.questionSourceId, 11);
        sViewsWithIds.put(R.id.questionSourceInfoIcon, 12);
        sViewsWithIds.put(R.id.questionSourceTextView, 13);
        sViewsWithIds.put(R.id.questionTypeId, 14);
        sViewsWithIds.put(R.id.questionTypeInfoIcon, 15);
        sViewsWithIds.put(R.id.questionTypeRadioButtons, 16);
        sViewsWithIds.put(R.id.testModeInfoIcon, 17);
        sViewsWithIds.put(R.id.testModeLayout, 18);
        sViewsWithIds.put(R.id.timedSwitchButton, 19);
        sViewsWithIds.put(R.id.tutorSwitchButton, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCreateTestForPerformanceBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentCreateTestForPerformanceBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, slot 0, used by setShowErrorMessage and
        // onFieldChange. The casts follow the base constructor's parameter order, so a view of
        // another type under an id fails here with ClassCastException; for example, bindings[16]
        // must be a LinearLayout.
        super(bindingComponent, root, 1
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[5]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[6]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageButton) bindings[12]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view. The invalidateAll after it overwrites the
        // all-ones initial mask with 0x2 and schedules the first bind.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, so a pending 0x1 gives way to 0x2 alone; either
                // value is reported as pending.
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
        // Returns true only for the showErrorMessage id. A value that is not an ObservableBoolean
        // throws ClassCastException, and null passes the cast.
        if (BR.showErrorMessage == variableId) {
            setShowErrorMessage((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowErrorMessage(@Nullable androidx.databinding.ObservableBoolean ShowErrorMessage) {
        // Registers in local slot 0 first, so that later changes of this observable come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, ShowErrorMessage);
        this.mShowErrorMessage = ShowErrorMessage;
        synchronized(this) {
            // ORing preserves a pending invalidation bit: 0x2 turns into 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showErrorMessage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only BR._all on slot 0 marks 0x1 and returns true. Any other field id or slot
                // returns false and leaves the mask alone.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset share one locked step, so a bit set by another thread after the copy
            // waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean ShowErrorMessage = mShowErrorMessage;
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showErrorMessage
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
