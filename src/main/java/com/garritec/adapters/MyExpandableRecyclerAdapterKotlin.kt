/*
 * Binds the drawer's topic tree through ExpandableRecyclerAdapter, storing expansion on each
 * TopicBeanKotlin's isExpanded. Both holder kinds inflate nav_drawer_item_new and get the drawer's
 * click listener. Binding passes both of them the application's selectedSubtopicId.
 */
package com.garritec.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garritec.bean.TopicBeanKotlin
import com.garritec.config.QbankApplication
import com.garritec.databinding.NavDrawerItemNewBinding
import com.garritec.ui.fragment.FragmentDrawer

/**
 * Topic tree of a subject review or Step 2 CS subscription in the navigation drawer: topics with
 * children use ParentTopicHolderKotlin and the others ChildTopicHolderKotlin.
 */
class MyExpandableRecyclerAdapterKotlin(
    private val qbankApplication: QbankApplication,
    topicList: List<TopicBeanKotlin>,
    private val clickListener: FragmentDrawer.ClickListener?
) : ExpandableRecyclerAdapter<TopicBeanKotlin>(topicList) {

    /**
     * Reading and writing the bean's isExpanded here means binding and collapseAllParents see the
     * state that expandView and collapseView set.
     */
    override fun isExpanded(item: TopicBeanKotlin): Boolean = item.isExpanded

    override fun setItemExpanded(item: TopicBeanKotlin, expanded: Boolean) {
        item.isExpanded = expanded
    }

    override fun onCreateParentViewHolder(parent: ViewGroup): ParentViewHolder<TopicBeanKotlin, TopicBeanKotlin> =
        ParentTopicHolderKotlin(NavDrawerItemNewBinding.inflate(LayoutInflater.from(parent.context), parent, false), clickListener)

    @Suppress("UNCHECKED_CAST")
    override fun onCreateChildViewHolder(parent: ViewGroup): ChildViewHolder<TopicBeanKotlin> =
        ChildTopicHolderKotlin(NavDrawerItemNewBinding.inflate(LayoutInflater.from(parent.context), parent, false), clickListener)
                as ChildViewHolder<TopicBeanKotlin>

    /**
     * selectedSubtopicId is read at bind time, so a change to it shows only on rows rebound
     * afterwards.
     */
    override fun onBindParentViewHolder(holder: ParentViewHolder<TopicBeanKotlin, TopicBeanKotlin>, position: Int, item: TopicBeanKotlin) {
        (holder as ParentTopicHolderKotlin).bind(item, qbankApplication.selectedSubtopicId)
    }

    override fun onBindChildViewHolder(holder: ChildViewHolder<TopicBeanKotlin>, position: Int, item: TopicBeanKotlin) {
        (holder as ChildTopicHolderKotlin).bind(item, qbankApplication.selectedSubtopicId)
    }
}
