/*
 * Concrete binding that keeps the plan-type screen in step with its view model and study pace map.
 * Setters and observable callbacks each set one bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, re-reads the selected plan id, checked
 * task-type map and options list, and re-registers the two observables as local fields 0 and 1. It
 * then runs only the update blocks whose mask overlaps the taken bits: radios, card visibilities
 * and the two duration texts.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garritec.BR;
import com.garritec.R;

public class FragmentStudyPlannerChooseYourPlanTypeBindingImpl extends FragmentStudyPlannerChooseYourPlanTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 17; slot 0 is the root, and slots 18 and 19 are the two duration
        // TextViews, which have no entry here.
        sViewsWithIds.put(R.id.studyPlannerMainLayout, 1);
        sViewsWithIds.put(R.id.loadingLayout, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.btnCurriculumPlan, 4);
        sViewsWithIds.put(R.id.btnFlexPlan, 5);
        sViewsWithIds.put(R.id.btnCustomPlan, 6);
        sViewsWithIds.put(R.id.curriculumPlanTypeCardView, 7);
        sViewsWithIds.put(R.id.flexPlanTypeCardView, 8);
        sViewsWithIds.put(R.id.customPlanTypeCardView, 9);
        sViewsWithIds.put(R.id.txtCurriculumPlan, 10);
        sViewsWithIds.put(R.id.txtFlexPlan, 11);
        sViewsWithIds.put(R.id.txtCustomPlan, 12);
        sViewsWithIds.put(R.id.curriculumPlanHideLayout, 13);
        sViewsWithIds.put(R.id.flexPlanHideLayout, 14);
        sViewsWithIds.put(R.id.taskTypeOptionsLayoutForCurriculum, 15);
        sViewsWithIds.put(R.id.taskTypeOptionsLayoutForFlex, 16);
        sViewsWithIds.put(R.id.btnGetStarted, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * TextView in slot 18 that shows the curriculum plan's duration through setPlanDuration.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Slot 19 TextView that shows the flex plan's duration.
     */
    @NonNull
    private final android.widget.TextView mboundView19;

    public FragmentStudyPlannerChooseYourPlanTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: root, 17 id'd views and the two duration TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentStudyPlannerChooseYourPlanTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the two registrations in executeBindings: 0 for
        // selectedPlanTypeId and 1 for checkedTaskTypeOptionsMap.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.Button) bindings[17]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4 (0x10); every update mask below contains 0x10, so a full
                // invalidate reruns all three blocks.
                mDirtyFlags = 0x10L;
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
        // viewModel and studyPace are the accepted ids, others return false; the studyPace cast
        // checks only HashMap, not its key and value types.
        if (BR.viewModel == variableId) {
            setViewModel((com.garritec.viewmodel.StudyPlannerChooseYourPlanTypeViewModel) variable);
        }
        else if (BR.studyPace == variableId) {
            setStudyPace((java.util.HashMap<java.lang.String, java.lang.Double>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garritec.viewmodel.StudyPlannerChooseYourPlanTypeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 2 (0x4) is in every mask, so a new model refreshes radios, cards and durations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setStudyPace(@Nullable java.util.HashMap<java.lang.String, java.lang.Double> studyPace) {
        this.mStudyPace = studyPace;
        synchronized(this) {
            // Flag 3 (0x8) is only in the 0x1e mask, so a new pace map refreshes just the two
            // duration texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.studyPace);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; ids other than 0 and 1 are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedPlanTypeId((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelCheckedTaskTypeOptionsMap((androidx.databinding.ObservableArrayMap<java.lang.Integer, java.util.HashMap<java.lang.Integer, java.lang.Boolean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPlanTypeId(androidx.databinding.ObservableInt ViewModelSelectedPlanTypeId, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0 and reports a rebind; other field ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckedTaskTypeOptionsMap(androidx.databinding.ObservableArrayMap<java.lang.Integer, java.util.HashMap<java.lang.Integer, java.lang.Boolean>> ViewModelCheckedTaskTypeOptionsMap, int fieldId) {
        // A BR._all change marks flag 1, which feeds only the duration block.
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
            // Takes and clears the flags in one locked step, so a change arriving during the
            // updates sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelSelectedPlanTypeId = null;
        androidx.databinding.ObservableArrayMap<java.lang.Integer, java.util.HashMap<java.lang.Integer, java.lang.Boolean>> viewModelCheckedTaskTypeOptionsMap = null;
        java.util.List<com.garritec.bean.StudyPlanTypeOption> viewModelStudyPlanTypeOptionsList = null;
        int viewModelSelectedPlanTypeIdGet = 0;
        com.garritec.viewmodel.StudyPlannerChooseYourPlanTypeViewModel viewModel = mViewModel;
        java.util.HashMap<java.lang.String, java.lang.Double> studyPace = mStudyPace;

        // 0x1f covers all five flags, so the reads and re-registrations run whenever anything is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

                // With a null model all three values stay null and the selected id stays 0.
                if (viewModel != null) {
                    // read viewModel.selectedPlanTypeId
                    viewModelSelectedPlanTypeId = viewModel.getSelectedPlanTypeId();
                    // read viewModel.checkedTaskTypeOptionsMap
                    viewModelCheckedTaskTypeOptionsMap = viewModel.getCheckedTaskTypeOptionsMap();
                    // read viewModel.studyPlanTypeOptionsList
                    viewModelStudyPlanTypeOptionsList = viewModel.getStudyPlanTypeOptionsList();
                }
                // Re-registering replaces the observable held in each slot; passing null drops the
                // old listener, so a replaced model stops triggering rebinds.
                updateRegistration(0, viewModelSelectedPlanTypeId);
                updateRegistration(1, viewModelCheckedTaskTypeOptionsMap);

                // The selected id is read as a plain int; a null observable leaves it 0.
                if (viewModelSelectedPlanTypeId != null) {
                    // read viewModel.selectedPlanTypeId.get()
                    viewModelSelectedPlanTypeIdGet = viewModelSelectedPlanTypeId.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            this.btnCurriculumPlan.setChecked(viewModelSelectedPlanTypeIdGet == com.garritec.util.QbankEnumsKotlin.StudyPlannerPlanTypeOptions.CURRICULUM_PLAN.getPlanTypeId());
            // Mask 0x15 is selected id, model and full invalidate: a change of selectedPlanTypeId
            // sets 0x1, and 0x1 & 0x15 = 0x1 reruns the radios, while 0x1 & 0x14 = 0 skips the
            // cards.
            this.btnCustomPlan.setChecked(viewModelSelectedPlanTypeIdGet == com.garritec.util.QbankEnumsKotlin.StudyPlannerPlanTypeOptions.CUSTOM_PLAN.getPlanTypeId());
            this.btnFlexPlan.setChecked(viewModelSelectedPlanTypeIdGet == com.garritec.util.QbankEnumsKotlin.StudyPlannerPlanTypeOptions.FLEX_PLAN.getPlanTypeId());
        }
        // Mask 0x14 is model or full invalidate only: the cards depend only on the options list,
        // so selected-id, map or pace changes skip this block.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            com.garritec.viewmodel.StudyPlannerChooseYourPlanTypeViewModel.setCurriculumPlanCardViewVisibility(this.curriculumPlanTypeCardView, viewModelStudyPlanTypeOptionsList);
            com.garritec.viewmodel.StudyPlannerChooseYourPlanTypeViewModel.setCustomPlanCardViewVisibility(this.customPlanTypeCardView, viewModelStudyPlanTypeOptionsList);
            com.garritec.viewmodel.StudyPlannerChooseYourPlanTypeViewModel.setFlexPlanCardViewVisibility(this.flexPlanTypeCardView, viewModelStudyPlanTypeOptionsList);
        }
        // Mask 0x1e is map, model, pace and full invalidate. Example: setStudyPace leaves 0x8; 0x8
        // & 0x1f re-reads the model, 0x8 & 0x15 and 0x8 & 0x14 are 0, and 0x8 & 0x1e = 0x8, so
        // only the two duration texts update.
        if ((dirtyFlags & 0x1eL) != 0) {
            // api target 1

            com.garritec.viewmodel.StudyPlannerChooseYourPlanTypeViewModel.setPlanDuration(this.mboundView18, studyPace, com.garritec.util.QbankEnumsKotlin.StudyPlannerPlanTypeOptions.CURRICULUM_PLAN.getPlanTypeId(), viewModelStudyPlanTypeOptionsList, viewModelCheckedTaskTypeOptionsMap);
            // Same helper for the flex plan, writing into the slot 19 text.
            com.garritec.viewmodel.StudyPlannerChooseYourPlanTypeViewModel.setPlanDuration(this.mboundView19, studyPace, com.garritec.util.QbankEnumsKotlin.StudyPlannerPlanTypeOptions.FLEX_PLAN.getPlanTypeId(), viewModelStudyPlanTypeOptionsList, viewModelCheckedTaskTypeOptionsMap);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedPlanTypeId
        flag 1 (0x2L): viewModel.checkedTaskTypeOptionsMap
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): studyPace
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
