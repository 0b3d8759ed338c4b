/*
 * Concrete binding that drives one view from data: a ProgressBar that is visible while the
 * ObservableBoolean isLoading holds true and gone otherwise. setIsLoading or setVariable stores
 * the observable and registers it in slot 0, and onFieldChange routes slot 0 changes to
 * onChangeIsLoading, which sets flag 0x1. executeBindings takes the flags under the lock and, when
 * 0x1 or the invalidateAll flag 0x2 is set, updates the ProgressBar's visibility. The deck list
 * and the no-decks text are only located, never written.
 */
package com.garritec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garritec.BR;
import com.garritec.R;

@SuppressWarnings("unused")
public class FragmentBrowseStudyFlashcardBindingImpl extends FragmentBrowseStudyFlashcardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the ProgressBar, which has no id entry and is found by
        // mapBindings through its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.decksBySubscriptionList, 3);
        sViewsWithIds.put(R.id.noDecksTV, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public FragmentBrowseStudyFlashcardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBrowseStudyFlashcardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for isLoading. Slots 3 and 2 are cast in the order of
        // the base constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside executeBindings' 0x3 mask, so the next pass sets the ProgressBar
                // visibility even if isLoading was never set.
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
        // A value that is not an ObservableBoolean throws ClassCastException here; any other id
        // returns false.
        if (BR.isLoading == variableId) {
            setIsLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable androidx.databinding.ObservableBoolean IsLoading) {
        // Moves the slot 0 listener to this observable, or drops it for null, so later changes
        // reach onFieldChange.
        updateRegistration(0, IsLoading);
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // The flag is set before the rebind request so the pass reads the new value.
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
        // Only the whole-object id BR._all sets the flag; true tells the base class a rebind is
        // needed.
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
            // Copying and zeroing under the lock lets a change during this pass set a fresh flag
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isLoading = mIsLoading;
        boolean isLoadingGet = false;
        int isLoadingGetViewVISIBLEViewGONE = 0;

        // 0x3 combines the isLoading flag and the invalidateAll flag; with neither set, nothing is
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null observable counts as false, so the ProgressBar is GONE. If it holds true
                // the pass sets VISIBLE, and after it turns false the next pass sets GONE.
                if (isLoading != null) {
                    // read isLoading.get()
                    isLoadingGet = isLoading.get();
                }

                // read isLoading.get() ? View.VISIBLE : View.GONE
                isLoadingGetViewVISIBLEViewGONE = ((isLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(isLoadingGetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
