/*
 * Handles taps on workspace views by dispatching on the view's tag. Shortcuts and apps are
 * launched or refused with a toast, folder icons get their mask applied, widgets are bound,
 * reconfigured or given a promise dialog, and Sesame shortcuts launch their first action. Taps are
 * dropped when the view has no window token or the workspace is not ready for interaction. A
 * CellLayout tap in DragSource.zeroState goes to onEmptyCellClicked before any tag is read.
 */
package com.android.launcher3;

import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.android.launcher3.compat.AppWidgetManagerCompat;
import com.android.launcher3.folder.FolderIcon;

import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameShortcut;

import projekt.launcher.R;

/**
 * Simple on-click listener for workspace items.
 * <p>
 * This is not the same as an on-long click listener.
 */
public final class WorkspaceItemClickListener implements View.OnClickListener {

    public WorkspaceItemClickListener() {}

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A view with no window token is not attached, so its tap is ignored.
        if (view.getWindowToken() == null) {
            return;
        }

        Launcher launcher = Launcher.getLauncher(view.getContext());
        Workspace workspace = launcher.workspace;

        if (workspace.isReadyForInteraction()) {
            if ((view instanceof CellLayout) && launcher.isInState(DragSource.zeroState)) {
                workspace.onEmptyCellClicked();
                return;
            }

            Object tag = view.getTag();
            if (tag instanceof ShortcutInfo) {
                ShortcutInfo shortcut = (ShortcutInfo) tag;

                // withPackageAuth runs first and does not return, so the same shortcut still goes
                // through the disabled check and the launch below.
                if (shortcut.isSesameShortcut) {
                    SesameBridge.withPackageAuth(launcher, shortcut.intent);
                }

                // Both conditions must hold. Mask 0x33 covers bits 0x1, 0x2, 0x10 and 0x20, so a
                // disabled shortcut with none of these bits set is launched anyway.
                boolean isDisabled = shortcut.isDisabled()
                        && (shortcut.runtimeStatusFlags & 0x33) != 0;

                if (isDisabled) {
                    // The shortcut's own message takes priority over the built-in strings.
                    if (!TextUtils.isEmpty(shortcut.disabledMessage)) {
                        Toast.makeText(launcher, shortcut.disabledMessage, Toast.LENGTH_SHORT).show();
                    } else {
                        int messageResId;

                        // Bit 0x1 is tested first, so with flags 0x11 the safe-mode text wins. A
                        // status with only bit 0x2 falls through to activity_not_available.
                        if ((shortcut.runtimeStatusFlags & 1) != 0) {
                            messageResId = R.string.safemode_shortcut_error;

                        } else if ((shortcut.runtimeStatusFlags & 0x10) != 0
                                || (shortcut.runtimeStatusFlags & 0x20) != 0) {
                            messageResId = R.string.shortcut_not_available;

                        } else {
                            messageResId = R.string.activity_not_available;
                        }

                        Toast.makeText(launcher, messageResId, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // If workspace icon click is eligible for promise restoration, show dialog.
                    if ((view instanceof BubbleTextView) && shortcut.isPromise()) {
                        // The component's package is preferred, with the intent's package as
                        // fallback. An empty result skips the dialog and launches normally.
                        String packageName = shortcut.intent.getComponent() != null ?
                                shortcut.intent.getComponent().getPackageName() : shortcut.intent.getPackage();

                        if (!TextUtils.isEmpty(packageName)) {
                            boolean isPromiseIcon = shortcut.hasFlag(ShortcutInfo.FLAG_INSTALL_SESSION_ACTIVE);
                            ComposeLauncherUtils.showAbandonedPromiseDialog(view, launcher, packageName, isPromiseIcon);
                            return;
                        }
                    }

                    ComposeLauncherUtils.launchItemIntent(view, shortcut, launcher);
                }

            } else if (tag instanceof FolderInfo) {
                if (view instanceof FolderIcon) {
                    ComposeLauncherUtils.applyFolderMask(view, false);
                }

            } else if (tag instanceof AppInfo) {
                ComposeLauncherUtils.launchItemIntent(view, (AppInfo) tag, launcher);

            } else if (tag instanceof LauncherAppWidgetInfo) {
                // Only widget host views carry the mLauncherInfo read below; taps on other views
                // are ignored.
                if (!(view instanceof LauncherWidgetHostView)) {
                    return;
                }
                LauncherWidgetHostView hostView = (LauncherWidgetHostView) view;

                PackageManager packageManager = launcher.getPackageManager();

                boolean isSafeMode = packageManager.isSafeMode();
                if (isSafeMode) {
                    // If in safe mode, don't let the widget be clicked.
                    Toast.makeText(launcher, R.string.safemode_widget_error, Toast.LENGTH_SHORT).show();
                    return;

                }

                // Flags for the branch decision come from mLauncherInfo, while provider name,
                // user, id and the flags used for binding come from the view's tag.
                LauncherAppWidgetInfo appWidgetInfo = (LauncherAppWidgetInfo) hostView.getTag();
                LauncherAppWidgetInfo launcherInfo = hostView.mLauncherInfo;

                // True when the provider is ready and either the UI is not ready or the id is not
                // valid. Every other case, including no flags set, reaches the promise dialog.
                boolean isProviderInstalled = !launcherInfo.hasFlag(LauncherAppWidgetInfo.FLAG_PROVIDER_NOT_READY)
                        && (launcherInfo.hasFlag(LauncherAppWidgetInfo.FLAG_UI_NOT_READY)
                        || launcherInfo.hasFlag(LauncherAppWidgetInfo.FLAG_ID_NOT_VALID));

                if (isProviderInstalled) {
                    AppWidgetManagerCompat manager = AppWidgetManagerCompat.getInstance(launcher);
                    LauncherAppWidgetProviderInfo providerInfo = manager.findProvider(appWidgetInfo.providerName, appWidgetInfo.user);

                    // An unknown provider leaves the tap with no effect.
                    if (providerInfo != null) {
                        WidgetProviderHolder binder = new WidgetProviderHolder(providerInfo);

                        // Set when the widget id is not valid: an allocated id is bound directly,
                        // and an unallocated one is left alone. A valid id whose UI is not ready
                        // is sent for reconfiguration instead.
                        boolean isBound = appWidgetInfo.hasFlag(LauncherAppWidgetInfo.FLAG_ID_NOT_VALID);
                        if (isBound) {
                            if (appWidgetInfo.hasFlag(LauncherAppWidgetInfo.FLAG_ID_ALLOCATED)) {
                                binder.bindWidgetDirect(launcher, appWidgetInfo.appWidgetId, appWidgetInfo,
                                        Launcher.REQUEST_BIND_PENDING_APPWIDGET);
                            }
                        } else {
                            binder.requestBind(launcher, appWidgetInfo.appWidgetId, appWidgetInfo,
                                    Launcher.REQUEST_RECONFIGURE_APPWIDGET);
                        }
                    }

                } else {
                    String packageName = appWidgetInfo.providerName.getPackageName();

                    // A non-negative installProgress is passed to the dialog as the promise flag.
                    boolean isPromiseWidget = appWidgetInfo.installProgress >= 0;
                    ComposeLauncherUtils.showAbandonedPromiseDialog(hostView, launcher, packageName, isPromiseWidget);
                }

            } else if (tag instanceof SesameShortcut) {
                // Only the first action of the Sesame shortcut is launched.
                SesameBridge.launchShortcut(launcher, ((SesameShortcut) tag).actions[0]);
            }
        }
    }
}
