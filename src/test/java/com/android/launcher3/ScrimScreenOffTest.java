package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/** Issue 22, job 2: the screen going off makes the status bar scrim fade in again on its next draw. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ScrimScreenOffTest {
    @Test
    public void screenOffResetsTheScrimWhichThenFadesBackIn() {
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        AnimationStateHolder scrim = launcher.dragLayer.scrim;
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        assertEquals(100, scrim.scrimPaint.getAlpha());

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        launcher.dragLayer.draw(canvas);
        assertEquals(0, scrim.scrimPaint.getAlpha());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(100, scrim.scrimPaint.getAlpha());
    }
}
