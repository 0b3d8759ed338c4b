/*
 * Base for fragments that describe their toolbar and navigation through getBaseFragmentData. After
 * the view is created, it caches the product, qbank id and tablet flag from the activity. Only
 * when all three reads succeed does it apply that data: it closes the keyboard, records the
 * fragment tag, installs the back handler on a ParentActivity and sets the titles. onDestroyView
 * removes the back handler only if it is still this fragment's own.
 */
package com.garritec.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garritec.R
import com.garritec.config.QbankApplication
import com.garritec.extensions.closeKeyBoard
import com.garritec.extensions.getQBankId
import com.garritec.extensions.getTopLevelProduct
import com.garritec.extensions.getValidFragmentManager
import com.garritec.extensions.hideAllToolbarOptions
import com.garritec.extensions.isTablet
import com.garritec.extensions.qBankApplicationContext
import com.garritec.extensions.setDefaultAnimations
import com.garritec.extensions.updateCurrentFragmentTag
import com.garritec.extensions.updateToolbarTitle
import com.garritec.ui.activity.ParentActivity
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.util.QbankEnums

abstract class BaseFragment : Fragment() {

    protected var isTablet = false
    /**
     * Lateinit and assigned only in onViewCreated. Reading it before then, or after that read
     * failed, throws UninitializedPropertyAccessException.
     */
    protected lateinit var topLevelProduct : QbankEnums.TopLevelProduct
    protected var qBankId : Int = 0
    abstract fun getBaseFragmentData() : BaseFragmentData?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If any read throws, for example requireActivity on a detached fragment, the stack trace
        // is printed and setup is skipped. Fields assigned before the failure keep their new
        // values, and the rest keep their defaults.
        runCatching {
           topLevelProduct = requireActivity().getTopLevelProduct()
           qBankId = requireActivity().getQBankId()
           isTablet = requireActivity().isTablet()
        }.onSuccess {
           setup()
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * Applies the toolbar, navigation and fragment tag settings from [getBaseFragmentData]
     */
    private fun setup(){
        activity?.closeKeyBoard()
        val activity : Activity? = activity

        // Only fragments without a parent fragment clear the toolbar options, so nested children
        // do not wipe their host's toolbar.
        if (parentFragment == null) {
            activity.hideAllToolbarOptions()
        }

        getBaseFragmentData()?.let { fragmentData ->

            if(fragmentData.tag.isNotBlank()) {
                activity.updateCurrentFragmentTag(fragmentData.tag)
            }

            fragmentData.goBackInterfaceEvent?.let { goBackInterfaceData ->
                (this.activity as? ParentActivity)?.goBackInterface = goBackInterfaceData
            }

            activity.updateToolbarTitle(
                mainTitle = fragmentData.mainTitle,
                secondaryTitle = fragmentData.secondaryTitle,
                showToolbarBackButton = fragmentData.showToolbarBackButton,
                goBackInterface = fragmentData.goBackInterfaceEvent
            )

            if (fragmentData.showToolbarBackButton) {
                // Posted to the view's message queue, so the drawer lock runs after the current
                // setup pass rather than immediately.
                this.view?.post {
                    (this.activity as? SubscriptionActivity)?.setDrawerLocked()
                }
            }
        }
    }

    fun loadFragment(fragment: Fragment) {

        // Does nothing without a valid manager. The replacement is added to the back stack so back
        // returns to the previous content, and commitAllowingStateLoss avoids a throw after state
        // is saved.
        val fragmentManager = getValidFragmentManager() ?: return

        fragmentManager.beginTransaction()
            .setDefaultAnimations()
            .replace(R.id.container_body, fragment)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getBaseFragmentData()?.goBackInterfaceEvent?.let { goBackInterface ->
            val parentActivity = activity as? ParentActivity
            // Cleared only if the activity still holds this fragment's handler, so a handler
            // installed by a newer fragment survives.
            if (parentActivity?.goBackInterface == goBackInterface) {
                (this.activity as? ParentActivity)?.goBackInterface = null
            }
        }
    }

    /**
     * Computed on every access and null while the fragment has no activity.
     */
    protected val qBankApplication : QbankApplication?
        get() = activity?.qBankApplicationContext()
}
