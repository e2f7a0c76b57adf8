package com.android.launcher3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DoneKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import projekt.launcher.R;

/**
 * The restore button's content (ContentLambda kind 3 crossfades it over the restore's loading
 * flag): a progress spinner while the restore runs, else the restore icon, described as the
 * restore action.
 */
public final class IconDefaults implements Function3 {
    public static final IconDefaults INSTANCE = new IconDefaults();

    @Override
    public Object invoke(Object loading, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((Boolean) loading) {
            // Defaults (mask 31): modifier, colour, stroke width, track colour, cap.
            ComposeCalls.call(androidx.compose.material3.ProgressIndicatorKt.class, "CircularProgressIndicator-LxG7B9w", null, 0L, 0.0f, 0L, 0, c, 0, 31);
        } else {
            // Defaults (mask 12): modifier and tint.
            ComposeCalls.call(IconKt.class, "Icon-ww6aTOc", DoneKt.getDone(Icons.Filled.INSTANCE),
                    StringResources_androidKt.stringResource(R.string.backup_restore_action, c, 0), null, 0L, c, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
