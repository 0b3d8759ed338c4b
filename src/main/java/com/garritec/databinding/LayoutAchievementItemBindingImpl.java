/*
 * Concrete binding for layout_achievement_item that copies an Achievement's title, description and
 * active state onto the views and hands the whole object to the icon adapter. setAchievement, or
 * setVariable with BR.achievement, stores the object, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the bits and, if
 * either is set, writes text, alpha and icon. The dirty flag is shared between the setters and the
 * rebinding pass, so each update of it after construction is made while holding the binding's
 * lock.
 */
package com.garritec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garritec.BR;

public class LayoutAchievementItemBindingImpl extends LayoutAchievementItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings locates every bound view
        // through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutAchievementItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root ConstraintLayout at index 0, the icon at 1, the title at 2
        // and the description at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutAchievementItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[2]
            );
        // mapBindings has finished locating these views by tag, so the tags are cleared.
        this.achievementDescription.setTag(null);
        this.achievementIcon.setTag(null);
        this.achievementTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Schedules a first pass so the views reflect the current, possibly null, achievement even
        // if setAchievement is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones initial value with
                // the single full-refresh bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because
            // invalidateAll leaves bit 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.achievement == variableId) {
            setAchievement((com.garritec.bean.Achievement) variable);
        }
        else {
            // Any other variable id is ignored and reported back as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAchievement(@Nullable com.garritec.bean.Achievement Achievement) {
        this.mAchievement = Achievement;
        synchronized(this) {
            // Bit 0x1 marks the achievement as changed; executeBindings tests the mask 0x3, so
            // this bit or the 0x2 refresh bit rebinds all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.achievement);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing inside the lock means a setter that runs during this pass
            // sets fresh bits and schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        boolean achievementActive = false;
        java.lang.String achievementDescriptionAchievementDescription = null;
        com.garritec.bean.Achievement achievement = mAchievement;
        float achievementActiveFloat1f050f = 0f;
        java.lang.String achievementTitleAchievementTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null achievement leaves active false and both strings null, so the texts are
                // cleared and the alpha becomes 0.5.
                if (achievement != null) {
                    // read achievement.active
                    achievementActive = achievement.isActive();
                    // read achievement.description
                    achievementDescriptionAchievementDescription = achievement.getDescription();
                    // read achievement.title
                    achievementTitleAchievementTitle = achievement.getTitle();
                }
            // Bits 0x8 and 0x4 only record which branch of the active check was taken in the local
            // copy; nothing below reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(achievementActive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read achievement.active ? 1f : 0.50f
                achievementActiveFloat1f050f = ((achievementActive) ? (1f) : (0.50f));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Alpha is applied only when getBuildSdkInt reports API level 11 or higher; for
            // example, active true gives alpha 1 and inactive gives 0.5.
            if (getBuildSdkInt() >= 11) {

                    this.achievementDescription.setAlpha(achievementActiveFloat1f050f);
                    this.achievementTitle.setAlpha(achievementActiveFloat1f050f);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementDescription, achievementDescriptionAchievementDescription);
            // The icon adapter receives the whole achievement, which may be null, rather than a
            // single field of it.
            com.garritec.adapters.AchievementPagerAdapterKt.setAchievementIcon(this.achievementIcon, achievement);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementTitle, achievementTitleAchievementTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): achievement
        flag 1 (0x2L): null
        flag 2 (0x4L): achievement.active ? 1f : 0.50f
        flag 3 (0x8L): achievement.active ? 1f : 0.50f
    flag mapping end*/
}
