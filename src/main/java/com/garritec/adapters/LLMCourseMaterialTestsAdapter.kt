/*
 * Shows a list of Syllabus entries as two kinds of row. Entries with a non-empty syllabusList
 * become parent rows, and each parent row holds a nested instance of this same adapter. Entries
 * without sub entries become child rows that show a test's status, score, date and timer. For each
 * child row, getTestStatus turns the entry's restrictions and its DistinctCount record into a
 * CourseMaterialTestStatus. That one status then drives the score text and colour, getDueDateText,
 * getRemainingTimerString and the click handler. Nested adapters share syllabusTypeId and both
 * callbacks, and they receive their items and parentId from the parent row through setData.
 */
package com.garritec.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.bean.DistinctCount
import com.garritec.bean.Syllabus
import com.garritec.customcontrol.decorators.CustomDividerItemDecoration
import com.garritec.databinding.LlmCourseMaterialTestsChildListItemBinding
import com.garritec.databinding.LlmCourseMaterialTestsParentListItemBinding
import com.garritec.extensions.gone
import com.garritec.extensions.invert
import com.garritec.extensions.visibleOrGone
import com.garritec.util.QbankEnumsKotlin.SyllabusType
import com.garritec.util.QbankEnumsKotlin.TestMode
import com.garritec.viewmodel.LLMSyllabusViewModel
import com.garritec.viewmodel.StudyPlannerViewModel
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * syllabusTypeId is passed to every getDistinctCount lookup and compared with the essay syllabus
 * types in the status, date and score rules. parentId is -1 unless set, and a value of 0 blanks
 * the dates and START timers.
 */
