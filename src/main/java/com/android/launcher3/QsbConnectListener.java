/*
 * Reacts to the search bridge connecting and disconnecting by updating one search-bar view. kind 0
 * selects the all-apps layout, and any other value selects the hotseat widget. On disconnect,
 * search is switched off. On connect, the flag is read from the matching preference and the view
 * is refreshed. Either way, the view's state listener is registered.
 */
package com.android.launcher3;

import java.util.HashSet;

import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;

import projekt.launcher.App;
import projekt.launcher.views.qsb.AllAppsQsbLayout;
import projekt.launcher.views.qsb.HotseatQsbWidget;

public final class QsbConnectListener implements SesameInitOnComplete {

    public final int kind;
    public final QsbTarget target;

    /**
     * kind must match the target's real type, or the casts below throw ClassCastException.
     */
    public QsbConnectListener(QsbTarget hotseatQsbWidget, int kind) {
        this.kind = kind;
        target = hotseatQsbWidget;
    }

    @Override
    public final void onDisconnect() {
        QsbTarget listener = target;
        switch (kind) {
            case 0: {
                AllAppsQsbLayout layout = ((AllAppsQsbLayout) listener);
                // Search stays off until onConnect reads the preference again.
                layout.isSesameSearchEnabled = false;

                HashSet packages = App.pendingPackages;

                LauncherHelper.addSesameListener(layout.sesameStateListener);
                break;
            }
            default: {
                HotseatQsbWidget widget = ((HotseatQsbWidget) listener);
                widget.isSesameSearchEnabled = false;

                HashSet packages = App.pendingPackages;

                LauncherHelper.addSesameListener(widget.sesameStateListener);
                break;
            }
        }
    }

    @Override
    public final void onConnect() {
        QsbTarget qsb = this.target;
        switch (kind) {
            case 0: {
                HashSet packages = App.pendingPackages;

                // The all-apps bar reads the general search preference, while the hotseat branch
                // below reads the workspace one.
                boolean enabled = LauncherHelper.getPrefsHolder().isSesameSearchEnabled();
                AllAppsQsbLayout layout = (AllAppsQsbLayout) qsb;
                layout.isSesameSearchEnabled = enabled;
                // Refresh runs after the flag is set, so the view redraws with the new value.
                layout.refresh();

                LauncherHelper.addSesameListener(layout.sesameStateListener);
                break;
            }
            default: {
                HashSet packages = App.pendingPackages;

                boolean enabled = LauncherHelper.getPrefsHolder().isSesameWorkspaceSearchEnabled();
                HotseatQsbWidget widget = (HotseatQsbWidget) qsb;
                widget.isSesameSearchEnabled = enabled;

                widget.refresh();
                LauncherHelper.addSesameListener(widget.sesameStateListener);
                break;
            }
        }
    }
}
