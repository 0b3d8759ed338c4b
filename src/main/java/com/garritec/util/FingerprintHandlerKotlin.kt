/*
 * Runs a biometric prompt that, on success, saves the user name and a keystore-encrypted password
 * in the default shared preferences and then reports back through a Handler. The constructor
 * builds the prompt and its callback once. startAuth stores the popup's content view and opens the
 * prompt, and change later switches that view to its success state. The preference keys
 * "onFirstLoginShowFingerprint1" and "fingerprintSetUp1" record whether the setup offer was
 * already shown and whether credentials are saved. startAuth must run before change, because
 * change reads the lateinit customView.
 */
package com.garritec.util

import android.Manifest
import android.app.Activity
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.CancellationSignal
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricPrompt.CryptoObject
import androidx.biometric.BiometricPrompt.PromptInfo
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.garritec.R
import com.garritec.extensions.gone
import com.garritec.extensions.invisible
import com.garritec.extensions.longToast
import com.garritec.extensions.shortToast
import com.garritec.extensions.unDimLayout
import com.garritec.extensions.visible
import com.garritec.ui.fragment.SettingFragmentKotlin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FingerprintHandlerKotlin(
    private val mPopupWindow: PopupWindow?,
    private val context: Activity,
    private val loginHandler: Handler?,
    userName: String?,
    password: String?,
    private val view: View?,
    private var fragment: SettingFragmentKotlin?
) {
    /**
     * Replaced on every startAuth call and cleared by stopListening, so stopListening does nothing
     * after the first call.
     */
    private var cancellationSignal: CancellationSignal? = null
    /**
     * Turns true only when a success writes credentials, and is sent as the obj of the handler
     * message. Nothing here sets it back to false.
     */
    private var initialSetup = false
    /**
     * When true, a success rewrites the stored credentials even if "fingerprintSetUp1" is already
     * present.
     */
    private var overrideFingerPrintSetup = false
    private lateinit var customView: View
    private val sharedPreferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)
    private val biometricPrompt: BiometricPrompt
    private val promptInfo: PromptInfo
    /**
     * The prompt opens only when USE_BIOMETRIC is granted and a crypto object is given. Otherwise
     * the signal and view are still replaced, but nothing is shown.
     */
    fun startAuth(cryptoObject: CryptoObject?, customView: View) {
        cancellationSignal = CancellationSignal()
        this.customView = customView
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.USE_BIOMETRIC
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            //Permission already granted
            if (cryptoObject != null) {
                biometricPrompt.authenticate(promptInfo, cryptoObject)
            }
        }
    }

    fun stopListening() {
        if (cancellationSignal != null) {
            cancellationSignal?.cancel()
            cancellationSignal = null
        }
    }

    /**
     * Any error from the view lookups is printed and swallowed. The popup is shown outside
     * runOnUiThread, so it can appear before the views are switched.
     */
    fun change() {
        context.runOnUiThread {
            try {
                customView.findViewById<View>(R.id.passwordLayout).gone()
                customView.findViewById<View>(R.id.authenticateSuccess).visible()
                customView.findViewById<TextView>(R.id.textPopUp).text =
                    customView.context.getString(R.string.fp_all_set)
                customView.findViewById<View>(R.id.imagePopUp).gone()
                customView.findViewById<View>(R.id.heading).gone()
                customView.findViewById<View>(R.id.okbtn).invisible()
                // The safe call lets layouts that have no cancel button skip this step. The tag is
                // set on the button even though it is hidden.
                customView.findViewById<View>(R.id.cancelbtn)?.let {
                    it.gone()
                    it.tag = customView.context.getString(R.string.fp_cancel_tag)
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
        // Nothing is shown when the popup is null.
        mPopupWindow?.showAtLocation(view, Gravity.CENTER, 0, 0)
    }

    fun setOverrideFingerPrintSetup(overrideFingerPrintSetup: Boolean) {
        this.overrideFingerPrintSetup = overrideFingerPrintSetup
    }

    /**
     * BiometricPrompt needs a FragmentActivity, so the cast throws if the context is not one. The
     * callbacks run on the main executor, which is why they can touch views and show toasts
     * directly.
     */
    init {
        biometricPrompt = BiometricPrompt(
            context as FragmentActivity,
            ContextCompat.getMainExecutor(context),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // This is read before the branches below add the key, so the handler is
                    // notified only on the first offer. For example, if the key is absent and the
                    // user taps the negative button, the key is written and message 0 is sent with
                    // obj true.
                    val isFirstLoginOffer = !sharedPreferences.contains("onFirstLoginShowFingerprint1")
                    when (errorCode) {
                        // On the first offer, a lockout marks the offer as shown and gives a long
                        // toast. On later offers it gives only the short locked toast.
                        BiometricPrompt.ERROR_LOCKOUT, BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                            if (!sharedPreferences.contains("onFirstLoginShowFingerprint1")) {
                                val edit = sharedPreferences.edit()
                                edit.putBoolean("onFirstLoginShowFingerprint1", true)
                                edit.apply()
                                context.longToast(
                                    context.getString(R.string.fp_setup_unsuccessful)
                                )
                            } else {
                                context.shortToast(context.getString(R.string.fp_locked))
                            }
                        }

                        // A tap on the negative button only marks the offer as shown. Other error
                        // codes change no preferences.
                        BiometricPrompt.ERROR_NEGATIVE_BUTTON -> if (!sharedPreferences.contains(
                                "onFirstLoginShowFingerprint1"
                            )
                        ) {
                            val edit = sharedPreferences.edit()
                            edit.putBoolean("onFirstLoginShowFingerprint1", true)
                            edit.apply()
                        }
                    }
                    // Runs for every error code, including ones the when block does not handle.
                    view.unDimLayout()
                    // A setup offered after a login that is declined or fails lets that login go
                    // on without fingerprint.
                    if (isFirstLoginOffer) loginHandler?.let { it.sendMessage(it.obtainMessage(0, true)) }
                }

                // Called for a fingerprint that does not match. The prompt stays open, so only a
                // toast is shown.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    context.shortToast(context.getString(R.string.fp_auth_mismatch))
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)

                    // The switch exists only on the screen that holds it, and only then does the
                    // fragment turn it on.
                    if (context.findViewById<View?>(R.id.touchIdSwitch) != null) {
                        fragment?.changeSwitchState(true)
                    }

                    // Unlike the commit below, this write uses apply and goes out asynchronously.
                    if (!sharedPreferences.contains("onFirstLoginShowFingerprint1")) {
                        val edit = sharedPreferences.edit()
                        edit.putBoolean("onFirstLoginShowFingerprint1", true)
                        edit.apply()
                    }
                    // One editor gathers the credential writes so they are saved together by the
                    // synchronous commit below.
                    val editor = sharedPreferences.edit()

                    // Credentials are saved on the first setup, or on any success once the
                    // override is set.
                    if (!sharedPreferences.contains("fingerprintSetUp1") || overrideFingerPrintSetup) {
                        try {
                            // If encryption throws, the setup flag is not set and no user name or
                            // password is stored.
                            val encryptedPassword = password?.let { KeystoreUtilsKotlin.encryptString(it) }
                            editor.putString("fingerPrintUserName1", userName)
                            editor.putString(
                                "fingerPrintPassword1",
                                encryptedPassword
                            )
                            initialSetup = true
                            editor.putBoolean("fingerprintSetUp1", true)
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            CommonUtils.logExceptionInCrashlytics(e)
                        }
                    }
                    // Commits even when nothing was put, which writes nothing new.
                    editor.commit()
                    // The success popup change runs only when a settings fragment was passed in.
                    if (fragment != null) {
                        change()
                    }
                    // Keep the success state on screen briefly before closing the popup
                    (context as LifecycleOwner).lifecycleScope.launch {
                        delay(1000)
                        mPopupWindow?.dismiss()
                        fragment?.addOnClickListeners()
                        view.unDimLayout()
                        // The message keeps its default what of 0. Its obj carries whether
                        // credentials were written on this instance.
                        loginHandler?.let {
                            val message = it.obtainMessage()
                            if (message != null) {
                                message.obj = initialSetup
                                it.sendMessage(message)
                            }
                        }
                    }
                }
            })
        // A negative button text is required here, and tapping that button reaches
        // onAuthenticationError as ERROR_NEGATIVE_BUTTON.
        promptInfo = PromptInfo.Builder().setTitle(context.getString(R.string.fpAuthenticateHeading)).setSubtitle(context.getString(R.string.fpAuthenticateTxt)).setNegativeButtonText(context.getString(R.string.fpNegativetext)).build()
    }
}
