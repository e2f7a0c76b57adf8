package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.appprediction.PredictionRowView;
import com.android.launcher3.appprediction.PredictionsFloatingHeader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.List;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.appprediction.LaunchedAppsLogger;

/**
 * App predictions: launches from the drawer are recorded and rank the apps for their time of
 * day and the app launched before (as UpdatePredictionWorker ranks them); while the predictions are on,
 * the drawer's prediction row shows the apps ranked for now.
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
        LauncherHelper.getLauncherPreferences2().getShowPredictions().set(true);
        ProjektLauncher launcher = InstalledApps.startWithDrawer();
        RecyclerView grid = launcher.allAppsView.getRecyclerView();
        Calendar now = Calendar.getInstance();
        assertEquals(List.of(), predictionsAt(app, now));
        // the drawer's prediction row shows, empty while no launch is recorded
        assertEquals(View.VISIBLE, predictionRow(launcher).getVisibility());
        assertEquals(0, predictionRow(launcher).getChildCount());
        grid.getChildAt(0).performClick();
        grid.getChildAt(1).performClick();
        grid.getChildAt(0).performClick();
        // after mail, notes was launched at this time of day
        assertEquals(List.of(NOTES.getPackageName()), predictionsAt(app, now));
        // the drawer of a launcher started now shows it in its row
        PredictionRowView row = predictionRow(Robolectric.buildActivity(ProjektLauncher.class).setup().get());
        assertEquals(1, row.getChildCount());
        assertEquals(NOTES, ((ItemInfo) row.getChildAt(0).getTag()).getTargetComponent());

        // eight hours on is another part of the day, in which nothing was launched
        Calendar later = (Calendar) now.clone();
        later.add(Calendar.HOUR_OF_DAY, 8);
        assertEquals(List.of(), predictionsAt(app, later));
    }

    private static PredictionRowView predictionRow(ProjektLauncher launcher) throws Exception {
        LaunchedAppsLogger.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        return ((PredictionsFloatingHeader) launcher.allAppsView.floatingHeaderView).predictionRow;
    }

    private static List<String> predictionsAt(Application app, Calendar time) throws Exception {
        return LaunchedAppsLogger.executor.submit(() -> LauncherPredictionUtils.predictApps(app, time,
                LauncherHelper.getAppDatabase().launchDao().launchesSince(0L), LaunchedAppsLogger.lastApp)).get();
    }
}
