/*
 * Binds the undo bar's message text and keeps its LinearLayout root and three text views from a
 * four-slot map. setCountdownTimer and setMessage each set a dirty bit under synchronized(this)
 * and schedule a rebind. executeBindings clears all bits and writes mMessage into messageTv.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garritec.BR;
import com.garritec.R;

public class NotebookUndoSnackbarBindingImpl extends NotebookUndoSnackbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.messageTv, 1);
        sViewsWithIds.put(R.id.undo, 2);
        sViewsWithIds.put(R.id.dismiss, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NotebookUndoSnackbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then messageTv, undo and dismiss at 1 to 3 from view ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotebookUndoSnackbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so the base class watches no observable, the ObservableInt
        // countdown included; onFieldChange returning false agrees with that.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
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
                // Sets only the bit above the two variable bits, replacing the all-ones value from
                // the field initializer so one pass is pending.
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
        // A null value is accepted for either id and still returns true; a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.countdownTimer == variableId) {
            setCountdownTimer((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.message == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCountdownTimer(@Nullable androidx.databinding.ObservableInt countdownTimer) {
        this.mCountdownTimer = countdownTimer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the property changed, then requests a rebind; the
        // views change only when that pass runs.
        notifyPropertyChanged(BR.countdownTimer);
        super.requestRebind();
    }

    public void setMessage(@Nullable java.lang.String message) {
        this.mMessage = message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs on every pass whichever bit was set, e.g. after setCountdownTimer alone the message
        // is written again; the adapter leaves the view as it is when the text is unchanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTv, mMessage);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countdownTimer
        flag 1 (0x2L): message
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
