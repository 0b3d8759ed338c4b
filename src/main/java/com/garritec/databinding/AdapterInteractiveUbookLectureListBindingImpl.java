/*
 * Applies a Syllabus lesson to one lecture row, and the only view it updates is the new tag label.
 * setLesson stores the lesson, sets bit 0x1 in mDirtyFlags and asks for a rebind. invalidateAll
 * sets bit 0x2 instead, and executeBindings acts when either bit in mask 0x3 is set. The lesson's
 * isNewTag value picks one of three looks: null hides the label but keeps its space, true shows
 * new_string in orange and yellow, and false shows updated in blue.
 */
package com.garritec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.garritec.BR;
import com.garritec.R;
import com.garritec.bean.Syllabus;
import com.garritec.customcontrol.customviews.CustomTextView;

public class AdapterInteractiveUbookLectureListBindingImpl extends AdapterInteractiveUbookLectureListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views with ids are listed, at slots 2 to 8. Slot 0 is the row root and slot 1 the
        // new tag label, which mapBindings locates without an id entry here.
        sViewsWithIds.put(R.id.actionBtn, 8);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.nowStudyingTv, 3);
        sViewsWithIds.put(R.id.lecture_duration_layout, 4);
        sViewsWithIds.put(R.id.lecture_duration_icon, 5);
        sViewsWithIds.put(R.id.lecture_duration, 6);
        sViewsWithIds.put(R.id.lock_icon, 7);
    }

    public AdapterInteractiveUbookLectureListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots covers indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterInteractiveUbookLectureListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable fields, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[3]
            );
        // Only the two views located without an id entry need their tags cleared after mapping.
        this.interactiveUbookDetailItemView.setTag(null);
        this.newTag.setTag(null);
        setRootTag(root);
        // Runs one binding pass even before a lesson is set, so the label starts INVISIBLE with
        // the updated text and blue colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own passes the 0x3 mask, so the label is fully refreshed.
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
        // Only BR.lesson is accepted; any other id returns false and leaves the row untouched.
        boolean variableSet = true;
        if (BR.lesson == variableId) {
            setLesson((Syllabus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLesson(@Nullable Syllabus Lesson) {
        this.mLesson = Lesson;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lesson);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a setLesson that runs during this pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Syllabus lesson = mLesson;
        java.lang.Boolean lessonIsNewTag = null;
        boolean lessonIsNewTagNotNull = false;
        boolean lessonIsNewTagUnboxed = false;
        java.lang.String newTagText = null;
        int newTagBackgroundColor = 0;
        int newTagTextColor = 0;
        int newTagVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null lesson is treated like a lesson whose isNewTag is null.
                if (lesson != null) {
                    // read lesson.isNewTag()
                    lessonIsNewTag = lesson.isNewTag();
                }
                // read lesson.isNewTag() != null
                lessonIsNewTagNotNull = (lessonIsNewTag) != (null);
                // read safeUnbox(lesson.isNewTag())
                lessonIsNewTagUnboxed = ViewDataBinding.safeUnbox(lessonIsNewTag);
            if((dirtyFlags & 0x3L) != 0) {
                if(lessonIsNewTagNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // safeUnbox turns null into false, so the null case also picks the updated string and
            // blue colours, even though the label is then invisible.
            if((dirtyFlags & 0x3L) != 0) {
                if(lessonIsNewTagUnboxed) {
                        dirtyFlags |= 0x2a0L;
                }
                else {
                        dirtyFlags |= 0x150L;
                }
            }

                // read lesson.isNewTag() != null ? View.VISIBLE : View.INVISIBLE
                newTagVisibility = (lessonIsNewTagNotNull) ? View.VISIBLE : View.INVISIBLE;
                // read safeUnbox(lesson.isNewTag()) ? @string/new_string : @string/updated
                newTagText = ((lessonIsNewTagUnboxed) ? (newTag.getResources().getString(R.string.new_string)) : (newTag.getResources().getString(R.string.updated)));
                // read getColorFromResource(safeUnbox(lesson.isNewTag()) ? @color/orange_fff5cc : @color/blue_eaf1ff)
                newTagBackgroundColor = getColorFromResource(newTag, lessonIsNewTagUnboxed ? R.color.orange_fff5cc : R.color.blue_eaf1ff);
                // read getColorFromResource(safeUnbox(lesson.isNewTag()) ? @color/light_yellow_e6ba00 : @color/blue_0079d2)
                newTagTextColor = getColorFromResource(newTag, lessonIsNewTagUnboxed ? R.color.light_yellow_e6ba00 : R.color.blue_0079d2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.newTag, Converters.convertColorToDrawable(newTagBackgroundColor));
            // Example: TRUE gives new_string with an orange_fff5cc background and
            // light_yellow_e6ba00 text. FALSE gives updated with a blue_eaf1ff background and
            // blue_0079d2 text.
            TextViewBindingAdapter.setText(this.newTag, newTagText);
            this.newTag.setTextColor(newTagTextColor);
            // INVISIBLE rather than GONE, so a row without a tag keeps the label's space in the
            // layout.
            this.newTag.setVisibility(newTagVisibility);
        }
    }
    /**
     * The all-ones start value is replaced with 0x2 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
