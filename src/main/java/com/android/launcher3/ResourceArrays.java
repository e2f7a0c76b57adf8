package com.android.launcher3;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * R8's outline of Kotlin's {@code context.resources.getStringArray(id)} with its platform-type
 * check (IconographySettingsKt's and SettingsScreenLambda's option lists): the array, checked not
 * null under the given expression text.
 */
public final class ResourceArrays {
    private ResourceArrays() {
    }

    public static String[] getStringArray(Context context, String expression, int id) {
        String[] array = context.getResources().getStringArray(id);
        Intrinsics.checkNotNullExpressionValue(array, expression);
        return array;
    }
}
