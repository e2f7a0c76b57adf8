package com.android.launcher3;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import projekt.launcher.R;

/**
 * The scrim behind the all-apps drawer, with its drag handle (Launcher3's ScrimView): the base of
 * PaintAlphaHolder and CustomScrimView. While it is attached it follows the ends of the launcher's
 * state changes (StateManager.animatedItems): with the drawer open it hides itself and its children
 * from accessibility. The handle (drawable) sits at bounds; its accessibility helper offers the
 * home screen's options under the ACTION_ID_* ids, each also the string of its label.
 */
public abstract class AllAppsButton extends FrameLayout implements AnimatedItem {
    public static final int ACTION_ID_A = R.string.wallpaper_button_text;
    public static final int ACTION_ID_B = R.string.widget_button_text;
    public static final int ACTION_ID_C = R.string.settings_button_text;
    public static final int ACTION_ID_D = R.string.system_settings_button_text;

    public final Launcher launcher;
    /** The drag handle (ContentCommitHandler's tintDrawable); null while none is shown. */
    public Drawable drawable;
    /** The handle's bounds in this view. */
    public final Rect bounds = new Rect();
    /** The handle's bounds on the screen, and this view's place there, worked out when asked. */
    public final Rect hitRect = new Rect();
    public final int[] screenLocation = new int[2];

    public AllAppsButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        launcher = Launcher.getLauncher(context);
        ViewCompat.setAccessibilityDelegate(this, new AccessibilityTouchHelper(this));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (launcher.stateManager != null) {
            launcher.stateManager.animatedItems.add(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (launcher.stateManager != null) {
            launcher.stateManager.animatedItems.remove(this);
        }
    }

    /**
     * The handle comes back from the overlay that an animation drew it on (Launcher3's
     * updateDragHandleVisibility with the drawable to recycle): it is the handle again, at bounds.
     */
    public void onDrawableRemoved(Drawable drawable) {
        this.drawable = drawable;
        drawable.setBounds(bounds);
        invalidate();
    }
}
