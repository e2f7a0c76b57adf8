/*
 * Relays launcher activity lifecycle and overlay show, activate and deactivate events into an
 * OverlayManager kept on the shared FeedThemeController. It pushes state flags to the overlay
 * through a binder proxy and ignores remote failures. It also keeps a SmartspaceView's clock and
 * time-tick receiver in step with visibility, turns extracted primary and secondary colors into
 * theme hints in the controller's bundle, and reacts to two preference keys. onCreate must run
 * first, because it builds the host and OverlayManager that every other method casts out of the
 * controller and dereferences. It also registers the listeners that destroy later unregisters.
 */
package com.android.launcher3;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import java.lang.ref.Reference;
import java.util.HashSet;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;
import projekt.launcher.views.smartspace.SmartspaceView;

public final class SmartspacePresenter implements SharedPreferences.OnSharedPreferenceChangeListener, ResultCallback2 {

    /**
     * Shared state holder whose fields are loosely typed, so each use casts them to the concrete
     * host, manager, bundle or listener type.
     */
    public final FeedThemeController controller;
    /**
     * Looked up in onCreate and may be null if the hotseat lacks the view, so every use is
     * guarded.
     */
    public SmartspaceView smartspaceView;
    /**
     * Restarted from step 0 on each resume and removed on pause, so at most one post of it is
     * pending.
     */
    public final ResetRunnable resetRunnable;

    public SmartspacePresenter(FeedThemeController controller2) {
        controller = controller2;
        resetRunnable = new ResetRunnable(SmartspacePresenter.this);
    }

    public final void onStop() {
        controller.invalidated = false;
        OverlayManager overlayManager = (OverlayManager) controller.overlayManager;
        if (!overlayManager.destroyed) {
            // -3 is ~2, so only the bit of value 2 is cleared; for example flags 3 become 1.
            overlayManager.flags &= -3;
            if (overlayManager.binder != null && overlayManager.proxy != null) {
                try {
                    // Peers on a protocol version below 4 get a separate call instead of the flag
                    // word.
                    if (OverlayManager.protocolVersion < 4) {
                        ((LauncherOverlayProxy) overlayManager.binder).notifyCodeSeven();
                    } else {
                        ((LauncherOverlayProxy) overlayManager.binder).setStateFlags(overlayManager.flags);
                    }
                } catch (RemoteException e) {
                }
            }
        }
        if (smartspaceView != null) {
            SmartspaceView smartspaceView2 = smartspaceView;
            // Nulling the field after unregistering keeps a second onStop from unregistering
            // again, which Android rejects with an exception.
            if (smartspaceView2.timeTickReceiver != null) {
                smartspaceView2.getContext().unregisterReceiver(smartspaceView2.timeTickReceiver);
                smartspaceView2.timeTickReceiver = null;
            }
            smartspaceView2.setClockVisibility(false);
        }
    }

    public final void onResume() {
        OverlayManager overlayManager = (OverlayManager) controller.overlayManager;
        if (!overlayManager.destroyed) {
            overlayManager.launcher = (ProjektLauncher) controller.launcher;
            overlayManager.applyAttributes(overlayManager.launcher.getWindow().getAttributes());
        }
        // Callbacks are removed before the post so repeated resumes never queue the runnable
        // twice.
        ResetRunnable runnable = resetRunnable;
        ((Handler) runnable.handler).removeCallbacks(runnable);
        runnable.step = 0;
        ((Handler) runnable.handler).post(runnable);
    }

    @Override
    public final void accept(LayoutEvent layoutEvent) {
        // The same resource alpha tints both colors; each tint is then blended over the theme's
        // all-apps scrim color to form a hint.
        int primaryAlpha = ((ProjektLauncher) controller.launcher).getResources().getInteger(R.integer.extracted_color_gradient_alpha);
        int primaryTint = ColorUtils.withAlpha(layoutEvent.primaryColor, primaryAlpha);
        ProjektLauncher launcher = (ProjektLauncher) controller.launcher;
        int blend = ColorUtils.blend(ThemeAttrs.getColor(launcher, R.attr.allAppsScrimColor), primaryTint);
        ((Bundle) controller.buffer).putInt("background_color_hint", blend);
        int secondaryTint = ColorUtils.withAlpha(layoutEvent.secondaryColor, primaryAlpha);
        ((Bundle) controller.buffer).putInt("background_secondary_color_hint", ColorUtils.blend(ThemeAttrs.getColor(launcher, R.attr.allAppsScrimColor), secondaryTint));
        // Once both hints are in the bundle, the theme is re-applied with them.
        FeedThemeController.updateTheme(controller, true);
    }

