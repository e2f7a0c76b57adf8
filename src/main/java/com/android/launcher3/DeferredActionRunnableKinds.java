package com.android.launcher3;

import kotlin.Unit;

/**
 * DeferredActionRunnable's actions but 6, moved out verbatim so that the merged class can compile with the
 * one action that built code creates (action 6: ChannelValueSanitizer's DisposableEffect result, which
 * reports false to its callback on dispose). Their creators (ContinuationCallback 0, AnimationLambda 3 and
 * 8, ContinuationLambda 10) are left out, and their targets stand nowhere as these call them
 * (LauncherInstance.onInit, LauncherDialog.presenter, ViewHolder.hide/windowManager, Cleanable, Listener2,
 * ChannelHolder, ChannelSource) or are left out (ForwardingResolver, PendingMessage, RippleStateController).
 * Stays on the left-out list.
 */
public final class DeferredActionRunnableKinds {

    public DeferredActionRunnableKinds(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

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
