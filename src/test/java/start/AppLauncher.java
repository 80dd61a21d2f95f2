/*
 * Runs the single JUnit method launch from main, so that RobolectricTestRunner sets up the app,
 * and exits with 0 or 1. launch starts the local server and points ApiConfig.BASE_URL at it before
 * any activity is built. It then follows the launcher intent and, after each screen, the next
 * intent the app started, for up to ten screens, ending early when nothing was started.
 */
package start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.network.api.ApiConfig;
import server.AppServer;

/**
 * Starts the app in Robolectric, the Android host here, against the server stand-in: the
 * launcher activity of the manifest, then each activity it opens. Every screen's visible texts are printed and a PNG of it is
 * written under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    public static void main(String[] args) {
        // Request.method limits the run to launch; each failure's stack trace is printed before
        // exiting.
        Result result = new JUnitCore().run(Request.method(AppLauncher.class, "launch"));
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        AppServer server = AppServer.start();
        // Set before the first activity is built, so the screens' network calls go to the local
        // server.
        ApiConfig.BASE_URL = server.baseUrl();
        Application app = RuntimeEnvironment.getApplication();
        // Null if the manifest declares no launcher activity, in which case the loop does not run.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        // The cap of ten stops activities that keep starting one another from looping forever.
        for (int screen = 1; intent != null && screen <= 10; screen++) {
            // setup drives create, start and resume; visible attaches the window, so the decor
            // view has a size to draw at.
            ActivityController<Activity> controller = Robolectric.buildActivity(activityClass(intent), intent).setup().visible();
            settle();
            Activity activity = controller.get();
            String name = activity.getClass().getSimpleName();
            System.out.println("== Screen " + screen + ": " + name + (activity.isFinishing() ? " (finished)" : ""));
            View root = activity.getWindow().getDecorView();
            printTexts(root);
            writePng(root, new File(dir, screen + "-" + name + ".png"));
            // Takes one started intent from the application's queue; null ends the walk.
            intent = Shadows.shadowOf(app).getNextStartedActivity();
        }
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // Needs an explicit component in the intent; the class is loaded by name.
        return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** Runs the main looper until nothing is left to do now, letting background calls finish. */
    private static void settle() throws InterruptedException {
        // Twenty rounds of idle plus a 100 ms sleep give background work about two seconds to post
        // its results. The final idle runs whatever was posted during the last sleep.
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void writePng(View root, File file) throws IOException {
        // Clamped to 1 because Bitmap.createBitmap throws for a zero width or height, as for a
        // window that was never laid out.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  -> " + file.getPath());
    }
}
