package com.android.launcher3;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import projekt.launcher.R;

/**
 * Runnable that performs one of several actions on its target, chosen by its kind.
 */
public final class DispatchingRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchingRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void cancelPending() {
        ((View) this.target).removeCallbacks(this);
    }

    /**
     * Any earlier post is removed first, so rapid calls produce one event 200 ms after the last
     * call.
     */
    public void setDescriptionAndPost(String description) {
        View view = (View) this.target;
        view.setContentDescription(description);
        view.removeCallbacks(this);
        view.postDelayed(this, 200L);
    }

    public static DispatchingRunnable createIfAccessibilityEnabled(View view) {
        Context context = view.getContext();
        // Returns null when accessibility is off, so callers must check before use.
        return Utils.isAccessibilityEnabled(context) ? new DispatchingRunnable(8, view) : null;
    }

    public void announceItemMoved() {
        cancelPending();
        Launcher launcher = Launcher.getLauncher(((View) this.target).getContext());
        launcher.rootView.announceForAccessibility(launcher.getText(R.string.item_moved));
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 8:
                ((View) this.target).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
                break;
            case 14:
                {
                    // The fling's end onto the remove target (Launcher3's FlingAnimation end action):
                    // RevealHolder is the DragFlingAnimation, its launcher the dragObject, its task the
                    // drag and its taskStarter the drop target; UiState.NORMAL is DragSource.overviewState.
                    DragFlingAnimation holder = (DragFlingAnimation) this.target;
                    holder.dragObject.stateManager.goToState(DragSource.overviewState);
                    RevealAnimator task = holder.dragInfo;
                    holder.dropTarget.completeDrop(task);
                    break;
                }
            case 20:
                {
                    // The end of a folder background's scale back to rest (Launcher3's PreviewBackground
                    // clearDrawingDelegate): the session's parent is its drawing delegate (cellLayout),
                    // cancelled is isClipping and finish is invalidateViews.
                    DragSession session = (DragSession) this.target;
                    CellLayout parent = session.cellLayout;
                    if (parent != null) {
                        // The session is detached from its parent before being marked cancelled,
                        // so the parent no longer tracks it when finish runs.
                        parent.dragSessions.remove(session);
                    }
                    session.cellLayout = null;
                    session.isClipping = true;
                    session.invalidateViews();
                    break;
                }
            default:
                if (!SesameBridge.isConnected()) {
                    SesameBridge.connect(((PackageChangeCallback) this.target).context, null);
                }
                break;
        }
    }
}
