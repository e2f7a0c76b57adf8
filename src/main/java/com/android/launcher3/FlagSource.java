package com.android.launcher3;

/** Answers a flag's stored value by its key, or null when there is none (LauncherUtils2.loadFlag). */
public interface FlagSource {
    Object loadFlag(String key);
}
