/*
 * Shows up to four reference strings (subject, lecture, question id and content type), each in its
 * own text view. A view is hidden when its string is null or empty. Each setter stores its string,
 * ORs one dirty bit and requests a rebind. executeBindings takes and clears the bits under the
 * lock, then for each changed string decides GONE or VISIBLE with TextUtils.isEmpty and writes
 * both text and visibility. The subject string also controls inReferenceToText, so that label
 * appears only when a subject is present.
 */
package com.garritec.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garritec.BR;
import com.garritec.R;

public class ItemsMessageReferenceTagsBindingImpl extends ItemsMessageReferenceTagsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only flex_tags is found by id, at index 6. Indices 0 to 5 are tagged views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flex_tags, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.garritec.customcontrol.customviews.CustomTextView mboundView2;
    @NonNull
    private final com.garritec.customcontrol.customviews.CustomTextView mboundView3;
    @NonNull
    private final com.garritec.customcontrol.customviews.CustomTextView mboundView4;
    @NonNull
    private final com.garritec.customcontrol.customviews.CustomTextView mboundView5;

    public ItemsMessageReferenceTagsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root, five text views and the flexbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemsMessageReferenceTagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // inReferenceToText is index 1. Indices 2 to 5 show subjectName, lectureName, questionId
        // and contentType in that order, as written in executeBindings.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[1]
            );
        this.inReferenceToText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.garritec.customcontrol.customviews.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.garritec.customcontrol.customviews.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.garritec.customcontrol.customviews.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.garritec.customcontrol.customviews.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask (0x11, 0x12, 0x14 and 0x18), so the next pass rewrites all
                // four text views and the label.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false. A non-String value makes the cast throw ClassCastException.
        if (BR.questionId == variableId) {
            setQuestionId((java.lang.String) variable);
        }
        else if (BR.lectureName == variableId) {
            setLectureName((java.lang.String) variable);
        }
        else if (BR.contentType == variableId) {
            setContentType((java.lang.String) variable);
        }
        else if (BR.subjectName == variableId) {
            setSubjectName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestionId(@Nullable java.lang.String QuestionId) {
        this.mQuestionId = QuestionId;
        synchronized(this) {
            // Each setter ORs its own bit (0x1, 0x2, 0x4 or 0x8), so several setters called before
            // one pass are all applied in that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.questionId);
        super.requestRebind();
    }
    @Override
    public void setLectureName(@Nullable java.lang.String LectureName) {
        this.mLectureName = LectureName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lectureName);
        super.requestRebind();
    }
    @Override
    public void setContentType(@Nullable java.lang.String ContentType) {
        this.mContentType = ContentType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.contentType);
        super.requestRebind();
    }
    @Override
    public void setSubjectName(@Nullable java.lang.String SubjectName) {
        this.mSubjectName = SubjectName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.subjectName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is never a field change to
        // handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter called during this pass
            // schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String questionId = mQuestionId;
        // These defaults never reach a view, because each value is written only under the same
        // mask that computes it.
        int QuestionIdViewGONEViewVISIBLE = 0;
        java.lang.String lectureName = mLectureName;
        int LectureNameViewGONEViewVISIBLE = 0;
        int ContentTypeViewGONEViewVISIBLE = 0;
        int SubjectNameViewGONEViewVISIBLE = 0;
        java.lang.String contentType = mContentType;
        java.lang.String subjectName = mSubjectName;
        boolean contentTypeEmptyMboundView61 = false;
        boolean lectureNameEmptyMboundView31 = false;
        boolean questionIdEmptyMboundView41 = false;
        boolean subjectNameEmptyMboundView21 = false;

        // Example: setQuestionId("") sets 0x1, and 0x1 & 0x11 is nonzero. TextUtils.isEmpty("") is
        // true, so mboundView4 gets empty text and GONE. Masks 0x12, 0x14 and 0x18 miss, so the
        // other views keep their state.
        if ((dirtyFlags & 0x11L) != 0) {
            // read TextUtils.isEmpty(questionId)
            questionIdEmptyMboundView41 = TextUtils.isEmpty(questionId);
            if((dirtyFlags & 0x11L) != 0) {
                if(questionIdEmptyMboundView41) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read TextUtils.isEmpty(questionId) ? View.GONE : View.VISIBLE
                QuestionIdViewGONEViewVISIBLE = ((questionIdEmptyMboundView41) ? (View.GONE) : (View.VISIBLE));
        }
        // Lecture name changed (0x2) or full invalidation: a null or empty name hides mboundView3.
        if ((dirtyFlags & 0x12L) != 0) {



                // read TextUtils.isEmpty(lectureName)
                lectureNameEmptyMboundView31 = TextUtils.isEmpty(lectureName);
            if((dirtyFlags & 0x12L) != 0) {
                if(lectureNameEmptyMboundView31) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read TextUtils.isEmpty(lectureName) ? View.GONE : View.VISIBLE
                LectureNameViewGONEViewVISIBLE = ((lectureNameEmptyMboundView31) ? (View.GONE) : (View.VISIBLE));
        }
        // Content type changed (0x4) or full invalidation: a null or empty type hides mboundView5.
        if ((dirtyFlags & 0x14L) != 0) {



                // read TextUtils.isEmpty(contentType)
                contentTypeEmptyMboundView61 = TextUtils.isEmpty(contentType);
            if((dirtyFlags & 0x14L) != 0) {
                if(contentTypeEmptyMboundView61) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read TextUtils.isEmpty(contentType) ? View.GONE : View.VISIBLE
                ContentTypeViewGONEViewVISIBLE = ((contentTypeEmptyMboundView61) ? (View.GONE) : (View.VISIBLE));
        }
        // Subject name changed (0x8) or full invalidation: a null or empty subject hides both the
        // subject view and the label.
        if ((dirtyFlags & 0x18L) != 0) {



                // read TextUtils.isEmpty(subjectName)
                subjectNameEmptyMboundView21 = TextUtils.isEmpty(subjectName);
            if((dirtyFlags & 0x18L) != 0) {
                if(subjectNameEmptyMboundView21) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read TextUtils.isEmpty(subjectName) ? View.GONE : View.VISIBLE
                SubjectNameViewGONEViewVISIBLE = ((subjectNameEmptyMboundView21) ? (View.GONE) : (View.VISIBLE));
        }
        // The subject's visibility is applied to the label and to the subject view, so they show
        // and hide together.
        if ((dirtyFlags & 0x18L) != 0) {

            this.inReferenceToText.setVisibility(SubjectNameViewGONEViewVISIBLE);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text.
            TextViewBindingAdapter.setText(this.mboundView2, subjectName);
            this.mboundView2.setVisibility(SubjectNameViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, lectureName);
            this.mboundView3.setVisibility(LectureNameViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, contentType);
            this.mboundView5.setVisibility(ContentTypeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, questionId);
            this.mboundView4.setVisibility(QuestionIdViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questionId
        flag 1 (0x2L): lectureName
        flag 2 (0x4L): contentType
        flag 3 (0x8L): subjectName
        flag 4 (0x10L): null
        flag 5 (0x20L): TextUtils.isEmpty(questionId) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(questionId) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(contentType) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): TextUtils.isEmpty(contentType) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): TextUtils.isEmpty(lectureName) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): TextUtils.isEmpty(lectureName) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): TextUtils.isEmpty(subjectName) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): TextUtils.isEmpty(subjectName) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
