/*
 * Concrete binding that maps the layout into four slots: root LinearLayout 0, the two
 * CustomTextViews 1 and 2, and the checkbox 3. It keeps four dirty bits: 0x1 for main text, 0x2
 * for number, 0x4 for checked state and 0x8 for a full refresh. Each setter stores its value, ORs
 * in its bit, notifies listeners and requests a rebind. executeBindings then takes and clears the
 * bits under the lock and updates only the views whose own bit, or the refresh bit, is set.
 */
package com.garritec.databinding;
import com.garritec.R;
import com.garritec.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class CheckboxListItemBindingImpl extends CheckboxListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the checkbox is found by id; slots 1 and 2 are the text views this binding writes
        // to, held below as private fields.
        sViewsWithIds.put(R.id.checkbox, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.garritec.customcontrol.customviews.CustomTextView mboundView1;
    @NonNull
    private final com.garritec.customcontrol.customviews.CustomTextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CheckboxListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the two text views and the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CheckboxListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garritec.customcontrol.customviews.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.garritec.customcontrol.customviews.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        // The bound views' tags are cleared once mapped, and setRootTag then records this binding
        // on the root.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone marks every view stale, because each mask in executeBindings includes
                // it; for example, 0x9 tests main text or refresh.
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
        // An unknown id changes nothing and returns false; a known id with a value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.mainText == variableId) {
            setMainText((java.lang.String) variable);
        }
        else if (BR.number == variableId) {
            setNumber((java.lang.String) variable);
        }
        else if (BR.isChecked == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainText(@Nullable java.lang.String MainText) {
        this.mMainText = MainText;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost when executeBindings swaps
            // mDirtyFlags to zero on another thread.
            mDirtyFlags |= 0x1L;
        }
        // This notifies property-change listeners on this binding; the views themselves change
        // only when the scheduled rebind runs.
        notifyPropertyChanged(BR.mainText);
        super.requestRebind();
    }

    public void setNumber(@Nullable java.lang.String Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.number);
        super.requestRebind();
    }

    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isChecked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is registered, so every change report is ignored.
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
        // The fields are read after the lock is released, so a setter racing with this pass may
        // have its value shown now and again on the next pass.
        java.lang.String MainText = mMainText;
        java.lang.String Number = mNumber;
        java.lang.Boolean IsChecked = mIsChecked;
        // Worked example: after only setNumber the flags are 0x2, so 0x2 & 0x9 is 0 and this text
        // is skipped, while 0x2 & 0xa passes and only the number is updated.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setText(MainText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setText(Number);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null Boolean into false, so a cleared state unchecks the box
            // instead of throwing a NullPointerException.
            this.checkbox.setChecked(androidx.databinding.ViewDataBinding.safeUnbox(IsChecked));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainText
        flag 1 (0x2L): number
        flag 2 (0x4L): isChecked
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
