/*
 * Binds the survey bottom sheet's loading and validity flags to its views: a loading panel is
 * shown or hidden, and the submit button is enabled and recoloured. Each setter stores its value,
 * sets a bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * swaps the bits out and updates only the views whose bits were set. Bit 0x1 marks isLoading, 0x2
 * marks isValidForm and 0x4 marks a full refresh. The loading flag is also observed, so calling
 * set on the ObservableBoolean runs through the same path.
 */
package com.garritec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.garritec.BR;
import com.garritec.R;

public class ActivityLlmSurveyFormBottomSheetBindingImpl extends ActivityLlmSurveyFormBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views looked up by id go into slots 3 to 6 of the bindings array. Slots 0 to 2 hold the
        // root, the submit button and an inner LinearLayout, which mapBindings finds without an id
        // entry here.
        sViewsWithIds.put(R.id.headerLayout, 3);
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.mainContainer, 5);
        sViewsWithIds.put(R.id.footerLayout, 6);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;

    public ActivityLlmSurveyFormBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots covers the highest index, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLlmSurveyFormBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the observable loading flag, which setIsLoading
        // registers as slot 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (NestedScrollView) bindings[4]
            , (Button) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tags were needed only to locate these views during mapBindings, so they are cleared
        // once the references are stored.
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.submitBtn.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the button and the loading panel reflect the initial
        // null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x4 alone passes both masks
                // 0x5 and 0x6 and so refreshes every view.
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
        // Returns false for ids this layout does not declare. A value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.isValidForm == variableId) {
            setIsValidForm((Boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsValidForm(@Nullable Boolean IsValidForm) {
        this.mIsValidForm = IsValidForm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isValidForm);
        super.requestRebind();
    }
    public void setIsLoading(@Nullable ObservableBoolean IsLoading) {
        // Moves the change listener from the previous observable to the new one in slot 0, so
        // later set calls on the old object no longer mark this binding dirty.
        updateRegistration(0, IsLoading);
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoading(ObservableBoolean IsLoading, int fieldId) {
        // Only a whole-object change counts. ObservableBoolean.set reports its change as BR._all,
        // so flipping the flag sets bit 0x1 and returns true to ask for a rebind.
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
        // The flags are read and cleared under the lock, so a setter that runs during this pass
        // marks its bit again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isValidForm = mIsValidForm;
        ObservableBoolean isLoading = mIsLoading;
        boolean isLoadingGet = false;
        boolean isValidFormUnboxed = false;
        int submitBtnBackgroundTintColor = 0;
        int submitBtnTextColor = 0;
        int isLoadingVisibility = 0;

        // Validity work runs when bit 0x2 or the full-refresh bit 0x4 is set. A null isValidForm
        // unboxes to false and so takes the disabled gray style.
        if ((dirtyFlags & 0x6L) != 0) {
                // read isValidForm
                isValidFormUnboxed = ViewDataBinding.safeUnbox(isValidForm);
            if((dirtyFlags & 0x6L) != 0) {
                if(isValidFormUnboxed) {
                        dirtyFlags |= 0x450L;
                }
                else {
                        dirtyFlags |= 0x228L;
                }
            }

                // read getColorFromResource(isValidForm ? @color/acolor : @color/gray_EDEEF1)
                submitBtnBackgroundTintColor = getColorFromResource(submitBtn, isValidFormUnboxed ? R.color.acolor : R.color.gray_EDEEF1);
                // read getColorFromResource(isValidForm ? @color/white : @color/gray_b7b9bc)
                submitBtnTextColor = getColorFromResource(submitBtn, isValidFormUnboxed ? R.color.white : R.color.gray_b7b9bc);
        }
        // Loading work runs on bit 0x1 or 0x4. A null observable leaves isLoadingGet false, which
        // hides the panel.
        if ((dirtyFlags & 0x5L) != 0) {
                // read isLoading.get()
                if (isLoading != null) {
                    isLoadingGet = isLoading.get();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(isLoadingGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read isLoading.get() ? View.VISIBLE : View.GONE
                isLoadingVisibility = (isLoadingGet) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The panel uses GONE rather than INVISIBLE, so when hidden it takes no layout space.
            this.mboundView2.setVisibility(isLoadingVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // setBackgroundTintList exists only from API 21, so older devices keep their default
            // background and get only the enabled state and the text colour.
            if (getBuildSdkInt() >= 21) {
                this.submitBtn.setBackgroundTintList(Converters.convertColorToColorStateList(submitBtnBackgroundTintColor));
            }
            // Example: isValidForm TRUE enables the button with acolor tint and white text, while
            // FALSE or null disables it with gray_EDEEF1 tint and gray_b7b9bc text.
            this.submitBtn.setEnabled(isValidFormUnboxed);
            this.submitBtn.setTextColor(submitBtnTextColor);
        }
    }
    /**
     * The all-ones start value lasts only until invalidateAll in the constructor replaces it with
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
