/*
 * Keeps the views of an overall performance screen in step with three bound variables (used
 * question count, rank, view model) and with three observable booleans that the view model
 * exposes. The constructor finds 34 views, nine of which are nested bindings, wires them up and
 * calls invalidateAll. Setters and change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits and clears them under the object's
 * lock, recomputes only the values whose bits are set, writes them to the views and then runs
 * every nested binding. Lifecycle owner, invalidation and pending-binding checks are passed on to
 * each of the nine nested bindings.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garritec.BR;
import com.garritec.R;

/**
 * Dirty bits used below: 0x1–0x800 match local field ids 0–11 in onFieldChange, 0x1000 is
 * usedQuestionCount, 0x2000 is rank, 0x4000 is viewmodel, and 0x8000 means a full refresh. Higher
 * bits are set only inside executeBindings, to record which branch a condition took.
 */
public class OverallPerformanceBindingSw600dpImpl extends OverallPerformanceBinding {

    /**
     * Shared by every instance; tells mapBindings which include tags in the layout hold nested
     * layouts and which binding-array slot each nested binding goes to.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding tag to their fixed slots 21–33 in the bindings array, so
     * mapBindings can place them as well.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized for the 34 binding slots, 0 through 33, that the constructor reads.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // Layout slot 3 holds one chance_of_passing include, stored in slot 16. Slots 4 and 5 each
        // hold two standard data blocks (12/13 and 14/15), and slot 6 holds four data block rows
        // (17–20).
        sIncludes.setIncludes(3, new String[]{"chance_of_passing"}, new int[]{16}, new int[]{R.layout.chance_of_passing});
        sIncludes.setIncludes(4, new String[]{"overall_performance_standard_data_block", "overall_performance_standard_data_block"}, new int[]{12, 13}, new int[]{R.layout.overall_performance_standard_data_block, R.layout.overall_performance_standard_data_block});
        sIncludes.setIncludes(5, new String[]{"overall_performance_standard_data_block", "overall_performance_standard_data_block"}, new int[]{14, 15}, new int[]{R.layout.overall_performance_standard_data_block, R.layout.overall_performance_standard_data_block});
        sIncludes.setIncludes(6, new String[]{"overall_performance_data_block_row", "overall_performance_data_block_row", "overall_performance_data_block_row", "overall_performance_data_block_row"}, new int[]{17, 18, 19, 20}, new int[]{R.layout.overall_performance_data_block_row, R.layout.overall_performance_data_block_row, R.layout.overall_performance_data_block_row, R.layout.overall_performance_data_block_row});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.section_tab_layout, 21);
        sViewsWithIds.put(R.id.stat_section_header_layout, 22);
        sViewsWithIds.put(R.id.stat_section_header, 23);
        sViewsWithIds.put(R.id.test_type_capsule_layout, 24);
        sViewsWithIds.put(R.id.stat_section, 25);
        sViewsWithIds.put(R.id.pie_chart_tablet_stat, 26);
        sViewsWithIds.put(R.id.pie_chart_tablet_usage, 27);
        sViewsWithIds.put(R.id.percentile_section_title_layout, 28);
        sViewsWithIds.put(R.id.percentile_section_title, 29);
        sViewsWithIds.put(R.id.percentile_rank_switch_layout, 30);
        sViewsWithIds.put(R.id.percentile_rank_switch, 31);
        sViewsWithIds.put(R.id.percentile_rank_switch_text, 32);
        sViewsWithIds.put(R.id.percentile_graph, 33);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with the single
     * full-refresh bit 0x8000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Inflation path: mapBindings walks the root view tree once and returns an array of 34 views
     * and nested bindings, indexed by the slot numbers declared in sIncludes and sViewsWithIds.
     */
    public OverallPerformanceBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private OverallPerformanceBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable local fields this binding tracks, ids 0–11, the same
        // ids switched on in onFieldChange. Each other argument is cast out of the slot that
        // sIncludes or sViewsWithIds assigned to it.
        super(bindingComponent, root, 12
                , (com.garritec.databinding.OverallPerformanceStandardDataBlockBinding) bindings[13]
                , (com.garritec.databinding.ChanceOfPassingBinding) bindings[16]
                , null
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (com.garritec.customcontrol.customviews.CustomTextView) bindings[11]
                , null
                , null
                , (com.garritec.customcontrol.draw.OverallPerformancePercentileGraphKotlin) bindings[33]
                , (com.garritec.databinding.OverallPerformanceDataBlockRowBinding) bindings[18]
                , (com.garritec.databinding.OverallPerformanceDataBlockRowBinding) bindings[20]
                , (androidx.appcompat.widget.SwitchCompat) bindings[31]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.TextView) bindings[32]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[29]
                , (android.widget.RelativeLayout) bindings[28]
                , (com.garritec.databinding.OverallPerformanceDataBlockRowBinding) bindings[19]
                , (com.garritec.databinding.OverallPerformanceDataBlockRowBinding) bindings[17]
                , null
                , (com.garritec.customcontrol.draw.OverallPerformancePieChartKotlin) bindings[26]
                , (com.garritec.customcontrol.draw.OverallPerformancePieChartKotlin) bindings[27]
                , (android.widget.FrameLayout) bindings[1]
                , (com.garritec.databinding.OverallPerformanceStandardDataBlockBinding) bindings[14]
                , null
                , (com.google.android.material.tabs.TabLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[23]
                , (android.widget.RelativeLayout) bindings[22]
                , (com.garritec.databinding.OverallPerformanceStandardDataBlockBinding) bindings[15]
                , (android.widget.LinearLayout) bindings[24]
                , (com.garritec.customcontrol.customviews.CustomTextView) bindings[10]
                , (com.garritec.customcontrol.customviews.CustomTextView) bindings[9]
                , (com.garritec.databinding.OverallPerformanceStandardDataBlockBinding) bindings[12]
        );
        // Registers each nested binding as a child of this one, so its changes can reach this
        // binding through onFieldChange.
        setContainedBinding(this.answerChangesInclude);
        setContainedBinding(this.chanceOfPassingLayout);
        // Clears the tag that mapBindings used to find this view, so the tag is not read again as
        // a binding marker.
        this.levelOfPreparednessContainer.setTag(null);
        this.mainContentLayout.setTag(null);
        this.master.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.noDataLayout.setTag(null);
        setContainedBinding(this.percentileMedianScore);
        setContainedBinding(this.percentileOthersAvgTimeSpent);
        this.percentileSection.setTag(null);
        setContainedBinding(this.percentileYourAvgTimeSpent);
        setContainedBinding(this.percentileYourScore);
        this.progress.setTag(null);
        setContainedBinding(this.qbankUsageInclude);
        this.statSection1.setTag(null);
        this.statSection2.setTag(null);
        setContainedBinding(this.testCountInclude);
        this.tvLevelOfPreparednessMessage.setTag(null);
        this.tvLevelOfPreparednessValue.setTag(null);
        setContainedBinding(this.yourScoreInclude);
        // Stores this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        // Must come last: it marks everything dirty and asks for the first pass, which needs every
        // field above to be assigned already.
        invalidateAll();
    }

    /**
     * Forces a full recompute of this binding and of all nine nested bindings on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are dropped. 0x8000 falls inside every
            // mask that executeBindings tests, so every block runs anyway.
            mDirtyFlags = 0x8000L;
        }
        yourScoreInclude.invalidateAll();
        answerChangesInclude.invalidateAll();
        qbankUsageInclude.invalidateAll();
        testCountInclude.invalidateAll();
        chanceOfPassingLayout.invalidateAll();
        percentileYourScore.invalidateAll();
        percentileMedianScore.invalidateAll();
        percentileYourAvgTimeSpent.invalidateAll();
        percentileOthersAvgTimeSpent.invalidateAll();
        // Schedules executeBindings; the nested bindings were invalidated first, so they have
        // fresh state when executeBindingsOn runs them.
        requestRebind();
    }

    /**
     * True if this binding or any nested one still has work queued; checks its own flags under the
     * lock first and returns at the first pending binding it finds.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (yourScoreInclude.hasPendingBindings()) {
            return true;
        }
        if (answerChangesInclude.hasPendingBindings()) {
            return true;
        }
        if (qbankUsageInclude.hasPendingBindings()) {
            return true;
        }
        if (testCountInclude.hasPendingBindings()) {
            return true;
        }
        if (chanceOfPassingLayout.hasPendingBindings()) {
            return true;
        }
        if (percentileYourScore.hasPendingBindings()) {
            return true;
        }
        if (percentileMedianScore.hasPendingBindings()) {
            return true;
        }
        if (percentileYourAvgTimeSpent.hasPendingBindings()) {
            return true;
        }
        if (percentileOthersAvgTimeSpent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry point keyed by BR ids. It returns false for ids this layout does not declare,
     * and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.usedQuestionCount == variableId) {
            setUsedQuestionCount((java.lang.Integer) variable);
        } else if (BR.rank == variableId) {
            setRank((java.lang.Integer) variable);
        } else if (BR.viewmodel == variableId) {
            setViewmodel((com.garritec.viewmodel.OverallPerformanceViewModelKotlin) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each of the three setters follows the same order: store the field, set its dirty bit under
     * the lock, notify observers of this property, then request a rebind.
     */
    @Override
    public void setUsedQuestionCount(@Nullable java.lang.Integer UsedQuestionCount) {
        this.mUsedQuestionCount = UsedQuestionCount;
        synchronized (this) {
            // 0x1000 falls inside mask 0xb000, so a new count recomputes the preparedness value,
            // message and color.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.usedQuestionCount);
        super.requestRebind();
    }

    @Override
    public void setRank(@Nullable java.lang.Integer Rank) {
        this.mRank = Rank;
        synchronized (this) {
            // 0x2000 also falls inside 0xb000. A new rank therefore re-runs the question-count
            // check, and rank text or color is only read when that check passes.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.rank);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable com.garritec.viewmodel.OverallPerformanceViewModelKotlin Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // 0x4000 falls inside 0xc000, 0xc080, 0xc200 and 0xc400, so a new view model re-reads
            // its ids and flags and re-registers all three observables.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Passes the same owner to every nested binding, so live data in nested layouts follows the
     * same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        yourScoreInclude.setLifecycleOwner(lifecycleOwner);
        answerChangesInclude.setLifecycleOwner(lifecycleOwner);
        qbankUsageInclude.setLifecycleOwner(lifecycleOwner);
        testCountInclude.setLifecycleOwner(lifecycleOwner);
        chanceOfPassingLayout.setLifecycleOwner(lifecycleOwner);
        percentileYourScore.setLifecycleOwner(lifecycleOwner);
        percentileMedianScore.setLifecycleOwner(lifecycleOwner);
        percentileYourAvgTimeSpent.setLifecycleOwner(lifecycleOwner);
        percentileOthersAvgTimeSpent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends a change from a registered observable or nested binding to its handler by local field
     * id. A true result means the change dirtied this binding; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeChanceOfPassingLayout((com.garritec.databinding.ChanceOfPassingBinding) object, fieldId);
            case 1:
                return onChangePercentileMedianScore((com.garritec.databinding.OverallPerformanceDataBlockRowBinding) object, fieldId);
            case 2:
                return onChangeYourScoreInclude((com.garritec.databinding.OverallPerformanceStandardDataBlockBinding) object, fieldId);
            case 3:
                return onChangeAnswerChangesInclude((com.garritec.databinding.OverallPerformanceStandardDataBlockBinding) object, fieldId);
            case 4:
                return onChangePercentileYourAvgTimeSpent((com.garritec.databinding.OverallPerformanceDataBlockRowBinding) object, fieldId);
            case 5:
                return onChangeTestCountInclude((com.garritec.databinding.OverallPerformanceStandardDataBlockBinding) object, fieldId);
            case 6:
                return onChangeQbankUsageInclude((com.garritec.databinding.OverallPerformanceStandardDataBlockBinding) object, fieldId);
            case 7:
                return onChangeViewmodelShowRootLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8:
                return onChangePercentileYourScore((com.garritec.databinding.OverallPerformanceDataBlockRowBinding) object, fieldId);
            case 9:
                return onChangeViewmodelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10:
                return onChangeViewmodelIsShowNoData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11:
                return onChangePercentileOthersAvgTimeSpent((com.garritec.databinding.OverallPerformanceDataBlockRowBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler reacts only to a whole-object change (BR._all) and sets its own bit; a change
     * to a single property of the source returns false and marks nothing.
     */
    private boolean onChangeChanceOfPassingLayout(com.garritec.databinding.ChanceOfPassingBinding ChanceOfPassingLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePercentileMedianScore(com.garritec.databinding.OverallPerformanceDataBlockRowBinding PercentileMedianScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeYourScoreInclude(com.garritec.databinding.OverallPerformanceStandardDataBlockBinding YourScoreInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAnswerChangesInclude(com.garritec.databinding.OverallPerformanceStandardDataBlockBinding AnswerChangesInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePercentileYourAvgTimeSpent(com.garritec.databinding.OverallPerformanceDataBlockRowBinding PercentileYourAvgTimeSpent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTestCountInclude(com.garritec.databinding.OverallPerformanceStandardDataBlockBinding TestCountInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeQbankUsageInclude(com.garritec.databinding.OverallPerformanceStandardDataBlockBinding QbankUsageInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 falls inside 0xc680 and 0xc080, so a flip of showRootLayout recomputes only the
     * visibility of master.
     */
    private boolean onChangeViewmodelShowRootLayout(androidx.databinding.ObservableBoolean ViewmodelShowRootLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePercentileYourScore(com.garritec.databinding.OverallPerformanceDataBlockRowBinding PercentileYourScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelIsLoading(androidx.databinding.ObservableBoolean ViewmodelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelIsShowNoData(androidx.databinding.ObservableBoolean ViewmodelIsShowNoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePercentileOthersAvgTimeSpent(com.garritec.databinding.OverallPerformanceDataBlockRowBinding PercentileOthersAvgTimeSpent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: flags decide which derived values to compute, and each computed value
     * is written only to the views its flags cover.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags in one locked step; a setter that runs during
        // this pass sets bits again and causes a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals, so one pass works on a consistent set of values even
        // if a setter runs at the same time.
        java.lang.Integer usedQuestionCount = mUsedQuestionCount;
        java.lang.Integer rank = mRank;
        com.garritec.viewmodel.OverallPerformanceViewModelKotlin viewmodel = mViewmodel;
        boolean usedQuestionCountBoxBoolean500 = false;
        float viewmodelIsNgnPaddingBottom = 0.0f;
        int commonUtilsKotlinIsNclexAndNotSimVisibleViewGONE = 0;
        int viewmodelShowRootLayoutVisibleViewGONE = 0;
        int viewmodelIsLoadingVisibleViewGONE = 0;
        int viewmodelIsShowNoDataVisibleViewGONE = 0;
        int viewmodelIsShowNoDataGoneViewVISIBLE = 0;
        java.lang.String rankLevelOfPreparednessValueText = null;
        android.text.Spanned rankLevelOfPreparednessMessageText = null;
        int levelOfPreparednessValueColor = 0;
        java.lang.String levelOfPreparednessValueText = null;
        android.text.Spanned levelOfPreparednessMessageText = null;

        // safeUnbox turns a null count into 0. For example, null or 499 gives false, while 500 or
        // 620 gives true.
        if ((dirtyFlags & 0xb000L) != 0) {
            // preparedness can only be determined once at least 500 questions are used
            usedQuestionCountBoxBoolean500 = androidx.databinding.ViewDataBinding.safeUnbox(usedQuestionCount) >= 500;
            if ((dirtyFlags & 0xb000L) != 0) {
                if (usedQuestionCountBoxBoolean500) {
                    dirtyFlags |= 0x200000000L;
                    dirtyFlags |= 0x2000000000L;
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                    dirtyFlags |= 0x1000000000L;
                    dirtyFlags |= 0x40000L;
                }
            }
        }

        // Outer gate for everything that reads the view model: a full refresh, a new view model,
        // or a change to any of its three observed booleans.
        if ((dirtyFlags & 0xc680L) != 0) {

            // When viewmodel is null, the ids default to 0 and isNgn defaults to false, so the
            // values below are still computed rather than skipped.
            if ((dirtyFlags & 0xc000L) != 0) {
                // read viewmodel.getQbankId()
                int viewmodelQbankId = (viewmodel != null) ? viewmodel.getQbankId() : 0;
                // read viewmodel.getFormId()
                int viewmodelFormId = (viewmodel != null) ? viewmodel.getFormId() : 0;
                // read viewmodel.isNgn()
                boolean viewmodelIsNgn = (viewmodel != null) ? viewmodel.isNgn() : false;
                if ((dirtyFlags & 0xc000L) != 0) {
                    if (viewmodelIsNgn) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                boolean commonUtilsKotlinIsNclexAndNotSim = com.garritec.util.CommonUtilsKotlin.isNclexAndNotSim(viewmodelQbankId, viewmodelFormId);
                // Bottom padding for the yourScoreInclude root comes from one of two dimension
                // resources, chosen by isNgn.
                viewmodelIsNgnPaddingBottom = getRoot().getResources().getDimension(viewmodelIsNgn ? R.dimen.settings_menu_row_height : R.dimen.activity_right_margin);
                if ((dirtyFlags & 0xc000L) != 0) {
                    if (commonUtilsKotlinIsNclexAndNotSim) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                // levelOfPreparednessContainer is shown only when
                // CommonUtilsKotlin.isNclexAndNotSim accepts this qbank id and form id.
                commonUtilsKotlinIsNclexAndNotSimVisibleViewGONE = commonUtilsKotlinIsNclexAndNotSim ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                androidx.databinding.ObservableBoolean viewmodelShowRootLayout = null;
                if (viewmodel != null) {
                    // read viewmodel.getShowRootLayout()
                    viewmodelShowRootLayout = viewmodel.getShowRootLayout();
                }
                // Moves the listener for local field 7 to the current ObservableBoolean, so flips
                // of the new object reach onChangeViewmodelShowRootLayout. A null clears the
                // registration.
                updateRegistration(7, viewmodelShowRootLayout);

                // read viewmodel.getShowRootLayout().get()
                boolean viewmodelShowRootLayoutGet = (viewmodelShowRootLayout != null) ? viewmodelShowRootLayout.get() : false;
                if ((dirtyFlags & 0xc080L) != 0) {
                    if (viewmodelShowRootLayoutGet) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // A null view model or null observable reads as false, so master is GONE until
                // showRootLayout becomes true.
                viewmodelShowRootLayoutVisibleViewGONE = viewmodelShowRootLayoutGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                androidx.databinding.ObservableBoolean viewmodelIsLoading = null;
                if (viewmodel != null) {
                    // read viewmodel.isLoading()
                    viewmodelIsLoading = viewmodel.isLoading();
                }
                updateRegistration(9, viewmodelIsLoading);

                // read viewmodel.isLoading().get()
                boolean viewmodelIsLoadingGet = (viewmodelIsLoading != null) ? viewmodelIsLoading.get() : false;
                if ((dirtyFlags & 0xc200L) != 0) {
                    if (viewmodelIsLoadingGet) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                viewmodelIsLoadingVisibleViewGONE = viewmodelIsLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                androidx.databinding.ObservableBoolean viewmodelIsShowNoData = null;
                if (viewmodel != null) {
                    // read viewmodel.isShowNoData()
                    viewmodelIsShowNoData = viewmodel.isShowNoData();
                }
                // Field id 10 tracks isShowNoData; its value drives two views with opposite
                // visibility.
                updateRegistration(10, viewmodelIsShowNoData);

                // read viewmodel.isShowNoData().get()
                boolean viewmodelIsShowNoDataGet = (viewmodelIsShowNoData != null) ? viewmodelIsShowNoData.get() : false;
                if ((dirtyFlags & 0xc400L) != 0) {
                    if (viewmodelIsShowNoDataGet) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                viewmodelIsShowNoDataVisibleViewGONE = viewmodelIsShowNoDataGet ? android.view.View.VISIBLE : android.view.View.GONE;
                if ((dirtyFlags & 0xc400L) != 0) {
                    if (!viewmodelIsShowNoDataGet) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                viewmodelIsShowNoDataGoneViewVISIBLE = !viewmodelIsShowNoDataGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x2200080000L) != 0) {
            // a rank of 39 or below means the user needs improvement
            boolean safeUnboxJavaLangIntegerRankIsLessThanOrEqualTo39 = androidx.databinding.ViewDataBinding.safeUnbox(rank) <= 39;
            if ((dirtyFlags & 0x200000000L) != 0) {
                if (safeUnboxJavaLangIntegerRankIsLessThanOrEqualTo39) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x2000000000L) != 0) {
                if (safeUnboxJavaLangIntegerRankIsLessThanOrEqualTo39) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                if (safeUnboxJavaLangIntegerRankIsLessThanOrEqualTo39) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0x200000000L) != 0) {
                // Value label text, taken from one of two string resources chosen by the rank
                // check.
                rankLevelOfPreparednessValueText = tvLevelOfPreparednessValue.getResources().getString(safeUnboxJavaLangIntegerRankIsLessThanOrEqualTo39 ? R.string.needs_improvement : R.string.on_track);
            }
            if ((dirtyFlags & 0x2000000000L) != 0) {
                // Html.fromHtml parses the chosen string as HTML before it is shown. The
                // needs-improvement string is formatted with a second string resource as its
                // argument.
                rankLevelOfPreparednessMessageText = android.text.Html.fromHtml(safeUnboxJavaLangIntegerRankIsLessThanOrEqualTo39
                        ? tvLevelOfPreparednessMessage.getResources().getString(R.string.needs_improvement_message_common_text, tvLevelOfPreparednessMessage.getResources().getString(R.string.needs_improvement_overall_qbank_start_text))
                        : tvLevelOfPreparednessMessage.getResources().getString(R.string.adaptive_test_on_track_message));
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                levelOfPreparednessValueColor = getColorFromResource(tvLevelOfPreparednessValue, safeUnboxJavaLangIntegerRankIsLessThanOrEqualTo39 ? R.color.red_d4533b : R.color.green_229b8d);
            }
        }

        // The results of the rank block are used only when the count passed the 500 check;
        // otherwise fixed placeholder texts and black are used.
        if ((dirtyFlags & 0xb000L) != 0) {
            if (!usedQuestionCountBoxBoolean500) {
                levelOfPreparednessValueColor = getColorFromResource(tvLevelOfPreparednessValue, R.color.black);
            }
            // With a count of 300, for example, the value reads cant_be_determined_yet in black,
            // whatever the rank.
            levelOfPreparednessValueText = usedQuestionCountBoxBoolean500 ? rankLevelOfPreparednessValueText : tvLevelOfPreparednessValue.getResources().getString(R.string.cant_be_determined_yet);
            levelOfPreparednessMessageText = usedQuestionCountBoxBoolean500 ? rankLevelOfPreparednessMessageText : android.text.Html.fromHtml(tvLevelOfPreparednessMessage.getResources().getString(R.string.cant_be_determined_yet_description));
        } else {
            levelOfPreparednessValueColor = 0;
        }

        // The view writes below follow the same masks as the computations above, so a view is only
        // touched when its inputs changed.
        if ((dirtyFlags & 0xc000L) != 0) {
            this.levelOfPreparednessContainer.setVisibility(commonUtilsKotlinIsNclexAndNotSimVisibleViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.yourScoreInclude.getRoot(), viewmodelIsNgnPaddingBottom);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            this.master.setVisibility(viewmodelShowRootLayoutVisibleViewGONE);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            this.mboundView2.setVisibility(viewmodelIsShowNoDataGoneViewVISIBLE);
            this.noDataLayout.setVisibility(viewmodelIsShowNoDataVisibleViewGONE);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // Runs only on a full refresh (0x8000), because this text uses no bound variable; it
            // formats level_of_preparedness with an empty argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, this.mboundView8.getResources().getString(R.string.level_of_preparedness, ""));
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            this.progress.setVisibility(viewmodelIsLoadingVisibleViewGONE);
        }
        if ((dirtyFlags & 0xb000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevelOfPreparednessMessage, levelOfPreparednessMessageText);
            // The color is set before the text. Both use values computed in this same pass.
            this.tvLevelOfPreparednessValue.setTextColor(levelOfPreparednessValueColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevelOfPreparednessValue, levelOfPreparednessValueText);
        }
        // Nested bindings run after this binding's own views, in a fixed order; each runs only if
        // it has pending work of its own.
        executeBindingsOn(yourScoreInclude);
        executeBindingsOn(answerChangesInclude);
        executeBindingsOn(qbankUsageInclude);
        executeBindingsOn(testCountInclude);
        executeBindingsOn(chanceOfPassingLayout);
        executeBindingsOn(percentileYourScore);
        executeBindingsOn(percentileMedianScore);
        executeBindingsOn(percentileYourAvgTimeSpent);
        executeBindingsOn(percentileOthersAvgTimeSpent);
    }
}
