/*
 * Paints the layered background behind the launcher's dock and app drawer. These layers are
 * blurred wallpaper panels, a tinted scrim with a rounded top and a shadow, an overlay, a glow
 * child and a blurred edge strip. Preference changes and attach rebuild the blurred drawables in
 * refreshScrim. Size changes and the inherited progress value drive updateLayout, which turns
 * progress into sheet positions and alpha values. drawScrim only reads that state, so updateLayout
 * (or refreshScrim) must run before a redraw can show new values. Attaching starts the preference
 * observers and a coroutine job, and detaching stops both.
 */
package projekt.launcher.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.android.launcher3.AppComponentProvider;
import com.android.launcher3.BlurUtils;
import com.android.launcher3.ComparatorUtils;
import com.android.launcher3.CoroutineBuilders;
import com.android.launcher3.ByteReader;
import com.android.launcher3.DeviceProfile;
import com.android.launcher3.DragSource;
import com.android.launcher3.HotseatHolder;
import com.android.launcher3.GlobalLayoutDispatcher;
import com.android.launcher3.Hotseat;
import com.android.launcher3.Interpolators;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import com.android.launcher3.CompositionDefaults;
import kotlinx.coroutines.flow.Flow;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherHelper;
import com.android.launcher3.LauncherPreferences;
import com.android.launcher3.LauncherPreferences2;
import com.android.launcher3.LoadTask;
import com.android.launcher3.MathUtils;
import com.android.launcher3.MiscUtils;
import com.android.launcher3.PaintAlphaHolder;
import com.android.launcher3.Radii;
import com.android.launcher3.PreferenceFlows;
import com.android.launcher3.RoundedBitmapDrawable;
import com.android.launcher3.ScrimChangeCallback;
import com.android.launcher3.ScrimController;
import com.android.launcher3.ScrimUpdateJob;
import com.android.launcher3.SourceObserver;

import java.util.HashSet;

import projekt.launcher.App;
import projekt.launcher.R;

/**
 * 壁纸模糊背景 View
 * 支持应用抽屉、dock 区域的动态模糊效果
 */
