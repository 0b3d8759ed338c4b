/*
 * Keeps the study-planner getting-started screen in sync with four bound variables: an observable
 * end-date string, two plain flags and a StudyPlannerViewModel, plus two ObservableBoolean values
 * read from that view model. Setters and observable callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, reads just the values whose
 * inputs changed, and writes visibility, enabled state and plan text. Bits 0x1 to 0x20 mark end
 * date, loading flag, catch-up icon flag, minimal configuration, custom plan and view model, and
 * 0x40 forces everything. Higher bits are set only inside one executeBindings pass, to choose
 * which conditional reads run, and every method touching mDirtyFlags does so synchronized on this.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garritec.BR;
import com.garritec.R;

public class FragmentStudyPlannerGettingStartedBindingImpl extends FragmentStudyPlannerGettingStartedBinding {

    /**
     * Null because the layout has no included sub-bindings, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each plain view id to its slot in the bindings array, covering slots 16 to 54;
        // slots 0 to 15 are filled by mapBindings from the views' own binding tags, and the
        // indices here must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.timeNeededTV, 16);
        sViewsWithIds.put(R.id.timeNeededProgressBar, 17);
        sViewsWithIds.put(R.id.scrollView, 18);
        sViewsWithIds.put(R.id.allCardsLayout, 19);
        sViewsWithIds.put(R.id.planDurationCV, 20);
        sViewsWithIds.put(R.id.icon1, 21);
        sViewsWithIds.put(R.id.customTextView2, 22);
        sViewsWithIds.put(R.id.startDateLabel, 23);
        sViewsWithIds.put(R.id.view2, 24);
        sViewsWithIds.put(R.id.endDateLabel, 25);
        sViewsWithIds.put(R.id.subjectsLayout, 26);
        sViewsWithIds.put(R.id.subjectHeaderIcon, 27);
        sViewsWithIds.put(R.id.subjectHeaderTV, 28);
        sViewsWithIds.put(R.id.subjectDescriptionTV, 29);
        sViewsWithIds.put(R.id.selectAllCheckBox, 30);
        sViewsWithIds.put(R.id.subjectsRecyclerView, 31);
        sViewsWithIds.put(R.id.studySpeedDayCV, 32);
        sViewsWithIds.put(R.id.icon5, 33);
        sViewsWithIds.put(R.id.studySpeedTV, 34);
        sViewsWithIds.put(R.id.studySpeedDescriptionTV, 35);
        sViewsWithIds.put(R.id.task_type_options, 36);
        sViewsWithIds.put(R.id.icon2, 37);
        sViewsWithIds.put(R.id.daysAvailableTV, 38);
        sViewsWithIds.put(R.id.daysAvailableDynamicLayout, 39);
        sViewsWithIds.put(R.id.daysNotAvailableCV, 40);
        sViewsWithIds.put(R.id.icon3, 41);
        sViewsWithIds.put(R.id.daysNotAvailableHeaderTV, 42);
        sViewsWithIds.put(R.id.daysNotAvailableDescriptionTV, 43);
        sViewsWithIds.put(R.id.daysNotAvailableLabel, 44);
        sViewsWithIds.put(R.id.catchUpDayCV, 45);
        sViewsWithIds.put(R.id.icon4, 46);
        sViewsWithIds.put(R.id.catchUpDayTV, 47);
        sViewsWithIds.put(R.id.catchUpDayDescriptionTV, 48);
        sViewsWithIds.put(R.id.frequencyLabel, 49);
        sViewsWithIds.put(R.id.separator2, 50);
        sViewsWithIds.put(R.id.weekDayLabel, 51);
        sViewsWithIds.put(R.id.recalibratePlanTV, 52);
        sViewsWithIds.put(R.id.createPlanBtn, 53);
        sViewsWithIds.put(R.id.bottomSheetDynamicLayout, 54);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView15;

    /**
     * Starts with every bit set, so hasPendingBindings is true from creation; the constructor's
     * invalidateAll then narrows it to the single 0x40 bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentStudyPlannerGettingStartedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 is the size of the bindings array, one slot for each index 0 to 54 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private FragmentStudyPlannerGettingStartedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding registers through updateRegistration: 0
        // for the end date, 1 for the loading flag, 2 for the catch-up icon flag; the cast order
        // must match the superclass constructor's parameters exactly.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[54]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[48]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[47]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[7]
            , (android.widget.Button) bindings[53]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[39]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[43]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[42]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[44]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[6]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[49]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[21]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[37]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[41]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[46]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[33]
            , (android.widget.CheckBox) bindings[12]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[52]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[4]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[13]
            , (android.widget.ScrollView) bindings[18]
            , (android.widget.CheckBox) bindings[30]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[3]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[2]
            , (android.view.View) bindings[50]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[35]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[34]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[29]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[27]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ProgressBar) bindings[17]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[24]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[51]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[9]
            );
        // Overwrites the tag each bound view carried during mapping, giving some views a fixed
        // string tag and clearing the rest to null.
        this.catchUpDaysInfoIcon.setTag("CATCH_UP_DAYS_INFO_ICON");
        this.daysAvailableCV.setTag(null);
        this.daysNotAvailableTV.setTag("DAYS_NOT_AVAILABLE");
        this.footerLayout.setTag(null);
        this.frequencyTV.setTag("SELECT_FREQUENCY");
        this.gettingStartedRootLayout.setTag(null);
        this.includeOverdueTasksCheckBox.setTag("INCLUDE_OVERDUE_TASKS");
        this.includeOverdueTasksTV.setTag(null);
        // This LinearLayout has no field in the superclass, so it is kept here to receive the
        // loading-flag visibility.
        this.boundView15 = (android.widget.LinearLayout) bindings[15];
        this.boundView15.setTag(null);
        this.recalibratePlanOptionsLayout.setTag(null);
        this.resetToDefault.setTag("RESET_PACE_SETTINGS");
        this.restartOrSwitchPlanTV.setTag("RESTART_OR_SWITCH_PLAN");
        this.selectEndDateTV.setTag("SELECT_END_DATE");
        this.selectStartDateTV.setTag("SELECT_START_DATE");
        this.timeNeededToCompletePlanLayout.setTag("TIME_NEEDED_HEADER");
        this.weekDayTV.setTag("SELECT_WEEKDAY");
        // Attaches this binding to the root view, then invalidateAll schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x40, which every mask tested in executeBindings includes, so the next pass
     * recomputes and reapplies every value; any earlier bits are dropped because 0x40 already
     * covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains; sIncludes is null, so there are no child bindings whose
     * pending state would also need checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids return false so callers can tell the variable does not belong to this layout; a
     * value of the wrong type throws ClassCastException, and null for either Boolean variable
     * throws NullPointerException when unboxed into the boolean setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.endDate == variableId) {
            setEndDate((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.isMinimalConfiguration == variableId) {
            setIsMinimalConfiguration((java.lang.Boolean) variable);
        }
        else if (BR.isCustomPlan == variableId) {
            setIsCustomPlan((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.garritec.viewmodel.StudyPlannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new ObservableField as slot 0 before storing it, so later set() calls on it
     * reach onFieldChange; a null field is accepted and reads as a null string, which disables
     * every date-dependent control.
     */
    @Override
    public void setEndDate(@Nullable androidx.databinding.ObservableField<java.lang.String> EndDate) {
        updateRegistration(0, EndDate);
        this.mEndDate = EndDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.endDate);
        super.requestRebind();
    }
    /**
     * A plain boolean, not observed, so the screen reflects a new value only when this setter runs
     * again; bit 0x8 drives only the restart-or-switch visibility.
     */
    @Override
    public void setIsMinimalConfiguration(boolean IsMinimalConfiguration) {
        this.mIsMinimalConfiguration = IsMinimalConfiguration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isMinimalConfiguration);
        super.requestRebind();
    }
    /**
     * Also not observed; bit 0x10 drives the custom-plan visibility and, together with the view
     * model, the overdue-task controls.
     */
    @Override
    public void setIsCustomPlan(boolean IsCustomPlan) {
        this.mIsCustomPlan = IsCustomPlan;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isCustomPlan);
        super.requestRebind();
    }
    /**
     * The view model reference itself is not observed; bit 0x20 makes every view-model-derived
     * value recompute, and its two ObservableBoolean values are registered during executeBindings
     * rather than here.
     */
    @Override
    public void setViewModel(@Nullable com.garritec.viewmodel.StudyPlannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration; returning true tells the base class
     * the change was recorded and a rebind is needed, while an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEndDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsCatchUpDaysInfoIconVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all, what set() on the field reports) marks bit 0x1; any
     * other field id is ignored and returns false.
     */
    private boolean onChangeEndDate(androidx.databinding.ObservableField<java.lang.String> EndDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 1: a whole-value change of the loading flag marks bit 0x2.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 2: a whole-value change of the catch-up icon flag marks bit 0x4.
     */
    private boolean onChangeViewModelIsCatchUpDaysInfoIconVisible(androidx.databinding.ObservableBoolean ViewModelIsCatchUpDaysInfoIconVisible, int fieldId) {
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
        // The bits are copied and cleared under the lock, then all work happens outside it; a
        // change that arrives during the pass sets fresh bits and triggers another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each bound variable is read once into a local so the whole pass works on one set of
        // values; every derived value starts at false, 0 or null, which is what a view gets when
        // an input is missing.
        androidx.databinding.ObservableField<java.lang.String> endDate = mEndDate;
        boolean isMinimalConfiguration = mIsMinimalConfiguration;
        boolean isCustomPlan = mIsCustomPlan;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        com.garritec.viewmodel.StudyPlannerViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsCatchUpDaysInfoIconVisible = null;
        java.lang.String endDateGet = null;
        boolean endDateGetNotNull = false;
        boolean isCustomPlanNot = false;
        int isCustomPlanViewGoneViewVISIBLE = 0;
        com.garritec.bean.UserStudyPlan viewModelUserPlan = null;
        int viewModelUserPlanGetPlanId = 0;
        boolean viewModelUserPlanIsNull = false;
        boolean viewModelUserPlanGetPlanIdNotZero = false;
        int planIdViewVISIBLEViewGone = 0;
        int planIdViewGoneViewVISIBLE = 0;
        boolean viewModelIsLoadingGet = false;
        int viewModelIsLoadingGetViewVISIBLEViewGone = 0;
        boolean viewModelIsCatchUpDaysInfoIconVisibleGet = false;
        int catchUpDaysInfoIconViewVISIBLEViewGone = 0;
        boolean userPlanStartDateIsNull = false;
        com.garritec.bean.UserPlanSettings viewModelUserPlanGetSettings = null;
        java.util.List<com.garritec.bean.CatchUpDay> viewModelUserPlanGetSettingsGetCatchUpDays = null;
        com.garritec.bean.CatchUpDay viewModelUserPlanGetSettingsGetCatchUpDaysGet0 = null;
        boolean viewModelIsEnableFrequencyButton = false;
        boolean viewModelPlanHasOverdueTasks = false;
        boolean viewModelIsSwitchPlan = false;
        boolean viewModelIsEnableResetToDefaultButton = false;
        int includeOverdueTasksViewVISIBLEViewGone = 0;
        boolean selectEndDateEnabled = false;
        int restartOrSwitchPlanViewGoneViewVISIBLE = 0;

        // Runs when the end date, the view model or everything changed (mask 0x61); for example a
        // set() on the end-date field alone gives 0x1, which passes here but skips the 0x66
        // view-model block below.
        if ((dirtyFlags & 0x61L) != 0) {

                if (endDate != null) {
                    // read endDate.get()
                    endDateGet = endDate.get();
                }

                // read endDate.get() != null
                endDateGetNotNull = (endDateGet) != (null);
            // A present end date sets 0x1000 and 0x400, which later permit reading the catch-up
            // frequency and the reset-to-default state; a null end date sets 0x800 and 0x200
            // instead, so neither read happens.
            if((dirtyFlags & 0x61L) != 0) {
                if(endDateGetNotNull) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Bit 0x8000000 is set only when the configuration is not minimal, so the view model's
        // plan-setting action is read only when it can change the result.
        if ((dirtyFlags & 0x68L) != 0) {
            if((dirtyFlags & 0x68L) != 0) {
                if(isMinimalConfiguration) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            if((dirtyFlags & 0x50L) != 0) {
                if(isCustomPlan) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // read !isCustomPlan
                isCustomPlanNot = !isCustomPlan;
            // Bit 0x4000, set only when the plan is not custom, later permits calling
            // planHasOverdueTasks; for a custom plan that call is skipped entirely.
            if((dirtyFlags & 0x70L) != 0) {
                if(isCustomPlanNot) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // The days-available card and time-needed header hide for a custom plan; this mask
            // omits 0x20, so replacing the view model alone leaves them as they were.
            if ((dirtyFlags & 0x50L) != 0) {

                // read isCustomPlan ? View.GONE : View.VISIBLE
                isCustomPlanViewGoneViewVISIBLE = ((isCustomPlan) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x66L) != 0) {

            // Plan-dependent values are recomputed only when the view model is replaced or
            // everything is invalidated, not when either observable flag changes.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUserPlan()
                        viewModelUserPlan = viewModel.getUserPlan();
                    }

                    // planId stays 0 without a view model or a plan, so that case shows the footer
                    // and hides the recalibrate options; any nonzero id reverses both.
                    if (viewModelUserPlan != null) {
                        // read viewModel.getUserPlan().getPlanId()
                        viewModelUserPlanGetPlanId = viewModelUserPlan.getPlanId();
                    }

                    // read viewModel.getUserPlan() == null
                    viewModelUserPlanIsNull = (viewModelUserPlan) == (null);
                // Bit 0x80000, set only when a plan exists, later permits reading its start date.
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelUserPlanIsNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read viewModel.getUserPlan().getPlanId() != 0
                    viewModelUserPlanGetPlanIdNotZero = (viewModelUserPlanGetPlanId) != (0);
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelUserPlanGetPlanIdNotZero) {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read viewModel.getUserPlan().getPlanId() != 0 ? View.VISIBLE : View.GONE
                    planIdViewVISIBLEViewGone = ((viewModelUserPlanGetPlanIdNotZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.getUserPlan().getPlanId() != 0 ? View.GONE : View.VISIBLE
                    planIdViewGoneViewVISIBLE = ((viewModelUserPlanGetPlanIdNotZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Runs for a loading-flag change (0x2), a view-model change or a full invalidate.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Re-registers slot 1 on each such pass so a replaced view model moves the
                    // listener to its own ObservableBoolean; a null value here clears the slot.
                    updateRegistration(1, viewModelIsLoading);

                    // A null observable reads as false, which hides the loading layout.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading().get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read viewModel.isLoading().get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingGetViewVISIBLEViewGone = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCatchUpDaysInfoIconVisible()
                        viewModelIsCatchUpDaysInfoIconVisible = viewModel.isCatchUpDaysInfoIconVisible();
                    }
                    // Slot 2 is re-registered the same way as slot 1, following the current view
                    // model.
                    updateRegistration(2, viewModelIsCatchUpDaysInfoIconVisible);

                    // A null observable reads as false, which hides the catch-up info icon.
                    if (viewModelIsCatchUpDaysInfoIconVisible != null) {
                        // read viewModel.isCatchUpDaysInfoIconVisible().get()
                        viewModelIsCatchUpDaysInfoIconVisibleGet = viewModelIsCatchUpDaysInfoIconVisible.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIsCatchUpDaysInfoIconVisibleGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read viewModel.isCatchUpDaysInfoIconVisible().get() ? View.VISIBLE : View.GONE
                    catchUpDaysInfoIconViewVISIBLEViewGone = ((viewModelIsCatchUpDaysInfoIconVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Combined branch bits 0x8000000, 0x80000, 0x4000, 0x1000 and 0x400; if none was set
        // above, none of the conditional reads below are needed.
        if ((dirtyFlags & 0x8085400L) != 0) {

            // Both the start-date read (0x80000) and the frequency read (0x1000) need the plan; it
            // is read again because after an end-date-only change the 0x60 block did not run.
            if ((dirtyFlags & 0x81000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUserPlan()
                        viewModelUserPlan = viewModel.getUserPlan();
                    }
                if ((dirtyFlags & 0x80000L) != 0) {

                    // read viewModel.getUserPlan().getStartDate() == null
                    userPlanStartDateIsNull = ((viewModelUserPlan != null) ? viewModelUserPlan.getStartDate() : null) == (null);
                }
                if ((dirtyFlags & 0x1000L) != 0) {

                    if (viewModelUserPlan != null) {
                        // read viewModel.getUserPlan().getSettings()
                        viewModelUserPlanGetSettings = viewModelUserPlan.getSettings();
                    }

                    if (viewModelUserPlanGetSettings != null) {
                        // read viewModel.getUserPlan().getSettings().getCatchUpDays()
                        viewModelUserPlanGetSettingsGetCatchUpDays = viewModelUserPlanGetSettings.getCatchUpDays();
                    }

                    // Only the first catch-up day counts: null settings, a null or empty list, or
                    // a first entry with frequency 0 all leave the weekday button disabled, while
                    // for example frequency 2 enables it.
                    if (viewModelUserPlanGetSettingsGetCatchUpDays != null && !viewModelUserPlanGetSettingsGetCatchUpDays.isEmpty()) {
                        // read viewModel.getUserPlan().getSettings().getCatchUpDays().get(0)
                        viewModelUserPlanGetSettingsGetCatchUpDaysGet0 = viewModelUserPlanGetSettingsGetCatchUpDays.get(0);
                    }

                    // read viewModel.getUserPlan().getSettings().getCatchUpDays().get(0).getFrequency() != 0
                    viewModelIsEnableFrequencyButton = (viewModelUserPlanGetSettingsGetCatchUpDaysGet0 != null) && (viewModelUserPlanGetSettingsGetCatchUpDaysGet0.getFrequency() != 0);
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.planHasOverdueTasks()
                    viewModelPlanHasOverdueTasks = viewModel.planHasOverdueTasks();
                }
            }
            // A null view model yields a null action, which never equals SWITCH, so the result is
            // false.
            if ((dirtyFlags & 0x8000000L) != 0) {

                // read viewModel.getPlanSettingAction() == com.garritec.viewmodel.StudyPlannerViewModel.PlanSettingAction.SWITCH
                viewModelIsSwitchPlan = ((viewModel != null) ? viewModel.getPlanSettingAction() : null) == (com.garritec.viewmodel.StudyPlannerViewModel.PlanSettingAction.SWITCH);
            }
            if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enableResetToDefaultButton()
                    viewModelIsEnableResetToDefaultButton = viewModel.enableResetToDefaultButton();
                }
            }
        }

        // The reset-to-default and frequency reads above are used only when the end date is set; a
        // null end date forces both buttons off, and when no 0x61 bit is dirty both stay false but
        // are not applied to the views below.
        if ((dirtyFlags & 0x61L) != 0) {

                // read endDate.get() != null ? viewModel.enableResetToDefaultButton() : false
                if (!endDateGetNotNull) {
                    viewModelIsEnableResetToDefaultButton = false;
                }

                // read endDate.get() != null ? (catch-up day frequency != 0) : false
                if (!endDateGetNotNull) {
                    viewModelIsEnableFrequencyButton = false;
                }
        }
        else {
                viewModelIsEnableResetToDefaultButton = false;
                viewModelIsEnableFrequencyButton = false;
        }
        // Overdue-task controls show only for a non-custom plan whose view model reports overdue
        // tasks; a custom plan or a null view model hides them.
        if ((dirtyFlags & 0x70L) != 0) {

                // read !isCustomPlan ? viewModel.planHasOverdueTasks() : false
                if (!isCustomPlanNot) {
                    viewModelPlanHasOverdueTasks = false;
                }
            if((dirtyFlags & 0x70L) != 0) {
                if(viewModelPlanHasOverdueTasks) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                // read planHasOverdueTasks ? View.VISIBLE : View.GONE
                includeOverdueTasksViewVISIBLEViewGone = ((viewModelPlanHasOverdueTasks) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // No plan counts as a missing start date; for example no plan or a plan without a start
        // date gives true, a plan with one gives false, so the end-date picker is enabled only
        // once a start date exists.
        if ((dirtyFlags & 0x60L) != 0) {

                // read viewModel.getUserPlan() == null ? true : viewModel.getUserPlan().getStartDate() == null
                if (viewModelUserPlanIsNull) {
                    userPlanStartDateIsNull = true;
                }
            if((dirtyFlags & 0x60L) != 0) {
                if(userPlanStartDateIsNull) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }

                selectEndDateEnabled = !userPlanStartDateIsNull;
        }
        // The restart-or-switch text hides in minimal configuration or when the action is SWITCH,
        // and shows otherwise, including when the view model is null.
        if ((dirtyFlags & 0x68L) != 0) {

                // read isMinimalConfiguration ? true : viewModel.getPlanSettingAction() == SWITCH
                if (isMinimalConfiguration) {
                    viewModelIsSwitchPlan = true;
                }
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelIsSwitchPlan) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                restartOrSwitchPlanViewGoneViewVISIBLE = ((viewModelIsSwitchPlan) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x64L) != 0) {

            this.catchUpDaysInfoIcon.setVisibility(catchUpDaysInfoIconViewVISIBLEViewGone);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.daysAvailableCV.setVisibility(isCustomPlanViewGoneViewVISIBLE);
            this.timeNeededToCompletePlanLayout.setVisibility(isCustomPlanViewGoneViewVISIBLE);
        }

        // These two depend only on the end date, so they are reapplied on an end-date change or a
        // full invalidate, not on a view-model swap alone.
        if ((dirtyFlags & 0x41L) != 0) {

            this.daysNotAvailableTV.setEnabled(endDateGetNotNull);
            this.frequencyTV.setEnabled(endDateGetNotNull);
        }
        // Plan text goes through static helpers on StudyPlannerViewModel that receive the plan
        // even when it is null; since this runs only for 0x60, edits inside the same plan object
        // show up only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x60L) != 0) {

            com.garritec.viewmodel.StudyPlannerViewModel.setOffDaysCount(this.daysNotAvailableTV, viewModelUserPlan);
            this.footerLayout.setVisibility(planIdViewGoneViewVISIBLE);
            com.garritec.viewmodel.StudyPlannerViewModel.setFrequencyDuration(this.frequencyTV, viewModelUserPlan);
            this.recalibratePlanOptionsLayout.setVisibility(planIdViewVISIBLEViewGone);
            this.selectEndDateTV.setEnabled(selectEndDateEnabled);
            com.garritec.viewmodel.StudyPlannerViewModel.setPlanEndDate(this.selectEndDateTV, viewModelUserPlan);
            com.garritec.viewmodel.StudyPlannerViewModel.setPlanStartDate(this.selectStartDateTV, viewModelUserPlan);
            com.garritec.viewmodel.StudyPlannerViewModel.setFrequencyDay(this.weekDayTV, viewModelUserPlan);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.includeOverdueTasksCheckBox.setVisibility(includeOverdueTasksViewVISIBLEViewGone);
            this.includeOverdueTasksTV.setVisibility(includeOverdueTasksViewVISIBLEViewGone);
        }
        // Shows the loading layout while the view model's loading flag is true.
        if ((dirtyFlags & 0x62L) != 0) {

            this.boundView15.setVisibility(viewModelIsLoadingGetViewVISIBLEViewGone);
        }
        // Both buttons need a non-null end date plus their own view-model condition, as computed
        // above.
        if ((dirtyFlags & 0x61L) != 0) {

            this.resetToDefault.setEnabled(viewModelIsEnableResetToDefaultButton);
            this.weekDayTV.setEnabled(viewModelIsEnableFrequencyButton);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.restartOrSwitchPlanTV.setVisibility(restartOrSwitchPlanViewGoneViewVISIBLE);
        }
    }
}
