package com.garritec.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.garritec.R
import com.garritec.adapters.ViewPagerFragmentsAdapter
import com.garritec.databinding.FragmentViewpagerTabsBinding
import com.garritec.extensions.registerTabSelectionCallback
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.util.CourseFeatureUtils
import com.garritec.util.QbankEnumsKotlin

/**
 * Displays the practice exam and essay exam tabs.
 */
class LLMPracticeExamsFragment : BaseFragment() {
    companion object {
        const val TAG = "LLMPracticeExamsFragment"
    }

    private lateinit var binding: FragmentViewpagerTabsBinding

    override fun getBaseFragmentData(): BaseFragmentData {
        val fragmentTitle = resources.getString(R.string.nav_item_exams)
        return BaseFragmentData(TAG, fragmentTitle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returning null means no view is created, so onViewCreated and setUpViews do not run.
        qBankApplication ?: return null

        binding = FragmentViewpagerTabsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? SubscriptionActivity)?.setUpMessageCenterIcon(null, null)
        setUpViews()
    }

    private fun setUpViews() {
        // Create tabs list based on CourseFeatureUtils
        val tabsList = getTabsList()
        // Without tabs no adapter is set, and tabsList.first() below would throw on an empty list.
        if (tabsList.isEmpty()) return
        //create fragments for all tabs
        val fragmentArray = tabsList.map { tab ->
            getTabFragment(
                bundleOf("SYLLABUS_TYPE_ID" to tab.syllabusTypeId)
            )
        }.toMutableList()
        binding.viewPager.apply {
            // Disable ViewPager swipe gesture
            isUserInputEnabled = false
            adapter = ViewPagerFragmentsAdapter(
                fragmentArray,
                childFragmentManager,
                lifecycle
            )
        }
        // Select the tab that matches the current syllabus type
        val currentSyllabusTypeId = getCurrentSyllabusTypeId(tabsList.first().syllabusTypeId)
        val currentTabPosition = tabsList.indexOfFirst { it.syllabusTypeId == currentSyllabusTypeId }
        binding.viewPager.setCurrentItem(currentTabPosition, false)
        //attach tabs to viewpager using materialtabs
        binding.tabLayout.let {tab ->
            TabLayoutMediator(
                tab,
                binding.viewPager,
                true,
                false
            ) { currentTab, position ->
                currentTab.setText(tabsList[position].titleResId)
            }.attach()
            // Keep the Fragment arguments synchronized with the currently selected tab.
            tab.registerTabSelectionCallback(
                { selectedTab ->
                    updateCurrentSyllabusTypeId(tabsList[selectedTab.position].syllabusTypeId)
                }
            )
            // This runs after the callback is registered, so the initial selection can also reach
            // the arguments through the callback.
            val selectedTab = tab.getTabAt(currentTabPosition)
            selectedTab?.select()
        }
    }

    /**
     * Creates the list of available tabs based on the Practice Exams and Essay Exams settings
     */
    private fun getTabsList(): List<QbankEnumsKotlin.SyllabusType> {
        // The order sets the tab positions. Practice exams come first when enabled and are the
        // default selection.
        return mutableListOf<QbankEnumsKotlin.SyllabusType>().apply {
            if (CourseFeatureUtils.isPracticeExamsEnabled(qBankApplication?.subscription)) {
                add(QbankEnumsKotlin.SyllabusType.PRACTICE_EXAM)
            }
            if (CourseFeatureUtils.isEssayExamsEnabled(qBankApplication?.subscription)) {
                add(QbankEnumsKotlin.SyllabusType.ESSAY_EXAM)
            }
        }
    }

    private fun getCurrentSyllabusTypeId(defaultSyllabusTypeId: Int): Int {
        // 0 (the drawer's value) means no tab was chosen yet
        return arguments?.getInt("SYLLABUS_TYPE_ID")?.takeIf { it != 0 } ?: defaultSyllabusTypeId
    }

    private fun updateCurrentSyllabusTypeId(syllabusTypeId: Int) {
        // Storing the selection in the arguments lets a recreated fragment reopen on the same tab.
        // With no arguments this does nothing.
        arguments?.putInt("SYLLABUS_TYPE_ID", syllabusTypeId)
    }

    /**
     * Creates the Fragment shown in a tab with the given arguments
     */
    private fun getTabFragment(arguments: Bundle): Fragment {
        // Each tab gets its own instance, which reads its syllabus type from the bundle.
        return LLMCourseMaterialTestsFragment().apply {
            this.arguments = arguments
        }
    }
}
