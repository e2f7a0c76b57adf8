package projekt.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command's runner (not part of the test suite): Robolectric, the host, creates the
 * manifest's application, then this starts the activity named by -Dactivity (the home screen by
 * default), writes a PNG of its window to -Dpng and prints the text on screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "projekt.launcher.ProjektLauncher");
        Class<?> type;
        try {
            type = Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(name + " is not in the build yet (see left-out.txt)");
        }
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        // As a host reaches it: with the action its manifest entry declares (-Daction overrides it).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        List<IntentFilter> filters = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getIntentFiltersForActivity(intent.getComponent());
        String action = System.getProperty("action",
                filters.isEmpty() || filters.get(0).countActions() == 0 ? null : filters.get(0).getAction(0));
        intent.setAction(action);
        // As a caller sends it: -Ddata=URI and -Dextra.NAME=VALUE (string extras).
        if (System.getProperty("data") != null) {
            intent.setData(Uri.parse(System.getProperty("data")));
        }
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("extra.")) {
                intent.putExtra(key.substring("extra.".length()), System.getProperty(key));
            }
        }
        System.out.println("intent: " + intent);
        @SuppressWarnings("unchecked")
        ActivityController<? extends Activity> controller = Robolectric.buildActivity((Class<? extends Activity>) type, intent).setup();
        ShadowLooper.idleMainLooper();
        // An activity that calls recreate() is replaced by its controller (posted, so after the idle above):
        // the live instance is the controller's current one, not the first, destroyed one.
        Activity activity = controller.get();
        System.out.println("activity: " + activity + (activity.isDestroyed() ? " (destroyed)" : activity.isFinishing() ? " (finished itself)" : ""));
        View root = activity.getWindow().getDecorView();
        // Its window and the windows opened over it since (dialogs, popups), in the order they were added.
        List<View> all = WindowManagerGlobal.getInstance().getWindowViews();
        List<View> windows = new ArrayList<>(all.subList(Math.max(0, all.indexOf(root)), all.size()));
        if (!windows.contains(root)) {
            windows.add(0, root);
        }
        // Compose lays out in its draw pass, which Robolectric does not run: lay each compose root out.
        for (int i = 0; i < 3; i++) {
            for (View window : windows) {
                layoutCompose(window);
            }
            ShadowLooper.idleMainLooper();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows) {
            // Each window where the window manager places it: by its gravity in the activity's window.
            Rect frame = new Rect();
            if (window != root && window.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
                Gravity.apply(params.gravity, window.getWidth(), window.getHeight(),
                        new Rect(0, 0, root.getWidth(), root.getHeight()), params.x, params.y, frame);
            }
            canvas.save();
            canvas.translate(frame.left, frame.top);
            window.draw(canvas);
            canvas.restore();
        }
        File png = new File(System.getProperty("png", "target/start.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("window: " + png);
        // What the app asked the host to start meanwhile (Robolectric records it and starts nothing).
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            System.out.println("app started: " + started);
        }
        if (ShadowToast.shownToastCount() > 0) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        System.out.println("text on screen:");
        for (View window : windows) {
            printText(window);
        }
    }

    private static void layoutCompose(View view) {
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                layoutCompose(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void printText(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewRootForTest) {
            printText(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printText(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void printText(SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (Object text : (List<?>) config.get(SemanticsProperties.INSTANCE.getText())) {
                System.out.println("  " + text);
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            printText(child);
        }
    }
}
