package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.SparseArray;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;
import projekt.launcher.R;
import static com.android.launcher3.SettingsPages.*;

/**
 * The settings page that the first commit's route line calls under this name (NavRouteContent /
 * SettingsScreenLambda), written here (no first-commit file shows its body). The first
 * commit's other calls under this name are to other members (the name is an R8 bag): IconCache's
 * extractColor stands here too (the dominant colour of an icon: about `samples` opaque pixels are
 * sampled on a grid, the hue with the highest summed saturation x value wins, and of that hue's pixels
 * the colour whose saturation / value bucket scores highest is returned).
 */
public class DelayUtils {
    protected DelayUtils() {
    }

    /** "iconography_dock". */
    public static SettingsScreenData delayRoute(Composer composer) {
        composer.startReplaceableGroup(-1733104118);
        LauncherPreferences2 prefs = prefs(composer);
        SettingsScreenData page = new SettingsScreenData("iconography_dock",
                titles(composer, R.string.home_category_theme_subcategory_iconography, R.string.section_dock),
                CollectionsKt.listOf(new PreferenceBase[]{
                        group(composer, R.string.section_dock,
                                sw(prefs.enableDockIconText, R.string.pref_icon_labels, 0, composer),
                                sw(prefs.enableIconTextShadowDock, R.string.pref_icon_label_shadow, 0, composer))}));
        composer.endReplaceableGroup();
        return page;
    }

    public static int extractColor(Bitmap bitmap, int samples) {
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        int sampleStride = (int) Math.sqrt((height * width) / samples);
        if (sampleStride < 1) {
            sampleStride = 1;
        }

        float[] hsv = new float[3];
        float[] hueScores = new float[360];
        float highScore = -1;
        int bestHue = -1;
        int[] sampled = new int[samples];
        int sampledCount = 0;
        for (int y = 0; y < height; y += sampleStride) {
            for (int x = 0; x < width; x += sampleStride) {
                int argb = bitmap.getPixel(x, y);
                // Pixels under half opacity are skipped.
                if (Color.alpha(argb) < 0x80) {
                    continue;
                }
                int rgb = argb | 0xFF000000;
                Color.colorToHSV(rgb, hsv);
                int hue = (int) hsv[0];
                if (hue < 0 || hue >= hueScores.length) {
                    continue;
                }
                if (sampledCount < samples) {
                    sampled[sampledCount++] = rgb;
                }
                hueScores[hue] += hsv[1] * hsv[2];
                if (hueScores[hue] > highScore) {
                    highScore = hueScores[hue];
                    bestHue = hue;
                }
            }
        }

        SparseArray<Float> bucketScores = new SparseArray<>();
        int bestColor = 0xFF000000;
        highScore = -1;
        for (int i = 0; i < sampledCount; i++) {
            int rgb = sampled[i];
            Color.colorToHSV(rgb, hsv);
            if ((int) hsv[0] != bestHue) {
                continue;
            }
            int bucket = (int) (hsv[1] * 100) + (int) (hsv[2] * 10000);
            Float total = bucketScores.get(bucket);
            float score = (total == null ? 0 : total) + hsv[1] * hsv[2];
            bucketScores.put(bucket, score);
            if (score > highScore) {
                highScore = score;
                bestColor = rgb;
            }
        }
        return bestColor;
    }
}
