/*
 * Typed handle for one adapter_wiley_lesson_list row: it holds final references to the row's views
 * and its nested download-icons binding, plus seven bindable inputs describing a lesson. Callers
 * obtain an instance through inflate, to create a new row, or bind, to wrap a view already
 * inflated from that layout; both route through ViewDataBinding, which builds the concrete
 * subclass and calls the protected constructor with the views in a fixed order. Data flows in
 * through the abstract setters the subclass implements, and the getters return the protected
 * fields, which are null until assigned.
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

public abstract class AdapterWileyLessonListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout assessmentDetailsLayout;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView assessmentLabel;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView assessmentPercentageScored;
    @NonNull
    public final android.widget.ImageView assessmentStatsProgressbar;
    @NonNull
    public final android.view.View dividerLine;
    /**
     * A binding of an included layout rather than a plain view; the download icons are reached
     * through its own fields.
     */
    @NonNull
    public final DownloadIconsLayoutBinding downloadLayout;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView dummyDownloadLecture;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView expandCollapseIcon;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView flashcardQuizLabel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout flashcardQuizLayout;
    @NonNull
    public final android.widget.ProgressBar flashcardQuizProgressbar;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView lastViewed;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView lastViewedInteractive;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lectureDetailsLayout;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView lectureLabel;
    @NonNull
    public final android.widget.ProgressBar lectureProgressbar;
    /**
     * This binding only exposes the nested list; nothing here assigns an adapter or layout manager
     * to it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView lectureRecyclerview;
    @NonNull
    public final android.widget.LinearLayout lessonDetailsLayout;
    @NonNull
    public final android.widget.LinearLayout lessonInfoLayout;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView lessonName;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView lessonProgress;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView lockIcon;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView newTag;
    @NonNull
    public final android.widget.LinearLayout newTagInfoLayout;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView notes;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView playVideo;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView pointsScored;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView startAssessment;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView startFlashcardQuiz;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView topicProgress;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView totalAssessmentCount;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView totalFlashcardCount;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView totalTimeSpent;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView unitProgress;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView videoDuration;
    /**
     * Bindable inputs, protected so the subclass that implements the setters can assign them; as
     * object types, including the Boolean wrappers, they start as null, which is distinct from
     * false.
     */
    @Bindable
    protected java.lang.Boolean mIsShowPreviewTag;
    @Bindable
    protected java.lang.Boolean mHideLessonDetails;
    @Bindable
    protected com.garritec.bean.Lecture mDownloadableLectureObj;
    @Bindable
    protected com.garritec.bean.FlashcardStats mFlashcardStats;
    @Bindable
    protected com.garritec.bean.DistinctCount mMcqs;
    @Bindable
    protected java.lang.Boolean mIsActiveLesson;
    /**
     * The seven inputs are independent of each other, so nothing in this class requires setting
     * them in a particular order.
     */
    @Bindable
    protected com.garritec.bean.Syllabus mLesson;

    /**
     * Called by the concrete subclass with views looked up from the inflated row; parameters
     * follow the field order, and because many share the CustomTextView type, two swapped
     * arguments would compile yet wire the wrong views.
     */
    protected AdapterWileyLessonListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout assessmentDetailsLayout
        , com.garritec.customcontrol.customviews.CustomTextView assessmentLabel
        , com.garritec.customcontrol.customviews.CustomTextView assessmentPercentageScored
        , android.widget.ImageView assessmentStatsProgressbar
        , android.view.View dividerLine
        , DownloadIconsLayoutBinding downloadLayout
        , com.garritec.customcontrol.customviews.CustomTextView dummyDownloadLecture
        , com.garritec.customcontrol.customviews.CustomTextView expandCollapseIcon
        , com.garritec.customcontrol.customviews.CustomTextView flashcardQuizLabel
        , androidx.constraintlayout.widget.ConstraintLayout flashcardQuizLayout
        , android.widget.ProgressBar flashcardQuizProgressbar
        , com.garritec.customcontrol.customviews.CustomTextView lastViewed
        , com.garritec.customcontrol.customviews.CustomTextView lastViewedInteractive
        , androidx.constraintlayout.widget.ConstraintLayout lectureDetailsLayout
        , com.garritec.customcontrol.customviews.CustomTextView lectureLabel
        , android.widget.ProgressBar lectureProgressbar
        , androidx.recyclerview.widget.RecyclerView lectureRecyclerview
        , android.widget.LinearLayout lessonDetailsLayout
        , android.widget.LinearLayout lessonInfoLayout
        , com.garritec.customcontrol.customviews.CustomTextView lessonName
        , com.garritec.customcontrol.customviews.CustomTextView lessonProgress
        , com.garritec.customcontrol.customviews.CustomTextView lockIcon
        , com.garritec.customcontrol.customviews.CustomTextView newTag
        , android.widget.LinearLayout newTagInfoLayout
        , com.garritec.customcontrol.customviews.CustomTextView notes
        , com.garritec.customcontrol.customviews.CustomTextView playVideo
        , com.garritec.customcontrol.customviews.CustomTextView pointsScored
        , com.garritec.customcontrol.customviews.CustomTextView startAssessment
        , com.garritec.customcontrol.customviews.CustomTextView startFlashcardQuiz
        , com.garritec.customcontrol.customviews.CustomTextView topicProgress
        , com.garritec.customcontrol.customviews.CustomTextView totalAssessmentCount
        , com.garritec.customcontrol.customviews.CustomTextView totalFlashcardCount
        , com.garritec.customcontrol.customviews.CustomTextView totalTimeSpent
        , com.garritec.customcontrol.customviews.CustomTextView unitProgress
        , com.garritec.customcontrol.customviews.CustomTextView videoDuration
    ) {
        // Java requires the super call before the view fields are assigned; _localFieldCount tells
        // ViewDataBinding how many observable inputs the subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.assessmentDetailsLayout = assessmentDetailsLayout;
        this.assessmentLabel = assessmentLabel;
        this.assessmentPercentageScored = assessmentPercentageScored;
        this.assessmentStatsProgressbar = assessmentStatsProgressbar;
        this.dividerLine = dividerLine;
        this.downloadLayout = downloadLayout;
        this.dummyDownloadLecture = dummyDownloadLecture;
        this.expandCollapseIcon = expandCollapseIcon;
        this.flashcardQuizLabel = flashcardQuizLabel;
        this.flashcardQuizLayout = flashcardQuizLayout;
        this.flashcardQuizProgressbar = flashcardQuizProgressbar;
        this.lastViewed = lastViewed;
        this.lastViewedInteractive = lastViewedInteractive;
        this.lectureDetailsLayout = lectureDetailsLayout;
        this.lectureLabel = lectureLabel;
        this.lectureProgressbar = lectureProgressbar;
        this.lectureRecyclerview = lectureRecyclerview;
        this.lessonDetailsLayout = lessonDetailsLayout;
        this.lessonInfoLayout = lessonInfoLayout;
        this.lessonName = lessonName;
        this.lessonProgress = lessonProgress;
        this.lockIcon = lockIcon;
        this.newTag = newTag;
        this.newTagInfoLayout = newTagInfoLayout;
        this.notes = notes;
        this.playVideo = playVideo;
        this.pointsScored = pointsScored;
        this.startAssessment = startAssessment;
        this.startFlashcardQuiz = startFlashcardQuiz;
        this.topicProgress = topicProgress;
        this.totalAssessmentCount = totalAssessmentCount;
        this.totalFlashcardCount = totalFlashcardCount;
        this.totalTimeSpent = totalTimeSpent;
        this.unitProgress = unitProgress;
        this.videoDuration = videoDuration;
    }

    /**
     * Setters are abstract and implemented by the subclass; each pairs with a getter below, which
     * reads the protected field directly and does no work of its own.
     */
    public abstract void setIsShowPreviewTag(@Nullable java.lang.Boolean IsShowPreviewTag);

    @Nullable
    public java.lang.Boolean getIsShowPreviewTag() {
        return mIsShowPreviewTag;
    }

    public abstract void setHideLessonDetails(@Nullable java.lang.Boolean HideLessonDetails);

    @Nullable
    public java.lang.Boolean getHideLessonDetails() {
        return mHideLessonDetails;
    }

    public abstract void setDownloadableLectureObj(@Nullable com.garritec.bean.Lecture DownloadableLectureObj);

    @Nullable
    public com.garritec.bean.Lecture getDownloadableLectureObj() {
        return mDownloadableLectureObj;
    }

    public abstract void setFlashcardStats(@Nullable com.garritec.bean.FlashcardStats FlashcardStats);

    @Nullable
    public com.garritec.bean.FlashcardStats getFlashcardStats() {
        return mFlashcardStats;
    }

    /**
     * The getter hands back the same DistinctCount reference that was assigned, not a copy, so
     * changes to it are shared.
     */
    public abstract void setMcqs(@Nullable com.garritec.bean.DistinctCount Mcqs);

    @Nullable
    public com.garritec.bean.DistinctCount getMcqs() {
        return mMcqs;
    }

    public abstract void setIsActiveLesson(@Nullable java.lang.Boolean IsActiveLesson);

    @Nullable
    public java.lang.Boolean getIsActiveLesson() {
        return mIsActiveLesson;
    }

    /**
     * Syllabus input for the row; like the other setters it accepts null.
     */
    public abstract void setLesson(@Nullable com.garritec.bean.Syllabus Lesson);

    @Nullable
    public com.garritec.bean.Syllabus getLesson() {
        return mLesson;
    }

    /**
     * Inflates a new row using the app-wide default component from DataBindingUtil, which is null
     * unless one was registered with setDefaultComponent.
     */
    @NonNull
    public static AdapterWileyLessonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated because component is typed as Object; it passes the layout id so inflateInternal
     * can inflate and bind in one step. With attachToRoot false, root only supplies layout params,
     * which is what a RecyclerView row needs.
     */
    @NonNull
    @Deprecated
    public static AdapterWileyLessonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterWileyLessonListBinding>inflateInternal(inflater, R.layout.adapter_wiley_lesson_list, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no layout params from a container; the
     * overload taking root suits list rows better.
     */
    @NonNull
    public static AdapterWileyLessonListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterWileyLessonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and a false attach are fixed here, so this path never adds the view to any
        // parent.
        return ViewDataBinding.<AdapterWileyLessonListBinding>inflateInternal(inflater, R.layout.adapter_wiley_lesson_list, null, false, component);
    }
    /**
     * Wraps a view already inflated from adapter_wiley_lesson_list, using the default component.
     */
    @NonNull
    public static AdapterWileyLessonListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterWileyLessonListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding choose the matching binding class; the cast assumes
        // the view came from this layout.
        return (AdapterWileyLessonListBinding)bind(component, view, R.layout.adapter_wiley_lesson_list);
    }
}
