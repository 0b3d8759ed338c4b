/*
 * Binds the sw600dp variant of cpa_ebook_toolbar, which adds the mark-as-complete views, to an
 * EBookViewModelKotlin. Flag handling matches the default variant: setViewmodel, invalidateAll and
 * observable callbacks set bits in mDirtyFlags under the lock, and executeBindings consumes them
 * to refresh the page input from currentPageNumber and the page total from totalPageNumber. Unlike
 * the default variant, every view field of the base class receives a view from the bindings array.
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
public class CpaEbookToolbarBindingSw600dpImpl extends CpaEbookToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here differ from the default variant, e.g. toolbar_page is slot 11 rather
        // than 6, so each variant's constructor must read its own slots.
        sViewsWithIds.put(R.id.toolbar_left, 3);
        sViewsWithIds.put(R.id.toolbar_search, 4);
        sViewsWithIds.put(R.id.toolbar_right, 5);
        // Slots 6 to 8 hold the mark-as-complete row, its check icon and its label.
        sViewsWithIds.put(R.id.mark_as_complete, 6);
        sViewsWithIds.put(R.id.check_mark_icon, 7);
        sViewsWithIds.put(R.id.mark_as_complete_text, 8);
        sViewsWithIds.put(R.id.toolbar_go_to_previous_page, 9);
        sViewsWithIds.put(R.id.toolbar_go_to_next_page, 10);
        sViewsWithIds.put(R.id.toolbar_page, 11);
        sViewsWithIds.put(R.id.toolbar_page_divider, 12);
        sViewsWithIds.put(R.id.toolbar_setting, 13);
        sViewsWithIds.put(R.id.search_results_layout, 14);
        sViewsWithIds.put(R.id.search_match_case_check_box, 15);
        sViewsWithIds.put(R.id.toolbar_go_to_previous_search, 16);
        sViewsWithIds.put(R.id.toolbar_go_to_next_search, 17);
        sViewsWithIds.put(R.id.current_search_result, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CpaEbookToolbarBindingSw600dpImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Nineteen slots cover indexes 0 to 18; slots 0 to 2 have no id entry and are found
        // through their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CpaEbookToolbarBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first three arguments are the check icon from slot 7, the search result text from
        // slot 18 and the mark-as-complete row from slot 6, in the base constructor's parameter
        // order.
        super(bindingComponent, root, 2
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[18]
            , (LinearLayout) bindings[6]
            , (CustomTextView) bindings[8]
            , (CheckBox) bindings[15]
            , (LinearLayout) bindings[14]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[17]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[16]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[11]
            , (CustomTextView) bindings[12]
            , (CustomEditText) bindings[1]
            , (CustomTextView) bindings[2]
            , (LinearLayout) bindings[5]
            , (SearchView) bindings[4]
            , (CustomTextView) bindings[13]
            );
        // Slot 0 is the root LinearLayout kept privately; its tag and those of the page input and
        // total are cleared after lookup.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarPageInput.setTag(null);
        this.toolbarPageTotal.setTag(null);
        setRootTag(root);
        // Schedules the initial bind so the texts show values, or 0, before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; a full pass covers them
                // anyway.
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
        // Only BR.viewmodel is accepted; false tells the caller the variable was ignored.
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
        // Assigned before the flag so executeBindings, which reads mViewmodel after taking the
        // flags, sees the new model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding's BR.viewmodel property before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the current page observable and 1 the total page observable, as
        // registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCurrentPageNumber((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelTotalPageNumber((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentPageNumber(androidx.databinding.ObservableField<java.lang.Integer> Viewmodel_currentPageNumber, int fieldId) {
        // Other field ids return false, so no rebind is scheduled for them.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTotalPageNumber(androidx.databinding.ObservableField<java.lang.Integer> Viewmodel_totalPageNumber, int fieldId) {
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
        synchronized(this) {
            // Copy then zero under one lock so a concurrent setter cannot slip a bit in between.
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

        // 0xf is all four bits; with none set, no value is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a new model sets 0x4; 0x4 & 0xd is 0x4 and 0x4 & 0xe is 0x4, so both values
            // are re-read and both views updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.currentPageNumber
                        viewmodelCurrentPageNumber = viewmodel.getCurrentPageNumber();
                    }
                    // Registering null removes the previous listener, so an old model's observable
                    // no longer triggers rebinds.
                    updateRegistration(0, viewmodelCurrentPageNumber);


                    if (viewmodelCurrentPageNumber != null) {
                        // read viewmodel.currentPageNumber.get()
                        viewmodelCurrentPageNumberGet = viewmodelCurrentPageNumber.get();
                    }
                viewmodelCurrentPageNumberToString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCurrentPageNumberGet));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.totalPageNumber
                        viewmodelTotalPageNumber = viewmodel.getTotalPageNumber();
                    }
                    // Local field 1 follows the total page observable the same way.
                    updateRegistration(1, viewmodelTotalPageNumber);


                    if (viewmodelTotalPageNumber != null) {
                        // read viewmodel.totalPageNumber.get()
                        viewmodelTotalPageNumberGet = viewmodelTotalPageNumber.get();
                    }
                // A null total shows "0" because safeUnbox maps null to 0.
                viewmodelTotalPageNumberToString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelTotalPageNumberGet));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs under the same mask as the read above, so the text is written only when its
            // string was computed in this pass.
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
