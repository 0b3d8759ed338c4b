/*
 * Binds a score-report screen's views to three variables: two observable booleans, one for loading
 * and one for content expansion, and a performance result object whose numbers become percentage
 * texts, counts and a progress-bar value. Setters and observer callbacks set bits in the shared
 * mDirtyFlags word under a lock and then request a rebind. executeBindings later takes and clears
 * those bits and updates only the view groups whose bits are set. An included chance-of-passing
 * binding is invalidated, checked for pending work, given the lifecycle owner and rebound together
 * with this one.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garritec.BR;
import com.garritec.R;
import com.garritec.bean.CumPerformanceResultKotlin;

/**
 * View and variable fields such as mIsLoading, mPerformanceDiv and the typed view references are
 * declared in the parent class; this class fills them and keeps them in sync.
 */
public class FragmentScoreReportBindingImpl extends FragmentScoreReportBinding  {

    /**
     * The layout has 33 view slots; slot 0, the root, holds the chance_of_passing layout as an
     * include at slot 15, so that slot becomes a nested binding rather than a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that are found by id and stored in slots 16 to 32; none of these receive a bound
     * value in executeBindings, they are only handed to the parent as references.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"chance_of_passing"},
            new int[] {15},
            new int[] {com.garritec.R.layout.chance_of_passing});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garritec.R.id.pieChartLayout, 16);
        sViewsWithIds.put(com.garritec.R.id.pointsScoredTextView, 17);
        sViewsWithIds.put(com.garritec.R.id.score_constraint_layout, 18);
        sViewsWithIds.put(com.garritec.R.id.qPerformanceTextView, 19);
        sViewsWithIds.put(com.garritec.R.id.divider, 20);
        sViewsWithIds.put(com.garritec.R.id.qPerformanceTextView1, 21);
        sViewsWithIds.put(com.garritec.R.id.correctText, 22);
        sViewsWithIds.put(com.garritec.R.id.divider1, 23);
        sViewsWithIds.put(com.garritec.R.id.incorrectText, 24);
        sViewsWithIds.put(com.garritec.R.id.divider2, 25);
        sViewsWithIds.put(com.garritec.R.id.omittedText, 26);
        sViewsWithIds.put(com.garritec.R.id.contentAreaHeader, 27);
        sViewsWithIds.put(com.garritec.R.id.contentAreaTitle, 28);
        sViewsWithIds.put(com.garritec.R.id.areaTextview, 29);
        sViewsWithIds.put(com.garritec.R.id.scopeTextview, 30);
        sViewsWithIds.put(com.garritec.R.id.scoreTextview, 31);
        sViewsWithIds.put(com.garritec.R.id.divider3, 32);
    }

    /**
     * Resolves every view under root once through mapBindings, into an array of 33 entries indexed
     * by the slot numbers above, then passes that array on.
     */
    public FragmentScoreReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentScoreReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local field ids (0 to 2) that onFieldChange dispatches
        // on. Each array slot is cast to the exact type the parent field expects, so a layout
        // change that moves a view to another slot or type breaks this cast.
        super(bindingComponent, root, 3
            , null
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[3]
            , (com.garritec.databinding.ChanceOfPassingBinding) bindings[15]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[22]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[8]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[32]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[24]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[9]
            , null
            , (android.widget.LinearLayout) bindings[0]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[4]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[5]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[26]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[17]
            , (android.widget.FrameLayout) bindings[11]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[19]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[21]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[31]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[6]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[7]
            , null
            );
        // Tags were used by mapBindings to locate bound views; clearing them leaves each view's
        // tag free once the lookup is done.
        this.areasRecyclerView.setTag(null);
        this.avgScoreTvBox.setTag(null);
        // Makes the included binding a child of this one, so that it rebinds and receives
        // lifecycle changes with its parent.
        setContainedBinding(this.chanceOfPassingLayout);
        this.contentAreaExpandIcon.setTag(null);
        this.contentHeaderLayout.setTag(null);
        this.correctValue.setTag(null);
        this.incorrectValue.setTag(null);
        this.mainLayout.setTag(null);
        this.mcqsText.setTag(null);
        this.mcqsValue.setTag(null);
        this.omittedValue.setTag(null);
        this.progress.setTag(null);
        this.scorePercentageTextView.setTag(null);
        this.scorePerformanceBar.setTag(null);
        this.tbsText.setTag(null);
        this.tbsValue.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the views show values such as a hidden progress bar and
        // zero counts even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits rather than adding to them; bit 0x10 alone is enough
                // because it is part of each mask that executeBindings tests (0x12, 0x18 and
                // 0x14), so every view group is rewritten.
                mDirtyFlags = 0x10L;
        }
        // The nested binding keeps its own dirty state, so it has to be invalidated separately.
        chanceOfPassingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding also counts, because executeBindings finishes
        // by running it.
        if (chanceOfPassingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the three known variables, so the caller can tell
        // that nothing was bound.
        boolean variableSet = true;
        if (BR.isLoading == variableId) {
            // A value of the wrong type throws ClassCastException from this cast; null passes the
            // cast and leads to default values in executeBindings.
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

    @Override
    public void setIsLoading(@Nullable androidx.databinding.ObservableBoolean IsLoading) {
        // Attaches an observer under local id 1, which replaces any observer on a previously set
        // value. Later get() changes then reach onFieldChange case 1 without calling this setter
        // again.
        updateRegistration(1, IsLoading);
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    @Override
    public void setPerformanceDiv(@Nullable CumPerformanceResultKotlin PerformanceDiv) {
        // No observer is registered for this object, so its values are read again only when this
        // setter or invalidateAll runs.
        this.mPerformanceDiv = PerformanceDiv;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.performanceDiv);
        super.requestRebind();
    }
    @Override
    public void setIsContentExpanded(@Nullable androidx.databinding.ObservableBoolean IsContentExpanded) {
        // Registers under local id 2 so that toggling the boolean alone redraws the expand icon
        // and the areas list.
        updateRegistration(2, IsContentExpanded);
        this.mIsContentExpanded = IsContentExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isContentExpanded);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included layout observes the same lifecycle as its parent.
        super.setLifecycleOwner(lifecycleOwner);
        this.chanceOfPassingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the id given to updateRegistration or to the included binding.
        // Returning true tells the caller that a bit was set and a rebind is needed; an unknown id
        // returns false.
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
    private boolean onChangeChanceOfPassingLayout(com.garritec.databinding.ChanceOfPassingBinding ChanceOfPassingLayout, int fieldId) {
        // Only a whole-object notification (BR._all) marks the included layout dirty; any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.databinding.ObservableBoolean IsLoading, int fieldId) {
        // An ObservableBoolean reports its changes as BR._all, so only that id sets bit 0x2 again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsContentExpanded(androidx.databinding.ObservableBoolean IsContentExpanded, int fieldId) {
        // Same rule as for isLoading, but for bit 0x4, which drives the expand icon text and the
        // visibility of the areas list and header.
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
        // Copies and clears the flags in one locked step; a change that arrives while views are
        // updating sets a new bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so one pass uses a single consistent set of
        // values even if a setter runs meanwhile.
        androidx.databinding.ObservableBoolean isLoading = mIsLoading;
        CumPerformanceResultKotlin performanceDiv = mPerformanceDiv;
        androidx.databinding.ObservableBoolean isContentExpanded = mIsContentExpanded;
        boolean isLoadingGet = false;
        int isLoadingViewVisibleViewGone = 0;
        boolean isContentExpandedGet = false;
        int isContentExpandedViewVisibleViewGone = 0;
        java.lang.String contentAreaExpandIconText = null;
        int mcqPercent = 0;
        int tbsPercent = 0;
        int mcqWeightScoredPercent = 0;
        int weightScored = 0;
        int averagePercentage = 0;
        int weightScoredPercent = 0;
        int correctCount = 0;
        int tbsWeightScoredPercent = 0;
        int incorrectCount = 0;
        int omittedCount = 0;
        java.lang.String mcqsTextValue = null;
        java.lang.String tbsTextValue = null;
        java.lang.String mcqsValueText = null;
        java.lang.String tbsValueText = null;
        java.lang.String avgScoreText = null;
        java.lang.String scorePercentageText = null;
        java.lang.String correctValueText = null;
        java.lang.String incorrectValueText = null;
        java.lang.String omittedValueText = null;

        // Runs when isLoading changed or on a full invalidate. A null observable leaves
        // isLoadingGet false, so the progress view becomes GONE.
        if ((dirtyFlags & 0x12L) != 0) {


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
                isLoadingViewVisibleViewGone = ((isLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // A null result leaves every number at 0, so the views show "MCQs (0%)", "0%",
                // "Avg: 0%", zero counts and an empty bar instead of failing.
                if (performanceDiv != null) {
                    mcqPercent = performanceDiv.getMcqPercent();
                    tbsPercent = performanceDiv.getTbsPercent();
                    mcqWeightScoredPercent = performanceDiv.getMcqWeightScoredPercent();
                    weightScored = performanceDiv.getWeightScored();
                    averagePercentage = performanceDiv.getAveragePercentage();
                    weightScoredPercent = performanceDiv.getWeightScoredPercent();
                    correctCount = performanceDiv.getCorrectCount();
                    tbsWeightScoredPercent = performanceDiv.getTbsWeightScoredPercent();
                    incorrectCount = performanceDiv.getIncorrectCount();
                    omittedCount = performanceDiv.getOmittedCount();
                }


                // read "MCQs (" + mcqPercent + "%)"
                mcqsTextValue = ("MCQs (" + mcqPercent) + "%)";
                // read "TBSs (" + tbsPercent + "%)"
                tbsTextValue = ("TBSs (" + tbsPercent) + "%)";
                mcqsValueText = java.lang.String.valueOf(mcqWeightScoredPercent) + "%";
                tbsValueText = java.lang.String.valueOf(tbsWeightScoredPercent) + "%";
                // read "Avg: " + averagePercentage + "%"
                avgScoreText = "Avg: " + java.lang.String.valueOf(averagePercentage + "%");
                // weightScoredPercent 65 becomes "65%"; valueOf only passes the already-joined
                // string through.
                scorePercentageText = java.lang.String.valueOf(weightScoredPercent + "%");
                correctValueText = java.lang.String.valueOf(correctCount);
                incorrectValueText = java.lang.String.valueOf(incorrectCount);
                omittedValueText = java.lang.String.valueOf(omittedCount);
        }
        if ((dirtyFlags & 0x14L) != 0) {


                // A null observable counts as collapsed, so the down arrow is shown and the list
                // and header are GONE.
                if (isContentExpanded != null) {
                    // read isContentExpanded.get()
                    isContentExpandedGet = isContentExpanded.get();
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(isContentExpandedGet) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }


                // read isContentExpanded.get() ? @string/fa_up_arrow : @string/fa_down_arrow
                contentAreaExpandIconText = ((isContentExpandedGet) ? (contentAreaExpandIcon.getResources().getString(R.string.fa_up_arrow)) : (contentAreaExpandIcon.getResources().getString(R.string.fa_down_arrow)));
                // read isContentExpanded.get() ? View.VISIBLE : View.GONE
                isContentExpandedViewVisibleViewGone = ((isContentExpandedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only in the groups whose bits survived the snapshot, so changing one
        // variable does not rewrite the other groups' views.
        if ((dirtyFlags & 0x14L) != 0) {

            this.areasRecyclerView.setVisibility(isContentExpandedViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentAreaExpandIcon, contentAreaExpandIconText);
            this.contentHeaderLayout.setVisibility(isContentExpandedViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avgScoreTvBox, avgScoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.correctValue, correctValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incorrectValue, incorrectValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mcqsText, mcqsTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mcqsValue, mcqsValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.omittedValue, omittedValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scorePercentageTextView, scorePercentageText);
            // The bar gets the raw weightScored value, not weightScoredPercent, so the value shown
            // depends on the bar's maximum set in the layout.
            this.scorePerformanceBar.setProgress(weightScored);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tbsText, tbsTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tbsValue, tbsValueText);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Applies the loading visibility worked out in the 0x12 block; the progress view is
            // the only view that isLoading drives.
            this.progress.setVisibility(isLoadingViewVisibleViewGone);
        }
        // Runs the included binding's pending updates in the same pass, after this binding's own
        // views are set.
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
    flag mapping end*/
}
