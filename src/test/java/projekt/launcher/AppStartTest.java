package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ApplicationPackageManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.android.launcher3.LauncherHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * App as the manifest names it: onCreate runs to its end, the startup block it launches writes
 * the dashboard flags, and its package receiver re-runs the licence check for a companion app
 * only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = AppStartTest.ThemeAppPackageManager.class)
public class AppStartTest {

    static final String THEME_COMPONENT = "com.example.theme/com.example.theme.ThemeActivity";

    /** One installed activity that answers the substratum theme action, there before App starts. */
    @Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
    public static class ThemeAppPackageManager extends ShadowApplicationPackageManager {
        @Implementation
        @Override
        protected List<ResolveInfo> queryIntentActivities(Intent intent, int flags) {
            if ("projekt.substratum.THEME".equals(intent.getAction())) {
                ResolveInfo info = new ResolveInfo();
                info.activityInfo = new ActivityInfo();
                info.activityInfo.packageName = "com.example.theme";
                info.activityInfo.name = "com.example.theme.ThemeActivity";
                List<ResolveInfo> list = new ArrayList<>();
                list.add(info);
                return list;
            }
            return super.queryIntentActivities(intent, flags);
        }
    }

    @Test
    public void appStartsAndPackageAddedOfACompanionRerunsTheKeyCheck() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, LauncherHelper.getApp());

        // The startup block ends by writing the flag of every theme activity; with no
        // hidden-dashboards setting ("no_dashboards") it is written as disabled.
        SharedPreferences prefs = LauncherHelper.getSharedPrefs();
        long deadline = System.currentTimeMillis() + 10_000;
        while (!prefs.contains(THEME_COMPONENT) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertTrue("startup block did not reach its end", prefs.contains(THEME_COMPONENT));
        assertFalse(prefs.getBoolean(THEME_COMPONENT, true));

        // Any other package is ignored by the receiver.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.other")));
        shadowOf(Looper.getMainLooper()).idle();
        WorkManager workManager = WorkManager.getInstance(app);
        assertEquals(0, workManager.getWorkInfosForUniqueWork("HodorWorker").get(10, TimeUnit.SECONDS).size());

        // The licence app being installed enqueues the key check.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:projekt.launcher.launcherkey")));
        shadowOf(Looper.getMainLooper()).idle();
        List<WorkInfo> infos = workManager.getWorkInfosForUniqueWork("HodorWorker").get(10, TimeUnit.SECONDS);
        assertEquals(1, infos.size());
    }
}
