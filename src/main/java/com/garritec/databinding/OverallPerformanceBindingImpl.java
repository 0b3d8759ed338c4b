/*
 * Implements the overall performance binding. It resolves the layout's views into the parent's
 * fields, tracks changes in a bit mask, and on each rebind turns three ObservableBoolean values of
 * the view model into the visibility of the screen's sections. Changes arrive from setViewmodel or
 * from onFieldChange when a registered observable fires; both OR a bit into mDirtyFlags and lead
 * to a rebind. executeBindings takes and clears the mask under the lock, recomputes only the
 * values whose bits are set, applies them, and then flushes the included chance-of-passing
 * binding. That include also shares invalidation, pending checks and lifecycle owner with this
 * binding.
 */
package com.garritec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabLayout;
import com.garritec.BR;
import com.garritec.R;
import com.garritec.customcontrol.customviews.CustomTextView;
import com.garritec.customcontrol.draw.OverallPerformancePieChartKotlin;
import com.garritec.viewmodel.OverallPerformanceViewModelKotlin;

/**
 * Data binding implementation for the overall performance screen.
 */
public class OverallPerformanceBindingImpl extends OverallPerformanceBinding {

    /**
     * Describes include tags: the included chance_of_passing layout sits under the view at slot 0,
     * and its binding is stored at slot 7 of the 12-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, mapped to slots 8 to 11 so that
     * mapBindings can locate them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 12 here must match the slot count passed to mapBindings and the local field count
        // given to the parent constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] { "chance_of_passing" },
                new int[] { 7 },
                new int[] { R.layout.chance_of_passing });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.section_tab_layout, 8);
        sViewsWithIds.put(R.id.percentile_rank_switch_layout, 9);
        sViewsWithIds.put(R.id.percentile_rank_switch, 10);
        sViewsWithIds.put(R.id.percentile_rank_switch_text, 11);
    }

    /**
     * Pending work as a bit mask: bits 0x1 to 0x800 stand for local observable fields 0 to 11 (bit
     * equals 1 << id), 0x4000 for a new view model and 0x8000 for full invalidation. It starts as
     * -1 (all bits set), is reset by invalidateAll in the constructor, and is only read or written
     * while holding this object's lock.
     */
    private long mDirtyFlags = -1L;

