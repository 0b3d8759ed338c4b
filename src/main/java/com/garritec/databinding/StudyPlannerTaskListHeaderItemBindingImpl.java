/*
 * Fills a study planner date header row from a StudyPlannerDateHeader item and a boxed flag. The
 * two setters store their value, set bit 0x1 for the item or 0x2 for the flag, and request a
 * rebind. executeBindings then reads the item's date text, duration text, off-day and catch-up
 * state and task id list, and sets the day-off icon, the duration and the more icon from them.
 * Nothing is observed, so onFieldChange never reacts and the row refreshes only when a setter or
 * invalidateAll runs again. mDirtyFlags is shared by these methods and guarded by the object's
 * lock.
 */
package com.garritec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garritec.BR;
import com.garritec.R;

public class StudyPlannerTaskListHeaderItemBindingImpl extends StudyPlannerTaskListHeaderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider is looked up by id, into slot 5; slots 1 to 4 hold the bound text views
        // and slot 0 the root.
        sViewsWithIds.put(R.id.divider, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StudyPlannerTaskListHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StudyPlannerTaskListHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, since the item and the flag are plain values; the slots map 2 to
        // dayOffIcon, 1 to dayStringTv, 5 to divider, 4 to moreIcon and 3 to timeDurationTv.
        super(bindingComponent, root, 0
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[2]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[1]
            , (android.view.View) bindings[5]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[4]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[3]
            );
        // Clears each bound view's tag once the views have been mapped.
        this.dayOffIcon.setTag(null);
        this.dayStringTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreIcon.setTag(null);
        this.timeDurationTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means refresh everything; it passes both the 0x5 and 0x7 tests in
                // executeBindings.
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
        // Checked in this order; an unknown id returns false, and a value of the wrong type fails
        // at the cast.
        if (BR.item == variableId) {
            setItem((com.garritec.bean.StudyPlannerDateHeader) variable);
        }
        else if (BR.disableMoreOption == variableId) {
            setDisableMoreOption((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garritec.bean.StudyPlannerDateHeader Item) {
        // Setting the same item object again still marks bit 0x1, so calling this after changing
        // the item's fields refreshes the row.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setDisableMoreOption(@Nullable java.lang.Boolean DisableMoreOption) {
        this.mDisableMoreOption = DisableMoreOption;
        synchronized(this) {
            // Bit 0x2 alone re-reads the id list and redraws only the more icon; the 0x5 block and
            // the text and day-off updates are skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.disableMoreOption);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; setter calls made after this set new bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garritec.bean.StudyPlannerDateHeader item = mItem;
        java.lang.Boolean disableMoreOption = mDisableMoreOption;
        java.lang.String itemDayOffIconGetResourcesGetStringItemIsCatchUpDayFaPersonRu = null;
        java.lang.String itemDateStringDisplay = null;
        java.lang.String itemTotalDurationTimerString = null;
        java.util.List<kotlin.Pair<java.lang.Integer, java.lang.Boolean>> itemSubscriptionTaskUniqueIds = null;
        int itemSubscriptionTaskUniqueIdsIsEmptyViewGONEViewVISIBLE = 0;
        boolean itemIsOffDay = false;
        boolean disableMoreOptionSafeUnbox = false;
        int itemIsOffDayViewGONEViewVISIBLE = 0;
        int itemSubscriptionTaskUniqueIdsIsEmptyViewGONEViewVISIBLE1 = 0;
        boolean itemSubscriptionTaskUniqueIdsIsEmpty = false;
        boolean itemIsCatchUpDay = false;

        // 0x7 is any of item, flag or full refresh.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 is item or full refresh; only then are the item's display fields re-read.
            if ((dirtyFlags & 0x5L) != 0) {

                    // A null item leaves null texts and false states, so the day-off icon is
                    // hidden and the date and duration views receive null text.
                    if (item != null) {
                        // read item.totalDurationTimerString
                        itemTotalDurationTimerString = item.getTotalDurationTimerString();
                        // read item.isOffDay
                        itemIsOffDay = item.isOffDay();
                        // read item.dateStringDisplay
                        itemDateStringDisplay = item.getDateStringDisplay();
                        // read item.isCatchUpDay
                        itemIsCatchUpDay = item.isCatchUpDay();
                    }
                // 0x100 and 0x80 record the off-day branch, and 0x400 and 0x200 the catch-up
                // branch, in the local copy.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemIsOffDay) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Example: isOffDay false and isCatchUpDay true give a visible day-off icon with
                // fa_person_running; an off day alone gives fa_calendar_x_mark; neither hides the
                // icon.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemIsCatchUpDay) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (item.isOffDay || item.isCatchUpDay) ? View.VISIBLE : View.GONE
                    itemIsOffDayViewGONEViewVISIBLE = (itemIsOffDay || itemIsCatchUpDay) ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read item.isCatchUpDay ? @string/fa_person_running : @string/fa_calendar_x_mark
                    itemDayOffIconGetResourcesGetStringItemIsCatchUpDayFaPersonRu = itemIsCatchUpDay ? this.dayOffIcon.getResources().getString(R.string.fa_person_running) : this.dayOffIcon.getResources().getString(R.string.fa_calendar_x_mark);
            }

                // The list is read whenever any bit is set, including a flag-only change, because
                // the more icon depends on it.
                if (item != null) {
                    // read item.subscriptionTaskUniqueIds
                    itemSubscriptionTaskUniqueIds = item.getSubscriptionTaskUniqueIds();
                }


                // A null item or null list leaves isEmpty false, so both the duration and the more
                // icon treat the row as having tasks.
                if (itemSubscriptionTaskUniqueIds != null) {
                    // read item.subscriptionTaskUniqueIds.isEmpty()
                    itemSubscriptionTaskUniqueIdsIsEmpty = itemSubscriptionTaskUniqueIds.isEmpty();
                }
            // 0x10 and 0x8 mark the empty and non-empty branches for the duration visibility.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemSubscriptionTaskUniqueIdsIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // 0x800 marks a non-empty list; only then is the flag unboxed, mirroring the
            // short-circuit in the more-icon expression.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemSubscriptionTaskUniqueIdsIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read item.subscriptionTaskUniqueIds.isEmpty() ? View.GONE : View.VISIBLE
                itemSubscriptionTaskUniqueIdsIsEmptyViewGONEViewVISIBLE = itemSubscriptionTaskUniqueIdsIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // safeUnbox turns a null flag into false.
        if ((dirtyFlags & 0x800L) != 0) {

                // read safeUnbox(disableMoreOption)
                disableMoreOptionSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(disableMoreOption);
        }

        // Example: three task ids and a null flag give VISIBLE; a true flag or an empty list gives
        // GONE.
        if ((dirtyFlags & 0x7L) != 0) {


            // read (item.subscriptionTaskUniqueIds.isEmpty() || safeUnbox(disableMoreOption)) ? View.GONE : View.VISIBLE
            itemSubscriptionTaskUniqueIdsIsEmptyViewGONEViewVISIBLE1 = ((itemSubscriptionTaskUniqueIdsIsEmpty || disableMoreOptionSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The texts, the day-off icon and the duration visibility change only with the item, so a
        // flag-only pass leaves them as they were.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayOffIcon, itemDayOffIconGetResourcesGetStringItemIsCatchUpDayFaPersonRu);
            this.dayOffIcon.setVisibility(itemIsOffDayViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayStringTv, itemDateStringDisplay);
            // The duration hides only for an empty list, whatever the flag holds.
            this.timeDurationTv.setVisibility(itemSubscriptionTaskUniqueIdsIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeDurationTv, itemTotalDurationTimerString);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applied on every pass, since both the item and the flag feed this value.
            this.moreIcon.setVisibility(itemSubscriptionTaskUniqueIdsIsEmptyViewGONEViewVISIBLE1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to handle.
        return false;
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
