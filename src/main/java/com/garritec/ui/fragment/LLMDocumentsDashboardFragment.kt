/*
 * Works out which document types the subscription unlocks and presents them as tabs on tablets or
 * as tappable cards on phones. getTabsList fixes both the set of types and their order. On tablets
 * each type becomes an LLMDocumentsListFragment page in a ViewPager2. On phones each card pushes
 * such a fragment through handleNavigation. The selected tab index is kept in the fragment's own
 * arguments, so it survives view recreation.
 */
package com.garritec.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.garritec.R
import com.garritec.adapters.ViewPagerFragmentsAdapter
import com.garritec.databinding.FragmentViewpagerTabsBinding
import com.garritec.extensions.gone
import com.garritec.extensions.registerTabSelectionCallback
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.util.CourseFeatureUtils

/**
 * Dashboard fragment for LLM documents.
 * Shows the document types as tabs on tablets and as cards on phones
 */
class LLMDocumentsDashboardFragment : BaseFragment() {

    companion object {
        const val TAG = "LLMDocumentsDashboardFragment"
    }

    private lateinit var binding: FragmentViewpagerTabsBinding

    override fun getBaseFragmentData(): BaseFragmentData {
        val title = resources.getString(R.string.nav_item_documents)
        return BaseFragmentData(TAG, title)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (qBankApplication == null) return null
        binding = FragmentViewpagerTabsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? SubscriptionActivity)?.setUpMessageCenterIcon(null, null)
        setUpViews()
    }

    private fun setUpViews() {
        val tabsList = getTabsList()
        // With no types nothing is built, and both the tab strip and the pager stay as the layout
        // declares them.
        if (tabsList.isEmpty()) return
        if (!isTablet) {
            setUpMobileLayout(tabsList)
            return
        }
        // Pages are added in tabsList order, so a pager position and a tabsList index refer to the
        // same type.
        val fragmentList = arrayListOf<Fragment>()
        tabsList.forEach { item ->
            val bundle = bundleOf(
                "SYLLABUS_TYPE_ID" to item.syllabusTypeId,
                "MEDIA_FILE_TYPE_ID" to item.fileStorageTypeId
            )
            fragmentList.add(getTabFragment(bundle))
        }
        // setup tab viewpager
        with(binding.viewPager) {
            // Swiping is disabled, so pages change only through tab taps. Each neighbouring page
            // is kept alive.
            isUserInputEnabled = false
            offscreenPageLimit = 1
            adapter = ViewPagerFragmentsAdapter(fragmentList, childFragmentManager, lifecycle)
        }
        // setup tab layout
        with(binding) {
            // Here autoRefresh is true and smoothScroll is false, and the position indexes
            // tabsList directly for each title.
            TabLayoutMediator(tabLayout, viewPager, true, false) { tab, position ->
                tab.setText(tabsList[position].titleResId)
            }.attach()
            tabLayout.registerTabSelectionCallback({
                updateCurrentTabIndex(it.position)
            })
            // Restores the saved tab. getTabAt yields null for an out-of-range index, so nothing
            // is selected in that case.
            tabLayout.getTabAt(getCurrentTabIndex())?.select()
        }
    }

    /**
     * The order is FRO, HANDOUT, WORKSHOP, OTHER. For example, with lectures and outlines on,
     * handouts off and workshops on, the result is [FRO, OTHER], because WORKSHOP also requires
     * handouts.
     */
    private fun getTabsList(): List<LLMMediaFilesType> {
        val tabsList = mutableListOf<LLMMediaFilesType>()
        val isFreeHandOut = CourseFeatureUtils.isHandOut(qBankApplication?.subscription)
        // Add Lecture-related types if lectures are enabled
        if (CourseFeatureUtils.isShowLectures(qBankApplication?.subscription)) {
            if (CourseFeatureUtils.isOutlines(qBankApplication?.subscription)) {
                tabsList.add(LLMMediaFilesType.FRO)
            }
            if (isFreeHandOut) {
                tabsList.add(LLMMediaFilesType.HANDOUT)
            }
        }
        // Add WORKSHOP if enabled
        if (isFreeHandOut && CourseFeatureUtils.isWorkShopsEnabled(qBankApplication?.subscription)) {
            tabsList.add(LLMMediaFilesType.WORKSHOP)
        }
        // Only show OTHER tab if other tabs exist
        if (tabsList.isNotEmpty()) {
            // OTHER is appended only when at least one other type qualified, so an unentitled
            // subscription yields an empty list.
            tabsList.add(LLMMediaFilesType.OTHER)
        }
        return tabsList
    }

    private fun getCurrentTabIndex(): Int {
        // Reads 0 both when the key is missing and when there are no arguments.
        return arguments?.getInt("CURRENT_TAB_INDEX") ?: 0
    }

    private fun updateCurrentTabIndex(index: Int) {
        // With no arguments bundle this does nothing, and the selection is not remembered.
        arguments?.putInt("CURRENT_TAB_INDEX", index)
    }

    private fun getTabFragment(bundle: Bundle): Fragment {
        return LLMDocumentsListFragment().apply {
            arguments = bundle
        }
    }

    @SuppressLint("InflateParams")
    private fun setUpMobileLayout(tabList: List<LLMMediaFilesType>) {
        val container = binding.rootLayout
        // Phones skip the tab UI entirely and append the cards to rootLayout instead.
        binding.tabLayout.gone()
        binding.viewPager.gone()
        tabList.forEach { item ->
            val cardView = View.inflate(container.context, R.layout.item_course_material, null)
            // Hide the icon TextView for document items
            cardView.findViewById<View>(R.id.courseIcon)?.gone()
            // Set the title
            cardView.findViewById<TextView>(R.id.titleTv)?.text = container.resources.getString(item.titleResId)
            cardView.setOnClickListener { handleNavigation(item) }
            container.addView(cardView)
        }
    }

    private fun handleNavigation(mediaFilesType: LLMMediaFilesType) {
        val args = Bundle().apply {
            // Unlike the tablet pages, phone navigation also passes PRIMARY_TITLE along with the
            // two ids.
            putString("PRIMARY_TITLE", resources.getString(mediaFilesType.titleResId))
            putInt("SYLLABUS_TYPE_ID", mediaFilesType.syllabusTypeId)
            putInt("MEDIA_FILE_TYPE_ID", mediaFilesType.fileStorageTypeId)
        }
        loadFragment(LLMDocumentsListFragment().apply { arguments = args })
    }
}
