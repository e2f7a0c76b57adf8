package com.android.launcher3.dragndrop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.android.launcher3.AnimationStateHolder;
import com.android.launcher3.ColorResourceTarget;
import com.android.launcher3.Launcher;
import com.android.launcher3.TouchEventHandler;
import com.android.launcher3.Workspace;
import com.android.launcher3.WorkspaceTouchController;

/**
 * The launcher's top view group (R.id.drag_layer): it holds the workspace and hotseat and maps
 * touches and child bounds into its own coordinates.
 */
public class DragLayer extends FrameLayout {
    public final Launcher activity;
    public DragController dragController;
    /** The view of the item being dragged while it is in this layer (DragView.show), else null. */
    public com.android.launcher3.DragView dragView;
    private final Rect hitRect = new Rect();
    /** The touch controllers (FieldReader.getValue), offered each gesture in turn. */
    public TouchEventHandler[] touchControllers = new TouchEventHandler[0];
    /** The controller that took the current gesture, if any. */
    private TouchEventHandler activeController;
    /** Wires the workspace's own touch handling (long press for the options, taps). */
    public final TouchHelper touchHelper = new TouchHelper();
    /** The keyboard-focused child, outlined by the layer (Launcher3's focus indicator). */
    private View focusedView;
    private final Paint focusPaint = new Paint();
    /** Set on the views whose keyboard focus the layer outlines. */
    public final View.OnFocusChangeListener focusHandler = (v, hasFocus) -> {
        focusedView = hasFocus ? v : null;
        invalidate();
    };

    /** The system bars' insets as the window last gave them (Launcher3's InsettableFrameLayout). */
    public final Rect insets = new Rect();
    /** The workspace and dock scrim, drawn under the children. */
    public final AnimationStateHolder scrim;

    public DragLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        activity = Launcher.getLauncher(context);
        focusPaint.setStyle(Paint.Style.STROKE);
        focusPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        focusPaint.setColor(0x80FFFFFF);
        setWillNotDraw(false);
        scrim = new AnimationStateHolder(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scrim.onSizeChanged(w, h);
    }

