/*
 * An ImageView that scales its drawable to fill the padded content area and applies that scale as
 * its image matrix. The matrix is recomputed whenever the frame is set or a new bitmap arrives. It
 * is then applied on the main thread through a posted callback.
 */
package projekt.launcher.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import android.widget.ImageView;

public class OffsetImageView extends ImageView {

    public final Matrix imageMatrix = new Matrix();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Stays false until the first setFrame, so no matrix is computed before the view has a size.
     */
    public boolean hasFrame;

    public OffsetImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public static void applyImageMatrix(OffsetImageView imageView) {
        imageView.superSetImageMatrix(imageView.imageMatrix);
    }

    public final void updateImageMatrix() {
        Drawable drawable = getDrawable();
        if (drawable == null || !hasFrame) return;

        int dWidth = drawable.getIntrinsicWidth();
        int dHeight = drawable.getIntrinsicHeight();

        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        final float scale, dx, dy;
        // Compares aspect ratios by cross-multiplying instead of dividing: a drawable wider than
        // the view is scaled to the view height, otherwise to the width. For example, 200x100 in
        // 100x100 gives 20000 > 10000, so scale = 100/100 = 1 and the width overflows.
        if (dWidth * viewHeight > viewWidth * dHeight) {
            scale = (float) viewHeight / (float) dHeight;
            dx = (viewWidth - dWidth * scale);
            dy = 0;
        } else {
            scale = (float) viewWidth / (float) dWidth;
            dx = 0;
            dy = (viewHeight - dHeight * scale);
        }

        imageMatrix.reset();
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate(0f * dx, 0f * dy);
        // Applied through the main-thread handler, so the new matrix takes effect on a later
        // message rather than within this call.
        mainHandler.post(() -> applyImageMatrix(OffsetImageView.this));
    }

    @Override
    public final boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        hasFrame = true;
        updateImageMatrix();
        return changed;
    }

    @Override
    public final void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        updateImageMatrix();
    }

    /**
     * Lets the static helper reach ImageView's own setImageMatrix from the posted lambda.
     */
    private void superSetImageMatrix(Matrix matrix) {
        super.setImageMatrix(matrix);
    }
}