public final class CustomScrimView extends PaintAlphaHolder implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Serves both as a zero count and as a fully transparent colour, since Color.TRANSPARENT is
     * also 0.
     */
    public static final int ZERO_VALUE = 0;

    /**
     * Glow child: it stays INVISIBLE as a view, and drawScrim paints it directly so it shares the
     * scrim's canvas and order.
     */
    public final PassiveGlowView mScrimGlowDrawable;

    public final LauncherPreferences settings;

    /**
     * Blurred-wallpaper panel for the drawer; null unless refreshScrim found drawer blur active,
     * and drawScrim skips it when null.
     */
    public RoundedBitmapDrawable mScrimRoundedDrawable;

    /**
     * Blurred-wallpaper panel for the dock. It is rebuilt on every refreshScrim and holds a null
     * bitmap when dock blur is off.
     */
    public RoundedBitmapDrawable mBlurredDrawable;

    public final float mOutlineCornerRadius;

    public final Path roundedPath = new Path();

    public final Path clipPath = new Path();

    public int mWallpaperWidth;

    public float mShadowAlpha;

    public int mBaseScrimAlpha;

    public int mFullAlpha;

    public final Paint mScrimPaint;

    /**
     * Top of the scrim area in pixels, capped by updateLayout so it never sits below
     * mBottomSheetTop.
     */
    public float mScrimTopPx;

    public float mContentTopPx;

    public Bitmap mBlurredWallPaper;

    public final float mTopCornerOffset;

    public final float mBottomSheetCornerOffset;

    /**
     * Y of the drawer sheet's rounded top edge. The drawer blur and the tinted round rect both
     * start here.
     */
    public float mBottomSheetTop;

    public float mShiftRange;

    public float mCollapsedSheetTop;

    /**
     * Progress clamped to zero or above, added to the dock's content top in drawScrim.
     */
    public float mHotseatTranslation;

    /**
     * Chooses between dock mode (true: flat corners, full-canvas dock tint) and sheet mode
     * (rounded scrim from mBottomSheetTop).
     */
    public boolean isBottomAligned = true;

    public float mBottomInset;

    public float mContentTop;

    public int mScrimColor;

    public int mShadowColor;

    public final CoroutineScope coroutineScope;

    public final Lazy hotseatHolder;

    /**
     * Distance the dock area rises from the view's bottom; set to zero when the navigation bar is
     * on the side.
     */
    public float mInsetDiff;

    /**
     * Side insets and top inset used for drawing; it is empty unless the device profile has a side
     * navigation bar.
     */
    public final Rect mTempRect = new Rect();

    /**
     * Progress value where the scrim stops fading from mFullAlpha to mBaseScrimAlpha and begins
     * fading out to zero.
     */
    public float mShadowThreshold;

    public final boolean isDockPage;

    public final ByteReader blurRenderer;

    public final Paint blurDstOverPaint;

    public final Paint overlayPaint;

    public final int scrimMargin;

    public final float cornerRadius;

    public final float blurRadius;

    /**
     * Read once here from the dock shadow setting, so a later change to that preference does not
     * toggle the edge blur.
     */
    public final boolean blurEnabled;

    /**
     * Each observer holds one preference flow subscription between attach and detach.
     */
    public final SourceObserver primaryObserver;
    public final SourceObserver secondaryObserver;

    public CustomScrimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        HashSet pending = App.pendingPackages;

        settings = LauncherHelper.getPrefsHolder();

        primaryObserver = new SourceObserver(9);
        secondaryObserver = new SourceObserver(9);

        // Runs before the dimensions below are read; it uses only resources and the inherited base
        // scrim colour.
        updateBlurSettings();

        mOutlineCornerRadius = launcher.getResources().getDimension(R.dimen.shelf_surface_radius);

        mScrimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        mTopCornerOffset = context.getResources().getDimension(R.dimen.shelf_surface_offset);
        mBottomSheetCornerOffset = context.getResources().getDimension(R.dimen.shelf_top_surface_offset);

        isBottomAligned = true;
        isDockPage = ((String) LauncherHelper.getLauncherPreferences2().pagesStyleDock.get()).equals("dock_p");

        blurRenderer = new ByteReader(2);

        blurDstOverPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        blurDstOverPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));

        overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        overlayPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));

        scrimMargin = getResources().getDimensionPixelSize(R.dimen.all_apps_scrim_margin);
        cornerRadius = getResources().getDimension(R.dimen.shelf_surface_radius);
        blurRadius = getResources().getDimension(R.dimen.all_apps_scrim_blur);

        blurEnabled = settings.isDockShadowEnabled();

        // ComposeUtils.hotseatLazy is Kotlin's LazyKt.lazy.
        hotseatHolder = LazyKt.lazy(new HotseatHolder(1, this));
        mScrimGlowDrawable = new PassiveGlowView(context, attrs);
        // BitUtils.createScope is kotlinx's CoroutineScope; getDefaultFactory() already gives the main dispatcher (its getMainDispatcher).
        coroutineScope = CoroutineScopeKt.CoroutineScope(CompositionDefaults.getDefaultFactory());

        // Computes colours and positions once so a draw before the first size change has values to
        // use.
        updateLayout();
        addView(mScrimGlowDrawable);
        // Kept invisible as a view so the framework does not draw it twice; drawScrim calls draw
        // on it itself.
        mScrimGlowDrawable.setVisibility(View.INVISIBLE);

        settings.addPreferenceListener(this);
    }

    public final void observeSources() {
        // Forwards to the parent's attach handling, which the onAttachedToWindow override below
        // relies on since it calls only this method.
        super.onAttachedToWindow();
        HashSet pending = App.pendingPackages;
        Flow enable = PreferenceFlows.asFlow(LauncherHelper.getLauncherPreferences2().enableCustomGradientGlow);
        // Kind 0 callback reacts to the custom glow toggle; kind 1 below reacts to the glow
        // opacity value.
        primaryObserver.observe(enable, new ScrimChangeCallback(this, 0));

        Flow baseColor = PreferenceFlows.asFlow(LauncherHelper.getLauncherPreferences2().glowOpacity);
        secondaryObserver.observe(baseColor, new ScrimChangeCallback(this, 1));
    }

    public final void releaseObservers() {
        // The parent's detach handling runs first, and then both subscriptions are dropped so no
        // callback reaches a detached view.
        super.onDetachedFromWindow();
        primaryObserver.clear();
        secondaryObserver.clear();
    }

    @Override
    public final void updateLayout() {
        // Fades the dock tint as progress rises: with progress 0.25 and dockAlpha 200 the alpha is
        // round(0.75 × 200) = 150, and at progress 1 or more it is fully transparent.
        dockBackgroundColor = progress >= 1.0f ? 0 : ColorUtils.setAlphaComponent(dockBaseColor, Math.round((1.0f - progress) * dockAlpha));

        mOverlayFullHeight = mTopCornerOffset - overlayHeight;

        // From progress 0.2 upward the sheet top moves linearly with mShiftRange. Below that it
        // eases from mCollapsedSheetTop toward minus the corner radius, so the rounded edge starts
        // just off screen.
        if (progress >= 0.2f) {
            mBottomSheetTop = mShiftRange * progress + mContentTopPx;
        } else {
            float collapsedTop = -mOutlineCornerRadius;
            // The first commit's MathUtils.ENABLED: a read of MathUtils' static flag (kept where a
            // MathUtils call was inlined, for its class initialisation); the value is not used.
            boolean enabled = MathUtils.useTimer;
            // progress / 0.2 stretches the 0 to 0.2 range to 0 to 1; progress 0.1 gives a fraction
            // of 0.5.
            mBottomSheetTop = MiscUtils.lerpScaled(mCollapsedSheetTop, collapsedTop, progress / 0.2f, collapsedTop);
        }

        // Example: height 2000, nav bar 100, progress 0.5 and bottom inset 50 give 1900; with the
        // sheet top at 1200 the cap on the next line lowers this to 1200.
        mScrimTopPx = getHeight() - launcher.deviceProfile.navBarHeight * progress - mBottomInset;
        if (mScrimTopPx > mBottomSheetTop) mScrimTopPx = mBottomSheetTop;

        // At full progress both colours are cleared, so drawScrim skips the sheet branch because
        // the scrim alpha is zero.
        if (progress >= 1.0f) {
            mShadowColor = ZERO_VALUE;
            mScrimColor = ZERO_VALUE;
        } else if (progress >= mShadowThreshold) {
            mShadowColor = ZERO_VALUE;
            // Past the threshold the scrim alpha falls from mBaseScrimAlpha at the threshold to 0
            // at progress 1, and no shadow is drawn.
            int targetAlpha = Math.round(MathUtils.interpolateRange(progress, mShadowThreshold, 1.0f, mBaseScrimAlpha, 0.0f, Interpolators.DEFAULT));
            mScrimColor = ColorUtils.setAlphaComponent(mBaseScrimColor, targetAlpha);
        } else {
            mOverlayFullHeight = MiscUtils.lerpScaled(mShadowThreshold, progress, mShiftRange, mOverlayFullHeight);
            // Before the threshold the scrim eases from mFullAlpha down to mBaseScrimAlpha, and
            // the shadow fades from mShadowAlpha to 0 over the same span.
            int alpha = Math.round(MathUtils.interpolateRange(progress, 0.0f, mShadowThreshold, mFullAlpha, mBaseScrimAlpha, Interpolators.segmented(0.5f, 1f, Interpolators.DEFAULT)));
            mScrimColor = ColorUtils.setAlphaComponent(mBaseScrimColor, alpha);
            alpha = Math.round(MathUtils.interpolateRange(progress, 0.0f, mShadowThreshold, mShadowAlpha, 0.0f, Interpolators.FADE));
            mShadowColor = ColorUtils.setAlphaComponent(mResourceValue, alpha);
        }

        // BitUtils.scaleValue is Kotlin's RangesKt (BitUtils.max / clampNegative at other sites).
        mHotseatTranslation = RangesKt.coerceAtLeast(progress, 0.0f);
        if (mScrimRoundedDrawable != null) {
            // The drawer blur fades from opaque at progress 0 to mBaseScrimAlpha at the threshold,
            // using the same curve as the scrim colour.
            int targetAlpha = Math.round(MathUtils.interpolateRange(progress, 0.0f, mShadowThreshold, 255f, mBaseScrimAlpha, Interpolators.segmented(0.5f, 1f, Interpolators.DEFAULT)));
            mScrimRoundedDrawable.setAlpha(targetAlpha);
        }

        float glowProgress = 1 - progress;
        PassiveGlowView drawable = mScrimGlowDrawable;
        // Returns early when the glow's progress is unchanged, and repaints the glow only when the
        // glow is enabled.
        if (drawable.progress == glowProgress) return;
        drawable.progress = glowProgress;
        if (drawable.glowEnabled) drawable.invalidate();
    }

    @Override
    public final void onOutlineBounds(Rect insets) {
        clearPendingInsets();
        applyBounds(null);
        // The bottom inset is kept for the mScrimTopPx calculation in updateLayout.
        mBottomInset = insets.bottom;
        DeviceProfile dp = launcher.deviceProfile;
        // With a side navigation bar, the dock spans between the side insets, so the rect keeps
        // the left, top and right offsets and the dock does not rise. Otherwise it rises by nav
        // bar + bottom inset + margin, for example 126 + 0 + 16 = 142.
        if (dp.hasSideNavBar()) {
            mTempRect.set(dp.sideInsets);
            mTempRect.bottom = ZERO_VALUE;
            mTempRect.left += insets.left;
            mTempRect.top = insets.top;
            mTempRect.right += insets.right;
            mInsetDiff = ZERO_VALUE;
        } else {
            mTempRect.setEmpty();
            mInsetDiff = (float) (dp.navBarHeight + insets.bottom) + scrimMargin;
        }
        invalidate();
    }

    public final void updateBlurSettings() {
        HashSet pending = App.pendingPackages;
        LauncherPreferences2 settings = LauncherHelper.getLauncherPreferences2();
        // The custom overlay counts as on only when the glow toggle is set and its opacity is not
        // negative (-1 or below means off).
        boolean hasOverlay = (Boolean) settings.enableCustomGradientGlow.get() && ((Integer) settings.glowOpacity.get()).intValue() > -1;

        // Only mFullAlpha is used at draw time in dock mode, so the invalidate below is enough
        // there; the sheet's scrim and shadow colours pick up these alphas on the next
        // updateLayout.
        mFullAlpha = hasOverlay ? ScrimController.getScrimAlpha(getResources()) : Color.alpha(mBaseScrimColor);
        mShadowAlpha = hasOverlay ? ScrimController.getScrimAlpha(getResources()) : 0.0f;
        invalidate();
    }

    public final Hotseat getHotseat() {
        // The hotseat is resolved through HotseatHolder on the first call and cached for later
        // calls.
        return (Hotseat) hotseatHolder.getValue();
    }

    @Override
    public final void onAttachedToWindow() {
        observeSources();
        // The global layout listener and the ScrimUpdateJob coroutine are registered on each
        // attach.
        getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutDispatcher(3, CustomScrimView.this));
        ScrimUpdateJob job = new ScrimUpdateJob(CustomScrimView.this, null);
        // Coroutine work started here runs on the main dispatcher scope. Its jobs are cancelled on
        // detach.
        CoroutineBuilders.launch(coroutineScope, null, null, job, 3);
    }

    @Override
    public final void onDetachedFromWindow() {
        releaseObservers();
        // Cancels only the scope's children, leaving the scope usable so the next attach can
        // launch its job again.
        JobKt.cancelChildren(coroutineScope.getCoroutineContext(), null);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // A null key is ignored; only the dock colour and the blur strength and toggle keys
        // rebuild the blurred drawables.
        if (key != null) {
            switch (key) {
                case "pref_dock_background_color":
                case "pages_dock_blur_strength":
                case "pages_enable_dock_blur":
                case "pages_drawer_blur_strength":
                case "pages_enable_drawer_blur":
                    refreshScrim();
                    invalidate();
                    break;
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Recomputes positions because mScrimTopPx depends on getHeight.
        updateLayout();
    }

    /**
     * Takes the launcher's default theme as it changes (ScrimUpdateJob.updateScrim collects
     * ThemeStateHolder.getDefaultTheme, the drawer's background colour): the first commit's collector of
     * it, LoadTask kind 2, holds this body inlined.
     */
    public final void applyTheme(Object theme) {
        new LoadTask(2, this).transform(theme, null);
    }

    public final void refreshScrim() {
        // Does nothing while detached; the drawables take their bounds from getLeft, getTop,
        // getRight and getBottom.
        if (!isAttachedToWindow()) {
            return;
        }

        boolean needsBlur = MathUtils.useTimer;
        HashSet pending = App.pendingPackages;

        boolean isDockBlurEnabled = LauncherHelper.getPrefsHolder().isDockBlurEnabled();
        Launcher launcher = this.launcher;
        boolean statePrimary = ComparatorUtils.isStateLocked(launcher);
        boolean primaryFlag;
        // Dock blur needs the preference on, the launcher state not locked and no side navigation
        // bar. A missing provider, launcher or profile counts as no side bar, so blur stays
        // allowed.
        if (isDockBlurEnabled && !statePrimary) {
            AppComponentProvider provider = AppComponentProvider.getInstance();
            Launcher activity;
            DeviceProfile profile;
            boolean sideNavBar;
            if (provider != null && (activity = provider.launcher) != null
                    && (profile = activity.deviceProfile) != null) {
                sideNavBar = profile.hasSideNavBar();
            } else {
                sideNavBar = false;
            }
            primaryFlag = !sideNavBar;
        } else {
            primaryFlag = false;
        }

        boolean isDrawerBlurEnabled = LauncherHelper.getPrefsHolder().isDrawerBlurEnabled();
        boolean stateSecondary = ComparatorUtils.isStateLocked(launcher);
        boolean secondaryFlag;
        // The drawer check repeats the dock rules but reads the drawer blur preference.
        if (isDrawerBlurEnabled && !stateSecondary) {
            AppComponentProvider provider = AppComponentProvider.getInstance();
            Launcher activity;
            DeviceProfile profile;
            boolean sideNavBar;
            if (provider != null && (activity = provider.launcher) != null
                    && (profile = activity.deviceProfile) != null) {
                sideNavBar = profile.hasSideNavBar();
            } else {
                sideNavBar = false;
            }
            secondaryFlag = !sideNavBar;
        } else {
            secondaryFlag = false;
        }

        // The wallpaper is fetched only when at least one panel will use it; otherwise the width
        // falls back to zero.
        Bitmap wallpaperBitmap = (primaryFlag || secondaryFlag)
                ? ComparatorUtils.getWallpaperBitmap(launcher)
                : null;

        mWallpaperWidth = (wallpaperBitmap != null) ? wallpaperBitmap.getWidth() : ZERO_VALUE;

        mBlurredDrawable = new RoundedBitmapDrawable();
        // In dock mode the panel has square corners; otherwise it uses the shelf surface radius.
        mBlurredDrawable.setCornerRadius(isBottomAligned ? new Radii(0f) : new Radii(cornerRadius));
        mBlurredDrawable.setBounds(getLeft(), getTop(), getRight(), getBottom());
        // The dock strength blur is applied only when dock blur is active. Otherwise the drawable
        // keeps a null bitmap but still carries the stroke colour below.
        mBlurredDrawable.setBitmap(primaryFlag && wallpaperBitmap != null
                ? BlurUtils.blur(wallpaperBitmap, settings.getDockBlurStrength())
                : null);

        // Integer.MAX_VALUE 表示未设置 dock 背景色
        Object dockColorValue = LauncherHelper.getLauncherPreferences2().getDockBackgroundColor().get();
        // Integer.MAX_VALUE stands for no chosen colour and maps to a transparent stroke.
        Integer dockColor = (Integer) ((((Number) dockColorValue).intValue() != Integer.MAX_VALUE) ? dockColorValue : null);
        mBlurredDrawable.setStrokeColor(dockColor != null ? dockColor.intValue() : Color.TRANSPARENT);

        if (secondaryFlag) {
            mScrimRoundedDrawable = new RoundedBitmapDrawable();
            mScrimRoundedDrawable.setCornerRadius(new Radii(cornerRadius));
            mScrimRoundedDrawable.setBounds(getLeft(), getTop(), getRight(), getBottom());
            mScrimRoundedDrawable.setBitmap(wallpaperBitmap != null
                    ? BlurUtils.blur(wallpaperBitmap, settings.getDrawerBlurStrength())
                    : null);

            // The drawer panel starts invisible; updateLayout and setScrimAlpha set its real alpha
            // later.
            mScrimRoundedDrawable.setAlpha(0);
        } else {
            mScrimRoundedDrawable = null;
        }
        invalidate();
    }

    @Override
    public final void drawScrim(Canvas canvas) {
        // In dock mode the panel top is height + translation − rise + top inset; for example 2000
        // + 0 − 142 + 0 = 1858. In sheet mode it is mScrimTopPx.
        final float contentTop = isBottomAligned ? getHeight() + mHotseatTranslation - mInsetDiff + mTempRect.top : mScrimTopPx;
        final boolean visible = wallpaperVisible;

        // 动态背景模糊效果绘制
        if (mBlurredDrawable != null && visible && !Intrinsics.areEqual(launcher.stateManager.getState(), DragSource.zeroState)) {
            RoundedBitmapDrawable blurrred = mBlurredDrawable;
            // The panel runs cornerRadius past the bottom edge so its lower rounded corners fall
            // outside the view.
            blurrred.setRect(0, contentTop, getWidth(), getHeight() + cornerRadius);
            blurrred.draw(canvas);
        }

        // 遮罩层前景模糊效果绘制
        if (mScrimRoundedDrawable != null && !Intrinsics.areEqual(launcher.stateManager.getState(), DragSource.zeroState)) {
            RoundedBitmapDrawable blurrred = mScrimRoundedDrawable;
            blurrred.setRect(0, mBottomSheetTop, (float) getWidth(), getHeight() + cornerRadius);
            blurrred.draw(canvas);
        }

        if (isBottomAligned) {
            if (dockBackgroundColor != Color.TRANSPARENT) {
                // Paints the whole canvas with the dock tint, using an alpha of (1 − progress) ×
                // mFullAlpha.
                canvas.drawColor(ColorUtils.setAlphaComponent(dockBackgroundColor, Math.round((1.0f - this.progress) * mFullAlpha)));
            }
        } else if (Color.alpha(mScrimColor) != ZERO_VALUE) {
            // At progress 0 or below the scrim fills the whole view and no rounded edge is drawn.
            if (progress <= 0f) {
                canvas.drawColor(mScrimColor);
            } else {
                int bottom = getHeight();
                int end = getWidth();
                int i2 = end;

                Paint paint = mScrimPaint;

                boolean drawShadow = mShadowColor != Color.TRANSPARENT;
                if (drawShadow) {
                    final Path path = clipPath;
                    Path shadowPath = roundedPath;

                    float corner = (float) mOutlineCornerRadius;
                    float size = 10.0f;

                    shadowPath.reset();
                    // The shadow shape is the full view minus a rounded slab around the bottom
                    // edge. It is 10 px taller than the corner so the slab's top curve shapes the
                    // shadow.
                    shadowPath.addRoundRect(0f, bottom - corner, i2, bottom + corner + size, corner, corner, Path.Direction.CW);

                    path.reset();
                    path.addRect(0f, 0f, i2, bottom, Path.Direction.CW);
                    path.op(shadowPath, Path.Op.DIFFERENCE);

                    // Shifts the slab's top (bottom − corner) onto mBottomSheetTop: with bottom
                    // 2000, corner 40 and sheet top 1200 the shift is 760. The translate back
                    // afterward restores the canvas for later layers.
                    final float diff = (bottom - mOutlineCornerRadius) - mBottomSheetTop;
                    canvas.translate(0f, -diff);
                    paint.setColor(mShadowColor);
                    canvas.drawPath(path, paint);
                    canvas.translate(0f, diff);

                }

                paint.setColor(mScrimColor);
                // The scrim's lower edge extends one corner radius past the view, so only the top
                // corners appear rounded.
                canvas.drawRoundRect(0f, mBottomSheetTop, i2, bottom + mOutlineCornerRadius, mOutlineCornerRadius, mOutlineCornerRadius, paint);
            }
        }
        // 覆盖层绘制
        if (mOverlayDrawable != null) {
            float translationY = -mOverlayFullHeight;
            // The overlay is lifted by mOverlayFullHeight and the canvas is moved back right
            // after, so later layers are not offset.
            canvas.translate(0, translationY);
            mOverlayDrawable.draw(canvas);
            canvas.translate(0, mOverlayFullHeight);
        }

        // 底部光效绘制
        mScrimGlowDrawable.draw(canvas);

        // 边缘模糊处理
        final float rightEdge = getWidth() - mTempRect.right;
        if (blurEnabled && visible) {

            // Any side inset selects the top-half renderer, which also takes the view height;
            // otherwise the bottom-half variant is used.
            if (mTempRect.left > ZERO_VALUE || mTempRect.right > ZERO_VALUE) {
                Bitmap bitmapRef = mBlurredWallPaper;
                float radius = blurRadius;
                float scale = getHeight();
                blurRenderer.drawBitmapTopHalf(bitmapRef, canvas, mTempRect.left - radius, contentTop - radius, rightEdge + radius, scale);
            } else {
                Bitmap bitmapRef = mBlurredWallPaper;
                float radius = blurRadius;
                blurRenderer.drawBitmapBottomHalf(bitmapRef, canvas, mTempRect.left - radius, contentTop - radius, rightEdge + radius);
            }
        }
    }

    // 透明度设置
    public final void setScrimAlpha(int a) {
        // The dock blur and the paint follow a, while the drawer blur gets 255 − a, so the two
        // cross-fade: a = 255 shows the dock panel and hides the drawer panel.
        blurDstOverPaint.setAlpha(a);

        if (mScrimRoundedDrawable != null) {
            mScrimRoundedDrawable.setAlpha(255 - a);
        }

        if (mBlurredDrawable != null) {
            mBlurredDrawable.setAlpha(a);
        }

        invalidate();
    }

}
