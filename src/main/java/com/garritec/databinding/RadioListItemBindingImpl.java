/*
 * Keeps a radio list row's two text views and its radio button in step with three variables, using
 * a dirty-bit scheme. Each setter stores its value, sets its own bit in mDirtyFlags under the
 * object lock, notifies observers and requests a rebind. executeBindings then takes and clears the
 * bits and updates only the views whose bits are set. invalidateAll sets bit 0x8, which every
 * view's mask includes, and the constructor calls it so the first pass writes all three views.
 */
package com.garritec.databinding;
import com.garritec.R;
import com.garritec.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class RadioListItemBindingImpl extends RadioListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the radio button is found by id; it lands in slot 3, after the LinearLayout and the
        // two text views in slots 0 to 2.
        sViewsWithIds.put(R.id.radio_button, 3);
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

    public RadioListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RadioListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garritec.customcontrol.customviews.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.garritec.customcontrol.customviews.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags on the captured views are cleared first; setRootTag then marks the root so the
        // binding can be found from it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs the flags; 0x8 alone matches all three masks in
                // executeBindings, so every view is rewritten on the next pass.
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
        // The casts throw ClassCastException for a value of the wrong type; an unrecognised id
        // leaves state untouched and returns false.
        if (BR.heading == variableId) {
            setHeading((java.lang.String) variable);
        }
        else if (BR.count == variableId) {
            setCount((java.lang.String) variable);
        }
        else if (BR.isChecked == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeading(@Nullable java.lang.String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.heading);
        super.requestRebind();
    }

    public void setCount(@Nullable java.lang.String Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        // Null is stored as is and only becomes false when executeBindings unboxes it.
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isChecked);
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
            // The flags are taken and cleared under the lock, so a setter called during the view
            // update sets its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Heading = mHeading;
        java.lang.String Count = mCount;
        java.lang.Boolean IsChecked = mIsChecked;
        // The masks are 0x9 for heading, 0xa for count and 0xc for isChecked, each including 0x8.
        // For example, setCount("12") leaves the flags at 0x2; only 0x2 & 0xa is nonzero, so only
        // mboundView2 changes, to 12.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setText(Heading);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setText(Count);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox maps a null isChecked to false, which leaves the button unchecked.
            this.radioButton.setChecked(androidx.databinding.ViewDataBinding.safeUnbox(IsChecked));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): heading
        flag 1 (0x2L): count
        flag 2 (0x4L): isChecked
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
