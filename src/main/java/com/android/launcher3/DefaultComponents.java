package com.android.launcher3;

import android.content.ComponentName;

/** The clock app whose icon BufferedSource.getPrimaryLike animates (Launcher3's default clock: Google's DeskClock). */
public final class DefaultComponents {
    public static final ComponentName defaultComponent =
            new ComponentName("com.google.android.deskclock", "com.android.deskclock.DeskClock");

    private DefaultComponents() {
    }
}
