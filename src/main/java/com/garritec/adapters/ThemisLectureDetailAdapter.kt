/*
 * Binds each Syllabus entry into a lecture row that holds a title with an optional search
 * highlight, a stats line, a progress icon, an assessment button and a tooltip trigger. Data
 * binding first applies the base values from the Syllabus. initStats then overrides the text,
 * typeface and visibility depending on whether the entry is a session assessment, is locked, or
 * can be played. Clicks go to the EventListener with the position captured at bind time. The
 * search query stored in the adapter only affects rows bound after updateSearchQuery has been
 * called.
 */
package com.garritec.adapters

import android.graphics.Typeface
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.bean.Syllabus
import com.garritec.databinding.ThemisLectureDetailItemViewBinding
import com.garritec.extensions.gone
import com.garritec.extensions.highlightSearchSubstring
import com.garritec.extensions.visible
import com.garritec.extensions.visibleOrGone
import com.garritec.util.DateTimeUtils
import com.garritec.util.QbankEnums

class ThemisLectureDetailAdapter(
    private val syllabusList: List<Syllabus>,
    private val isTablet: Boolean,
    private val includeAssessmentsForFinishedCheck: Boolean,
    private val prioritizeFinishedStatusOverLastViewed: Boolean,
    private val eventListener: EventListener
) : RecyclerView.Adapter<ThemisLectureDetailAdapter.ViewHolder>() {

    /**
     * An empty query means titles are shown as they are; any other value is passed to
     * highlightSearchSubstring for each title.
     */
    private var indexSearchQuery: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ThemisLectureDetailItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount() = syllabusList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.onBind(syllabusList[position], position)

    inner class ViewHolder(private val binding: ThemisLectureDetailItemViewBinding): RecyclerView.ViewHolder(binding.root) {

        fun onBind(currentSyllabus: Syllabus, position: Int) {
            binding.syllabus = currentSyllabus
            // Pending binding expressions run now instead of on the next frame, so the manual
            // visibility and text changes below are not overwritten afterwards by the generated
            // binding.
            binding.executePendingBindings()
            // Every row except the first gets a divider above it.
            binding.divider.visibleOrGone(position > 0)
            // The button needs an attached assessment and either no restrictions or restrictions
            // whose isAvailable is exactly true; a null isAvailable hides it.
            binding.tvActionButton.visibleOrGone(
                currentSyllabus.assessmentSyllabus != null &&
                        (currentSyllabus.restrictions == null || currentSyllabus.restrictions?.isAvailable == true)
            )
            initStats(binding, currentSyllabus)
            binding.tvActionButton.setOnClickListener {
                eventListener.onAssessmentBtnClick(position)
            }
            binding.summativeAssessmentInfo.setOnClickListener {
                // The flag becomes true only for assessment content whose restrictions are
                // present, report isAvailable false and carry a non-empty due date; in every other
                // case the listener receives false.
                var isSummativeAssessmentAvailableTomorrow = false
                if(currentSyllabus.isAssessmentContentType) {
                    val restrictions = currentSyllabus.restrictions
                    if(restrictions != null && restrictions.isAvailable == false
                        && !restrictions.availableDueDate.isNullOrEmpty()) {
                        isSummativeAssessmentAvailableTomorrow = true
                    }
                }
                eventListener.onTooltipClick(it,isSummativeAssessmentAvailableTomorrow)
            }
            itemView.setOnClickListener { eventListener.onLectureClick(position) }
        }

        private fun initStats(binding: ThemisLectureDetailItemViewBinding, syllabus: Syllabus) {
            val context = itemView.context
            val title = if (indexSearchQuery.isNotEmpty()) {
                syllabus.name?.highlightSearchSubstring(indexSearchQuery)
            } else {
                syllabus.name
            }
            // The title is parsed as HTML so the markup from highlightSearchSubstring renders; a
            // null name produces an empty title.
            binding.tvTitle.text = Html.fromHtml(title ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
            // Session assessments get a bold title and no watch stats; the stats line appears only
            // to show the date while restrictions mark the assessment unavailable.
            if (syllabus.isAssessmentContentType &&
                syllabus.questionTargetTypeId == QbankEnums.QuestionTargetTypeId.SESSION_ASSESSMENT.targetTypeId
            ) {
                binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD)
                val restrictions = syllabus.restrictions
                if (restrictions != null && restrictions.isAvailable == false && restrictions.availableDueDate != null) {
                    binding.tvStats.visible()
                    binding.tvStats.text =
                        String.format(context.getString(R.string.summative_assessment_available_date), restrictions.availableDueDate)
                } else {
                    binding.tvStats.gone()
                }
            } else {
                // Locked lectures hide the stats line completely, so neither the play time nor the
                // last-viewed date is shown.
                if (syllabus.isLocked) {
                    binding.tvStats.gone()
                } else {
                    binding.tvStats.visible()
                    binding.tvTitle.setCustomTypeface(binding.tvTitle.context.resources.getString(R.string.roboto_regular))
                    // The active lecture shows the now-playing label; any other lecture gets a
                    // stats string built from its length and current position, both converted to
                    // Int, in a format chosen by isTablet.
                    val viewedTime = if (syllabus.isActiveSyllabus) {
                        context.getString(R.string.now_playing)
                    } else {
                        DateTimeUtils.getTimeStatsForLecture(
                            context,
                            syllabus.lectureLength.toInt(),
                            syllabus.currentPosition.toInt(),
                            isTablet
                        )
                    }
                    // The last-viewed part starts with a separator and is left out when there is
                    // no view date, so the stats line can be just the time text.
                    val dateViewed = if (!syllabus.dateLastViewed.isNullOrEmpty())
                        "  |  ${context.getString(
                            R.string.last_viewed_date,
                            DateTimeUtils.displayMonthDateYearDateTimeFormat(syllabus.dateLastViewed)
                        )}"
                    else
                        ""
                    val statsSpannableString = SpannableString(viewedTime + dateViewed)
                    // Only the now-playing prefix is colored; for example, if viewedTime is 11
                    // characters long, the span covers indexes 0 to 10 and the appended
                    // last-viewed text keeps the default color.
                    if (syllabus.isActiveSyllabus) {
                        statsSpannableString.setSpan(
                            ForegroundColorSpan(context.getColor(R.color.blue_0079d2)),
                            0,
                            viewedTime.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    binding.tvStats.text = statsSpannableString
                }
            }
            // The status icon uses the same helper as the syllabus list adapter, driven by the two
            // constructor flags, so both lists show progress the same way.
            ThemisSyllabusListAdapter.updateProgressIcon(binding.tvStatusIcon, syllabus, includeAssessmentsForFinishedCheck, prioritizeFinishedStatusOverLastViewed)
        }
    }

    interface EventListener {
        fun onLectureClick(position: Int)
        fun onAssessmentBtnClick(position: Int)
        fun onTooltipClick(v: View, isSummativeAssessmentAvailableTomorrow: Boolean)
    }

    /**
     * Only the stored query is replaced here and no row is rebound, so the caller must notify the
     * adapter before visible titles show the new highlight.
     */
    fun updateSearchQuery(newSearchQuery: String) {
        indexSearchQuery = newSearchQuery
    }

}
