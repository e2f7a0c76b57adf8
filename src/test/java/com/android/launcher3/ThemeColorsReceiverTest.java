/*
 * Forces the theme's accent away from the system's by overriding the colour holder's icon with a
 * fixed tone. It then sends the OVERLAY_CHANGED broadcast for "android". After the holder's
 * receiver has rebuilt its value, the accent read from the theme flow equals the system accent
 * again.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import projekt.launcher.App;

/**
 * When the system's colours change (the overlay broadcast for "android"), the colour holder's
 * receiver works the theme colours out again, and the theme's accent is the system's again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, sdk = 35)
public class ThemeColorsReceiverTest {

    /**
     * Blocks for the first value of the theme flow and returns it as the accent colour.
     */
    private static int accent() throws InterruptedException {
        return (Integer) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.first(ThemeStateHolder.provideThemeMode(), (Continuation) c));
    }

    @Test
    public void systemColourChangeBringsBackTheSystemAccent() throws Exception {
        App app = LauncherHelper.getApp();
        LauncherHelper.getLauncherPreferences2().darkMode.set("light");
        ThemedIconHolder holder = ThemedIconHolder.Companion.getInstance();
        // An override built from a fixed colour, so the accent no longer follows the system's.
        holder.setOverrideIcon(new MergedTones(new DecayCurves(), new ResourceTones(0xFFFF0000)));
        int system = app.getColor(android.R.color.system_accent1_600);
        assertNotEquals(system, accent());

        app.sendBroadcast(new Intent("android.intent.action.OVERLAY_CHANGED", Uri.parse("package:android")));
        // Polls up to 200 times, running the main looper and sleeping 10 ms each time (at most
        // about 2 s of sleep). It stops once the holder's override has become a DbHelper.
        for (int i = 0; i < 200 && !(holder.getOverrideIcon() instanceof DbHelper); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(system, accent());
    }
}
