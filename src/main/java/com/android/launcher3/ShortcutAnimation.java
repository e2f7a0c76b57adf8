package com.android.launcher3;

import android.content.Context;
import android.graphics.Rect;
import android.os.Message;

/**
 * DragSource subclass whose behaviour depends on type. For type 2, entering the state hides the
 * page and hotseat indicators and sets bit 4 in the receiver's pending flags. It also computes a
 * scale and offset for the workspace. On idle it shows the indicators again and clears that bit,
 * and it posts message 2 once no pending bits remain. These two calls must run in pairs, or bit 4
 * stays set and the message is never posted.
 */
public class ShortcutAnimation extends DragSource {
    public final int type;

    public ShortcutAnimation(int i) {
        // This constructor always gives type 1, with fixed superclass values 1, 1, 250 and 4.
        super(i, 1, 250, 4);
        this.type = 1;
    }

    public ShortcutAnimation(int i, byte b) {
        // Type 2 passes 1, 6, 150, 319 to the superclass; any other type passes 5, 1, 300, 55.
        super(i == 2 ? 1 : 5, i == 2 ? 6 : 1, i == 2 ? 150 : 300, i == 2 ? 319 : 55);
        this.type = i;
    }

    @Override
    public void sendWindowEvent(Launcher launcher) {
        switch (this.type) {
            case 2:
                Workspace workspace = launcher.workspace;
                workspace.prepareTransition();
                PageIndicatorView pageIndicatorView = (PageIndicatorView) workspace.getPageIndicator();
                pageIndicatorView.setShowing(false);
                launcher.hotseat.getIndicator().setShowing(false);
                InstallShortcutReceiver.pendingFlags |= 4;
                // Both indicators are hidden before the state change starts.
                // The display keeps its orientation in this state: the first commit's
                // stateManager.goToState(2) is Launcher3's rotation helper's setCurrentStateRequest(REQUEST_LOCK).
                launcher.rotationUtils.setCurrentStateRequest(2);
                return;
            default:
                super.sendWindowEvent(launcher);
                return;
        }
    }

    @Override
    public float[] getBackgroundColor(Launcher launcher) {
        switch (this.type) {
            case 2:
                DeviceProfile layoutMetrics = launcher.deviceProfile;
                Workspace workspace = launcher.workspace;
                if (workspace.getChildCount() == 0) {
                    // With no pages there is no first child to measure against, so the default
                    // result is used.
                    return super.getBackgroundColor(launcher);
                }
                // In a vertical layout only the scale is set; both offsets stay 0.
                if (layoutMetrics.isVerticalLayout()) {
                    float f = layoutMetrics.workspaceSpringLoadShrinkFactor;
                    return new float[]{f, 0.0f, 0.0f};
                }
                float scale = layoutMetrics.workspaceSpringLoadShrinkFactor;
                Rect rect = launcher.dragLayer.insets;
                // The measured height is used only when it is positive and forced. Otherwise the
                // profile's height is used.
                int measuredHeight = (workspace.getMeasuredHeight() <= 0 || !workspace.forceMeasuredHeight) ? layoutMetrics.heightPx : workspace.getMeasuredHeight();
                int contentHeight = measuredHeight - workspace.getPaddingTop() - workspace.getPaddingBottom();
                Rect rect2 = workspace.padding;
                // Height of the page area without workspace padding, times the shrink factor; for
                // example 500 × 0.8 gives 400.
                float scaledHeight = (contentHeight - rect2.top - rect2.bottom) * scale;
                float topEdge = rect.top + layoutMetrics.dropTargetBarSizePx;
                // Center the scaled pages in the space left between the top and bottom insets
                float targetTop = (workspace.getMeasuredHeight() - rect.bottom - layoutMetrics.workspacePadding.bottom - layoutMetrics.workspaceSpringLoadedBottomSpace - topEdge - scaledHeight) / 2.0f + topEdge;
                // Integer division runs before the conversion to float, so a height of 1001 gives
                // 500.
                float halfHeight = workspace.getHeight() / 2;
                // The third value is the gap between targetTop and where the first page's top
                // lands after scaling about the centre, divided by the scale. Example: top 0, half
                // 500, child top 100, scale 0.8 put the scaled top at 500 − 400 × 0.8 = 180, so
                // the value is (300 − 180) / 0.8 = 150.
                return new float[]{scale, 0.0f, (targetTop - (workspace.getTop() + halfHeight - (halfHeight - workspace.getChildAt(0).getTop()) * scale)) / scale};
            default:
                return super.getBackgroundColor(launcher);
        }
    }

    /** The all-apps state (index 4) has the drawer fully open: its vertical progress is 0. */
    @Override
    public float getAlpha() {
        return index == 4 ? 0.0f : super.getAlpha();
    }

    @Override
    public float getElevation() {
        switch (this.type) {
            case 0:
                // Types 0 and 2 share the 0.2 scrim; every other type defers to the superclass.
                return 0.2f;
            case 1:
            default:
                return super.getElevation();
            case 2:
                return 0.2f;
        }
    }

    @Override
    public void onIdle(Launcher launcher) {
        switch (this.type) {
            case 2:
                Workspace workspace = launcher.workspace;
                PageIndicatorView pageIndicatorView = (PageIndicatorView) workspace.getPageIndicator();
                pageIndicatorView.setShowing(true);
                launcher.hotseat.getIndicator().setShowing(true);
                // Clears only the bit that entering this state set, so pending bits from other
                // sources stay in place.
                InstallShortcutReceiver.pendingFlags &= ~4;
                if (InstallShortcutReceiver.pendingFlags == 0) {
                    Context applicationContext = launcher.getApplicationContext();
                    // Message 2, carrying the application context, goes to the receiver's handler
                    // only once every pending bit is clear.
                    Message.obtain(InstallShortcutReceiver.handler, 2, applicationContext).sendToTarget();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
