package com.android.launcher3.dragndrop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.android.launcher3.AppComponentProvider;
import com.android.launcher3.DragSource;
import com.android.launcher3.AbstractFloatingView;
import com.android.launcher3.ActionCallback;
import com.android.launcher3.BindSession;
import com.android.launcher3.ButtonDropTarget;
import com.android.launcher3.DragFlingAnimation;
import com.android.launcher3.DragOrigin;
import com.android.launcher3.DragTargetState;
import com.android.launcher3.DragView;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.ObjectWrapper2;
import com.android.launcher3.PaintHolder;
import com.android.launcher3.RevealAnimator;
import com.android.launcher3.TouchEventHandler;
import com.android.launcher3.Workspace;

import java.util.ArrayList;

/**
 * Runs the drag of a home-screen item: startDrag begins it and tells the drag listeners, the
 * touch that follows is taken by onControllerTouchEvent, and lifting the finger (or a cancel)
 * ends it and tells the listeners again.
 *
 * An icon's drag (startDrag(View, ItemInfo, boolean)) shows a DragView under the finger that the
 * drag layer's touches move (the controller is the first of its touch controllers; it hands them to the
 * drag's driver, ObjectWrapper2.create, which tells it of the moves, the release and a cancel). While the
 * icon's popup is open the drag waits until the finger moves away from where it went down (then
 * the popup closes). Lifting the finger drops the item on the drop target under it, or, when the
 * finger flung it toward the remove target (PaintHolder, the fling-to-delete helper), flings it
 * there; an item from outside the home screen (the drawer's app) lands on the page under it, and
 * a home-screen or dock item moves to the free cell under it (Workspace.onDrop); otherwise the dragged
 * view goes back to the icon.
 */
public class DragController implements TouchEventHandler {
    /**
     * Told when a drag starts and ends (the workspace, the drop target bar and its targets), by the
     * item alone: the drag listener's (ActionCallback's) start and end.
     */
    public interface DragListener extends ActionCallback {
        void onDragStart(ItemInfo item);

        void onDragEnd();

        @Override
        default void onEvent(RevealAnimator dragObject, BindSession options) {
            onDragStart(dragObject.item);
        }

        @Override
        default void onCancel() {
            onDragEnd();
        }
    }

    /** Told when a drag starts (onEvent, with the drag and its options) and when it ends (onCancel). */
    public final ArrayList<ActionCallback> listeners = new ArrayList<>();
    /** What an accessible drag moves, while one runs (CellLayoutAccessibilityHelper reads it). */
    public static DragTargetState dragState;
    /** Where the running drag came from (a picker, the drawer), told of the drop; null for a home-screen item's drag. */
    private DragOrigin dragOrigin;
    /** How the icon's drag was started, told to the listeners once the icon is picked up. */
    private BindSession dragOptions;
    /** Where a dragged item may be dropped (Launcher3's mDropTargets: ProjektLauncher adds the drop bar's buttons, a dissolved folder takes its icon out). */
    public final ArrayList<Object> dropTargets = new ArrayList<>();
    public Workspace workspace;
    /** The item being dragged, null while no drag runs. */
    public ItemInfo dragItem;
    /** The icon's drag while the controller takes the touches (before and during the drag), else null. */
    public RevealAnimator dragObject;
    /** Set while the popup is open and the finger has not moved far enough to start the drag. */
    private boolean preDrag;
    private int downX;
    private int downY;
    /** Where the last finger went down in the drag layer (the dock's options popup opens there). */
    public final PointF touchDownPoint = new PointF();
    /** The drop target the drag is over, told when the drag leaves it. */
    public ButtonDropTarget lastDropTarget;
    private PaintHolder flingToDeleteHelper;
    /** What the running drag's touches go through (Launcher3's mDragDriver), null while none runs. */
    private ObjectWrapper2 dragDriver;
    private Launcher launcher;

    public void addDragListener(ActionCallback listener) {
        listeners.add(listener);
    }

    public void removeDragListener(ActionCallback listener) {
        listeners.remove(listener);
    }

