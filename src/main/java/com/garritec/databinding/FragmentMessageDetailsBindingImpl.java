/*
 * Binds the message-details screen. Eight nullable variables are set from outside and pushed into
 * a ConstraintLayout root, several text views and an included reference-tags binding. Each setter
 * stores its value, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits in one locked step and refreshes only the views whose inputs
 * changed; the full-rebind bit matches every branch. The included binding is invalidated, given
 * the lifecycle owner and executed together with this one, so the two stay in step.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garritec.BR;
import com.garritec.R;

/**
 * Views reach this class through a slot array filled by mapBindings. The static tables below fix
 * that slot 0 is the root, slot 7 is the included layout and slot 8 is the message_content view,
 * so the constructor's casts must keep the same numbering.
 */
public class FragmentMessageDetailsBindingImpl extends FragmentMessageDetailsBinding  {

    /**
     * Describes the single included layout: inside the root (slot 0), the reference-tags layout is
     * mapped into slot 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id instead of by binding tag. Here there is only message_content, stored in
     * slot 8, and no expression in executeBindings writes to it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 is the size of the slot array, the same count the public constructor passes to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"items_message_reference_tags"},
            new int[] {7},
            new int[] {com.garritec.R.layout.items_message_reference_tags});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_content, 8);
    }
    /**
     * The root ConstraintLayout is kept as a private field because executeBindings sets its start
     * and end padding.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root once and returns the views in slot order; the
     * private constructor then casts each slot to its view type.
     */
    public FragmentMessageDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMessageDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields. Its only id, 0, is the included binding
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[5]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[4]
            , (android.webkit.WebView) bindings[8]
            , (com.garritec.databinding.ItemsMessageReferenceTagsBinding) bindings[7]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[3]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[6]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[1]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[2]
            );
        // Each bound view's tag is cleared once the view has been located, so the layout markers
        // used for mapping are not left on the views.
        this.archiveUnarchiveButton.setTag(null);
        this.markAsUnreadButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the include to this binding as its container, so the include's rebind requests are
        // routed through this parent.
        setContainedBinding(this.messageReferenceTags);
        this.messageSentInfo.setTag(null);
        this.replyButton.setTag(null);
        this.senderAvatar.setTag(null);
        this.senderName.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance instead of mapping the views again.
        setRootTag(root);
        // Comes last because it touches messageReferenceTags and schedules the first
        // executeBindings, which needs every field above to be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them. 0x200 alone is enough because
                // every mask in executeBindings includes it; for example, 0x200 & 0x202 is
                // non-zero, so every view is refreshed on the next pass.
                mDirtyFlags = 0x200L;
        }
        // The include keeps its own dirty flags, so it must be invalidated too, or its views would
        // keep their old values.
        messageReferenceTags.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or the included one still has changes not yet applied. The
        // include is asked only after this object's lock has been released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (messageReferenceTags.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic entry point by BR id. An id this layout does not declare returns false. A value
        // of the wrong type for a known id fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.isSentByCurrentUser == variableId) {
            setIsSentByCurrentUser((java.lang.Boolean) variable);
        }
        else if (BR.isTablet == variableId) {
            setIsTablet((java.lang.Boolean) variable);
        }
        else if (BR.avatarColor == variableId) {
            setAvatarColor((java.lang.Integer) variable);
        }
        else if (BR.isAnnouncement == variableId) {
            setIsAnnouncement((java.lang.Boolean) variable);
        }
        else if (BR.senderNameOrDepartment == variableId) {
            setSenderNameOrDepartment((java.lang.String) variable);
        }
        else if (BR.message == variableId) {
            setMessage((com.garritec.bean.Messages) variable);
        }
        else if (BR.avatarInitial == variableId) {
            setAvatarInitial((java.lang.String) variable);
        }
        else if (BR.receiverAndDateTime == variableId) {
            setReceiverAndDateTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSentByCurrentUser(@Nullable java.lang.Boolean IsSentByCurrentUser) {
        // Every setter follows this pattern. It stores the value, sets the variable's bit under
        // the lock so executeBindings cannot miss it, notifies property listeners, then schedules
        // a rebind. Null is accepted and is mapped to a default when the views are bound.
        this.mIsSentByCurrentUser = IsSentByCurrentUser;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSentByCurrentUser);
        super.requestRebind();
    }
    @Override
    public void setIsTablet(@Nullable java.lang.Boolean IsTablet) {
        this.mIsTablet = IsTablet;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isTablet);
        super.requestRebind();
    }
    @Override
    public void setAvatarColor(@Nullable java.lang.Integer AvatarColor) {
        this.mAvatarColor = AvatarColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.avatarColor);
        super.requestRebind();
    }
    @Override
    public void setIsAnnouncement(@Nullable java.lang.Boolean IsAnnouncement) {
        this.mIsAnnouncement = IsAnnouncement;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isAnnouncement);
        super.requestRebind();
    }
    @Override
    public void setSenderNameOrDepartment(@Nullable java.lang.String SenderNameOrDepartment) {
        this.mSenderNameOrDepartment = SenderNameOrDepartment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.senderNameOrDepartment);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.garritec.bean.Messages Message) {
        // One bit, 0x40, covers every value read from the message, so setting a Messages object,
        // even the same one, rereads all five of its getters.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setAvatarInitial(@Nullable java.lang.String AvatarInitial) {
        this.mAvatarInitial = AvatarInitial;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.avatarInitial);
        super.requestRebind();
    }
    @Override
    public void setReceiverAndDateTime(@Nullable java.lang.String ReceiverAndDateTime) {
        this.mReceiverAndDateTime = ReceiverAndDateTime;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.receiverAndDateTime);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the include observes lifecycle-aware data with the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        messageReferenceTags.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0 is handled. Any other id returns false, which means no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageReferenceTags((com.garritec.databinding.ItemsMessageReferenceTagsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageReferenceTags(com.garritec.databinding.ItemsMessageReferenceTagsBinding MessageReferenceTags, int fieldId) {
        // Only a whole-object change (BR._all) counts: it sets bit 0x1 and returns true. A change
        // to any single field of the include returns false here.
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
        // Snapshotting and clearing happen in one locked step. A setter that runs after this point
        // sets its bit again and causes another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one consistent set of
        // values even if a setter runs meanwhile.
        java.lang.Boolean isSentByCurrentUser = mIsSentByCurrentUser;
        java.lang.Boolean isTablet = mIsTablet;
        java.lang.Integer avatarColor = mAvatarColor;
        java.lang.Boolean isAnnouncement = mIsAnnouncement;
        java.lang.String senderNameOrDepartment = mSenderNameOrDepartment;
        com.garritec.bean.Messages message = mMessage;
        java.lang.String avatarInitial = mAvatarInitial;
        java.lang.String receiverAndDateTime = mReceiverAndDateTime;
        int isSentByCurrentUserViewGONEViewVISIBLE = 0;
        float isTabletDimenDimen_24dpDimenDimen_8dp = 0f;
        int isAnnouncementBoolean0x80ColorGray_b7b9bcColorBlack_43474E = 0;
        java.lang.String messageFaInboxOutMessageFaInboxIn = null;
        boolean messageIsArchived = false;
        java.lang.String messageContentType = null;
        java.lang.String messageLectureTitle = null;
        boolean isAnnouncementBoolean0x80 = false;
        java.lang.String messageFormattedQuestionIdMessageFormattedQuestionIdToString = null;
        java.lang.String messageChapterSubject = null;

        // Runs for bit 0x2 or a full rebind. safeUnbox turns null into false, so a null
        // isSentByCurrentUser leaves the buttons VISIBLE; true hides them with GONE, which also
        // frees their space in the layout.
        if ((dirtyFlags & 0x202L) != 0) {



                // read isSentByCurrentUser ? View.GONE : View.VISIBLE
                isSentByCurrentUserViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(isSentByCurrentUser)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null or false isTablet gives dimen_8dp, and true gives dimen_24dp. getDimension
        // returns pixels for the current display, and the same value is later used for both start
        // and end padding.
        if ((dirtyFlags & 0x204L) != 0) {



                // read isTablet ? @dimen/dimen_24dp : @dimen/dimen_8dp
                isTabletDimenDimen_24dpDimenDimen_8dp = ((androidx.databinding.ViewDataBinding.safeUnbox(isTablet)) ? (mboundView0.getResources().getDimension(R.dimen.dimen_24dp)) : (mboundView0.getResources().getDimension(R.dimen.dimen_8dp)));
        }
        // Null or false for isAnnouncement makes the reply button clickable with black_43474E
        // text. True makes it not clickable with gray_b7b9bc text. The colors are resolved through
        // the reply button's resources.
        if ((dirtyFlags & 0x210L) != 0) {



                // read !isAnnouncement
                isAnnouncementBoolean0x80 = !(androidx.databinding.ViewDataBinding.safeUnbox(isAnnouncement));


                if((dirtyFlags & 0x210L) != 0) {
                    if(isAnnouncementBoolean0x80) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read isAnnouncement ? @color/gray_b7b9bc : @color/black_43474E
                isAnnouncementBoolean0x80ColorGray_b7b9bcColorBlack_43474E = ((androidx.databinding.ViewDataBinding.safeUnbox(isAnnouncement)) ? (getColorFromResource(replyButton, R.color.gray_b7b9bc)) : (getColorFromResource(replyButton, R.color.black_43474E)));
        }
        if ((dirtyFlags & 0x240L) != 0) {

                // A null message keeps the defaults: messageIsArchived stays false, so the archive
                // button shows fa_inbox_in, and the four tag values stay null.
                if (message != null) {
                    // read message.isArchived()
                    messageIsArchived = message.isArchived();
                    // read message.getContentType()
                    messageContentType = message.getContentType();
                    // read message.getLectureTitle()
                    messageLectureTitle = message.getLectureTitle();
                    // read message.getFormattedQuestionId()
                    messageFormattedQuestionIdMessageFormattedQuestionIdToString = message.getFormattedQuestionId();
                    // read message.getChapterSubject()
                    messageChapterSubject = message.getChapterSubject();
                }


                if((dirtyFlags & 0x240L) != 0) {
                    if(messageIsArchived) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read message.isArchived() ? @string/fa_inbox_out : @string/fa_inbox_in
                messageFaInboxOutMessageFaInboxIn = messageIsArchived ? archiveUnarchiveButton.getResources().getString(R.string.fa_inbox_out) : archiveUnarchiveButton.getResources().getString(R.string.fa_inbox_in);
                // read (message.getFormattedQuestionId()) != (null) ? (message.getFormattedQuestionId()).toString() : (null)
                messageFormattedQuestionIdMessageFormattedQuestionIdToString = ((messageFormattedQuestionIdMessageFormattedQuestionIdToString) != (null)) ? (messageFormattedQuestionIdMessageFormattedQuestionIdToString.toString()) : (null);
        }
        // Uses the same 0x240 mask as the block that computed these values, so the button label
        // and all four tag values are always written together.
        if ((dirtyFlags & 0x240L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.archiveUnarchiveButton, messageFaInboxOutMessageFaInboxIn);
            this.messageReferenceTags.setLectureName(messageLectureTitle);
            this.messageReferenceTags.setQuestionId(messageFormattedQuestionIdMessageFormattedQuestionIdToString);
            this.messageReferenceTags.setSubjectName(messageChapterSubject);
            this.messageReferenceTags.setContentType(messageContentType);
        }
        // One visibility value drives all three buttons, so they are always shown or hidden
        // together.
        if ((dirtyFlags & 0x202L) != 0) {

            this.archiveUnarchiveButton.setVisibility(isSentByCurrentUserViewGONEViewVISIBLE);
            this.markAsUnreadButton.setVisibility(isSentByCurrentUserViewGONEViewVISIBLE);
            this.replyButton.setVisibility(isSentByCurrentUserViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, isTabletDimenDimen_24dpDimenDimen_8dp);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, isTabletDimenDimen_24dpDimenDimen_8dp);
        }
        // Bit 0x100 or a full rebind. A null string leaves the text view empty.
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageSentInfo, receiverAndDateTime);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            this.replyButton.setClickable(isAnnouncementBoolean0x80);
            this.replyButton.setTextColor(isAnnouncementBoolean0x80ColorGray_b7b9bcColorBlack_43474E);
        }
        // setBackgroundTintList exists only from API 21, so on older devices the avatar color is
        // never applied.
        if ((dirtyFlags & 0x208L) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.senderAvatar.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(avatarColor));
            }
        }
        if ((dirtyFlags & 0x280L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderAvatar, avatarInitial);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderName, senderNameOrDepartment);
        }
        // Runs the include's own pending bindings after the values above have been handed to it,
        // so its tags show this pass's message.
        executeBindingsOn(messageReferenceTags);
    }
    /* dirty flags:
        0x1L: messageReferenceTags
        0x2L .. 0x100L: the variables, in setter order
        0x200L: full rebind
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
