/*
 * Models one node of a syllabus tree read through Gson, where syllabusList holds child nodes and
 * the @Transient fields hold screen and download state that is not serialized. Progress values are
 * derived rather than stored. Video length and playback position are summed over web-video files,
 * and their ratio decides whether a lecture counts as consumed. That result is combined with the
 * MCQ state of the assessment node, which is either this node or its single assessment child, to
 * decide completion. fetchDownloadableLectureObject builds a Lecture from these fields once and
 * caches it.
 */
package com.garritec.bean

import androidx.databinding.ObservableBoolean
import com.google.gson.annotations.SerializedName
import com.garritec.util.CommonUtils
import com.garritec.util.DateTimeUtils
import com.garritec.util.QbankEnums

/**
 * Represents a syllabus with various properties such as content type, lesson information, and lecture details.
 */
data class Syllabus(
    val contentId: Int = 0,

    val contentTypeId: Int = 0,

    var dateLastViewed: String? = null,

    val id: Int = 0,

    var isFinished: Boolean = false,

    val isLocked: Boolean = false,

    var name: String? = null,

    val sequenceId: Int = 0,

    val syllabusId: Int = 0,

    var syllabusList: List<Syllabus>? = null,

    val questionModes: QuestionModes? = null,

    @SerializedName("fileList")
    var lectureFileList: List<LectureFileDetails>? = null,

    var userNotes: String? = null,

    var totalTimeSpentInSeconds: Long = 0,

    val questionTargetTypeId: Int = 0,

    val isNewTag: Boolean? = null,

    var totalLessonsCount: Int = 0,

    var completedLessonsCount: Int = 0,

    var totalFlashcardQuizzesCount: Int = 0,

    var completedFlashcardQuizzesCount: Int = 0,

    var maxQuestionsAllowed: Int = 0,

    var isShownTestKnowledgePopUp: Boolean = false,

    val restrictions: Restrictions? = null,

    val isVideoAvailable: Boolean = false,

    val flashcardStats: FlashcardStats? = null,

    @Transient
    val isExpanded: ObservableBoolean = ObservableBoolean(false),

    @Transient
    var isDownloaded: Boolean = false,

    @Transient
    var lectureList: List<Lecture> = emptyList(),

    @Transient
    var downloadableLectureObject: Lecture? = null,

    @Transient
    var isActiveSyllabus: Boolean = false,

    @Transient
    var handoutPath: String? = null,

    @Transient
    var originalIndex: Int = 0
): Cloneable{

    /**
     * Object.clone gives a shallow copy, so the clone shares its lists, file details and the
     * isExpanded ObservableBoolean with the original.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * This node's own non-blank date wins only if the formatter returns non-null; otherwise the
     * first child with a non-blank date is formatted instead.
     */
    fun getLastViewedLectureDate(): String? {

        dateLastViewed?.takeIf {
            it.isNotBlank()
        }?.let {

            DateTimeUtils.displayMonthDateYearDateTimeFormat(it)?.let { result ->
                return result
            }
        }

        return syllabusList?.firstOrNull {
            !it.dateLastViewed.isNullOrBlank()
        }?.let { unit ->
            DateTimeUtils.displayMonthDateYearDateTimeFormat(unit.dateLastViewed)
        }
    }

    /**
     * Only web-video files are summed, and a null file list yields 0.0.
     */
    val lectureLength: Double get() {
        return lectureFileList?.let { lectureFileDetailsList ->
            lectureFileDetailsList
                .filter { lectureFileDetails: LectureFileDetails -> lectureFileDetails.typeId == QbankEnums.LectureFileStorageType.WEB_VIDEO.fileStorageTypeId }
                .sumOf {
                    it.totalLength
                }
        } ?: 0.0
    }

    /**
     * This uses the same web-video filter as lectureLength, so the ratio in
     * isLectureConsumptionHigh compares the same set of files.
     */
    val currentPosition: Double get() {
        return lectureFileList?.let { lectureFileDetailsList ->
            lectureFileDetailsList
                .filter { lectureFileDetails: LectureFileDetails -> lectureFileDetails.typeId == QbankEnums.LectureFileStorageType.WEB_VIDEO.fileStorageTypeId }
                .sumOf {
                    it.currentPosition
                }
        } ?: 0.0
    }

    // Content type 1 counts as highly consumed once more than 80% of its video length is watched
    val isLectureConsumptionHigh: Boolean get() {
        if (contentTypeId == 1 && lectureLength != 0.0) {
            // toInt truncates the percentage, so position 80.9 of length 100 gives 80 and is not
            // high, while 81 of 100 gives 81 and is high.
            val percentage = ((currentPosition * 100) / lectureLength).toInt()
            if (percentage > 80) return true
        }
        return false
    }

    // Only an MCQ test that exists but has not ended counts as unfinished
    val isAssessmentFinished: Boolean get() {
        // A missing assessment node or a missing MCQ also counts as finished.
        return assessmentSyllabus?.questionModes?.mcq?.let { it.dateTestEnded != null } ?: true
    }

    val isLectureAndAssessmentFinished: Boolean get() {
        // Assessment nodes have no video of their own, so lecture consumption is skipped for them.
        if (isAssessmentContentType) return isAssessmentFinished
        return isLectureConsumptionHigh && isAssessmentFinished
    }

    val isNewChapter: Boolean get() {
        // If questionModes or mcq is null, the comparison with 0 is false, so such an assessment
        // is not new.
        if (isAssessmentContentType && questionModes?.mcq?.testRecordId == 0) {
            return true
        } else if (!isAssessmentContentType && dateLastViewed == null) {
            return true
        }

        return false
    }

    /**
     * The Lecture is built once, and later changes to this node's fields are not copied into the
     * cached object; the file list is copied into a new mutable list.
     */
    fun fetchDownloadableLectureObject(): Lecture {
        if (downloadableLectureObject == null) {
            downloadableLectureObject = Lecture().also {
                it.lectureId = this.contentId
                it.isLocked = this.isLocked
                it.finished = this.isFinished
                it.isDownLoaded = this.isDownloaded
                it.subDivisionName = this.name
                it.lectureFileList = this.lectureFileList?.toMutableList()
                it.sequenceId = this.sequenceId
            }
        }
        return downloadableLectureObject!!
    }

    val lectureDuration: String get() {
        return lectureFileList?.let {
            // Seconds are truncated before being scaled to milliseconds, so 90.7 s becomes 90000
            // ms.
            CommonUtils.setTimeInFormat(null, false, lectureLength.toLong() * 1000, false).toString()
        } ?: ""
    }

    fun areAllLessonsFinished(): Boolean {
        // A null child list gives false, while an empty list gives true. Because && binds tighter
        // than ||, the third case needs high consumption together with either no question modes or
        // an MCQ score above 80.
        return syllabusList?.all { syllabus ->
            syllabus.isFinished ||
                    syllabus.isOnlyEbookConsumed() ||
                    syllabus.isLectureConsumptionHigh &&
                    (syllabus.questionModes == null ||
                            (syllabus.questionModes?.mcq?.percentageScored ?: 0) > 80)
        } ?: false
    }

    fun isOnlyEbookConsumed(): Boolean { return (hasOnlyEbook() && dateLastViewed != null) }

    /**
     * A null file list gives false, while an empty list gives true because it contains no web
     * video.
     */
    fun hasOnlyEbook(): Boolean =
        lectureFileList?.none { it.typeId == QbankEnums.LectureFileStorageType.WEB_VIDEO.fileStorageTypeId } ?: false

    fun getFlashcardSyllabus(): Syllabus? { return this.syllabusList?.find { it.contentTypeId == 3 } }

    val idOrSyllabusId: Int get() {
        // Any syllabusId of zero or below falls back to id.
        return if (syllabusId <= 0) this.id else this.syllabusId
    }

    fun getTotalTimeSpent(): Long {
        // Only the first child's time is read; other children are ignored.
        return this.syllabusList?.firstOrNull()?.totalTimeSpentInSeconds ?: 0
    }

    val assessmentSyllabus: Syllabus? get() {
        // A node with question modes is its own assessment; otherwise only a lone child of content
        // type 2 qualifies.
        if(this.questionModes != null) return this
        else if (this.syllabusList?.size == 1 && this.syllabusList?.first()?.isAssessmentContentType == true)
            return this.syllabusList?.first()
        else return null
    }

    val isAssessmentAvailable: Boolean get() {
        // When restrictions exist but isAvailable is null, the assessment is treated as
        // unavailable.
        return assessmentSyllabus != null && (restrictions == null || restrictions.isAvailable ?: false)
    }

    fun getLectureFileByTypeRecursive(fileTypeId: Int): LectureFileDetails? {
        // The search is depth-first. The node's own files come first, then each child in order,
        // and the first match found is returned.
        this.lectureFileList?.find { it.typeId == fileTypeId }?.let {
            return it
        } ?: run {
            this.syllabusList?.forEach { syllabus ->
                val lectureFile = syllabus.getLectureFileByTypeRecursive(fileTypeId)
                if (lectureFile != null) {
                    return lectureFile
                }
            }
        }
        return null
    }
    val isAssessmentContentType: Boolean get() { return contentTypeId == 2 }
}
