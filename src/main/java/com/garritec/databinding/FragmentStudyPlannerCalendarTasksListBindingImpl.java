/*
 * Concrete binding for the calendar-and-tasks layout. The static table gives each id'd view a
 * slot, mapBindings fills a 14-slot array from the root, and the private constructor passes slots
 * 1 to 13 to the base class and keeps slot 0 as the root layout. The only variable, viewModel, is
 * stored and flagged dirty, but executeBindings reads nothing and only clears the flags.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garritec.BR;
import com.garritec.R;

public class FragmentStudyPlannerCalendarTasksListBindingImpl extends FragmentStudyPlannerCalendarTasksListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; index 0 is the root, which has no
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.previousItem, 2);
        sViewsWithIds.put(R.id.currentMonthYear, 3);
        sViewsWithIds.put(R.id.nextItem, 4);
        sViewsWithIds.put(R.id.expandCollapseMonthView, 5);
        sViewsWithIds.put(R.id.expandCollapseIcon, 6);
        sViewsWithIds.put(R.id.calendarIcon, 7);
        sViewsWithIds.put(R.id.calendarDate, 8);
        sViewsWithIds.put(R.id.weekDaysHeaderLayout, 9);
        sViewsWithIds.put(R.id.calendarWeekRecyclerView, 10);
        sViewsWithIds.put(R.id.calendarMonthRecyclerView, 11);
        sViewsWithIds.put(R.id.tasksRecyclerview, 12);
        sViewsWithIds.put(R.id.addTaskBtn, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentStudyPlannerCalendarTasksListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 plus the 13 views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentStudyPlannerCalendarTasksListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable of the view model is registered.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.Button) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout set on the root after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the bind factories can find it later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-binding bit; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, from invalidateAll or setViewModel, until executeBindings clears
            // them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false without touching state, and a
        // value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.garritec.viewmodel.StudyPlannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garritec.viewmodel.StudyPlannerViewModel viewModel) {
        // Sets flag 0 (0x1), notifies listeners of BR.viewModel and schedules a rebind; a null
        // model is stored as is.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression depends on the flags, so clearing them is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