class LLMCourseMaterialTestsAdapter(
    private val syllabusTypeId: Int,
    private var items: List<Syllabus> = emptyList(),
    private var parentId: Int = -1,
    private val onPerformAction: ((Int, Syllabus, CourseMaterialTestStatus) -> Unit)? = null,
    private val onLockedItemClicked: (() -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val PARENT_ITEM_TYPE = 1
        const val CHILD_ITEM_TYPE = 2
    }

    /**
     * viewType comes from getItemViewType, and any value other than PARENT_ITEM_TYPE gets a child
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == PARENT_ITEM_TYPE) {
            val binding = LlmCourseMaterialTestsParentListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            LLMCourseMaterialTestsParentViewHolder(binding)
        } else {
            val binding = LlmCourseMaterialTestsChildListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            LLMCourseMaterialTestsChildViewHolder(binding)
        }
    }

    /**
     * Each holder reads items[position] itself, so this only dispatches on the holder class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LLMCourseMaterialTestsParentViewHolder -> holder.bind(position)
            is LLMCourseMaterialTestsChildViewHolder -> holder.bind(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null or empty syllabusList makes a leaf row. An entry with sub entries is drawn only
        // as a parent, so its own test status is never shown.
        return if (items[position].syllabusList.isNullOrEmpty()) CHILD_ITEM_TYPE else PARENT_ITEM_TYPE
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun setData(items: List<Syllabus>, parentId: Int) {
        this.items = items
        this.parentId = parentId
        notifyDataSetChanged()
    }

    /**
     * The checks run in order, so an explicit unavailability beats any test record. Only
     * isAvailable == false counts; a null restrictions object or a null flag falls through.
     */
    private fun getTestStatus(currentSyllabus: Syllabus): CourseMaterialTestStatus {
        if (currentSyllabus.restrictions?.isAvailable == false) {
            return CourseMaterialTestStatus.NOT_AVAILABLE
        }

        // With no record for this syllabus type, the test has not been started.
        val distinctCount = LLMSyllabusViewModel.getDistinctCount(currentSyllabus, syllabusTypeId)
            ?: return CourseMaterialTestStatus.START

        // A blank end date means the test is unfinished. Then testRecordId > 0 marks a record to
        // resume, and 0 or below gives START.
        return if (distinctCount.dateTestEnded.isNullOrBlank()) {
            if (distinctCount.testRecordId > 0) CourseMaterialTestStatus.RESUME else CourseMaterialTestStatus.START
        } else {
            when {
                // A finished graded essay with totalScore 0 is waiting for grading. This check
                // comes before the generic completed case.
                syllabusTypeId == SyllabusType.GRADED_ESSAY.syllabusTypeId && distinctCount.totalScore == 0
                    -> CourseMaterialTestStatus.GRADE_AWAIT
                syllabusTypeId in listOf(SyllabusType.ESSAY_PQ.syllabusTypeId, SyllabusType.ESSAY_EXAM.syllabusTypeId)
                    -> CourseMaterialTestStatus.REVIEW
                else -> CourseMaterialTestStatus.TEST_COMPLETED
            }
        }
    }

    /**
     * Builds the text for the date column.
     */
    private fun getDueDateText(syllabus: Syllabus, testStatus: CourseMaterialTestStatus): String {
        // With parentId 0, every row shows "-" before the status is looked at.
        if (parentId == 0) {
            return "-"
        }
        val formatter = DateTimeFormatter.ofPattern("MMM dd, yyyy")
        return when {
            // If restrictions is null this gives "-". If availableDate can't be parsed, the text
            // becomes "Available on -".
            testStatus == CourseMaterialTestStatus.NOT_AVAILABLE -> {
                syllabus.restrictions?.let {
                    "Available on ${getFormattedDate(it.availableDate, formatter)}"
                } ?: "-"
            }

            // Graded essays show their due date for every status except NOT_AVAILABLE.
            syllabusTypeId == SyllabusType.GRADED_ESSAY.syllabusTypeId -> {
                syllabus.restrictions?.let {
                    "Due by ${getFormattedDate(it.dueDate, formatter)}"
                } ?: "-"
            }

            // For RESUME, dateTestEnded is blank, so this yields "-". For finished tests it gives
            // the end date.
            testStatus != CourseMaterialTestStatus.START -> {
                getFormattedDate(
                    LLMSyllabusViewModel.getDistinctCount(syllabus, syllabusTypeId)?.dateTestEnded,
                    formatter
                )
            }

            else -> {
                "-"
            }
        }
    }

    /**
     * Parses through StudyPlannerViewModel and drops the time of day. The pattern is built without
     * a locale, so month names follow the default locale. Any Throwable while parsing gives "-"
     * rather than crashing the bind.
     */
    private fun getFormattedDate(inputDate: String?, formatterOutput: DateTimeFormatter): String {
        try {
            if (inputDate.isNullOrBlank()) return "-"
            return StudyPlannerViewModel
                .parseDateWithISOFormat(inputDate)
                .toLocalDate()
                .atStartOfDay()
                .format(formatterOutput)
        } catch (e: Throwable) {
            e.printStackTrace()
            return "-"
        }
    }

    /**
     * The bind below calls this only for START, RESUME and NOT_AVAILABLE, because finished
     * statuses show the completed string instead.
     */
    fun getRemainingTimerString(
        testStatus: CourseMaterialTestStatus,
        distinctCount: DistinctCount?
    ): String {
        // A missing record always gives "-". A START row under parentId 0 gives "-" even when a
        // record exists.
        if ((parentId == 0 && testStatus == CourseMaterialTestStatus.START) || distinctCount == null) {
            return "-"
        }

        // A resumed test shows the time left only in timed modes, and a null remaining value gives
        // "-". Every other status shows totalTimeInSeconds.
        val remainingTimeInSeconds = if (testStatus == CourseMaterialTestStatus.RESUME) {
            if (distinctCount.testModeId !in listOf(
                    TestMode.TIMED.testModeId,
                    TestMode.TIMEDTUTOR.testModeId
                )
            ) {
                return "-"
            }
            distinctCount.remainingTimeInSeconds ?: return "-"
        } else {
            distinctCount.totalTimeInSeconds
        }

        // Example: 3725 gives hours 1, minutes 2, seconds 5, which becomes "1 hr, 2 min, 5 sec
        // remaining".
        val hours = remainingTimeInSeconds / 3600
        val minutes = (remainingTimeInSeconds % 3600) / 60
        val seconds = remainingTimeInSeconds % 60

        return when {
            hours > 0 && minutes > 0 -> {
                // seconds is always between 0 and 59 for a non-negative total, so this test is the
                // same as seconds > 0. For example, 7200 + 60 reads "2 hr, 1 min remaining".
                if (seconds in 1..59) {
                    String.format(
                        Locale.ENGLISH, "%d hr, %d min, %d sec remaining",
                        hours,
                        minutes,
                        seconds
                    )
                } else {
                    String.format(Locale.ENGLISH, "%d hr, %d min remaining", hours, minutes)
                }
            }

            // Example: 3605 reads "1 hr, 5 sec remaining", and 3600 reads "1 hr remaining".
            hours > 0 && minutes == 0 -> {
                if (seconds in 1..59) {
                    String.format(
                        Locale.ENGLISH, "%d hr, %d sec remaining", hours, seconds
                    )
                } else {
                    String.format(Locale.ENGLISH, "%d hr remaining", hours)
                }
            }

            hours == 0 && minutes > 0 && seconds > 0 -> {
                String.format(Locale.ENGLISH, "%d min, %d sec remaining", minutes, seconds)
            }

            hours == 0 && minutes > 0 -> {
                String.format(Locale.ENGLISH, "%d min remaining", minutes)
            }

            // A total of 0 reaches the else and shows "-". Negative totals also reach the else,
            // because Kotlin's % keeps the sign, so none of the positive checks match.
            hours == 0 && minutes == 0 && seconds > 0 -> {
                String.format(Locale.ENGLISH, "%d sec remaining", seconds)
            }

            else -> "-"
        }
    }

    /**
     * Each parent holder builds its nested adapter once. When the holder is recycled it reuses
     * that adapter and refills it through setData.
     */
    inner class LLMCourseMaterialTestsParentViewHolder(val binding: LlmCourseMaterialTestsParentListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private lateinit var childAdapter: LLMCourseMaterialTestsAdapter

        init {
            with(binding) {
                childRecyclerView.layoutManager = LinearLayoutManager(childRecyclerView.context)
                childRecyclerView.addItemDecoration(CustomDividerItemDecoration())
                // The nested adapter starts empty with parentId -1 until bind calls setData.
                childAdapter = LLMCourseMaterialTestsAdapter(
                    syllabusTypeId = syllabusTypeId,
                    onPerformAction = onPerformAction,
                    onLockedItemClicked = onLockedItemClicked
                )
                childRecyclerView.adapter = childAdapter
            }
        }

        fun bind(position: Int) {
            with(binding) {
                val syllabus = items[position]
                this.syllabus = syllabus
                executePendingBindings()

                // This guard is what keeps the !! below from throwing.
                if (syllabus.syllabusList.isNullOrEmpty().not()) {

                    // The click toggles the entry's isExpanded. This holder does not rebind or
                    // notify afterwards.
                    root.setOnClickListener {
                        syllabus.isExpanded.invert()
                    }
                    // The parent's id becomes the parentId that its child rows use for their date
                    // and timer rules.
                    childAdapter.setData(syllabus.syllabusList!!, syllabus.id)
                }
            }
        }
    }

    inner class LLMCourseMaterialTestsChildViewHolder(val binding: LlmCourseMaterialTestsChildListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            with(binding) {
                val syllabus = items[position]
                this.syllabus = syllabus
                executePendingBindings()
                // Status and record are worked out once and reused for the score, date, timer and
                // click handling below.
                val testStatus = getTestStatus(syllabus)
                val distinctCount =
                    LLMSyllabusViewModel.getDistinctCount(syllabus, syllabusTypeId)

                // Locked rows hide the action and skip the score text and colour updates entirely.
                if (syllabus.isLocked) {
                    actionRight.gone()
                } else {
                    actionRight.visibleOrGone(testStatus != CourseMaterialTestStatus.NOT_AVAILABLE)

                    scoreTv.setTextColor(
                        ResourcesCompat.getColor(
                            root.context.resources,
                            testStatus.textColorResId,
                            null
                        )
                    )

                    // Only completed tests show a score: graded essays show
                    // weightScored/totalScore such as "8/10", and others show a percentage such as
                    // "75%". Every other status shows its own label resource.
                    scoreTv.text = if (testStatus == CourseMaterialTestStatus.TEST_COMPLETED) {
                        distinctCount?.let {
                            if (syllabusTypeId == SyllabusType.GRADED_ESSAY.syllabusTypeId) {
                                "${distinctCount.weightScored}/${distinctCount.totalScore}"
                            } else {
                                "${distinctCount.percentageScored}%"
                            }
                        }
                    } else {
                        root.context.resources.getString(testStatus.textResId)
                    }
                }
                dateTv.text = getDueDateText(syllabus, testStatus)

                // REVIEW, GRADE_AWAIT and TEST_COMPLETED replace the timer with the completed
                // string.
                testTimerStatusTv.text = if (testStatus in listOf(
                        CourseMaterialTestStatus.REVIEW,
                        CourseMaterialTestStatus.GRADE_AWAIT,
                        CourseMaterialTestStatus.TEST_COMPLETED
                    )
                ) {
                    root.context.resources.getString(R.string.completed)
                } else {
                    getRemainingTimerString(testStatus, distinctCount)
                }

                // Locked rows always route the click to onLockedItemClicked, even when they are
                // not available.
                if (syllabus.isLocked) {
                    root.setOnClickListener { onLockedItemClicked?.let { it() } }
                } else {
                    if (testStatus != CourseMaterialTestStatus.NOT_AVAILABLE) {
                        root.setOnClickListener {
                            onPerformAction?.invoke(
                                parentId,
                                syllabus,
                                testStatus
                            )
                        }
                    } else {
                        // Clearing the listener stops a recycled holder from keeping a handler
                        // from an earlier bind.
                        root.setOnClickListener(null)
                    }
                }
            }
        }
    }
}
