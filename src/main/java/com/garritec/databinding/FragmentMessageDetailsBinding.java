/*
 * Base type for the fragment_message_details binding, holding eight views and eight @Bindable
 * variables that describe one message and how it is shown. Each variable has an abstract setter
 * for a subclass to implement and a getter that returns the stored field. The static inflate and
 * bind overloads create a binding or attach one to a view. The overloads that take no component
 * delegate to the deprecated ones, passing DataBindingUtil.getDefaultComponent(). The views are
 * fixed at construction, so callers read them straight from the public fields.
 */
package com.garritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garritec.R;

public abstract class FragmentMessageDetailsBinding extends ViewDataBinding {
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView archiveUnarchiveButton;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView markAsUnreadButton;
    @NonNull
    public final android.webkit.WebView messageContent;
    /**
     * Holds the binding of an included layout rather than a view, so that layout's views and
     * variables are reached through this object.
     */
    @NonNull
    public final com.garritec.databinding.ItemsMessageReferenceTagsBinding messageReferenceTags;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView messageSentInfo;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView replyButton;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView senderAvatar;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView senderName;
    /**
     * The boxed Boolean, Integer and String variables start as null, and any expression reading
     * them sees null rather than false or 0.
     */
    @Bindable
    protected java.lang.Boolean mIsSentByCurrentUser;
    @Bindable
    protected java.lang.Boolean mIsTablet;
    @Bindable
    protected java.lang.Integer mAvatarColor;
    @Bindable
    protected java.lang.Boolean mIsAnnouncement;
    @Bindable
    protected java.lang.String mSenderNameOrDepartment;
    @Bindable
    protected com.garritec.bean.Messages mMessage;
    @Bindable
    protected java.lang.String mAvatarInitial;
    @Bindable
    protected java.lang.String mReceiverAndDateTime;

    /**
     * Each view parameter is stored once in its final field; _localFieldCount goes to
     * ViewDataBinding to size its observer table.
     */
    protected FragmentMessageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garritec.customcontrol.customviews.CustomTextView archiveUnarchiveButton
        , com.garritec.customcontrol.customviews.CustomTextView markAsUnreadButton
        , android.webkit.WebView messageContent
        , com.garritec.databinding.ItemsMessageReferenceTagsBinding messageReferenceTags
        , com.garritec.customcontrol.customviews.CustomTextView messageSentInfo
        , com.garritec.customcontrol.customviews.CustomTextView replyButton
        , com.garritec.customcontrol.customviews.CustomTextView senderAvatar
        , com.garritec.customcontrol.customviews.CustomTextView senderName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.archiveUnarchiveButton = archiveUnarchiveButton;
        this.markAsUnreadButton = markAsUnreadButton;
        this.messageContent = messageContent;
        this.messageReferenceTags = messageReferenceTags;
        this.messageSentInfo = messageSentInfo;
        this.replyButton = replyButton;
        this.senderAvatar = senderAvatar;
        this.senderName = senderName;
    }

    /**
     * Implemented by the concrete binding; getIsSentByCurrentUser returns whatever the last call
     * stored.
     */
    public abstract void setIsSentByCurrentUser(@Nullable java.lang.Boolean IsSentByCurrentUser);

    @Nullable
    public java.lang.Boolean getIsSentByCurrentUser() {
        // Returns null until setIsSentByCurrentUser has been called.
        return mIsSentByCurrentUser;
    }

    public abstract void setIsTablet(@Nullable java.lang.Boolean IsTablet);

    @Nullable
    public java.lang.Boolean getIsTablet() {
        return mIsTablet;
    }

    /**
     * The colour is a boxed Integer, so an unset value reads as null rather than 0.
     */
    public abstract void setAvatarColor(@Nullable java.lang.Integer AvatarColor);

    @Nullable
    public java.lang.Integer getAvatarColor() {
        return mAvatarColor;
    }

    public abstract void setIsAnnouncement(@Nullable java.lang.Boolean IsAnnouncement);

    @Nullable
    public java.lang.Boolean getIsAnnouncement() {
        return mIsAnnouncement;
    }

    public abstract void setSenderNameOrDepartment(@Nullable java.lang.String SenderNameOrDepartment);

    @Nullable
    public java.lang.String getSenderNameOrDepartment() {
        return mSenderNameOrDepartment;
    }

    /**
     * Replaces the whole Messages bean; this type offers no way to update a single field of it.
     */
    public abstract void setMessage(@Nullable com.garritec.bean.Messages Message);

    @Nullable
    public com.garritec.bean.Messages getMessage() {
        return mMessage;
    }

    public abstract void setAvatarInitial(@Nullable java.lang.String AvatarInitial);

    @Nullable
    public java.lang.String getAvatarInitial() {
        return mAvatarInitial;
    }

    public abstract void setReceiverAndDateTime(@Nullable java.lang.String ReceiverAndDateTime);

    @Nullable
    public java.lang.String getReceiverAndDateTime() {
        return mReceiverAndDateTime;
    }

    @NonNull
    public static FragmentMessageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMessageDetailsBinding>inflateInternal(inflater, R.layout.fragment_message_details, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMessageDetailsBinding>inflateInternal(inflater, R.layout.fragment_message_details, null, false, component);
    }
    @NonNull
    public static FragmentMessageDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessageDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMessageDetailsBinding)bind(component, view, R.layout.fragment_message_details);
    }
}
