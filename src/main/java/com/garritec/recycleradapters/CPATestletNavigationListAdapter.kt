/*
 * Shows one row per testlet (GeneratedTest) in a RecyclerView for moving between testlets, each
 * with a status icon and a color scheme. The scheme depends on the interface flags and the color
 * mode. Each bind picks a check, location marker or lock icon from the test's started state, its
 * status and whether its block id equals currentBlockId. setIconAndTheme then resolves a
 * background and text color pair from the UWorld, Prometric or default palette and applies it.
 * testletChanged is the only thing that changes currentBlockId after construction, and it redraws
 * the old and new rows.
 */
package com.garritec.recycleradapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.bean.GeneratedTest
import com.garritec.databinding.CpaTestletListItemBinding
import com.garritec.extensions.visibleOrGone
import com.garritec.extensions.visibleOrInvisible
import com.garritec.util.QbankEnumsKotlin.ColorMode

/**
 * currentBlockId is a var because testletChanged updates it; every other setting stays fixed for
 * the adapter's lifetime. onItemClick receives an adapter position, not a block id.
 */
class CPATestletNavigationListAdapter(
    private val generatedTestList: List<GeneratedTest>,
    private val isTablet: Boolean,
    private var currentBlockId: Int,
    private val isReviewMode: Boolean,
    private val hasUWorldInterface: Boolean,
    private val hasPrometricInterface: Boolean,
    private val colorMode: Int,
    private val onItemClick: (Int) -> Unit
): RecyclerView.Adapter<CPATestletNavigationListAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = CpaTestletListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindData(generatedTestList[position])
    }

    override fun getItemCount(): Int {
        return generatedTestList.size
    }


    inner class MyViewHolder(private val binding: CpaTestletListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This runs on recycled holders, so every visual property that varies between rows is set
         * again on each bind.
         */
        fun bindData(generatedTest: GeneratedTest) {
            binding.isPrometricInterface = hasPrometricInterface
            // Tablets show the test name; other devices show only the numeric block id.
            binding.testletIdTv.text = if (isTablet) generatedTest.testName else generatedTest.getbLockId().toString()
            // The solid typeface is restored on every bind because only the check-icon branch
            // switches to the light style. Without this, a recycled row could keep the light
            // typeface.
            binding.selectedTestImg.setCustomTypeface(binding.selectedTestImg.context.getString(R.string.fa_solid))

            val isStarted = generatedTest.isStarted()
            // The row counts as current when its block id matches the one last passed to the
            // constructor or to testletChanged.
            val isCurrentTest = generatedTest.getbLockId() == currentBlockId

            // A started test that is not current and has status 1 gets the check icon in light
            // style. A started test that is current, or has any other status, falls through to the
            // selected location marker.
            if (isStarted && !isCurrentTest && generatedTest.status == 1) {
                setIconAndTheme(R.string.fa_check, false, R.string.fa_light)
            } else if (isStarted) {
                setIconAndTheme(R.string.fa_location_marker, true)
            } else {
                // A test that has not started shows a lock; the keyhole variant is used whenever
                // either exam interface flag is set.
                val icon = if (hasUWorldInterface || hasPrometricInterface) R.string.fa_lock_keyhole else R.string.fa_lock
                setIconAndTheme(icon, false)
            }

            binding.selectedTestView.apply {
                if (hasUWorldInterface || hasPrometricInterface) {
                    visibleOrGone(false)
                } else {
                    visibleOrInvisible(isStarted && (isCurrentTest || generatedTest.status == 0))
                }
            }

            if (isReviewMode) {
                // The listener reads bindingAdapterPosition at click time, so it reports the row's
                // position at the moment of the click. Outside review mode no listener is
                // attached.
                itemView.setOnClickListener { onItemClick(bindingAdapterPosition) }
            }
        }

        /**
         * typefaceRes is null unless a caller wants to override the typeface set in bindData. The
         * UWorld flag is checked before the Prometric flag, so UWorld colors win if both are true.
         */
        private fun setIconAndTheme(
            iconRes: Int,
            isSelected: Boolean,
            typefaceRes: Int? = null
        ) {
            binding.selectedTestImg.text = binding.selectedTestImg.context.getString(iconRes)
            typefaceRes?.let { binding.selectedTestImg.setCustomTypeface(binding.selectedTestImg.context.getString(it))  }

            val (bgColorRes, textColorRes) = when {
                hasUWorldInterface -> getUWorldColorRes(colorMode, isSelected)
                hasPrometricInterface -> getPrometricColorRes(colorMode, isSelected)
                else -> getDefaultTheme(isSelected)
            }

            applyTheme(bgColorRes, textColorRes)
        }

        /**
         * The pairs are ordered as (background, text), matching the destructuring in
         * setIconAndTheme.
         */
        private fun getDefaultTheme(isSelected: Boolean) = if (isSelected) {
            R.color.white to R.color.cpa_orange
        } else {
            R.color.cpa_test_header to R.color.gray_d6dee0
        }

        private fun applyTheme(bgColorRes: Int, textColorRes: Int) {
            val context = binding.selectedTestImg.context
            binding.cpaTestletItemParent.setBackgroundColor(ContextCompat.getColor(context, bgColorRes))
            binding.selectedTestImg.setTextColor(ContextCompat.getColor(context, textColorRes))
            binding.testletIdTv.setTextColor(ContextCompat.getColor(context, textColorRes))
        }

        /**
         * Gray, black and sepia modes are matched by their ColorMode ids, and any other value
         * falls back to the white scheme. For example, an unselected row in black mode gets the
         * black-mode header background and text colors.
         */
        private fun getUWorldColorRes(colorMode: Int, isSelected: Boolean): Pair<Int, Int> {
            return when {
                colorMode == ColorMode.GRAY.colorModeId -> {
                    if (isSelected) {
                        R.color.whitish to R.color.button_background_color_default
                    } else {
                        R.color.cpa_exam_sim_header_background_gray_mode to R.color.cpa_exam_sim_header_tv_color_gray_mode
                    }
                }

                colorMode == ColorMode.BLACK.colorModeId -> {
                    if (isSelected) {
                        R.color.black to R.color.button_background_color_default
                    } else {
                        R.color.cpa_exam_sim_header_background_black_mode to R.color.cpa_exam_sim_header_tv_color_black_mode
                    }
                }

                colorMode == ColorMode.SEPIA.colorModeId -> {
                    if (isSelected) {
                        R.color.cfa_sepia to R.color.white
                    } else {
                        R.color.cfa_sepia_icon to R.color.cfa_sepia
                    }
                }

                else -> {
                    if (isSelected) {
                        R.color.white to R.color.button_background_color_default
                    } else {
                        R.color.cpa_exam_sim_header_background_white_mode to R.color.cpa_exam_sim_header_tv_color_white_mode
                    }
                }
            }
        }

        private fun getPrometricColorRes(colorMode: Int, isSelected: Boolean): Pair<Int, Int>  {
            // In black-and-white mode the background is always white and only the text darkens for
            // the selected row. In other modes the background changes (dark gray when selected,
            // green otherwise) and the text stays white.
            val bgColor = if (colorMode == ColorMode.PROMETRIC_BLACK_AND_WHITE.colorModeId) {
                R.color.white to if (isSelected) R.color.black else R.color.black_50_percent
            } else {
                val color = if (isSelected) R.color.header_dark_gray else R.color.green_8CC63F
                color to R.color.white
            }
            return bgColor
        }
    }

    fun testletChanged(blockId: Int) {
        if (blockId == currentBlockId) return

        // Block ids are used as adapter positions minus one, so this assumes they are 1-based and
        // in list order. For example, moving from block 2 to block 3 redraws positions 1 and 2.
        notifyItemChanged(currentBlockId - 1)
        currentBlockId = blockId
        notifyItemChanged(blockId - 1)
    }
}
