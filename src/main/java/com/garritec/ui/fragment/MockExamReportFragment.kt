/*
 * Shows a mock exam score report built from the view model's cumulative performance entry, stored
 * under key 0. The view is inflated hidden and only shown once the view model fires its
 * fetch-complete event. If that entry is already cached, the event fires right away; otherwise the
 * view model is asked to fetch it. The event observer then fills the content-area list, the
 * chance-of-passing graph and its info popup, and places the average-score marker. A separate
 * toggle flips the view model's expanded state that the layout is bound to.
 */
package com.garritec.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.garritec.R
import com.garritec.adapters.ContentAreaAdapter
import com.garritec.config.QbankApplication
import com.garritec.databinding.FragmentScoreReportBinding
import com.garritec.extensions.gone
import com.garritec.extensions.hideAllToolbarOptions
import com.garritec.extensions.getQBankId
import com.garritec.extensions.getTopLevelProduct
import com.garritec.extensions.getValidContext
import com.garritec.extensions.getViewModelByClassKey
import com.garritec.extensions.isTablet
import com.garritec.extensions.qBankApplicationContext
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.extensions.visible
import com.garritec.util.CommonViewUtilsKotlin
import com.garritec.util.CourseFeatureUtils
import com.garritec.util.QbankEnums
import com.garritec.viewmodel.ReportsViewModelKotlin

open class MockExamReportFragment : Fragment() {

    private lateinit var viewModel: ReportsViewModelKotlin
    private lateinit var binding: FragmentScoreReportBinding
    private var qBankApplication: QbankApplication? = null
    private var contentAdapter: ContentAreaAdapter? = null
    private var popupWindow: PopupWindow? = null

    companion object {
        const val TAG = "MockExamReportFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // When the activity has no application context, this returns null and leaves `binding`
        // uninitialized; with no view, the framework does not call `onViewCreated`.
        activity?.qBankApplicationContext()?.let {
            qBankApplication = it
            binding = FragmentScoreReportBinding.inflate(inflater, container, false)
            // Stays hidden until the fetch-complete observer calls `visible()`, so a half-filled
            // report is never drawn.
            binding.mainLayout.gone()
            return binding.root
        }
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.hideAllToolbarOptions()
        viewModel = ReportsViewModelKotlin::class.getViewModelByClassKey(requireActivity())
        // Without arguments the form id is not set at all; a bundle lacking `FORM_ID` sets it to
        // 1.
        arguments?.let { bundle ->
            viewModel.setFormId(bundle.getInt("FORM_ID", 1))
        }
        // The view model is only initialized when a Retrofit service is available.
        qBankApplication?.retrofitApiService?.let {
            val isShelfMode = CourseFeatureUtils.isShelfMode(qBankApplication?.subscription)
            viewModel.initializeFieldsAndStart(
                isShelfMode, requireActivity().getQBankId(), requireActivity().getTopLevelProduct(), it
            )
        }
        binding.isLoading = viewModel.isLoading
        // Reuses the cached entry at key 0 by firing the completion event directly, skipping
        // another `getPerformance` request.
        viewModel.cumPerformanceResultMap.get(0)?.let {
            viewModel.onFetchPerformanceComplete.call()
        } ?: viewModel.getPerformance()
        setUpObservers()
        contentAreaExpandOrCollapse()
    }

    private fun setUpObservers() {
        viewModel.exception.observe(viewLifecycleOwner) {
            activity.getValidContext()?.showExceptionAlertDialog(it)
        }
        viewModel.onFetchPerformanceComplete.observe(viewLifecycleOwner) {
            binding.mainLayout.visible()
            binding.performanceDiv = viewModel.cumPerformanceResultMap[0]
            setUpRecyclerView()
            // Both labels use 16sp on tablets and 14sp on phones, always in scaled-pixel units.
            val textSize = if (requireActivity().isTablet()) 16f else 14f
            binding.chanceOfPassingLayout.apply {
                root.visible()
                chancesOfPassing.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
                chancesOfPassing.setTypeface(null, Typeface.BOLD)
                averagePercentageTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            }
            // The graph is always drawn for the CPA product, using the `simScores` of the
            // cumulative entry.
            CommonViewUtilsKotlin.chanceOfPassingBarGraph(
                requireContext(),
                resources,
                binding.chanceOfPassingLayout,
                viewModel.cumPerformanceResultMap[0]?.simScores,
                QbankEnums.TopLevelProduct.CPA,
            )
            CommonViewUtilsKotlin.showInfoPopUp(
                requireActivity(), binding.chanceOfPassingLayout, layoutInflater, QbankEnums.TopLevelProduct.CPA
            )
            showAverageScore()
        }
    }

    private fun setUpRecyclerView() {
        binding.areasRecyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // A null content-area list becomes an empty adapter, and each completion event
            // replaces the adapter with a new one.
            contentAdapter =
                ContentAreaAdapter(viewModel.cumPerformanceResultMap[0]?.contentAreas.orEmpty())
            adapter = contentAdapter
        }
    }

    private fun contentAreaExpandOrCollapse() {
        // Binds the same value that the click toggles, so each tap flips the layout between
        // expanded and collapsed through data binding.
        binding.isContentExpanded = viewModel.isContentExpanded()
        binding.contentAreaExpandIcon.setOnClickListener {
            viewModel.isContentExpanded().set(!viewModel.isContentExpanded().get())
        }
    }

    private fun showAverageScore() {
        val set = ConstraintSet()
        // Cloning the current constraints means only the marker's bias changes when the set is
        // applied.
        set.clone(binding.scoreConstraintLayout)
        viewModel.cumPerformanceResultMap[0]?.let { performanceResp ->
            val bias = performanceResp.averagePercentage.div(100f).toFloat()
            set.setHorizontalBias(R.id.avg_score_tv_box, bias)
            set.applyTo(binding.scoreConstraintLayout)
        }
    }

    override fun onStop() {
        super.onStop()
        popupWindow?.dismiss()
    }
}
