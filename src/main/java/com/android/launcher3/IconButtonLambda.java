/*
 * Draws an IconButton whose click runs the captured action and whose content is a back-arrow icon.
 * Its text for accessibility is the settings_navigate_back string. Only kind 3 is drawn; kind is
 * stored and not read here.
 */
package com.android.launcher3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import projekt.launcher.R;

/**
 * A top bar's navigation icon (kind 3): a back arrow button that runs the captured action.
 */
public final class IconButtonLambda implements Function2<Composer, Integer, Unit> {
    public final Function0 action;
    public final int kind;

    public IconButtonLambda(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Changed bits equal to 2 mean nothing this lambda depends on has changed; while the
        // composer is skipping, the whole group is skipped and the button stays as it was drawn
        // last.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The icon lambda is made anew on each run that is not skipped, and it reads the back text
        // through the Composer it is given.
        Function2<Composer, Integer, Unit> icon = (c, f) -> {
            // Defaults (mask 12): modifier and tint.
            ComposeCalls.call(IconKt.class, "Icon-ww6aTOc", ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE),
                    StringResources_androidKt.stringResource(R.string.settings_navigate_back, c, 0), null, 0L, c, 0, 12);
            return Unit.INSTANCE;
        };
        // Defaults (mask 30): modifier, enabled, colors, interaction source.
        IconButtonKt.IconButton(action, null, false, null, null, icon, composer, 0, 30);
        return Unit.INSTANCE;
    }
}
