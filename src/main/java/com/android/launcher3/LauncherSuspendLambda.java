package com.android.launcher3;

import projekt.launcher.ProjektLauncher;

/**
 * Suspend body that refreshes icons for the given launcher; a new copy is made per continuation.
 */
public final class LauncherSuspendLambda extends wY8GnZ4AqFiZ74ivxSgWYZReryUb implements QLixhO3f0ZD0a5H7EO5dKF72sJZG {
    public final ProjektLauncher $launcher;

    public LauncherSuspendLambda(ProjektLauncher projektLauncher, RXgHbbbXAlzzwuelcyQ3gwbHXQqNj continuation) {
        super(2, continuation);
        this.$launcher = projektLauncher;
    }

    @Override
    public final Object OJtDJllZtsXo(Object obj) {
        // Checks the resumed result first, so a failure is thrown before any refresh runs.
        wXhMeuIb7qdLny.YBLZzjtTeVXHfcXzE9xxhLHJUAi(obj);
        // The icon cache is cleared before the pack refresh so the refresh does not reuse old
        // icons.
        IconsHandler.refreshIconCache(null);
        IconPackRefresher.refresh(this.$launcher);
        return VPacRNnOy9FthZe7ATkKIzUDU3.z9DnW73YSIkQ;
    }

    @Override
    public final Object OfTDUne13dGUxAfT(Object obj, Object obj2) {
        // A fresh instance is created for each call and run at once with the unit value.
        LauncherSuspendLambda launcherSuspendLambda = (LauncherSuspendLambda) ykpamkc9ihtVFr((RXgHbbbXAlzzwuelcyQ3gwbHXQqNj) obj2, (qY0RJJWNjDIZzO7Z4jtvs) obj);
        VPacRNnOy9FthZe7ATkKIzUDU3 unit = VPacRNnOy9FthZe7ATkKIzUDU3.z9DnW73YSIkQ;
        launcherSuspendLambda.OJtDJllZtsXo(unit);
        return unit;
    }

    @Override
    public final RXgHbbbXAlzzwuelcyQ3gwbHXQqNj ykpamkc9ihtVFr(RXgHbbbXAlzzwuelcyQ3gwbHXQqNj continuation, Object obj) {
        return new LauncherSuspendLambda(this.$launcher, continuation);
    }
}
