/*
 * Binds a score report layout to three variables: a loading flag, an expanded flag for the
 * content-area section, and a CumPerformanceResultKotlin holding scores and counts. The static
 * tables assign each laid-out view, and the included chance_of_passing layout, to a slot in a
 * 37-entry array. The constructor casts those slots into the base class fields. Setters and
 * observable callbacks OR bits into mDirtyFlags and request a rebind, and executeBindings later
 * takes and clears those bits under the lock and rewrites only the views whose inputs changed. The
 * nested chance-of-passing binding is invalidated, checked for pending work, given the lifecycle
 * owner and executed together with this one.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garritec.BR;
import com.garritec.R;
import com.garritec.bean.CumPerformanceResultKotlin;

/**
 * The base class receives every exposed view through the super call; this subclass adds only
 * mboundView8 and the dirty-flag state that drives executeBindings.
 */
public class FragmentScoreReportBindingSw600dpImpl extends FragmentScoreReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 37, the same count that mapBindings is given. The included chance_of_passing
        // layout sits inside the view at slot 8, and its binding object is stored at slot 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(8
            , new String[] {"chance_of_passing"}
            , new int[] {16}
            , new int[] {R.layout.chance_of_passing});
        // Views listed here are looked up by their id and stored at the given slot, so slots 17 to
        // 36 of the bindings array come from this table. A view id missing from it leaves its slot
        // null and breaks the matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.testAnalysisMainLayout, 17);
        sViewsWithIds.put(R.id.pieChartLayout, 18);
        sViewsWithIds.put(R.id.pointsScoredTextView, 19);
        sViewsWithIds.put(R.id.score_constraint_layout, 20);
        sViewsWithIds.put(R.id.itemType, 21);
        sViewsWithIds.put(R.id.qPerformanceTextView, 22);
        sViewsWithIds.put(R.id.divider, 23);
        sViewsWithIds.put(R.id.adaptiveTestAnalysisContainer, 24);
        sViewsWithIds.put(R.id.qPerformanceTextView1, 25);
        sViewsWithIds.put(R.id.correctText, 26);
        sViewsWithIds.put(R.id.divider1, 27);
        sViewsWithIds.put(R.id.incorrectText, 28);
        sViewsWithIds.put(R.id.divider2, 29);
        sViewsWithIds.put(R.id.omittedText, 30);
        sViewsWithIds.put(R.id.contentAreaHeader, 31);
        sViewsWithIds.put(R.id.contentAreaTitle, 32);
        sViewsWithIds.put(R.id.areaTextview, 33);
        sViewsWithIds.put(R.id.scopeTextview, 34);
        sViewsWithIds.put(R.id.scoreTextview, 35);
        sViewsWithIds.put(R.id.divider3, 36);
    }
    /**
     * Holds the ConstraintLayout at slot 8 that hosts the included layout; the base class has no
     * field for it, so it is kept here.
     */
    @NonNull
    private final ConstraintLayout mboundView8;

    public FragmentScoreReportBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 37-slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentScoreReportBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: slot 0 is the included binding, slot 1 is
        // isLoading and slot 2 is isContentExpanded, matching the cases in onFieldChange. Each
        // cast index must line up with the base constructor's parameter order, or a view is stored
        // in the wrong field or the cast fails.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[24]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[3]
            , (com.garritec.databinding.ChanceOfPassingBinding) bindings[16]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[13]
            , (ConstraintLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (ConstraintLayout) bindings[14]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[26]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[9]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[36]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[28]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[10]
            , (ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[4]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[5]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[30]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[19]
            , (android.widget.FrameLayout) bindings[12]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[22]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[25]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[34]
            , (ConstraintLayout) bindings[20]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[35]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[6]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Clears the layout tags on the views that mapBindings located by tag, so those tags are
        // not read again.
        this.areasRecyclerView.setTag(null);
        this.avgScoreTvBox.setTag(null);
        // Registers the included binding so that its changes come back through onFieldChange as
        // local field 0.
        setContainedBinding(this.chanceOfPassingLayout);
        this.contentAreaExpandIcon.setTag(null);
        this.contentHeaderLayout.setTag(null);
        this.correctValue.setTag(null);
        this.incorrectValue.setTag(null);
        this.mainLayout.setTag(null);
        // Assigned after super because the base class has no field for this view.
        this.mboundView8 = (ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mcqsText.setTag(null);
        this.mcqsValue.setTag(null);
        this.omittedValue.setTag(null);
        this.progress.setTag(null);
        this.scorePercentageTextView.setTag(null);
        this.scorePerformanceBar.setTag(null);
        this.tbsText.setTag(null);
        this.tbsValue.setTag(null);
        // Associates this binding with the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the starting dirty state so the first executeBindings pass writes every bound view.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 rather than ORing in a bit. 0x10 falls inside each mask that
     * executeBindings tests (0x12, 0x18, 0x14), so all three view blocks run. For example, 0x10 &
     * 0x12 = 0x10, which is non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Cascades the invalidation so the included layout also rebinds fully on the next pass.
        chanceOfPassingLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any of this binding's own bits is set or when the included binding
     * still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Dispatches by BR id and returns false for an id this layout does not declare. A value of the
     * wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isLoading == variableId) {
            setIsLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.performanceDiv == variableId) {
            setPerformanceDiv((CumPerformanceResultKotlin) variable);
        }
        else if (BR.isContentExpanded == variableId) {
            setIsContentExpanded((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the observer on slot 1 to the new ObservableBoolean, so later set()
     * calls on it reach onChangeIsLoading. Passing null is accepted; executeBindings then treats
     * loading as false and hides the progress view.
     */
    @Override
    public void setIsLoading(@Nullable androidx.databinding.ObservableBoolean IsLoading) {
        updateRegistration(1, IsLoading);
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    /**
     * The object is not registered for observation, so changes made inside it are shown only after
     * this setter or invalidateAll runs again.
     */
    @Override
    public void setPerformanceDiv(@Nullable CumPerformanceResultKotlin PerformanceDiv) {
        this.mPerformanceDiv = PerformanceDiv;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.performanceDiv);
        super.requestRebind();
    }
    /**
     * Uses slot 2 and bit 0x4, which executeBindings tests through mask 0x14.
     */
    @Override
    public void setIsContentExpanded(@Nullable androidx.databinding.ObservableBoolean IsContentExpanded) {
        updateRegistration(2, IsContentExpanded);
        this.mIsContentExpanded = IsContentExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isContentExpanded);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included binding follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.chanceOfPassingLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateRegistration or setContainedBinding.
     * Returning true tells the base class that something became dirty and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChanceOfPassingLayout((com.garritec.databinding.ChanceOfPassingBinding) object, fieldId);
            case 1 :
                return onChangeIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIsContentExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1. That bit is in none of the masks in
     * executeBindings, so it triggers a pass in which only executeBindingsOn does work.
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
    /**
     * ObservableBoolean.set notifies with BR._all, so each change of value sets bit 0x2 and later
     * updates the progress visibility.
     */
    private boolean onChangeIsLoading(androidx.databinding.ObservableBoolean IsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsContentExpanded(androidx.databinding.ObservableBoolean IsContentExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock, so a setter running during this pass sets
     * fresh bits for the next pass instead of having them wiped. The fields are read once into
     * locals so each block uses a single consistent value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isLoading = mIsLoading;
        CumPerformanceResultKotlin performanceDiv = mPerformanceDiv;
        androidx.databinding.ObservableBoolean isContentExpanded = mIsContentExpanded;
        boolean isLoadingGet = false;
        int isLoadingGetViewVISIBLEViewGONE = 0;
        int performanceDivMcqPercent = 0;
        int performanceDivTbsPercent = 0;
        int performanceDivMcqWeightScoredPercent = 0;
        int performanceDivWeightScored = 0;
        int performanceDivAveragePercentage = 0;
        int performanceDivWeightScoredPercent = 0;
        int performanceDivCorrectCount = 0;
        int performanceDivTbsWeightScoredPercent = 0;
        int performanceDivIncorrectCount = 0;
        int performanceDivOmittedCount = 0;
        java.lang.String performanceDivMcqPercentString = null;
        java.lang.String performanceDivTbsPercentString = null;
        java.lang.String performanceDivMcqWeightScoredPercentString = null;
        java.lang.String performanceDivTbsWeightScoredPercentString = null;
        java.lang.String performanceDivWeightScoredPercentString = null;
        java.lang.String performanceDivAveragePercentageAVGColon = null;
        java.lang.String performanceDivCorrectCountString = null;
        java.lang.String performanceDivIncorrectCountString = null;
        java.lang.String performanceDivOmittedCountString = null;
        boolean isContentExpandedGet = false;
        int isContentExpandedGetViewVISIBLEViewGONE = 0;
        java.lang.String isContentExpandedGetRfaUpArrowRfaDownArrow = null;

        // Mask 0x12 covers the isLoading bit 0x2 and the full-invalidate bit 0x10.
        if ((dirtyFlags & 0x12L) != 0) {

                // A null observable leaves isLoadingGet false, which yields View.GONE.
                if (isLoading != null) {
                    // read isLoading.get()
                    isLoadingGet = isLoading.get();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(isLoadingGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read isLoading.get() ? View.VISIBLE : View.GONE
                isLoadingGetViewVISIBLEViewGONE = ((isLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x18 covers the performanceDiv bit 0x8 and the full-invalidate bit 0x10.
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null performanceDiv, every number stays 0, so the texts read "MCQs (0%)",
                // "0%" and "Avg: 0%" and the bar progress is 0. For example, an mcqPercent of 60
                // gives "MCQs (60%)", and an averagePercentage of 72 gives "Avg: 72%".
                if (performanceDiv != null) {
                    // read performanceDiv.mcqPercent
                    performanceDivMcqPercent = performanceDiv.getMcqPercent();
                    // read performanceDiv.tbsPercent
                    performanceDivTbsPercent = performanceDiv.getTbsPercent();
                    // read performanceDiv.mcqWeightScoredPercent
                    performanceDivMcqWeightScoredPercent = performanceDiv.getMcqWeightScoredPercent();
                    // read performanceDiv.weightScored
                    performanceDivWeightScored = performanceDiv.getWeightScored();
                    // read performanceDiv.averagePercentage
                    performanceDivAveragePercentage = performanceDiv.getAveragePercentage();
                    // read performanceDiv.weightScoredPercent
                    performanceDivWeightScoredPercent = performanceDiv.getWeightScoredPercent();
                    // read performanceDiv.correctCount
                    performanceDivCorrectCount = performanceDiv.getCorrectCount();
                    // read performanceDiv.tbsWeightScoredPercent
                    performanceDivTbsWeightScoredPercent = performanceDiv.getTbsWeightScoredPercent();
                    // read performanceDiv.incorrectCount
                    performanceDivIncorrectCount = performanceDiv.getIncorrectCount();
                    // read performanceDiv.omittedCount
                    performanceDivOmittedCount = performanceDiv.getOmittedCount();
                }

                // read (("MCQs (") + (performanceDiv.mcqPercent)) + ("%)")
                performanceDivMcqPercentString = (("MCQs (") + (performanceDivMcqPercent)) + ("%)");
                // read (("TBSs (") + (performanceDiv.tbsPercent)) + ("%)")
                performanceDivTbsPercentString = (("TBSs (") + (performanceDivTbsPercent)) + ("%)");
                // read (String.valueOf(performanceDiv.mcqWeightScoredPercent)) + ("%")
                performanceDivMcqWeightScoredPercentString = (java.lang.String.valueOf(performanceDivMcqWeightScoredPercent)) + ("%");
                // read (String.valueOf(performanceDiv.tbsWeightScoredPercent)) + ("%")
                performanceDivTbsWeightScoredPercentString = (java.lang.String.valueOf(performanceDivTbsWeightScoredPercent)) + ("%");
                // read String.valueOf((performanceDiv.weightScoredPercent) + ("%"))
                performanceDivWeightScoredPercentString = java.lang.String.valueOf((performanceDivWeightScoredPercent) + ("%"));
                // read ("Avg: ") + (String.valueOf((performanceDiv.averagePercentage) + ("%")))
                performanceDivAveragePercentageAVGColon = ("Avg: ") + (java.lang.String.valueOf((performanceDivAveragePercentage) + ("%")));
                // read String.valueOf(performanceDiv.correctCount)
                performanceDivCorrectCountString = java.lang.String.valueOf(performanceDivCorrectCount);
                // read String.valueOf(performanceDiv.incorrectCount)
                performanceDivIncorrectCountString = java.lang.String.valueOf(performanceDivIncorrectCount);
                // read String.valueOf(performanceDiv.omittedCount)
                performanceDivOmittedCountString = java.lang.String.valueOf(performanceDivOmittedCount);
        }
        // Mask 0x14 covers the isContentExpanded bit 0x4 and the full-invalidate bit 0x10. A null
        // observable counts as collapsed, giving the fa_down_arrow string and View.GONE.
        if ((dirtyFlags & 0x14L) != 0) {

                if (isContentExpanded != null) {
                    // read isContentExpanded.get()
                    isContentExpandedGet = isContentExpanded.get();
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(isContentExpandedGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // read isContentExpanded.get() ? @string/fa_up_arrow : @string/fa_down_arrow
                isContentExpandedGetRfaUpArrowRfaDownArrow = ((isContentExpandedGet) ? (this.contentAreaExpandIcon.getResources().getString(R.string.fa_up_arrow)) : (this.contentAreaExpandIcon.getResources().getString(R.string.fa_down_arrow)));
                // read isContentExpanded.get() ? View.VISIBLE : View.GONE
                isContentExpandedGetViewVISIBLEViewGONE = ((isContentExpandedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The recycler and the content header share one visibility value, and the expand icon
        // shows fa_up_arrow only when both are VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {

            this.areasRecyclerView.setVisibility(isContentExpandedGetViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentAreaExpandIcon, isContentExpandedGetRfaUpArrowRfaDownArrow);
            this.contentHeaderLayout.setVisibility(isContentExpandedGetViewVISIBLEViewGONE);
        }
        // Every text here is rewritten together whenever performanceDiv is replaced or all
        // bindings are invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avgScoreTvBox, performanceDivAveragePercentageAVGColon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.correctValue, performanceDivCorrectCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incorrectValue, performanceDivIncorrectCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mcqsText, performanceDivMcqPercentString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mcqsValue, performanceDivMcqWeightScoredPercentString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.omittedValue, performanceDivOmittedCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scorePercentageTextView, performanceDivWeightScoredPercentString);
            // The bar receives weightScored itself, not weightScoredPercent as the percentage
            // label does, so the share it fills depends on the bar's maximum.
            this.scorePerformanceBar.setProgress(performanceDivWeightScored);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tbsText, performanceDivTbsPercentString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tbsValue, performanceDivTbsWeightScoredPercentString);
        }
        // The progress view is VISIBLE only while isLoading holds true; otherwise it is GONE.
        if ((dirtyFlags & 0x12L) != 0) {

            this.progress.setVisibility(isLoadingGetViewVISIBLEViewGONE);
        }
        // Runs after this binding's own views and regardless of the flags, so pending work in the
        // included layout is flushed on every pass.
        executeBindingsOn(chanceOfPassingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chanceOfPassingLayout
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): isContentExpanded
        flag 3 (0x8L): performanceDiv
        flag 4 (0x10L): null
        flags 5-8 (0x20L-0x100L): isContentExpanded.get() branches
        flags 9-10 (0x200L-0x400L): isLoading.get() branches
    flag mapping end*/
}
