/*
 * Shows a RecyclerView list of SmartPathStatsKotlin items through data binding, each row with a
 * status icon, a score bar, a question-count bar and a create-test tap target. The list comes from
 * the constructor or from the app:data binding adapter, which swaps it and redraws every row.
 * onBindViewHolder fills each row through bindData and initializeView, then sets padding by device
 * screen type. Taps report the row position to onSmartPathItemClick.
 */
package com.garritec.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garritec.bean.SmartPathStatsKotlin
import com.garritec.databinding.SmartPathListItemBinding
import com.garritec.util.CommonViewUtilsKotlin
import com.garritec.util.QbankEnumsKotlin
import kotlin.math.roundToInt

class SmartPathStatsRecyclerAdapterKotlin(
    private var smartPathStatsList: List<SmartPathStatsKotlin>,
    private val isTablet: Boolean,
    private val screenType: String?,
    private val onSmartPathItemClick: (Int) -> Unit
) : RecyclerView.Adapter<SmartPathStatsRecyclerAdapterKotlin.SmartPathStatsViewHolder>() {

    // ViewHolder class
    inner class SmartPathStatsViewHolder(val binding: SmartPathListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(smartPathStats: SmartPathStatsKotlin) {
            binding.smartpathstats = smartPathStats
            initializeView(binding, smartPathStats)
            binding.createTestImage.setOnClickListener {
                // The position is read when the tap happens, so it reflects later inserts or moves
                // instead of the position at bind time.
                onSmartPathItemClick(absoluteAdapterPosition)
            }
        }
    }
    // Companion object with BindingAdapter function
    companion object {
        @BindingAdapter("app:data")
        @JvmStatic
        fun setData(recyclerView: RecyclerView, data: List<SmartPathStatsKotlin>?) {
            // Unchecked cast: the RecyclerView must already hold this adapter when the binding
            // runs, otherwise it throws.
            val adapter = recyclerView.adapter as SmartPathStatsRecyclerAdapterKotlin
            // A null list keeps the current one, but the whole list is still redrawn.
            data?.let { adapter.smartPathStatsList = it }
            adapter.notifyDataSetChanged() // Notify data changed
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmartPathStatsViewHolder {
        val binding = SmartPathListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SmartPathStatsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SmartPathStatsViewHolder, position: Int) {
        holder.bindData(smartPathStatsList[position])
        // Padding is set in pixels on every bind because rows are recycled. A 10-inch tablet gets
        // 20, 22, 0, 22 with no right padding, and every other device gets 22, 25, 22, 25.
        if (isTablet && screenType == QbankEnumsKotlin.DeviceScreenType.TABLET_10_INCH.screenType
        ) holder.binding.smartpathRelativeLayout.setPadding(
            20,
            22,
            0,
            22
        ) else  holder.binding.smartpathRelativeLayout.setPadding(22, 25, 22, 25)
    }

    override fun getItemCount(): Int {
        return smartPathStatsList.size
    }

    fun initializeView(
        binding: SmartPathListItemBinding,
        smartPathStats: SmartPathStatsKotlin
    ) {
        // An unknown status id gives 0, which clears the icon.
        binding.statusIv.setImageResource(CommonViewUtilsKotlin.getCpaStatusTypeImg(smartPathStats.statusTypeId))
        // The score is rounded to an Int against a fixed maximum of 100, so 72.5 becomes 73; the
        // question bar uses the item's own total as its maximum.
        binding.scoreperformanceBarImg.init(
            smartPathStats.userScore.roundToInt(),
            smartPathStats.targetScore,
            100
        )
        binding.qtsperformanceBarImg.init(
            smartPathStats.questionsAttempted,
            smartPathStats.targetQuestions,
            smartPathStats.totalQuestions
        )

        val score = binding.scoreConstraintLayout
        val question = binding.questionConstraintLayout

        // Receives both bar layouts together with the item so it can position them.
        CommonViewUtilsKotlin.setConstraintLayoutBias(score, question, smartPathStats)
    }
}