    /** Children placed at their own position (BaseDragLayer$LayoutParams.customPosition) are laid out there. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            android.view.View child = getChildAt(i);
            if (child.getLayoutParams() instanceof com.android.launcher3.views.BaseDragLayer$LayoutParams) {
                com.android.launcher3.views.BaseDragLayer$LayoutParams lp =
                        (com.android.launcher3.views.BaseDragLayer$LayoutParams) child.getLayoutParams();
                if (lp.customPosition) {
                    child.layout(lp.x, lp.y, lp.x + lp.width, lp.y + lp.height);
                }
            }
        }
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets windowInsets) {
        insets.set(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(),
                windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom());
        scrim.updateInsets(insets);
        handOn(this, insets);
        return super.onApplyWindowInsets(windowInsets);
    }

    /** Hands the insets to each direct child that places itself by them (Launcher3's Insettable). */
    public static void handOn(android.view.ViewGroup parent, Rect insets) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof com.android.launcher3.OutlineListener) {
                ((com.android.launcher3.OutlineListener) parent.getChildAt(i)).onOutlineBounds(insets);
            }
        }
    }

    /** The widget view the touch went down on, while that touch lasts. */
    public ColorResourceTarget currentWidgetView;

    /** Attaches the workspace's touch controller to the workspace. */
    public final class TouchHelper {
        public void attach(Workspace workspace) {
            workspace.setOnTouchListener(new WorkspaceTouchController(activity, workspace));
        }
    }

    /** A gesture goes to the first touch controller that takes it. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && currentWidgetView != null) {
            // the touch on a widget is over: its long-press check ends unless it fired
            if (!currentWidgetView.touchHelper.hasLongPressTriggered) {
                currentWidgetView.cancelLongPress();
            }
            currentWidgetView = null;
        }
        activeController = null;
        for (TouchEventHandler controller : touchControllers) {
            if (controller.shouldIntercept(ev)) {
                activeController = controller;
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (activeController != null) {
            return activeController.handleTouch(ev);
        }
        return onInterceptTouchEvent(ev);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        scrim.drawScrim(canvas);
        super.dispatchDraw(canvas);
        if (focusedView != null && focusedView.isAttachedToWindow()) {
            getDescendantRectRelativeToSelf(focusedView, hitRect);
            canvas.drawRect(hitRect, focusPaint);
        }
    }

    /** animateView's end style: the animated view is taken out of the layer at the end. */
    public static final int ANIMATION_END_DISAPPEAR = 0;

    /**
     * Runs an animation of a dragged view (Launcher3 DragLayer.animateView): updateCb moves the view
     * as the animation goes from 0 to 1 over duration ms; at its end the view is removed
     * (ANIMATION_END_DISAPPEAR) and onComplete runs.
     */
    public void animateView(final com.android.launcher3.DragView view,
            android.animation.ValueAnimator.AnimatorUpdateListener updateCb, int duration,
            android.animation.TimeInterpolator interpolator, final Runnable onComplete,
            final int animationEndStyle, View anchorView) {
        android.animation.ValueAnimator animation = android.animation.ValueAnimator.ofFloat(0f, 1f);
        animation.setDuration(duration);
        animation.setInterpolator(interpolator);
        animation.addUpdateListener(updateCb);
        animation.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator a) {
                if (animationEndStyle == ANIMATION_END_DISAPPEAR) {
                    view.remove();
                }
                if (onComplete != null) {
                    onComplete.run();
                }
            }
        });
        animation.start();
    }

    /**
     * The bar of drop targets in this layer (R.id.drop_target_bar), which fades in as a page is picked
     * up in the page editor (ActionLongClickListener kind 2). INFERENCE: the pick-up makes the page a
     * drag (RevealAnimator, whose RevealDrawable drop targets tint); no file names the view.
     */
    public View getOverlayView() {
        return findViewById(projekt.launcher.R.id.drop_target_bar);
    }

    /**
     * Whether the touch starts in the status bar or the navigation bar (this layer's insets): those
     * touches belong to the system's own gestures, so GestureController and StateTouchController (the
     * first commit's touchChecker.matchesEvent and dragLayer.isInterceptable) leave them alone.
     */
    public boolean matchesEvent(MotionEvent ev) {
        return ev.getY() < insets.top || ev.getY() > getHeight() - insets.bottom;
    }

    /** Whether the event, in this layer's coordinates, falls inside the view. */
    public boolean isEventOver(View view, MotionEvent ev) {
        getDescendantRectRelativeToSelf(view, hitRect);
        return hitRect.contains((int) ev.getX(), (int) ev.getY());
    }

    /**
     * Sets r to the bounds of the descendant in this layer's coordinates and returns the scale
     * from the descendant to this layer.
     */
    public float getDescendantRectRelativeToSelf(View descendant, Rect r) {
        float[] pt = {0, 0, descendant.getWidth(), descendant.getHeight()};
        float scale = 1.0f;
        View v = descendant;
        while (v != this && v != null) {
            float[] corners = {pt[0], pt[1], pt[2], pt[3]};
            v.getMatrix().mapPoints(corners);
            for (int i = 0; i < 4; i += 2) {
                pt[i] = corners[i] + v.getLeft() - (v == descendant ? 0 : v.getScrollX());
                pt[i + 1] = corners[i + 1] + v.getTop() - (v == descendant ? 0 : v.getScrollY());
            }
            scale *= v.getScaleX();
            ViewParent parent = v.getParent();
            v = parent instanceof View ? (View) parent : null;
        }
        r.set(Math.round(pt[0]), Math.round(pt[1]), Math.round(pt[2]), Math.round(pt[3]));
        return scale;
    }
}
