/*
 * Binds one study-planner task row: it takes a UserTask plus an optional custom color, a
 * mark-as-finished override and a page tag, and pushes derived text, colors, alpha, visibility,
 * enabled state and font onto the row's views. Each setter stores its value, sets one low bit of
 * mDirtyFlags (item 0x1, color 0x2, disable flag 0x4, page tag 0x8, with invalidateAll using 0x10)
 * and requests a rebind. executeBindings later takes and clears those bits under the object's
 * lock, recomputes only the values whose inputs changed, and writes them to the views. Higher bits
 * are set only inside executeBindings to record which branch a condition took, so later lookups
 * such as overdue status or limited access run only when their result is needed.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garritec.BR;
import com.garritec.R;
import com.garritec.adapters.CustomBindingAdapter;
import com.garritec.adapters.StudyPlannerTasksListAdapter;
import com.garritec.bean.Criteria;
import com.garritec.bean.UserTask;
import com.garritec.util.QbankEnumsKotlin;

public class StudyPlannerTaskListTaskItemBindingImpl extends StudyPlannerTaskListTaskItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing to resolve through includes.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only lockIcon is registered by id here, in slot 9 of the 10-slot bindings array;
        // mapBindings fills the other slots from the layout itself.
        sViewsWithIds.put(R.id.lockIcon, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public StudyPlannerTaskListTaskItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and returns the 10-slot view array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StudyPlannerTaskListTaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked; the superclass receives the
        // row's views from their array slots, while slot 0, the root ConstraintLayout, is kept
        // here as mboundView0.
        super(bindingComponent, root, 0
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[3]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[9]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[6]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[1]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[7]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[2]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[8]
            );
        // Clears the tag each bound view carried for mapBindings to find it, leaving the tags
        // empty after setup.
        this.availableCountTextView.setTag(null);
        this.freeTrialCount.setTag(null);
        this.freeTrialLockedCountLayout.setTag(null);
        this.lockTV.setTag(null);
        this.markAsFinishedIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreIcon.setTag(null);
        this.taskNameTv.setTag(null);
        this.taskTypeInfoTv.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first executeBindings pass to compute every value, because no setter has run
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in each input mask used by executeBindings (0x11, 0x15, 0x18,
                // 0x1b, 0x1f), so a full invalidation recomputes everything; assigning instead of
                // OR-ing loses nothing for that reason.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 left by the constructor, means views still show
            // stale or default values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type fails on the cast.
        if (BR.item == variableId) {
            setItem((com.garritec.bean.UserTask) variable);
        }
        else if (BR.customTaskColor == variableId) {
            setCustomTaskColor((java.lang.String) variable);
        }
        else if (BR.disableMarkAsFinished == variableId) {
            setDisableMarkAsFinished((java.lang.Boolean) variable);
        }
        else if (BR.pageTag == variableId) {
            setPageTag((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garritec.bean.UserTask Item) {
        // The field is written before the dirty bit is set so the next executeBindings pass, which
        // reads mItem after seeing the bit, picks up the new value.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 feeds almost every derived value, through the masks 0x11, 0x15, 0x1b and
            // 0x1f.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setCustomTaskColor(@Nullable java.lang.String CustomTaskColor) {
        this.mCustomTaskColor = CustomTaskColor;
        synchronized(this) {
            // Bit 0x2 only reaches setTaskInfo, through mask 0x1b.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customTaskColor);
        super.requestRebind();
    }
    @Override
    public void setDisableMarkAsFinished(@Nullable java.lang.Boolean DisableMarkAsFinished) {
        this.mDisableMarkAsFinished = DisableMarkAsFinished;
        synchronized(this) {
            // Bit 0x4 only reaches the mark-as-finished enabled state, through mask 0x15.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.disableMarkAsFinished);
        super.requestRebind();
    }
    @Override
    public void setPageTag(@Nullable java.lang.String PageTag) {
        this.mPageTag = PageTag;
        synchronized(this) {
            // Bit 0x8 reaches the start margin (mask 0x18) and the task info text (mask 0x1b).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.pageTag);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setters and invalidateAll ever schedule
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter running during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        UserTask item = mItem;
        java.lang.String customTaskColor = mCustomTaskColor;
        java.lang.Boolean disableMarkAsFinished = mDisableMarkAsFinished;
        java.lang.String pageTag = mPageTag;
        // These defaults stand when item or its criteria is null: status and type 0, name and
        // counts null, every boolean false, which makes a null item show an empty name and "0"
        // counts.
        int itemTaskStatus = 0;
        int itemTaskTypeId = 0;
        int completedTaskStatusId = 0;
        java.lang.String itemTaskName = null;
        Criteria itemCriteriaData = null;
        java.lang.Integer itemCriteriaDataFreeTrialCount = null;
        java.lang.Integer itemCriteriaDataMaxQuestions = null;
        boolean itemTaskStatusCompleted = false;
        boolean isPracticeTestTaskType = false;
        boolean itemCriteriaDataFreeTrialCountNotNull = false;
        boolean itemCriteriaDataMaxQuestionsNotNull = false;
        java.lang.String markAsFinishedIconFontType = null;
        boolean itemIsLocked = false;
        float markAsFinishedIconAlpha = 0f;
        float taskTypeInfoTvAlpha = 0f;
        float moreIconAlpha = 0f;
        boolean moreIconEnabled = false;
        boolean itemIsTaskOverdue = false;
        int markAsFinishedIconTextColor = 0;
        boolean itemHasLimitedAccess = false;
        boolean freeTrialCountPositive = false;
        java.lang.String maxQuestionsText = null;
        java.lang.String freeTrialCountText = null;
        int availableCountTextViewTextColor = 0;
        boolean limitedAccessOrLocked = false;
        int freeTrialVisibility = 0;
        boolean itemCriteriaDataMaxQuestionsNull = false;
        boolean safeUnboxDisableMarkAsFinished = false;
        boolean markAsFinishedIconEnabled = false;
        int lockTVVisibility = 0;

        // The completed status id is only needed when the item changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x11L) != 0) {
            completedTaskStatusId = QbankEnumsKotlin.StudyPlannerTaskStatus.COMPLETED.getTaskStatusId();
        }

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                // A null item leaves itemCriteriaData null, so both criteria counts below also
                // stay null.
                if (item != null) {
                    // read item.taskName
                    itemTaskName = item.getTaskName();
                    // read item.criteriaData
                    itemCriteriaData = item.getCriteriaData();
                    // read item.taskStatus
                    itemTaskStatus = item.getTaskStatus();
                    // read item.taskTypeId
                    itemTaskTypeId = item.getTaskTypeId();
                }
                if (itemCriteriaData != null) {
                    // read item.criteriaData.freeTrialCount
                    itemCriteriaDataFreeTrialCount = itemCriteriaData.getFreeTrialCount();
                    // read item.criteriaData.maxQuestions
                    itemCriteriaDataMaxQuestions = itemCriteriaData.getMaxQuestions();
                }

                // read item.taskStatus == QbankEnumsKotlin.StudyPlannerTaskStatus.COMPLETED.getTaskStatusId()
                itemTaskStatusCompleted = (itemTaskStatus) == (completedTaskStatusId);
                // read item.taskTypeId.isPracticeTestTaskType()
                isPracticeTestTaskType = QbankEnumsKotlin.StudyPlannerTaskType.isPracticeTestTaskType(itemTaskTypeId);
                // Records the completion branch; only the not-completed branch sets 0x2000, which
                // gates the overdue lookup, so overdue status is read only for tasks that are not
                // completed.
                if (itemTaskStatusCompleted) {
                        dirtyFlags |= 0x44000L;
                }
                else {
                        dirtyFlags |= 0x22000L;
                }
                if((dirtyFlags & 0x11L) != 0) {
                    // The practice-test branch sets 0x10000000, which gates both the
                    // hasLimitedAccess read and the limitedAccessOrLocked value.
                    if(isPracticeTestTaskType) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                // read item.criteriaData.freeTrialCount != null
                itemCriteriaDataFreeTrialCountNotNull = (itemCriteriaDataFreeTrialCount) != (null);
                // read item.criteriaData.maxQuestions != null
                itemCriteriaDataMaxQuestionsNotNull = (itemCriteriaDataMaxQuestions) != (null);
                // Completed tasks get the solid icon font, all others the light one.
                markAsFinishedIconFontType = itemTaskStatusCompleted ? markAsFinishedIcon.getResources().getString(R.string.fa_solid) : markAsFinishedIcon.getResources().getString(R.string.fa_light);
                if((dirtyFlags & 0x11L) != 0) {
                    // A non-null free-trial count sets 0x4000000000, which gates the
                    // greater-than-zero check further down.
                    if(itemCriteriaDataFreeTrialCountNotNull) {
                            dirtyFlags |= 0x4000400000L;
                    }
                    else {
                            dirtyFlags |= 0x2000200000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemCriteriaDataMaxQuestionsNotNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // Lock state is read when the item or the disable flag changes, because it feeds both
            // the alpha values (item) and the enabled state of the finish icon (disable flag).
            if((dirtyFlags & 0x15L) != 0) {
                    if (item != null) {
                        // read item.isLocked()
                        itemIsLocked = item.isLocked();
                    }
                if((dirtyFlags & 0x11L) != 0) {
                        // The locked branch includes 0x100000000, so the maxQuestions == null
                        // check is only evaluated for locked items.
                        if(itemIsLocked) {
                                dirtyFlags |= 0x11100000500L;
                        }
                        else {
                                dirtyFlags |= 0x8880000280L;
                        }
                }
                if((dirtyFlags & 0x15L) != 0) {
                        // Only the unlocked branch sets 0x20000000, so disableMarkAsFinished is
                        // unboxed only when lock state does not already decide the result.
                        if(itemIsLocked) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                }
                if((dirtyFlags & 0x11L) != 0) {
                        // Example: a locked item gives finish icon and name alpha 0.3, type info
                        // 0.3, more icon 0.2 and disabled; an unlocked one gives 1, 0.7, 1 and
                        // enabled.
                        markAsFinishedIconAlpha = itemIsLocked ? 0.3f : 1f;
                        taskTypeInfoTvAlpha = !itemIsLocked ? 0.7f : 0.3f;
                        moreIconAlpha = itemIsLocked ? 0.2f : 1f;
                        moreIconEnabled = !itemIsLocked;
                }
            }
        }

        if ((dirtyFlags & 0x10002000L) != 0) {
                // Overdue tasks get red and others gray; a completed task never reaches this and
                // is set to green further down.
                if((dirtyFlags & 0x2000L) != 0) {
                        if (item != null) {
                            // read item.isTaskOverdue()
                            itemIsTaskOverdue = item.isTaskOverdue();
                        }
                    if((dirtyFlags & 0x2000L) != 0) {
                            if(itemIsTaskOverdue) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                    }
                    markAsFinishedIconTextColor = itemIsTaskOverdue ? getColorFromResource(markAsFinishedIcon, R.color.red_bf0800) : getColorFromResource(markAsFinishedIcon, R.color.gray_596375);
                }
                // Only practice-test tasks read hasLimitedAccess; when it is false, 0x20 is set so
                // lock state is re-read for the fallback below.
                if((dirtyFlags & 0x10000000L) != 0) {
                        if (item != null) {
                            // read item.hasLimitedAccess
                            itemHasLimitedAccess = item.getHasLimitedAccess();
                        }
                    if((dirtyFlags & 0x10000000L) != 0) {
                            if(itemHasLimitedAccess) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                    }
                }
        }

        // safeUnbox turns a null Integer into 0, although this bit is only set when the count is
        // non-null.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            // read safeUnbox(item.criteriaData.freeTrialCount) > 0
            freeTrialCountPositive = ViewDataBinding.safeUnbox(itemCriteriaDataFreeTrialCount) > 0;
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // Missing counts are shown as "0"; for example maxQuestions 20 gives "20" and a null
            // one gives "0".
            java.lang.Integer maxQuestionsOrZero = itemCriteriaDataMaxQuestionsNotNull ? itemCriteriaDataMaxQuestions : 0;
            java.lang.Integer freeTrialCountOrZero = itemCriteriaDataFreeTrialCountNotNull ? itemCriteriaDataFreeTrialCount : 0;
            maxQuestionsText = java.lang.String.valueOf(ViewDataBinding.safeUnbox(maxQuestionsOrZero));
            freeTrialCountText = java.lang.String.valueOf(ViewDataBinding.safeUnbox(freeTrialCountOrZero));
        }

        if ((dirtyFlags & 0x11L) != 0) {
            if (itemTaskStatusCompleted) {
                markAsFinishedIconTextColor = getColorFromResource(markAsFinishedIcon, R.color.green_6abe68);
            }
            // A null free-trial count forces the gray color even if the earlier check was skipped;
            // for example a count of 5 shows "5" in the default button color, while 0 or null
            // shows "0" in gray.
            if (!itemCriteriaDataFreeTrialCountNotNull) {
                freeTrialCountPositive = false;
            }
            if(freeTrialCountPositive) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            availableCountTextViewTextColor = freeTrialCountPositive ? getColorFromResource(availableCountTextView, R.color.button_background_color_default) : getColorFromResource(availableCountTextView, R.color.gray_aeaeae);
        }
        else {
            markAsFinishedIconTextColor = 0;
        }

        // Set only for practice-test tasks without limited access; lock state is fetched and its
        // branch bits are recorded again because limitedAccessOrLocked falls back to it.
        if ((dirtyFlags & 0x20L) != 0) {

                if (item != null) {
                    // read item.isLocked()
                    itemIsLocked = item.isLocked();
                }
            if((dirtyFlags & 0x11L) != 0) {
                    if(itemIsLocked) {
                            dirtyFlags |= 0x11100000500L;
                    }
                    else {
                            dirtyFlags |= 0x8880000280L;
                    }
            }
            if((dirtyFlags & 0x15L) != 0) {
                    if(itemIsLocked) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
            }
        }

        if ((dirtyFlags & 0x10000000L) != 0) {
            // read item.hasLimitedAccess ? true : item.isLocked()
            limitedAccessOrLocked = itemHasLimitedAccess ? true : itemIsLocked;
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // Example: a practice-test task with limited access or a lock shows the free-trial
            // views; any other task type hides them with GONE whatever its access.
            boolean showFreeTrialCount = isPracticeTestTaskType ? limitedAccessOrLocked : false;
            if(showFreeTrialCount) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
            freeTrialVisibility = showFreeTrialCount ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x100000000L) != 0) {
                    // read item.criteriaData.maxQuestions == null
                    itemCriteriaDataMaxQuestionsNull = (itemCriteriaDataMaxQuestions) == (null);
        }

        if ((dirtyFlags & 0x20000000L) != 0) {
                    // read safeUnbox(disableMarkAsFinished)
                    safeUnboxDisableMarkAsFinished = ViewDataBinding.safeUnbox(disableMarkAsFinished);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // A locked item always disables the finish icon; otherwise the disableMarkAsFinished
            // override decides.
            boolean markAsFinishedDisabled = itemIsLocked ? true : safeUnboxDisableMarkAsFinished;
            if(markAsFinishedDisabled) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
            markAsFinishedIconEnabled = !markAsFinishedDisabled;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Example: a locked item with no maxQuestions, or with no criteria at all, shows
            // lockTV; a locked item with maxQuestions 20, or any unlocked item, hides it with
            // GONE.
            boolean showLock = itemIsLocked ? itemCriteriaDataMaxQuestionsNull : false;
            if(showLock) {
                    dirtyFlags |= 0x400000000L;
            }
            else {
                    dirtyFlags |= 0x200000000L;
            }
            lockTVVisibility = showLock ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.availableCountTextView, freeTrialCountText);
            this.availableCountTextView.setTextColor(availableCountTextViewTextColor);
            this.availableCountTextView.setVisibility(freeTrialVisibility);
            // availableCountTextView receives the free-trial count, while the freeTrialCount view
            // receives the max-questions text.
            TextViewBindingAdapter.setText(this.freeTrialCount, maxQuestionsText);
            this.freeTrialLockedCountLayout.setVisibility(freeTrialVisibility);
            this.lockTV.setVisibility(lockTVVisibility);
            this.markAsFinishedIcon.setTextColor(markAsFinishedIconTextColor);
            CustomBindingAdapter.setFontTypeface(this.markAsFinishedIcon, markAsFinishedIconFontType);
            this.moreIcon.setEnabled(moreIconEnabled);
            TextViewBindingAdapter.setText(this.taskNameTv, itemTaskName);
            // View.setAlpha exists only from API level 11, so older platforms keep full opacity.
            if (getBuildSdkInt() >= 11) {
                this.markAsFinishedIcon.setAlpha(markAsFinishedIconAlpha);
                this.moreIcon.setAlpha(moreIconAlpha);
                // The task name reuses the finish icon alpha: 0.3 when locked, 1 otherwise.
                this.taskNameTv.setAlpha(markAsFinishedIconAlpha);
                this.taskTypeInfoTv.setAlpha(taskTypeInfoTvAlpha);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
                // Rewritten when either the item or the disable override changes, matching the
                // inputs of markAsFinishedIconEnabled.
                this.markAsFinishedIcon.setEnabled(markAsFinishedIconEnabled);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // The start margin depends only on the page tag, so item changes alone do not
                // rerun it.
                StudyPlannerTasksListAdapter.setStartMargin(this.markAsFinishedIcon, pageTag);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
                // Reruns when the item, custom color or page tag changes; changes to the disable
                // override alone (0x4) skip it.
                StudyPlannerTasksListAdapter.setTaskInfo(this.taskTypeInfoTv, item, pageTag, customTaskColor);
        }
    }
}
