package com.android.launcher3;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.android.launcher3.dragndrop.DragController;

/**
 * A drop target of the drop target bar (Launcher3's ButtonDropTarget): it shows while an item it
 * takes is dragged, tints the dragged view while it is over it, and on a drop runs its action
 * (completeDrop), hides the bar and returns the launcher to its home state.
 */
public abstract class ButtonDropTarget extends TextView implements DragController.DragListener {
    public static final int[] sTempCoords = new int[2];

    public final Launcher mLauncher;
    public DropTargetBar mDropTargetBar;
    /** Whether the item being dragged can be dropped here. */
    protected boolean mActive;
    /** The tint of the dragged view while it is over this target. */
    protected int mHoverColor = 0xFFFF5252;

    public ButtonDropTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLauncher = Launcher.getLauncher(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getParent() instanceof DropTargetBar) {
            mDropTargetBar = (DropTargetBar) getParent();
        }
    }

    /** Whether this target takes the item. */
    protected abstract boolean supportsDrop(ItemInfo info);

    /** Runs the target's action for the dropped item. */
    public abstract void completeDrop(RevealAnimator d);

    @Override
    public void onDragStart(ItemInfo item) {
        mActive = supportsDrop(item);
        setVisibility(mActive ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDragEnd() {
        mActive = false;
    }

    public boolean isActive() {
        return mActive;
    }

    public void onDragEnter(RevealAnimator d) {
        setSelected(true);
        d.view.setColor(mHoverColor);
    }

    public void onDragExit(RevealAnimator d) {
        setSelected(false);
        d.view.setColor(0);
    }

    public boolean acceptDrop(RevealAnimator d) {
        return supportsDrop(d.item);
    }

    /**
     * The dropped view shrinks into the target; then the target's action runs, the bar hides and
     * the launcher goes back to its home state.
     */
    public void onDrop(RevealAnimator d) {
        Rect to = getDropTargetBounds(d);
        DragView view = d.view;
        Runnable onAnimationEnd = () -> {
            completeDrop(d);
            mDropTargetBar.onDragEnd();
            mLauncher.stateManager.goToState(DragSource.overviewState);
        };
        view.animate()
                .translationX(to.left)
                .translationY(to.top)
                .scaleX(0.1f).scaleY(0.1f).alpha(0.1f)
                .setDuration(150)
                .withEndAction(() -> {
                    view.remove();
                    onAnimationEnd.run();
                })
                .start();
    }

    /**
     * Where the dragged view lands on this target, in the drag layer's coordinates: the dragged
     * view's size at the start of the target's text.
     */
    public Rect getDropTargetBounds(RevealAnimator d) {
        Rect bounds = new Rect();
        mLauncher.dragLayer.getDescendantRectRelativeToSelf(this, bounds);
        int width = d.view.getMeasuredWidth();
        int height = d.view.getMeasuredHeight();
        int left = bounds.left + getPaddingLeft();
        int top = bounds.top + (bounds.height() - height) / 2;
        return new Rect(left, top, left + width, top + height);
    }
}
