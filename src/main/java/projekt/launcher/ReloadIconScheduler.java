/*
 * When triggered, it schedules a one-time ProjektLauncher.ReloadThemedIcon work request with a
 * one-second delay under a unique name. It then returns Unit at once, without waiting for the
 * work.
 */
package projekt.launcher;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.android.launcher3.ResultTransformer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ReloadIconScheduler implements ResultTransformer {
    public final ProjektLauncher launcher;

    public ReloadIconScheduler(ProjektLauncher projektLauncher) {
        this.launcher = projektLauncher;
    }

    @Override
    public final Object transform(Object obj, Continuation<? super Unit> continuation) {
        ((Boolean) obj).getClass();
        OneTimeWorkRequest.Builder delayHandler = new OneTimeWorkRequest.Builder(ProjektLauncher.ReloadThemedIcon.class);
        // Since the request waits one second before it runs, it stays pending for that time, and
        // triggers arriving meanwhile find it still queued.
        delayHandler.setInitialDelay(1L, TimeUnit.SECONDS);
        OneTimeWorkRequest build = delayHandler.build();
        // Work is queued under the unique name reloadIcon with policy 1 (KEEP), so repeated
        // triggers land on that one entry.
        WorkManager.getInstance(this.launcher).enqueueUniqueWork("reloadIcon", ExistingWorkPolicy.KEEP, build);
        return Unit.INSTANCE;
    }
}
