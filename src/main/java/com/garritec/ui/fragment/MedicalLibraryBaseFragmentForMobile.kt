/*
 * Puts the article list into medicalLibraryContainer when the screen is first made.
 */
package com.garritec.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garritec.R
import com.garritec.databinding.MedicalLibraryBaseFragmentBinding

/**
 * Medical Library on phones: holds the library's articles (MedicalLibraryDashboardFragment).
 */
class MedicalLibraryBaseFragmentForMobile : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MedicalLibraryBaseFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores its own fragments, so adding again
        // would replace the restored one with a fresh dashboard.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.medicalLibraryContainer, MedicalLibraryDashboardFragment()).commit()
        }
    }
}
