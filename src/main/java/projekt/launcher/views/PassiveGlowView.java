/*
 * Paints a bottom glow made of a vertical alpha-only gradient strip and a solid fill below it.
 * Both are drawn with one Paint whose shader is a radial gradient built from preference colors.
 * Preferences load at construction and reload when any listed key changes, which also rebuilds the
 * gradient and redraws the view. onMeasure stores the size that the gradient and drawing depend
 * on. onDraw uses progress to set how high the glow reaches and how opaque it is.
 */
package projekt.launcher.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.core.graphics.ColorUtils;

import com.android.launcher3.ArrayUtils;
import com.android.launcher3.LauncherHelper;
import com.android.launcher3.LauncherPreferences2;
import com.android.launcher3.Launcher;
import com.android.launcher3.MiscUtils;
import com.android.launcher3.OutlineListener;
import com.android.launcher3.ScrimController;
import com.android.launcher3.ThemeStateHolder;
import com.android.launcher3.Utilities;

/**
 * Draws the glow effect at bottom of Launcher/ Drawer
 */
public class PassiveGlowView extends View implements OutlineListener,
        SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * An ALPHA_8 strip 2dp wide and 500dp tall; only its alpha is stored, so when drawn its color
     * comes from the paint's shader.
     */
    public final Bitmap glowBitmap;
    public final AccelerateInterpolator interpolator;

    public final float minAlpha;
    public final int glowSize;
    public final Paint paint = new Paint();
    public final RectF bitmapRect = new RectF();
    public final RectF fillRect = new RectF();

    public int glowWidth;
    public int glowHeight;
    public boolean glowEnabled;
    public float glowOpacity;
    public int glowColor;
    public int topGlowColor;
    public int bottomGlowColor;
    /**
     * Drives both the strip position and the alpha in onDraw; at 0 the alpha sits at minAlpha.
     */
    public float progress;

    public final boolean isDarkTheme;

    public PassiveGlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Launcher launcherHolder = Launcher.getLauncher(context);
        this.interpolator = new AccelerateInterpolator();
        this.isDarkTheme = !Utilities.IS_LIGHT_THEME;
        //noinspection DataFlowIssue
        DisplayMetrics dm = getResources().getDisplayMetrics();
        this.glowSize = Utilities.pxFromDp(500, dm);
        int alphaASize = Utilities.pxFromDp(2, dm);
        glowBitmap = Bitmap.createBitmap(alphaASize, glowSize, Bitmap.Config.ALPHA_8);
        Canvas c = new Canvas(glowBitmap);

        Paint paint2 = new Paint(Paint.DITHER_FLAG);
        int transparentWhite = 0x00ffffff;
        // Runs from transparent at the top, to alpha 242 at 80% of the height, to opaque at the
        // bottom; CLAMP holds the end values beyond the range.
        paint2.setShader(new LinearGradient(0, 0, 0, glowSize,
                new int[]{transparentWhite, ColorUtils.setAlphaComponent(0xFFFFFFFF, 242), 0xFFFFFFFF},
                new float[] {0.0f, 0.8f, 1.0f}, Shader.TileMode.CLAMP));
        c.drawRect(0, 0, alphaASize, glowSize, paint2);
        // Alpha floor: 0 in the vertical (side hotseat) layout, otherwise 100 out of 255.
        minAlpha = launcherHolder.deviceProfile.isVerticalLayout() ? 0 : 100;

        loadPreferences();

        // Registers for preference changes; onSharedPreferenceChanged reloads only on the keys it
        // lists.
        LauncherHelper.getPrefsHolder()
                .addPreferenceListener(this);
    }

    public final void loadPreferences() {
        LauncherPreferences2 prefs = LauncherHelper.getLauncherPreferences2();
        boolean useCustomGradientGlowColor = (Boolean) prefs.getEnableCustomGradientGlow().get();
        if (useCustomGradientGlowColor) {
            // The glow is on only when the custom gradient is enabled and the opacity pref is 0 or
            // more; for example, -1 turns it off.
            glowEnabled = (Integer) prefs.getGlowOpacity().get() > -1;
            int alphaD = ScrimController.getScrimAlpha(getResources());
            topGlowColor = ColorUtils.setAlphaComponent((Integer) prefs.getCustomGradientBottomGlowColor().get(), alphaD);
            bottomGlowColor = ColorUtils.setAlphaComponent((Integer) prefs.getCustomGradientTopGlowColor().get(), alphaD);
            // The overflow percentage becomes a fraction, for example 50 gives 0.5, which then
            // scales the sprite size in onDraw.
            glowOpacity = (Integer) prefs.getGlowOverflow().get() / 100f;
        } else {
            glowEnabled = false;
        }

        glowColor = (Integer) ArrayUtils.first(ThemeStateHolder.getDefaultTheme());
        if (glowEnabled) {
            // With the glow on, the theme color becomes fully transparent, so compositing it over
            // the top and bottom colors in updateRadialGradient leaves those colors unchanged.
            glowColor = ColorUtils.setAlphaComponent(glowColor, 0);
        }
    }

    @Override
    public final void onOutlineBounds(Rect outline) {

    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (!glowEnabled) return;

        float maxScaleY = isDarkTheme ? 0.85f : 1.0f;
        float spriteSizePercentage = 0.29f;
        float bitmapScale = MiscUtils.lerpScaled(1,
                glowOpacity * spriteSizePercentage,
                maxScaleY * progress,
                glowOpacity * spriteSizePercentage);

        // Top of the stretched strip, glowHeight*(1-s) - s*glowSize for scale s. The strip is
        // glowSize tall, so s = 0 puts its top exactly at the view's bottom edge, and larger s
        // lifts it.
        float drawHeight = (glowHeight * (1.0f - bitmapScale) - bitmapScale * glowSize);

        // Alpha rises from minAlpha at progress 0 to 255 at progress 1 along an accelerating
        // curve. For example, minAlpha 100 at progress 0.5 gives 100 + 155*0.25 = 138.75, cast to
        // 138.
        paint.setAlpha((int) (minAlpha + (255 - minAlpha) * interpolator.getInterpolation(progress)));

        // Floored so the solid fill starts on a whole pixel, right where the strip ends, and runs
        // down to the view's bottom.
        float drawBottomHeight = (float) Math.floor(drawHeight + glowSize);
        bitmapRect.set(0, drawHeight, glowWidth, drawBottomHeight);
        fillRect.set(0, drawBottomHeight, glowWidth, glowHeight);
        canvas.drawBitmap(glowBitmap, null, bitmapRect, paint);
        canvas.drawRect(fillRect, paint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        glowWidth = getMeasuredWidth();
        glowHeight = getMeasuredHeight();
        // Skips building the gradient until the view has a measured size.
        if (glowWidth + glowHeight > 0) {
            updateRadialGradient();
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only these keys trigger a reload and redraw; any other key is ignored.
        switch (key) {
            case "pref_enable_custom_gradient_top_glow_color",
                    "pref_enable_custom_gradient_bottom_glow_color",
                    "pref_enable_custom_gradient_glow",
                    "pref_custom_drawer_background_color",
                    "pref_drawer_opacity_level",
                    "pref_glow_overflow",
                    "pref_glow_opacity" -> {
                loadPreferences();
                if (glowWidth + glowHeight > 0) {
                    updateRadialGradient();
                }
                invalidate();
            }
        }
    }

    /**
     * Custom Rad Grad for top, bottom and light & dark theme
     */
    public final void updateRadialGradient() {
        // The radius is 5% beyond the larger dimension, and the center is at the horizontal
        // middle, 5% below the bottom edge. For example, 1000 wide and 500 tall gives outset 1050
        // and stop = 550/1050, about 0.52.
        float outset = Math.max(glowHeight, glowWidth) * 1.05f;
        float stop = (outset - glowHeight) / outset;
        int color0 = ColorUtils.compositeColors(glowColor, topGlowColor);
        int color1 = ColorUtils.compositeColors(glowColor, bottomGlowColor);

        float x = glowWidth * 0.5f;
        float y = glowHeight * 1.05f;
        // the middle stop takes the second color only in dark theme
        int[] colorArray = {color0, isDarkTheme ? color1 : color0, color1};
        float[] stopArray = {0.f, stop, 1.f};

        Shader.TileMode mode = Shader.TileMode.CLAMP;
        RadialGradient radialGradient = new RadialGradient(x, y, outset, colorArray, stopArray, mode);
        paint.setShader(radialGradient);
    }
}
