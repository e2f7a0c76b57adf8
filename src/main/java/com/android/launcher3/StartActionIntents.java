package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.widget.Toast;

import projekt.launcher.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * The launcher's START_ACTION intent: how a shortcut or chooser builds it, and how
 * ActionHandlerActivity performs the gesture action it carries. (Moved out of IntMarker, an R8 merge
 * whose other kinds are library code.)
 */
public final class StartActionIntents {
    private StartActionIntents() {
    }

    /**
     * extras must carry an "action" string, and a missing one fails the not-null check. A toast is
     * shown when the action cannot be performed.
     */
    public static final void startActionFromBundle(final Context context, final Bundle extras) {
        final String action = extras.getString("action");
        Intrinsics.checkNotNull(action);

        DeviceProfile dp = AppComponentProvider.getGridProfile(
                context
        ).getProfileForOrientation(context);
        // This is the centre of the profile's pixel size; for example, 1080 x 2340 gives (540,
        // 1170).
        PointF screenCenter = new PointF(
                dp.widthPx / 2f,
                dp.heightPx / 2f
        );

        if (!GestureUtilsKt.performGestureAction(
                context,
                action,
                false,
                screenCenter,
                true
        )) {
            Toast.makeText(
                    context,
                    R.string.activity_not_found,
                    Toast.LENGTH_SHORT
            ).show();
        }
    }

    /**
     * setPackage limits delivery to the launcher package. packageName may be null and is passed
     * through as an extra.
     */
    public static Intent createStartActionIntent(String action, String packageName) {
        Intrinsics.checkNotNullParameter(action, "action");
        return new Intent("projekt.launcher.action.START_ACTION").setPackage("projekt.launcher").putExtra(
                "action",
                action
        ).putExtra(
                "package",
                packageName
        );
    }
}
