package com.garritec.ui.fragment

import androidx.fragment.app.Fragment
import com.garritec.bean.ResourceFileKotlin

/**
 * Screen outside the first commit: opened from the navigation drawer with the qbank's resource
 * files, it has no content yet.
 */
class OutlinesDashboardFragment : Fragment() {

    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun newInstance(resourceFilesList: List<ResourceFileKotlin>?, resourceFileBasePath: String?) =
            OutlinesDashboardFragment()
    }
}
