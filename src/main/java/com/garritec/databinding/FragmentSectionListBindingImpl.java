/*
 * Implements the fragment_section_list binding. It maps 8 views into slots, wires the included
 * lecture_course_progress_layout, and shows the LinearLayout at slot 2 only while the isLoading
 * observable holds true. The setter and the observable callback set bits in mDirtyFlags.
 * executeBindings swaps those bits out under the lock and updates the visibility only when bit 0x2
 * or 0x4 is present. The included binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed alongside this one.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garritec.BR;
import com.garritec.R;

public class FragmentSectionListBindingImpl extends FragmentSectionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots, the same count that mapBindings receives. The include lives inside the view
        // at slot 1 (headerLayout), and its binding is stored at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
            , new String[] {"lecture_course_progress_layout"}
            , new int[] {3}
            , new int[] {R.layout.lecture_course_progress_layout});
        // These ids fill slots 4 to 7, which the constructor casts to the search view, underline,
        // message and recycler.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchView, 4);
        sViewsWithIds.put(R.id.searchViewUnderline, 5);
        sViewsWithIds.put(R.id.noSearchResultsErrorMsg, 6);
        sViewsWithIds.put(R.id.section_recyclerview, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The LinearLayout at slot 2, whose visibility follows isLoading; the base class exposes no
     * field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentSectionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSectionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 for the included binding and slot 1 for isLoading,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (com.garritec.databinding.LectureCourseProgressLayoutBinding) bindings[3]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[6]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.headerLayout.setTag(null);
        // Registers the included binding as local field 0, so its changes reach
        // onChangeLayoutCourseProgress.
        setContainedBinding(this.layoutCourseProgress);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x4, which falls inside mask 0x6 in executeBindings, so the visibility is
     * recomputed; the included layout is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutCourseProgress.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's own bits are set or when the included binding still
     * has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCourseProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.isLoading is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isLoading == variableId) {
            setIsLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the observer on slot 1 to the new observable, then marks bit 0x2. A null value shows
     * up as View.GONE on the next pass.
     */
    @Override
    public void setIsLoading(@Nullable androidx.databinding.ObservableBoolean IsLoading) {
        updateRegistration(1, IsLoading);
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutCourseProgress.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the slot number used at registration; returning true asks the base class to
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCourseProgress((com.garritec.databinding.LectureCourseProgressLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is outside mask 0x6, so this change leads only to executeBindingsOn running for the
     * included layout.
     */
    private boolean onChangeLayoutCourseProgress(com.garritec.databinding.LectureCourseProgressLayoutBinding LayoutCourseProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.databinding.ObservableBoolean IsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared inside the lock so that concurrent setters mark the next
     * pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isLoading = mIsLoading;
        boolean isLoadingGet = false;
        int isLoadingGetViewVISIBLEViewGONE = 0;

        // Mask 0x6 covers the isLoading bit 0x2 and the full-invalidate bit 0x4. An observable
        // holding true yields VISIBLE, while false or null yields GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                if (isLoading != null) {
                    // read isLoading.get()
                    isLoadingGet = isLoading.get();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(isLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read isLoading.get() ? View.VISIBLE : View.GONE
                isLoadingGetViewVISIBLEViewGONE = ((isLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setVisibility(isLoadingGetViewVISIBLEViewGONE);
        }
        // Always called at the end of the pass, so the included layout flushes its own pending
        // work whatever this binding's flags were.
        executeBindingsOn(layoutCourseProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCourseProgress
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): null
        flag 3 (0x8L): isLoading.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
