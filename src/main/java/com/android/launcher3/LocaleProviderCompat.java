/*
 * Picks the implementation once at class load: AnimationBuilder from API 24 on, Dispatcher below
 * it.
 */
package com.android.launcher3;

import android.os.Build;

public abstract class LocaleProviderCompat {
    public static final LocaleProvider compat = Build.VERSION.SDK_INT >= 24 ? new AnimationBuilder(6) : new Dispatcher(23);
}
