/*
 * Binds one Syllabus to a dashboard item that shows its name, lesson progress and flashcard quiz
 * progress as text. setSyllabus, or setVariable with BR.syllabus, stores the syllabus, sets dirty
 * bit 0x1 and requests a rebind. invalidateAll does the same with bit 0x2, and the constructor
 * calls it so the first pass fills every view. executeBindings then takes and clears those bits
 * under the lock, reads the counts once, builds "(done/total)" strings and rounded percentages,
 * and writes five text views.
 */
package com.garritec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garritec.BR;
import com.garritec.R;
import com.garritec.bean.Syllabus;
import com.garritec.customcontrol.customviews.CustomTextView;

public class CustomEnhancedDashboardUbookFlashcardQuizItemLayoutBindingImpl extends CustomEnhancedDashboardUbookFlashcardQuizItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expression to slots 6 to 11 of the bindings array.
        // Slot 0 is the root, and slots 1 to 5 are the bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dashboard_progress_layout, 6);
        sViewsWithIds.put(R.id.ubook_progress_layout, 7);
        sViewsWithIds.put(R.id.ubook_icon, 8);
        sViewsWithIds.put(R.id.flashcard_quiz_progress_layout, 9);
        sViewsWithIds.put(R.id.flashcard_quiz_icon, 10);
        sViewsWithIds.put(R.id.divider, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public CustomEnhancedDashboardUbookFlashcardQuizItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-slot array (indices 0 to 11),
        // which the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CustomEnhancedDashboardUbookFlashcardQuizItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (View) bindings[11]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[5]
            , (LinearLayout) bindings[9]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[3]
            , (LinearLayout) bindings[7]
            );
        // Clears the tags the layout used so that mapBindings could find these bound views. The
        // root's tag is then replaced by setRootTag.
        this.flashcardQuizPercentage.setTag(null);
        this.flashcardQuizProgress.setTag(null);
        this.lectureTitleTV.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ubookPercentage.setTag(null);
        this.ubookProgress.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x2 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already passes the 0x3 mask and
                // recomputes everything.
                mDirtyFlags = 0x2L;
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
        if (BR.syllabus == variableId) {
            setSyllabus((Syllabus) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id, and
            // the value is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSyllabus(@Nullable Syllabus Syllabus) {
        this.mSyllabus = Syllabus;
        synchronized(this) {
            // If this runs during a pass, the bit survives to the next pass, because
            // executeBindings cleared mDirtyFlags before reading the syllabus.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.syllabus);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so bits that a concurrent setter
        // adds are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Syllabus syllabus = mSyllabus;
        int syllabusTotalLessonsCount = 0;
        int syllabusCompletedLessonsCount = 0;
        int syllabusTotalFlashcardQuizzesCount = 0;
        int syllabusCompletedFlashcardQuizzesCount = 0;
        String syllabusName = null;
        boolean syllabusTotalLessonsCountGt0 = false;
        boolean syllabusTotalFlashcardQuizzesCountGt0 = false;
        String syllabusLessonsProgress = null;
        String syllabusFlashcardQuizProgress = null;
        String lessonsPercentage = null;
        String flashcardQuizzesPercentage = null;
        String syllabusUbookPercentage = null;
        String syllabusFlashcardQuizPercentage = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null syllabus the counts stay 0 and the name stays null. The item then
                // shows an empty title, "(0/0)", an empty lesson percentage and "0%".
                if (syllabus != null) {
                    // read syllabus.totalLessonsCount
                    syllabusTotalLessonsCount = syllabus.getTotalLessonsCount();
                    // read syllabus.completedLessonsCount
                    syllabusCompletedLessonsCount = syllabus.getCompletedLessonsCount();
                    // read syllabus.totalFlashcardQuizzesCount
                    syllabusTotalFlashcardQuizzesCount = syllabus.getTotalFlashcardQuizzesCount();
                    // read syllabus.completedFlashcardQuizzesCount
                    syllabusCompletedFlashcardQuizzesCount = syllabus.getCompletedFlashcardQuizzesCount();
                    // read syllabus.name
                    syllabusName = syllabus.getName();
                }


                // read (syllabus.totalLessonsCount) > (0)
                syllabusTotalLessonsCountGt0 = (syllabusTotalLessonsCount) > (0);
                // read (syllabus.totalFlashcardQuizzesCount) > (0)
                syllabusTotalFlashcardQuizzesCountGt0 = (syllabusTotalFlashcardQuizzesCount) > (0);
            // Bits 0x4 to 0x20 live only in the local copy and record which side of each count
            // test holds. This lets each percentage be computed only when its total is above zero.
            if((dirtyFlags & 0x3L) != 0) {
                if(syllabusTotalLessonsCountGt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(syllabusTotalFlashcardQuizzesCountGt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read "(" + completed + "/" + total + ")"
                syllabusLessonsProgress = "(" + syllabusCompletedLessonsCount + "/" + syllabusTotalLessonsCount + ")";
                syllabusFlashcardQuizProgress = "(" + syllabusCompletedFlashcardQuizzesCount + "/" + syllabusTotalFlashcardQuizzesCount + ")";
        }
        // Example: 3 of 8 lessons gives 3 * 100.0 / 8 = 37.5, which Math.round makes 38, shown as
        // "38%". With a total of 0 this is skipped, so nothing is divided by a zero total.
        if ((dirtyFlags & 0x20L) != 0) {
                // read Math.round((syllabus.completedLessonsCount * 100.0) / syllabus.totalLessonsCount) + "%"
                lessonsPercentage = ((int) Math.round(syllabusCompletedLessonsCount * 100.0 / syllabusTotalLessonsCount)) + "%";
        }
        // Example: 2 of 3 quizzes gives 66.66..., which rounds to "67%".
        if ((dirtyFlags & 0x8L) != 0) {
                // read Math.round((syllabus.completedFlashcardQuizzesCount * 100.0) / syllabus.totalFlashcardQuizzesCount) + "%"
                flashcardQuizzesPercentage = ((int) Math.round(syllabusCompletedFlashcardQuizzesCount * 100.0 / syllabusTotalFlashcardQuizzesCount)) + "%";
        }

        // A zero total is shown differently in each row: lessons fall back to an empty string,
        // quizzes to "0%".
        if ((dirtyFlags & 0x3L) != 0) {

            if(syllabusTotalFlashcardQuizzesCountGt0) {
                syllabusFlashcardQuizPercentage = flashcardQuizzesPercentage;
            }
            else {
                syllabusFlashcardQuizPercentage = "0%";
            }

            if(syllabusTotalLessonsCountGt0) {
                syllabusUbookPercentage = lessonsPercentage;
            }
            else {
                syllabusUbookPercentage = "";
            }
        }
        // All five views are written together whenever the syllabus changed or everything was
        // invalidated. No bit tracks a single view.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.flashcardQuizPercentage, syllabusFlashcardQuizPercentage);
            TextViewBindingAdapter.setText(this.flashcardQuizProgress, syllabusFlashcardQuizProgress);
            TextViewBindingAdapter.setText(this.lectureTitleTV, syllabusName);
            TextViewBindingAdapter.setText(this.ubookPercentage, syllabusUbookPercentage);
            TextViewBindingAdapter.setText(this.ubookProgress, syllabusLessonsProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): syllabus
        flag 1 (0x2L): null
        flag 2 (0x4L): syllabus.totalFlashcardQuizzesCount > 0 is false
        flag 3 (0x8L): syllabus.totalFlashcardQuizzesCount > 0 is true
        flag 4 (0x10L): syllabus.totalLessonsCount > 0 is false
        flag 5 (0x20L): syllabus.totalLessonsCount > 0 is true
    flag mapping end*/
}
