package com.garritec.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.bean.AssessmentInfo
import com.garritec.databinding.AamcSectionListBinding
import com.garritec.extensions.visible

/**
 * Rows are always bound in list order, so a click reports the holder's current adapter position
 * rather than an index captured at bind time.
 */
class AAMCListAdapter(
    private var assessmentInfoList: List<AssessmentInfo>,
    private val onMarkAsCompletedItemClicked: (item: AssessmentInfo, position: Int) -> Unit,
    private val onAddScoreItemClicked: (item: AssessmentInfo, position: Int) -> Unit,
    private val onGoToAAMCItemClicked: () -> Unit,
    private val isTablet: Boolean // Indicates if the device is a tablet
) : RecyclerView.Adapter<AAMCListAdapter.AamcExamSectionListViewHolder>() {

    /**
     * Creates a new ViewHolder for AAMC exam sections
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AamcExamSectionListViewHolder {
        val binding = AamcSectionListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AamcExamSectionListViewHolder(binding)
    }

    /**
     * Binds data to a ViewHolder at the given position
     */
    override fun onBindViewHolder(holder: AamcExamSectionListViewHolder, position: Int) {
        holder.bindData(assessmentInfoList[position])
    }

    /**
     * Returns the total number of items in the list
     */
    override fun getItemCount(): Int {
        return assessmentInfoList.size
    }

    /**
     * ViewHolder class that maintains references to UI elements
     * and is responsible for displaying assessment data
     */
    inner class AamcExamSectionListViewHolder(val binding: AamcSectionListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds assessment data to the view
         * @param assessmentInfo The assessment data to display
         */
        fun bindData(assessmentInfo: AssessmentInfo) {
            // Every view's state is set on each bind because holders are recycled; any branch that
            // skips a view would leave the previous row's value showing.
            binding.apply {
                // Set assessment name
                assessmentTv.text = assessmentInfo.assesmentName

                // Configure completion status UI
                val (colorRes, iconRes) = if (assessmentInfo.isFinished) {
                    R.color.green_81c573 to R.string.fa_solid
                } else {
                    R.color.acolor to R.string.fa_regular
                }

                markAsCompleteIcon.apply {
                    setTextColor(ContextCompat.getColor(root.context, colorRes))
                    setCustomTypeface(root.context.getString(iconRes))
                }

                // Configure UI based on device type (tablet vs phone)
                if (isTablet) {
                    // Tablet layout has an explicit "Mark as Complete" button
                    markAsCompleteTv.visible()
                    // The label is only made visible here and never hidden, so the tablet layout
                    // is expected to keep it hidden on phones by default.
                    markAsCompleteTv.text = if (assessmentInfo.isFinished)
                        root.context.getString(R.string.completed)
                    else
                        root.context.getString(R.string.mark_as_complete)

                    markAsCompleteTv.setTextColor(ContextCompat.getColor(root.context, colorRes))

                    // Set click listener for tablet's mark as complete text
                    markAsCompleteTv.setOnClickListener {
                        // bindingAdapterPosition is read at click time, so it can be NO_POSITION
                        // if the row is being removed when tapped.
                        onMarkAsCompletedItemClicked(assessmentInfo, bindingAdapterPosition)
                    }
                }

                // Calculate and display score; shows the add-score label when there are no scores
                assessmentInfo.scores?.let { scores ->
                    val totalScore = scores.sumOf { it.groupScore }
                    // Scores add up across groups, for example group scores of 120 and 125 show
                    // "Score 245".
                    addScoreTv.text = if (totalScore > 0) "Score $totalScore"
                    else root.context.getString(R.string.add_score)
                } ?: run {
                    addScoreTv.text = root.context.getString(R.string.add_score)
                }

                // Set click listeners
                markAsCompleteIcon.setOnClickListener {
                    onMarkAsCompletedItemClicked(assessmentInfo, bindingAdapterPosition)
                }
                addScoreTv.setOnClickListener {
                    onAddScoreItemClicked(assessmentInfo, bindingAdapterPosition)
                }
                // This callback takes no item because the action does not depend on which row was
                // tapped.
                gotoAAMCButton.setOnClickListener {
                    onGoToAAMCItemClicked()
                }
            }
        }
    }
}