    public OverallPerformanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree and fills a 12-slot array: slots 0 to 6 are views found
        // by their binding tags, slot 7 the include and slots 8 to 11 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast picks the slot that mapBindings filled: 0 the root master layout, 1 progress, 2
     * the type selector, 3 the phone pie chart, 4 the list, 5 the test type capsule layout, 6 the
     * no-data text, 7 the include and 8 to 11 the rank switch views and tab layout.
     */
    private OverallPerformanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                12,
                null,
                (ChanceOfPassingBinding) bindings[7],
                (ExpandableListView) bindings[4],
                null,
                null,
                (LinearLayout) bindings[0],
                (CustomTextView) bindings[6],
                (LinearLayout) bindings[2],
                null,
                null,
                null,
                null,
                (SwitchCompat) bindings[10],
                (LinearLayout) bindings[9],
                (TextView) bindings[11],
                null,
                null,
                null,
                null,
                null,
                (OverallPerformancePieChartKotlin) bindings[3],
                null,
                null,
                (FrameLayout) bindings[1],
                null,
                null,
                (TabLayout) bindings[8],
                null,
                null,
                null,
                null,
                null,
                null,
                (LinearLayout) bindings[5],
                null,
                null,
                null);
        // Registers the include as a child binding so that it is tied to this binding's rebinding
        // and lifecycle.
        setContainedBinding(this.chanceOfPassingLayout);
        // The layout's binding tags were needed only by mapBindings to find these views; clearing
        // them frees each view's tag for other use.
        this.expandableListView.setTag(null);
        this.master.setTag(null);
        this.noDataLayout.setTag(null);
        this.overallTypeSelector.setTag(null);
        this.pieChartPhone.setTag(null);
        this.progress.setTag(null);
        this.testTypeCapsuleLayout.setTag(null);
        // Stores this binding on the root so that bind or a lookup on the root view returns this
        // same instance.
        setRootTag(root);
        // Schedules the first full bind; without it the views would keep their layout defaults
        // until the view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x8000 lies inside every mask tested in executeBindings, so
                // all visibility blocks run on the next pass regardless of the other bits.
                mDirtyFlags = 0x8000L;
        }
        // The include is invalidated as well, so a full rebind also covers its views.
        chanceOfPassingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if either this mask or the include still has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chanceOfPassingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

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
            setViewmodel((OverallPerformanceViewModelKotlin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUsedQuestionCount(@Nullable Integer UsedQuestionCount) {
        this.mUsedQuestionCount = UsedQuestionCount;
    }

    @Override
    public void setRank(@Nullable Integer Rank) {
        this.mRank = Rank;
    }

    @Override
    public void setViewmodel(@Nullable OverallPerformanceViewModelKotlin Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The include receives the same owner so that its bindings follow the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        chanceOfPassingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChanceOfPassingLayout((ChanceOfPassingBinding) object, fieldId);
            case 1 :
                return onChangePercentileMedianScore((OverallPerformanceDataBlockRowBinding) object, fieldId);
            case 2 :
                return onChangeYourScoreInclude((OverallPerformanceStandardDataBlockBinding) object, fieldId);
            case 3 :
                return onChangeAnswerChangesInclude((OverallPerformanceStandardDataBlockBinding) object, fieldId);
            case 4 :
                return onChangePercentileYourAvgTimeSpent((OverallPerformanceDataBlockRowBinding) object, fieldId);
            case 5 :
                return onChangeTestCountInclude((OverallPerformanceStandardDataBlockBinding) object, fieldId);
            case 6 :
                return onChangeQbankUsageInclude((OverallPerformanceStandardDataBlockBinding) object, fieldId);
            case 7 :
                return onChangeViewmodelShowRootLayout((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangePercentileYourScore((OverallPerformanceDataBlockRowBinding) object, fieldId);
            case 9 :
                return onChangeViewmodelIsLoading((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewmodelIsShowNoData((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangePercentileOthersAvgTimeSpent((OverallPerformanceDataBlockRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts; a notification for a single property id returns
     * false and marks nothing dirty.
     */
    private boolean onChangeChanceOfPassingLayout(ChanceOfPassingBinding ChanceOfPassingLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePercentileMedianScore(OverallPerformanceDataBlockRowBinding PercentileMedianScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYourScoreInclude(OverallPerformanceStandardDataBlockBinding YourScoreInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnswerChangesInclude(OverallPerformanceStandardDataBlockBinding AnswerChangesInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePercentileYourAvgTimeSpent(OverallPerformanceDataBlockRowBinding PercentileYourAvgTimeSpent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTestCountInclude(OverallPerformanceStandardDataBlockBinding TestCountInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQbankUsageInclude(OverallPerformanceStandardDataBlockBinding QbankUsageInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires because executeBindings registered showRootLayout under id 7; bit 0x80 falls only in
     * masks 0xc680 and 0xc080, so only the master visibility is recomputed.
     */
    private boolean onChangeViewmodelShowRootLayout(ObservableBoolean ViewmodelShowRootLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePercentileYourScore(OverallPerformanceDataBlockRowBinding PercentileYourScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered under id 9; bit 0x200 falls in 0xc200, so only the progress visibility is
     * recomputed.
     */
    private boolean onChangeViewmodelIsLoading(ObservableBoolean ViewmodelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered under id 10; bit 0x400 falls in 0xc400, so the no-data text and the four content
     * views are updated together.
     */
    private boolean onChangeViewmodelIsShowNoData(ObservableBoolean ViewmodelIsShowNoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePercentileOthersAvgTimeSpent(OverallPerformanceDataBlockRowBinding PercentileOthersAvgTimeSpent, int fieldId) {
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
        // Taking the snapshot and clearing the mask under the lock means a change that arrives
        // during this pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewmodelShowRootLayout = null;
        boolean viewmodelShowRootLayoutGet = false;
        // The view model is read once into a local, so the whole pass works with a single instance
        // even if setViewmodel runs meanwhile.
        OverallPerformanceViewModelKotlin viewmodel = mViewmodel;
        ObservableBoolean viewmodelIsLoading = null;
        boolean viewmodelIsLoadingGet = false;
        ObservableBoolean viewmodelIsShowNoData = null;
        boolean viewmodelIsShowNoDataGet = false;
        boolean notViewmodelIsShowNoDataGet = false;
        int viewmodelShowRootLayoutViewVISIBLEViewGONE = 0;
        int viewmodelIsLoadingViewVISIBLEViewGONE = 0;
        int viewmodelIsShowNoDataViewGONEViewVISIBLE = 0;
        int viewmodelIsShowNoDataViewVISIBLEViewGONE = 0;

        // 0xc680 combines full invalidation, a new view model and the three observable bits; if
        // none is set, the view model is not read at all. Example: only isLoading fires, so
        // dirtyFlags is 0x200; it passes here, fails 0xc080 and 0xc400, passes 0xc200, and only
        // progress changes.
        if ((dirtyFlags & 0xc680L) != 0) {


            if ((dirtyFlags & 0xc080L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.showRootLayout
                        viewmodelShowRootLayout = viewmodel.getShowRootLayout();
                    }
                    // Points local field 7 at the current observable, dropping any listener on the
                    // previous one; with null no listener remains.
                    updateRegistration(7, viewmodelShowRootLayout);
                    // A null view model or observable leaves the value false, which maps to GONE
                    // below.
                    if (viewmodelShowRootLayout != null) {
                        // read viewmodel.showRootLayout.get()
                        viewmodelShowRootLayoutGet = viewmodelShowRootLayout.get();
                    }
                if((dirtyFlags & 0xc080L) != 0) {
                    if(viewmodelShowRootLayoutGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read viewmodel.showRootLayout.get() ? View.VISIBLE : View.GONE
                    viewmodelShowRootLayoutViewVISIBLEViewGONE = ((viewmodelShowRootLayoutGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc200L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.isLoading
                        viewmodelIsLoading = viewmodel.isLoading();
                    }
                    // Same re-registration for the loading flag under id 9.
                    updateRegistration(9, viewmodelIsLoading);
                    if (viewmodelIsLoading != null) {
                        // read viewmodel.isLoading.get()
                        viewmodelIsLoadingGet = viewmodelIsLoading.get();
                    }
                if((dirtyFlags & 0xc200L) != 0) {
                    if(viewmodelIsLoadingGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read viewmodel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewmodelIsLoadingViewVISIBLEViewGONE = ((viewmodelIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
            // One flag yields two opposite visibilities. Example: isShowNoData true gives VISIBLE
            // for the no-data text and GONE for the list, selector, pie chart and capsule layout;
            // false swaps them.
            if ((dirtyFlags & 0xc400L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.isShowNoData
                        viewmodelIsShowNoData = viewmodel.isShowNoData();
                    }
                    // Same re-registration for the no-data flag under id 10.
                    updateRegistration(10, viewmodelIsShowNoData);
                    if (viewmodelIsShowNoData != null) {
                        // read viewmodel.isShowNoData.get()
                        viewmodelIsShowNoDataGet = viewmodelIsShowNoData.get();
                    }
                if((dirtyFlags & 0xc400L) != 0) {
                    if(viewmodelIsShowNoDataGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read !viewmodel.isShowNoData.get()
                    notViewmodelIsShowNoDataGet = !viewmodelIsShowNoDataGet;
                    // read viewmodel.isShowNoData.get() ? View.VISIBLE : View.GONE
                    viewmodelIsShowNoDataViewVISIBLEViewGONE = ((viewmodelIsShowNoDataGet) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0xc400L) != 0) {
                    if(notViewmodelIsShowNoDataGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read !viewmodel.isShowNoData.get() ? View.VISIBLE : View.GONE
                    viewmodelIsShowNoDataViewGONEViewVISIBLE = ((notViewmodelIsShowNoDataGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // With no view model the flag reads false, so the content views show and the no-data text
        // hides.
        if ((dirtyFlags & 0xc400L) != 0) {

            this.expandableListView.setVisibility(viewmodelIsShowNoDataViewGONEViewVISIBLE);
            this.noDataLayout.setVisibility(viewmodelIsShowNoDataViewVISIBLEViewGONE);
            this.overallTypeSelector.setVisibility(viewmodelIsShowNoDataViewGONEViewVISIBLE);
            this.pieChartPhone.setVisibility(viewmodelIsShowNoDataViewGONEViewVISIBLE);
            this.testTypeCapsuleLayout.setVisibility(viewmodelIsShowNoDataViewGONEViewVISIBLE);
        }
        // The whole master layout follows showRootLayout, GONE when it is false or unavailable.
        if ((dirtyFlags & 0xc080L) != 0) {

            this.master.setVisibility(viewmodelShowRootLayoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // Progress is VISIBLE only while isLoading reads true.
            this.progress.setVisibility(viewmodelIsLoadingViewVISIBLEViewGONE);
        }
        // The include's pending bindings run after this binding's own, within the same pass.
        executeBindingsOn(chanceOfPassingLayout);
    }
}
