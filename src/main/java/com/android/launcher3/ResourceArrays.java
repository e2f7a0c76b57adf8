package com.android.launcher3;

import android.content.Context;

/**
 * R8's outline of Kotlin's {@code context.resources.getStringArray(id)} with its platform-type
 * check (IconographySettingsKt's and SettingsScreenLambda's option lists): the array, checked not
 * null under the given expression text. Hands on to SpecialEffectsUtils.getStringArrayChecked, the first
 * commit's body.
 */
public final class ResourceArrays {
    private ResourceArrays() {
    }

    public static String[] getStringArray(Context context, String expression, int id) {
        return SpecialEffectsUtils.getStringArrayChecked(context, expression, id);
    }
}
