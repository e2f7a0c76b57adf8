/*
 * Runs one of several small UI and settings actions, chosen by an int kind and applied to two
 * untyped references held by the task. Each call to invoke() switches on kind, casts target and
 * argument to the types that case expects, and performs the action: launching an app, invoking
 * callbacks, resetting a folder icon, building an icon image request, starting coroutines, opening
 * home-app settings, checking installed packages, unregistering a receiver or requesting a
 * permission. Callers must pair each kind with matching target and argument types, or the casts
 * throw ClassCastException.
 */
package com.android.launcher3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import projekt.launcher.providers.DrawerFolderInfo;
import projekt.launcher.views.AppInfoBottomSheet;
import projekt.launcher.views.EditBottomSheet;
import kotlin.Unit;
import kotlin.Pair;
import com.google.accompanist.permissions.PermissionState;

public final class DispatchTask implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged callbacks invoke() performs
    public final int kind;
    /**
     * Holds whatever object the selected kind acts on; its real type is fixed only by the cast in
     * that kind's case.
     */
    public final Object target;
    /**
     * Second input for the selected kind, often a callback invoked after acting on target.
     */
    public final Object argument;

    /**
     * Parameter order is target, kind, argument, unlike the field order.
     */
    public DispatchTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Always builds a kind 12 task; the scope becomes target and the preference item becomes
     * argument, the reverse of the parameter order.
     */
    public DispatchTask(BasePreferenceItem basePreferenceItem, kotlinx.coroutines.CoroutineScope scope) {
        this.kind = 12;
        this.argument = basePreferenceItem;
        this.target = scope;
    }

    @Override
    public final Object invoke() {
        // Returned by every case except 6, which returns an ImageRequest, and 16, which returns a
        // Pair.
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object argument = this.argument;
        switch (this.kind) {
            // Launches the item's component through the sheet's activity, passing a
            // DispatchRunnable3 of kind 2 built from the same sheet and item.
            case 1:
                ((AppInfoBottomSheet) target).activity.launchComponentAfterCheck(((ItemInfoWithIcon) argument).getComponentName(), new DispatchRunnable3((AppInfoBottomSheet) target, 2, (ItemInfo) argument));
                return unit;
            // Runs target first, then passes false to the argument callback.
            case 2:
                ((kotlin.jvm.functions.Function0) target).invoke();
                ((kotlin.jvm.functions.Function1) argument).invoke(Boolean.FALSE);
                return unit;
            case 3:
                ((kotlin.jvm.functions.Function1) target).invoke((DrawerFolderInfo) argument);
                return unit;
            // Runs both callbacks in order, target before argument.
            case 4:
                ((kotlin.jvm.functions.Function0) target).invoke();
                ((kotlin.jvm.functions.Function0) argument).invoke();
                return unit;
            // Clears the folder's icon before asking the icon cache to update it, so the update
            // receives null; both pending flags are set before close(true) so they are already in
            // place when the sheet closes.
            case 5:
                FolderInfo folderInfo = (FolderInfo) target;
                folderInfo.folderIcon = null;
                AppComponentProvider.getInstance().launcher.iconCache.updateIcon(folderInfo, folderInfo.folderIcon);
                EditBottomSheet editBottomSheet = (EditBottomSheet) argument;
                editBottomSheet.pendingUpdate = true;
                editBottomSheet.pendingRefresh = true;
                editBottomSheet.close(true);
                return unit;
            // Treats argument as a package name and builds a Coil image request whose data is that
            // app's icon drawable.
            case 6:
                Context context = (Context) target;
                coil.request.ImageRequest.Builder backupPreferenceBuilder = new coil.request.ImageRequest.Builder(context);
                try {
                    backupPreferenceBuilder.data(context.getPackageManager().getApplicationIcon((String) argument));
                } catch (PackageManager.NameNotFoundException e) {
                    // A package that is not installed makes getApplicationIcon throw
                    // NameNotFoundException, which is rethrown unchecked instead of being caught.
                    throw sneakyThrow(e);
                }
                return backupPreferenceBuilder.build();
            case 7:
                ((kotlin.jvm.functions.Function1) target).invoke((String) argument);
                return unit;
            // The callback receives true only for a non-null list; a null list leaves it uncalled,
            // and an empty list still counts.
            case 8:
                List list = (List) target;
                if (list != null) {
                    ((kotlin.jvm.functions.Function1) argument).invoke(Boolean.TRUE);
                }
                return unit;
            // Adds the view first, then animates its alpha to 1 over 250 ms.
            case 9:
                ((LinearLayout) target).addView((BubbleTextView) argument);
                ((BubbleTextView) argument).animate().alpha(1.0f).setDuration(250L).start();
                return unit;
            // Starts StatsExporter on the view model's scope with the Default dispatcher, so it
            // runs off the main thread and is cancelled when the view model is cleared; invoke
            // returns without waiting.
            case 10:
                SessionStatsExporter sessionStatsExporter = (SessionStatsExporter) target;
                Context statsContext = (Context) argument;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(sessionStatsExporter), kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, new StatsExporter(statsContext, sessionStatsExporter, null));
                return unit;
            case 12:
                BasePreferenceItem basePreferenceItem = (BasePreferenceItem) argument;
                // The reset job (ProductDetailsTask) starts only when the change callback accepts null (no colour).
                if (((Boolean) ((ColorPickerPreference) basePreferenceItem).onValueChanged.invoke(null)).booleanValue()) {
                    // EmptyCoroutineContext adds nothing, so the job runs with the given scope's
                    // own dispatcher and parent job.
                    kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) target, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProductDetailsTask(basePreferenceItem, null));
                }
                return unit;
            case 13:
                // argument must be a NavigationPreference; its destinationRoute is handed to
                // navigate along with target.
                ContextCaptureKey.navigate((ContextCaptureKey) target, ((NavigationPreference) ((BasePreferenceItem) argument)).destinationRoute);
                return unit;
            case 14:
                // loader is the menu entry's click (a Function0): the first commit names its call cancel().
                ((ImageState2) target).loader.invoke();
                ((kotlin.jvm.functions.Function1) argument).invoke(Boolean.FALSE);
                return unit;
            case 15:
                // Chooses between requesting the home role through the result launcher and opening
                // the settings screens.
                boolean roleManagerEnabled = LauncherUtils.isAtLeastAndroid10;
                Context settingsContext = (Context) target;
                if (roleManagerEnabled) {
                    Object systemService = androidx.core.content.ContextCompat.getSystemService(settingsContext, WindowInsetsHelper.roleManagerClass());
                    ((androidx.activity.result.ActivityResultLauncher) argument).launch(WindowInsetsHelper.createHomeRoleIntent(WindowInsetsHelper.asRoleManager(systemService)));
                } else {
                    // One Intent is reused: only when the home settings action does not resolve is
                    // it retargeted, so the default apps screen serves as a fallback.
                    Intent intent = new Intent("android.settings.HOME_SETTINGS");
                    if (intent.resolveActivity(settingsContext.getPackageManager()) != null) {
                        settingsContext.startActivity(intent);
                        return unit;
                    }
                    intent.setAction("android.settings.MANAGE_DEFAULT_APPS_SETTINGS");
                    if (intent.resolveActivity(settingsContext.getPackageManager()) != null) {
                        settingsContext.startActivity(intent);
                    }
                }
                return unit;
            // Returns whether each of the two checked packages is installed. The preference is
            // forced to false only when the first package is missing and is never set to true; for
            // example, first absent and second present gives preference false and the pair (false,
            // true).
            case 16:
                Context packageContext = (Context) target;
                boolean isDockInstalled = BuildConfigFlags.isPackageInstalled(packageContext.getPackageManager(), "projekt.hyperion.dock");
                boolean isEdgeInstalled = BuildConfigFlags.isPackageInstalled(packageContext.getPackageManager(), "ninja.sesame.app.edge");
                if (!isDockInstalled) {
                    ((Preference) argument).set(Boolean.FALSE);
                }
                return new Pair(Boolean.valueOf(isDockInstalled), Boolean.valueOf(isEdgeInstalled));
            case 17:
                ((Context) target).unregisterReceiver((PackageRemovedReceiver) argument);
                return unit;
            // Every kind not listed above, including any value above 17, falls through to the
            // permission request (kind 18, the location rationale's confirm; the first commit
            // names it refresh()).
            default:
                ((PermissionState) target).launchPermissionRequest();
                ((kotlin.jvm.functions.Function1) argument).invoke(Boolean.FALSE);
                return unit;
        }
    }

    // Rethrows a checked exception without declaring it, as the implemented method declares none
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the checked exception needs no
        // throws clause; the cast is erased, so the original exception propagates unchanged and
        // the method never returns.
        throw (T) thrown;
    }
}
