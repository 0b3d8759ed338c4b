/*
 * Binds the default cpa_ebook_toolbar layout to an EBookViewModelKotlin, keeping two text views in
 * step with its currentPageNumber and totalPageNumber observables. Changes are recorded as bits in
 * mDirtyFlags under the object lock by setViewmodel, invalidateAll and the observable callbacks
 * routed through onFieldChange. requestRebind then schedules executeBindings, which snapshots and
 * clears the bits, re-reads only the values whose bits are set, re-registers listeners on the
 * current observables and writes the texts. The mark-as-complete views are absent from this
 * variant and reach the base class as null.
 */
package com.garritec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garritec.BR;
import com.garritec.R;
import com.garritec.customcontrol.customviews.CustomEditText;
import com.garritec.customcontrol.customviews.CustomTextView;

@SuppressWarnings("unused")
public class CpaEbookToolbarBindingImpl extends CpaEbookToolbarBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slots 0 to 2 have no entry and are filled by
     * mapBindings from the views' tags, which the constructor then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_left, 3);
        sViewsWithIds.put(R.id.toolbar_search, 4);
        sViewsWithIds.put(R.id.toolbar_right, 5);
        sViewsWithIds.put(R.id.toolbar_page, 6);
        sViewsWithIds.put(R.id.toolbar_go_to_previous_page, 7);
        sViewsWithIds.put(R.id.toolbar_go_to_next_page, 8);
        sViewsWithIds.put(R.id.toolbar_page_divider, 9);
        sViewsWithIds.put(R.id.toolbar_setting, 10);
        sViewsWithIds.put(R.id.search_results_layout, 11);
        sViewsWithIds.put(R.id.search_match_case_check_box, 12);
        sViewsWithIds.put(R.id.toolbar_go_to_previous_search, 13);
        sViewsWithIds.put(R.id.toolbar_go_to_next_search, 14);
        sViewsWithIds.put(R.id.current_search_result, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Sixteen slots cover indexes 0 to 15, the highest index in sViewsWithIds.
     */
    public CpaEbookToolbarBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's parameter order, not slot order, e.g.
     * toolbarGoToNextPage comes from slot 8 before toolbarGoToNextSearch from slot 14.
     */
    private CpaEbookToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , null
            , (CustomTextView) bindings[15]
            , null
            , null
            , (CheckBox) bindings[12]
            , (LinearLayout) bindings[11]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[14]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[13]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (CustomTextView) bindings[9]
            , (CustomEditText) bindings[1]
            , (CustomTextView) bindings[2]
            , (LinearLayout) bindings[5]
            , (SearchView) bindings[4]
            , (CustomTextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarPageInput.setTag(null);
        this.toolbarPageTotal.setTag(null);
        setRootTag(root);
        // Forces the first full bind so both texts are set even before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough for a full refresh: it lies inside both masks used in
                // executeBindings, 0xd and 0xe, so both page texts are rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the constructor's 0x8, counts as pending until
            // executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewmodel so callers know the variable was not
        // applied; the cast throws ClassCastException for a value of another type.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.garritec.viewmodel.EBookViewModelKotlin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.garritec.viewmodel.EBookViewModelKotlin Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 makes both page texts re-read from the new model, which may be null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 match the ids passed to updateRegistration for the current and total
        // page observables; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCurrentPageNumber((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelTotalPageNumber((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentPageNumber(androidx.databinding.ObservableField<java.lang.Integer> Viewmodel_currentPageNumber, int fieldId) {
        // ObservableField reports a set with the all-properties id, so only that signal marks bit
        // 0x1; returning true asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTotalPageNumber(androidx.databinding.ObservableField<java.lang.Integer> Viewmodel_totalPageNumber, int fieldId) {
        // Same pattern for the total page number, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a change arriving during
        // binding sets fresh bits and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCurrentPageNumberToString = null;
        com.garritec.viewmodel.EBookViewModelKotlin viewmodel = mViewmodel;
        java.lang.String viewmodelTotalPageNumberToString = null;
        java.lang.Integer viewmodelTotalPageNumberGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewmodelCurrentPageNumber = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewmodelTotalPageNumber = null;
        java.lang.Integer viewmodelCurrentPageNumberGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers bits 0, 2 and 3. A current page change alone gives 0x1, which passes
            // here but fails 0xe, so only the page input is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.currentPageNumber
                        viewmodelCurrentPageNumber = viewmodel.getCurrentPageNumber();
                    }
                    // Moves the listener for local field 0 to the current observable, or drops it
                    // when the model or field is null, so a replaced model stops driving this
                    // view.
                    updateRegistration(0, viewmodelCurrentPageNumber);


                    if (viewmodelCurrentPageNumber != null) {
                        // read viewmodel.currentPageNumber.get()
                        viewmodelCurrentPageNumberGet = viewmodelCurrentPageNumber.get();
                    }
                // safeUnbox turns a null Integer into 0, so a missing model or value shows "0".
                viewmodelCurrentPageNumberToString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCurrentPageNumberGet));
            }
            // Mask 0xe covers bits 1, 2 and 3, so a total page change, a new model or a full
            // invalidate reaches this branch.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.totalPageNumber
                        viewmodelTotalPageNumber = viewmodel.getTotalPageNumber();
                    }
                    updateRegistration(1, viewmodelTotalPageNumber);


                    if (viewmodelTotalPageNumber != null) {
                        // read viewmodel.totalPageNumber.get()
                        viewmodelTotalPageNumberGet = viewmodelTotalPageNumber.get();
                    }
                viewmodelTotalPageNumberToString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelTotalPageNumberGet));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text content is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarPageInput, viewmodelCurrentPageNumberToString);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarPageTotal, viewmodelTotalPageNumberToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.currentPageNumber
        flag 1 (0x2L): viewmodel.totalPageNumber
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
