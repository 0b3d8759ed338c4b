/*
 * Drives the launcher activity through sign-in, validation dialogs, remember-me, the fingerprint
 * offer and prompt, the password and clear buttons, What's New, and a refused token refresh. setUp
 * installs AndroidKeyStoreStandIn, starts a StubServer, marks What's New and the fingerprint offer
 * as already handled, and gives the active network internet; tearDown stops the server. Each test
 * starts the screen with launch, which resolves whichever activity the manifest lists for the
 * launcher, and fills the fields with signIn. It then polls with await, which idles the main
 * looper between 25 ms sleeps so that background results reach the UI thread.
 */
package com.garritec.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.preference.PreferenceManager;

import com.garritec.R;
import com.garritec.bean.UserInfo;
import com.garritec.config.QbankApplication;
import com.garritec.util.CustomException;
import com.garritec.util.RecaptchaManager;
import com.garritec.viewmodel.LoginViewModelKotlin;
import com.garritec.stubs.device.AndroidKeyStoreStandIn;
import com.garritec.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * The login screen's jobs, started from the launcher against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginActivityTest {

    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreStandIn.install();
        server = StubServer.start();
        app = RuntimeEnvironment.getApplication();
        // What's New was seen and the first-login fingerprint offer answered, as after an earlier start
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("Show_Whats_New_VersionCode", 1)
                .putBoolean("onFirstLoginShowFingerprint1", true).commit();
        // A new ShadowNetworkCapabilities starts empty, so internet is added and attached to the
        // active network; the app then sees a connected network when each test launches.
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Resolves the launcher activity from the manifest rather than naming a class, taking the
     * first match of the MAIN/LAUNCHER query; an app with no match makes get(0) throw. setup()
     * runs create, start and resume. Each call builds a new activity, so a second call models the
     * next app start while preferences written by the first remain.
     */
    private Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        String name = launchers.get(0).activityInfo.name;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        return Robolectric.buildActivity(cls, main.setClassName(app, name)).setup().get();
    }

    /**
     * Sets both fields and presses the login button. An empty string is typed as it is, leaving
     * the screen's own validation to react.
     */
    private void signIn(Activity activity, String username, String password, boolean rememberMe) {
        ((EditText) activity.findViewById(R.id.usernameET)).setText(username);
        ((EditText) activity.findViewById(R.id.passwordET)).setText(password);
        // A click toggles the box, so passing true checks it only when it starts unchecked, as it
        // does on a first start.
        if (rememberMe) activity.findViewById(R.id.remTextView).performClick();
        activity.findViewById(R.id.loginBtn).performClick();
    }

    /**
     * Polls done up to 200 times with 25 ms sleeps, about five seconds in all. It idles once more
     * at the end even if done never became true, so a timeout shows up as the caller's failed
     * assertion rather than as an exception.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the message of the most recent AlertDialog, or null when no dialog has been shown.
     * String.valueOf turns a dialog that has no message into the text "null".
     */
    private static String latestDialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    @Test
    public void loginScreenShowsFromTheLauncher() throws Exception {
        Activity activity = launch();
        assertTrue(activity instanceof LoginActivityKotlin);
        assertNotNull(activity.findViewById(R.id.loginBtn));
    }

    @Test
    public void signInReachesTheSubscriptionList() throws Exception {
        Activity activity = launch();
        signIn(activity, "student@example.com", "Study#2024", false);
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity can still
        // take it on the next line.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.garritec.ui.activity.SubscriptionActivity", started.getComponent().getClassName());
    }

    @Test
    public void blankFieldShowsItsDialog() throws Exception {
        Activity activity = launch();
        signIn(activity, "student@example.com", "", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.missing_username_password_msg), latestDialogMessage());
    }

    @Test
    public void wrongPasswordShowsTheServerError() throws Exception {
        Activity activity = launch();
        signIn(activity, "student@example.com", "wrong", false);
        // The server's reply is asynchronous, so the test polls until a dialog exists and then
        // checks that its text carries the server's username-password error.
        await(() -> latestDialogMessage() != null);
        assertTrue(latestDialogMessage().contains("username-password"));
    }

    @Test
    public void unreachableServerShowsItsDialog() throws Exception {
        // The server is stopped before the activity exists, so the sign-in request below finds
        // nothing to answer it.
        server.stop();
        Activity activity = launch();
        signIn(activity, "student@example.com", "Study#2024", false);
        await(() -> latestDialogMessage() != null);
        assertTrue(latestDialogMessage().startsWith("Software is unable to establish the connection"));
    }

    @Test
    public void rememberMePrefillsTheNextStart() throws Exception {
        Activity first = launch();
        signIn(first, "student@example.com", "Study#2024", true);
        // Waiting for the next activity means sign-in has finished before the second launch reads
        // the remembered values.
        await(() -> shadowOf(first).peekNextStartedActivity() != null);
        Activity next = launch();
        assertEquals("student@example.com", ((EditText) next.findViewById(R.id.usernameET)).getText().toString());
        assertEquals("Study#2024", ((EditText) next.findViewById(R.id.passwordET)).getText().toString());
        assertTrue(((CheckBox) next.findViewById(R.id.remTextView)).isChecked());
    }

    @Test
    public void declinedFingerprintOfferStillSignsIn() throws Exception {
        // Removing this key, which setUp had set, makes sign-in present the fingerprint offer
        // popup.
        PreferenceManager.getDefaultSharedPreferences(app).edit().remove("onFirstLoginShowFingerprint1").commit();
        Activity activity = launch();
        signIn(activity, "student@example.com", "Study#2024", false);
        // The offer is a PopupWindow tracked by the application shadow. The test waits until it
        // exists and is showing before pressing cancel.
        await(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing());
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.cancelbtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Declining still starts the subscription screen, and the offer's key is then true, the
        // same state setUp creates for an offer already answered.
        assertEquals("com.garritec.ui.activity.SubscriptionActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("onFirstLoginShowFingerprint1", false));
    }

    @Test
    public void fingerprintOfferedAtFirstLoginSignsInOnTheNextStart() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().remove("onFirstLoginShowFingerprint1").commit();
        // Biometrics are made available with a strong authenticator, and USE_BIOMETRIC is granted
        // before the first launch.
        ShadowBiometricManager biometrics = Shadow.extract(app.getSystemService(android.hardware.biometrics.BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        biometrics.setAuthenticatorType(android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG);
        shadowOf(app).grantPermissions(android.Manifest.permission.USE_BIOMETRIC);

        // first sign-in: the offer is accepted and the finger is recognised
        Activity first = launch();
        signIn(first, "student@example.com", "Study#2024", false);
        await(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing());
        // Pressing OK accepts the offer. After an idle, the prompt session is completed
        // successfully, and two seconds of looper time run any delayed work before polling starts.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.okbtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(() -> shadowOf(first).peekNextStartedActivity() != null);
        assertEquals("com.garritec.ui.activity.SubscriptionActivity", shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        assertTrue(prefs.getBoolean("fingerprintSetUp1", false));
        assertEquals("student@example.com", prefs.getString("fingerPrintUserName1", null));
        // The stored password must differ from the typed one, so it is not kept as plain text; its
        // exact form is not checked.
        assertNotEquals("Study#2024", prefs.getString("fingerPrintPassword1", null));

        // next start: the prompt opens by itself and the finger signs in with the stored credentials
        Activity next = launch();
        // No login button is pressed: the prompt that the new launch opens is completed directly,
        // and the stored username becomes the application's user.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(() -> shadowOf(next).peekNextStartedActivity() != null);
        assertEquals("com.garritec.ui.activity.SubscriptionActivity", shadowOf(next).getNextStartedActivity().getComponent().getClassName());
        assertEquals("student@example.com", ((QbankApplication) app).getUserInfo().getUsername());
    }

    @Test
    public void eyeShowsAndHidesThePassword() throws Exception {
        Activity activity = launch();
        EditText password = activity.findViewById(R.id.passwordET);
        password.setText("Study#2024");
        View eye = activity.findViewById(R.id.show_passwordET);
        // Each press of the eye swaps the transformation method, first to HideReturns, which shows
        // the text, then back to Password, which masks it.
        eye.performClick();
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        eye.performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void clearEmptiesTheUsername() throws Exception {
        Activity activity = launch();
        EditText username = activity.findViewById(R.id.usernameET);
        View clear = activity.findViewById(R.id.clear_usernameET);
        username.setText("student@example.com");
        // The clear button's visibility follows the field: it is visible only after text is
        // entered and gone once the field is emptied.
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        assertEquals("", username.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
    }

    @Test
    public void whatsNewShowsOnceOnTheFirstStartOfAVersion() throws Exception {
        // Without the stored version code, the first launch shows What's New as a PopupWindow.
        PreferenceManager.getDefaultSharedPreferences(app).edit().remove("Show_Whats_New_VersionCode").commit();
        launch();
        await(() -> shadowOf(app).getLatestPopupWindow() != null);
        PopupWindow whatsNew = shadowOf(app).getLatestPopupWindow();
        assertTrue(whatsNew.isShowing());
        whatsNew.getContentView().findViewById(R.id.btn_gotit).performClick();
        assertFalse(whatsNew.isShowing());
        // Got it stores a non-zero version code. The second launch then opens no popup, so the
        // latest popup tracked is still the same object.
        assertNotEquals(0, PreferenceManager.getDefaultSharedPreferences(app).getInt("Show_Whats_New_VersionCode", 0));
        launch();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(whatsNew, shadowOf(app).getLatestPopupWindow());
    }

    @Test
    public void refusedTokenRefreshReportsTheServerMessage() throws Exception {
        // Runs the view model outside any activity. The user has an access token the server does
        // not accept and a refresh token it refuses.
        QbankApplication qbank = (QbankApplication) app;
        UserInfo user = new UserInfo();
        user.setAccessToken("stale");
        user.setRefreshToken("revoked");
        qbank.setUserInfo(user);
        // getResult is read straight from the Task, so initializeRecaptchaClient must return an
        // already completed task here; an unfinished one throws IllegalStateException.
        qbank.setRecaptchaTasksClient(RecaptchaManager.initializeRecaptchaClient(qbank).getResult());
        LoginViewModelKotlin viewModel = new LoginViewModelKotlin();
        viewModel.initializeApiService(qbank.getRetrofitApiService(), qbank);
        AtomicReference<CustomException> error = new AtomicReference<>();
        // observeForever needs no lifecycle owner, so the LiveData hands each error to the
        // AtomicReference that await polls.
        viewModel.getException().observeForever(error::set);
        viewModel.getSubscriptionList(1);
        await(() -> error.get() != null);
        assertEquals("Your session has expired. Please sign in again.", error.get().getMessage());
        // The reported error carries HTTP status 401 as its code along with the server's message.
        assertEquals(401, error.get().getCode());
    }
}
