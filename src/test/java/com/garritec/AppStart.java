/*
 * Boots the app under Robolectric on a 360x640dp xhdpi screen and reports on standard output what
 * a person would see at launch. start() first starts StubServer and reads the app and one product
 * integer from resources. It then resolves the launcher activity through the package manager and
 * drives it with Robolectric. Finally it hands the window's decor view to print(), which walks it
 * recursively. The PNG step runs only when the JVM's graphicsMode property asks for native
 * drawing.
 */
package com.garritec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garritec.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The app's host for the README's start command (mvn -B -Pstart test): Robolectric creates the app
 * class from the manifest, this class starts the stand-in server, finds the launcher activity through
 * the launcher intent, starts it and prints what its screen shows. With native graphics it also
 * writes target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        System.out.println("Stand-in server: " + server.getUrl());
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("App class created: " + app.getClass().getName());
        System.out.println("Product family (top_level_product_id): " + app.getResources().getInteger(R.integer.top_level_product_id));
        // The intent is limited to the app's own package, so only activities that this manifest
        // declares with MAIN and LAUNCHER can match.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        // An empty result ends the run without failing, so the start command still passes on a
        // manifest that has no launcher entry.
        if (launchers.isEmpty()) {
            System.out.println("No launcher activity is declared in the manifest yet.");
            return;
        }
        // When several launchers match, only the first one the package manager returns is started.
        String name = launchers.get(0).activityInfo.name;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        // setClassName aims the same MAIN/LAUNCHER intent at the resolved class, so the activity
        // receives what a home screen would send; setup() takes it through create, start and
        // resume.
        Activity activity = Robolectric.buildActivity(cls, main.setClassName(app, name)).setup().get();
        // Idling the main looper runs work the activity posted during start-up before the screen
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Launcher activity: " + name);
        View decor = activity.getWindow().getDecorView();
        print(decor);
        // Real pixels exist only in Robolectric's native graphics mode, which is chosen through
        // this system property; otherwise no image is written.
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            // Math.max(1, ...) keeps the bitmap at least 1x1, because createBitmap rejects a zero
            // width or height when the decor has no size.
            Bitmap bmp = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bmp));
            File png = new File("target/app-start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen written to " + png.getPath());
        }
    }

    /**
     * Depth-first walk in child order; a view that is not shown is skipped with its whole subtree,
     * because isShown is also false under a hidden ancestor.
     */
    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // An empty text falls back to the hint in brackets: an empty EditText with hint Email
            // prints "  EditText: [Email]", and a null hint prints "[null]".
            System.out.println("  " + view.getClass().getSimpleName() + ": " + (text.length() > 0 ? text : "[" + hint + "]"));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
