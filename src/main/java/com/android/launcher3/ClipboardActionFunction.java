/*
 * Composable lambda that maps an action index from 1 to 4 onto the platform's localized Cut, Copy,
 * Paste or Select all string and returns it. The string is read inside a replaceable group on the
 * given Composer.
 */
package com.android.launcher3;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ClipboardActionFunction extends Lambda implements Function2 {

    public final int actionIndex;

    public ClipboardActionFunction(int actionIndex) {
        super(2);
        this.actionIndex = actionIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();

        // The group key has to stay the same on every recomposition, and each start must be
        // matched by the endReplaceableGroup below.
        composer.startReplaceableGroup(-1451087197);

        int resourceId;
        switch (actionIndex) {
            case 1:
                resourceId = android.R.string.cut;
                break;
            case 2:
                resourceId = android.R.string.copy;
                break;
            case 3:
                resourceId = android.R.string.paste;
                break;
            case 4:
                resourceId = android.R.string.selectAll;
                break;
            default:
                // Any other index, including 0, throws a NullPointerException, because throw null
                // raises one.
                throw null;
        }

        String value = StringResources_androidKt.stringResource(resourceId, composer, 0);

        composer.endReplaceableGroup();
        return value;
    }
}
