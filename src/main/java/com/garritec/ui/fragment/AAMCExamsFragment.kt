/*
 * Loads the exam list through the repository and binds it to aamc_recycler with three row
 * callbacks: toggling completion, opening the scores popup and leaving for the site in aamc_url.
 * Every save goes through saveAssessmentInfo and, on success, reloads the whole list, so the rows
 * are rebuilt from the server's answer. Both calls run in the view lifecycle scope and report
 * failures through showError.
 */
package com.garritec.ui.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.adapters.AAMCListAdapter
import com.garritec.bean.AssessmentInfo
import com.garritec.bean.AssessmentInfoReq
import com.garritec.customcontrol.exceptions.ExceptionHandler
import com.garritec.extensions.foldResult
import com.garritec.extensions.getValidContext
import com.garritec.extensions.gone
import com.garritec.extensions.isTablet
import com.garritec.extensions.qBankApplicationContext
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.extensions.updateToolbarTitle
import com.garritec.repositories.GetTestRepositoryKotlin
import com.garritec.ui.customdialogs.CustomPopupWindowFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The AAMC exams of the course (drawer Assessments › AAMC Exams, with FORM_ID and ASSESSMENT_NAME):
 * each exam from getSyllabusAssessmentList, marked complete or given its section scores
 * (AAMC_SUBMIT_SCORES_OPERATION popup) through saveAssessmentInfo; "AAMC" opens the AAMC site,
 * after the AAMC_OPERATION popup unless it was told not to show again.
 */
class AAMCExamsFragment : Fragment() {

    /**
     * Null when the application or its Retrofit service is unavailable; loading and saving then do
     * nothing.
     */
    private var repository: GetTestRepositoryKotlin? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.aamc_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity.updateToolbarTitle(getString(R.string.aamc_exam_with_superscript))
        repository = requireActivity().qBankApplicationContext()?.retrofitApiService?.let { GetTestRepositoryKotlin(it) }
        view.findViewById<RecyclerView>(R.id.aamc_recycler).layoutManager = LinearLayoutManager(requireContext())
        loadExams()
    }

    private fun loadExams() {
        val repository = repository ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            // foldResult routes success to the adapter and failure to showError; collect() runs
            // the flow so either handler fires.
            repository.getSyllabusAssessmentList()
                .foldResult(
                    { exams ->
                        view?.findViewById<View>(R.id.aamc_progress)?.gone()
                        // A fresh adapter is set on every load; its completion tap sends the
                        // flipped flag with the current scores, so a finished exam is saved as
                        // unfinished and the reverse.
                        view?.findViewById<RecyclerView>(R.id.aamc_recycler)?.adapter = AAMCListAdapter(
                            exams,
                            { exam, _ -> save(exam.assesmentName, !exam.isFinished, exam.scores) },
                            { exam, _ -> showScoresPopup(exam) },
                            { goToAamc() },
                            requireContext().isTablet()
                        )
                    },
                    ::showError
                )
                .collect()
        }
    }

    private fun save(assessmentName: String?, isFinished: Boolean, scores: List<com.garritec.bean.AssessmentScore>?) {
        val repository = repository ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            repository.saveAssessmentInfo(AssessmentInfoReq(assessmentName, isFinished, scores))
                .foldResult({ loadExams() }, ::showError)
                .collect()
        }
    }

    /** The exam's section scores to enter; Save keeps them when each is in the valid range. */
    private fun showScoresPopup(exam: AssessmentInfo) {
        // Copied into an ArrayList because putParcelableArrayList takes one; this same list object
        // is what Save sends, and an exam without scores gives an empty list.
        val scores = ArrayList(exam.scores.orEmpty())
        val popup = CustomPopupWindowFragment()
        popup.arguments = Bundle().apply { putParcelableArrayList("score", scores) }
        popup.setDialogKey(CustomPopupWindowFragment.AAMC_SUBMIT_SCORES_OPERATION)
        // Any button closes the popup; only btnSave saves, keeping the exam's finished flag as it
        // is.
        popup.setClickListener { v ->
            popup.dismiss()
            if (v.id == R.id.btnSave) {
                save(exam.assesmentName, exam.isFinished, scores)
            }
        }
        popup.show(requireActivity(), CustomPopupWindowFragment.AAMC_SUBMIT_SCORES_OPERATION)
    }

    private fun goToAamc() {
        val activity = requireActivity()
        // Read from this activity's own preferences; a missing key counts as false, so the popup
        // shows.
        if (activity.getPreferences(Context.MODE_PRIVATE).getBoolean("DO_NOT_SHOW_CHECKED", false)) {
            openAamcSite()
            return
        }
        val popup = CustomPopupWindowFragment()
        popup.setDialogKey(CustomPopupWindowFragment.AAMC_OPERATION)
        popup.setClickListener { v ->
            popup.dismiss()
            // Only btnContinue opens the site; any other button just closes the popup.
            if (v.id == R.id.btnContinue) {
                openAamcSite()
            }
        }
        popup.show(activity, CustomPopupWindowFragment.AAMC_OPERATION)
    }

    private fun openAamcSite() {
        // An ACTION_VIEW intent, so the device picks the app that opens the address.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.aamc_url))))
    }

    private fun showError(throwable: Throwable) {
        // The progress view is hidden on failure too, so it does not spin forever.
        view?.findViewById<View>(R.id.aamc_progress)?.gone()
        activity.getValidContext()?.showExceptionAlertDialog(ExceptionHandler.handleException(throwable))
    }
}