    public final void activate() {
        // A missing package throws NameNotFoundException and leaves this false, so the host is put
        // into state 0 just as when the app is disabled.
        boolean googleAppEnabled = false;
        try {
            googleAppEnabled = ((ProjektLauncher) controller.launcher).getPackageManager().getApplicationInfo("com.google.android.googlequicksearchbox", 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (!googleAppEnabled) {
            ((LauncherHost2) controller.outputMatrix).updateState(0);
        }
        controller.isValid = true;
        OverlayManager overlayManager = (OverlayManager) controller.overlayManager;
        overlayManager.prepare();
        if (!overlayManager.destroyed) {
            // Activation marks the holder detached and sets bit 1; deactivate reverses both.
            overlayManager.overlayHolder.attached = false;
            overlayManager.flags |= 1;
            if (overlayManager.binder != null && overlayManager.proxy != null) {
                try {
                    ((LauncherOverlayProxy) overlayManager.binder).setStateFlags(overlayManager.flags);
                } catch (RemoteException e2) {
                }
            }
        }
    }

    public final void deactivate() {
        controller.isValid = false;
        OverlayManager overlayManager = (OverlayManager) controller.overlayManager;
        if (!overlayManager.destroyed) {
            overlayManager.overlayHolder.attached = true;
            if (overlayManager.overlayHolder.overlay == null) {
                overlayManager.overlayHolder.reset();
            }
            overlayManager.holder.reset();
            // -2 is ~1, so only bit 1 is cleared, undoing activate.
            overlayManager.flags &= -2;
            if (overlayManager.binder != null && overlayManager.proxy != null) {
                try {
                    ((LauncherOverlayProxy) overlayManager.binder).setStateFlags(overlayManager.flags);
                } catch (RemoteException e) {
                }
            }
        }
        // invalidated is set by onShow and cleared by onStop, so dirty survives deactivation only
        // while the overlay is shown.
        if (!controller.invalidated) {
            controller.dirty = false;
        }
        LauncherHost2 outputMatrix = (LauncherHost2) controller.outputMatrix;
        // When the host reports the Google app as enabled, the whole launcher activity is
        // recreated.
        if (outputMatrix.googleEnabled) {
            outputMatrix.launcher.recreate();
        }
    }

    public final void destroy() {
        FeedThemeController controller2 = controller;
        OverlayManager overlayManager = (OverlayManager) controller2.overlayManager;
        // The receiver is unregistered only on the first destroy, because destroyed is set right
        // after and guards later calls.
        if (!overlayManager.destroyed) {
            overlayManager.launcher = (ProjektLauncher) controller2.launcher;
            overlayManager.launcher.unregisterReceiver(overlayManager.receiver);
        }
        overlayManager.destroyed = true;
        overlayManager.holder.reset();
        OverlayConnection connection = overlayManager.connection;
        if (connection != null) {
            connection.listener = null;
            connection.callbacks = null;
            connection.owner = null;
            overlayManager.connection = null;
        }
        OverlayHolder overlayHolder = overlayManager.overlayHolder;
        Reference reference = overlayHolder.managerRef;
        OverlayManager current;
        if (reference != null) {
            current = (OverlayManager) reference.get();
        } else {
            current = null;
        }
        // The holder is released only if it still points at this manager. During a configuration
        // change its overlay is kept for the recreated activity, and the static instance is
        // cleared only when the holder is really reset.
        if (current != null && current.equals(overlayManager)) {
            overlayHolder.managerRef = null;
            if (!overlayManager.launcher.isChangingConfigurations()) {
                overlayHolder.reset();
                if (OverlayHolder.instance == overlayHolder) {
                    OverlayHolder.instance = null;
                }
            }
        }
        HashSet hashSet = App.pendingPackages;
        // These unregister calls mirror the registrations in onCreate and run unconditionally.
        LauncherHelper.getPrefsHolder().preferences.unregisterOnSharedPreferenceChangeListener(this);
        LayoutEvent.getInstance((ProjektLauncher) controller2.launcher).removeListener(this);
        // getSmartspacePreferences returns the same cached object registered in onCreate, which
        // unregistering needs.
        PreferenceChangeListener listener = getSmartspacePreferences();
        listener.prefs.sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Drops the pending reset step and detaches window attributes and the launcher reference,
     * which onResume restores.
     */
    public final void onPause() {
        ResetRunnable runnable = resetRunnable;
        ((Handler) runnable.handler).removeCallbacks(runnable);
        OverlayManager overlayManager = (OverlayManager) controller.overlayManager;
        if (!overlayManager.destroyed) {
            int i = 7 >> 0;
            overlayManager.applyAttributes(null);
            overlayManager.launcher = null;
        }
    }

    public final void sendOverlayState() {
        OverlayManager overlayManager = (OverlayManager) controller.overlayManager;
        // dirty is read before the transaction and sent as 1 or 0 after the interface token.
        boolean dirty = controller.dirty;
        if (overlayManager.binder != null) {
            try {
                LauncherOverlayProxy binder = (LauncherOverlayProxy) overlayManager.binder;
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.google.android.libraries.launcherclient.ILauncherOverlay");
                    parcel.writeInt(dirty ? 1 : 0);
                    // one-way transaction 6 on the overlay binder
                    binder.remote.transact(6, parcel, null, 1);
                } finally {
                    // The parcel is recycled in finally so a throwing transact does not leak it.
                    parcel.recycle();
                }
            } catch (RemoteException e) {
            }
        }
    }

    public final void onShow() {
        FeedThemeController feedThemeController = controller;
        feedThemeController.invalidated = true;
        // dirty is raised only while the overlay is active, that is between activate and
        // deactivate.
        if (feedThemeController.isValid) {
            FeedThemeController feedThemeController2 = controller;
            feedThemeController2.dirty = true;
        }
        ((OverlayManager) controller.overlayManager).notifyShown();
        // Refreshes smartspace content and shows the clock, the counterpart of hiding it in
        // onStop.
        if (smartspaceView != null) {
            SmartspaceView smartspaceView2 = smartspaceView;
            smartspaceView2.updateSmartspace();
            smartspaceView2.setClockVisibility(true);
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        if ("pref_enable_minus_one".equals(str)) {
            OverlayManager overlayManager = (OverlayManager) controller.overlayManager;
            HashSet hashSet = App.pendingPackages;
            // The desired state is 14, or 15 with the minus-one preference on, the same formula
            // onCreate uses.
            int i = 14;
            if (LauncherHelper.getPrefsHolder().isMinusOneEnabled()) {
                i = 14 | 1;
            }
            // Reconnection happens only when the value actually changes and a proxy exists;
            // otherwise the new flags just wait in stateFlags.
            if (i != overlayManager.stateFlags) {
                overlayManager.stateFlags = i;
                if (overlayManager.proxy != null) {
                    overlayManager.reconnect();
                }
            }
        } else if ("pref_minus_one_theme".equals(str)) {
            FeedThemeController.updateTheme(controller, true);
        }
    }

    public final boolean clickGoogleIcon() {
        View view = ((ProjektLauncher) controller.launcher).hotseat.findViewById(R.id.g_icon);
        // Walks up from the icon to its first clickable ancestor; a missing icon or no clickable
        // ancestor yields false without clicking.
        while (view != null && !view.isClickable()) {
            if (view.getParent() instanceof View) {
                view = (View) view.getParent();
            } else {
                view = null;
            }
        }
        return view != null && view.performClick();
    }

    public final void onCreate(Bundle bundle) {
        FeedThemeController controller2 = controller;
        // The host and manager are built first and linked to each other, because everything below
        // and every other method reads them from the controller.
        LauncherHost2 host = new LauncherHost2((ProjektLauncher) controller2.launcher);
        controller2.outputMatrix = host;
        HashSet hashSet = App.pendingPackages;
        int flags = (LauncherHelper.getPrefsHolder().isMinusOneEnabled() ? 1 : 0) | 14;
        OverlayManager overlayManager = new OverlayManager((ProjektLauncher) controller2.launcher, host, new ClientOptions(flags));
        controller2.overlayManager = overlayManager;
        ((LauncherHost2) controller2.outputMatrix).overlayManager = overlayManager;
        LauncherHelper.getPrefsHolder().preferences.registerOnSharedPreferenceChangeListener(this);
        ProjektLauncher launcher = (ProjektLauncher) controller.launcher;
        smartspaceView = (SmartspaceView) launcher.hotseat.findViewById(R.id.search_container_workspace);
        ((Bundle) controller.buffer).putInt("system_ui_visibility", launcher.getWindow().getDecorView().getSystemUiVisibility());
        FeedThemeController.updateTheme(controller, false);
        LayoutEvent layoutEvent = LayoutEvent.getInstance(launcher);
        layoutEvent.addListener(this);
        // Calling accept right away fills the color hints without waiting for the first layout
        // event.
        accept(layoutEvent);
        PreferenceChangeListener listener = getSmartspacePreferences();
        listener.prefs.sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Creates the listener lazily in controller.colorMatrix and always returns that one cached
     * instance.
     */
    public final PreferenceChangeListener getSmartspacePreferences() {
        if ((PreferenceChangeListener) controller.colorMatrix == null) {
            controller.colorMatrix = new PreferenceChangeListener((ProjektLauncher) controller.launcher, 0);
        }
        return (PreferenceChangeListener) controller.colorMatrix;
    }
}
