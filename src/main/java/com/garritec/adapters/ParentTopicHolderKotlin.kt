/*
 * Binds one topic of a nested drawer tree to a row, indenting and sizing its text by depth and
 * showing an arrow only for topics with children. A tap on a row without children collapses other
 * branches at that depth and goes to the click listener. A tap on a row with children goes to the
 * parent holder. Expansion changes are copied into the topic bean, update the arrow's text and
 * rotate it briefly.
 */
package com.garritec.adapters

import android.util.TypedValue
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.TextView

import com.garritec.R
import com.garritec.bean.TopicBeanKotlin
import com.garritec.databinding.NavDrawerItemNewBinding
import com.garritec.ui.fragment.FragmentDrawer

class ParentTopicHolderKotlin(
    val binding: NavDrawerItemNewBinding,
    private val clickListener: FragmentDrawer.ClickListener?,
) : ParentViewHolder<TopicBeanKotlin, TopicBeanKotlin>(binding.root) {

    private val mTextView: TextView = binding.root.findViewById(R.id.topic)
    private val mainTopicArrow: TextView? = binding.root.findViewById(R.id.mainTopicArrow)

    companion object {
        private const val ACTUAL_PADDING_LEFT = 20
        private const val ACTUAL_TEXT_SIZE = 16.0f


        private const val ROTATED_POSITION = 90f
        private const val INITIAL_POSITION = 0f
    }

    /**
     * Left padding grows by 40 px per level, so a depth-2 topic gets 20 + 80 = 100. Only a topic
     * without children whose id equals selectedTopicId is marked selected, and its position is
     * stored in the adapter's selectedPosition.
     */
    fun bind(topicBean: TopicBeanKotlin, selectedTopicId: Int) {
        mParent = topicBean

        mTextView.setPadding(
            ACTUAL_PADDING_LEFT + (40 * topicBean.nodeDepth),
            mTextView.paddingTop,
            mTextView.paddingRight,
            mTextView.paddingBottom
        )

        mTextView.apply {
            if (topicBean.nodeDepth == 0) {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, ACTUAL_TEXT_SIZE)
            } else {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
            }
            text = topicBean.name
        }

        binding.root.apply {
            id = topicBean.id
            tag = topicBean.name
        }

        mainTopicArrow.apply {
            this?.visibility = when (topicBean.hasChildren) {
                false -> View.GONE
                else -> View.VISIBLE
            }
        }

        if (selectedTopicId == topicBean.id && !topicBean.hasChildren) {
            binding.root.isSelected = true
            mExpandableAdapter.selectedPosition = bindingAdapterPosition
        } else {
            binding.root.isSelected = false
        }
    }

    override fun onClick(v: View) {
        // bind hides the arrow only for topics without children, so this test picks out those
        // rows.
        if (mainTopicArrow != null && mainTopicArrow.visibility == View.GONE) {
            (mParent as? TopicBeanKotlin)?.let {
                mExpandableAdapter.collapseSiblingsAtSameDepthLevel(it.nodeDepth)
            }
            clickListener?.onClick(v, bindingAdapterPosition, null)
        } else super.onClick(v)
    }


    override fun setExpanded(expanded: Boolean) {
        super.setExpanded(expanded)
        // Copies the state into the bean as well as the holder.
        if (mParent != null) (mParent as? TopicBeanKotlin)?.isExpanded = expanded
        setArrowText(expanded)
    }

    private fun setArrowText(expanded: Boolean) {
        mainTopicArrow?.run {
            // Top-level topics use down and right arrow glyphs; deeper topics use minus and plus
            // at 12sp.
            if ((mParent as? TopicBeanKotlin)?.nodeDepth == 0) {
                setText(if (expanded) R.string.fa_down_arrow else R.string.fa_right_arrow)
            } else {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f)
                setText(if (expanded) R.string.fa_minus else R.string.fa_plus)
            }
        }
    }

    override fun onExpansionToggled(expanded: Boolean) {
        super.onExpansionToggled(expanded)
        // The arrow starts 90 degrees off (minus 90 when collapsing) and turns back to 0 around
        // its centre over 200 ms. fillAfter keeps the end frame in place.
        val rotateAnimation: RotateAnimation = if (expanded) {
            RotateAnimation(ROTATED_POSITION, INITIAL_POSITION, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
        } else {
            RotateAnimation(-90f, INITIAL_POSITION, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
        }
        rotateAnimation.duration = 200
        rotateAnimation.fillAfter = true
        mainTopicArrow?.startAnimation(rotateAnimation)
    }
}
