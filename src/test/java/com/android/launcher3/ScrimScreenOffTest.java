/*
 * Reads the alpha the status bar scrim is drawn with by drawing the dragLayer into a recording
 * canvas. The alpha is 100 after start, 0 just after a SCREEN_OFF broadcast, and 100 again after
 * two seconds of looper time.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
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

/** The screen going off makes the status bar scrim fade in again on its next draw. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ScrimScreenOffTest {
    @Test
    public void screenOffResetsTheScrimWhichThenFadesBackIn() {
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        // 100 is the alpha of the scrim after it has fully faded in.
        assertEquals(100, drawnAlpha(launcher));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, drawnAlpha(launcher));
        // Two seconds of looper time is enough for the fade back to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(100, drawnAlpha(launcher));
    }

    /** The alpha the home screen's status bar scrim (a bitmap stretched over the top) is drawn with. */
    private static int drawnAlpha(ProjektLauncher launcher) {
        // Starts at -1, so a draw that never calls drawBitmap shows up as -1. With several calls,
        // the last one wins.
        int[] alpha = {-1};
        // The 100×100 bitmap only backs the canvas. Just the drawBitmap overload with Rect and
        // RectF is overridden, and it records the paint's alpha without drawing.
        launcher.dragLayer.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, Rect src, RectF dst, Paint paint) {
                alpha[0] = paint.getAlpha();
            }
        });
        return alpha[0];
    }
}