    /**
     * Leaves the custom dock's state before a launch (ActionTask kind 3): the launcher goes to state.
     * INFERENCE: no file shows its body; the first commit's other exits from a state go through
     * stateManager.goToState(DragSource.overviewState).
     */
    public void onDragStart(DragSource state) {
        AppComponentProvider.getInstance().launcher.stateManager.goToState(state);
    }

    public boolean isDragging() {
        return dragItem != null;
    }

    /** Whether a drag runs (the launcher states ask this). */
    public boolean isActive() {
        return isDragging();
    }

    public boolean isRtl() {
        return workspace != null && workspace.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public void startDrag(ItemInfo item) {
        RevealAnimator d = dragObject;
        if (d == null || d.item != item) {
            d = new RevealAnimator();
            d.item = item;
        }
        startDrag(d, new BindSession());
    }

    private void startDrag(RevealAnimator d, BindSession options) {
        dragItem = d.item;
        for (ActionCallback listener : new ArrayList<>(listeners)) {
            listener.onEvent(d, options);
        }
    }

    public void endDrag() {
        dragDriver = null;
        RevealAnimator d = dragObject;
        if (d != null) {
            // a system drag ended with no drop (Launcher3's onDriverDragCancel): its item is let go
            dragObject = null;
            cancelDrop(d);
        }
        if (dragItem == null) {
            return;
        }
        dragItem = null;
        dragOrigin = null;
        for (ActionCallback listener : new ArrayList<>(listeners)) {
            listener.onCancel();
        }
    }

    /**
     * Starts the drag of an icon of the home screen, the dock or the drawer: the touch point is where the
     * finger went down in the drag layer (or the icon's center). With preDrag (the icon's popup
     * opened) the item is not picked up until the finger moves away. origin (the drawer; null for a
     * home-screen item) is told of the drop, and the listeners get options as the icon is picked up.
     */
    public void startDrag(View source, ItemInfo item, boolean preDrag, DragOrigin origin, BindSession options) {
        launcher = Launcher.getLauncher(source.getContext());
        DragLayer dragLayer = launcher.dragLayer;
        Rect bounds = new Rect();
        dragLayer.getDescendantRectRelativeToSelf(source, bounds);
        if (!bounds.contains(downX, downY)) {
            downX = bounds.centerX();
            downY = bounds.centerY();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, source.getWidth()), Math.max(1, source.getHeight()),
                Bitmap.Config.ARGB_8888);
        source.draw(new Canvas(bitmap));
        float growPx = 8 * source.getResources().getDisplayMetrics().density;
        RevealAnimator d = new RevealAnimator();
        d.item = item;
        d.source = source;
        d.x = downX;
        d.y = downY;
        d.view = new DragView(launcher, bitmap, downX - bounds.left, downY - bounds.top, 1f, 1f, growPx);
        dragObject = d;
        dragOrigin = origin;
        dragOptions = options;
        flingToDeleteHelper = new PaintHolder(launcher);
        dragDriver = ObjectWrapper2.create(this, options);
        this.preDrag = preDrag;
        if (!preDrag) {
            beginDrag();
        }
    }

    /**
     * Starts the drag of an item that is not on the home screen yet (a widget or shortcut from the
     * picker or a pin request; Launcher3's startDrag with a bitmap): bitmap, drawn at (x, y) in the
     * drag layer scaled by dragScale, follows the finger from where it went down. The listeners are
     * told with options; the drop tells source. (Launcher3 keeps dragOffset and dragRegion, where
     * the icon sits in the bitmap, for its drop animation, which this controller does not run.)
     */
    public void startDrag(Bitmap bitmap, int x, int y, DragOrigin source, ItemInfo item, Point dragOffset,
            Rect dragRegion, float initialScale, float dragScale, BindSession options) {
        launcher = Launcher.getLauncher(source instanceof View ? ((View) source).getContext()
                : workspace.getContext());
        if (options.target != null) {
            // a system drag starts where its first drag event was (Launcher3's simulatedDndStartPoint)
            downX = options.target.x;
            downY = options.target.y;
        }
        RevealAnimator d = new RevealAnimator();
        d.item = item;
        d.x = downX;
        d.y = downY;
        d.view = new DragView(launcher, bitmap, downX - x, downY - y, initialScale, dragScale, 0f);
        dragObject = d;
        dragOrigin = source;
        flingToDeleteHelper = new PaintHolder(launcher);
        preDrag = false;
        dragDriver = ObjectWrapper2.create(this, options);
        AbstractFloatingView.closeAllOpenViews(launcher, false);
        d.view.show(d.x, d.y);
        startDrag(d, options);
    }

