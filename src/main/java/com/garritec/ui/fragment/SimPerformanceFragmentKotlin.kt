/*
 * Shows the score of a whole self-assessment form. The form id comes from the arguments or,
 * failing that, from the activity. The performance request then either hides the progress and
 * fills the score, the chance-of-passing graph and its info popup, or shows only a no-score
 * message. A failure hides the progress and opens an alert.
 */
package com.garritec.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.garritec.R
import com.garritec.databinding.ChanceOfPassingBinding
import com.garritec.extensions.foldResult
import com.garritec.extensions.getFormId
import com.garritec.extensions.getQBankId
import com.garritec.extensions.getTopLevelProduct
import com.garritec.extensions.getValidContext
import com.garritec.extensions.gone
import com.garritec.extensions.qBankApplicationContext
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.extensions.visible
import com.garritec.customcontrol.exceptions.ExceptionHandler
import com.garritec.repositories.GetTestRepositoryKotlin
import com.garritec.util.CommonViewUtilsKotlin
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The score of a self-assessment form (the assessment's Score tab, or the drawer's Score Report of
 * a simulation course): getSimPerformance's score of the whole form with its chance of passing and
 * percentile, or a message while no block has ended.
 */
class SimPerformanceFragmentKotlin : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sim_performance, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        // The FORM_ID argument wins when present; missing arguments or a missing key both fall
        // back to the activity's form id.
        val formId = arguments?.getInt("FORM_ID", activity.getFormId()) ?: activity.getFormId()
        // Without the API service nothing is requested and the progress stays on screen.
        val retrofitService = activity.qBankApplicationContext()?.retrofitApiService ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            GetTestRepositoryKotlin(retrofitService).getSimPerformance(activity.getQBankId(), formId)
                .foldResult(
                    { simPerformance ->
                        view.findViewById<View>(R.id.sim_progress).gone()
                        // Only the row with sectionId 0 is used, as the whole form's score;
                        // section rows are ignored.
                        val score = simPerformance.simScores?.firstOrNull { it.sectionId == 0 }
                        if (score == null) {
                            view.findViewById<View>(R.id.sim_no_score_tv).visible()
                            // Leaves only the no-score message; the score and the graph stay
                            // hidden.
                            return@foldResult
                        }
                        view.findViewById<TextView>(R.id.sim_score_tv).run {
                            // toInt drops the fraction, so 71.8 shows as 71.
                            text = getString(R.string.sim_score, score.assessmentScore.toInt())
                            visible()
                        }
                        // Binds the chance-of-passing layout already included in sim_performance,
                        // instead of inflating a new one.
                        val chanceOfPassing = ChanceOfPassingBinding.bind(view.findViewById(R.id.sim_chance_of_passing))
                        chanceOfPassing.root.visible()
                        CommonViewUtilsKotlin.chanceOfPassingBarGraph(
                            requireContext(), resources, chanceOfPassing, score, activity.getTopLevelProduct()
                        )
                        CommonViewUtilsKotlin.showInfoPopUp(activity, chanceOfPassing, layoutInflater, activity.getTopLevelProduct())
                    },
                    {
                        view.findViewById<View>(R.id.sim_progress).gone()
                        // Qualified because the local activity hides the fragment's property. The
                        // fragment's activity may be null by now, and then no alert is shown.
                        this@SimPerformanceFragmentKotlin.activity.getValidContext()?.showExceptionAlertDialog(ExceptionHandler.handleException(it))
                    }
                )
                .collect()
        }
    }
}
