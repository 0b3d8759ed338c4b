/*
 * Binds the enhanced dashboard layout to an EnhancedDashboardViewModel, whose only bound value is
 * its isLoading flag; that flag drives the visibility of the LinearLayout at slot 4. setViewModel
 * sets bit 0x8 and requests a rebind. executeBindings then reads isLoading and registers that
 * ObservableBoolean in observer slot 1, so its later changes return through onFieldChange as bit
 * 0x2. Two included layouts, lecture progress and study-plan setup, are invalidated, given the
 * lifecycle owner and executed alongside this binding.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garritec.BR;

public class FragmentEnhancedDashboardBindingImpl extends FragmentEnhancedDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: the root FrameLayout at 0, tagged views at 1-4, id-only views at 5-9, 12
        // and 13, and includes at 10 and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Each include is attached to its parent's slot: lecture progress sits inside
        // dashboardMainLayout (slot 1) and study-plan setup inside studyPlanLayout (slot 3).
        sIncludes.setIncludes(1, 
            new String[] {"layout_lecture_progress"},
            new int[] {11},
            new int[] {com.garritec.R.layout.layout_lecture_progress});
        sIncludes.setIncludes(3, 
            new String[] {"layout_set_up_study_plan"},
            new int[] {10},
            new int[] {com.garritec.R.layout.layout_set_up_study_plan});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garritec.R.id.your_score_stat, 5);
        sViewsWithIds.put(com.garritec.R.id.qbank_usage_stat, 6);
        sViewsWithIds.put(com.garritec.R.id.test_count_stat, 7);
        sViewsWithIds.put(com.garritec.R.id.study_plan_progress, 8);
        sViewsWithIds.put(com.garritec.R.id.study_plan_tasks, 9);
        sViewsWithIds.put(com.garritec.R.id.welcome_back_message_layout, 12);
        sViewsWithIds.put(com.garritec.R.id.first_name, 13);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public FragmentEnhancedDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentEnhancedDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observer slots: 0 lecture progress, 1 viewModel.isLoading and 2 study-plan setup,
        // matching onFieldChange. Slot 1 is filled only later, by updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[13]
            , (com.garritec.databinding.LayoutLectureProgressBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[6]
            , (com.garritec.databinding.LayoutSetUpStudyPlanBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[5]
            );
        this.dashboardMainLayout.setTag(null);
        setContainedBinding(this.lectureProgressLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This layout has no public field; it is kept privately because executeBindings sets its
        // visibility.
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.qbankUsage.setTag(null);
        setContainedBinding(this.setUpStudyPlan);
        this.studyPlanLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x10 remains. It is part of the 0x1a mask, so the next
                // pass re-reads isLoading even if the view model did not change.
                mDirtyFlags = 0x10L;
        }
        setUpStudyPlan.invalidateAll();
        lectureProgressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (setUpStudyPlan.hasPendingBindings()) {
            return true;
        }
        if (lectureProgressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garritec.viewmodel.EnhancedDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garritec.viewmodel.EnhancedDashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        setUpStudyPlan.setLifecycleOwner(lifecycleOwner);
        lectureProgressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLectureProgressLayout((com.garritec.databinding.LayoutLectureProgressBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSetUpStudyPlan((com.garritec.databinding.LayoutSetUpStudyPlanBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLectureProgressLayout(com.garritec.databinding.LayoutLectureProgressBinding LectureProgressLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Reached when the registered ObservableBoolean reports a change. Marking 0x2 makes the
        // next pass read its new value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetUpStudyPlan(com.garritec.databinding.LayoutSetUpStudyPlanBinding SetUpStudyPlan, int fieldId) {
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
            // Bits are taken and cleared under the lock, so a change that arrives during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garritec.viewmodel.EnhancedDashboardViewModel viewModel = mViewModel;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;

        // 0x1a is isLoading (0x2), viewModel (0x8) or full refresh (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsLoading = null;
                boolean viewModelIsLoadingGet = false;

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registration runs even when viewModel or its isLoading is null. Registering null
                // in slot 1 stops listening to the previous observable, so an old view model's
                // flag no longer drives this view.
                updateRegistration(1, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: with no view model the flag reads false and the layout is GONE. With isLoading
        // holding true it is VISIBLE until the flag is set back to false, which triggers
        // onFieldChange and another pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView4.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // The includes run their own pending bindings after this one, each doing work only if its
        // own bits are set.
        executeBindingsOn(setUpStudyPlan);
        executeBindingsOn(lectureProgressLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lectureProgressLayout
        flag 1 (0x2L): viewModelIsLoading
        flag 2 (0x4L): setUpStudyPlan
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): !viewModel.isLoading.get()
        flag 6 (0x40L): viewModel.isLoading.get()
    flag mapping end*/
}
