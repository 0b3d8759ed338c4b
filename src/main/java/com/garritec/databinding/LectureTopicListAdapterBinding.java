/*
 * Abstract binding for lecture_topic_list_adapter that exposes six views of the row and four
 * bindable boolean states, with plain getters here and setters left to the subclass. The subclass
 * setters store a state, mark it dirty and request a rebind, and the views are then updated from
 * the stored values. Static inflate and bind overloads default the component through
 * DataBindingUtil and pass the layout id to the base factories.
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

/**
 * Binding for lecture_topic_list_adapter: a row of the topic list, either a chapter (name and
 * expand arrow) or a lecture (viewed mark, name and lock icon).
 */
public abstract class LectureTopicListAdapterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout chapterItemLayout;
    @NonNull
    public final android.view.View chapterItemSeparator;
    @NonNull
    public final android.widget.TextView chapterName;
    @NonNull
    public final android.widget.TextView lockLectureIcon;
    @NonNull
    public final android.widget.LinearLayout topicItemLayout;
    @NonNull
    public final android.widget.TextView topicName;
    /**
     * Read in executeBindings to choose the up or down arrow text on the chapter row.
     */
    @Bindable
    protected boolean mIsChapterExpanded;
    /**
     * Chooses the topic name colour: blue when true, black otherwise.
     */
    @Bindable
    protected boolean mIsCurrentPlayingVideo;
    /**
     * Decides whether the viewed mark is visible or merely invisible, which keeps its space in the
     * layout.
     */
    @Bindable
    protected boolean mIsLectureViewed;
    /**
     * Sets the lecture row's alpha to 0.5 when true and 1.0 otherwise.
     */
    @Bindable
    protected boolean mIsLectureLocked;

    protected LectureTopicListAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout chapterItemLayout
        , android.view.View chapterItemSeparator
        , android.widget.TextView chapterName
        , android.widget.TextView lockLectureIcon
        , android.widget.LinearLayout topicItemLayout
        , android.widget.TextView topicName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chapterItemLayout = chapterItemLayout;
        this.chapterItemSeparator = chapterItemSeparator;
        this.chapterName = chapterName;
        this.lockLectureIcon = lockLectureIcon;
        this.topicItemLayout = topicItemLayout;
        this.topicName = topicName;
    }

    /**
     * Left abstract so the implementation can flag the change and schedule a rebind. Assigning the
     * field directly would set no dirty bit, so the views would not change.
     */
    public abstract void setIsChapterExpanded(boolean IsChapterExpanded);

    /**
     * Returns the last stored value, which the views may not show yet if a rebind is still
     * pending.
     */
    public boolean getIsChapterExpanded() {
        return mIsChapterExpanded;
    }

    public abstract void setIsCurrentPlayingVideo(boolean IsCurrentPlayingVideo);

    public boolean getIsCurrentPlayingVideo() {
        return mIsCurrentPlayingVideo;
    }

    public abstract void setIsLectureViewed(boolean IsLectureViewed);

    public boolean getIsLectureViewed() {
        return mIsLectureViewed;
    }

    public abstract void setIsLectureLocked(boolean IsLectureLocked);

    public boolean getIsLectureLocked() {
        return mIsLectureLocked;
    }

    @NonNull
    public static LectureTopicListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LectureTopicListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the row is created with root's layout
        // parameters but not added to it.
        return ViewDataBinding.<LectureTopicListAdapterBinding>inflateInternal(inflater, R.layout.lecture_topic_list_adapter, root, attachToRoot, component);
    }
    @NonNull
    public static LectureTopicListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LectureTopicListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LectureTopicListAdapterBinding>inflateInternal(inflater, R.layout.lecture_topic_list_adapter, null, false, component);
    }
    @NonNull
    public static LectureTopicListAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LectureTopicListAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result is cast, so the view must have been inflated from
        // lecture_topic_list_adapter.
        return (LectureTopicListAdapterBinding)bind(component, view, R.layout.lecture_topic_list_adapter);
    }
}
