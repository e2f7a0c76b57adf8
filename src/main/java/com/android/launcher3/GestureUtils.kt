/*
 * Carries out a gesture action named by a string, and holds the helpers those actions need to
 * launch intents, lock the screen and check device-admin and accessibility access.
 * performGestureAction picks a branch by prefix ("custom_app;", "custom_shortcut;") or by exact
 * name. Most branches work on the launcher taken from AppComponentProvider, and the function ends
 * with optional haptic feedback. App and shortcut launches go through startIntentSafely, and the
 * lock action goes through lockScreen, which uses requestDeviceAdmin or ensureAccessibilityService
 * depending on the stored lock mode. Both permission helpers return false after opening a settings
 * screen or dialog, so on that attempt the requested action does not happen and the gesture must
 * be repeated.
 */
package com.android.launcher3

import android.accessibilityservice.AccessibilityService
import android.app.admin.DevicePolicyManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.os.Parcel
import com.android.launcher3.LauncherOverlayProxy as OverlayProxy
import com.android.launcher3.SleepRootConnection as ScreenLockHelper
import android.os.RemoteException
import android.provider.Settings
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.getSystemService
import androidx.core.view.isVisible
import com.android.launcher3.views.OptionsPopupView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import projekt.launcher.App
import projekt.launcher.ProjektLauncher
import projekt.launcher.R
import projekt.launcher.activities.SettingsActivity
import projekt.launcher.gestures.DeviceAdminHandler
import projekt.launcher.utils.services.ProjektAccessibilityService

/**
 * Returns false only when a custom app or shortcut action can't be turned into an intent or its
 * launch throws; every other action, unrecognised names included, returns true. fromSettings
 * suppresses the all-apps transition, touchPos is needed by show_overview, and silent skips the
 * haptic pulse.
 */
