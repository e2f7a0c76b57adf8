package com.android.launcher3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DoneKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import projekt.launcher.R;

/** The backup page's floating button content (ComposeLambdaWrapper2 kind 6). */
public final class FabContent {
    private FabContent() {
    }

    // INFERENCE: no file shows the content; the done icon described as the create action, as the restore page's button (IconDefaults).
    public static final ComposableLambda INSTANCE = ComposableLambdaKt.composableLambdaInstance(-1423666676, false,
            (Function2<Composer, Integer, Unit>) (c, changed) -> {
                if ((changed & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Defaults (mask 12): modifier and tint.
                ComposeCalls.call(IconKt.class, "Icon-ww6aTOc", DoneKt.getDone(Icons.Filled.INSTANCE),
                        StringResources_androidKt.stringResource(R.string.backup_create, c, 0), null, 0L, c, 0, 12);
                return Unit.INSTANCE;
            });
}
