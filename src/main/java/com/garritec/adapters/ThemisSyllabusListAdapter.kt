/*
 * Shows a tree of Syllabus items in a RecyclerView, with one adapter per level. A row whose
 * contentTypeId is 0 and that has children builds a nested adapter for those children, one level
 * deeper, with the same flags. When every item at a level has contentTypeId 1 and
 * showLectureDetailsAsChild is false, that level uses the compact lecture progress layout instead
 * of the full row. Clicks in nested levels pass upward through wrapped callbacks, and each level
 * appends its own index or id, so the top callback gets a path that runs from the clicked item up
 * to the root. updateList swaps in a new list through DiffUtil.
 */
package com.garritec.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.bean.Syllabus
import com.garritec.customcontrol.customviews.CustomTextView
import com.garritec.databinding.CustomThemisDashboardSyllabusItemBinding
import com.garritec.databinding.SyllabusProgressLayoutBinding
import com.garritec.extensions.gone
import com.garritec.extensions.invert
import com.garritec.extensions.visible
import com.garritec.extensions.visibleOrGone
import com.garritec.util.CommonUtils
import com.garritec.util.QbankEnums

/**
 * The flags and the level are handed unchanged to every nested adapter, except that the level goes
 * up by one. Level 1 is the top list.
 */
class ThemisSyllabusListAdapter(
    var syllabusList: List<Syllabus>,
    private val hasHandoutsAccess: Boolean,
    private val disableFirstLevelCollapse: Boolean,
    private val showLectureDetailsAsChild: Boolean,
    private val includeAssessmentsForFinishedCheck: Boolean,
    private val prioritizeFinishedStatusOverLastViewed: Boolean,
    private val currentSyllabusLevel: Int = 1,
    private val onHandOutClicked: (Syllabus) -> Unit,
    val onLectureClicked: (List<Int>) -> Unit,
    val onAssessmentClicked: (List<Int>, Syllabus) -> Unit,
    private val onInfoIconClicked: (View, Boolean) -> Unit,
    private val onLockedSyllabusClicked: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Flag to store if all items in the list have contentTypeId == 1
    private val allAreLectureType: Boolean = syllabusList.all { it.contentTypeId == 1 }



    /**
     * Full row: name, handout, assessment, progress icon, and an optional nested list of children.
     */
    inner class ThemisSyllabusDashboardViewHolder(val binding: CustomThemisDashboardSyllabusItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val currentSyllabus = syllabusList[position]
            // An active syllabus is forced open on every bind. Other rows keep whatever expansion
            // state they already had.
            currentSyllabus.isExpanded.set(currentSyllabus.isExpanded.get() || currentSyllabus.isActiveSyllabus)

            binding.apply {
                syllabus = currentSyllabus
                syllabusLevel = currentSyllabusLevel
                showHandOutLayout = hasHandoutsAccess && currentSyllabus.handoutPath != null
                assessmentSyllabus = currentSyllabus.assessmentSyllabus
                // This is false when there are no children, because null == true is false.
                addTopPaddingToChildList = !showLectureDetailsAsChild && currentSyllabus.syllabusList?.all { childSyllabus ->
                    childSyllabus.contentTypeId == 1
                } == true
                // Applies the bound variables at once, before the code below reads view state such
                // as isVisible.
                executePendingBindings()

                // Hiding the icon also turns off toggling, because the click listener below only
                // toggles while the icon is visible.
                if (syllabusLevel == 1 && disableFirstLevelCollapse) expandCollapseIcon.gone()

                syllabusInfoLayout.setOnClickListener {
                    if (binding.expandCollapseIcon.isVisible) {
                        currentSyllabus.isExpanded.invert()
                    }
                }

                // Both branches set a style, so a recycled row never keeps the bold style of an
                // earlier item.
                syllabusName.setTypeface(syllabusName.typeface, if (currentSyllabus.isAssessmentContentType && currentSyllabus.questionTargetTypeId == QbankEnums.QuestionTargetTypeId.SESSION_ASSESSMENT.targetTypeId) Typeface.BOLD else Typeface.NORMAL)

                if (handoutLayout.isVisible) {
                    handoutLayout.setOnClickListener {
                        // The layout is only meant to show for a non-null handoutPath, but a blank
                        // path can still reach here. A blank path is treated as locked.
                        if (currentSyllabus.handoutPath.isNullOrBlank()) {
                            onLockedSyllabusClicked()
                        } else {
                            onHandOutClicked(currentSyllabus)
                        }

                    }
                }

                if (currentSyllabus.contentTypeId == 1) {
                    updateLectureProgressDetails(lectureProgressLayout, currentSyllabus)
                }

                // Hidden first so that a recycled row does not keep an old date. It is shown only
                // when restrictions exist, isAvailable is explicitly false (null does not count)
                // and a due date is present.
                summativeAssessmentAvailableDate.gone()
                if (currentSyllabus.isAssessmentContentType) {
                    with(currentSyllabus.restrictions) {
                        if (this != null && isAvailable == false && availableDueDate != null) {
                            summativeAssessmentAvailableDate.text = String.format(root.resources.getString(R.string.summative_assessment_available_date), availableDueDate)
                            summativeAssessmentAvailableDate.visible()
                        }
                    }
                }

                binding.summativeAssessmentInfo.setOnClickListener {
                    // The flag given to the info callback tests the same condition that shows the
                    // available-date text above.
                    onInfoIconClicked(it, currentSyllabus.isAssessmentContentType && currentSyllabus.restrictions?.isAvailable == false && currentSyllabus.restrictions?.availableDueDate != null)
                }

                val progressIcon = binding.progressIcon
                // Top-level rows never show a progress icon. The text is cleared as well as
                // hidden.
                if (currentSyllabusLevel == 1) {
                    progressIcon.text = ""
                    progressIcon.gone()
                } else {
                    updateProgressIcon(progressIcon, currentSyllabus,includeAssessmentsForFinishedCheck,prioritizeFinishedStatusOverLastViewed)
                    progressIcon.visible()
                }

                currentSyllabus.assessmentSyllabus?.let {
                    assessmentDetailsLayout.setOnClickListener { _ ->
                        if (it.isLocked){
                            onLockedSyllabusClicked()
                        }else {
                            onAssessmentClicked(mutableListOf(it.id), it)
                        }
                    }
                }

                // Only the last row hides its divider. With itemCount 3, rows 0 and 1 show it and
                // row 2 hides it.
                dividerLine.visibleOrGone(position < itemCount - 1)

                // A new child adapter is created on every bind, and only for rows with
                // contentTypeId 0 and at least one child.
                if (currentSyllabus.contentTypeId == 0 && !currentSyllabus.syllabusList.isNullOrEmpty()) {
                    childListRecyclerview.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
                    childListRecyclerview.adapter = ThemisSyllabusListAdapter(currentSyllabus.syllabusList ?: arrayListOf(), hasHandoutsAccess, disableFirstLevelCollapse, showLectureDetailsAsChild,includeAssessmentsForFinishedCheck,prioritizeFinishedStatusOverLastViewed, currentSyllabusLevel + 1,
                        onHandOutClicked,
                        onLectureClicked= { list ->
                            val updatedList = (list as MutableList<Int>).apply {
                                // Example: a leaf with originalIndex 4, under a row with
                                // originalIndex 2, under a top row with originalIndex 0, reaches
                                // the root callback as [4, 2, 0].
                                add(currentSyllabus.originalIndex)
                            }
                            this@ThemisSyllabusListAdapter.onLectureClicked(updatedList)
                        }, onAssessmentClicked = {list, clickedAssessment ->
                            val updatedList = (list as MutableList<Int>).apply {
                                // For assessments the parent's id is appended, not its
                                // originalIndex. The clicked assessment itself is passed up
                                // unchanged.
                                add(currentSyllabus.id)
                            }
                            this@ThemisSyllabusListAdapter.onAssessmentClicked(updatedList, clickedAssessment)
                        },
                        onInfoIconClicked = onInfoIconClicked,
                        onLockedSyllabusClicked= onLockedSyllabusClicked
                    )

                    // Posted so the scroll runs after the child list has its adapter and layout.
                    // If no child is active, indexOfFirst gives -1, which becomes 0.
                    childListRecyclerview.post {
                        val scrollToPosition = currentSyllabus.syllabusList?.indexOfFirst { it.isActiveSyllabus }?.coerceAtLeast(0) ?: 0
                        childListRecyclerview.smoothScrollToPosition(scrollToPosition)
                    }
                }
            }
        }
    }


    /**
     * Compact row used when a whole level holds only items with contentTypeId 1.
     */
    inner class SyllabusDetailsViewHolder(val binding: SyllabusProgressLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val currentSyllabus = syllabusList[position]

            binding.apply {
                syllabus = currentSyllabus
                syllabusLevel = currentSyllabusLevel
                lectureDetailsAsParent = showLectureDetailsAsChild.not()
                executePendingBindings()
                updateLectureProgressDetails(this, currentSyllabus)
            }
        }
    }

    /**
     * The view type comes from getItemViewType, which gives the same value for every position in
     * one adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == LECTURE_DETAILS_ITEM_TYPE) {
            val binding = SyllabusProgressLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            SyllabusDetailsViewHolder(binding)
        } else {
            val binding = CustomThemisDashboardSyllabusItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            ThemisSyllabusDashboardViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ThemisSyllabusDashboardViewHolder -> holder.bind(position)
            is SyllabusDetailsViewHolder -> holder.bind(position)
        }
    }

    override fun getItemCount() = syllabusList.size

    fun updateList(newList: List<Syllabus>) {
        submitList(newList)
    }

    /**
     * Shared by both holders. It wires the lecture click, sets the video progress bar and writes
     * the duration text.
     */
    fun updateLectureProgressDetails(binding: SyllabusProgressLayoutBinding, currentSyllabus: Syllabus) {
        binding.root.setOnClickListener {
            if (currentSyllabus.isLocked){
                onLockedSyllabusClicked()
            }else{
                // The leaf starts the path with its originalIndex, and parent levels append
                // theirs.
                onLectureClicked(mutableListOf(currentSyllabus.originalIndex))
            }
        }
        binding.videoProgressBar.apply {
            // Both values are truncated to Int. The bar's scale is lectureLength, in the same unit
            // as currentPosition.
            max = currentSyllabus.lectureLength.toInt()
            progress = currentSyllabus.currentPosition.toInt()
        }
        // currentPosition is multiplied by 1000 before formatting. For example, 90 becomes 90000,
        // which is shown next to lectureDuration.
        binding.videoDurationTV.text = String.format(
            "${CommonUtils.setTimeInFormat(
                null,
                false,
                currentSyllabus.currentPosition.toLong() * 1000,
                false
            )} / ${currentSyllabus.lectureDuration}"
        )

        // Locked rows, and rows where details are shown as child, keep whatever icon the layout
        // already shows.
        if (!showLectureDetailsAsChild && !currentSyllabus.isLocked) updateProgressIcon(binding.progressIcon, currentSyllabus,includeAssessmentsForFinishedCheck,prioritizeFinishedStatusOverLastViewed)
    }

    /**
     * The diff is computed against the old list first. syllabusList must then be replaced before
     * dispatch, so that the rebinds it triggers read the new items.
     */
    private fun submitList(newList: List<Syllabus>) {
        val diffCallback = DiffCallback(syllabusList, newList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        syllabusList = newList
        diffResult.dispatchUpdatesTo(this)
    }


    class DiffCallback(
        private val oldList: List<Syllabus>,
        private val newList: List<Syllabus>,
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // The expansion state is part of identity. An item whose only change is its expansion
            // counts as removed and inserted rather than changed.
            return oldList[oldItemPosition].id == newList[newItemPosition].id && oldList[oldItemPosition].isExpanded.get() == newList[newItemPosition].isExpanded.get()
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldSyllabus = oldList[oldItemPosition]
            val newSyllabus = newList[newItemPosition]
            return compareSyllabuses(oldSyllabus, newSyllabus)
        }

        private fun compareSyllabuses(oldSyllabus: Syllabus, newSyllabus: Syllabus): Boolean {
            // Items with contentTypeId 1 or 2 always count as unchanged, so a new progress value
            // alone does not rebind them through the diff.
            if (oldSyllabus.contentTypeId == 1 || oldSyllabus.contentTypeId == 2) {
                return true
            }
            // A null child list and an empty one differ here, since null is not equal to 0.
            if (oldSyllabus.syllabusList?.size != newSyllabus.syllabusList?.size) return false

            newSyllabus.syllabusList?.forEachIndexed { index, newChild ->
                if (oldSyllabus.syllabusList?.get(index)?.let { newChild.id == it.id } != true) return false

                if (oldSyllabus.syllabusList?.isNotEmpty() == true) {
                    val oldChild = oldSyllabus.syllabusList!![index]
                    if (!compareSyllabuses(oldChild, newChild)) return false
                }
            }
            return true
        }
    }
    /**
     * One type for the whole adapter, chosen from a flag computed once from the list given at
     * construction.
     */
    override fun getItemViewType(position: Int): Int {
        // If 'showLectureDetailsAsChild' is true or any syllabus item has contentTypeId != 1, use SYLLABUS_ITEM
        return if (showLectureDetailsAsChild || !allAreLectureType) SYLLABUS_ITEM_TYPE else LECTURE_DETAILS_ITEM_TYPE
    }

    companion object {
        const val SYLLABUS_ITEM_TYPE = 1
        const val LECTURE_DETAILS_ITEM_TYPE = 2

        /**
         * A lock always wins. "Finished" means isLectureConsumptionHigh, plus isAssessmentFinished
         * when includeAssessmentsForFinishedCheck is set. For an active, finished item the icon is
         * the check when prioritizeFinishedStatusOverLastViewed is true, and the location marker
         * when it is false.
         */
        fun updateProgressIcon(iconTextView: CustomTextView, currentSyllabus: Syllabus,includeAssessmentsForFinishedCheck: Boolean, prioritizeFinishedStatusOverLastViewed:Boolean) {
            if (currentSyllabus.isLocked) {
                iconTextView.text = iconTextView.context.getString(R.string.fa_lock)
                iconTextView.setTextColor(iconTextView.context.resources.getColor(R.color.grey_a7b1c2, null))
                return
            }
            if (prioritizeFinishedStatusOverLastViewed) {
                if (currentSyllabus.isLectureConsumptionHigh && (!includeAssessmentsForFinishedCheck || currentSyllabus.isAssessmentFinished)) {
                    iconTextView.text = iconTextView.context.getString(R.string.fa_check)
                    iconTextView.setTextColor(iconTextView.context.resources.getColor(R.color.green_81c573, null))
                } else if (currentSyllabus.isActiveSyllabus) {
                    iconTextView.text = iconTextView.context.getString(R.string.fa_location_marker)
                    iconTextView.setTextColor(iconTextView.context.resources.getColor(R.color.button_background_color_default, null))
                } else {
                    // Only the text is cleared. The text color keeps its previous value.
                    iconTextView.text = ""
                }
            }else {
                when {
                    currentSyllabus.isActiveSyllabus -> {
                        iconTextView.text = iconTextView.context.getString(R.string.fa_location_marker)
                        iconTextView.setTextColor(iconTextView.context.resources.getColor(R.color.button_background_color_default, null))
                    }

                    currentSyllabus.isLectureConsumptionHigh && (!includeAssessmentsForFinishedCheck || currentSyllabus.isAssessmentFinished) -> {
                        iconTextView.text = iconTextView.context.getString(R.string.fa_check)
                        iconTextView.setTextColor(iconTextView.context.resources.getColor(R.color.green_81c573, null))
                    }

                    else -> {
                        // The same as the other branch: empty text, with the color left unchanged.
                        iconTextView.text = ""
                    }
                }
            }
        }
    }
}
