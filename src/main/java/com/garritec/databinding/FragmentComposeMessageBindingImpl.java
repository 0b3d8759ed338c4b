/*
 * Implements the compose-message binding. It resolves eleven slots: the root, three tagged edit
 * fields, four included layouts and three views found by id. Six variables become visibilities and
 * reference values for those views and the included bindings. A bit set of pending changes ties
 * this together: setters and change callbacks from the included bindings set bits, and
 * executeBindings snapshots and clears them. It then recomputes only the branches whose bits are
 * set, writes the results, and finally flushes each included binding. invalidateAll also
 * invalidates all four included bindings, so one call refreshes the whole tree.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garritec.BR;
import com.garritec.R;

public class FragmentComposeMessageBindingImpl extends FragmentComposeMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in total, with the four included layouts attached under the root (slot 0)
        // at slots 4 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Order matters: tags go to slot 4, then the three dropdown fields to 5, 6 and 7, which
        // the constructor casts as department, subject and content id.
        sIncludes.setIncludes(0, 
            new String[] {"items_message_reference_tags", "item_dropdown_text_field", "item_dropdown_text_field", "item_dropdown_text_field"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.items_message_reference_tags, R.layout.item_dropdown_text_field, R.layout.item_dropdown_text_field,
                        R.layout.item_dropdown_text_field});
        // Only these three views are found by id; slots 1 to 3 are the tagged edit fields resolved
        // during mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editor_outline_border, 8);
        sViewsWithIds.put(R.id.compose_message_editor, 9);
        sViewsWithIds.put(R.id.faq_text, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // pending change bits; all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentComposeMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentComposeMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares four observed local fields, whose ids 0 to 3 are the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.garritec.customcontrol.webview.CustomWebview16Above) bindings[9]
            , (com.garritec.databinding.ItemDropdownTextFieldBinding) bindings[7]
            , (com.garritec.databinding.ItemDropdownTextFieldBinding) bindings[5]
            , (android.view.View) bindings[8]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[10]
            , (com.garritec.customcontrol.customviews.CustomEditText) bindings[2]
            , (com.garritec.databinding.ItemsMessageReferenceTagsBinding) bindings[4]
            , (com.garritec.customcontrol.customviews.CustomEditText) bindings[1]
            , (com.garritec.databinding.ItemDropdownTextFieldBinding) bindings[6]
            , (com.garritec.customcontrol.customviews.CustomEditText) bindings[3]
            );
        // Makes this binding the container of each included binding, so their changes can reach
        // onFieldChange.
        setContainedBinding(this.contentIdField);
        setContainedBinding(this.departmentField);
        // Tags on resolved views are cleared once each view has its slot.
        this.lectureField.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.messageReferenceTags);
        this.questionIdField.setTag(null);
        setContainedBinding(this.subjectField);
        this.titleField.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the full-invalidate bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any bits set earlier are dropped, since 0x400 alone
                // already forces every branch in executeBindings.
                mDirtyFlags = 0x400L;
        }
        // Included bindings keep their own flags, so they must be invalidated separately or they
        // would keep stale values.
        messageReferenceTags.invalidateAll();
        departmentField.invalidateAll();
        subjectField.invalidateAll();
        contentIdField.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any included binding has work queued, checking its
     * own bits first and then tags, department, subject and content id.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (messageReferenceTags.hasPendingBindings()) {
            return true;
        }
        if (departmentField.hasPendingBindings()) {
            return true;
        }
        if (subjectField.hasPendingBindings()) {
            return true;
        }
        if (contentIdField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each branch casts the value to the setter's type, so a value of the wrong type throws
        // ClassCastException; unknown ids fall through and return false.
        if (BR.isReply == variableId) {
            setIsReply((Boolean) variable);
        }
        else if (BR.showSubjectFields == variableId) {
            setShowSubjectFields((Boolean) variable);
        }
        else if (BR.referenceLectureName == variableId) {
            setReferenceLectureName((String) variable);
        }
        else if (BR.showContentTypeField == variableId) {
            setShowContentTypeField((Boolean) variable);
        }
        else if (BR.referenceQuestionId == variableId) {
            setReferenceQuestionId((String) variable);
        }
        else if (BR.referenceSubjectName == variableId) {
            setReferenceSubjectName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsReply(@Nullable Boolean IsReply) {
        this.mIsReply = IsReply;
        synchronized(this) {
            // Bit 0x10 selects every isReply-dependent branch on the next pass. For example,
            // setIsReply(true) leads to 0x410 matching, which hides the department and title
            // fields and shows the reference tags.
            mDirtyFlags |= 0x10L;
        }
        // Property listeners are told first; the views themselves change only when the requested
        // rebind runs executeBindings.
        notifyPropertyChanged(BR.isReply);
        super.requestRebind();
    }
    @Override
    public void setShowSubjectFields(@Nullable Boolean ShowSubjectFields) {
        this.mShowSubjectFields = ShowSubjectFields;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showSubjectFields);
        super.requestRebind();
    }
    @Override
    public void setReferenceLectureName(@Nullable String ReferenceLectureName) {
        this.mReferenceLectureName = ReferenceLectureName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.referenceLectureName);
        super.requestRebind();
    }
    @Override
    public void setShowContentTypeField(@Nullable Boolean ShowContentTypeField) {
        this.mShowContentTypeField = ShowContentTypeField;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.showContentTypeField);
        super.requestRebind();
    }
    @Override
    public void setReferenceQuestionId(@Nullable String ReferenceQuestionId) {
        this.mReferenceQuestionId = ReferenceQuestionId;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.referenceQuestionId);
        super.requestRebind();
    }
    @Override
    public void setReferenceSubjectName(@Nullable String ReferenceSubjectName) {
        this.mReferenceSubjectName = ReferenceSubjectName;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.referenceSubjectName);
        super.requestRebind();
    }

    /**
     * Forwards the owner to each included binding, so they observe with the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        messageReferenceTags.setLifecycleOwner(lifecycleOwner);
        departmentField.setLifecycleOwner(lifecycleOwner);
        subjectField.setLifecycleOwner(lifecycleOwner);
        contentIdField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the field order of the declaration: 0 content id, 1 department, 2 subject, 3
        // reference tags.
        switch (localFieldId) {
            case 0 :
                return onChangeContentIdField((com.garritec.databinding.ItemDropdownTextFieldBinding) object, fieldId);
            case 1 :
                return onChangeDepartmentField((com.garritec.databinding.ItemDropdownTextFieldBinding) object, fieldId);
            case 2 :
                return onChangeSubjectField((com.garritec.databinding.ItemDropdownTextFieldBinding) object, fieldId);
            case 3 :
                return onChangeMessageReferenceTags((com.garritec.databinding.ItemsMessageReferenceTagsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentIdField(com.garritec.databinding.ItemDropdownTextFieldBinding ContentIdField, int fieldId) {
        // Only BR._all marks this binding dirty; any narrower property id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDepartmentField(com.garritec.databinding.ItemDropdownTextFieldBinding DepartmentField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubjectField(com.garritec.databinding.ItemDropdownTextFieldBinding SubjectField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageReferenceTags(com.garritec.databinding.ItemsMessageReferenceTagsBinding MessageReferenceTags, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bit layout: 0x1 to 0x8 are included bindings, 0x10 isReply, 0x20 showSubjectFields, 0x40
        // lecture name, 0x80 showContentTypeField, 0x100 question id, 0x200 subject name, 0x400
        // full invalidate. Bits from 0x800 upward are set only on this local copy, to record which
        // side of a condition was taken.
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a setter running during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so the whole pass works from one consistent set of
        // values.
        java.lang.Boolean isReply = mIsReply;
        boolean isReplyBoolean = false;
        int contentIdFieldVisibility = 0;
        java.lang.Boolean showSubjectFields = mShowSubjectFields;
        boolean isReplyBoolean1 = false;
        java.lang.String referenceLectureName = mReferenceLectureName;
        int departmentFieldVisibility = 0;
        java.lang.Boolean showContentTypeField = mShowContentTypeField;
        int messageReferenceTagsVisibility = 0;
        boolean showSubjectFieldsBoolean = false;
        boolean showContentTypeFieldBoolean = false;
        boolean lectureFieldShown = false;
        int lectureFieldVisibility = 0;
        java.lang.String referenceQuestionId = mReferenceQuestionId;
        int titleFieldVisibility = 0;
        int subjectFieldVisibility = 0;
        java.lang.String referenceSubjectName = mReferenceSubjectName;

        // 0x410 is isReply or full invalidate. With isReply null, safeUnbox gives false: tags
        // GONE, department and title VISIBLE, and the negated flag true.
        if ((dirtyFlags & 0x410L) != 0) {
            // read isReply
            isReplyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isReply);
            if((dirtyFlags & 0x410L) != 0) {
                if(isReplyBoolean) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                }
            }


            // read !isReply
            isReplyBoolean1 = !isReplyBoolean;
            // read isReply ? View.VISIBLE : View.GONE
            messageReferenceTagsVisibility = ((isReplyBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read isReply ? View.GONE : View.VISIBLE
            departmentFieldVisibility = ((isReplyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read isReply ? View.GONE : View.VISIBLE
            titleFieldVisibility = ((isReplyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x4a0 covers full invalidate, showSubjectFields and showContentTypeField, because the
        // lecture field depends on both flags.
        if ((dirtyFlags & 0x4a0L) != 0) {
            // read showSubjectFields
            showSubjectFieldsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showSubjectFields);
            if((dirtyFlags & 0x4a0L) != 0) {
                if(showSubjectFieldsBoolean) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // A narrower mask (0x420) for the second branch marker, which only follows
            // showSubjectFields.
            if((dirtyFlags & 0x420L) != 0) {
                if(showSubjectFieldsBoolean) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


            // read showSubjectFields ? View.VISIBLE : View.GONE
            subjectFieldVisibility = ((showSubjectFieldsBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x480 is full invalidate or showContentTypeField; null content type unboxes to false and
        // yields GONE.
        if ((dirtyFlags & 0x480L) != 0) {
            // read showContentTypeField
            showContentTypeFieldBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showContentTypeField);
            if((dirtyFlags & 0x480L) != 0) {
                if(showContentTypeFieldBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read showContentTypeField ? View.VISIBLE : View.GONE
            contentIdFieldVisibility = ((showContentTypeFieldBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // only set when showSubjectFields is true
        if ((dirtyFlags & 0x40000L) != 0) {
            // read showContentTypeField
            showContentTypeFieldBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showContentTypeField);

            // Repeats the branch markers already set above; it changes only local bits, not any
            // view value.
            if ((dirtyFlags & 0x480L) != 0) {
                if(showContentTypeFieldBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // read !showContentTypeField
            lectureFieldShown = !showContentTypeFieldBoolean;
        }
        // Lecture field is VISIBLE only for showSubjectFields true and showContentTypeField false;
        // for example true and false give VISIBLE, while true and true, or false with anything,
        // give GONE.
        if ((dirtyFlags & 0x4a0L) != 0) {
            // read showSubjectFields && !showContentTypeField
            if (!showSubjectFieldsBoolean) {
                // Needed because lectureFieldShown keeps its default false only when the 0x40000
                // block was skipped; this check enforces the AND explicitly.
                lectureFieldShown = false;
            }
            if((dirtyFlags & 0x4a0L) != 0) {
                if(lectureFieldShown) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            lectureFieldVisibility = ((lectureFieldShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Content id visibility and its root-visible flag are written together so they always come
        // from the same pass.
        if ((dirtyFlags & 0x480L) != 0) {
            this.contentIdField.getRoot().setVisibility(contentIdFieldVisibility);
            // Passes the raw Boolean, which may be null, while the visibility above uses the
            // unboxed value.
            this.contentIdField.setIsRootVisible(showContentTypeField);
        }
        // Hints are loaded from resources only on full invalidation, which happens in the
        // constructor and in every invalidateAll call.
        if ((dirtyFlags & 0x400L) != 0) {
            this.contentIdField.setTextHint(getRoot().getResources().getString(R.string.content_type));
            this.departmentField.setTextHint(getRoot().getResources().getString(R.string.department));
            this.subjectField.setTextHint(getRoot().getResources().getString(R.string.subject));
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.departmentField.getRoot().setVisibility(departmentFieldVisibility);
            // Receives the negation of isReply, matching the department visibility computed in the
            // same branch.
            this.departmentField.setIsRootVisible(isReplyBoolean1);
            this.messageReferenceTags.getRoot().setVisibility(messageReferenceTagsVisibility);
            this.titleField.setVisibility(titleFieldVisibility);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {
            this.lectureField.setVisibility(lectureFieldVisibility);
        }
        // Each reference value has its own bit, so changing one of them rewrites only that
        // property on the tags binding.
        if ((dirtyFlags & 0x440L) != 0) {
            this.messageReferenceTags.setLectureName(referenceLectureName);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.messageReferenceTags.setQuestionId(referenceQuestionId);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.messageReferenceTags.setSubjectName(referenceSubjectName);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // The question id field follows showSubjectFields, not a variable of its own.
            this.questionIdField.setVisibility(subjectFieldVisibility);
            this.subjectField.getRoot().setVisibility(subjectFieldVisibility);
            this.subjectField.setIsRootVisible(showSubjectFields);
        }
        // Included bindings are flushed last, after this pass has pushed hints, visibility flags
        // and reference values into them.
        executeBindingsOn(messageReferenceTags);
        executeBindingsOn(departmentField);
        executeBindingsOn(subjectField);
        executeBindingsOn(contentIdField);
    }
}
