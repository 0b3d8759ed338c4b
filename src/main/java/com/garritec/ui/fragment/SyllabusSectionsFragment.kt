/*
 * Base of the section list screens on fragment_section_list. It shares the activity's
 * SyllabusViewModel, so lists along one navigation path read the same data. Its setup gives the
 * view model the app's API service and binds the loading state to the layout. Subclasses fill the
 * laid-out list through the protected binding and viewModel.
 */
package com.garritec.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.garritec.databinding.FragmentSectionListBinding
import com.garritec.extensions.qBankApplicationContext
import com.garritec.viewmodel.SyllabusViewModel

/**
 * The list screens on fragment_section_list over the activity's SyllabusViewModel and its
 * navigation map (the Wiley and study guide sections, the MCAT units, the lectures at the end of the
 * path): the view model is joined to the app's service and the loading row, the list laid out.
 */
abstract class SyllabusSectionsFragment : Fragment() {

    protected lateinit var binding: FragmentSectionListBinding
    protected lateinit var viewModel: SyllabusViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSectionListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        // Scoped to the activity, so each list screen along the path gets the same view model.
        viewModel = ViewModelProviders.of(activity)[SyllabusViewModel::class.java]
        // The service is set only when the app context provides one.
        activity.qBankApplicationContext()?.retrofitApiService?.let { viewModel.initializeService(it) }
        // The layout's loading row follows the view model's isLoading.
        binding.isLoading = viewModel.isLoading
        binding.sectionRecyclerview.layoutManager = LinearLayoutManager(activity)
    }
}
