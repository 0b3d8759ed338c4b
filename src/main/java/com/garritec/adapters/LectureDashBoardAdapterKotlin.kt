/*
 * Binds each lecture super division to one row of a dashboard list, built from a data-binding
 * layout. onBindViewHolder passes the item and its position to the holder's bind. bind sets the
 * binding variables, draws the lecture progress bar and the MCQ and WC performance bars, and wires
 * the row's click listeners to the constructor callbacks. It then decides from outline and handout
 * availability which shortcut links show. The flags and callbacks are fixed when the adapter is
 * built, and rows read subjects by position.
 */
package com.garritec.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garritec.bean.LectureSuperDivisionKotlin
import com.garritec.customcontrol.draw.PerformanceBarDrawableKotlin
import com.garritec.databinding.AdapterLectureDashboardBinding
import com.garritec.extensions.invert
import com.garritec.extensions.orZero
import com.garritec.extensions.gone
import com.garritec.extensions.visible
import com.garritec.extensions.visibleOrGone
import com.garritec.extensions.visibleOrInvisible
import com.garritec.util.QbankEnums
import com.garritec.util.QbankEnumsKotlin

/**
 * The create-test callback gets true from the MCQ panel and false from the essay (WC) panel, so
 * one handler serves both question modes.
 */
class LectureDashBoardAdapterKotlin(
    val subjects: List<LectureSuperDivisionKotlin>,
    val isTablet: Boolean,
    val isOutlinesEnabled: Boolean,
    val isHandoutEnabled: Boolean,
    val onViewLecturesButtonClick: (LectureSuperDivisionKotlin) -> Unit,
    val onCreateTestButtonClick: (LectureSuperDivisionKotlin, Boolean) -> Unit,
    val onOutLineButtonClick: (LectureSuperDivisionKotlin) -> Unit,
    val onHandOutButtonClick: (LectureSuperDivisionKotlin) -> Unit
) : RecyclerView.Adapter<LectureDashBoardAdapterKotlin.CustomViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        // The third argument is false because RecyclerView attaches the row view itself; attaching
        // it here would add it to the parent twice.
        val binding: AdapterLectureDashboardBinding = AdapterLectureDashboardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CustomViewHolder(binding)
    }

    override fun getItemCount(): Int = subjects.size

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        // The position is used both for the row's number label and for the subjects lookup in the
        // expand click listener.
        holder.bind(subjects[position], position)
    }

    /**
     * This is an inner class so that bind can read the adapter's isTablet, enable flags and
     * callbacks without passing them in.
     */
    inner class CustomViewHolder(var binding: AdapterLectureDashboardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(lectureSuperDivision: LectureSuperDivisionKotlin, position: Int) {
            binding.run {
                subject = lectureSuperDivision
                isLSE = true
                // Only a super division whose id equals 10011 sets this flag; every other id sets
                // it to false.
                isOrientationSkills = lectureSuperDivision.superDivisionId == 10011
                // Tablets zero-pad single-digit labels: position 0 gives "01" and position 9 gives
                // "10". Phones show plain "1".
                index = if (this@LectureDashBoardAdapterKotlin.isTablet && position < 9) {
                    "0${position + 1}"
                } else {
                    "${position + 1}"
                }
                // Pushes the new variables into the views right away, so a recycled row does not
                // show the previous item's values until the next frame.
                executePendingBindings()
            }

            /**
             * Method to perform expand and collapse based on its click on super division layout.
             */
            binding.parentInfoView.setOnClickListener {
                subjects[position].isExpanded.invert()
            }

            // Code to prepare progress bar based on lecture count.
            binding.subjectVideoProgressbar.max = lectureSuperDivision.lectureCounts?.totalCount.orZero()
            binding.subjectVideoProgressbar.progress = lectureSuperDivision.lectureCounts?.viewedCount.orZero()
            // Code to prepare statistics for this super division.
            val selectionList: Map<QbankEnumsKotlin.ReportsScoreBarDisplaySelectionEnums, Boolean> =
                mapOf(
                    QbankEnumsKotlin.ReportsScoreBarDisplaySelectionEnums.Correct to true,
                    QbankEnumsKotlin.ReportsScoreBarDisplaySelectionEnums.Incorrect to true,
                    QbankEnumsKotlin.ReportsScoreBarDisplaySelectionEnums.Omitted to false
                )
            // Either mode may be null; each bar below is only redrawn when its mode's data exists.
            val mcqAndWCSessionData = Pair(
                lectureSuperDivision.questionModes?.mcq,
                lectureSuperDivision.questionModes?.wc
            )
            mcqAndWCSessionData.first?.let { lectureSessionData ->
                val correctAnswer = lectureSessionData.distinctCorrectCount
                // Incorrect is derived rather than stored: attempted 8 with 5 distinct correct
                // gives 3 incorrect. Omitted is fixed at 0, matching the false Omitted entry in
                // selectionList.
                val incorrectAnswer = lectureSessionData.attemptedCount - correctAnswer
                val omittedAnswer = 0
                // Performance bar drawable view for MCQ.
                binding.mcqStatsProgressbar.setImageDrawable(
                    PerformanceBarDrawableKotlin(
                        binding.root.context,
                        correctAnswer,
                        omittedAnswer,
                        incorrectAnswer,
                        selectionList,
                        lectureSessionData.totalCount
                    )
                )
            }
            mcqAndWCSessionData.second?.let { lectureSessionData ->
                val correctAnswer = lectureSessionData.distinctCorrectCount
                // The WC bar uses the same derivation as MCQ: incorrect is attempted minus
                // distinct correct, and omitted is 0.
                val incorrectAnswer = lectureSessionData.attemptedCount - correctAnswer
                val omittedAnswer = 0
                // Performance bar drawable view for Essay (WC).
                binding.essayStatsProgressbar.setImageDrawable(
                    PerformanceBarDrawableKotlin(
                        binding.root.context,
                        correctAnswer,
                        omittedAnswer,
                        incorrectAnswer,
                        selectionList,
                        lectureSessionData.totalCount
                    )
                )
            }

            /**
             * Method to detect click on Lecture info fragment.
             */
            binding.lectureInfoView.setOnClickListener {
                onViewLecturesButtonClick(lectureSuperDivision)
            }
            /**
             * Method to detect click on MCQ stats info fragment.
             */
            binding.mcqInfoView.setOnClickListener {
                onCreateTestButtonClick(lectureSuperDivision, true)
            }
            /**
             * Method to detect click on Essay stats info fragment.
             */
            binding.essayInfoView.setOnClickListener {
                onCreateTestButtonClick(lectureSuperDivision, false)
            }

            /**
             * Get lecture outline and handout document availability.
             * The outline counts as missing only when the first lecture's file list has no file of type 5.
             */
            val outlineAvailable =
                if (lectureSuperDivision.lectureList?.firstOrNull()?.lectureFileList?.none { it.typeId == 5 } == true) {
                    // Clearing the listener matters because holders are recycled, and a listener
                    // left from an earlier item would otherwise still fire.
                    binding.outlineLink.setOnClickListener(null)
                    false
                } else {
                    binding.outlineLink.setOnClickListener { onOutLineButtonClick(lectureSuperDivision) }
                    // The outline also counts as available when lectureList is null or empty, or
                    // when the first lecture's file list is null, because the check only yields
                    // false on an explicit true.
                    true
                }

            // The handout is available only when the first lecture's file-details map has a PDF
            // document entry whose path is not blank.
            val handoutAvailable = lectureSuperDivision.lectureList?.firstOrNull()?.run {
                lectureFileDetailsMap?.get(QbankEnums.LectureFileStorageType.PDF_DOCUMENT.fileStorageTypeId)
                    ?.path?.takeIf { it.isNotBlank() }
            }?.let {
                binding.handoutLink.setOnClickListener { onHandOutButtonClick(lectureSuperDivision) }
                true
            } ?: run {
                // The listener is cleared for the same recycling reason as the outline link.
                binding.handoutLink.setOnClickListener(null)
                false
            }

            /**
             * The logic below ensures the link will be visible when either of the link in present.
             */
            if ((isOutlinesEnabled && outlineAvailable) ||
                (isHandoutEnabled && handoutAvailable)
            ) binding.shortCutLinks.visible() else binding.shortCutLinks.gone()

            /**
             * Handle tablet and phone differently.
             */
            if (isTablet) {
                // A link shows only when its feature flag is on and its document is available.
                binding.outlineLink.visibleOrGone(isOutlinesEnabled && outlineAvailable)
                binding.handoutLink.visibleOrGone(isHandoutEnabled && handoutAvailable)
            } else {
                binding.outlineLink.visibleOrInvisible(isOutlinesEnabled && outlineAvailable)
                binding.handoutLink.visibleOrInvisible(isHandoutEnabled && handoutAvailable)
            }
        }
    }

}
