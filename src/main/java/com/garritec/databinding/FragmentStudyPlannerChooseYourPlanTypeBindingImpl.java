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

    public FragmentStudyPlannerChooseYourPlanTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentStudyPlannerChooseYourPlanTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setStudyPace(@Nullable java.util.HashMap<java.lang.String, java.lang.Double> studyPace) {
        this.mStudyPace = studyPace;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.studyPace);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): studyPace
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
