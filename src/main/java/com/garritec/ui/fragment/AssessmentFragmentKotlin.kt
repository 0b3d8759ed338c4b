/*
 * Shows an assessment screen whose body is a tab strip, swapping a child fragment into
 * second_container_body each time a tab is picked. onViewCreated reads FORM_ID and ASSESSMENT_NAME
 * from the arguments and sets the toolbar title. It then does one of two things: it hides the tabs
 * and loads the previous-tests list directly, or it registers a selection callback and builds the
 * tabs from one of two string arrays. loadFragment passes formId and assessmentName to every child
 * it loads. The selected tab index survives recreation through onSaveInstanceState, and onDestroy
 * removes the tagged children once the activity's current screen is no longer this one.
 */
package com.garritec.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garritec.R
import com.garritec.databinding.AssessmentFragmentBinding
import com.garritec.extensions.buildTabs
import com.garritec.extensions.closeKeyBoard
import com.garritec.extensions.getQBankId
import com.garritec.extensions.getValidFragmentManager
import com.garritec.extensions.gone
import com.garritec.extensions.hideAllToolbarOptions
import com.garritec.extensions.orZero
import com.garritec.extensions.qBankApplicationContext
import com.garritec.extensions.registerTabSelectionCallback
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.util.CommonUtilsKotlin
import com.garritec.util.QbankEnums

/**
 * Fragment to Hold the Assessment Tab Layout(s)
 */
class AssessmentFragmentKotlin : Fragment() {
    /**
     * Starts as TAG and is only replaced from the arguments in onViewCreated. It becomes both the
     * toolbar title and the ASSESSMENT_NAME handed to each child.
     */
    var assessmentName = TAG
        private set
    private var formId : Int = 0
    private var currentSelectedTab = 0

