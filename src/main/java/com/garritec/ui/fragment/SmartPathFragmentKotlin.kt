/*
 * Loads the chapters' stats once after the view is created and lists them. The progress is hidden
 * on either outcome. A success fills the list and, when it is empty, also shows a no-data message.
 * A failure opens an alert. On tablets, tapping a row serialises that chapter's stats to JSON and
 * passes them to the SMARTPATH popup.
 */
package com.garritec.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.garritec.R
import com.garritec.adapters.SmartPathStatsRecyclerAdapterKotlin
import com.garritec.customcontrol.exceptions.ExceptionHandler
import com.garritec.extensions.foldResult
import com.garritec.extensions.getValidContext
import com.garritec.extensions.gone
import com.garritec.extensions.isTablet
import com.garritec.extensions.qBankApplicationContext
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.extensions.updateToolbarTitle
import com.garritec.extensions.visible
import com.garritec.repositories.GetTestRepositoryKotlin
import com.garritec.ui.customdialogs.CustomPopupWindowFragment
import com.garritec.util.QbankConstants
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * SmartPath: each chapter's score and questions answered against its targets, from
 * getSmartPathStats; on tablets a chapter's details open in the SMARTPATH popup.
 */
class SmartPathFragmentKotlin : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.smart_path_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity.updateToolbarTitle(QbankConstants.SMART_PATH)
        // Without the API service nothing loads and the progress stays.
        val retrofitService = requireActivity().qBankApplicationContext()?.retrofitApiService ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            GetTestRepositoryKotlin(retrofitService).getSmartPathStats()
                .foldResult(
                    { stats ->
                        view.findViewById<View>(R.id.smart_path_progress).gone()
                        // The adapter is still set with the empty list below.
                        if (stats.isEmpty()) {
                            view.findViewById<View>(R.id.smart_path_no_data_tv).visible()
                        }
                        view.findViewById<RecyclerView>(R.id.smart_path_recycler).run {
                            layoutManager = LinearLayoutManager(context)
                            adapter = SmartPathStatsRecyclerAdapterKotlin(stats, context.isTablet(), null) { position ->
                                // the popup's layout is a tablet one
                                if (position != RecyclerView.NO_POSITION && requireContext().isTablet()) {
                                    // The popup receives the stats as a JSON string, not as an
                                    // object.
                                    showSmartPathPopup(Gson().toJson(stats[position]))
                                }
                            }
                        }
                    },
                    {
                        view.findViewById<View>(R.id.smart_path_progress).gone()
                        activity.getValidContext()?.showExceptionAlertDialog(ExceptionHandler.handleException(it))
                    }
                )
                .collect()
        }
    }

    private fun showSmartPathPopup(stats: String) {
        val popup = CustomPopupWindowFragment()
        popup.setDialogKey(CustomPopupWindowFragment.SMARTPATH)
        // The popup reads these stats from the "STATS" key.
        popup.arguments = Bundle().apply { putString("STATS", stats) }
        // The same key is used as the dialog key and as the show tag.
        popup.show(requireActivity(), CustomPopupWindowFragment.SMARTPATH)
    }
}
