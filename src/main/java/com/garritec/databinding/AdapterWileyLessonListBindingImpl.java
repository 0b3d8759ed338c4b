/*
 * Binds one lesson row of a list: a Syllabus lesson, optional flashcard stats, MCQ counts, a
 * downloadable lecture and two flags become text, colors and visibility on the row's views and on
 * an included download-icons binding. Each setter stores its value, sets a bit in a dirty word and
 * schedules a rebind. executeBindings later snapshots and clears the dirty words under the
 * object's lock. It then derives the display values in a fixed order, where later steps read
 * branch bits set by earlier ones, and writes only the view groups whose bits are set. The
 * lesson's expanded ObservableBoolean and the included binding are observed as local fields 0 and
 * 1, so their changes set dirty bits too.
 */
package com.garritec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garritec.BR;
import com.garritec.R;
import com.garritec.adapters.CustomBindingAdapter;
import com.garritec.adapters.CustomBindingAdaptersKotlin;
import com.garritec.bean.DistinctCount;
import com.garritec.bean.FlashcardStats;
import com.garritec.bean.Lecture;
import com.garritec.bean.Syllabus;
import com.garritec.customcontrol.customviews.CustomTextView;
import com.garritec.util.CommonUtils;

import java.util.List;

/**
 * Fills in the view fields and m-prefixed variables declared by AdapterWileyLessonListBinding. The
 * binding state lives in those fields and in the two dirty words, and the dirty words are guarded
 * by synchronized(this).
 */
public class AdapterWileyLessonListBindingImpl extends AdapterWileyLessonListBinding  {

