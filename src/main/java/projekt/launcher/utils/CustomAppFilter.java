/*
 * Decides which app components the launcher lists. An app is shown only if SystemAppChecks reports
 * it neither disabled nor suspended and it is not this launcher's own ProjektLauncher activity.
 */
package projekt.launcher.utils;

import android.content.ComponentName;
import android.content.Context;

import com.android.launcher3.AppFilter;
import kotlin.jvm.internal.Intrinsics;
import com.android.launcher3.SystemAppChecks;

import projekt.launcher.ProjektLauncher;

public final class CustomAppFilter extends AppFilter {

    /**
     * Built once in the constructor from the context's package and ProjektLauncher, so every
     * shouldShowApp call compares against the same value.
     */
    public final ComponentName launcherComponent;

    public CustomAppFilter(Context context) {
        Intrinsics.checkNotNull(context);
        launcherComponent = new ComponentName(context, ProjektLauncher.class);
    }

    @Override
    public final boolean shouldShowApp(ComponentName componentName) {
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        // The launcher's own activity is never listed
        return !SystemAppChecks.isDisabledApp(componentName) &&
                !SystemAppChecks.isSuspendedApp(componentName) &&
                !Intrinsics.areEqual(componentName, launcherComponent);
    }
}
