/*
 * Shows the mock exam testlets screen from three ObservableBoolean variables. isLoading drives a
 * progress bar, isDisplayCPAMockExamUI drives a linear layout, and isDisplayTestletList chooses
 * between the testlet recycler view and a scroll view. Each setter registers its observable in
 * local field slot 0, 1 or 2, sets dirty bit 0x1, 0x2 or 0x4 and requests a rebind; a later set()
 * on that observable sets the same bit through onFieldChange. executeBindings clears the bits and
 * recomputes all four visibilities from the current values on every pass.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garritec.BR;
import com.garritec.R;

/**
 * Binding for the mock exam testlets screen: the loading bar, and the testlet list or the start screen, as the three flags say.
 */
public class FragmentMockExamTestletsBindingImpl extends FragmentMockExamTestletsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Slots 5 to 8 are found by id, and slots 1 to 4 by binding tag,
        // which is why the constructor clears those tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.descriptionTextView, 5);
        sViewsWithIds.put(R.id.tableLayout, 6);
        sViewsWithIds.put(R.id.timeRemainingValueTextView, 7);
        sViewsWithIds.put(R.id.startTestButton, 8);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ScrollView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMockExamTestletsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the tagged views in slots 1 to 4 and the id-mapped views in slots 5 to
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMockExamTestletsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one per ObservableBoolean variable; the
        // recycler view in slot 3 goes to the parent as testsRecyclerView.
        super(bindingComponent, root, 3
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[5]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[8]
            , (android.widget.TableLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[7]
            );
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ScrollView) bindings[4];
        this.mboundView4.setTag(null);
        // This tag is cleared as well because the recycler view is found by tag, even though its
        // field lives in the parent.
        this.testsRecyclerView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit. executeBindings does not check individual bits, so
                // any non-zero value leads to a full pass.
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
        // The ids are checked in turn; an unknown id returns false, and a value of the wrong type
        // fails at the cast.
        if (BR.isLoading == variableId) {
            setIsLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.isDisplayCPAMockExamUI == variableId) {
            setIsDisplayCPAMockExamUI((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.isDisplayTestletList == variableId) {
            setIsDisplayTestletList((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable androidx.databinding.ObservableBoolean IsLoading) {
        // Registering before storing means a later set() on the new observable marks bit 0x1;
        // replacing the observable, or setting null, stops listening to the previous one.
        updateRegistration(0, IsLoading);
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    @Override
    public void setIsDisplayCPAMockExamUI(@Nullable androidx.databinding.ObservableBoolean IsDisplayCPAMockExamUI) {
        updateRegistration(1, IsDisplayCPAMockExamUI);
        this.mIsDisplayCPAMockExamUI = IsDisplayCPAMockExamUI;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isDisplayCPAMockExamUI);
        super.requestRebind();
    }
    @Override
    public void setIsDisplayTestletList(@Nullable androidx.databinding.ObservableBoolean IsDisplayTestletList) {
        updateRegistration(2, IsDisplayTestletList);
        this.mIsDisplayTestletList = IsDisplayTestletList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isDisplayTestletList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the updateRegistration calls in the three setters.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIsDisplayCPAMockExamUI((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIsDisplayTestletList((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.databinding.ObservableBoolean IsLoading, int fieldId) {
        // Only BR._all, the id that ObservableBoolean sends on set(), marks the bit; returning
        // true makes the library request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsDisplayCPAMockExamUI(androidx.databinding.ObservableBoolean IsDisplayCPAMockExamUI, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsDisplayTestletList(androidx.databinding.ObservableBoolean IsDisplayTestletList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change made during this pass
            // queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isLoading = mIsLoading;
        androidx.databinding.ObservableBoolean isDisplayCPAMockExamUI = mIsDisplayCPAMockExamUI;
        androidx.databinding.ObservableBoolean isDisplayTestletList = mIsDisplayTestletList;
        // batch finished
        boolean loading = isLoading != null && isLoading.get();
        // A null observable counts as false, the same as an unset flag.
        boolean displayCPAMockExamUI = isDisplayCPAMockExamUI != null && isDisplayCPAMockExamUI.get();
        boolean displayTestletList = isDisplayTestletList != null && isDisplayTestletList.get();
        // Example: isLoading true, the CPA flag null and the list flag true give a VISIBLE
        // progress bar, a GONE linear layout, a VISIBLE recycler view and a GONE scroll view.
        this.mboundView1.setVisibility(loading ? View.VISIBLE : View.GONE);
        this.mboundView2.setVisibility(displayCPAMockExamUI ? View.VISIBLE : View.GONE);
        this.testsRecyclerView.setVisibility(displayTestletList ? View.VISIBLE : View.GONE);
        // Always the opposite of the recycler view, so exactly one of the two is shown; when the
        // list flag is false or null, the scroll view shows.
        this.mboundView4.setVisibility(displayTestletList ? View.GONE : View.VISIBLE);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