fun performGestureAction(
    context: Context,
    action: String,
    fromSettings: Boolean = false,
    touchPos: PointF? = null,
    silent: Boolean = false,
): Boolean {
    when {
        action.startsWith("custom_app;") -> {
            // The prefix is removed with replace, which strips every occurrence; e.g.
            // "custom_app;com.example" yields "com.example", while a bare "custom_app;" leaves an
            // empty string and returns false.
            val packageName =
                action
                    .replace("custom_app;", "")
                    .takeIf { it.isNotEmpty() }
                    ?: return false
            // A package with no launchable activity gives null here, which ends the gesture with
            // false before anything starts.
            val intent =
                context.packageManager.getLaunchIntentForPackage(packageName)
                    ?: return false
            // Any exception from resolving or launching is logged and reported as false, so it
            // doesn't reach the gesture caller.
            try {
                startIntentSafely(context, intent)
            } catch (e: Exception) {
                Log.e("GestureUtils", "failed launching app", e)
                return false
            }
        }
        action.startsWith("custom_shortcut;") -> {
            // The text after the prefix is read as an intent URI and parsed back into an Intent
            // with no parse flags.
            val intentUri =
                action
                    .replace("custom_shortcut;", "")
                    .takeIf { it.isNotEmpty() }
                    ?: return false
            val intent =
                Intent.parseUri(intentUri, 0)
                    ?: return false
            try {
                startIntentSafely(context, intent)
            } catch (e: Exception) {
                Log.e("GestureUtils", "failed launching shortcut", e)
                return false
            }
        }
        else -> {
            when (action) {
                "all_apps" -> {
                    // When called from settings the drawer transition is skipped, but the gesture
                    // still counts as done and still triggers haptics.
                    if (!fromSettings) {
                        AppComponentProvider.getComponents().launcher?.stateManager?.goToState(
                            DragSource.typeB
                        )
                    }
                }
                "app_search" -> {
                    // Nothing happens when the drawer search bar is turned off in preferences; the
                    // completion callback of the state change focuses search.
                    if (LauncherHelper.getPrefsHolder().isDrawerSearchBarShown) {
                        val launcher = AppComponentProvider.getComponents().launcher
                        if (launcher != null) {
                            // getSearchEntryState() is the launcher's isStarted(): the state
                            // change animates only while the launcher is started (Launcher3's
                            // goToState default).
                            launcher.stateManager.goToState(
                                DragSource.typeB,
                                launcher.isStarted(),
                                { Search.focusDelayed(launcher) }
                            )
                        }
                    }
                }
                "show_overview" -> {
                    // The options popup is placed at the touch point, so without a position this
                    // action does nothing. Open floating views are closed first so the popup is
                    // not stacked over them.
                    if (touchPos != null) {
                        AppComponentProvider.getComponents().launcher?.let {
                            AbstractFloatingView.closeAllOpenViews(it, true)
                            OptionsPopupView.showDefaultOptions(it, touchPos.x, touchPos.y)
                        }
                    }
                }
                "default_page" -> {
                    AppComponentProvider.getComponents().launcher?.workspace?.resetToDefaultPage()
                }
                "qs_pulldown" -> {
                    val appContext = AppComponentProvider.getComponents().launcher
                    if (appContext != null) {
                        try {
                            // The panel-expanding methods are reached by reflection on the
                            // "statusbar" system service; any failure is dropped and the gesture
                            // still returns true.
                            val statusBarManager = Class.forName("android.app.StatusBarManager")
                            val expand = statusBarManager.getMethod("expandNotificationsPanel")
                            expand.invoke(appContext.getSystemService("statusbar"))
                        } catch (e: Exception) {}
                    }
                }
                "qs_expand" -> {
                    val appContext = AppComponentProvider.getComponents().launcher
                    if (appContext != null) {
                        try {
                            val statusBarManager = Class.forName("android.app.StatusBarManager")
                            // Same reflective path as qs_pulldown, but calling expandSettingsPanel
                            // to open the quick-settings panel.
                            val expand = statusBarManager.getMethod("expandSettingsPanel")
                            expand.invoke(appContext.getSystemService("statusbar"))
                        } catch (e: Exception) {}
                    }
                }
                "show_iconpack" -> {
                    // Here the workspace is reached through Launcher.getLauncher on a new View
                    // built from context, unlike the other branches, which use
                    // AppComponentProvider.
                    val w = Launcher.getLauncher(View(context)).workspace
                    with(w) {
                        // Sets the icon-pack flag, moves to zeroState and shows the drag controls,
                        // passing the current edit-mode flag along.
                        isIconPackVisible = true
                        setFlag(true)
                        stateHolder.stateManager.goToState(DragSource.zeroState)
                        controller.visibility.setDragVisible(true, isEditMode)
                    }
                }
                "edit_page" -> {
                    val w = Launcher.getLauncher(View(context)).workspace
                    with(w) {
                        // Same sequence as show_iconpack but with edit mode switched on, so
                        // setDragVisible receives true for it.
                        isEditMode = true
                        setFlag(true)
                        stateHolder.stateManager.goToState(DragSource.zeroState)
                        controller.visibility.setDragVisible(true, isEditMode)
                    }
                }
                "lock_screen" -> {
                    lockScreen(context)
                }
                "launcher_settings" -> {
                    context.startActivity(Intent(context, SettingsActivity::class.java))
                }
                "hide_content" -> {
                    val launcher = AppComponentProvider.getComponents().launcher
                    if (launcher != null) {
                        val w: Workspace = launcher.workspace
                        val childCount = w.childCount
                        // Each page's shortcuts container toggles on its own. A hidden or fully
                        // transparent one is shown, and a visible, fully opaque one is hidden. One
                        // caught mid-fade (alpha strictly between 0 and 1) matches neither branch
                        // and is left as it is.
                        for (s in 0 until childCount) {
                            val cl = w.getChildAt(s) as CellLayout
                            val isCurrent = w.currentPage == s
                            val v = cl.shortcutsContainer
                            if (!v.isVisible || v.alpha == 0f) {
                                // contentHidden is cleared as soon as any page is revealed; the
                                // current page fades in from 0 and other pages jump straight to 1.
                                w.contentHidden = false

                                v.isVisible = true
                                if (isCurrent) {
                                    v.alpha = 0f
                                    v.animate().alpha(1f).start()
                                } else {
                                    v.alpha = 1f
                                }
                            } else if (v.isVisible && v.alpha == 1f) {
                                if (isCurrent) {
                                    // The current page fades out and only drops visibility and
                                    // sets contentHidden once the animation ends, so the fade
                                    // stays on screen. Other pages change at once.
                                    v.animate().alpha(0f).withEndAction {
                                        v.isVisible = false
                                        w.contentHidden = true
                                    }.start()
                                } else {
                                    v.alpha = 0f
                                    v.isVisible = false
                                    w.contentHidden = true
                                }
                            }
                        }
                    }
                }
                "google_page" -> {
                    val workspace = AppComponentProvider.getComponents().launcher?.workspace
                    // Skipped while the overlay is already shown. Otherwise the overlay binder is
                    // cast to the proxy and sent a raw transaction carrying the interface token
                    // and a single int.
                    if (workspace != null && !workspace.isOverlayShown()) {
                        // The launcher's overlay is its feed controller (ProjektLauncher.stateCallback),
                        // whose overlayManager is the overlay client.
                        val launcherOverlay = (workspace.stateHolder as ProjektLauncher?)?.stateCallback
                        if (launcherOverlay != null) {
                            val client = launcherOverlay.overlayManager as OverlayManager?
                            val overlay = client?.binder
                            if (overlay != null) {
                                try {
                                    val proxy = overlay as OverlayProxy
                                    // The parcel is recycled in finally, so it is released even
                                    // when transact throws.
                                    val parcel = Parcel.obtain()
                                    try {
                                        parcel.writeInterfaceToken("com.google.android.libraries.launcherclient.ILauncherOverlay")
                                        parcel.writeInt(1)
                                        // one-way call to the overlay service, no reply parcel
                                        proxy.remote.transact(9, parcel, null, 1)
                                    } finally {
                                        parcel.recycle()
                                    }
                                } catch (e: RemoteException) {}
                            }
                        }
                    }
                }
                "google_search" -> openGoogleSearch()
                "sesame_search" -> openSesameSearch()
                "assistant" -> StringResources.startAssistant(context)
                "show_recent_apps" -> {
                    // If the service isn't running, ensureAccessibilityService shows its dialog
                    // and nothing else happens. The toast appears only if the instance is gone by
                    // the time of the call.
                    if (context.ensureAccessibilityService()) {
                        ProjektAccessibilityService.instance
                            ?.performGlobalAction(AccessibilityService.GLOBAL_ACTION_RECENTS)
                            ?: with(context) {
                                Toast.makeText(
                                    this,
                                    R.string.accessibility_service_action_failed_stopped,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                    }
                }
                else -> {}
            }
        }
    }
    // Haptics run after any action that did not return false early, including unknown actions. The
    // `launcher` access is null-checked here, as in the branches above.
    if (!silent && LauncherHelper.getPrefsHolder().isHapticGestureEnabled) {
        // The pulse is played on the workspace view with FLAG_IGNORE_VIEW_SETTING, so the view's
        // own haptic setting can't block it; only the global preference gates it.
        AppComponentProvider.getComponents()
            .launcher?.workspace?.performHapticFeedback(
                HapticFeedbackConstants.VIRTUAL_KEY,
                HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING,
            )
    }
    return true
}

/**
 * Adds FLAG_ACTIVITY_CLEAR_TASK, works out a concrete component for the intent, and passes the
 * actual start to the launcher's launchComponentAfterCheck as a callback.
 */
fun startIntentSafely(
    context: Context,
    intent: Intent,
) {
    // The flag is added to the caller's Intent object itself, so a reused intent keeps it.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    // An explicit component is used as is. An implicit intent is resolved with flags 0 to its
    // best-matching activity, whose package and class name form the component.
    val componentName =
        intent.component
            ?: context.packageManager.resolveActivity(intent, 0)!!.let {
                ComponentName(it.componentInfo.packageName, it.componentInfo.name)
            }
    // The lambda is the real launch; launchComponentAfterCheck decides whether and when it runs.
    Launcher.getLauncher(context).launchComponentAfterCheck(componentName) {
        context.startActivity(intent)
    }
}

/**
 * Locks the device by the method chosen in preferences.
 */
fun lockScreen(context: Context) {
    when (LauncherHelper.getPrefsHolder().screenLockMode) {
        ScreenLockMode.DEVICE_ADMIN -> {
            // The first request only opens the admin prompt and returns false, so the screen locks
            // on a later gesture once admin rights are granted.
            if (context.requestDeviceAdmin()) {
                context.getSystemService<DevicePolicyManager>()?.lockNow()
            }
        }
        ScreenLockMode.ACCESSIBILITY -> {
            // Both the preference and a running service are required.
            // GestureSettings.accessibilityEnabled is Features.accessibilityLockAvailable (the lock
            // mode settings offer it on API 28+, where GLOBAL_ACTION_LOCK_SCREEN exists).
            if (Features.accessibilityLockAvailable && context.ensureAccessibilityService()) {
                ProjektAccessibilityService.instance
                    ?.performGlobalAction(AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN)
                    ?: with(context) {
                        Toast.makeText(
                            this,
                            R.string.accessibility_service_action_failed_stopped,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
            }
        }
        ScreenLockMode.ROOT -> {
            val launcher = AppComponentProvider.getComponents().launcher
            // Binds the root helper to the launcher, then asks the current sleep connection, if
            // there is one, to refresh; if it is null, nothing more happens.
            ScreenLockHelper.bind(launcher)
            ScreenLockHelper.sleepRoot?.refresh()
        }
    }
}

/**
 * Starts a search activity by action within a fixed package. Nothing starts when there is no
 * launcher, and a missing app is silent because ActivityNotFoundException is caught.
 */
fun openSesameSearch() {
    try {
        val intent =
            Intent("ninja.sesame.app.action.OPEN_SEARCH")
                .setPackage("ninja.sesame.app.edge")
        AppComponentProvider.getComponents().launcher?.startActivity(intent)
    } catch (_: ActivityNotFoundException) {
        // Sesame is not installed
    }
}

/**
 * Sends a web-search action to a fixed activity class, started from the launcher activity. With no
 * launcher nothing happens, and a missing target is caught.
 */
fun openGoogleSearch() {
    try {
        val intent =
            Intent("android.intent.action.WEB_SEARCH").setClassName(
                "com.google.android.googlequicksearchbox",
                "com.google.android.googlequicksearchbox.SearchActivity",
            )
        AppComponentProvider.getComponents().launcher?.startActivity(intent)
    } catch (_: ActivityNotFoundException) {
        // Google is not installed
    }
}

/**
 * Returns true only when the DeviceAdminHandler component is already an active admin; otherwise it
 * starts the system add-admin screen and returns false without waiting for the answer.
 */
fun Context.requestDeviceAdmin(): Boolean {
    val dpm = getSystemService<DevicePolicyManager>()!!
    val component = ComponentName(this, DeviceAdminHandler::class.java)
    if (!dpm.isAdminActive(component)) {
        Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN).apply {
            putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, component)
            // The description string is used as a format and filled with the app's name.
            val explanation =
                getString(R.string.device_admin_request_desc)
                    .format(getString(R.string.app_name))
            putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, explanation)
        }.let(::startActivity)

        return false
    }

    return true
}

/**
 * Returns true at once when the service instance exists. Otherwise it shows a dialog and returns
 * false immediately, before the user has done anything.
 */
fun Context.ensureAccessibilityService(): Boolean {
    if (ProjektAccessibilityService.instance != null) return true

    // The dialog theme follows ThemeStateHolder's dark-theme check and is wrapped around this
    // context.
    val theme =
        if (ThemeStateHolder.isDarkTheme(this)) R.style.Theme_MaterialComponents
        else R.style.Theme_MaterialComponents_Light
    MaterialAlertDialogBuilder(ContextThemeWrapper(this, theme)).apply {
        setTitle(R.string.accessibility_service_stopped_title)
        setMessage(R.string.accessibility_service_stopped_message)
        // Not cancelable, so the user can leave the dialog only through OK, which opens the system
        // accessibility settings.
        setCancelable(false)
        setPositiveButton(android.R.string.ok) { dialog, _ ->
            startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
            dialog.dismiss()
        }
    }.create().show()

    return false
}
