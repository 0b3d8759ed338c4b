/*
 * Keeps the large-screen compose-message layout in step with six bound values: whether the message
 * is a reply, whether the subject and content-type fields show, and three reference strings. Each
 * setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and recomputes only the visibilities whose
 * inputs changed. It then pushes values into four included bindings and three plain edit views,
 * and runs the included bindings last. invalidateAll sets the full-refresh bit 0x400, which every
 * view-setting mask contains, so the pass after construction touches every bound view. Changes
 * inside the includes arrive through onFieldChange and mark only bits 0-3.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garritec.BR;

public class FragmentComposeMessageBindingSw600dpImpl extends FragmentComposeMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in total: the root at 0, three tagged edit views at 1-3, four included
        // layouts at 4-7 and three id-only views at 8-10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The four includes sit directly under the root view (slot 0) and fill slots 4-7 in array
        // order: reference tags at 4 and the three dropdown fields at 5, 6 and 7. The three arrays
        // must keep the same length and order.
        sIncludes.setIncludes(0, 
            new String[] {"items_message_reference_tags", "item_dropdown_text_field", "item_dropdown_text_field", "item_dropdown_text_field"},
            new int[] {4, 5, 6, 7},
            new int[] {com.garritec.R.layout.items_message_reference_tags, com.garritec.R.layout.item_dropdown_text_field, com.garritec.R.layout.item_dropdown_text_field,
                com.garritec.R.layout.item_dropdown_text_field});
        // Views without a binding tag are found by resource id and placed at the slot given here;
        // none of them receives a bound value in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garritec.R.id.editor_outline_border, 8);
        sViewsWithIds.put(com.garritec.R.id.compose_message_editor, 9);
        sViewsWithIds.put(com.garritec.R.id.faq_text, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentComposeMessageBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 11-element array that the
        // private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentComposeMessageBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observer slots, matching cases 0-3 in onFieldChange. Each array entry
        // is cast to the type the parent constructor expects, so a view of another class at that
        // slot throws ClassCastException here.
        super(bindingComponent, root, 4
            , (com.garritec.customcontrol.webview.CustomWebview16Above) bindings[9]
            , (com.garritec.databinding.ItemDropdownTextFieldBinding) bindings[7]
            , (com.garritec.databinding.ItemDropdownTextFieldBinding) bindings[5]
            , (android.view.View) bindings[8]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[10]
            , (com.garritec.customcontrol.customviews.CustomEditText) bindings[1]
            , (com.garritec.databinding.ItemsMessageReferenceTagsBinding) bindings[4]
            , (com.garritec.customcontrol.customviews.CustomEditText) bindings[2]
            , (com.garritec.databinding.ItemDropdownTextFieldBinding) bindings[6]
            , (com.garritec.customcontrol.customviews.CustomEditText) bindings[3]
            );
        // Marking an include as contained routes its own rebind requests through this binding, so
        // this binding's pass drives the child's pass.
        setContainedBinding(this.contentIdField);
        setContainedBinding(this.departmentField);
        this.lectureField.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.messageReferenceTags);
        this.questionIdField.setTag(null);
        setContainedBinding(this.subjectField);
        this.titleField.setTag(null);
        // Tagging the root lets this binding be looked up later from the view; invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits and leaves only 0x400. Every
                // view-setting mask in executeBindings includes that bit, so the next pass
                // recomputes all bound views.
                mDirtyFlags = 0x400L;
        }
        // The includes keep their own dirty state, so they are invalidated too; otherwise their
        // executeBindingsOn call below would find nothing to do.
        messageReferenceTags.invalidateAll();
        departmentField.invalidateAll();
        subjectField.invalidateAll();
        contentIdField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock first. The includes are asked only
        // when nothing is pending here, and any one of them being dirty makes the result true.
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
        // Returns false for an unknown id so the caller can tell the variable is not part of this
        // layout. A value of the wrong type for a known id throws ClassCastException from the
        // cast.
        boolean variableSet = true;
        if (BR.isReply == variableId) {
            setIsReply((java.lang.Boolean) variable);
        }
        else if (BR.showSubjectFields == variableId) {
            setShowSubjectFields((java.lang.Boolean) variable);
        }
        else if (BR.referenceLectureName == variableId) {
            setReferenceLectureName((java.lang.String) variable);
        }
        else if (BR.showContentTypeField == variableId) {
            setShowContentTypeField((java.lang.Boolean) variable);
        }
        else if (BR.referenceQuestionId == variableId) {
            setReferenceQuestionId((java.lang.String) variable);
        }
        else if (BR.referenceSubjectName == variableId) {
            setReferenceSubjectName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsReply(@Nullable java.lang.Boolean IsReply) {
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // observers, then request a rebind, so the scheduled pass sees both the value and its bit.
        // The bits are isReply 0x10, showSubjectFields 0x20, referenceLectureName 0x40,
        // showContentTypeField 0x80, referenceQuestionId 0x100 and referenceSubjectName 0x200.
        // Setting an equal value again still marks the bit dirty.
        this.mIsReply = IsReply;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isReply);
        super.requestRebind();
    }
    @Override
    public void setShowSubjectFields(@Nullable java.lang.Boolean ShowSubjectFields) {
        this.mShowSubjectFields = ShowSubjectFields;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showSubjectFields);
        super.requestRebind();
    }
    @Override
    public void setReferenceLectureName(@Nullable java.lang.String ReferenceLectureName) {
        this.mReferenceLectureName = ReferenceLectureName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.referenceLectureName);
        super.requestRebind();
    }
    @Override
    public void setShowContentTypeField(@Nullable java.lang.Boolean ShowContentTypeField) {
        this.mShowContentTypeField = ShowContentTypeField;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.showContentTypeField);
        super.requestRebind();
    }
    @Override
    public void setReferenceQuestionId(@Nullable java.lang.String ReferenceQuestionId) {
        this.mReferenceQuestionId = ReferenceQuestionId;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.referenceQuestionId);
        super.requestRebind();
    }
    @Override
    public void setReferenceSubjectName(@Nullable java.lang.String ReferenceSubjectName) {
        this.mReferenceSubjectName = ReferenceSubjectName;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.referenceSubjectName);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each include so any lifecycle-aware values they observe follow the same
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        messageReferenceTags.setLifecycleOwner(lifecycleOwner);
        departmentField.setLifecycleOwner(lifecycleOwner);
        subjectField.setLifecycleOwner(lifecycleOwner);
        contentIdField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids 0-3 are the four includes; any other slot id is ignored and returns false.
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
        // Only a whole-object change (BR._all) marks the bit and returns true, which is what makes
        // the library schedule a rebind. A notification for a single property returns false and is
        // dropped here. The three methods below apply the same rule to bits 0x2, 0x4 and 0x8.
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
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setter called while this pass
        // runs marks the next pass instead of being lost. The variables are then read into locals
        // so each is read once per pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isReply = mIsReply;
        java.lang.Boolean showSubjectFields = mShowSubjectFields;
        java.lang.String referenceLectureName = mReferenceLectureName;
        java.lang.Boolean showContentTypeField = mShowContentTypeField;
        java.lang.String referenceQuestionId = mReferenceQuestionId;
        java.lang.String referenceSubjectName = mReferenceSubjectName;
        boolean notIsReply = false;
        int isReplyViewVISIBLEViewGONE = 0;
        int isReplyViewGONEViewVISIBLE = 0;
        boolean safeUnboxShowSubjectFields = false;
        int showSubjectFieldsViewVISIBLEViewGONE = 0;
        int showContentTypeFieldViewVISIBLEViewGONE = 0;
        boolean showSubjectFieldsAndNotShowContentTypeField = false;
        int showSubjectFieldsAndNotShowContentTypeFieldViewVISIBLEViewGONE = 0;

        // 0x410 is isReply or full refresh. safeUnbox turns a null Boolean into false, so a null
        // isReply is treated as a new message: department and title shown, reference tags hidden.
        if ((dirtyFlags & 0x410L) != 0) {

                // read safeUnbox(isReply)
                boolean safeUnboxIsReply = ViewDataBinding.safeUnbox(isReply);
            if((dirtyFlags & 0x410L) != 0) {
                if(safeUnboxIsReply) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                }
            }

                notIsReply = !safeUnboxIsReply;
                isReplyViewVISIBLEViewGONE = ((safeUnboxIsReply) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                isReplyViewGONEViewVISIBLE = ((safeUnboxIsReply) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x4a0 covers showSubjectFields, showContentTypeField and full refresh. The unboxed
        // subject flag is therefore recomputed whenever either input of the lecture-field
        // condition changes, not only its own.
        if ((dirtyFlags & 0x4a0L) != 0) {

                // read safeUnbox(showSubjectFields)
                safeUnboxShowSubjectFields = ViewDataBinding.safeUnbox(showSubjectFields);
            if((dirtyFlags & 0x4a0L) != 0) {
                if(safeUnboxShowSubjectFields) {
                        // 0x40000 records that showSubjectFields is true in this pass; it is the
                        // one derived bit tested later, where it gates reading
                        // showContentTypeField for the combined condition.
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x420L) != 0) {
                if(safeUnboxShowSubjectFields) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // The plain subject visibility depends only on showSubjectFields, hence the narrower
            // 0x420 mask.
            if((dirtyFlags & 0x420L) != 0) {
                showSubjectFieldsViewVISIBLEViewGONE = ((safeUnboxShowSubjectFields) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x480L) != 0) {

                // read safeUnbox(showContentTypeField)
                boolean safeUnboxShowContentTypeField = ViewDataBinding.safeUnbox(showContentTypeField);
            if((dirtyFlags & 0x480L) != 0) {
                if(safeUnboxShowContentTypeField) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // A null showContentTypeField unboxes to false and hides the content-type field.
                showContentTypeFieldViewVISIBLEViewGONE = ((safeUnboxShowContentTypeField) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Entered only when showSubjectFields was true above. When it is false, the combined
        // result below is false without showContentTypeField being read.
        if ((dirtyFlags & 0x40000L) != 0) {

                // read safeUnbox(showContentTypeField)
                boolean safeUnboxShowContentTypeField = ViewDataBinding.safeUnbox(showContentTypeField);
            if((dirtyFlags & 0x480L) != 0) {
                if(safeUnboxShowContentTypeField) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                showSubjectFieldsAndNotShowContentTypeField = !safeUnboxShowContentTypeField;
        }
        // Example: showSubjectFields true and showContentTypeField false give true, so
        // lectureField is VISIBLE. True with true, or false with anything, gives GONE.
        if ((dirtyFlags & 0x4a0L) != 0) {

                // read showSubjectFields && !showContentTypeField
                showSubjectFieldsAndNotShowContentTypeField = ((safeUnboxShowSubjectFields) ? (showSubjectFieldsAndNotShowContentTypeField) : (false));
            if((dirtyFlags & 0x4a0L) != 0) {
                if(showSubjectFieldsAndNotShowContentTypeField) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                showSubjectFieldsAndNotShowContentTypeFieldViewVISIBLEViewGONE = ((showSubjectFieldsAndNotShowContentTypeField) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The included field gets both a root visibility and the raw Boolean through
        // setIsRootVisible; that Boolean is null if the variable was never set.
        if ((dirtyFlags & 0x480L) != 0) {

            this.contentIdField.getRoot().setVisibility(showContentTypeFieldViewVISIBLEViewGONE);
            this.contentIdField.setIsRootVisible(showContentTypeField);
        }
        // No variable feeds the hint strings, so they are resolved from the root's resources only
        // on a full refresh.
        if ((dirtyFlags & 0x400L) != 0) {

            this.contentIdField.setTextHint(getRoot().getResources().getString(com.garritec.R.string.content_type));
            this.departmentField.setTextHint(getRoot().getResources().getString(com.garritec.R.string.department));
            this.subjectField.setTextHint(getRoot().getResources().getString(com.garritec.R.string.subject));
        }
        // isReply swaps the forms: a reply hides department and title and shows the reference
        // tags, while a new message does the opposite.
        if ((dirtyFlags & 0x410L) != 0) {

            this.departmentField.getRoot().setVisibility(isReplyViewGONEViewVISIBLE);
            this.departmentField.setIsRootVisible(notIsReply);
            this.messageReferenceTags.getRoot().setVisibility(isReplyViewVISIBLEViewGONE);
            this.titleField.setVisibility(isReplyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {

            this.lectureField.setVisibility(showSubjectFieldsAndNotShowContentTypeFieldViewVISIBLEViewGONE);
        }
        // Each reference string is forwarded only when its own bit (0x40, 0x100 or 0x200) or full
        // refresh is set. The tags binding applies it during its own pass below.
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

            this.questionIdField.setVisibility(showSubjectFieldsViewVISIBLEViewGONE);
            this.subjectField.getRoot().setVisibility(showSubjectFieldsViewVISIBLEViewGONE);
            this.subjectField.setIsRootVisible(showSubjectFields);
        }
        // The includes run after this binding has pushed values into them, so those values take
        // effect in this same pass. Each include does work only if its own bits are set.
        executeBindingsOn(messageReferenceTags);
        executeBindingsOn(departmentField);
        executeBindingsOn(subjectField);
        executeBindingsOn(contentIdField);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentIdField
        flag 1 (0x2L): departmentField
        flag 2 (0x4L): subjectField
        flag 3 (0x8L): messageReferenceTags
        flag 4 (0x10L): isReply
        flag 5 (0x20L): showSubjectFields
        flag 6 (0x40L): referenceLectureName
        flag 7 (0x80L): showContentTypeField
        flag 8 (0x100L): referenceQuestionId
        flag 9 (0x200L): referenceSubjectName
        flag 10 (0x400L): null
        flag 11 (0x800L): !showContentTypeField
        flag 12 (0x1000L): showContentTypeField
        flag 13 (0x2000L): !isReply
        flag 14 (0x4000L): isReply
        flag 15 (0x8000L): !(showSubjectFields && !showContentTypeField)
        flag 16 (0x10000L): showSubjectFields && !showContentTypeField
        flag 17 (0x20000L): !showSubjectFields
        flag 18 (0x40000L): showSubjectFields
        flag 19 (0x80000L): showSubjectFields ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): showSubjectFields ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): !isReply
        flag 22 (0x400000L): isReply
    flag mapping end*/
}
