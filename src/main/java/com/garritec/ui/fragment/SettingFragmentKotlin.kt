package com.garritec.ui.fragment

import android.Manifest
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

import com.garritec.R
import com.garritec.config.QbankApplication
import com.garritec.extensions.closeKeyBoard
import com.garritec.extensions.hideAllToolbarOptions
import com.garritec.extensions.openPlayStore
import com.garritec.extensions.qBankApplicationContext
import com.garritec.ui.activity.SubscriptionActivity
import com.garritec.util.CommonUtils
import com.garritec.util.CommonUtilsKotlin
import com.garritec.util.CommonViewUtilsKotlin
import com.garritec.util.FingerprintHandlerKotlin
import com.garritec.util.KeystoreUtilsFingerprintKotlin
import com.garritec.util.KeystoreUtilsKotlin

import java.io.IOException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException

/**
 * Every click, both on the screen and in the popup, goes through onClick and is routed by the
 * view's tag. Every switch toggle goes through onCheckedChanged, which is attached only while no
 * popup is open.
 */
class SettingFragmentKotlin : Fragment(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Stays null when there is no host activity, so every user and subscription lookup below is
     * null-safe.
     */
    private var qbankApplication: QbankApplication? = null
    private lateinit var sharedPreference: SharedPreferences
    private lateinit var settingsLayout: View
    private lateinit var usrNameTv: TextView
    private lateinit var versionInfo: TextView
    private lateinit var loginNameTv: TextView
    private lateinit var availableTv: TextView
    /**
     * True when no newer version is known; the "UPDATE" click reads it to choose between opening
     * the store and showing a toast.
     */
    private var isUpdated = false
    private var biometricManager: BiometricManager? = null
    private lateinit var touchIdSwitch: SwitchCompat
    /**
     * Inflated once per view creation and reused each time the popup is rebuilt, so views found in
     * it keep text, tags and visibility from the previous showing unless reset.
     */
    private lateinit var customView: View
    private lateinit var termsLayout: LinearLayout
    private lateinit var privacyLayout: LinearLayout
    private lateinit var touchLinearLayout: LinearLayout
    private lateinit var touchIdPassword: EditText
    /**
     * Set when the popup opens and cleared on dismiss; it is saved in onSaveInstanceState so a
     * recreated fragment can show the popup again.
     */
    private var isPopupShown = false
    private lateinit var headingTv2: TextView
    private lateinit var okBtn: Button
    private lateinit var cancelButton: Button
    private var fingerprintHandler: FingerprintHandlerKotlin? = null
    private var isFingerPrintPermission = false
    private var mPopupWindow: PopupWindow? = null
    private lateinit var textPopUp: TextView
    private lateinit var pWMismatchTv: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        activity?.let {
            // With no application context the fragment returns no view at all.
            qbankApplication = it.qBankApplicationContext() ?: return null
            (it as SubscriptionActivity).supportActionBar?.setTitle(getString(R.string.settings))
            it.hideAllToolbarOptions()
            biometricManager = BiometricManager.from(it)
        }
        sharedPreference = PreferenceManager.getDefaultSharedPreferences(context)
        settingsLayout = inflater.inflate(R.layout.settings, container, false)
        customView = inflater.inflate(R.layout.fingerprint_authentication_popup, null)
        availableTv = settingsLayout.findViewById(R.id.availableTv)
        loginNameTv = settingsLayout.findViewById(R.id.loginNameTv)
        usrNameTv = settingsLayout.findViewById(R.id.usrNameTv)
        touchIdSwitch = settingsLayout.findViewById(R.id.touchIdSwitch)
        touchLinearLayout = settingsLayout.findViewById(R.id.touchLinearLayout)
        versionInfo = settingsLayout.findViewById(R.id.versionInfo)
        termsLayout = settingsLayout.findViewById(R.id.termsLayout)
        privacyLayout = settingsLayout.findViewById(R.id.privacyLayout)
        loginNameTv.text = resources.getString(
            R.string.login_name,
            qbankApplication?.userInfo?.firstName,
            qbankApplication?.userInfo?.lastName
        )
        usrNameTv.text = qbankApplication?.userInfo?.username
        versionInfo.text = CommonUtils.getAppVerisonNumber(activity)
        versionInfo.append(" ")
        val symbol = activity?.resources?.getString(R.string.copyrightSymbol)
        versionInfo.append(symbol)
        if (savedInstanceState != null) {
            isPopupShown = savedInstanceState.getBoolean("IS_POPUP_SHOWN")
            if (isPopupShown) {
                createEnableFingerPrintDialogue()
            }
        }
        try {
            // latestVersion and the installed versionName are compared part by part, so "1.10"
            // ranks above "1.9".
            val latestPlayVerision = qbankApplication?.subscription?.latestVersion
            // When the comparison is true, the let block ends in an assignment and returns Unit,
            // so the run branch is skipped. When it is false, the block returns null, and the run
            // branch marks the app up to date. A null latestVersion reaches the same run branch.
            latestPlayVerision?.let {
                val maxFeedVersion = activity?.packageManager?.getPackageInfo(
                    activity?.packageName ?: "", 0
                )?.versionName
                // A missing installed versionName counts as 0, so any known latest version then
                // shows as an available update; one that is not newer shows as up to date below.
                if (CommonUtilsKotlin.compareVersions(it, maxFeedVersion ?: "0", true)) {
                    availableTv.text = getString(
                        R.string.available_version,
                        qbankApplication?.subscription?.latestVersion
                    )
                    availableTv.setTextColor(resources.getColor(R.color.text_color_red, null))
                    isUpdated = false
                } else null
            } ?: run {
                isUpdated = true
                availableTv.text = getString(R.string.up_to_date)
                availableTv.setTextColor(resources.getColor(R.color.text_dark_gray, null))
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // The switch's stored state is set here, before listeners are attached in the next call,
        // so setting it does not fire onCheckedChanged and open the popup.
        initializeFingerPrintManager()
        addOnClickListeners()

        return settingsLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            it.closeKeyBoard()
        }
    }

    override fun onClick(v: View) {
        when (v.tag) {
            "FP_DISABLE", "CANCEL_NO_FP" -> {
                if (sharedPreference.contains("fingerprintSetUp1")) {
                    sharedPreference
                        .edit()
                        .remove("fingerprintSetUp1")
                        .remove("fingerPrintUserName1")
                        .remove("fingerPrintPassword1")
                        .apply()
                }
                mPopupWindow?.dismiss()
            }

            "CANCEL_FP", "CANCEL" -> {
                mPopupWindow?.dismiss()
            }

            "PW_CHECK" -> {
                val devicePassword = touchIdPassword.text.toString()
                // The typed text must equal the stored account password exactly. On a mismatch the
                // error text shows and the popup stays open.
                if (devicePassword != qbankApplication?.userInfo?.password) {
                    pWMismatchTv.visibility = View.VISIBLE
                    return
                }
                // Dismissing here runs the dismiss listener before the handler below is built.
                // Unless a setup for this user already exists, the listener therefore turns the
                // switch off first.
                mPopupWindow?.dismiss()
                activity?.closeKeyBoard()
                try {
                    // The handler gets the popup, the stored username and password as strings, the
                    // activity's container view and this fragment. If the activity is gone, the
                    // handler stays null.
                    fingerprintHandler = activity?.let {
                        FingerprintHandlerKotlin(
                            mPopupWindow,
                            it,
                            null,
                            qbankApplication?.userInfo?.username.toString(),
                            qbankApplication?.userInfo?.password.toString(),
                            activity?.findViewById(R.id.container_body),
                            this
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    // A stored setup belonging to another user has to be overridden
                    var isFingerPrintSetUp = false
                    if (sharedPreference.getBoolean("fingerprintSetUp1", false)) {
                        val storedUserName = sharedPreference.getString("fingerPrintUserName1", "")
                        if (storedUserName != qbankApplication?.userInfo?.username) {
                            isFingerPrintSetUp = true
                        }
                    }
                    fingerprintHandler?.setOverrideFingerPrintSetup(isFingerPrintSetUp)
                    activity?.let {
                        KeystoreUtilsFingerprintKotlin.initializeFingerprint(
                            it, customView, fingerprintHandler, this
                        )
                    }
                } catch (e: CertificateException) {
                    e.printStackTrace()
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                } catch (e: KeyStoreException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            "PASSWORD" -> {
                // The first tap on the password field after a mismatch hides the error and clears
                // the field, so the user types again from empty.
                if (pWMismatchTv.visibility == View.VISIBLE) {
                    pWMismatchTv.visibility = View.GONE
                    touchIdPassword.setText("")
                }
            }

            "UPDATE" -> {
                // isUpdated is true when no newer version is known.
                if (!isUpdated) {
                    activity?.openPlayStore(requireActivity().packageName)
                } else {
                    Toast.makeText(activity, "Your app is up to date", Toast.LENGTH_SHORT).show()
                }
            }

            "TERMS" -> goToURL("https://www.vendor.example/terms_conditions.aspx")
            "PRIVACY" -> goToURL("https://www.vendor.example/privacy_policy.aspx")
        }
    }

    /**
     * Opens the given address in whatever activity handles a plain view intent.
     */
    private fun goToURL(url: String) {
        val uri = Uri.parse(url)
        startActivity(
            Intent(
                Intent.ACTION_VIEW, uri
            )
        )
    }

    /**
     * Rebuilds the popup state from scratch each time, because the reused custom view keeps
     * settings from the last showing. The switch has already changed when this runs, so isChecked
     * means the user is turning fingerprint on.
     */
    private fun createEnableFingerPrintDialogue() {

        mPopupWindow = PopupWindow(
            customView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        customView.findViewById<View>(R.id.fingerprintLayout).setBackgroundColor(
            customView.resources.getColor(R.color.settings_grey, null)
        )
        okBtn = customView.findViewById(R.id.okbtn)
        cancelButton = customView.findViewById(R.id.cancelbtn)
        headingTv2 = customView.findViewById(R.id.headingTv2)
        textPopUp = customView.findViewById(R.id.textPopUp)
        touchIdPassword = customView.findViewById(R.id.touchIdPassword)
        pWMismatchTv = customView.findViewById(R.id.pWMismatchTv)
        // Resets the shared parts of the popup to a neutral state before one of the two branches
        // below fills in its texts and tags.
        customView.findViewById<View>(R.id.heading).visibility = View.GONE
        customView.findViewById<View>(R.id.authenticateSuccess).visibility = View.GONE
        customView.findViewById<View>(R.id.imagePopUp).visibility = View.VISIBLE
        activity?.let { CommonViewUtilsKotlin.dimLayout(it) }
        pWMismatchTv.visibility = View.GONE
        okBtn.visibility = View.VISIBLE
        cancelButton.visibility = View.VISIBLE

        // Detached so the settings rows and the switch cannot react while the popup is open; the
        // dismiss listener attaches them again.
        removeOnClickListeners()

        if (touchIdSwitch.isChecked) {
            // If this check fails, it has already turned the popup into an error message with one
            // "CANCEL_NO_FP" button, so no password field is shown.
            if (checkForFingerprintPermissions()) {
                customView.findViewById<View>(R.id.passwordLayout).visibility = View.VISIBLE
                touchIdPassword.setText("")
                textPopUp.text = resources.getString(R.string.fpPassword)
                okBtn.text = activity?.resources?.getString(R.string.submit)
                okBtn.tag = "PW_CHECK"
                cancelButton.text = resources.getString(R.string.cancel)
                cancelButton.tag = "CANCEL_FP"
            }
        } else {
            // fingerprint is not enabled
            customView.findViewById<View>(R.id.heading).visibility = View.VISIBLE
            customView.findViewById<View>(R.id.passwordLayout).visibility = View.GONE
            textPopUp.text = resources.getString(R.string.fpDisableHeading)
            headingTv2.text = resources.getString(R.string.fpDisableTxt)
            okBtn.tag = "FP_DISABLE"
            okBtn.text = activity?.resources?.getString(R.string.yes)
            cancelButton.tag = "CANCEL"
        }
        cancelButton.setOnClickListener(this)
        okBtn.setOnClickListener(this)
        touchIdPassword.setOnClickListener(this)
        // Showing is posted to the layout's queue, because a popup needs its anchor view to be
        // attached to a window. This matters when the popup is rebuilt during onCreateView.
        settingsLayout.post {
            mPopupWindow?.showAtLocation(settingsLayout, Gravity.CENTER, 0, 0)
        }
        // The switch ends up on only if a setup flag is stored for the signed-in username. Any
        // other outcome turns it off: a cancel, a failed check or another user's setup. Turning it
        // off also clears this user's setup and stops the handler listening.
        mPopupWindow?.setOnDismissListener {
            isPopupShown = false
            if (sharedPreference.getBoolean("fingerprintSetUp1", false)) {
                val storedUserName = sharedPreference.getString("fingerPrintUserName1", "")
                if (storedUserName == qbankApplication?.userInfo?.username) {
                    changeSwitchState(true)
                    addOnClickListeners()
                    activity?.let { CommonViewUtilsKotlin.unDimLayout(it) }
                    return@setOnDismissListener
                }
            }
            changeSwitchState(false)
            fingerprintHandler?.stopListening()
            addOnClickListeners()
            activity?.let { CommonViewUtilsKotlin.unDimLayout(it) }
        }
    }

    /**
     * The switch row and the security heading stay hidden only when the hardware is missing or
     * unavailable. Any other canAuthenticate result, including none enrolled, shows them.
     */
    private fun initializeFingerPrintManager() {
        val permissionTag = biometricManager?.canAuthenticate(BIOMETRIC_STRONG)
        if (permissionTag != BIOMETRIC_ERROR_NO_HARDWARE && permissionTag !=
            BIOMETRIC_ERROR_HW_UNAVAILABLE
        ) {
            touchLinearLayout.visibility = View.VISIBLE
            val securityTv = settingsLayout.findViewById<TextView>(R.id.securityTv)
            securityTv.visibility = View.VISIBLE

            var isSwitchChecked = false
            if (sharedPreference.getBoolean("fingerprintSetUp1", false)) {
                val storedUserName = sharedPreference.getString("fingerPrintUserName1", "")
                // Checked only when three things hold: a setup flag is stored, it belongs to the
                // signed-in username, and strong biometrics can authenticate now. For example, a
                // stored setup under a different username leaves the switch off.
                isSwitchChecked = storedUserName == qbankApplication?.userInfo?.username &&
                        permissionTag == BIOMETRIC_SUCCESS
            }
            touchIdSwitch.isChecked = isSwitchChecked
        }
    }

    /**
     * Returns whether the password step may proceed. The permission check only decides whether a
     * toast appears, because the value returned comes from the canAuthenticate result, which
     * overwrites it.
     */
    private fun checkForFingerprintPermissions(): Boolean {
        isFingerPrintPermission = if (activity != null && ActivityCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.USE_BIOMETRIC
            ) == PackageManager.PERMISSION_GRANTED) {
            true
        } else {
            Toast.makeText(context, "Please enable the fingerprint permission", Toast.LENGTH_SHORT)
                .show()
            false
        }
        if (biometricManager?.canAuthenticate(BIOMETRIC_STRONG) ==
            BIOMETRIC_SUCCESS
        ) {
            isFingerPrintPermission = true
        } else {
            // Changes the popup into an error view with just one visible button, labelled Ok and
            // tagged "CANCEL_NO_FP".
            customView.findViewById<View>(R.id.heading).visibility = View.VISIBLE
            okBtn.visibility = View.INVISIBLE
            cancelButton.tag = "CANCEL_NO_FP"
            cancelButton.visibility = View.VISIBLE
            cancelButton.text = "Ok"
            isFingerPrintPermission = false
            // A device with no enrolled fingerprint gets its own message; every other failure gets
            // the generic device error.
            if (biometricManager?.canAuthenticate(BIOMETRIC_STRONG) ==
                BIOMETRIC_ERROR_NONE_ENROLLED
            ) {
                textPopUp.text = resources.getString(R.string.fpError)
                headingTv2.text = resources.getString(R.string.fpNotEnrolledTxt)
            } else {
                textPopUp.text = resources.getString(R.string.fpError)
                headingTv2.text = resources.getString(R.string.fpDeviceError)
            }
        }
        return isFingerPrintPermission
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Fires for both directions of the toggle. The popup itself reads the new checked state to
        // decide what to ask.
        isPopupShown = true
        createEnableFingerPrintDialogue()
    }

    /**
     * Sets the switch without firing onCheckedChanged, by detaching this fragment as listener
     * around the change. Turning it off also clears the current user's setup and key.
     */
    fun changeSwitchState(value: Boolean) {
        if (!value) {
            clearFingerprintSetup()
        }
        touchIdSwitch.setOnCheckedChangeListener(null)
        touchIdSwitch.isChecked = value
        touchIdSwitch.setOnCheckedChangeListener(this)
    }

    private fun removeOnClickListeners() {
        availableTv.setOnClickListener(null)
        termsLayout.setOnClickListener(null)
        privacyLayout.setOnClickListener(null)
        touchIdSwitch.setOnCheckedChangeListener(null)
    }

    /**
     * Public counterpart of removeOnClickListeners, called after each popup dismissal and once
     * during view creation.
     */
    fun addOnClickListeners() {
        availableTv.setOnClickListener(this)
        termsLayout.setOnClickListener(this)
        privacyLayout.setOnClickListener(this)
        touchIdSwitch.setOnCheckedChangeListener(this)
    }

    private fun clearFingerprintSetup() {
        // The preference keys are removed only when they belong to the signed-in username, so
        // another user's stored setup survives.
        if (sharedPreference.contains("fingerprintSetUp1")) {
            val storedUserName = sharedPreference.getString("fingerPrintUserName1", "")
            if (
                storedUserName == qbankApplication?.userInfo?.username
            ) {
                sharedPreference
                    .edit()
                    .remove("fingerprintSetUp1")
                    .remove("fingerPrintUserName1")
                    .remove("fingerPrintPassword1")
                    .apply()
            }
        }
        try {
            // The keystore entry is deleted whenever it exists, whoever the stored preferences
            // belong to.
            if (KeystoreUtilsKotlin.getKeyStore().containsAlias("MyKeyFingerprint")) {
                KeystoreUtilsKotlin.deleteKey("MyKeyFingerprint")
            }
        } catch (e: KeyStoreException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: CertificateException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
            CommonUtils.logExceptionInCrashlytics(e)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreateView to rebuild and reshow the popup after recreation.
        outState.putBoolean("IS_POPUP_SHOWN", isPopupShown)
    }
}
