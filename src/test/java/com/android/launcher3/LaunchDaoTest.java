package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import projekt.launcher.appprediction.AppDatabase;

@RunWith(RobolectricTestRunner.class)
public class LaunchDaoTest {

    // Room refuses queries on the main thread, as the app's own callers run them off it.
    private static <T> T offMain(java.util.concurrent.Callable<T> work) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(work).get();
        } finally {
            executor.shutdown();
        }
    }

    @Test
    public void launchesWrittenToTheFileReadBackAfterReopen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        offMain(() -> {
            AppDatabase db = AppDatabase.create(context);
            db.getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO app_launch (name, timestamp, last_app, uid) VALUES (?, ?, ?, ?)", new Object[]{"mail", 2000L, "clock", 7});
            db.getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO app_launch (name, timestamp, last_app, uid) VALUES (?, ?, ?, ?)", new Object[]{"clock", 1000L, null, 7});
            db.close();
            return null;
        });
        List<LaunchedApp> launches = offMain(() -> AppDatabase.create(context).launchDao().launchesSince(1000L));
        assertEquals(2, launches.size());
        assertEquals("clock", launches.get(0).name);
        assertNull(launches.get(0).lastAppName);
        assertEquals(new LaunchedApp(1, "mail", 2000L, "clock", 7), launches.get(1));
        assertEquals(1, offMain(() -> AppDatabase.create(context).launchDao().launchesSince(1001L)).size());
    }
}
