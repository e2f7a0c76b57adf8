/*
 * Tests LauncherPreferences2 against a raw SharedPreferences file. The first test seeds version
 * 122 with the old "auto_black_theme" value; constructing the settings object must migrate it into
 * darkMode "follow_system", blackout on and transparency off. It must also drop the old key and
 * store version 20105. The second test checks that a setting's listener fires for its own key
 * only, and that remove restores the default.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LauncherPreferences2Test {
    @Test
    public void migrationFoldsOldThemeIntoDarkModeSettings() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("projekt.launcher_preferences", Context.MODE_PRIVATE);
        // commit() writes synchronously, so the values are on file before the constructor reads
        // them.
        prefs.edit().putInt("pref_version_code", 122).putString("pref_launcher_theme", "auto_black_theme").commit();

        LauncherPreferences2 settings = new LauncherPreferences2(app);
        assertEquals("follow_system", settings.darkMode.get());
        assertEquals(Boolean.TRUE, settings.blackoutDarkMode.get());
        assertEquals(Boolean.FALSE, settings.transparentBackground.get());
        assertFalse(prefs.contains("pref_launcher_theme"));
        assertEquals(20105, settings.versionCode.get());
    }

    @Test
    public void settingHearsItsKeyWrittenThroughSharedPreferences() {
        Application app = RuntimeEnvironment.getApplication();
        LauncherPreferences2 settings = new LauncherPreferences2(app);
        List<Object> heard = new ArrayList<>();
        // The listener is a Kotlin function, so the Java lambda must return Unit.
        settings.darkMode.addListener(pref -> {
            heard.add(pref);
            return kotlin.Unit.INSTANCE;
        });
        // Both keys go in one commit, but the listener should be called once, for dark_mode only.
        settings.getSharedPreferences().edit().putString("other_key", "x").putString("dark_mode", "light").commit();
        assertEquals(1, heard.size());
        assertSame(settings.darkMode, heard.get(0));
        assertEquals("light", settings.darkMode.get());
        // After remove, get answers the setting's default value.
        settings.darkMode.remove();
        assertEquals(settings.darkMode.getDefaultValue(), settings.darkMode.get());
    }
}
