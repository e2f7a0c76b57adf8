package com.android.launcher3;

import kotlin.Unit;

/**
 * One runnable type for many deferred actions; actionId picks the action and the type target is
 * cast to, so a mismatched pair fails with ClassCastException when run.
 */
public final class DeferredActionRunnable implements DeferredAction {

    public DeferredActionRunnable(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    // Runs the action selected by actionId against target.
    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                LauncherInstance launcher = ((LauncherHolder) this.target).launcher;
                // unit stays null only when no launcher is present, which turns into the exception
                // below.
                Unit unit = null;
                if (launcher != null) {
                    launcher.onInit();
                    unit = Unit.INSTANCE;
                }
                if (unit != null) {
                    return;
                }
                throw new IllegalStateException("Launcher has not been initialized");
            case 1:
                ForwardingResolver resolver = (ForwardingResolver) this.target;
                resolver.first.run();
                return;
            case 2:
                LauncherDialog launcherDialog = (LauncherDialog) this.target;
                launcherDialog.dismiss();
                launcherDialog.presenter.cancel();
                return;
            case 3:
                ViewHolder viewHolder = (ViewHolder) this.target;
                // Hidden and detached before removeViewImmediate so the view leaves the window
                // already torn down.
                viewHolder.hide();
                ColorFactory.detach(viewHolder, null);
                viewHolder.windowManager.removeViewImmediate(viewHolder);
                return;
            case 4:
                ((Cleanable) this.target).cleanup();
                return;
            case 5:
                ((Listener2) this.target).onChanged();
                return;
            case 6:
                ((Callback) this.target).onResult(false);
                return;
            case 7:
                ((PendingMessage) this.target).handler = null;
                return;
            case 8:
                ((ChannelHolder) this.target).activeChannel = null;
                return;
            case 9:
                ChannelSource source = (ChannelSource) this.target;
                // count is read once; drain runs that many times even if the channel changes
                // meanwhile.
                int count = source.activeChannel.count();
                for (int i = 0; i < count; i++) {
                    source.drain();
                }
                return;
            case 10:
                ((PermissionLauncher) this.target).owner = null;
                return;
            // Every id above 10 lands here and expects a RippleStateController target.
            default:
                ((RippleStateController) this.target).reset();
                return;
        }
    }

    public final Object target;

    public final int actionId;
}
