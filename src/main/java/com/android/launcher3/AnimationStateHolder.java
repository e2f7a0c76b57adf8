/*
 * Draws the launcher's full-screen overlays onto the drag layer's canvas: a page dim that leaves
 * out the current workspace page, an optional wallpaper dimmer, and a top and bottom gradient
 * scrim. The constructor decides once whether the scrim exists and, if so, builds its drawable and
 * gradient bitmap; onSizeChanged and updateInsets then set where and whether each part is drawn.
 * Color comes from layout events through accept, and alpha from baseAlpha times fadeMultiplier.
 * Most changes end by invalidating the drag layer, so drawScrim runs again. Listeners, the
 * broadcast receiver and attach callbacks are registered on attach and released on detach.
 */
package com.android.launcher3;

import android.animation.ObjectAnimator;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.android.launcher3.dragndrop.DragLayer;

import projekt.launcher.R;

public final class AnimationStateHolder implements View.OnAttachStateChangeListener, ResultCallback2,
    SharedPreferences.OnSharedPreferenceChangeListener {

    public static final AnimationProperty scrimProgressProperty = new AnimationProperty(Float.TYPE,
        "scrimProgress", 1);
    /**
     * Target of the fade-in animator that drawScrim starts when pendingFadeIn is set.
     */
    public static final AnimationProperty sysUiAnimMultiplierProperty =
        new AnimationProperty(Float.TYPE, "sysUiAnimMultiplier", 3);
    public static final AnimationProperty sysUiProgressProperty = new AnimationProperty(Float.TYPE,
        "sysUiProgress", 2);
    public final Paint scrimPaint;
    public final Rect layoutBounds;
    public final DragLayer dragLayer;
    public final Launcher launcher;
    public final LayoutEvent layoutEvent;
    public final LauncherBroadcastReceiver receiver;
    public final int scrimHeight;
    /**
     * Fixed at construction; scrimDrawable and scrimBitmap are null when it is false, and every
     * use of them or of the receiver is guarded by it.
     */
    public final boolean hasScrim;
    public final Bitmap scrimBitmap;
    public final Drawable scrimDrawable;
    public final RectF bitmapBounds;
    public final FlowSubscriptions attachCallbacks;
    public int scrimColorBase;
    public float baseAlpha;
    public int dimmerColor;
    public Workspace workspace;
    /**
     * While true, updateScrim skips invalidation and drawScrim skips the scrim entirely.
     */
    public boolean dragging;
    public int pageDimAlpha;
    public boolean hasTopInset;
    public boolean bitmapVisible;
    /**
     * Consumed by the next drawScrim, which either starts the fade or drops it when baseAlpha is
     * zero.
     */
    public boolean pendingFadeIn;
    public float fadeMultiplier;
    public float fadeProgress;

    public AnimationStateHolder(DragLayer dragLayer) {
        this.receiver = new LauncherBroadcastReceiver(12, this);
        this.layoutBounds = new Rect();
        this.bitmapBounds = new RectF();
        this.scrimPaint = new Paint(2);
        this.attachCallbacks = new FlowSubscriptions();
        this.pageDimAlpha = 0;
        this.baseAlpha = 1.0F;
        this.pendingFadeIn = false;
        this.fadeMultiplier = 1.0F;
        this.dragLayer = dragLayer;
        this.launcher = Launcher.getLauncher(dragLayer.getContext());
        this.layoutEvent = LayoutEvent.getInstance(this.launcher);
        // Height of the bottom gradient band and of its bitmap; onSizeChanged anchors the band to
        // the bottom edge.
        this.scrimHeight = Utilities.dpToPx(200.0F, dragLayer.getResources().getDisplayMetrics());
        // The scrim is built only when the layout event reports no dark-text support and this
        // preference, defaulting to true, is on.
        this.hasScrim = !this.layoutEvent.supportsDarkText && LauncherHelper.getPrefsHolder().preferences
            .getBoolean("pages_dark_mode_gradient_summary", true);
        if (this.hasScrim) {
            TypedArray array = dragLayer.getContext()
                .obtainStyledAttributes(new int[]{R.attr.workspaceStatusBarScrim});
            this.scrimDrawable = array.getDrawable(0);
            array.recycle();
            DisplayMetrics displayMetrics = this.launcher.getResources().getDisplayMetrics();
            int bitmapWidth = Utilities.dpToPx(2.0F, displayMetrics);
            int gradientHeight = Utilities.dpToPx(500.0F, displayMetrics);
            // Alpha-only gradient strip, stretched over the bottom of the screen when drawn
            this.scrimBitmap = Bitmap.createBitmap(bitmapWidth, this.scrimHeight, Bitmap.Config.ALPHA_8);
            Canvas bitmapCanvas = new Canvas(this.scrimBitmap);
            Paint gradientPaint = new Paint(4);
            // The gradient spans 500dp but the bitmap is only scrimHeight (200dp) tall, so drawing
            // clips at the bitmap edge and only gradient positions 0 to 0.4, before the 0.8 stop,
            // are stored.
            gradientPaint.setShader(new LinearGradient(0.0F, 0.0F, 0.0F, (float) gradientHeight,
                new int[]{16777215, ColorUtils.setAlphaComponent(-1, 242), -1},
                new float[]{0.0F, 0.8F, 1.0F}, Shader.TileMode.CLAMP));
            bitmapCanvas.drawRect(0.0F, 0.0F, (float) bitmapWidth, (float) gradientHeight, gradientPaint);
        } else {
            this.scrimDrawable = null;
            this.scrimBitmap = null;
        }

        dragLayer.addOnAttachStateChangeListener(this);
        // Applies the current layout colors and alpha before attachment, so the first draw has a
        // usable paint.
        this.accept(this.layoutEvent);
        this.updateDimmer();
        LauncherHelper.getPrefsHolder().addPreferenceListener(this);
    }

    public final void setWorkspace(Workspace workspace) {
        this.workspace = workspace;
    }

    public final void invalidateScrim() {
        this.dragLayer.invalidate();
    }

    @Override
    public final void accept(LayoutEvent layoutEvent) {
        // setColor replaces the paint's alpha with the composited color's, so updateScrim must
        // follow to reapply the scrim alpha.
        int color = ColorUtils.compositeColors(1426063360, layoutEvent.primaryColor);
        this.scrimPaint.setColor(color);
        this.updateScrim();
    }

    public final void updateScrim() {
        if (this.hasScrim) {
            this.updateScrimAlpha();
            if (!this.dragging) {
                this.invalidateScrim();
            }
        }
    }

    /**
     * Requires hasScrim, since scrimDrawable is null otherwise. The paint is capped at 100 of 255
     * while the drawable gets the full range; baseAlpha 1 and fadeMultiplier 0.5 give paint alpha
     * 50 and drawable alpha 128.
     */
    public final void updateScrimAlpha() {
        float alpha = this.baseAlpha * this.fadeMultiplier;
        this.scrimPaint.setAlpha(Math.round(100.0F * alpha));
        this.scrimDrawable.setAlpha(Math.round(255.0F * alpha));
    }

    public final void onSizeChanged(int width, int height) {
        if (this.hasScrim) {
            this.scrimDrawable.setBounds(0, 0, width, height);
            // The band covers the bottom scrimHeight pixels; height 2000 and scrimHeight 525 give
            // a top of 1475.
            this.bitmapBounds.set(0.0F, (float) (height - this.scrimHeight), (float) width, (float) height);
        }
    }

    public final void updateDimmer() {
        LauncherPreferences prefsHolder = LauncherHelper.getPrefsHolder();
        int i;
        // Dimming needs the toggle on and the system in dark mode; strength 0.2 gives alpha
        // round(51.0) = 51. Otherwise 0 makes drawScrim skip the dimmer fill.
        if (prefsHolder.preferences.getBoolean("wallpaper_dimmer_toggle", false) &&
            ThemeStateHolder.isSystemInDarkMode(this.dragLayer.getContext())) {
            float strength = prefsHolder.preferences.getFloat("wallpaper_dimmer_strength", 0.2F);
            i = ColorUtils.setAlphaComponent(-16777216, Math.round(255.0F * strength));
        } else {
            i = 0;
        }
        this.dimmerColor = i;
        this.invalidateScrim();
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        switch (key) {
            case "wallpaper_dimmer_strength":
            case "wallpaper_dimmer_toggle":
                this.updateDimmer();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        LayoutEvent layoutEvent = this.layoutEvent;
        layoutEvent.addListener(this);
        // Reapplies colors that may have changed while detached, when this listener was removed.
        this.accept(layoutEvent);
        // Mirrors the hasScrim check in onViewDetachedFromWindow; because hasScrim is final,
        // register and unregister stay paired.
        if (this.hasScrim) {
            IntentFilter filter = new IntentFilter("android.intent.action.SCREEN_OFF");
            filter.addAction("android.intent.action.USER_PRESENT");
            this.dragLayer.getContext().registerReceiver(this.receiver, filter);
        }

        this.attachCallbacks.add(ThemeStateHolder.provideThemeLocal(),
            new ChildNotifier(this));
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        this.layoutEvent.removeListener(this);
        if (this.hasScrim) {
            this.dragLayer.getContext().unregisterReceiver(this.receiver);
        }

        this.attachCallbacks.clear();
    }

    public final void updateInsets(Rect insets) {
        boolean visible = true;
        this.hasTopInset = insets.top > 0;
        // The bottom gradient is hidden in vertical layouts; the top drawable depends only on a
        // nonzero top inset.
        if (this.launcher.deviceProfile.isVerticalLayout()) {
            visible = false;
        }

        this.bitmapVisible = visible;
    }

    public final void drawScrim(Canvas canvas) {
        // The page dim covers everything except the current workspace page; when that page is the
        // hotseat's current page, nothing is clipped out.
        if (this.pageDimAlpha > 0) {
            this.workspace.setChildrenDrawingEnabled(false);
            CellLayout currentLayout = this.workspace.currentLayout;
            // save and restore keep the DIFFERENCE clip from affecting the dimmer and scrim drawn
            // after it.
            canvas.save();
            if (currentLayout != null && currentLayout != this.launcher.hotseat.getCurrentPage()) {
                this.launcher.dragLayer
                    .getDescendantRectRelativeToSelf(currentLayout, this.layoutBounds);
                canvas.clipRect(this.layoutBounds, Region.Op.DIFFERENCE);
            }

            // Alpha comes from pageDimAlpha, replacing whatever alpha scrimColorBase carries.
            int color = ColorUtils.setAlphaComponent(this.scrimColorBase, this.pageDimAlpha);
            canvas.drawColor(color);
            canvas.restore();
        }

        if (this.dimmerColor != 0) {
            canvas.drawColor(this.dimmerColor);
        }

        if (!this.dragging && this.hasScrim) {
            // A pending fade is dropped, not deferred, while the scrim is fully transparent.
            if (this.baseAlpha <= 0.0F) {
                this.pendingFadeIn = false;
            } else {
                if (this.pendingFadeIn) {
                    // The multiplier starts at 0 and is applied at once, so this frame draws the
                    // scrim invisible. The animation then raises it to 1 over 600 ms, after a
                    // delay equal to the window's background fade duration.
                    this.fadeMultiplier = 0.0F;
                    this.updateScrimAlpha();
                    ObjectAnimator animator = ObjectAnimator.ofFloat(this, sysUiAnimMultiplierProperty,
                        new float[]{1.0F});

                    // Auto-cancel stops an earlier animator on the same target and property, so
                    // repeated fades do not overlap.
                    animator.setAutoCancel(true);
                    animator.setDuration(600L);
                    animator.setStartDelay(launcher.getWindow().getTransitionBackgroundFadeDuration());
                    animator.start();
                    this.pendingFadeIn = false;
                }

                if (this.hasTopInset) {
                    this.scrimDrawable.draw(canvas);
                }

                if (this.bitmapVisible) {
                    // The ALPHA_8 bitmap supplies only coverage, so the band takes scrimPaint's
                    // color and alpha, stretched from the 2dp-wide strip across bitmapBounds.
                    canvas.drawBitmap(this.scrimBitmap, null, this.bitmapBounds, this.scrimPaint);
                }

            }
        }
    }
}
