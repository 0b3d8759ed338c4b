/*
 * Binds the phone variant of the dashboard: it maps twelve views plus the included
 * layout_set_up_study_plan binding and drives the loading bar from viewModel.isLoading.
 * invalidateAll, hasPendingBindings and executeBindings each also act on setUpStudyPlan, so the
 * nested layout is refreshed, reported and rebound through this binding. The view model itself
 * follows the usual path: bits set in mDirtyFlags, then a scheduled rebind, then one pass that
 * reads and clears them.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garritec.BR;
import com.garritec.R;

/**
 * Dashboard binding for phones: the capsules in a horizontal strip switch the panels. The loading indicator follows viewModel.isLoading.
 */
public class FragmentLlmEnhancedDashboardBindingImpl extends FragmentLlmEnhancedDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots: the root at 0, dashboardMainLayout at 1, ten views with ids at 2 to 11, and
        // the included binding at 12. setIncludes(1, ...) records that the include sits inside the
        // view at slot 1 and that its binding goes in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1,
            new String[] {"layout_set_up_study_plan"},
            new int[] {12},
            new int[] {R.layout.layout_set_up_study_plan});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.achievementsCapsule, 2);
        sViewsWithIds.put(R.id.achievementsLayout, 3);
        sViewsWithIds.put(R.id.firstName, 4);
        sViewsWithIds.put(R.id.horizontalScrollView, 5);
        sViewsWithIds.put(R.id.moduleProgressCapsule, 6);
        sViewsWithIds.put(R.id.moduleProgressLayout, 7);
        sViewsWithIds.put(R.id.overallProgressCapsule, 8);
        sViewsWithIds.put(R.id.overallProgressLayout, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(R.id.upcomingTasks, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentLlmEnhancedDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 must equal the slot count declared for sIncludes; it sizes the array the constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLlmEnhancedDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken in field order from their own slots, e.g. dashboardMainLayout from
        // slot 1, upcomingTasks from 11 and setUpStudyPlan from 12. 1 reserves the observable slot
        // for isLoading.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (com.garritec.databinding.LayoutSetUpStudyPlanBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the container of the included one, so rebind requests from the
        // included binding are routed through this binding.
        setContainedBinding(this.setUpStudyPlan);
        setRootTag(root);
        // Marks this binding and the included one dirty, so the first pass sets the loading bar
        // and runs the set-up card's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x4, which lies inside the 0x7 mask and
                // so forces a full pass.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the nested binding as well means a full refresh also redraws the set-up
        // card.
        setUpStudyPlan.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here, because that binding is run
        // from this binding's pass.
        if (setUpStudyPlan.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled. Any other id returns false with nothing stored, and a
        // model of another type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.garritec.viewmodel.EnhancedDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garritec.viewmodel.EnhancedDashboardViewModel ViewModel) {
        // The field is set before the flag, so the scheduled pass reads this model;
        // notifyPropertyChanged tells this binding's own property listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, filled by updateRegistration in executeBindings, is the only observed field;
        // other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Only a BR._all notification sets 0x1. Returning true makes ViewDataBinding schedule a
        // rebind, and any other id is ignored.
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
            // Reading and zeroing under the lock lets a change during this pass set fresh bits for
            // a further pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garritec.viewmodel.EnhancedDashboardViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;

        // Example: the constructor leaves 0x4, and 0x4 & 0x7 = 0x4, so even the first pass with no
        // model reaches the visibility update.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Each pass re-registers slot 0 on the current model's flag, which drops any
                // listener on a replaced one; a null model only unregisters.
                updateRegistration(0, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        // viewModelIsLoadingGet stays false when the model or its flag is missing, so the bar is
        // GONE then.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
            this.progressBar.setVisibility(viewModelIsLoadingGet ? View.VISIBLE : View.GONE);
        }
        // Runs the included binding after this binding's own views are set, on every pass whatever
        // the flags hold.
        executeBindingsOn(setUpStudyPlan);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
