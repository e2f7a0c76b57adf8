/*
 * Holds the state of a background shape drawn behind a dragged icon: its position, icon size,
 * scale, alpha factor and base colour. It draws fill, stroke, shadow and overlay versions of that
 * shape through AnimatorProvider, at bounds derived from these fields. startDrag measures the icon
 * and sets the position and stroke width. It also launches a coroutine on the launcher's lifecycle
 * scope that combines the theme state flow with the folder background colour preference.
 * animateScale and the alpha animators change the drawn size and opacity over 100 ms.
 * delegateDrawing registers the session with a CellLayout, and each state change calls
 * invalidateViews so both views redraw.
 */
package com.android.launcher3;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.view.View;

import com.android.launcher3.folder.FolderIcon;

import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;

import projekt.launcher.App;

public final class DragSession {
    /**
     * These are the targets of the int ObjectAnimators in animateStrokeIn and animateShadowIn.
     */
    public static final PropertyAdapter strokeAlphaProperty = new PropertyAdapter(Integer.class, "strokeAlpha",23);
    public static final PropertyAdapter shadowAlphaProperty = new PropertyAdapter(Integer.class, "shadowAlpha",24);

    /**
     * This view is invalidated on each state change; startDrag sets it to the dragged view.
     */
    public View folderIcon;
    /**
     * Stays null until delegateDrawing, as hasCellLayout reports; cellX and radius hold that
     * call's x and y arguments.
     */
    public CellLayout cellLayout;
    public int cellX;
    public int radius;

    /**
     * At scale 1 this is the shape's top-left corner; getLeft and getTop move it outward as scale
     * grows.
     */
    public int centerX;
    public int centerY;
    public int iconSize;

    /**
     * Set to the display density in startDrag, so a stroke is one density-independent pixel wide.
     */
    public float strokeWidth;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * A scale of 1 draws the shape at icon size; alphaFactor scales the fill alpha in drawFill.
     */
    public float scale = 1;
    public float alphaFactor = 1;

    public int baseColor;

    public ObjectAnimator strokeAnimator;
    public ObjectAnimator shadowAnimator;
    public int maxStrokeAlpha = 225;
    public int maxShadowAlpha = 255;

    public ValueAnimator scaleAnimator;

    public boolean needsUpdate = true;
    /** Whether the folder preview is clipped to this background (Launcher3's isClipping). */
    public boolean isClipping = true;

    public DragSession() {
        new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        new RadialGradient(0.0f, 0.0f, 1f,
                new int[] { 0xFF000000, 0xFF000000, 0}, new float[]{0f, 0.999f, 1f},
                Shader.TileMode.CLAMP);
        new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        new Matrix();
    }

    /**
     * Halving iconSize is an integer division done before scaling, and the result is truncated.
     * For example, iconSize 47 at scale 1.2 gives (int)(1.2 * 23) = 27.
     */
    public final int getRadius() {
        return (int) (scale * (iconSize / 2));
    }

    public final boolean hasCellLayout() {
        return cellLayout != null;
    }

    // Progress of the scale between 1.0 and 1.2.
    public final float getScaleProgress() {
        // For example, scale 1.1 gives 0.5; values outside 1.0 to 1.2 fall outside 0 to 1, so 1.5
        // gives 2.5.
        return (scale - 1.0f) / (1.2f - 1.0f);
    }

    public final void setFolderIcon(FolderIcon icon) {
        folderIcon = icon;
        invalidateViews();
    }

    /**
     * The update listener gets the current scale and alpha as starting points, while the animator
     * itself runs 0 to 1 over 100 ms.
     */
    public final void animateScale(float from, float to, Runnable onEnd, DispatchingRunnable onScale) {
        float startScale = scale;
        float startAlpha = alphaFactor;

        // Cancelling first keeps an earlier scale animation from writing scale alongside the new
        // one.
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
        }