    private lateinit var binding : AssessmentFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is inflated only when the activity yields an application context. Otherwise
        // null is returned, so no view exists and the framework does not call onViewCreated.
        return activity?.qBankApplicationContext()?.let {
            binding = AssessmentFragmentBinding.inflate(inflater, container, false)
            binding.root
        }
    }

    /** Updates the MainTitle and sets up the tabs **/
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.hideAllToolbarOptions()
        arguments?.apply {
            formId = getInt("FORM_ID", 0)
            assessmentName = getString("ASSESSMENT_NAME", TAG)
        }
        (activity as? SubscriptionActivity)?.supportActionBar?.title = assessmentName

        //-- Tabs Configuration --//
        val assessmentTabs = resources.getStringArray(R.array.assessment_tabs)

        // For the MPRE qbank, or when the tab array is empty, tabs are skipped entirely. The strip
        // is hidden and the previous-tests list is shown as the final block.
        if (assessmentTabs.isEmpty() || activity?.getQBankId() == QbankEnums.QBANK_ID.MPRE.qbankId) {
            with(binding.tabLayout){
                gone()
                (activity as? SubscriptionActivity)?.let {
                    // Loads only while the activity's current fragment tag is this fragment's TAG,
                    // so a view created after navigating away does not replace the container.
                    if (it.currentFragment == TAG) {
                        val fragmentManager = activity.getValidFragmentManager()
                        var currentFragment: Fragment? = fragmentManager?.findFragmentByTag("Previous Tests")
                        // An existing "Previous Tests" fragment is reused only when restoring from
                        // saved state. A fresh open always builds a new instance.
                        if (currentFragment == null || savedInstanceState == null) {
                            currentFragment = PreviousTestFragmentKotlin()
                        }
                        loadFragment(currentFragment, "Previous Tests", true)
                    }
                }
            }
            return
        }

        // Restored before buildTabs receives currentSelectedTab, so the previously chosen tab is
        // selected again after rotation or process death.
        savedInstanceState?.let { currentSelectedTab = it.getInt("CURRENT_SELECTED_TAB", 0) }

        with(binding.tabLayout) {
            // The callback maps each tab's tag to a child fragment and a fragment tag. A tab tag
            // matching no branch leaves currentFragment null, so nothing is loaded.
            registerTabSelectionCallback(
                onTabSelected =  { tab ->
                    currentSelectedTab = tab.position

                    var currentFragment: Fragment? = null
                    var currentFragmentTag = ""

                    when (tab.tag?.toString()) {
                        "Score" -> {
                            // The Score, Overall and Reports branches reuse a fragment already
                            // registered under their tag and create one only when none is found.
                            // The blocks, Testlets and Score Report branches always create a new
                            // instance.
                            val fragmentManager = activity.getValidFragmentManager()
                            currentFragment = fragmentManager?.findFragmentByTag("Score Report")
                            if (currentFragment == null) {
                                currentFragment = SimPerformanceFragmentKotlin()
                            }
                            currentFragmentTag = "Score Report"
                        }

                        // This branch matches against a string resource, while the other branches
                        // match literal tags.
                        resources.getString(R.string.assessment_blocks_tab) -> {
                            currentFragment = PreviousTestFragmentKotlin()
                            currentFragmentTag = "Previous Tests"
                        }

                        "Overall" -> {
                            val fragmentManager = activity.getValidFragmentManager()
                            currentFragment = fragmentManager?.findFragmentByTag("Overall")
                            if (currentFragment == null) {
                                currentFragment = OverallPerformanceFragmentKotlin()
                            }
                            currentFragmentTag = "Overall"
                        }

                        "Reports" -> {
                            val fragmentManager = activity.getValidFragmentManager()
                            currentFragment = fragmentManager?.findFragmentByTag("Reports")
                            if (currentFragment == null) {
                                currentFragment = ReportsFragmentKotlin()
                            }
                            currentFragmentTag = "Reports"
                        }

                        "Testlets" -> {
                            currentFragment = MockExamTestletsFragment()
                            currentFragmentTag = "MockExamTestletsFragment"
                        }

                        "Score Report" -> {
                            currentFragment = MockExamReportFragment()
                            currentFragmentTag = "MockExamReportFragment"
                        }
                    }
                    currentFragment?.let { loadFragment(it, currentFragmentTag, false) }
                }
            )

            //-- Tab Setup Based On The User QBankId --//
            buildTabs(
                resources.getStringArray(
                    if (CommonUtilsKotlin.isNewCPA(activity?.getQBankId().orZero()))
                        R.array.cpa_assessment_tabs
                    else
                        R.array.assessment_tabs
                ),
                currentSelectedTab
            )
        }
    }

    /**
     * Load the Fragment and Add it to the Container Body
     */
    private fun loadFragment(currentFragment: Fragment, currentFragmentTag: String, isFinalBlock: Boolean) {
        // Every child gets formId, assessmentName and IS_FROM_ASSESSMENT_SCREEN.
        // IS_FINAL_ASSESSMENT_BLOCK is only put when true, so children loaded from a tab find the
        // key absent rather than false.
        val bundle = Bundle().apply {
            putInt("FORM_ID", formId)
            putString("ASSESSMENT_NAME", assessmentName)
            putBoolean("IS_FROM_ASSESSMENT_SCREEN", true)
            if(isFinalBlock) {
                putBoolean("IS_FINAL_ASSESSMENT_BLOCK", true)
            }
        }
        currentFragment.arguments = bundle

        val fragmentManager = activity.getValidFragmentManager()
        fragmentManager?.beginTransaction()?.let {
            // replace swaps out whatever occupies second_container_body and adds no back-stack
            // entry, so switching tabs does not lengthen back navigation.
            it.replace(R.id.second_container_body, currentFragment, currentFragmentTag)?.commit()
        }
    }

    /** Save the current selected tab when orientation changes or app is killed **/
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key that onViewCreated reads back.
        outState.putInt("CURRENT_SELECTED_TAB", currentSelectedTab)
    }

    /** Hide keyboard, if it's open **/
    override fun onStop() {
        super.onStop()
        activity?.closeKeyBoard()
    }

    /** If the current fragment isn't assessment,
     * remove the tab fragments
     */
    override fun onDestroy() {
        super.onDestroy()

        // Without a valid fragment manager no cleanup happens.
        val fragmentManager = activity.getValidFragmentManager() ?: return

        // Children are kept while the activity's current tag still resolves to the same fragment
        // as TAG, for example during a rotation. Otherwise each tagged child is removed unless it
        // is itself the current screen. If currentFragment is "Reports", the Reports fragment
        // stays and the other three are removed. If neither lookup finds anything, both are null
        // and nothing is removed.
        val parentFragment = fragmentManager.findFragmentByTag((activity as? SubscriptionActivity)?.currentFragment)
        val assessmentFragment = fragmentManager.findFragmentByTag(TAG)

        // Only remove child fragments if the parent fragment is not Assessment
        if (parentFragment != assessmentFragment) {
            val fragmentTags = listOf(
                "Previous Tests",
                "Score Report",
                "Reports",
                "Overall"
            )

            fragmentTags.forEach { tag ->
                val fragment = fragmentManager.findFragmentByTag(tag)
                if (fragment != null && parentFragment != fragment) {
                    fragmentManager.beginTransaction()
                        .remove(fragment)
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    companion object {
        /**
         * Serves as the default title and as the tag compared against the activity's
         * currentFragment.
         */
        const val TAG = "Assessment"
    }
}
