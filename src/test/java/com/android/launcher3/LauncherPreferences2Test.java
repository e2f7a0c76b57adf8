package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherPreferences2Test {
    @Test
    public void migrationFoldsOldThemeIntoDarkModeSettings() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("projekt.launcher_preferences", Context.MODE_PRIVATE);
        prefs.edit().putInt("pref_version_code", 122).putString("pref_launcher_theme", "auto_black_theme").commit();

        LauncherPreferences2 settings = new LauncherPreferences2(app);
        assertEquals("follow_system", settings.darkMode.get());
        assertEquals(Boolean.TRUE, settings.blackoutDarkMode.get());
        assertEquals(Boolean.FALSE, settings.transparentBackground.get());
        assertFalse(prefs.contains("pref_launcher_theme"));
        assertEquals(20105, settings.versionCode.get());
    }
}
