package com.garritec;

import static org.junit.Assert.assertEquals;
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
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.preference.PreferenceManager;

import com.garritec.stubs.device.AndroidKeyStoreStandIn;
import com.garritec.stubserver.StubServer;
import com.garritec.ui.activity.LoginActivityKotlin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.List;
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
        // What's New was seen, so the login form is what shows
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("Show_Whats_New_VersionCode", 1).commit();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        String name = launchers.get(0).activityInfo.name;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        return Robolectric.buildActivity(cls, main.setClassName(app, name)).setup().get();
    }

    private void signIn(Activity activity, String username, String password, boolean rememberMe) {
        ((EditText) activity.findViewById(R.id.usernameET)).setText(username);
        ((EditText) activity.findViewById(R.id.passwordET)).setText(password);
        if (rememberMe) activity.findViewById(R.id.remTextView).performClick();
        activity.findViewById(R.id.loginBtn).performClick();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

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
        await(() -> latestDialogMessage() != null);
        assertTrue(latestDialogMessage().contains("username-password"));
    }

    @Test
    public void unreachableServerShowsItsDialog() throws Exception {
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
        await(() -> shadowOf(first).peekNextStartedActivity() != null);
        Activity next = launch();
        assertEquals("student@example.com", ((EditText) next.findViewById(R.id.usernameET)).getText().toString());
        assertEquals("Study#2024", ((EditText) next.findViewById(R.id.passwordET)).getText().toString());
        assertTrue(((CheckBox) next.findViewById(R.id.remTextView)).isChecked());
    }
}