    /**
     * Describes the one included layout: the view in slot 9 hosts download_icons_layout, whose
     * binding lands in slot 22 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 23 to 35, for views that need a reference but have no bound
     * expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 36 is the total slot count and must match the count passed to mapBindings in the public
        // constructor; slot 0 holds the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(9, 
            new String[] {"download_icons_layout"},
            new int[] {22},
            new int[] {R.layout.download_icons_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unit_progress, 23);
        sViewsWithIds.put(R.id.topic_progress, 24);
        sViewsWithIds.put(R.id.lesson_info_layout, 25);
        sViewsWithIds.put(R.id.lecture_label, 26);
        sViewsWithIds.put(R.id.play_video, 27);
        sViewsWithIds.put(R.id.lecture_progressbar, 28);
        sViewsWithIds.put(R.id.assessment_label, 29);
        sViewsWithIds.put(R.id.dummy_download_lecture, 30);
        sViewsWithIds.put(R.id.start_assessment, 31);
        sViewsWithIds.put(R.id.flashcard_quiz_label, 32);
        sViewsWithIds.put(R.id.lock_icon, 33);
        sViewsWithIds.put(R.id.start_flashcard_quiz, 34);
        sViewsWithIds.put(R.id.flashcard_quiz_progressbar, 35);
    }
    /**
     * Root ConstraintLayout taken from slot 0; it is kept so its tag can be cleared during setup.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * mapBindings walks the inflated root once and fills a 36-slot Object array with the views it
     * finds by tag or id, plus the included binding. The private constructor then casts those
     * slots.
     */
    public AdapterWileyLessonListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private AdapterWileyLessonListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields: field 0 is the lesson's expanded flag
        // and field 1 the included download layout, matching the cases in onFieldChange. Each cast
        // reads the slot chosen by sIncludes, sViewsWithIds or the layout tags, so the argument
        // order must match the superclass constructor.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[13]
            , (CustomTextView) bindings[29]
            , (CustomTextView) bindings[16]
            , (ImageView) bindings[14]
            , (View) bindings[21]
            , (DownloadIconsLayoutBinding) bindings[22]
            , (CustomTextView) bindings[30]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[32]
            , (ConstraintLayout) bindings[18]
            , (ProgressBar) bindings[35]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[3]
            , (ConstraintLayout) bindings[9]
            , (CustomTextView) bindings[26]
            , (ProgressBar) bindings[28]
            , (RecyclerView) bindings[20]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[25]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[33]
            , (CustomTextView) bindings[5]
            , (LinearLayout) bindings[4]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[27]
            , (CustomTextView) bindings[17]
            , (CustomTextView) bindings[31]
            , (CustomTextView) bindings[34]
            , (CustomTextView) bindings[24]
            , (CustomTextView) bindings[15]
            , (CustomTextView) bindings[19]
            , (CustomTextView) bindings[12]
            , (CustomTextView) bindings[23]
            , (CustomTextView) bindings[11]
            );
        // mapBindings located these views by their layout tags, so each tag is cleared once its
        // view reference is stored.
        this.assessmentDetailsLayout.setTag(null);
        this.assessmentPercentageScored.setTag(null);
        this.assessmentStatsProgressbar.setTag(null);
        this.dividerLine.setTag(null);
        // Registers the included binding so its change notifications reach onChangeDownloadLayout
        // as local field 1.
        setContainedBinding(this.downloadLayout);
        this.expandCollapseIcon.setTag(null);
        this.flashcardQuizLayout.setTag(null);
        this.lastViewed.setTag(null);
        this.lastViewedInteractive.setTag(null);
        this.lectureDetailsLayout.setTag(null);
        this.lectureRecyclerview.setTag(null);
        this.lessonDetailsLayout.setTag(null);
        this.lessonName.setTag(null);
        this.lessonProgress.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newTag.setTag(null);
        this.newTagInfoLayout.setTag(null);
        this.notes.setTag(null);
        this.pointsScored.setTag(null);
        this.totalAssessmentCount.setTag(null);
        this.totalFlashcardCount.setTag(null);
        this.totalTimeSpent.setTag(null);
        this.videoDuration.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll must come last so the
        // first executeBindings runs against fully assigned fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x200 (flag 9) and clears the rest. Every top-level mask tested in
        // executeBindings, such as 0x304, 0x220 or 0x210, includes 0x200, so this one bit forces
        // every base computation and every view write.
        synchronized(this) {
                mDirtyFlags = 0x200L;
                mDirtyFlags_1 = 0x0L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately before
        // the rebind is scheduled.
        downloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while either dirty word is nonzero, or while the included binding
        // still has bindings to run; the lock is the same one the setters and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (downloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id and returns false for an unknown id, so callers can tell the
        // variable does not belong to this layout. A value of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.isShowPreviewTag == variableId) {
            setIsShowPreviewTag((Boolean) variable);
        }
        else if (BR.hideLessonDetails == variableId) {
            setHideLessonDetails((Boolean) variable);
        }
        else if (BR.downloadableLectureObj == variableId) {
            setDownloadableLectureObj((Lecture) variable);
        }
        else if (BR.flashcardStats == variableId) {
            setFlashcardStats((FlashcardStats) variable);
        }
        else if (BR.mcqs == variableId) {
            setMcqs((DistinctCount) variable);
        }
        else if (BR.isActiveLesson == variableId) {
            setIsActiveLesson((Boolean) variable);
        }
        else if (BR.lesson == variableId) {
            setLesson((Syllabus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * These setters follow one sequence: store the field, OR its bit into mDirtyFlags under the
     * lock, notify observers of this binding, then schedule executeBindings. Bit 0x4 feeds only
     * the preview and new-tag steps guarded by mask 0x304.
     */
    public void setIsShowPreviewTag(@Nullable Boolean IsShowPreviewTag) {
        this.mIsShowPreviewTag = IsShowPreviewTag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isShowPreviewTag);
        super.requestRebind();
    }
    /**
     * Bit 0x8 belongs to masks 0x309 and 0x349, so a change re-evaluates only the lesson-details
     * visibility.
     */
    public void setHideLessonDetails(@Nullable Boolean HideLessonDetails) {
        this.mHideLessonDetails = HideLessonDetails;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hideLessonDetails);
        super.requestRebind();
    }
    /**
     * Bit 0x10 reaches only mask 0x210, which hands the lecture to the included download layout.
     */
    public void setDownloadableLectureObj(@Nullable Lecture DownloadableLectureObj) {
        this.mDownloadableLectureObj = DownloadableLectureObj;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.downloadableLectureObj);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives mask 0x220: the flashcard layout visibility and the attempted-count text.
     */
    public void setFlashcardStats(@Nullable FlashcardStats FlashcardStats) {
        this.mFlashcardStats = FlashcardStats;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.flashcardStats);
        super.requestRebind();
    }
    /**
     * Bit 0x40 belongs to masks 0x240 and 0x340, so new counts re-run the assessment texts, the
     * score color and the progress icon.
     */
    public void setMcqs(@Nullable DistinctCount Mcqs) {
        this.mMcqs = Mcqs;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.mcqs);
        super.requestRebind();
    }
    public void setIsActiveLesson(@Nullable Boolean IsActiveLesson) {
        this.mIsActiveLesson = IsActiveLesson;
    }
    /**
     * Bit 0x100 appears in nearly every mask (0x300, 0x301, 0x304, 0x309, 0x340). Name, notes,
     * dates, lock state, expansion, tags and consumption all come from the lesson.
     */
    public void setLesson(@Nullable Syllabus Lesson) {
        this.mLesson = Lesson;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.lesson);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is forwarded to the included binding so both bindings follow one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        downloadLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLessonIsExpanded((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDownloadLayout((DownloadIconsLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, which is what an ObservableBoolean sends when it changes, sets
     * bit 0x1. That bit sits in masks 0x301 and 0x309, so only the arrow, the lecture list and the
     * details visibility are redone.
     */
    private boolean onChangeLessonIsExpanded(ObservableBoolean LessonIsExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 when the included binding reports a change to all of its fields; other field
     * ids return false and request no rebind.
     */
    private boolean onChangeDownloadLayout(DownloadIconsLayoutBinding DownloadLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Snapshots and clears both words in one locked step, so a setter called while views are
        // being written sets bits for the next pass instead of losing them. The variables are then
        // read into locals once, so the whole pass uses one consistent set of values.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        Boolean isShowPreviewTag = mIsShowPreviewTag;
        Boolean hideLessonDetails = mHideLessonDetails;
        Lecture downloadableLectureObj = mDownloadableLectureObj;
        FlashcardStats flashcardStats = mFlashcardStats;
        DistinctCount mcqs = mMcqs;
        Syllabus lesson = mLesson;

        boolean showPreviewTag = false;
        if ((dirtyFlags & 0x304L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset preview flag behaves as no
            // preview. False sets 0x5000010000000000 and bit 0x100 of the second word, which later
            // make the new/updated tag be computed from the lesson.
            showPreviewTag = ViewDataBinding.safeUnbox(isShowPreviewTag);
            if ((dirtyFlags & 0x304L) != 0) {
                if (showPreviewTag) {
                        dirtyFlags |= 0xa000020000000000L;
                        dirtyFlags_1 |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x5000010000000000L;
                        dirtyFlags_1 |= 0x100L;
                }
            }
        }

        boolean hasFlashcardStats = false;
        int flashcardQuizLayoutVisibility = 0;
        // Null stats give GONE and leave hasFlashcardStats false. Non-null stats set bit
        // 0x80000000, which the count-text step below tests.
        if ((dirtyFlags & 0x220L) != 0) {
            boolean flashcardStatsNull = flashcardStats == null;
            hasFlashcardStats = flashcardStats != null;
            if ((dirtyFlags & 0x220L) != 0) {
                dirtyFlags |= flashcardStatsNull ? 0x20000000000000L : 0x10000000000000L;
            }
            if ((dirtyFlags & 0x220L) != 0) {
                if (hasFlashcardStats) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            flashcardQuizLayoutVisibility = flashcardStatsNull ? View.GONE : View.VISIBLE;
        }

        boolean hasMcqs = false;
        int assessmentDetailsLayoutVisibility = 0;
        // Present MCQs set 0x802008000002000, which requests all four assessment values: count
        // text 0x800000000000000, percentage 0x2000000000000, test record 0x8000000000 and points
        // 0x2000. Null MCQs set the complementary bits, and the texts later become empty.
        if ((dirtyFlags & 0x240L) != 0) {
            boolean mcqsNull = mcqs == null;
            hasMcqs = mcqs != null;
            if ((dirtyFlags & 0x240L) != 0) {
                dirtyFlags_1 |= mcqsNull ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x240L) != 0) {
                if (hasMcqs) {
                        dirtyFlags |= 0x802008000002000L;
                }
                else {
                        dirtyFlags |= 0x401004000001000L;
                }
            }
            assessmentDetailsLayoutVisibility = mcqsNull ? View.GONE : View.VISIBLE;
        }

        String lessonProgressIcon = null;
        boolean lessonNotFinished = false;
        boolean lessonExpanded = false;
        int downloadLayoutVisibility = 0;
        String viewedText = null;
        String expandCollapseIconText = null;
        int dividerLineVisibility = 0;
        List<Syllabus> lessonSyllabusList = null;
        int notesVisibility = 0;
        int lastViewedVisibility = 0;
        String lessonNameText = null;
        boolean lastViewedDateEmpty = false;
        String lastViewedInteractiveText = null;
        boolean hasSyllabusList = false;
        int ebookOnlyVisibility = 0;
        // 0x349 covers every lesson-derived value. The inner masks split it, so a change to only
        // the expanded flag (0x1) or only the hide flag (0x8) skips re-reading name, notes and
        // dates.
        if ((dirtyFlags & 0x349L) != 0) {
            if ((dirtyFlags & 0x300L) != 0) {
                boolean hasOnlyEbook = false;
                String lastViewedLectureDate = null;
                String userNotes = null;
                boolean locked = false;
                // A null lesson leaves every value at its default (no name, not ebook-only, not
                // locked, empty date, notes and list). The row then shows the download layout and
                // the divider and hides the notes and last-viewed views.
                if (lesson != null) {
                    lessonNameText = lesson.getName();
                    hasOnlyEbook = lesson.hasOnlyEbook();
                    lastViewedLectureDate = lesson.getLastViewedLectureDate();
                    userNotes = lesson.getUserNotes();
                    lessonSyllabusList = lesson.getSyllabusList();
                    locked = lesson.isLocked();
                }
                if ((dirtyFlags & 0x300L) != 0) {
                    dirtyFlags |= hasOnlyEbook ? 0x800000000L : 0x400000000L;
                }
                // ebook-only lessons keep the space of the time fields but hide them
                ebookOnlyVisibility = hasOnlyEbook ? View.INVISIBLE : View.VISIBLE;
                // When the date is empty, lastViewed becomes GONE below, so its concatenated text
                // is not shown in that case.
                lastViewedDateEmpty = CommonUtils.isNullOrEmpty(lastViewedLectureDate);
                viewedText = "Viewed: " + lastViewedLectureDate;
                lastViewedInteractiveText = "Last Viewed: " + lastViewedLectureDate;
                boolean userNotesEmpty = CommonUtils.isNullOrEmpty(userNotes);
                boolean syllabusListEmpty = CommonUtils.isNullOrEmpty(lessonSyllabusList);
                boolean unlocked = !locked;
                if ((dirtyFlags & 0x300L) != 0) {
                    dirtyFlags |= lastViewedDateEmpty ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x300L) != 0) {
                    dirtyFlags |= syllabusListEmpty ? 0x20000000L : 0x10000000L;
                }
                if ((dirtyFlags & 0x300L) != 0) {
                    dirtyFlags |= unlocked ? 0x200000000L : 0x100000000L;
                }
                lastViewedVisibility = lastViewedDateEmpty ? View.GONE : View.VISIBLE;
                boolean hasUserNotes = !userNotesEmpty;
                // Divider and lecture list are complements: an empty syllabus list shows the
                // divider, and a non-empty one hides it and lets the list appear once the row is
                // expanded.
                dividerLineVisibility = syllabusListEmpty ? View.VISIBLE : View.GONE;
                hasSyllabusList = !syllabusListEmpty;
                // A locked lesson hides the whole download-icons layout; an unlocked lesson shows
                // it.
                downloadLayoutVisibility = unlocked ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x300L) != 0) {
                    dirtyFlags_1 |= hasUserNotes ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0x300L) != 0) {
                    if (hasSyllabusList) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                notesVisibility = hasUserNotes ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                // A null lesson counts as not finished. The second-word bit 0x2000 then lets
                // lectureConsumptionHigh be read from the lesson inside the tag step.
                lessonNotFinished = !(lesson != null ? lesson.isFinished() : false);
                if ((dirtyFlags & 0x340L) != 0) {
                    if (lessonNotFinished) {
                            dirtyFlags_1 |= 0x2000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x1000L;
                    }
                }
            }
            // Runs for the expand bit (0x1), the hide-details bit (0x8), the lesson bit and full
            // invalidation.
            if ((dirtyFlags & 0x309L) != 0) {
                ObservableBoolean expanded = null;
                if (lesson != null) {
                    expanded = lesson.isExpanded();
                }
                // Moves the local-field-0 observation to this lesson's ObservableBoolean, or drops
                // it when none, so a later toggle arrives through onChangeLessonIsExpanded without
                // setLesson being called again.
                updateRegistration(0, expanded);
                if (expanded != null) {
                    // A missing observable reads as collapsed.
                    lessonExpanded = expanded.get();
                }
                if ((dirtyFlags & 0x301L) != 0) {
                    // Expanded also sets bit 0x8000 of the second word, which re-checks the
                    // syllabus list inside the tag step. hasSyllabusList is then current even when
                    // only the expand bit was dirty.
                    if (lessonExpanded) {
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags_1 |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags_1 |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x309L) != 0) {
                    // 0x80000000000000 is set only when expanded and asks for hideLessonDetails to
                    // be read just below.
                    if (lessonExpanded) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
                if ((dirtyFlags & 0x301L) != 0) {
                    // Arrow glyph comes from a string resource: fa_up_arrow when expanded,
                    // fa_down_arrow when collapsed.
                    if (lessonExpanded) {
                        expandCollapseIconText = expandCollapseIcon.getResources().getString(R.string.fa_up_arrow);
                    }
                    else {
                        expandCollapseIconText = expandCollapseIcon.getResources().getString(R.string.fa_down_arrow);
                    }
                }
            }
        }

        boolean showLessonDetails = false;
        if ((dirtyFlags & 0x80000000000000L) != 0) {
            // A null hideLessonDetails unboxes to false, so an expanded row shows its details by
            // default.
            showLessonDetails = !ViewDataBinding.safeUnbox(hideLessonDetails);
        }

        String totalFlashcardCountText = null;
        if ((dirtyFlags & 0x80000000L) != 0) {
            int newCount = 0;
            int totalCount = 0;
            if (flashcardStats != null) {
                newCount = flashcardStats.getNewCount();
                totalCount = flashcardStats.getTotalCount();
            }
            // Attempted count is total minus new. Example: total 20 and new 5 give "15 / 20
            // Attempted". Missing stats are handled later by an empty string.
            totalFlashcardCountText = (totalCount - newCount) + " / " + totalCount + " Attempted";
        }

        // These bits are set only when preview is off; they ask for the new/updated tag values
        // from the lesson.
        long newTagFlags = dirtyFlags & 0x5000010000000000L;
        boolean showNewTag;
        int newTagBackgroundColor;
        boolean lectureConsumptionHigh;
        String newTagText;
        int newTagTextColor;
        // This step also hosts lecture consumption (second-word 0x2000) and the syllabus re-check
        // (0x8000). It is entered when any of those bits, 0x100 or the tag bits are set, and each
        // value keeps its default otherwise.
        if (newTagFlags == 0 && (dirtyFlags_1 & 0xa100L) == 0) {
            newTagText = null;
            showNewTag = false;
            newTagTextColor = 0;
            newTagBackgroundColor = 0;
            lectureConsumptionHigh = false;
        }
        else {
            if (newTagFlags == 0 && (dirtyFlags_1 & 0x100L) == 0) {
                newTagText = null;
                showNewTag = false;
                newTagTextColor = 0;
                newTagBackgroundColor = 0;
            }
            else {
                Boolean lessonNewTag = null;
                if (lesson != null) {
                    // isNewTag() yields a Boolean. A null value unboxes to false for colors and
                    // text, but it also leaves showNewTag false below, so a null value hides the
                    // tag while false shows it as updated.
                    lessonNewTag = lesson.isNewTag();
                }
                if ((dirtyFlags & 0x5000000000000000L) == 0 && (dirtyFlags_1 & 0x100L) == 0) {
                    newTagText = null;
                    newTagTextColor = 0;
                    newTagBackgroundColor = 0;
                }
                else {
                    // true gives an orange background, yellow text and new_string; false gives a
                    // blue background, blue text and updated.
                    boolean isNewTag = ViewDataBinding.safeUnbox(lessonNewTag);
                    if ((dirtyFlags & 0x1000000000000000L) != 0) {
                        dirtyFlags |= isNewTag ? 0x80000000000L : 0x40000000000L;
                    }
                    if ((dirtyFlags_1 & 0x100L) != 0) {
                        dirtyFlags |= isNewTag ? 0x200000000000L : 0x100000000000L;
                    }
                    boolean newTagTextPending = (dirtyFlags & 0x4000000000000000L) != 0;
                    if (newTagTextPending) {
                        dirtyFlags_1 |= isNewTag ? 0x8L : 0x4L;
                    }
                    if ((dirtyFlags & 0x1000000000000000L) != 0) {
                        newTagBackgroundColor = getColorFromResource(this.newTag,
                                isNewTag ? R.color.orange_fff5cc : R.color.blue_eaf1ff);
                    }
                    else {
                        newTagBackgroundColor = 0;
                    }
                    if ((dirtyFlags_1 & 0x100L) != 0) {
                        if (isNewTag) {
                            newTagTextColor = getColorFromResource(this.newTag, R.color.light_yellow_e6ba00);
                        }
                        else {
                            newTagTextColor = getColorFromResource(this.newTag, R.color.blue_0079d2);
                        }
                    }
                    else {
                        newTagTextColor = 0;
                    }
                    if (newTagTextPending) {
                        newTagText = this.newTag.getResources().getString(isNewTag ? R.string.new_string : R.string.updated);
                    }
                    else {
                        newTagText = null;
                    }
                }
                if ((dirtyFlags & 0x10000000000L) != 0) {
                    // Outside preview, the tag shows whenever the lesson's new-tag value is
                    // non-null.
                    showNewTag = lessonNewTag != null;
                }
                else {
                    showNewTag = false;
                }
            }
            if ((dirtyFlags_1 & 0x2000L) != 0 && lesson != null) {
                // Read only while the lesson is unfinished; finished lessons keep false.
                lectureConsumptionHigh = lesson.isLectureConsumptionHigh();
            }
            else {
                lectureConsumptionHigh = false;
            }
            if ((dirtyFlags_1 & 0x8000L) != 0) {
                // Recomputes the list check when expanded, falling back to the local copy when the
                // lesson is null. The lecture list and the interactive last-viewed view then use a
                // current value.
                boolean syllabusListEmpty = CommonUtils.isNullOrEmpty(lesson != null ? lesson.getSyllabusList() : lessonSyllabusList);
                if ((dirtyFlags & 0x300L) != 0) {
                    dirtyFlags |= syllabusListEmpty ? 0x20000000L : 0x10000000L;
                }
                hasSyllabusList = !syllabusListEmpty;
                if ((dirtyFlags & 0x300L) != 0) {
                    if (hasSyllabusList) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }

        // Without flashcard stats the count text becomes an empty string. When mask 0x220 is clean
        // the text stays null, and the text view is then not written at all.
        if ((dirtyFlags & 0x220L) != 0) {
            if (!hasFlashcardStats) {
                totalFlashcardCountText = "";
            }
        }
        else {
            totalFlashcardCountText = null;
        }

        // the preview tag overrides the new/updated tag
        int newTagInfoLayoutVisibility;
        // With preview on, the tag is forced visible with a pink background, preview text and
        // purple text color whatever the lesson's new-tag value. newTagInfoLayout visibility then
        // follows the final showNewTag.
        if ((dirtyFlags & 0x304L) != 0) {
            if (showPreviewTag) {
                showNewTag = true;
            }
            if (showPreviewTag) {
                newTagBackgroundColor = getColorFromResource(this.newTag, R.color.pink_FFD6F8);
            }
            if (showPreviewTag) {
                newTagText = this.newTag.getResources().getString(R.string.preview);
            }
            if (showPreviewTag) {
                newTagTextColor = getColorFromResource(this.newTag, R.color.purple_884588);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                dirtyFlags |= showNewTag ? 0x800L : 0x400L;
            }
            newTagInfoLayoutVisibility = showNewTag ? View.VISIBLE : View.GONE;
        }
        else {
            // These defaults are never pushed, because the tag views are written only under the
            // same 0x304 mask.
            newTagText = null;
            newTagInfoLayoutVisibility = 0;
            newTagTextColor = 0;
            newTagBackgroundColor = 0;
        }

        int lessonDetailsLayoutVisibility = 0;
        if ((dirtyFlags & 0x309L) != 0) {
            // Details show only when the row is expanded and hideLessonDetails is not true.
            // Collapsing forces false even though the flag was not read.
            if (!lessonExpanded) {
                showLessonDetails = false;
            }
            if ((dirtyFlags & 0x309L) != 0) {
                dirtyFlags_1 |= showLessonDetails ? 0x800L : 0x400L;
            }
            lessonDetailsLayoutVisibility = showLessonDetails ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x340L) != 0) {
            // A finished lesson forces lectureConsumptionHigh to false. True sets
            // 0x200000000000000, which re-derives hasMcqs below.
            if (!lessonNotFinished) {
                lectureConsumptionHigh = false;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                dirtyFlags |= lectureConsumptionHigh ? 0x200000000000000L : 0x100000000000000L;
            }
        }
        else {
            lectureConsumptionHigh = false;
        }

        int lectureRecyclerviewVisibility = 0;
        if ((dirtyFlags & 0x301L) != 0) {
            // The lecture list needs expansion and a non-empty syllabus list. Example: expanded
            // with three entries gives VISIBLE; collapsed gives GONE regardless of the list.
            boolean showLectures = lessonExpanded ? hasSyllabusList : false;
            if ((dirtyFlags & 0x301L) != 0) {
                dirtyFlags |= showLectures ? 0x8000000000000L : 0x4000000000000L;
            }
            lectureRecyclerviewVisibility = showLectures ? View.VISIBLE : View.GONE;
        }

        // When only the lesson changed, the MCQ step near the top was skipped and hasMcqs is still
        // false. This recomputes it from mcqs, so the assessment result does not depend on which
        // variable changed.
        if ((dirtyFlags & 0x200000000000000L) != 0) {
            hasMcqs = mcqs != null;
            if ((dirtyFlags & 0x240L) != 0) {
                if (hasMcqs) {
                        dirtyFlags |= 0x802008000002000L;
                }
                else {
                        dirtyFlags |= 0x401004000001000L;
                }
            }
        }

        boolean showLastViewedInteractive = false;
        // The interactive last-viewed view needs both a non-empty list and a non-empty date.
        // Example: a date with an empty list gives GONE here while plain lastViewed stays VISIBLE.
        if ((dirtyFlags & 0x8000L) != 0) {
            showLastViewedInteractive = !lastViewedDateEmpty;
        }
        int lastViewedInteractiveVisibility = 0;
        if ((dirtyFlags & 0x300L) != 0) {
            if (!hasSyllabusList) {
                showLastViewedInteractive = false;
            }
            if ((dirtyFlags & 0x300L) != 0) {
                dirtyFlags |= showLastViewedInteractive ? 0x80000L : 0x40000L;
            }
            lastViewedInteractiveVisibility = showLastViewedInteractive ? View.VISIBLE : View.GONE;
        }

        boolean showAssessmentResult = false;
        if ((dirtyFlags & 0x340L) != 0) {
            // The result is shown only for an unfinished lesson with high consumption and present
            // MCQs. Second-word bit 0x2 then asks for the test-record check below.
            showAssessmentResult = lectureConsumptionHigh ? hasMcqs : false;
            if ((dirtyFlags & 0x340L) != 0) {
                if (showAssessmentResult) {
                        dirtyFlags_1 |= 0x2L;
                }
                else {
                        dirtyFlags_1 |= 0x1L;
                }
            }
        }

        String totalAssessmentCountText;
        String pointsScoredText;
        String percentageScoredText;
        boolean hasTestRecord;
        int percentageScoredValue;
        // Nothing in the assessment values is requested, so each one keeps its default.
        if ((dirtyFlags & 0x802008000002000L) == 0 && (dirtyFlags_1 & 0x2L) == 0) {
            totalAssessmentCountText = null;
            pointsScoredText = null;
            percentageScoredText = null;
            hasTestRecord = false;
            percentageScoredValue = 0;
        }
        else {
            if ((dirtyFlags & 0x800000000000000L) != 0) {
                int totalCount = 0;
                int attemptedCount = 0;
                int distinctCorrectCount = 0;
                if (mcqs != null) {
                    distinctCorrectCount = mcqs.getDistinctCorrectCount();
                    totalCount = mcqs.getTotalCount();
                    attemptedCount = mcqs.getAttemptedCount();
                }
                // Example: 7 correct, 10 attempted and 12 total give "7 Correct / 10 Attempted of
                // 12".
                totalAssessmentCountText = distinctCorrectCount + " Correct / " + attemptedCount + " Attempted of " + totalCount;
            }
            else {
                totalAssessmentCountText = null;
            }
            // A test record exists only with non-null MCQs and a record id above zero; an id of 0
            // or below counts as none.
            if (((dirtyFlags & 0x8000000000L) == 0 && (dirtyFlags_1 & 0x2L) == 0) || mcqs == null
                    || mcqs.getTestRecordId() <= 0) {
                hasTestRecord = false;
            }
            else {
                hasTestRecord = true;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                int weightScored = 0;
                int totalScore = 0;
                if (mcqs != null) {
                    weightScored = mcqs.getWeightScored();
                    totalScore = mcqs.getTotalScore();
                }
                // Example: weight 8 and total score 10 give "8 / 10 Points | ".
                pointsScoredText = weightScored + " / " + totalScore + " Points | ";
            }
            else {
                pointsScoredText = null;
            }
            if ((dirtyFlags & 0x2000000000000L) != 0) {
                if (mcqs != null) {
                    percentageScoredValue = mcqs.getPercentageScored();
                }
                else {
                    percentageScoredValue = 0;
                }
                // Example: 64 gives "64%". percentageScoredValue is also kept as the fallback for
                // the low-score icon check.
                percentageScoredText = percentageScoredValue + "%";
            }
            else {
                percentageScoredText = null;
                percentageScoredValue = 0;
            }
        }

        boolean showScoreColor;
        // Without MCQs, points and percentage become empty and the count text a single space.
        // Score coloring needs both MCQs and a test record and sets 0x20000 or 0x10000, which the
        // color steps below test, so this step must run before them.
        if ((dirtyFlags & 0x240L) != 0) {
            if (!hasMcqs) {
                pointsScoredText = "";
            }
            showScoreColor = hasMcqs ? hasTestRecord : false;
            if (!hasMcqs) {
                percentageScoredText = "";
            }
            if (!hasMcqs) {
                totalAssessmentCountText = " ";
            }
            if ((dirtyFlags & 0x240L) != 0) {
                if (showScoreColor) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        else {
            totalAssessmentCountText = null;
            pointsScoredText = null;
            percentageScoredText = null;
            showScoreColor = false;
        }

        if ((dirtyFlags & 0x340L) != 0) {
            // From here hasTestRecord stays true only while the assessment result is shown. Its
            // bit 0x800000 enables the low-score icon check.
            if (!showAssessmentResult) {
                hasTestRecord = false;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                dirtyFlags |= hasTestRecord ? 0x800000L : 0x400000L;
            }
        }
        else {
            hasTestRecord = false;
        }

        int percentageScored = 0;
        boolean lowScore = false;
        boolean lowScoreIcon = false;
        // Below 35 percent counts as low: lowScore selects the red text color and lowScoreIcon the
        // solid icon.
        if ((dirtyFlags & 0x820000L) != 0) {
            if ((dirtyFlags & 0x20000L) != 0) {
                if (mcqs != null) {
                    percentageScored = mcqs.getPercentageScored();
                }
                lowScore = percentageScored < 35;
                if ((dirtyFlags & 0x20000L) != 0) {
                    dirtyFlags |= lowScore ? 0x2000000L : 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x800000L) != 0 && (mcqs != null ? mcqs.getPercentageScored() : percentageScoredValue) < 35) {
                lowScoreIcon = true;
            }
        }

        // fa_solid is chosen only for a shown test record under 35 percent, otherwise fa_regular.
        // Example: unfinished lesson, high consumption, MCQs with record id 3 at 20 percent gives
        // fa_solid; at 40 percent it gives fa_regular.
        if ((dirtyFlags & 0x340L) != 0) {
            if (!hasTestRecord) {
                lowScoreIcon = false;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                dirtyFlags |= lowScoreIcon ? 0x8000000L : 0x4000000L;
            }
            lessonProgressIcon = lessonProgress.getResources().getString(lowScoreIcon ? R.string.fa_solid : R.string.fa_regular);
        }

        // The score color is chosen in three overriding steps: under 80 gives yellow and 80 or
        // more green, under 35 then gives red, and no score coloring gives the neutral capsule
        // color. Example: 50 gives yellow, 90 green, 20 red.
        int assessmentPercentageScoredColor;
        if ((dirtyFlags & 0x1000000L) != 0) {
            boolean belowPassMark = percentageScored < 80;
            if ((dirtyFlags & 0x1000000L) != 0) {
                dirtyFlags |= belowPassMark ? 0x800000000000L : 0x400000000000L;
            }
            assessmentPercentageScoredColor = getColorFromResource(assessmentPercentageScored,
                    belowPassMark ? R.color.light_yellow_e6ba00 : R.color.green_81c573);
        }
        else {
            assessmentPercentageScoredColor = 0;
        }
        // With score coloring off, bit 0x20000 is clear, so the color resets to 0 here and the
        // next step replaces it with the capsule color.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (lowScore) {
                assessmentPercentageScoredColor = getColorFromResource(assessmentPercentageScored, R.color.light_red_c57373);
            }
        }
        else {
            assessmentPercentageScoredColor = 0;
        }
        if ((dirtyFlags & 0x240L) != 0) {
            if (!showScoreColor) {
                assessmentPercentageScoredColor = getColorFromResource(assessmentPercentageScored,
                        R.color.perform_data_row_capsule_text);
            }
        }
        else {
            assessmentPercentageScoredColor = 0;
        }

        // Each view group is written under the same mask as its computation, so a view is touched
        // only when its inputs were dirty.
        if ((dirtyFlags & 0x240L) != 0) {
            this.assessmentDetailsLayout.setVisibility(assessmentDetailsLayoutVisibility);
            this.assessmentPercentageScored.setTextColor(assessmentPercentageScoredColor);
            TextViewBindingAdapter.setText(this.assessmentPercentageScored, percentageScoredText);
            TextViewBindingAdapter.setText(this.pointsScored, pointsScoredText);
            TextViewBindingAdapter.setText(this.totalAssessmentCount, totalAssessmentCountText);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Sets the performance bar image from the whole lesson through the Kotlin binding
            // adapter.
            CustomBindingAdaptersKotlin.setPerformanceBarImageView(this.assessmentStatsProgressbar, lesson);
            this.dividerLine.setVisibility(dividerLineVisibility);
            // This visibility goes on the included layout's root view.
            this.downloadLayout.getRoot().setVisibility(downloadLayoutVisibility);
            TextViewBindingAdapter.setText(this.lastViewed, viewedText);
            this.lastViewed.setVisibility(lastViewedVisibility);
            TextViewBindingAdapter.setText(this.lastViewedInteractive, lastViewedInteractiveText);
            this.lastViewedInteractive.setVisibility(lastViewedInteractiveVisibility);
            TextViewBindingAdapter.setText(this.lessonName, lessonNameText);
            this.notes.setVisibility(notesVisibility);
            this.totalTimeSpent.setVisibility(ebookOnlyVisibility);
            this.videoDuration.setVisibility(ebookOnlyVisibility);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // The lecture goes to the included binding, whose views update when executeBindingsOn
            // runs at the end.
            this.downloadLayout.setLecture(downloadableLectureObj);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.expandCollapseIcon, expandCollapseIconText);
            this.lectureRecyclerview.setVisibility(lectureRecyclerviewVisibility);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.flashcardQuizLayout.setVisibility(flashcardQuizLayoutVisibility);
            TextViewBindingAdapter.setText(this.totalFlashcardCount, totalFlashcardCountText);
        }
        if ((dirtyFlags & 0x309L) != 0) {
            this.lessonDetailsLayout.setVisibility(lessonDetailsLayoutVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            CustomBindingAdapter.setFontTypeface(this.lessonProgress, lessonProgressIcon);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Converters wraps the color int in a drawable before it is set as the tag background.
            ViewBindingAdapter.setBackground(this.newTag, Converters.convertColorToDrawable(newTagBackgroundColor));
            TextViewBindingAdapter.setText(this.newTag, newTagText);
            this.newTag.setTextColor(newTagTextColor);
            this.newTagInfoLayout.setVisibility(newTagInfoLayoutVisibility);
        }
        // Runs the included binding's own pending bindings after this row's values, including the
        // lecture set above.
        executeBindingsOn(downloadLayout);
    }
    /**
     * Both words start with every bit set, and the constructor's invalidateAll narrows them to bit
     * 0x200. The setters and field-change handlers set only the low bits listed in the flag
     * mapping. Higher bits are branch markers that a pass sets on its local copies.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second word holds only per-pass branch bits. invalidateAll and each executeBindings snapshot
     * reset it to zero.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lesson.isExpanded()
        flag 1 (0x2L): downloadLayout
        flag 2 (0x4L): isShowPreviewTag
        flag 3 (0x8L): hideLessonDetails
        flag 4 (0x10L): downloadableLectureObj
        flag 5 (0x20L): flashcardStats
        flag 6 (0x40L): mcqs
        flag 8 (0x100L): lesson
        flag 9 (0x200L): null
    flag mapping end*/
}
