package com.android.launcher3;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import projekt.launcher.R;

/**
 * The icon of the settings scaffold's action button (ComposeLambdaWrapper2 case 1, whose click opens "search"):
 * the search icon, described by the search hint (inference: the action is the search).
 */
public final class ActionIconContent implements Function2<Composer, Integer, Unit> {
    public static final ActionIconContent INSTANCE = new ActionIconContent();

    private ActionIconContent() {
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Defaults (mask 12): modifier and tint.
        ComposeCalls.call(IconKt.class, "Icon-ww6aTOc", PainterResources_androidKt.painterResource(R.drawable.ic_search, composer, 0),
                StringResources_androidKt.stringResource(R.string.settings_search_hint, composer, 0), null, 0L, composer, 0, 12);
        return Unit.INSTANCE;
    }
}
