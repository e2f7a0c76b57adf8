package com.android.launcher3;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.android.launcher3.views.OptionsPopupView;

/**
 * Left out (not compiled): the kinds of ActionLongClickListener (R8 had merged them there) that nothing
 * creates, moved here verbatim so that its kinds 0 (a home-screen item's long press), 1 (a drawer icon's
 * long press) and 2 (a page's pick-up in the page editor, WorkspaceTouchController's edit-state long
 * press) can compile. Kinds 3 and 8 to 11 are
 * options popups, 4 to 7 and 12 to the default system actions. No first-commit file creates any
 * ActionLongClickListener (the creators of kinds 0-2 are not first-commit code), so nothing
 * creates these kinds. Some of their pieces stand (SystemActions.openGoogleSearch/lockScreen and
 * DeviceAdminHelper.requestDeviceAdmin are GestureUtilsKt's openGoogleSearch, lockScreen and
 * requestDeviceAdmin; OptionsPopupView.showOptions; kinds 12 and 13 need none), others stand nowhere
 * (OptionsPopupView.ID/onLongClickPopup/showDBOptions, Workspace.resetDrag/isInTransition/
 * secondaryMode/dragHelper, the overlay's OverlayController/OverlayProxy, ViewActionRunnable,
 * LayoutMode.pageEditState, Launcher.from).
 */
final class ActionLongClickListenerLeftOut {
    public final int actionId;

    ActionLongClickListenerLeftOut(int i) {
        this.actionId = i;
    }

    public final boolean onLongClick(View view) {
        boolean z = false;
        switch (actionId) {
            case 3:
                return OptionsPopupView.onLongClickPopup(view);
            case 4:
                int i3 = OptionsPopupView.ID;
                SystemActions.openGoogleSearch();
                return true;
            case 5:
                int i4 = OptionsPopupView.ID;
                Launcher launcher = LauncherHolder.getInstance().launcher;
                if (launcher != null) {
                    Workspace workspace4 = launcher.workspace;
                    if (workspace4 != null) {
                        workspace4.resetDrag();
                    }
                }
                return true;
            case 6:
                int i5 = OptionsPopupView.ID;
                Launcher launcher2 = LauncherHolder.getInstance().launcher;
                if (launcher2 != null) {
                    Workspace workspace5 = launcher2.workspace;
                    if (workspace5 != null && !workspace5.isInTransition()) {
                        OverlayController overlayController = workspace5.dragLayer.overlayController;
                        if (overlayController != null) {
                            OverlayClient overlayClient = (OverlayClient) overlayController.clientRef.client;
                            if (overlayClient != null) {
                                OverlayInterface overlay = overlayClient.overlay;
                                if (overlay != null) {
                                    try {
                                        OverlayProxy proxy = (OverlayProxy) overlay;
                                        // One-way binder call to the launcher overlay service.
                                        Parcel parcel = Parcel.obtain();
                                        // The parcel is recycled in finally, so it goes back to
                                        // the pool even when transact throws.
                                        try {
                                            parcel.writeInterfaceToken("com.google.android.libraries.launcherclient.ILauncherOverlay");
                                            parcel.writeInt(1);
                                            // Flag 1 makes the call one-way, so no reply parcel is
                                            // passed and the call does not wait for the service.
                                            proxy.remote.transact(9, parcel, null, 1);
                                        } finally {
                                            parcel.recycle();
                                        }
                                    } catch (RemoteException e) {
                                    }
                                }
                            }
                        }
                    }
                }
                return true;
            case 7:
                int i6 = OptionsPopupView.ID;
                // The action runs 200 ms later on a Handler bound to the current thread's looper.
                new Handler().postDelayed(new ViewActionRunnable(view, 2), 200L);
                return true;
            case 8:
                int i7 = OptionsPopupView.ID;
                return OptionsPopupView.showDBOptions(Launcher.from(view.getContext()));
            case 9:
                int i = OptionsPopupView.ID;
                Workspace workspace2 = Launcher.from(view.getContext()).workspace;
                // skipOverlay is set before the state change, so the case 2 path on these pages
                // will not fade in the overlay.
                workspace2.skipOverlay = true;
                workspace2.setDragging(true);
                workspace2.dragLayer.controller.setState(LayoutMode.pageEditState);
                workspace2.dragHelper.dragController.startDrag(true, workspace2.secondaryMode);
                return true;
            case 10:
                int i2 = OptionsPopupView.ID;
                Workspace workspace3 = Launcher.from(view.getContext()).workspace;
                // secondaryMode stays set after this call and is passed into startDrag.
                workspace3.secondaryMode = true;
                workspace3.setDragging(true);
                workspace3.dragLayer.controller.setState(LayoutMode.pageEditState);
                workspace3.dragHelper.dragController.startDrag(true, workspace3.secondaryMode);
                return true;
            case 11:
                OptionsPopupView.showOptions(view);
                return true;
            case 12:
                int i8 = OptionsPopupView.ID;
                Context context = LauncherHolder.getInstance().launcher;
                if (context != null) {
                    // StatusBarManager is a hidden API, so it is reached through reflection.
                    try {
                        // Any failure, including a missing method or a denied permission, is
                        // swallowed, and the press still counts as handled.
                        Class.forName("android.app.StatusBarManager").getMethod("expandNotificationsPanel", null)
                                .invoke(context.getSystemService("statusbar"), null);
                    } catch (Exception e) {
                    }
                }
                return true;
            case 13:
                int i9 = OptionsPopupView.ID;
                Context context2 = LauncherHolder.getInstance().launcher;
                if (context2 != null) {
                    try {
                        Class.forName("android.app.StatusBarManager").getMethod("expandSettingsPanel", null)
                                .invoke(context2.getSystemService("statusbar"), null);
                    } catch (Exception e) {
                    }
                }
                return true;
            case 14:
                int i10 = OptionsPopupView.ID;
                SystemActions.lockScreen(view.getContext());
                return true;
            default:
                int i11 = OptionsPopupView.ID;
                DeviceAdminHelper.requestDeviceAdmin(view.getContext());
                return true;
        }
    }
}
