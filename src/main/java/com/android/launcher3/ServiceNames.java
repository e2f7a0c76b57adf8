package com.android.launcher3;

import java.util.HashMap;

/** ContextCompat's service-name table for platforms before API 23 (empty: the build runs on API 23+). */
public final class ServiceNames {
    public static final HashMap<Class<?>, String> SERVICES = new HashMap<>();

    private ServiceNames() {
    }
}
