package com.android.launcher3;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import com.android.launcher3.dragndrop.DragLayer;

/**
 * The image of a dragged item that follows the finger in the drag layer (Launcher3's DragView):
 * the item's bitmap, or, for an adaptive icon, its background and foreground layers that trail the
 * finger on springs, with the badge on top. The registration point is where the finger holds it.
 */
public class DragView extends View {
    public final Launcher launcher;
    public final Bitmap bitmap;
    public final int registrationX;
    public final int registrationY;
    public final float initialScale;
    public final float scaleOnDrop;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /** The adaptive icon's layers and badge (set while the drag starts), null for a plain bitmap. */
    public Drawable badge;
    public Drawable bgDrawable;
    public Drawable fgDrawable;
    public SpringFloatValue bgSpringX;
    public SpringFloatValue bgSpringY;
    /** The scale the view grows to as it is picked up. */
    private final float finalScale;
    private int lastTouchX;
    private int lastTouchY;

    public DragView(Launcher launcher, Bitmap bitmap, int registrationX, int registrationY,
            float initialScale, float scaleOnDrop, float finalScaleDps) {
        super(launcher);
        this.launcher = launcher;
        this.bitmap = bitmap;
        this.registrationX = registrationX;
        this.registrationY = registrationY;
        this.initialScale = initialScale;
        this.scaleOnDrop = scaleOnDrop;
        // finalScaleDps grows the bitmap by that many pixels across, e.g. a 100 px bitmap with 10
        // gives 1.1.
        int width = Math.max(1, bitmap.getWidth());
        this.finalScale = (width + finalScaleDps) / width;
        setScaleX(initialScale);
        setScaleY(initialScale);
        setElevation(getResources().getDisplayMetrics().density * 8);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bgDrawable != null && fgDrawable != null) {
            // The layers lag behind the finger by the springs' values; the foreground moves more.
            float dx = bgSpringX == null ? 0 : bgSpringX.value;
            float dy = bgSpringY == null ? 0 : bgSpringY.value;
            canvas.save();
            canvas.translate(dx, dy);
            bgDrawable.draw(canvas);
            canvas.translate(dx, dy);
            fgDrawable.draw(canvas);
            canvas.restore();
            if (badge != null) {
                badge.draw(canvas);
            }
            return;
        }
        canvas.drawBitmap(bitmap, 0, 0, paint);
    }

    /** Tints the view with the color (0 takes the tint off), as a drop target asks over it. */
    public void setColor(int color) {
        if (color == 0) {
            applyColorFilter(null);
            return;
        }
        // Blends half the color into every pixel, keeping its alpha.
        ColorMatrix matrix = new ColorMatrix();
        matrix.setScale(0.5f, 0.5f, 0.5f, 1f);
        float[] m = matrix.getArray();
        m[4] = Color.red(color) * 0.5f;
        m[9] = Color.green(color) * 0.5f;
        m[14] = Color.blue(color) * 0.5f;
        applyColorFilter(new ColorMatrixColorFilter(matrix));
    }

    public void applyColorFilter(ColorMatrixColorFilter filter) {
        paint.setColorFilter(filter);
        if (bgDrawable != null) {
            bgDrawable.setColorFilter(filter);
        }
        if (fgDrawable != null) {
            fgDrawable.setColorFilter(filter);
        }
        invalidate();
    }

    /** Adds the view to the drag layer with its registration point at the touch point, and grows it. */
    public void show(int touchX, int touchY) {
        DragLayer dragLayer = launcher.dragLayer;
        dragLayer.addView(this, new FrameLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight()));
        dragLayer.dragView = this;
        lastTouchX = touchX;
        lastTouchY = touchY;
        move(touchX, touchY);
        ValueAnimator grow = ValueAnimator.ofFloat(initialScale, finalScale);
        grow.setDuration(150);
        grow.addUpdateListener(a -> {
            float scale = (float) a.getAnimatedValue();
            setScaleX(scale);
            setScaleY(scale);
        });
        grow.start();
    }

    /** Moves the view so that its registration point follows the touch point. */
    public void move(int touchX, int touchY) {
        if (bgSpringX != null && bgSpringY != null) {
            bgSpringX.animateToPos(lastTouchX - touchX);
            bgSpringY.animateToPos(lastTouchY - touchY);
        }
        lastTouchX = touchX;
        lastTouchY = touchY;
        setTranslationX(touchX - registrationX);
        setTranslationY(touchY - registrationY);
    }

    /** Takes the view out of the drag layer. */
    public void remove() {
        DragLayer dragLayer = launcher.dragLayer;
        if (dragLayer.dragView == this) {
            dragLayer.dragView = null;
        }
        dragLayer.removeView(this);
    }
}