    /** A system drag's event (the drag listener hands them on) goes to its driver (Launcher3's onDragEvent). */
    public boolean onDragEvent(DragEvent event) {
        return dragDriver != null && dragDriver.onDragEvent(event);
    }

    /** Picks the item up: the icon hides, its view follows the finger and the listeners are told. */
    private void beginDrag() {
        preDrag = false;
        AbstractFloatingView.closeAllOpenViews(launcher, false);
        dragObject.source.setVisibility(View.INVISIBLE);
        dragObject.view.show(dragObject.x, dragObject.y);
        startDrag(dragObject, dragOptions);
    }

    /**
     * The icon's drag ends before the icon was picked up (the popup stays open): the origin is told nothing
     * was placed and the listeners that the drag ended, as Launcher3 ends a pre-drag.
     */
    private void endPreDrag(RevealAnimator d) {
        dragObject = null;
        dragDriver = null;
        preDrag = false;
        if (dragOrigin != null) {
            dragOrigin.onDropCompleted(null, d, false);
            dragOrigin = null;
        }
        for (ActionCallback listener : new ArrayList<>(listeners)) {
            listener.onCancel();
        }
    }

    /**
     * The drag layer offers each touch here first: a finger going down is where a drag would start;
     * while an icon's drag runs its driver takes the gesture (Launcher3's onControllerInterceptTouchEvent).
     * The layer gives the event it takes it with to no one, so that event's move moves the drag here
     * (the layer gives the rest to handleTouch).
     */
    @Override
    public boolean shouldIntercept(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = (int) event.getX();
            downY = (int) event.getY();
            touchDownPoint.set(event.getX(), event.getY());
            return false;
        }
        if (dragDriver == null) {
            return false;
        }
        flingToDeleteHelper.addMovement2(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            updatePosition(event.getX(), event.getY());
        }
        return dragDriver.onTouchDown(event);
    }

    /** The touches of the drag's gesture go through its driver (Launcher3's onControllerTouchEvent). */
    @Override
    public boolean handleTouch(MotionEvent event) {
        RevealAnimator d = dragObject;
        if (d == null) {
            return onControllerTouchEvent(event);
        }
        flingToDeleteHelper.addMovement2(event);
        return dragDriver.onTouchEvent(event);
    }

    /** The gesture was cancelled (Launcher3's onDriverDragCancel): the item goes back and the drag ends. */
    public void cancel() {
        RevealAnimator d = dragObject;
        if (d == null) {
            return;
        }
        if (preDrag) {
            endPreDrag(d);
            return;
        }
        if (lastDropTarget != null) {
            lastDropTarget.onDragExit(d);
            lastDropTarget = null;
        }
        cancelDrop(d);
        dragObject = null;
        endDrag();
    }

    /**
     * The drag moved to (x, y) in the drag layer (Launcher3's onDriverDragMove). While the icon's popup
     * is open the item is picked up once the finger moves away from where it went down.
     */
    public void updatePosition(float x, float y) {
        RevealAnimator d = dragObject;
        if (d == null) {
            return;
        }
        d.x = (int) x;
        d.y = (int) y;
        if (preDrag) {
            int slop = ViewConfiguration.get(launcher).getScaledTouchSlop();
            if (Math.hypot(d.x - downX, d.y - downY) > slop) {
                beginDrag();
            }
        }
        if (!preDrag) {
            d.view.move(d.x, d.y);
            checkDropTarget(d);
        }
    }

    /**
     * The drag was let go at (x, y) (Launcher3's onDriverDragEnd). A finger lifted before the item was
     * picked up leaves the popup open.
     */
    public void drop(float x, float y) {
        RevealAnimator d = dragObject;
        if (d == null) {
            return;
        }
        d.x = (int) x;
        d.y = (int) y;
        if (preDrag) {
            endPreDrag(d);
            return;
        }
        drop(d);
    }

    /** The active drop target under the touch point, or null. */
    private ButtonDropTarget findDropTarget(RevealAnimator d) {
        Rect hit = new Rect();
        for (Object target : dropTargets) {
            if (target instanceof ButtonDropTarget) {
                ButtonDropTarget button = (ButtonDropTarget) target;
                if (button.isActive() && button.isShown()) {
                    launcher.dragLayer.getDescendantRectRelativeToSelf(button, hit);
                    if (hit.contains(d.x, d.y)) {
                        return button;
                    }
                }
            }
        }
        return null;
    }

    private void checkDropTarget(RevealAnimator d) {
        ButtonDropTarget target = findDropTarget(d);
        if (target != lastDropTarget) {
            if (lastDropTarget != null) {
                lastDropTarget.onDragExit(d);
            }
            if (target != null) {
                target.onDragEnter(d);
            }
            lastDropTarget = target;
        }
    }

    /**
     * A fling toward the remove target flings the item onto it; else the item drops on the target
     * under the finger that takes it; else it goes back.
     */
    private void drop(RevealAnimator d) {
        DragFlingAnimation flingAnimation = flingToDeleteHelper.computeFling(d);
        flingToDeleteHelper.recycleVelocityTracker();
        ButtonDropTarget target = flingAnimation != null ? flingToDeleteHelper.getDeleteTarget() : findDropTarget(d);
        if (lastDropTarget != null) {
            lastDropTarget.onDragExit(d);
            lastDropTarget = null;
        }
        dragObject = null;
        if (flingAnimation != null) {
            d.dragComplete = true;
            flingAnimation.run();
        } else if (target != null && target.acceptDrop(d)) {
            d.dragComplete = true;
            target.onDrop(d);
        } else if (target == null && (d.source == null || dragOrigin != null)
                && workspace.onDropExternal(new int[]{d.x, d.y}, d.item)) {
            // an item from outside the home screen (another app, a picker, the drawer) lands at the cell under the finger
            d.dragComplete = true;
            d.view.remove();
        } else if (target == null && d.source != null && dragOrigin == null && workspace.onDrop(d)) {
            // a home-screen or dock item moves to the cell under the finger (Launcher3's Workspace.onDrop)
            d.dragComplete = true;
            d.view.remove();
            d.source.setVisibility(View.VISIBLE);
        } else {
            cancelDrop(d);
        }
        if (dragOrigin != null) {
            dragOrigin.onDropCompleted(d.dragComplete ? (target != null ? target : workspace) : null, d,
                    d.dragComplete);
        }
        endDrag();
    }

    /** The dragged view goes back over the icon, which shows again. */
    private void cancelDrop(RevealAnimator d) {
        d.cancelled = true;
        if (d.source == null) {
            // nothing to go back to: an item from outside the home screen is let go
            d.view.remove();
            return;
        }
        Rect bounds = new Rect();
        launcher.dragLayer.getDescendantRectRelativeToSelf(d.source, bounds);
        d.view.animate().translationX(bounds.left).translationY(bounds.top).scaleX(1f).scaleY(1f)
                .setDuration(150).withEndAction(() -> {
                    d.view.remove();
                    d.source.setVisibility(View.VISIBLE);
                }).start();
    }

    /** Takes the touch while a drag runs; lifting the finger or a cancel ends the drag. */
    public boolean onControllerTouchEvent(MotionEvent event) {
        if (!isDragging()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            endDrag();
        }
        return true;
    }
}
