package projekt.launcher.appprediction;

import android.content.Context;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.LaunchedApp;
import com.android.launcher3.LauncherHelper;
import com.android.launcher3.LauncherPredictionUtils;
import com.android.launcher3.PredictionCache;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Records each app that the launcher starts in the app_launch table of the app's database (the
 * package, when, the package launched before it, the user), off the main thread; the app
 * predictions rank these launches (UpdatePredictionWorker).
 */
public final class LaunchedAppsLogger {
    /** The worker thread that writes the launches. */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "launched-apps-logger");
        thread.setDaemon(true);
        return thread;
    });
    /** The package of the app launched last, or null. */
    public static volatile String lastApp;

    private LaunchedAppsLogger() {
    }

    /** Records the launch of the item's app. */
    public static void logLaunch(Context context, ItemInfo item) {
        if (item == null || item.getTargetComponent() == null) {
            return;
        }
        String name = item.getTargetComponent().getPackageName();
        String previous = lastApp;
        lastApp = name;
        int uid = (item.user == null ? Process.myUserHandle() : item.user).getIdentifier();
        LaunchedApp launch = new LaunchedApp(uid, System.currentTimeMillis(), name, previous);
        executor.execute(() -> LauncherHelper.getAppDatabase().launchDao().insert(launch));
    }

    /** Ranks the launches of the last four weeks for now and keeps the result (PredictionCache). */
    public static void rankLaunches(Context context) {
        long since = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(28);
        List<LaunchedApp> launches = LauncherHelper.getAppDatabase().launchDao().launchesSince(since);
        List<String> ranked = LauncherPredictionUtils.rankAppsNow(context, launches, lastApp);
        PredictionCache.cachedInstance = new PredictionCache(ranked, System.currentTimeMillis());
    }

    /**
     * Ranks the launches of the last four weeks for now and keeps the result (PredictionCache); a
     * scheduled run schedules the next one, at the end of this part of the day.
     */
    public static final class UpdatePredictionWorker extends Worker {
        public UpdatePredictionWorker(@NonNull Context context, @NonNull WorkerParameters params) {
            super(context, params);
        }

        @NonNull
        @Override
        public Result doWork() {
            rankLaunches(getApplicationContext());
            if (getInputData().getBoolean("scheduled", false)) {
                LauncherPredictionUtils.schedulePredictionUpdate(getApplicationContext());
            }
            return Result.success();
        }
    }
}
