package com.android.launcher3;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ComponentName;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.List;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.appprediction.LaunchedAppsLogger;

/**
 * Issue 21, app predictions: launches from the drawer are recorded and rank the apps for their time of
 * day and the app launched before (as UpdatePredictionWorker ranks them).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AppPredictionsTest {
    private static final ComponentName MAIL = new ComponentName("com.example.mail", "com.example.mail.Inbox");
    private static final ComponentName NOTES = new ComponentName("com.example.notes", "com.example.notes.Notes");

    @Test
    public void launchesRankTheAppsForTheirTimeOfDay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        InstalledApps.install(app, MAIL);
        InstalledApps.install(app, NOTES);
        ProjektLauncher launcher = InstalledApps.startWithDrawer();
        RecyclerView grid = launcher.allAppsView.getRecyclerView();
        Calendar now = Calendar.getInstance();
        assertEquals(List.of(), predictionsAt(app, now));
        grid.getChildAt(0).performClick();
        grid.getChildAt(1).performClick();
        grid.getChildAt(0).performClick();
        // after mail, notes was launched at this time of day
        assertEquals(List.of(NOTES.getPackageName()), predictionsAt(app, now));

        // eight hours on is another part of the day, in which nothing was launched
        Calendar later = (Calendar) now.clone();
        later.add(Calendar.HOUR_OF_DAY, 8);
        assertEquals(List.of(), predictionsAt(app, later));
    }

    private static List<String> predictionsAt(Application app, Calendar time) throws Exception {
        return LaunchedAppsLogger.executor.submit(() -> LauncherPredictionUtils.predictApps(app, time,
                LauncherHelper.getAppDatabase().launchDao().launchesSince(0L), LaunchedAppsLogger.lastApp)).get();
    }
}
