package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import projekt.launcher.App;

/**
 * App.onCreate runs ThemeStateHolder.initTheme: the colour holder is published with the listener
 * that feeds the theme state, and the theme state's colours follow the system palette and the
 * light / dark setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, sdk = 35)
public class ThemeStateTest {

    private static int first(Flow flow) throws InterruptedException {
        return (Integer) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.first(flow, (Continuation) c));
    }

    @Test
    public void themeStateFollowsSystemPaletteAndDarkMode() throws Exception {
        App app = LauncherHelper.getApp();
        ThemedIconHolder holder = ThemedIconHolder.Companion.getInstance();

        LauncherPreferences2 prefs = LauncherHelper.getLauncherPreferences2();
        prefs.themeColorMode.set("follow_system");
        prefs.darkMode.set("light");
        ThemeStateHolder.initPaletteCompat();
        // The accent (stage 3) is the system accent1 shade 600 in the light theme ...
        assertEquals(app.getColor(android.R.color.system_accent1_600), first(ThemeStateHolder.provideThemeMode()));

        // ... and shade 200 in the dark one; a second initTheme keeps the one holder.
        prefs.darkMode.set("dark");
        ThemeStateHolder.initTheme(app, prefs);
        assertSame(holder, ThemedIconHolder.Companion.getInstance());
        assertEquals(app.getColor(android.R.color.system_accent1_200), first(ThemeStateHolder.provideThemeMode()));
    }
}
