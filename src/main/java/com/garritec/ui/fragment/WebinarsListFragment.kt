/*
 * Loads the user's webinars from getUserWebinarInfo and lists them. An empty list shows the "no
 * webinars" text, and a failed call shows an error dialog. The call runs in a coroutine tied to
 * the view's lifecycle.
 */
package com.garritec.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garritec.R
import com.garritec.adapters.WebinarsListAdapter
import com.garritec.customcontrol.exceptions.ExceptionHandler
import com.garritec.databinding.WebinarListFragmentBinding
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.extensions.updateToolbarTitle
import com.garritec.extensions.visibleOrGone
import com.garritec.util.CommonUtils
import kotlinx.coroutines.launch

/**
 * Events (drawer item of courses with webinars): the user's upcoming webinars from
 * getUserWebinarInfo.
 */
class WebinarsListFragment : Fragment() {

    private lateinit var binding: WebinarListFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WebinarListFragmentBinding.inflate(inflater, container, false)
        binding.webinarRecyclerView.layoutManager = LinearLayoutManager(inflater.context)
        // The toolbar title is set when the view is created.
        activity.updateToolbarTitle(getString(R.string.events))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the app context nothing is loaded and the list stays empty.
        val app = CommonUtils.getApplicationContext(activity) ?: return
        // The view's lifecycle scope cancels the call when the view is destroyed, so the binding
        // is never touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            app.retrofitApiService.getUserWebinarInfo("https://gateway-api.example/")
                .onSuccess { events ->
                    binding.webinarRecyclerView.adapter = WebinarsListAdapter(events)
                    // The "no webinars" text shows only when the list is empty.
                    binding.noWebinarsText.visibleOrGone(events.isEmpty())
                }
                .onFailure { activity.showExceptionAlertDialog(ExceptionHandler.handleException(it)) }
        }
    }
}