        scaleAnimator = ValueAnimator.ofFloat(0f, 1f);
        scaleAnimator.addUpdateListener(new ScaleUpdateListener(this, from, startScale, to, startAlpha));
        scaleAnimator.addListener(new ViewAnimatorListener(this, onEnd, onScale, 1));
        scaleAnimator.setDuration(100);
        scaleAnimator.start();
    }

    public final void animateAtCurrentCell() {
        // These fields are copied now so the end runnable uses the cell as it was when the call
        // was made, even if delegateDrawing changes it during the animation.
        CellLayout targetLayout = cellLayout;
        int targetX = cellX;
        int targetRadius = radius;

        Runnable onEnd = new CellAnimationRunnable(this, targetLayout, targetX, targetRadius,1);
        DispatchingRunnable onScale =
                new DispatchingRunnable(20,this);

        animateScale(1f, 1f, onEnd, onScale);
    }

    public final int getIconSize() {
        // Returns the first entry of the theme colours for baseColor, cast to Integer and unboxed,
        // so a null entry throws.
        return (Integer) ArrayUtils.first(ThemeStateHolder.getThemeColorsAt(baseColor));
    }

    /**
     * This one Path is reused: each buildPath call resets it and returns the same object.
     */
    public final Path path = new Path();
    
    public final Path buildPath() {
        path.reset();

        final float left = getLeft();
        final float top = getTop();
        final float radius = getRadius();
        // AnimatorProvider.shape is shared, so its bounds must be set before its outline is read.
        // The bounds form a square of side twice the radius, starting at getLeft and getTop.
        AnimatorProvider.shape.setBounds((int) left, (int) top,
                (int)(left + radius + radius), (int) (top + radius + radius));
        path.addPath(AnimatorProvider.shape.outline);

        return path;
    }

    public final void drawFill(Canvas c) {
        paint.setStyle(Paint.Style.FILL);
        // With alphaFactor 1 the alpha is 160; it reaches the 225 cap once alphaFactor is 1.40625
        // or more.
        int alpha = (int)Math.min(225f, alphaFactor * 160f);
        int color = ColorUtils.setAlphaComponent(baseColor, alpha);
        paint.setColor(color);
        AnimatorProvider.drawShape(
                c, getLeft(), getTop(), getRadius(), paint);
    }

    public final void startDrag(Launcher launcher,
            View dragView, BubbleTextView icon, int originX, int originY) {

        // A null icon falls back to measuring the drag view itself.
        View iconView = icon == null ? dragView : icon;

        folderIcon = dragView;

        CoroutineScope paletteSource = LifecycleOwnerKt.getLifecycleScope(launcher);

        ArrayList<Object> sources = new ArrayList<>();
        ArrayList listeners = ThemeStateHolder.listeners;
        HashSet pendingPackages = App.pendingPackages;

        LauncherPreferences2 settingsRepository = LauncherHelper.getLauncherPreferences2();
        Flow themeColorsFlow = PreferenceFlows.asFlow(
                settingsRepository.folderBackgroundColor);

        Flow combined = FlowCombiner.combineFlows(
                ThemeStateHolder.themeStateFlow, themeColorsFlow);
        ThemeFlowProvider requestTask = new ThemeFlowProvider(combined, settingsRepository, 5);

        ContentCommitHandler handler = new ContentCommitHandler(17, this);
        // FontHelper.launchInCoroutine(scope, null, null, block, 3) is kotlinx's launch with its
        // default context and start.
        sources.add(BuildersKt.launch(
                paletteSource, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ActionRunnable2(requestTask, handler, null)
        ));

        DeviceProfile lc = launcher.deviceProfile;

        // The measured size feeds every later getter, so it must be set before the position and
        // radius are computed below.
        iconSize = CheckboxEmitter.getIconSize(iconView);

        // For example, originX 300 and iconSize 48 give centerX 126.
        centerX = (originX - iconSize) / 2;
        centerY = originY + lc.iconOffsetY;

        strokeWidth = launcher.getResources().getDisplayMetrics().density;

        // This local shadows the scale field; it is the outer radius including the stroke.
        float scale = getRadius() + strokeWidth;

        int c = Color.argb(40, 0, 0, 0);
        new RadialGradient(
                0.0f, 0.0f, 1f,
                new int[] { c, 0 }, new float[]{getRadius() / scale, 1f},
                Shader.TileMode.CLAMP
        );

        invalidateViews();
    }

    /**
     * A faint ring just outside the background, in the shadow colour startDrag's gradient starts from (FolderIconBlurTask
     * draws it into the folder's adaptive icon). INFERENCE: no first-commit body shows drawShadow.
     */
    public final void drawShadow(Canvas c) {
        paint.setStyle(Paint.Style.STROKE);
        // The width grows with the icon but never drops below 1 px; iconSize 96 gives 2.
        paint.setStrokeWidth(Math.max(1.0F, iconSize / 48.0F));
        paint.setColor(Color.argb(40, 0, 0, 0));
        AnimatorProvider.drawShape(c, getLeft(), getTop(), getRadius(), paint);
    }

    public final void drawStroke(Canvas c) {
        paint.setColor(ColorUtils.setAlphaComponent(baseColor, maxStrokeAlpha));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // Shifting by 1 and shrinking the radius by 1 insets the square by 1 px on every side.
        AnimatorProvider.drawShape(
                c, getLeft() + 1, getTop() + 1, getRadius() - 1, paint);
    }

    public final void drawOverlay(Canvas c) {
        float oldScale = scale;

        // Scale is lowered only for this draw so the getters yield a half-size shape centred on
        // the icon. For example, iconSize 48 gives radius 12 and left centerX + 12.
        scale = 0.5f;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.argb(160, 245, 245, 245));
        AnimatorProvider.drawShape(
                c, getLeft(), getTop(), getRadius(), paint);

        // Scale must be restored, because the other draws and animations read it through the same
        // getters.
        scale = oldScale;
    }

    public final void animateShadowIn() {
        if (shadowAnimator != null) {
            shadowAnimator.cancel();
        }

        // The shadow alpha animates from 0 to 255, and the stroke alpha below from 112 to 225,
        // each over 100 ms.
        int[] values = { 0, 255 };
        shadowAnimator = ObjectAnimator.ofInt(
                this, shadowAlphaProperty, values);
        shadowAnimator.setDuration(100);
        shadowAnimator.addListener(new ClearOnEndListener(this, 0));
        shadowAnimator.start();
    }

    public final void animateStrokeIn() {
        if (strokeAnimator != null) {
            strokeAnimator.cancel();
        }

        int[] values = { 112, 225 };
        strokeAnimator = ObjectAnimator.ofInt(this, strokeAlphaProperty,
                values);
        strokeAnimator.setDuration(100);
        strokeAnimator.addListener(new ClearOnEndListener(this, 1));
        strokeAnimator.start();
    }

    public final int getTop() {
        // For example, iconSize 48 at scale 1.2 gives radius 28, so top is centerY - 4 and the 56
        // px square stays centred on the 48 px icon.
        return centerY - ((getRadius() - (iconSize / 2)) );
    }

    public final int getLeft() {
        return centerX - ((getRadius() - iconSize / 2));
    }

    public final void animateIntoCell(CellLayout targetLayout, int x, int radius) {
        Runnable onEnd = new CellAnimationRunnable(this, targetLayout, x, radius, 0);
        // This grows from 1.2 to 1.5 with no runnable per step, unlike animateAtCurrentCell.
        animateScale(1.2f, 1.5f, onEnd, null);
    }

    /**
     * Draws this background in cell (x, y) of layout from now on (the start of animateScale): the layout
     * draws it among its dragSessions until DispatchingRunnable kind 20 takes it out.
     */
    public final void delegateDrawing(CellLayout layout, int x, int y) {
        // Adding only when the layout changes stops repeat calls from listing this session twice;
        // it is not removed here from a previous layout's list.
        if (cellLayout != layout) {
            layout.dragSessions.add(this);
        }
        cellLayout = layout;
        cellX = x;
        radius = y;
        invalidateViews();
    }

    public final void invalidateViews() {
        // Either view may still be null, before startDrag or delegateDrawing has run.
        if(folderIcon != null) {
            folderIcon.invalidate();
        }
        if(cellLayout != null) {
            cellLayout.invalidate();
        }
    }
}
