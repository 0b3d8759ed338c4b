package com.garritec.adapters

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.garritec.R
import com.garritec.bean.TopicBeanKotlin
import com.garritec.databinding.NavDrawerItemNewBinding
import com.garritec.ui.fragment.FragmentDrawer

/**
 * ViewHolder class for child topic items in an expandable list view.
 *
 * This class handles the display and interaction logic for topic items that appear
 * as children in a hierarchical structure.
 *
 * [binding] The binding object for the topic item layout.
 * [clickListener] Optional listener for topic item click events.
 */
class ChildTopicHolderKotlin(val binding: NavDrawerItemNewBinding ,private val clickListener: FragmentDrawer.ClickListener?) :
    ChildViewHolder<Any>(binding.root) {

    private val mTextView: TextView =  binding.root.findViewById(R.id.topic)
    private val mainTopicArrow: TextView = binding.root.findViewById(R.id.mainTopicArrow)
    /**
     * The value -1 stays until bind runs; onClick uses the depth stored by the latest bind.
     */
    private var nodeDepthLevel: Int = -1

    companion object {
        private const val ACTUAL_TEXT_SIZE = 14f
        private const val ACTUAL_PADDING_LEFT = 20
    }

    /**
     * Binds the data to the view holder.
     *
     * [topicBean] The topic data.
     * [selectedTopicId] The ID of the currently selected topic.
     */
    fun bind(topicBean: TopicBeanKotlin, selectedTopicId: Int) {
        // The depth is stored so that onClick can collapse sibling topics at the same level.
        nodeDepthLevel = topicBean.nodeDepth

        // Set indentation based on node depth
        mTextView.setPadding(
            ACTUAL_PADDING_LEFT + topicBean.nodeDepth * 2 * 20, mTextView.paddingTop, mTextView.paddingRight, mTextView.paddingBottom
        )

        // Configure text view
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, ACTUAL_TEXT_SIZE)
        mTextView.text = topicBean.name
        binding.root.tag = topicBean.name
        // The view id is overwritten with the topic id, so any lookup by the layout id on the root
        // no longer matches.
        binding.root.id = topicBean.id

        // Hide the arrow for child topics
        mainTopicArrow.visibility = View.GONE

        // Handle expansion state
        if (topicBean.isInitiallyExpanded) {
            // Initially expanded topics record where they sit at their depth so the adapter can
            // track them.
            mExpandableAdapter.populateNodeDepthPosMap(topicBean.nodeDepth, bindingAdapterPosition)
        }

        // Handle selection state
        if (selectedTopicId == topicBean.id) {
            binding.root.isSelected = true
            // The adapter's selected position follows whichever bound row matches selectedTopicId.
            mExpandableAdapter.selectedPosition = bindingAdapterPosition
        } else {
            binding.root.isSelected = false
        }
    }

    /**
     * Handles the view click event.
     *
     * [v] The clicked view.
     */
    override fun onClick(v: View) {
        // The arrow is GONE exactly for leaf topics set up in bind; other rows fall back to the
        // parent's expand handling.
        if (mainTopicArrow.visibility == View.GONE) {
            // Collapse siblings when a child topic is clicked
            mExpandableAdapter.collapseSiblingsAtSameDepthLevel(nodeDepthLevel)
            // Notify listener
            clickListener?.onClick(v, bindingAdapterPosition, null)
        } else {
            super.onClick(v)
        }
    }

}
