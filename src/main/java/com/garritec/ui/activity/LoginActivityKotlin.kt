/*
 * Runs the sign-in screen. It either opens an offline downloads view built from the local
 * database, or builds the login form and fills it from saved preferences. A manual or fingerprint
 * sign-in goes through doLogin, which stores a UserInfo and hands off to the observers in
 * loadViewModelEvents: recaptcha initialization, recaptcha token, IP address, authentication
 * token, user info, subscription list, and finally authUserSubsSuccessEvent, where each observer
 * starts the next request. That last step either offers fingerprint setup or calls loginUser,
 * which saves or clears remembered credentials, opens SubscriptionActivity and finishes. Default
 * SharedPreferences keys carry the shared state, and one mPopupWindow field is reused for both the
 * What's New pager and the fingerprint prompt.
 */
package com.garritec.ui.activity

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.biometric.BiometricManager
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.preference.PreferenceManager
import androidx.viewpager.widget.ViewPager

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garritec.R
import com.garritec.adapters.WhatsNewViewPagerAdapterKotlin
import com.garritec.asynctasks.GetFirebaseTokenAsyncTask
import com.garritec.bean.Subscription
import com.garritec.bean.UserInfo
import com.garritec.bean.WhatsNewBeanKotlin
import com.garritec.config.QbankApplication
import com.garritec.databinding.LoginBinding
import com.garritec.extensions.openPlayStore
import com.garritec.extensions.closeKeyBoard
import com.garritec.extensions.isNetworkAvailable
import com.garritec.extensions.isTablet
import com.garritec.extensions.isPortrait
import com.garritec.extensions.showAlertDialog
import com.garritec.extensions.showAlertDialogWithErrorCode
import com.garritec.extensions.shortToast
import com.garritec.extensions.getValidFragmentManager
import com.garritec.extensions.gone
import com.garritec.extensions.visible
import com.garritec.extensions.invisible
import com.garritec.extensions.visibleOrInvisible
import com.garritec.extensions.dimLayout
import com.garritec.extensions.unDimLayout
import com.garritec.roomdb.UworldRoomDatabase
import com.garritec.service.download.DownloadObserverManager
import com.garritec.service.download.LectureDownloadManager
import com.garritec.ui.fragment.DownloadLectureFragment
import com.garritec.util.CommonUtils
import com.garritec.util.CommonUtilsKotlin
import com.garritec.util.FingerprintHandlerKotlin
import com.garritec.util.KeystoreUtilsFingerprintKotlin
import com.garritec.util.KeystoreUtilsKotlin
import com.garritec.util.QbankConstants
import com.garritec.util.QbankConstantsKotlin
import com.garritec.util.QbankEnums
import com.garritec.util.QbankEnumsKotlin
import com.garritec.viewmodel.LoginViewModelKotlin
import com.garritec.viewmodel.RoomDatabaseViewModelKotlin

import java.io.File
import java.util.Locale

class LoginActivityKotlin : ParentActivity(), View.OnClickListener {
    /**
     * Holds the result of KeystoreUtilsFingerprintKotlin.initializeFingerprint. When it is true,
     * the custom fingerprint popup is not shown by the post block in createFingerPrintDialogue,
     * and the "OK" click dismisses it.
     */
    private var isBiometricAuthShown = false
    private var usernameET: EditText? = null
    private var passwordET: EditText? = null
    private var rememberMeCheckbox: CheckBox? = null
    private var userName: String? = null
    private var password: String? = null
    private var qBankApplication: QbankApplication? = null
    /**
     * Credentials of the current sign-in attempt, set only in doLogin. loginUser saves them,
     * authUserSubsSuccessEvent copies them into the returned user info, and
     * createFingerPrintDialogue passes them to FingerprintHandlerKotlin.
     */
    private var userNameToLogin: String? = null
    private var passwordToLogin: String? = null
    private var fingerprintHandler: FingerprintHandlerKotlin? = null
    /**
     * A single slot shared by the What's New popup and the fingerprint popup. onKeyDown, onPause
     * and onDestroy dismiss whichever of the two it holds.
     */
    private var mPopupWindow: PopupWindow? = null
    private lateinit var dotsLayout: LinearLayout
    private var viewPager: ViewPager? = null
    private var whatsNewPageAdapter: WhatsNewViewPagerAdapterKotlin? = null
    private lateinit var btnGotIt: Button
    private var alertDialog: AlertDialog? = null
    /**
     * Set by the password focus listener when the show/hide icon is invisible, which is the state
     * after a remembered password is restored. The next text change then replaces the field with
     * only the newly typed characters.
     */
    private var clearPassword = false
    private lateinit var clearUsername: View
    private lateinit var fingerPrintIv: ImageView
    private lateinit var headingTv2: TextView
    private lateinit var textPopUp: TextView
    private lateinit var customView: View
    private lateinit var cancelButton: Button
    private lateinit var okBtn: Button
    /**
     * Resolved from a resource integer in setPreferences. It selects the CPA-only file downloads,
     * the What's New list description and the product id used for the subscription request.
     */
    private var topLevelProduct: QbankEnumsKotlin.TopLevelProduct? = null
    private lateinit var header: LinearLayout
    private lateinit var btnStartOver: Button
    private lateinit var fingerPrintTv: TextView
    private lateinit var versionInfo: TextView
    private lateinit var showHidePassword: ImageView
    private lateinit var loginBinding: LoginBinding

