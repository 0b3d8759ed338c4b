/*
 * Concrete accommodation-time binding that shows a progress bar only while isLoading holds true.
 * setIsLoading registers the ObservableBoolean as tracked field 0, so a later set() on it reaches
 * onFieldChange, marks bit 0x1 dirty and schedules a rebind; invalidateAll instead sets bit 0x2.
 * executeBindings clears the flags and always recomputes visibility from the current variable,
 * whatever bit caused the rebind.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garritec.BR;
import com.garritec.R;

/**
 * Binding for the mock exam time accommodation screen (tablets): the loading bar follows isLoading.
 */
public class CpaMockExamsAccommodationTimeLayoutBindingImpl extends CpaMockExamsAccommodationTimeLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 hold the id-tagged views; slot 1 is the progress bar, found by its binding
        // tag without an id, and slot 0 the root.
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.timeTextView, 3);
        sViewsWithIds.put(R.id.selectedTimeRadioGroup, 4);
        sViewsWithIds.put(R.id.declineButton, 5);
        sViewsWithIds.put(R.id.beginExamButton, 6);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CpaMockExamsAccommodationTimeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers the root, the progress bar and five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CpaMockExamsAccommodationTimeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one tracked-field slot, used by setIsLoading for the observable.
        super(bindingComponent, root, 1
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[6]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioGroup) bindings[4]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[3]
            );
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.isLoading == variableId) {
            // A variable that is not an ObservableBoolean throws ClassCastException here.
            setIsLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable androidx.databinding.ObservableBoolean IsLoading) {
        // Moves the change listener from any previous ObservableBoolean to this one; null just
        // drops the old registration.
        updateRegistration(0, IsLoading);
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.databinding.ObservableBoolean IsLoading, int fieldId) {
        // ObservableBoolean.set reports its change with BR._all, so only that id marks the view
        // dirty; other ids return false and cause no rebind.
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
            // Flags are read and reset under the lock so a change arriving during the view update
            // sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isLoading = mIsLoading;
        // batch finished
        boolean loading = isLoading != null && isLoading.get();
        // Example: with no variable set, isLoading is null, loading is false and the bar is GONE;
        // after set(true) it becomes VISIBLE.
        this.mboundView1.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
