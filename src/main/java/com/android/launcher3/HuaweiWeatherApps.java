/*
 * Holds a fixed array of two weather app package names in a static field, filled once when the
 * class is initialized.
 */
package com.android.launcher3;

import android.os.Build;

import kotlin.text.StringsKt;

public abstract class HuaweiWeatherApps {
    public static final String[] weatherPackages;

    static {
        weatherPackages = new String[]{
                "com.huawei.android.totemweather",
                "com.huawei.android.totemweatherwidget"
        };
        StringsKt.startsWith(Build.MANUFACTURER, "huawei", true);
    }
}
