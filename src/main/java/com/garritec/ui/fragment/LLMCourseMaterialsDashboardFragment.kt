/*
 * Builds a list of tappable cards, one for each syllabus type the current subscription enables,
 * plus an optional Outlines card, and routes each tap to a lecture list or a tests screen.
 * onCreateView inflates the binding, and then onViewCreated first handles any SYLLABUS_TYPE_ID
 * passed in the arguments before setUpViews fills courseMaterialsLayout. isCourseFeatureEnabled
 * decides which syllabus types get a card. handleCourseMaterialNavigation is the single routing
 * point, shared by incoming arguments and card clicks.
 */
package com.garritec.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.garritec.R
import com.garritec.bean.Subscription
import com.garritec.customcontrol.customviews.CustomTextView
import com.garritec.databinding.FragmentLlmCourseMaterialsDashboardBinding
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.util.CommonUtilsKotlin
import com.garritec.util.CourseFeatureUtils
import com.garritec.util.QbankEnumsKotlin

/**
 * Dashboard fragment for LLM course materials.
 * Displays enabled course features as tappable cards
 */
class LLMCourseMaterialsDashboardFragment : BaseFragment() {

    companion object {
        const val TAG = "LLMCourseMaterialsDashboardFragment"
    }

    private lateinit var binding: FragmentLlmCourseMaterialsDashboardBinding

    override fun getBaseFragmentData(): BaseFragmentData {
        val title = resources.getString(R.string.nav_item_course_materials)
        return BaseFragmentData(TAG, title)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // With no application object no view is returned, so onViewCreated never runs and the
        // lateinit binding is never read.
        if (qBankApplication == null) return null
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_llm_course_materials_dashboard,
            container, false
        )
        // Lets data-binding expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    @SuppressLint("InflateParams")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handle course material navigation arguments
        arguments?.let { args ->
            args.getInt("SYLLABUS_TYPE_ID").takeIf { it > 0 }?.let { id ->
                handleCourseMaterialNavigation(id)
                // Clears the consumed argument so the same jump is not repeated when the view is
                // created again. A missing key reads as 0 and is already skipped by the takeIf
                // above.
                arguments?.clear()
            }
        }

        (activity as? SubscriptionActivity)?.setUpMessageCenterIcon(null, null)
        // Cards are added on every view creation into a freshly inflated layout, so they are not
        // duplicated.
        setUpViews()
    }

    private fun setUpViews() {
        val container = binding.courseMaterialsLayout
        // Cards appear in enum declaration order. Types that are not listed in
        // isCourseFeatureEnabled return false there and get no card.
        QbankEnumsKotlin.SyllabusType.entries.forEach { syllabusType ->
            // Filter out WORKSHOP and exam-related types
            if (syllabusType == QbankEnumsKotlin.SyllabusType.WORKSHOP ||
                CommonUtilsKotlin.isSyllabusTypeExams(syllabusType.syllabusTypeId)) return@forEach
            // Check if feature is enabled
            if (!isCourseFeatureEnabled(syllabusType, qBankApplication?.subscription)) return@forEach
            // There is no parent at inflation, hence the InflateParams suppression on
            // onViewCreated.
            val cardView = View.inflate(container.context, R.layout.item_course_material, null)
            cardView.findViewById<CustomTextView>(R.id.courseIcon)?.apply {
                text = resources.getString(syllabusType.iconResId)
                // Both the icon glyph and its typeface name come from string resources carried by
                // the enum entry.
                setCustomTypeface(resources.getString(syllabusType.fontStyleResId))
            }
            cardView.findViewById<TextView>(R.id.titleTv)?.text = container.resources.getString(
                QbankEnumsKotlin.SyllabusType.getSyllabusTypeTitleResId(syllabusType.syllabusTypeId)
            )
            cardView.setOnClickListener {
                handleCourseMaterialNavigation(syllabusType.syllabusTypeId)
            }

            container.addView(cardView)
        }
        // Add Outlines card if enabled
        if (CourseFeatureUtils.isOutlines(qBankApplication?.subscription)) {
            val cardView = View.inflate(container.context, R.layout.item_course_material, null)
            cardView.findViewById<TextView>(R.id.courseIcon)?.apply {
                text = container.resources.getString(R.string.fa_bars_staggered)
            }
            cardView.findViewById<TextView>(R.id.titleTv)?.text = container.resources.getString(R.string.outlines)
            cardView.setOnClickListener {
                handleOutlinesNavigation()
            }
            container.addView(cardView)
        }
    }

    /**
     * LECTURE opens the syllabus list with no arguments. Any other id, for example MBE_PQ, opens
     * the tests fragment with that id under SYLLABUS_TYPE_ID.
     */
    private fun handleCourseMaterialNavigation(syllabusTypeId: Int) {
        if (syllabusTypeId == QbankEnumsKotlin.SyllabusType.LECTURE.syllabusTypeId) {
            loadFragment(ThemisSyllabusListFragment())
        } else {
            loadFragment(
                LLMCourseMaterialTestsFragment().apply {
                    arguments = bundleOf("SYLLABUS_TYPE_ID" to syllabusTypeId)
                }
            )
        }
    }

    private fun handleOutlinesNavigation() {
        loadFragment(LLMOutlinesFragment())
    }

    private fun isCourseFeatureEnabled(type: QbankEnumsKotlin.SyllabusType, subscription: Subscription?): Boolean {
        return when (type) {
            // Lecture eligibility also depends on topLevelProduct and qBankId, not only on the
            // subscription.
            QbankEnumsKotlin.SyllabusType.LECTURE -> CourseFeatureUtils.isProductEligibleForLectures(
                topLevelProduct, qBankId, subscription
            )

            QbankEnumsKotlin.SyllabusType.MBE_PQ -> CourseFeatureUtils.isMBEPQsEnabled(subscription)
            QbankEnumsKotlin.SyllabusType.STATE_PQ -> CourseFeatureUtils.isStatePQsEnabled(subscription)
            QbankEnumsKotlin.SyllabusType.ESSAY_PQ -> CourseFeatureUtils.isEssayPQsEnabled(subscription)
            QbankEnumsKotlin.SyllabusType.GRADED_ESSAY -> CourseFeatureUtils.isGradedEssaysEnabled(subscription)
            else -> false
        }
    }
}