    /**
     * Shared Preference to store and retrieve user credentials
     */
    private val mSharedPreference: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(applicationContext)
    }

    private val roomDatabaseViewModel: RoomDatabaseViewModelKotlin by lazy {
        ViewModelProviders.of(this).get(RoomDatabaseViewModelKotlin::class.java)
    }

    private val loginViewModel: LoginViewModelKotlin by lazy {
        ViewModelProviders.of(this).get(LoginViewModelKotlin::class.java)
    }

    /**
     * Runs on the main looper and is handed to FingerprintHandlerKotlin. The message obj must be a
     * Boolean. True means the credentials are already in userNameToLogin and passwordToLogin, so
     * it goes straight to loginUser. False starts a full sign-in from the stored fingerprint
     * credentials through doLogin(true).
     */
    private var loginHandler: Handler = Handler(
        Looper.getMainLooper(),
        Handler.Callback { msg ->
            val check: Boolean = msg.obj as Boolean
            if (check) {
                try {
                    loginUser()
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            } else {
                doLogin(true)
            }
            true
        }
    )

    /**
     * Registered on the pager in showWhatsNew and removed in clearWhatsNewAdapter, so it does not
     * outlive the pager across a pause.
     */
    private var viewPagerPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        // Updates the dots and the button text when the page changes
        override fun onPageSelected(position: Int) {
            addBottomDots(position)
            val gotIt = getString(R.string.gotit)
            if (position == 0) {
                // Page 0 shows "got it" only when the tag already holds that text (ignoring case).
                // Any later page sets the tag, so the check passes once the user has swiped past
                // the first page.
                if (btnGotIt.tag.toString().equals(gotIt, ignoreCase = true)) {
                    btnGotIt.text = gotIt
                }
            } else {
                // Setting the tag here records that a later page was reached, which the page-0
                // branch checks on the way back.
                btnGotIt.tag = gotIt
                btnGotIt.text = gotIt
            }
        }

        override fun onPageScrollStateChanged(arg0: Int) {}
        override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
    }

    /**
     * setPreferences must run first because it sets topLevelProduct and VERSION_CODE, which later
     * code and onResume read. The offline branch is taken only when lecture downloads are allowed
     * and either there is no network or the fragment manager already restored one of the two
     * download fragments. Every other case builds the normal login form.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast requires the manifest application class to be QbankApplication, otherwise
        // onCreate throws.
        qBankApplication = applicationContext as QbankApplication

        setPreferences()

        qBankApplication?.getRetrofitApiService()?.let {
            loginViewModel.initializeApiService(it, application)
        }

        if (DownloadObserverManager.isLectureDownloadsAllowed
            && (!CommonUtils.isNetworkAvailable(this)
                    || supportFragmentManager.findFragmentByTag("DownloadLectureDetailFragment") != null
                    || supportFragmentManager.findFragmentByTag("DownloadLectureFragment") != null)) {

            // The download view model gets the API service and the download DAO before any of its
            // queries run below.
            qBankApplication?.getRetrofitApiService()?.let {
                val downloadDao = UworldRoomDatabase.getDatabase(application).downloadDaoKotlin()
                roomDatabaseViewModel.initializeApiService(it, application, downloadDao)
            }

            // Replaces the content view with the download layout, so the fragment container used
            // by navigateToDownLoadFragment exists.
            setToolbar()

            if (DownloadObserverManager.isLectureDownloadsAllowed) {
                LectureDownloadManager.provideActivityContext(this)
            }

            // download screen is already opened didn't call login API
            if (supportFragmentManager.findFragmentByTag("DownloadLectureDetailFragment") == null) {
                // When the stored credentials do not qualify, the login form replaces the download
                // layout.
                if (isUserValidToSeeDownloads()) {
                    // The stored password is decrypted through the keystore. runCatching turns a
                    // decryption failure into a null password instead of an exception.
                    loginViewModel.setUserInfo(roomDatabaseViewModel.getUserName(), roomDatabaseViewModel.getPassword()?.let { runCatching { KeystoreUtilsKotlin.decryptString(it) }.getOrNull() })
                    // Listeners are registered before the count query is started, so the count
                    // event is not missed.
                    setRoomDatabaseListeners()
                    setQBankApplicationUserInfo()
                    // The call only starts the count query. The result arrives through
                    // downloadLecturesAvailableEvent, which is observed in setRoomDatabaseListeners.
                    roomDatabaseViewModel.getDownloadedLectureCount()
                } else buildLogin()
            }
        } else  buildLogin()
    }

    /**
     * Must run before findViewById, because setContentView here swaps the whole layout.
     */
    private fun setToolbar() {
        setContentView(R.layout.login_to_download_lecture_layout)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        //apply font to  toolbar title
        applyFontForToolbarTitle(this, toolbar)
    }

    /**
     * Phones are held in portrait unless landscape was already requested. Tablets get an
     * unspecified orientation.
     */
    private fun setPreferences() {
        topLevelProduct = QbankEnumsKotlin.TopLevelProduct.getTopLevelProduct(resources.getInteger(R.integer.top_level_product_id))

        // Checking for device type and disabling orientation change except for portrait
        if (!isTablet()) {
            if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
        } else {
            // Tablets support all orientations
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }

        // Initializing the version name and version code constants
        try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            QbankConstantsKotlin.VERSION_NAME = pInfo.versionName
            // The long version code is narrowed to Int. If package lookup throws, both constants
            // keep their previous values.
            QbankConstantsKotlin.VERSION_CODE = pInfo.longVersionCode.toInt()
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    /**
     * Called from onCreate and from the database observers whenever the offline view cannot be
     * used. It replaces any current content view with the login layout. initializeLoginView runs
     * before loadViewModelEvents, so the views exist before any observer can touch them.
     */
    private fun buildLogin() {
        loginBinding = DataBindingUtil.setContentView(this, R.layout.login)
        loginBinding.loginViewModel = loginViewModel
        initializeLoginView()
        loadViewModelEvents()
    }

    /**
     * Returns true only when strong biometrics report BIOMETRIC_SUCCESS. Every other status, such
     * as no hardware or nothing enrolled, gives false, and callers then either clear the stored
     * fingerprint setup or skip the setup offer.
     */
    private fun initializeFingerPrintManager(): Boolean {
        val biometricManager = BiometricManager.from(this)

        val canAuthenticate = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)

        val response = canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS

        return response
    }

    /**
     * Wires a chain of database queries. A positive lecture count starts the course count query.
     * The course result either opens the download fragment or falls back to the login form. Any
     * error also falls back to the login form, so a failure never leaves the screen empty.
     */
    private fun setRoomDatabaseListeners() {
        roomDatabaseViewModel.downloadLecturesAvailableEvent.observe(this, Observer {
            if (roomDatabaseViewModel.getLectureCount() > 0)
                roomDatabaseViewModel.getAvailableCoursesCount()
            else buildLogin()
        })

        roomDatabaseViewModel.downloadCoursesAvailableEvent.observe(this, Observer {
            // An empty course list or a subscription that fails checkValidityOfSubscription both
            // lead to the login form.
            if (roomDatabaseViewModel.getDownloadedCourseList().isEmpty() || !roomDatabaseViewModel.checkValidityOfSubscription()) buildLogin()
            else {
                navigateToDownLoadFragment(roomDatabaseViewModel.getSubscriptionList())
            }
        })
        roomDatabaseViewModel.errorEvent.observe(this, Observer {
            buildLogin()
        })
    }

    /**
     * An empty subscription list leaves the screen unchanged. A non-empty list is published to the
     * application before the fragment reads it.
     */
    private fun navigateToDownLoadFragment(subscriptionList: List<Subscription>) {
        if (subscriptionList.isNotEmpty()) {

            qBankApplication?.subscriptionList = subscriptionList

            // The tag lookup stops a second DownloadLectureFragment being stacked when the
            // activity is recreated with one already attached.
            if (getValidFragmentManager()?.findFragmentByTag("DownloadLectureFragment") == null) {

                val mFragment: Fragment = DownloadLectureFragment()

                // The "CPA_OFFLINE" argument is set to true for this entry path.
                val bundle = bundleOf("CPA_OFFLINE" to true)
                mFragment.arguments = bundle

                // commitAllowingStateLoss does not throw if the observer fires after the instance
                // state has been saved.
                getValidFragmentManager()?.beginTransaction()?.replace(R.id.container_body, mFragment)?.commitAllowingStateLoss()
            }
        }
    }

    /**
     * Passes whether fingerprint setup exists, plus both stored username/password pairs, raw as
     * stored. RoomDatabaseViewModelKotlin.isValidUser makes the decision.
     */
    private fun isUserValidToSeeDownloads(): Boolean {
        return roomDatabaseViewModel.isValidUser(
            mSharedPreference.contains("fingerprintSetUp1"),
            mSharedPreference.getString("fingerPrintUserName1", null),
            mSharedPreference.getString("fingerPrintPassword1", null),
            mSharedPreference.getString("username", null),
            mSharedPreference.getString("org_password", null)
        )
    }

    /**
     * Copies the userInfo that loginViewModel.setUserInfo filled just before in onCreate.
     */
    private fun setQBankApplicationUserInfo() {
        qBankApplication?.userInfo = loginViewModel.userInfo
    }

    /**
     * This method performs login logic when Sign In button got pressed
     * @param isFingerPrintLogin : Let the method know whether its login via Fingerprint or normal login
     */
    private fun doLogin(isFingerPrintLogin: Boolean) {
        try {
            // The fingerprint path takes the stored username and decrypts the stored password. The
            // manual path reads both fields as typed.
            if (isFingerPrintLogin) {
                userNameToLogin = mSharedPreference.getString("fingerPrintUserName1", null)
                try {
                    val fingerPrintPassword = mSharedPreference.getString("fingerPrintPassword1", null)
                    passwordToLogin = if (fingerPrintPassword != null) KeystoreUtilsKotlin.decryptString(fingerPrintPassword) else null
                } catch (t: Throwable) {
                    t.printStackTrace()
                }

            } else {
                userNameToLogin = usernameET?.text.toString()
                passwordToLogin = passwordET?.text.toString()
            }

            // A blank username or password only shows the missing-credentials dialog and makes no
            // network call.
            if (userNameToLogin.isNullOrBlank() || passwordToLogin.isNullOrBlank()) {
                showCustomDialog(USERNAME_PASSWORD_MISSING_DIALOG)
            } else {

                // CONFIG_ID is set from resources before any request of the sign-in chain runs.
                QbankConstantsKotlin.CONFIG_ID = resources.getInteger(R.integer.config_id)


                val userInfo = UserInfo()
                userInfo.username = userNameToLogin
                userInfo.password = passwordToLogin
                userInfo.versionInfo = CommonUtilsKotlin.getVersionInfo()
                // The same UserInfo instance is given to the application and the view model, so a
                // later change through either is seen by both.
                qBankApplication?.userInfo = userInfo
                loginViewModel.userInfo = userInfo

                // With no network the view model is told at once. Otherwise the rest of the
                // sign-in continues in the observers registered in loadViewModelEvents.
                if (qBankApplication.isNetworkAvailable()) {
                    qBankApplication?.let { loginViewModel.initializeRecaptchaClient(it) }
                } else {
                    loginViewModel.networkUnavailable()
                }
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
            // Any throwable in this method ends in the same error dialog with code 4.
            showAlertDialogWithErrorCode(
                4,
                "Technical Issue",
                "Unexpected error! Please contact support@vendor.example, if the problem persists."
            )
        }
    }

    /**
     * After successfully login user this method store the credential if user select remember me checkbox
     * next time on login remember me value by default set to true with username & password prefilled
     */
    private fun loginUser() {
        // Remember-me stores the username in plain text and the password encrypted with the
        // keystore. If encryption throws, only the username is written in this call.
        if (loginViewModel.rememberLoginCredentials) {
            val editor = mSharedPreference.edit()
            editor.putString("username", userNameToLogin)
            editor.apply()
            try {
                val editor1 = mSharedPreference.edit()
                editor1.putString(
                    "org_password",
                    if (passwordToLogin != null) KeystoreUtilsKotlin.encryptString(passwordToLogin!!) else null
                )
                editor1.apply()
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        } else {
            // discard credential from shared preferences
            val editor = mSharedPreference.edit()
            // Putting null for a key removes it from SharedPreferences, so initializeLoginView
            // later reads both values as null.
            editor.putString("username", null)?.putString("org_password", null)
            editor.apply()
        }

        // Applies only when fingerprint login is set up for this same username. If the typed
        // password differs from the decrypted stored one, the new password is encrypted and
        // stored. Any failure here is swallowed so the navigation below still happens.
        if (mSharedPreference.contains("fingerprintSetUp1") && (userNameToLogin == mSharedPreference
                .getString("fingerPrintUserName1", null))) {
            try {
                if (passwordToLogin != (
                        mSharedPreference.getString("fingerPrintPassword1", null)?.let {
                            KeystoreUtilsKotlin.decryptString(it)
                        }
                        )
                ) {

                    // User has updated password change it in shared preference
                    val editor = mSharedPreference.edit()
                    editor.putString(
                        "fingerPrintPassword1",
                        passwordToLogin?.let { KeystoreUtilsKotlin.encryptString(it) }
                    )
                    editor.apply()
                }
            } catch (ignored: Throwable) {
            }
        }

        // The intent is built before the network check because navigation does not depend on it.
        // Only the stylesheet downloads are skipped offline.
        val subscription = Intent(this, SubscriptionActivity::class.java)
        subscription.putExtra("isCategoryListScreen", false)

        if (qBankApplication.isNetworkAvailable()) {
            // Downloading the css files to be used for html webviews
            loginViewModel.downloadFile(getOutputFileByPath("tablemedia.css"), "https://www.vendor.example/assets/css/tablemedia.css")
            if (topLevelProduct === QbankEnumsKotlin.TopLevelProduct.CPA) {
                loginViewModel.downloadFile(getOutputFileByPath("cpa_tbs.css"), "https://www.vendor.example/assets/testinterface/scss/cpa_tbs.min.css")
                loginViewModel.downloadFile(getOutputFileByPath("tbs-research-config.json"), "https://www.vendor.example/assets/TestInterface/data/cpa/tbs-research-config.json")
            }
        } else loginViewModel.networkUnavailable()

        // The token task runs on every sign-in until the "firebaseTokenRegistered" key exists.
        if (!mSharedPreference.contains("firebaseTokenRegistered")) {
            GetFirebaseTokenAsyncTask(this, mSharedPreference).execute()
        }

        startActivity(subscription)
        // Stops the fingerprint listener before finishing so it does not keep running after this
        // screen closes.
        fingerprintHandler?.stopListening()
        finish()
    }

    /**
     * @param dialogId Different Dialog IDs from which we need to show dialogs
     */

    private fun showCustomDialog(dialogId: Int) {
        loginViewModel.openedDialogId = dialogId
        when (dialogId) {
            1 -> {
                alertDialog = showAlertDialogWithErrorCode(
                    1,
                    "Unable to reach webserver",
                    "Software is unable to establish the connection. Either the connection is lost or is too slow to respond. Please verify you have an internet connection and try again or please try another network."
                ) { dialog ->
                        loginViewModel.openedDialogId = 0
                        dialog.dismiss()
                    }
            }

            // Parameter Missing in Login Params
            USERNAME_PASSWORD_MISSING_DIALOG -> alertDialog = showAlertDialog(
                title = getString(R.string.missing_username_password_title),
                message = getString(R.string.missing_username_password_msg),
                materialThemeMarginScrollView = android.R.style.Theme_Material_Dialog_Alert,
                positiveBtnText = getString(R.string.ok),
                positiveBtnListener = { dialog ->
                    loginViewModel.openedDialogId=0
                    dialog.dismiss()
                }
            )

            // Username and Password Authentication Failed
            FORGOT_PASSWORD_DIALOG -> alertDialog = showAlertDialog(
                title = getString(R.string.missing_username_password_title),
                message = loginViewModel.dialogErrorMessage,
                materialThemeMarginScrollView = android.R.style.Theme_Material_Dialog_Alert,
                positiveBtnText = getString(R.string.ok),
                negativeBtnText = getString(R.string.forgot_password_label),
                positiveBtnListener = { dialog ->
                    loginViewModel.openedDialogId = 0
                    dialog.dismiss()
                },
                negativeBtnListener = { dialog ->
                    loginViewModel.openedDialogId = 0
                    dialog.dismiss()
                    redirectUWorldSignInURL(currentFocus)
                }
            )

            // App Update Required
            10 -> {
                // The title string takes the app name as its format argument.
                val title: String = getString(R.string.update_app_error_title, getString(R.string.app_name))
                val message: String = getString(R.string.update_app_error_message)
                val openPlayStore: String = getString(R.string.open_play_store)
                val cancel: String = getString(R.string.cancel)
                alertDialog = showAlertDialog(
                    title = title,
                    message = message,
                    materialThemeMarginScrollView = android.R.style.Theme_Material_Dialog_Alert,
                    positiveBtnText = openPlayStore,
                    negativeBtnText = cancel,
                    positiveBtnListener = { dialog ->
                        loginViewModel.openedDialogId = 0
                        val packageName = packageName
                        openPlayStore(packageName)
                        dialog.dismiss()
                    },
                    negativeBtnListener = { dialog ->
                        loginViewModel.openedDialogId = 0
                        dialog.dismiss()
                    }
                )
            }

            // The message comes from loginViewModel.dialogErrorMessage, which the exception
            // observer sets before calling this method. The positive button opens the store page
            // of a package name taken from resources.
            QbankEnumsKotlin.HttpStatusCode.ROGER_CPA_NOT_VALID_APP.httpStatusCode -> alertDialog = showAlertDialog(
                title = getString(R.string.roger_cpa_not_valid_app_title),
                message = loginViewModel.dialogErrorMessage,
                materialThemeMarginScrollView = android.R.style.Theme_Material_Dialog_Alert,
                positiveBtnText = getString(R.string.open_play_store),
                negativeBtnText = getString(R.string.cancel),
                positiveBtnListener = { dialog ->
                    loginViewModel.openedDialogId = 0
                    openPlayStore(getString(R.string.roger_cpa_review_app_playstore_package_name))
                    dialog.dismiss()
                },
                negativeBtnListener = { dialog ->
                    loginViewModel.openedDialogId = 0
                    dialog.dismiss()
                }
            )
        }
    }

    /**
     * If no activity can handle the ACTION_VIEW intent, the exception is printed and the screen
     * stays as it is.
     */
    fun redirectUWorldSignInURL(view: View?) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/sign_in.aspx"))
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Takes the checkbox from the binding the first time if the field is still null. It flips the
     * view model flag and mirrors it onto the checkbox. loginUser reads that flag.
     */
    fun rememberLoginTextViewOnClick(view: View?) {
        rememberMeCheckbox = rememberMeCheckbox ?: loginBinding.remTextView
        loginViewModel.rememberLoginCredentials = !loginViewModel.rememberLoginCredentials
        rememberMeCheckbox?.isChecked = loginViewModel.rememberLoginCredentials
    }

    fun fingerPrintLoginOnClick(view: View?) {
        // Forces the global flag so the flag condition in onResumeShowFingerprintPopup passes for
        // this explicit request.
        QbankConstantsKotlin.showFingerprintAuthenticationPopUp = true
        onResumeShowFingerprintPopup()
    }

    fun redirectUWorldRegisterURL(view: View?) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/register.aspx"))
            startActivity(intent)
        } catch (t: Throwable) {
            if (t is ActivityNotFoundException) {
                t.printStackTrace()
            }
        }
    }

    /**
     * Applies loginViewModel.isPasswordVisible to the field and the eye icon.
     * HideReturnsTransformationMethod shows plain text and PasswordTransformationMethod masks it.
     */
    private fun showHidePassword() {
        if (loginViewModel.isPasswordVisible) {
            passwordET?.transformationMethod = HideReturnsTransformationMethod.getInstance()
            if (R.drawable.password_eye_off != 0) {
                showHidePassword.setImageResource(R.drawable.password_eye_off)
            }

        } else {
            passwordET?.transformationMethod = PasswordTransformationMethod.getInstance()
            if (R.drawable.password_eye_on != 0) {
                showHidePassword.setImageResource(R.drawable.password_eye_on)
            }
        }
        // Moves the cursor to the end of the current text after the transformation changes.
        val len: Int? = passwordET?.text?.length
        if (len != null) {
            passwordET?.setSelection(len)
        }
    }

    /**
     * Builds the What's New popup inside a post so the layout is attached before showAtLocation
     * needs its window. It skips everything if the activity is already finishing.
     */
    private fun showWhatsNew(whatsNewList: List<WhatsNewBeanKotlin>) {
        val loginPageLayout = loginBinding.loginPageLayout

        loginPageLayout.post {
            if (!this@LoginActivityKotlin.isFinishing) {

                val inflater = layoutInflater
                val layout: View = inflater.inflate(R.layout.whats_new, null)
                // Passing true as the last PopupWindow argument makes the popup focusable.
                mPopupWindow = PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
                mPopupWindow?.contentView = layout
                mPopupWindow?.isOutsideTouchable = true
                viewPager = layout.findViewById(R.id.view_pager)
                dotsLayout = layout.findViewById(R.id.layoutDots)
                btnGotIt = layout.findViewById(R.id.btn_gotit)
                btnStartOver = layout.findViewById(R.id.btn_startOver)

                // With a single page there is nothing to start over, so only the centered done button is shown
                if (whatsNewList.size == 1) {
                    btnStartOver.gone()
                    val param = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                    if (!isTablet()) {
                        param.gravity = Gravity.CENTER
                    } else {
                        layout.findViewById<View>(R.id.emptyView).gone()

                        param.gravity = Gravity.CENTER
                        val extraPaddingInDpToAddLeft = 25
                        // Converts dp to px with rounding. For example, 25 dp at density 2.0 gives
                        // 50.5, which becomes 50 px, and at density 3.0 gives 75 px.
                        val extraPadding = (extraPaddingInDpToAddLeft * resources.displayMetrics.density + 0.5f).toInt()
                        btnGotIt.setPadding(extraPadding, 0, 0, 0)
                    }

                    param.gravity = Gravity.CENTER
                    btnGotIt.layoutParams = param
                    btnGotIt.text = resources.getString(R.string.done)
                }

                addBottomDots(0)
                changeStatusBarColor()
                whatsNewPageAdapter = WhatsNewViewPagerAdapterKotlin(whatsNewList)
                viewPager?.adapter = whatsNewPageAdapter
                viewPager?.addOnPageChangeListener(viewPagerPageChangeListener)
                // If What's New is still due for this version, the dismiss listener removes the
                // dim and records the version. The version is not recorded during a configuration
                // change, so the popup appears again after rotation.
                mPopupWindow?.setOnDismissListener {
                    if (resources.getBoolean(R.bool.show_whats_new)
                        && (mSharedPreference.getInt("Show_Whats_New_VersionCode", 0) != QbankConstantsKotlin.VERSION_CODE)
                    ) {
                        loginBinding.frameLayout.foreground = null
                        if (!isChangingConfigurations) setWhatsNewVersionInPref()
                    }

                    mPopupWindow?.let {
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                }

                // Records the version so onResume stops showing What's New, then offers
                // fingerprint login. onResume skipped the fingerprint prompt while What's New was
                // due.
                btnGotIt.setOnClickListener{
                    setWhatsNewVersionInPref()
                    mPopupWindow?.dismiss()
                    mPopupWindow = null
                    loginBinding.frameLayout.foreground = null
                    //Check whether to call fingerprint PopUp
                    if (mSharedPreference.contains("fingerprintSetUp1")) {
                        onResumeShowFingerprintPopup()
                    }
                }


                btnStartOver.setOnClickListener {
                    viewPager?.currentItem = 0
                }

                // Dismiss any visible alert before showing the popup
                alertDialog?.takeIf { it.isShowing }?.dismiss()

                // Display the popup
                mPopupWindow?.showAtLocation(loginPageLayout, Gravity.CENTER, 0, 0)

                //Dark the background screen other than popUp Window
                loginBinding.frameLayout.foreground = ResourcesCompat.getDrawable(resources, R.drawable.foreground_for_popup, null)

                val foreground: Drawable? = loginBinding.frameLayout.foreground

                if (foreground != null) {
                    // An alpha of 150 out of 255 keeps the dim overlay partly transparent.
                    foreground.alpha = 150
                }
            }
        }
    }

    /**
     * Makes the status bar transparent while the popup is shown. Nothing in this class restores
     * it.
     */
    private fun changeStatusBarColor() {
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Rebuilds every dot on each call, using the view model list size rather than the adapter.
     * With 3 entries and currentPage 1, the second dot is active and the other two are inactive.
     * An out-of-range page leaves all dots inactive, and an empty list leaves the layout
     * untouched.
     */
    private fun addBottomDots(currentPage: Int) {
        if (loginViewModel.getWhatsNewBeanArrayList().isNotEmpty()) {
            dotsLayout.removeAllViews()
            val dots = List(loginViewModel.getWhatsNewBeanArrayList().size) { TextView(this) }
            dots.forEach { dot ->
                dot.text = Html.fromHtml("&#8226;", Html.FROM_HTML_MODE_LEGACY)
                dot.textSize = 35f
                dot.setTextColor(getColor(R.color.inactive_dot))
                dotsLayout.addView(dot)
            }
            dots.getOrNull(currentPage)?.setTextColor(getColor(R.color.dot_active))
        }
    }

    /**
     * * Initializing the binded views in login.xml and the setting up the layout properties
     * Saving the details about fingerprint and rememberMe checkboxes*/
    private fun initializeLoginView() {
        usernameET = loginBinding.usernameET
        passwordET = loginBinding.passwordET
        versionInfo = loginBinding.versionInfo
        passwordET?.transformationMethod = PasswordTransformationMethod()
        rememberMeCheckbox = loginBinding.remTextView

        if (isTablet() && (QbankEnumsKotlin.DeviceScreenType.TABLET_10_INCH.screenType == resources.getString(R.string.screen_type))) {
            fingerPrintIv = loginBinding.fingerPrintIv
        } else fingerPrintTv = loginBinding.fingerPrintTv

        clearUsername = loginBinding.clearUsernameET
        showHidePassword = loginBinding.showPasswordET
        loginBinding.loginBtn.setOnClickListener(this)
        loginBinding.loginBtn.transformationMethod = null
        val version: String =
            CommonUtils.getAppVerisonNumber(this) + " " + getString(R.string.copyrightSymbol)
        versionInfo.text = version

        try {
            // Keys are created every time the form is built. A failure is only logged to
            // Crashlytics, and the later encrypt and decrypt calls have their own catches.
            KeystoreUtilsKotlin.createNewKeys()
        } catch (e: Throwable) {
            CommonUtilsKotlin.logExceptionInCrashlytics(e)
        }
        CommonUtilsKotlin.setSubscriptionHeading(this, loginBinding.qbankHeading)

        // Without fingerprint setup, remembered credentials are restored. A successful decrypt
        // turns remember-me on and hides the eye icon, which arms the clearPassword mechanism so a
        // restored password cannot be revealed.
        if (!mSharedPreference.contains("fingerprintSetUp1")) {
            // Sign In View
            val username = mSharedPreference.getString("username", null)
            var originalPassWord: String? = null
            if (username != null) {
                userName = username
                originalPassWord =
                    mSharedPreference.getString("org_password", null)
                if (originalPassWord != null) {
                    try {
                        password = KeystoreUtilsKotlin.decryptString(originalPassWord)
                        loginViewModel.rememberLoginCredentials = true
                        showHidePassword.visibleOrInvisible(false)
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                }
            }

            // No stored password, or no stored username, leaves remember-me off.
            if (originalPassWord == null) {
                rememberMeCheckbox?.isChecked = false
                loginViewModel.rememberLoginCredentials = false
            }
        }

        // With fingerprint setup and usable biometrics, remember-me is hidden, the fingerprint
        // control is shown, the username is prefilled and the password is left empty. If
        // biometrics are no longer usable, the setup is removed.
        if (mSharedPreference.contains("fingerprintSetUp1")) {
            if (initializeFingerPrintManager()) {
                rememberMeCheckbox?.gone()
                if (isTablet() && (QbankEnumsKotlin.DeviceScreenType.TABLET_10_INCH.screenType == resources.getString(R.string.screen_type))) {
                    fingerPrintIv.visible()
                } else fingerPrintTv.visible()

                usernameET?.setText(mSharedPreference.getString("fingerPrintUserName1", null))

                // Letting user enter the details manually
                passwordET?.setText("")
            } else {
                clearFingerPrintVariables()
            }

        } else {
            //This happens on the first time we perform login or if we do not have fingerprint set up
            //Displaying the login screen
            if (loginViewModel.rememberLoginCredentials) {
                if (!userName.isNullOrBlank()) {
                    usernameET?.setText(userName)
                }
                if (!password.isNullOrBlank()) {
                    passwordET?.setText(password)
                }
                rememberMeCheckbox?.isChecked = true
            }

            rememberMeCheckbox?.visible()

            if (isTablet() && (QbankEnumsKotlin.DeviceScreenType.TABLET_10_INCH.screenType == resources.getString(R.string.screen_type))) {
                fingerPrintIv.gone()
            } else fingerPrintTv.gone()
        }

        // The clear-username icon is shown only while the field holds text.
        usernameET?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (usernameET?.text.isNullOrEmpty()) clearUsername.gone()
                else clearUsername.visible()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        clearUsername.setOnClickListener { v ->
            usernameET?.setText("")
            v.gone()
        }

        // On the first edit after a restored password gains focus, only the inserted characters
        // are kept. For example, with "secret" restored and "a" typed at the end, start is 6 and
        // count is 1, so the field becomes "a". The flag is cleared before setText, so the
        // watcher's re-entry from setText does nothing.
        passwordET?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    if (clearPassword) {
                        clearPassword = false
                        showHidePassword.visibleOrInvisible(true)
                        showHidePassword()
                        passwordET?.setText(s?.subSequence(start, start + count))
                        passwordET?.text?.let { passwordET?.setSelection(it.length) }
                    }
                } catch (t: Throwable) {
                    // If replacing the text throws, the field is emptied rather than left
                    // half-edited.
                    passwordET?.setText("")
                    t.printStackTrace()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        showHidePassword.setOnClickListener {
            loginViewModel.isPasswordVisible = !loginViewModel.isPasswordVisible
            showHidePassword()
        }

        // Applies the initial visibility state once the listeners are in place.
        showHidePassword()
        usernameET?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && ((usernameET?.text?.length ?: 0) > 0)) clearUsername.visible()
            else clearUsername.gone()
        }

        // The flag is set only on gaining focus while the eye icon is invisible, meaning a
        // restored password that has not been edited yet.
        passwordET?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                if (View.INVISIBLE == showHidePassword.visibility)
                    clearPassword = true
        }

        //This fades the header and hides the version info while the keyboard is shown
        val loginPageLayout = loginBinding.loginPageLayout
        header = loginBinding.header
        versionInfo = loginBinding.versionInfo
        // Skipped on portrait tablets. Elsewhere the keyboard is assumed open when the root view
        // is more than 200 dp taller than the layout, for example a 400 px gap at density 2.0.
        if (!(isTablet() && isPortrait())) {
            loginPageLayout.viewTreeObserver.addOnGlobalLayoutListener {

                val heightDiff =
                    loginPageLayout.rootView.height - loginPageLayout.height
                val heightThreshold =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        200.0f,
                        applicationContext.resources.displayMetrics
                    )
                if (heightDiff > heightThreshold) {
                    header.alpha = 0.1f
                    versionInfo.gone()
                } else {
                    header.alpha = 1.0f
                    versionInfo.visible()
                }
            }
        }
    }

    /**
     * Builds a fresh prompt on each call and replaces mPopupWindow and fingerprintHandler. On the
     * first fingerprint offer after sign-in it shows setup text with OK and a "CANCEL_FP" cancel
     * button. Otherwise it starts fingerprint authentication at once with a plain "CANCEL" button.
     */
    private fun createFingerPrintDialogue() {
        isBiometricAuthShown = false
        val inflater = layoutInflater
        val layout = inflater.inflate(R.layout.fingerprint_authentication_popup, null)
        okBtn = layout.findViewById(R.id.okbtn)
        cancelButton = layout.findViewById(R.id.cancelbtn)
        headingTv2 = layout.findViewById(R.id.headingTv2)
        textPopUp = layout.findViewById(R.id.textPopUp)
        layout.findViewById<View>(R.id.heading).visible()
        layout.findViewById<View>(R.id.passwordLayout).gone()
        mPopupWindow = PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // The handler receives the popup, loginHandler and the current attempt's credentials. Its
        // result comes back through loginHandler.
        fingerprintHandler = FingerprintHandlerKotlin(mPopupWindow, this, loginHandler, userNameToLogin, passwordToLogin, loginBinding.root, null)
        customView = layout

        // First fingerprint prompt after login offers the setup
        if (!mSharedPreference.contains("onFirstLoginShowFingerprint1")) {
            textPopUp.text = getString(R.string.fpFirstTimeSetupHeading)
            headingTv2.text = getString(R.string.fpFirstTimeSetupTxt)
            okBtn.visible()
            okBtn.setOnClickListener(this)
            cancelButton.visible()
            cancelButton.tag = "CANCEL_FP"
        } else {
            okBtn.invisible()
            cancelButton.visible()
            cancelButton.tag = "CANCEL"

            //Opening the fingerprint authentication window after creating the fingerprint manager
            try {
                // When this returns true, the post block below does not show the custom popup.
                isBiometricAuthShown = KeystoreUtilsFingerprintKotlin.initializeFingerprint(this, customView, fingerprintHandler, null)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
        // onClick dispatches on the view tag, so the tag set above decides what cancelling does.
        cancelButton.setOnClickListener(this)
        // Any dismissal of this popup stops the fingerprint listener and removes the dim.
        mPopupWindow?.setOnDismissListener {
            fingerprintHandler?.stopListening()
            loginBinding.loginPageLayout.unDimLayout()
        }
        // Posted so the root view is attached before showAtLocation. Focus is cleared from both
        // fields while the prompt is up.
        loginBinding.root.post {
            val popupWindow = mPopupWindow
            if (popupWindow != null && !isBiometricAuthShown)  {
                popupWindow.showAtLocation(loginBinding.root, Gravity.CENTER, 0, 0)
                loginBinding.loginPageLayout.dimLayout(0.2f)
                passwordET?.clearFocus()
                usernameET?.clearFocus()
            }
        }
    }

    /**
     * Deleting fp setup 1 variables and refreshing the login screen
     */
    private fun clearFingerPrintVariables() {
        if (mSharedPreference.contains("fingerprintSetUp1")) {
            val editor = mSharedPreference.edit()
            editor.remove("fingerprintSetUp1")
            editor.remove("fingerPrintUserName1")
            editor.remove("fingerPrintPassword1")
            editor.apply()

            try {
                KeystoreUtilsKotlin.deleteKey("MyKeyFingerprint")
            } catch (t: Throwable) {
                t.printStackTrace()
            }
            rememberMeCheckbox?.visible()
            if (isTablet() && (QbankEnumsKotlin.DeviceScreenType.TABLET_10_INCH.screenType == resources.getString(R.string.screen_type))) {
                fingerPrintIv.gone()
            } else {
                fingerPrintTv.gone()
            }
            usernameET?.setText("")
        }
    }

    /**
     * Back closes whichever popup is showing, records the What's New version whichever popup it
     * was, and consumes the key. When goBackInterface is non-null, dispatchKeyEvent consumes back
     * before this method is reached.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            fingerprintHandler?.stopListening()
            loginViewModel.isRegistrationWindowShown = false
            if (mPopupWindow != null) {
                if (mPopupWindow?.isShowing == true) {
                    mPopupWindow?.dismiss()
                    setWhatsNewVersionInPref()
                    loginBinding.loginPageLayout.unDimLayout()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * What's New is due when the resource flag is on and the stored version code, 0 by default,
     * differs from VERSION_CODE. The list is built once and kept in the view model. Later resumes
     * only re-fire its event. The fingerprint prompt is offered here only when What's New is not
     * due.
     */
    override fun onResume() {
        super.onResume()

         if (resources.getBoolean(R.bool.show_whats_new) && (mSharedPreference.getInt("Show_Whats_New_VersionCode", 0) != QbankConstantsKotlin.VERSION_CODE)) {
            try {
                if (loginViewModel.getWhatsNewBeanArrayList().isEmpty()) {
                    topLevelProduct?.toLevelProductDesc?.let {
                        loginViewModel.createWhatsNewList(this, "whatsNew.json", it, isTablet(), assets)
                    }
                } else loginViewModel.whatsNewListGenerationSuccessEvent.call()
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }  else onResumeShowFingerprintPopup()
    }

    /**
     * This function is showing fingerprint authentication popup if the conditions are met.
     * Called from onResume, the fingerprint login button and the What's New popup.
     */
    private fun onResumeShowFingerprintPopup() {

        if (!isNetworkAvailable()) {
            shortToast(getString(R.string.no_internet_connection))
            return
        }

        if ((mPopupWindow == null || !mPopupWindow!!.isShowing) &&
            (mSharedPreference.contains("fingerprintSetUp1") &&
                    QbankConstantsKotlin.showFingerprintAuthenticationPopUp
                    )
        ) {

            if (!::loginBinding.isInitialized) return
            // If biometrics are no longer usable, the stored setup is removed instead of showing a
            // prompt.
            if (initializeFingerPrintManager()) {
                usernameET?.setText(mSharedPreference.getString("fingerPrintUserName1", null))
                passwordET?.setText("")
                createFingerPrintDialogue()
            } else clearFingerPrintVariables()
        }
    }

    /**
     * Dispatches on the clicked view's tag. Unknown or null tags do nothing. "SIGNIN" starts a
     * manual sign-in. The fingerprint buttons get their tags in createFingerPrintDialogue or from
     * their layouts.
     */
    override fun onClick(v: View?) {
        when (v?.tag) {
            "OK" -> try {
                isBiometricAuthShown = KeystoreUtilsFingerprintKotlin.initializeFingerprint(this, customView, fingerprintHandler, null)
                // The custom popup is closed only when the fingerprint prompt actually started.
                if (isBiometricAuthShown) mPopupWindow?.dismiss()
            } catch (t: Throwable) {
                t.printStackTrace()
            }
            "CANCEL" -> {
                mPopupWindow?.dismiss()
                // Nulling the field lets onResumeShowFingerprintPopup show a new prompt later.
                mPopupWindow = null
                fingerprintHandler?.stopListening()

                // Opening the Login Screen
                loginBinding.loginPageLayout.unDimLayout()
            }
            "SIGNIN" -> {
                closeKeyBoard()
                doLogin(false)
            }
            "CANCEL_FP" -> {
                mPopupWindow?.dismiss()
                fingerprintHandler?.stopListening()
                // Cancelling setup marks the first-login offer as handled so it isn't shown again,
                // and the login goes on without fingerprint.
                checkAndUpdateFingerPrintSetUpForFirstLogin(mSharedPreference)
                loginBinding.loginPageLayout.unDimLayout()
                try {
                    loginUser()
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
            "CANCEL_ON_FP_CHANGE" -> {
                // Marks the first-login offer handled and removes the stored fingerprint setup,
                // returning to the plain form without signing in.
                checkAndUpdateFingerPrintSetUpForFirstLogin(mSharedPreference)
                clearFingerPrintVariables()
                mPopupWindow?.dismiss()
                mPopupWindow = null
                fingerprintHandler?.stopListening()
                loginBinding.loginPageLayout.unDimLayout()
            }
        }
    }

    /**
     * Once the stored code equals VERSION_CODE, onResume stops showing What's New for this
     * version.
     */
    private fun setWhatsNewVersionInPref() {
        val editor = mSharedPreference.edit()
        editor.putInt("Show_Whats_New_VersionCode", QbankConstantsKotlin.VERSION_CODE)
        editor.apply()
    }
    /**
     * Releases the What's New adapter and page listener when the activity pauses
     */
    private fun clearWhatsNewAdapter() {
        // A new adapter and pager are created on the next showWhatsNew.
        whatsNewPageAdapter = null
        viewPager?.removeOnPageChangeListener(viewPagerPageChangeListener)
        viewPager = null
    }

    /**
     * Registers the sign-in chain observers, each starting the next request. Every step that needs
     * the network reports networkUnavailable instead when offline, and a failure at any step
     * arrives through the exception observer.
     */
    private fun loadViewModelEvents() {
        loginViewModel.recaptchaTokenSuccess.observe(this, Observer {
            // The recaptcha client is published to the application before the IP lookup starts.
            qBankApplication?.recaptchaTasksClient = loginViewModel.recaptchaTasksClient
            if (qBankApplication.isNetworkAvailable()) {
                val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                loginViewModel.getIpAddress(connectivityManager)
            } else {
                loginViewModel.networkUnavailable()
            }
        })

        loginViewModel.recaptchaInitializationSuccessEvent.observe(this, Observer {
            runIfNetworkAvailable {
                loginViewModel.fetchRecaptchaToken()
            }
        })

        loginViewModel.ipAddressSingleEventData.observe(this, Observer {address ->
            QbankConstants.IP_ADDRESS = address
            runIfNetworkAvailable {
               CommonUtilsKotlin.getTopLevelProductIdForAPICall(this)?.toInt()?.let {
                   loginViewModel.getAuthenticationToken(it)
               }
            }
        })

        loginViewModel.subscriptionListSingleEventData.observe(this, Observer {subscriptionList ->
            loginViewModel.setAuthUserSubscription(subscriptionList)
        })

        loginViewModel.authUserSubsSuccessEvent.observe(this, Observer {
            // Fills the returned user info with this attempt's credentials, publishes the
            // subscriptions to the application and tags Crashlytics with the user id.
            loginViewModel.authUserSubscription?.userInfo?.let {
                it.username = userNameToLogin
                it.password = passwordToLogin
                qBankApplication?.subscriptionList = loginViewModel.authUserSubscription?.subscriptionList
                setUserIdentifierInCrashlytics(it.userId.toString())
            }

            // Until the first-login flag exists, a device with usable biometrics gets the setup
            // prompt, and loginUser then runs from that prompt. Every other case goes straight to
            // loginUser.
            if (!mSharedPreference.contains("onFirstLoginShowFingerprint1")) {
                //Offer the fingerprint setup once after the first login
                if (initializeFingerPrintManager()) {
                    createFingerPrintDialogue()
                } else {
                    try {
                        loginUser()
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                }
            } else {
                try {
                    loginUser()
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }

        })


        // Checks run in order. First, a title matching "Unable to reach webserver" shows the
        // network dialog. Then a message containing "username-password", in any case, shows the
        // forgot-password dialog. Last, the code picks the dialog. Regex.matches needs the whole
        // title to match, so a title ending in a period falls through.
        loginViewModel.exception.observe(this, Observer { t ->
            if (!t.title.isNullOrBlank() && "Unable to reach webserver".toRegex().matches(t.title)) {
                loginViewModel.dialogErrorMessage = t.message
                showCustomDialog(1)
            }
            else if (!t.message.isNullOrBlank() && t.message?.lowercase(
                    Locale.getDefault())?.contains("username-password") == true) {
                loginViewModel.dialogErrorMessage = t.message
                showCustomDialog(FORGOT_PASSWORD_DIALOG)
            }
            else when (t.code) {
                10 -> showCustomDialog(10)
                QbankEnums.HttpStatusCode.ROGER_CPA_NOT_VALID_APP.httpStatusCode -> {
                    loginViewModel.dialogErrorMessage = t.message
                    showCustomDialog(QbankEnumsKotlin.HttpStatusCode.ROGER_CPA_NOT_VALID_APP.httpStatusCode)
                }
                else -> {
                    showAlertDialogWithErrorCode(
                        t.code,
                        getString(R.string.error_authentication_title),
                        t.message
                    )
                }
            }
        })



        // The popup is shown only when the list has entries and the activity is not finishing.
        loginViewModel.whatsNewListGenerationSuccessEvent.observe(this, Observer {
            if (loginViewModel.getWhatsNewBeanArrayList().isNotEmpty() && !this.isFinishing) {
                showWhatsNew(loginViewModel.getWhatsNewBeanArrayList())
            }
        })

        loginViewModel.userInfoSingleEventData.observe(this, Observer { userInfo ->
            loginViewModel.setTokenAndUserInfo(userInfo)
            if (qBankApplication.isNetworkAvailable()) {
                topLevelProduct?.let { loginViewModel.getSubscriptionList(it.topLevelProductId) }
            } else  loginViewModel.networkUnavailable()
        })
    }

    /**
     * A non-null goBackInterface takes every back key-down and consumes it. Otherwise normal
     * dispatch, including onKeyDown, continues.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK) {
            goBackInterface?.let { goBackInterface ->
                goBackInterface.goBack()
                return true
            }
        }

        return super.dispatchKeyEvent(event)
    }

    /* Marks that the first-login fingerprint prompt has been handled */

    private fun checkAndUpdateFingerPrintSetUpForFirstLogin(preferences: SharedPreferences) {
        if (!preferences.contains("onFirstLoginShowFingerprint1")) {
            val editor = preferences.edit()
            editor.putBoolean("onFirstLoginShowFingerprint1", true)
            editor.apply()
        }
    }

    private fun runIfNetworkAvailable(action: () -> Unit) {
        if (qBankApplication.isNetworkAvailable()) {
            action()
        } else loginViewModel.networkUnavailable()
    }

    /**
     * getFileStreamPath resolves the name inside the app's private files directory, and it throws
     * if the name contains a path separator.
     */
    private fun getOutputFileByPath(filePath: String): File {
        return applicationContext.getFileStreamPath(filePath)
    }

    /**
     * A null id is ignored, and any Crashlytics error is printed without stopping the sign-in.
     */
    private fun setUserIdentifierInCrashlytics(userIdentifier : String?) {
        try {
         if (userIdentifier != null)  FirebaseCrashlytics.getInstance().setUserId(userIdentifier)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * If a popup is still showing at destruction, the stored What's New version is reset to 0, so
     * the next onResume sees a mismatch and shows it again.
     */
    override fun onDestroy() {
        usernameET = null
        passwordET = null
        alertDialog?.dismiss()
        alertDialog = null
        if (mPopupWindow != null && mPopupWindow!!.isShowing) {
            mPopupWindow!!.dismiss()
            if (mSharedPreference.getInt("Show_Whats_New_VersionCode", 0) != 0) {
                val editor = mSharedPreference.edit()
                editor.putInt("Show_Whats_New_VersionCode", 0)
                editor.apply()
            }
        }
        mPopupWindow = null
        super.onDestroy()
    }

    /**
     * Dismisses dialogs and popups, and stops fingerprint listening. The global flag is reset so
     * the next resume may prompt again. A popup exists only after buildLogin, so loginBinding is
     * initialized when the unDimLayout call runs.
     */
    override fun onPause() {
        super.onPause()
        alertDialog?.dismiss()
        alertDialog = null
        mPopupWindow?.let {
            it.dismiss()
            loginBinding.loginPageLayout.unDimLayout()
        }
        fingerprintHandler?.stopListening()
        QbankConstantsKotlin.showFingerprintAuthenticationPopUp = true
        clearWhatsNewAdapter()
    }

    companion object {
        /**
         * These ids are the showCustomDialog branches for authentication failure and missing
         * credentials. They must stay distinct from 1, 10 and the ROGER_CPA_NOT_VALID_APP code
         * matched in the same when.
         */
        private const val FORGOT_PASSWORD_DIALOG = 3
        private const val USERNAME_PASSWORD_MISSING_DIALOG = 2
    }
}
