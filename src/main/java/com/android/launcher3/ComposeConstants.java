/*
 * Builds one composable lambda when the class loads and keeps it for reuse. It fills the padded
 * area it is given with a centred column holding a build icon above the "coming soon" string. Icon
 * and Text are reached through ComposeCalls because they take value-class parameters and have JVM
 * names Java cannot write. The trailing integers on each call are the changed flags and default
 * masks those functions read.
 */
package com.android.launcher3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BuildKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import projekt.launcher.R;

/** Settings content that takes no inputs, made once. */
public final class ComposeConstants {
    private ComposeConstants() {
    }

    /** The "soon" page's content (in the settings frame): a tool icon over "coming soon", centred. */
    public static final ComposableLambda defaultIcon = ComposableLambdaKt.composableLambdaInstance(-1617427362, false,
            (Function3<PaddingValues, Composer, Integer, Unit>) (padding, composer, changed) -> {
                // The column's content gets its ColumnScope as a plain Object, which it does not
                // use, because it is handed over through a raw Function3 cast.
                Function3<Object, Composer, Integer, Unit> content = (scope, c, f) -> {
                    // Defaults (mask 12): modifier and tint.
                    ComposeCalls.call(IconKt.class, "Icon-ww6aTOc", BuildKt.getBuild(Icons.Filled.INSTANCE), null, null, 0L, c, 0, 12);
                    // With mask 0x1fffe, every parameter after the text takes its default, so the
                    // zeros and nulls passed in those positions are ignored.
                    ComposeCalls.call(TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(R.string.settings_coming_soon, c, 0),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 0x1fffe);
                    return Unit.INSTANCE;
                };
                // fillMaxSize comes before padding, so the column covers the whole area and is
                // then inset by the frame's padding. Default mask 0 means all arguments are passed
                // explicitly.
                ColumnKt.Column(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1f), padding),
                        Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), (Function3) content, composer, 0, 0);
                return Unit.INSTANCE;
            });
}
