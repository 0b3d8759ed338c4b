/*
 * Binds the tablet-landscape overall-performance layout to three inputs: a used-question count, a
 * rank and a view model. It also drives nine nested bindings for included layouts. Setters and
 * observable callbacks only set bits in the shared mDirtyFlags mask and request a rebind.
 * executeBindings later snapshots and clears that mask, then derives visibilities and the
 * level-of-preparedness text and colour. It writes only the views whose bits are set and then lets
 * each nested binding run. Bit 0x8000 means everything is stale and belongs to every mask tested,
 * so invalidateAll forces a full pass; three view-model booleans are observed through local slots
 * 7, 9 and 10, which executeBindings re-points on each pass that reads them.
 */
package com.garritec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garritec.BR;
import com.garritec.R;

/**
 * Holds the layout-mapping tables, the one view the parent type does not expose, and the dirty
 * mask; the bindable values mUsedQuestionCount, mRank and mViewmodel and the included-binding
 * fields are inherited from the parent.
 */
public class OverallPerformanceBindingSw600dpLandImpl extends OverallPerformanceBinding {
    
    /**
     * Sized 35 to match the slot array mapBindings fills in the constructor; each setIncludes call
     * names a host view slot, the layouts included inside it, the slots their bindings occupy and
     * their layout resources.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(35);
    /**
     * Views found by resource id rather than by binding tag get slots 21 to 34, after every tagged
     * and included slot; none of them is written in executeBindings, they are only exposed as
     * references.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 3 hosts the chance-of-passing layout, whose binding lands in slot 16.
        sIncludes.setIncludes(3, 
            new String[] {"chance_of_passing"},
            new int[] {16},
            new int[] {R.layout.chance_of_passing});
        // Slots 4 and 5 each hold two instances of the same standard data block layout, so their
        // bindings in slots 12 to 15 differ only by position.
        sIncludes.setIncludes(4, 
            new String[] {"overall_performance_standard_data_block", "overall_performance_standard_data_block"},
            new int[] {12, 13},
            new int[] {R.layout.overall_performance_standard_data_block,
                R.layout.overall_performance_standard_data_block});
        sIncludes.setIncludes(5, 
            new String[] {"overall_performance_standard_data_block", "overall_performance_standard_data_block"},
            new int[] {14, 15},
            new int[] {R.layout.overall_performance_standard_data_block, 
                R.layout.overall_performance_standard_data_block});
        // Slot 6 hosts four copies of one row layout, bound in slots 17 to 20.
        sIncludes.setIncludes(6, 
            new String[] {"overall_performance_data_block_row", "overall_performance_data_block_row", "overall_performance_data_block_row", "overall_performance_data_block_row"},
            new int[] {17, 18, 19, 20},
            new int[] {R.layout.overall_performance_data_block_row,
                R.layout.overall_performance_data_block_row, R.layout.overall_performance_data_block_row, 
                R.layout.overall_performance_data_block_row});
        sViewsWithIds.put(R.id.section_tab_layout, 21);
        sViewsWithIds.put(R.id.stat_section_header_layout, 22);
        sViewsWithIds.put(R.id.stat_section_header, 23);
        sViewsWithIds.put(R.id.test_type_capsule_layout, 24);
        sViewsWithIds.put(R.id.stat_section, 25);
        sViewsWithIds.put(R.id.pie_chart_tablet_stat, 26);
        sViewsWithIds.put(R.id.pie_chart_tablet_usage, 27);
        sViewsWithIds.put(R.id.percentile_section, 28);
        sViewsWithIds.put(R.id.percentile_graph, 29);
        sViewsWithIds.put(R.id.percentile_section_title_layout, 30);
        sViewsWithIds.put(R.id.percentile_section_title, 31);
        sViewsWithIds.put(R.id.percentile_rank_switch_layout, 32);
        sViewsWithIds.put(R.id.percentile_rank_switch, 33);
        sViewsWithIds.put(R.id.percentile_rank_switch_text, 34);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView8;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Passes the owner on to all nine nested bindings as well, so they share this binding's
     * lifecycle owner.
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
     * mapBindings walks the root hierarchy once and returns the 35-slot array of views and nested
     * bindings described by sIncludes and sViewsWithIds.
     */
    public OverallPerformanceBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private OverallPerformanceBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of local observable slots this binding tracks, matching cases 0 to
        // 11 in onFieldChange; the other arguments hand array slots to the parent's fields in its
        // declared order, with null where this layout has no such view.
        super(bindingComponent, root, 12
            , (com.garritec.databinding.OverallPerformanceStandardDataBlockBinding) bindings[13]
            , (com.garritec.databinding.ChanceOfPassingBinding) bindings[16]
            , null
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[11]
            , null
            , (android.widget.LinearLayout) bindings[6]
            , (com.garritec.customcontrol.draw.OverallPerformancePercentileGraphKotlin) bindings[29]
            , (com.garritec.databinding.OverallPerformanceDataBlockRowBinding) bindings[18]
            , (com.garritec.databinding.OverallPerformanceDataBlockRowBinding) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[30]
            , (com.garritec.databinding.OverallPerformanceDataBlockRowBinding) bindings[19]
            , (com.garritec.databinding.OverallPerformanceDataBlockRowBinding) bindings[17]
            , null
            , (com.garritec.customcontrol.draw.OverallPerformancePieChartKotlin) bindings[26]
            , (com.garritec.customcontrol.draw.OverallPerformancePieChartKotlin) bindings[27]
            , (android.widget.FrameLayout) bindings[1]
            , (com.garritec.databinding.OverallPerformanceStandardDataBlockBinding) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[2]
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
        // Marks each of the nine nested bindings as contained by this one, so their rebind
        // requests are routed through this binding.
        setContainedBinding(this.answerChangesInclude);
        setContainedBinding(this.chanceOfPassingLayout);
        // Tags served only to locate views during mapBindings; clearing them leaves each view's
        // tag free afterwards.
        this.levelOfPreparednessContainer.setTag(null);
        this.mainContentLayout.setTag(null);
        this.master.setTag(null);
        // Slot 8 is kept here because only this class writes to it, and only on full invalidation.
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.noDataLayout.setTag(null);
        this.percentileDataSection.setTag(null);
        setContainedBinding(this.percentileMedianScore);
        setContainedBinding(this.percentileOthersAvgTimeSpent);
        setContainedBinding(this.percentileYourAvgTimeSpent);
        setContainedBinding(this.percentileYourScore);
        this.progress.setTag(null);
        setContainedBinding(this.qbankUsageInclude);
        this.scrollView.setTag(null);
        this.statSection1.setTag(null);
        this.statSection2.setTag(null);
        setContainedBinding(this.testCountInclude);
        this.tvLevelOfPreparednessMessage.setTag(null);
        this.tvLevelOfPreparednessValue.setTag(null);
        setContainedBinding(this.yourScoreInclude);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x8000, dropping any single bits, which is enough because every mask
     * tested in executeBindings contains 0x8000; all nine nested bindings are invalidated too
     * before one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own mask is non-zero or any nested binding has some;
     * only the own check is made under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
     * Dispatches a value by its BR id; the casts throw ClassCastException for a value of the wrong
     * type, and an unknown id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.usedQuestionCount == variableId) {
            setUsedQuestionCount((Integer) variable);
        }
        else if (BR.rank == variableId) {
            setRank((Integer) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.garritec.viewmodel.OverallPerformanceViewModelKotlin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit (0x1000 here, 0x2000 for rank, 0x4000 for
     * viewmodel), notifies this binding's observers and asks for a rebind; nothing is drawn until
     * executeBindings runs.
     */
    public void setUsedQuestionCount(@Nullable Integer UsedQuestionCount) {
        this.mUsedQuestionCount = UsedQuestionCount;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.usedQuestionCount);
        super.requestRebind();
    }
    public void setRank(@Nullable Integer Rank) {
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.rank);
        super.requestRebind();
    }
    /**
     * A new view model sets 0x4000, which makes the next pass re-read qbankId, formId and all
     * three observables and move the observations in slots 7, 9 and 10 onto the new model's
     * objects.
     */
    public void setViewmodel(@Nullable com.garritec.viewmodel.OverallPerformanceViewModelKotlin Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Maps a local slot to its change handler; slots are the numbers given to updateRegistration,
     * and any slot outside 0 to 11 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChanceOfPassingLayout((com.garritec.databinding.ChanceOfPassingBinding) object, fieldId);
            case 1 :
                return onChangePercentileMedianScore((com.garritec.databinding.OverallPerformanceDataBlockRowBinding) object, fieldId);
            case 2 :
                return onChangeYourScoreInclude((com.garritec.databinding.OverallPerformanceStandardDataBlockBinding) object, fieldId);
            case 3 :
                return onChangeAnswerChangesInclude((com.garritec.databinding.OverallPerformanceStandardDataBlockBinding) object, fieldId);
            case 4 :
                return onChangePercentileYourAvgTimeSpent((com.garritec.databinding.OverallPerformanceDataBlockRowBinding) object, fieldId);
            case 5 :
                return onChangeTestCountInclude((com.garritec.databinding.OverallPerformanceStandardDataBlockBinding) object, fieldId);
            case 6 :
                return onChangeQbankUsageInclude((com.garritec.databinding.OverallPerformanceStandardDataBlockBinding) object, fieldId);
            case 7 :
                return onChangeViewmodelShowRootLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangePercentileYourScore((com.garritec.databinding.OverallPerformanceDataBlockRowBinding) object, fieldId);
            case 9 :
                return onChangeViewmodelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewmodelIsShowNoData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangePercentileOthersAvgTimeSpent((com.garritec.databinding.OverallPerformanceDataBlockRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler follows one rule: only an all-properties change (BR._all) sets the slot's bit,
     * 1 << slot (0x1 for slot 0, 0x800 for slot 11), and returns true; any specific property id
     * returns false with the mask untouched.
     */
    private boolean onChangeChanceOfPassingLayout(com.garritec.databinding.ChanceOfPassingBinding ChanceOfPassingLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePercentileMedianScore(com.garritec.databinding.OverallPerformanceDataBlockRowBinding PercentileMedianScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYourScoreInclude(com.garritec.databinding.OverallPerformanceStandardDataBlockBinding YourScoreInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnswerChangesInclude(com.garritec.databinding.OverallPerformanceStandardDataBlockBinding AnswerChangesInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePercentileYourAvgTimeSpent(com.garritec.databinding.OverallPerformanceDataBlockRowBinding PercentileYourAvgTimeSpent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTestCountInclude(com.garritec.databinding.OverallPerformanceStandardDataBlockBinding TestCountInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQbankUsageInclude(com.garritec.databinding.OverallPerformanceStandardDataBlockBinding QbankUsageInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 lies in masks 0xc680 and 0xc080, so a flip of showRootLayout recomputes and
     * rewrites only master's visibility.
     */
    private boolean onChangeViewmodelShowRootLayout(androidx.databinding.ObservableBoolean ViewmodelShowRootLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePercentileYourScore(com.garritec.databinding.OverallPerformanceDataBlockRowBinding PercentileYourScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reaches only the isLoading branch and the progress view.
     */
    private boolean onChangeViewmodelIsLoading(androidx.databinding.ObservableBoolean ViewmodelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 recomputes both noDataLayout and scrollView, which always get opposite
     * visibilities.
     */
    private boolean onChangeViewmodelIsShowNoData(androidx.databinding.ObservableBoolean ViewmodelIsShowNoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePercentileOthersAvgTimeSpent(com.garritec.databinding.OverallPerformanceDataBlockRowBinding PercentileOthersAvgTimeSpent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the mask in one locked step means a setter or observable change that
        // arrives during this pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer usedQuestionCount = mUsedQuestionCount;
        java.lang.Integer rank = mRank;
        com.garritec.viewmodel.OverallPerformanceViewModelKotlin viewmodel = mViewmodel;
        // Locals start at neutral defaults; each is filled under the same mask that later writes
        // it to a view, so a default is never applied on its own.
        boolean highUsedQuestionCount = false;
        boolean rankSafeUnbox = false;
        int viewmodelQbankId = 0;
        int viewmodelFormId = 0;
        boolean isNclexAndNotSim = false;
        int levelOfPreparednessContainerVisibility = 0;
        androidx.databinding.ObservableBoolean viewmodelShowRootLayout = null;
        boolean viewmodelShowRootLayoutGet = false;
        int masterVisibility = 0;
        androidx.databinding.ObservableBoolean viewmodelIsLoading = null;
        boolean viewmodelIsLoadingGet = false;
        int progressVisibility = 0;
        androidx.databinding.ObservableBoolean viewmodelIsShowNoData = null;
        boolean viewmodelIsShowNoDataGet = false;
        boolean viewmodelIsShowNoDataGetNot = false;
        int noDataLayoutVisibility = 0;
        int scrollViewVisibility = 0;
        java.lang.String rankStatus = null;
        android.text.Spanned rankMessage = null;
        int rankColor = 0;
        java.lang.String levelOfPreparednessStatus = null;
        android.text.Spanned levelOfPreparednessMessage = null;
        int levelOfPreparednessColor = 0;

        // 0xb000 is count (0x1000), rank (0x2000) or everything (0x8000); a null count unboxes to
        // 0 and therefore counts as below 500.
        if ((dirtyFlags & 0xb000L) != 0) {
            // read usedQuestionCount >= 500
            highUsedQuestionCount = androidx.databinding.ViewDataBinding.safeUnbox(usedQuestionCount) >= 500;
            // The threshold raises either the three rank-based bits for status, message and colour
            // (0x80000000, 0x800000000, 0x20000) at 500 or more, or their counterparts below 500.
            if ((dirtyFlags & 0xb000L) != 0) {
                if (highUsedQuestionCount) {
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // 0xc680 is the union of everything the view model drives: the view model itself (0x4000),
        // its three observables (0x80, 0x200, 0x400) and full invalidation.
        if ((dirtyFlags & 0xc680L) != 0) {

            if ((dirtyFlags & 0xc000L) != 0) {
                // With no view model both ids stay 0 and are still passed to isNclexAndNotSim, so
                // the container's visibility then depends on what that helper returns for 0 and 0.
                if (viewmodel != null) {
                    // read viewmodel.qbankId
                    viewmodelQbankId = viewmodel.getQbankId();
                    // read viewmodel.formId
                    viewmodelFormId = viewmodel.getFormId();
                }
                // read CommonUtilsKotlin.isNclexAndNotSim(viewmodel.qbankId, viewmodel.formId)
                isNclexAndNotSim = com.garritec.util.CommonUtilsKotlin.isNclexAndNotSim(viewmodelQbankId, viewmodelFormId);
                if ((dirtyFlags & 0xc000L) != 0) {
                    if (isNclexAndNotSim) {
                            dirtyFlags |= 0x2000000000L;
                    } else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                // read isNclexAndNotSim ? View.VISIBLE : View.GONE
                levelOfPreparednessContainerVisibility = isNclexAndNotSim ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.showRootLayout
                    viewmodelShowRootLayout = viewmodel.getShowRootLayout();
                }
                // Re-points local slot 7 at the current observable so its later changes arrive
                // through onFieldChange case 7; this runs even when the view model, and so the
                // observable, is null.
                updateRegistration(7, viewmodelShowRootLayout);
                // A missing observable reads as false, which hides master.
                if (viewmodelShowRootLayout != null) {
                    // read viewmodel.showRootLayout.get()
                    viewmodelShowRootLayoutGet = viewmodelShowRootLayout.get();
                }
                if ((dirtyFlags & 0xc080L) != 0) {
                    if (viewmodelShowRootLayoutGet) {
                            dirtyFlags |= 0x80000L;
                    } else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read viewmodel.showRootLayout.get() ? View.VISIBLE : View.GONE
                masterVisibility = viewmodelShowRootLayoutGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isLoading
                    viewmodelIsLoading = viewmodel.isLoading();
                }
                // Same pattern for slot 9: a true isLoading shows progress, while false or a
                // missing observable hides it.
                updateRegistration(9, viewmodelIsLoading);
                if (viewmodelIsLoading != null) {
                    // read viewmodel.isLoading.get()
                    viewmodelIsLoadingGet = viewmodelIsLoading.get();
                }
                if ((dirtyFlags & 0xc200L) != 0) {
                    if (viewmodelIsLoadingGet) {
                            dirtyFlags |= 0x8000000L;
                    } else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // read viewmodel.isLoading.get() ? View.VISIBLE : View.GONE
                progressVisibility = viewmodelIsLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isShowNoData
                    viewmodelIsShowNoData = viewmodel.isShowNoData();
                }
                // Slot 10 follows the same pattern, but one boolean drives two views in opposite
                // directions: true shows noDataLayout and hides scrollView, and a null observable
                // gives false, so scrollView shows.
                updateRegistration(10, viewmodelIsShowNoData);
                if (viewmodelIsShowNoData != null) {
                    // read viewmodel.isShowNoData.get()
                    viewmodelIsShowNoDataGet = viewmodelIsShowNoData.get();
                }
                if ((dirtyFlags & 0xc400L) != 0) {
                    if (viewmodelIsShowNoDataGet) {
                            dirtyFlags |= 0x2000000L;
                    } else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // read !viewmodel.isShowNoData.get()
                viewmodelIsShowNoDataGetNot = !viewmodelIsShowNoDataGet;
                // read viewmodel.isShowNoData.get() ? View.VISIBLE : View.GONE
                noDataLayoutVisibility = viewmodelIsShowNoDataGet ? android.view.View.VISIBLE : android.view.View.GONE;
                if ((dirtyFlags & 0xc400L) != 0) {
                    if (viewmodelIsShowNoDataGetNot) {
                            dirtyFlags |= 0x200000L;
                    } else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read !viewmodel.isShowNoData.get() ? View.VISIBLE : View.GONE
                scrollViewVisibility = viewmodelIsShowNoDataGetNot ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // The rank is read only if one of the three rank-based bits was raised, which happens when
        // the count check above found at least 500; a null rank unboxes to 0 and so counts as 39
        // or below.
        if ((dirtyFlags & 0x880020000L) != 0) {
            // read rank <= 39
            rankSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(rank) <= 39;
            // Rank 39 or below takes the needs-improvement branch and 40 or above the on-track
            // one; these bits only record which branch was chosen.
            if ((dirtyFlags & 0x80000000L) != 0) {
                if (rankSafeUnbox) {
                        dirtyFlags |= 0x800000L;
                } else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x800000000L) != 0) {
                if (rankSafeUnbox) {
                        dirtyFlags |= 0x20000000L;
                } else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                if (rankSafeUnbox) {
                        dirtyFlags |= 0x200000000L;
                } else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            // For example rank 12 yields the needs_improvement string and rank 40 yields on_track.
            if ((dirtyFlags & 0x80000000L) != 0) {
                // read rank <= 39 ? @string/needs_improvement : @string/on_track
                rankStatus = tvLevelOfPreparednessValue.getResources().getString(rankSafeUnbox ? R.string.needs_improvement : R.string.on_track);
            }
            // The needs-improvement message is a format string filled with a second string
            // resource; either branch is then parsed as HTML into a Spanned so it can carry
            // styling.
            if ((dirtyFlags & 0x800000000L) != 0) {
                android.content.res.Resources messageResources = tvLevelOfPreparednessMessage.getResources();
                // read rank <= 39 ? @string/needs_improvement_message_common_text : @string/adaptive_test_on_track_message
                rankMessage = android.text.Html.fromHtml(rankSafeUnbox ? messageResources.getString(R.string.needs_improvement_message_common_text, tvLevelOfPreparednessMessage.getResources().getString(R.string.needs_improvement_overall_qbank_start_text)) : messageResources.getString(R.string.adaptive_test_on_track_message));
            }
            // Red for rank 39 or below, green for 40 or above, resolved against
            // tvLevelOfPreparednessValue.
            if ((dirtyFlags & 0x20000L) != 0) {
                // read rank <= 39 ? @color/red_d4533b : @color/green_229b8d
                rankColor = getColorFromResource(tvLevelOfPreparednessValue, rankSafeUnbox ? R.color.red_d4533b : R.color.green_229b8d);
            }
        }
        // Traced through: count 499 with rank 10 shows cant_be_determined_yet in black, count 500
        // with rank 10 shows needs_improvement in red, and count 500 with rank 40 shows on_track
        // in green.
        if ((dirtyFlags & 0xb000L) != 0) {
            // below 500 used questions the level of preparedness can't be determined yet
            levelOfPreparednessColor = highUsedQuestionCount ? rankColor : getColorFromResource(tvLevelOfPreparednessValue, R.color.black);
            levelOfPreparednessStatus = highUsedQuestionCount ? rankStatus : tvLevelOfPreparednessValue.getResources().getString(R.string.cant_be_determined_yet);
            levelOfPreparednessMessage = highUsedQuestionCount ? rankMessage : android.text.Html.fromHtml(tvLevelOfPreparednessMessage.getResources().getString(R.string.cant_be_determined_yet_description));
        }
        // Views are written only under the masks that computed their values, so a change to
        // isLoading, for instance, touches nothing but progress.
        if ((dirtyFlags & 0xc000L) != 0) {
            this.levelOfPreparednessContainer.setVisibility(levelOfPreparednessContainerVisibility);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            this.master.setVisibility(masterVisibility);
        }
        // This label has no inputs, so only full invalidation sets it, formatting
        // level_of_preparedness with an empty argument.
        if ((dirtyFlags & 0x8000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundView8.getResources().getString(R.string.level_of_preparedness, ""));
        }
        // Both visibilities come from one boolean and are written together, so the two views are
        // never shown at the same time.
        if ((dirtyFlags & 0xc400L) != 0) {
            this.noDataLayout.setVisibility(noDataLayoutVisibility);
            this.scrollView.setVisibility(scrollViewVisibility);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            this.progress.setVisibility(progressVisibility);
        }
        // A change to only the count or only the rank still rewrites message, colour and status
        // together, because either one can alter all three.
        if ((dirtyFlags & 0xb000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevelOfPreparednessMessage, levelOfPreparednessMessage);
            this.tvLevelOfPreparednessValue.setTextColor(levelOfPreparednessColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevelOfPreparednessValue, levelOfPreparednessStatus);
        }
        // Nested bindings run after this binding's own views, each applying whatever changes it
        // has pending.
        androidx.databinding.ViewDataBinding.executeBindingsOn(yourScoreInclude);
        androidx.databinding.ViewDataBinding.executeBindingsOn(answerChangesInclude);
        androidx.databinding.ViewDataBinding.executeBindingsOn(qbankUsageInclude);
        androidx.databinding.ViewDataBinding.executeBindingsOn(testCountInclude);
        androidx.databinding.ViewDataBinding.executeBindingsOn(chanceOfPassingLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(percentileYourScore);
        androidx.databinding.ViewDataBinding.executeBindingsOn(percentileMedianScore);
        androidx.databinding.ViewDataBinding.executeBindingsOn(percentileYourAvgTimeSpent);
        androidx.databinding.ViewDataBinding.executeBindingsOn(percentileOthersAvgTimeSpent);
    }
}
