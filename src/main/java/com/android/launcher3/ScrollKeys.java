package com.android.launcher3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import projekt.launcher.R;

/**
 * The settings top bar's navigation icon content: ComposeLambda3 kind 6 (the bar's back button,
 * CenteredTitleBarContent) hands secondaryKey to IconButton. Inference (no file shows its body or
 * key): the auto-mirrored back arrow described "Back".
 */
public abstract class ScrollKeys {
    public static final ComposableLambda secondaryKey = ComposableLambdaKt.composableLambdaInstance(-1120937598, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Defaults (mask 12): modifier and tint.
                ComposeCalls.call(IconKt.class, "Icon-ww6aTOc", ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE),
                        StringResources_androidKt.stringResource(R.string.settings_navigate_back, composer, 0), null, 0L, composer, 0, 12);
                return Unit.INSTANCE;
            });
}
