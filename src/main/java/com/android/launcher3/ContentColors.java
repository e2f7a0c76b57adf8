package com.android.launcher3;

import kotlin.jvm.functions.Function2;

/**
 * Composable slot contents the settings screens pass to Material's fields.
 */
public final class ContentColors {
    /**
     * The weather location field's placeholder (WeatherSettingsContent): the field's default,
     * none, so the empty field shows no hint (an inference from the name; no string names a hint).
     */
    public static final Function2 DEFAULT = null;
}
