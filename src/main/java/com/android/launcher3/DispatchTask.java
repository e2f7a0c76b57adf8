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

/**
 * Each instance carries one of the merged callbacks, selected by kind, with its two captured
 * values; target and argument are cast per case, so a mismatched pair fails only when the task
 * runs.
 */
public final class DispatchTask implements NXg0HeCh0wGuTq7qrQoEbOvQmWg3 {
    // Selects which of the merged callbacks z9DnW73YSIkQ() performs
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * This shortcut always builds kind 12, with the preference item as argument and the scope as
     * target, the reverse of the first constructor's order.
     */
    public DispatchTask(BasePreferenceItem basePreferenceItem, umpHDp0XqOkiqfOpvz9ewNJmH scope) {
        this.kind = 12;
        this.argument = basePreferenceItem;
        this.target = scope;
    }

    @Override
    public final Object z9DnW73YSIkQ() {
        // The shared unit value is returned by every case except 6 and 16, which return built
        // values.
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object argument = this.argument;
        switch (this.kind) {
            case 0:
                qE5FIwJmuU3a01i3.Eb3oboRk85PpL4W5wEEkdDygaM((umpHDp0XqOkiqfOpvz9ewNJmH) target, null, null, new PageLayoutJob((PageLayout) argument, null), 3);
                return unit;
            case 1:
                ((AppInfoBottomSheet) target).launcher.openComponent(((ItemInfoWithIcon) argument).getComponentName(), new DispatchRunnable3((AppInfoBottomSheet) target, 2, (ItemInfo) argument));
                return unit;
            case 2:
                ((NXg0HeCh0wGuTq7qrQoEbOvQmWg3) target).z9DnW73YSIkQ();
                ((CRKmslLxUJwAl0Ab3nwIvYf7k) argument).YvU3O4obomH(Boolean.FALSE);
                return unit;
            case 3:
                ((CRKmslLxUJwAl0Ab3nwIvYf7k) target).YvU3O4obomH((DrawerFolderInfo) argument);
                return unit;
            case 4:
                ((NXg0HeCh0wGuTq7qrQoEbOvQmWg3) target).z9DnW73YSIkQ();
                ((NXg0HeCh0wGuTq7qrQoEbOvQmWg3) argument).z9DnW73YSIkQ();
                return unit;
            case 5:
                FolderInfo folderInfo = (FolderInfo) target;
                // The icon is cleared before the removal call, so that call always receives null
                // as its second value.
                folderInfo.folderIcon = null;
                LauncherHolder.getInstance().model.iconSupplier.removeFolderIconUrl(folderInfo, folderInfo.folderIcon);
                EditBottomSheet editBottomSheet = (EditBottomSheet) argument;
                // Both pending flags are set before applying insets so the sheet sees them when it
                // redraws.
                editBottomSheet.pendingUpdate = true;
                editBottomSheet.pendingRefresh = true;
                editBottomSheet.applyWindowInsetsController(true);
                return unit;
            case 6:
                Context context = (Context) target;
                BackupPreferenceBuilder backupPreferenceBuilder = new BackupPreferenceBuilder(context);
                try {
                    backupPreferenceBuilder.icon = context.getPackageManager().getApplicationIcon((String) argument);
                } catch (PackageManager.NameNotFoundException e) {
                    // The implemented method declares no checked exceptions, so a missing package
                    // surfaces as an undeclared NameNotFoundException rather than a fallback icon.
                    throw sneakyThrow(e);
                }
                return backupPreferenceBuilder.build();
            case 7:
                ((CRKmslLxUJwAl0Ab3nwIvYf7k) target).YvU3O4obomH((String) argument);
                return unit;
            case 8:
                List list = (List) target;
                // A null list means no result yet; only a non-null list, even an empty one,
                // reports true.
                if (list != null) {
                    ((CRKmslLxUJwAl0Ab3nwIvYf7k) argument).YvU3O4obomH(Boolean.TRUE);
                }
                return unit;
            case 9:
                ((LinearLayout) target).addView((BubbleTextView) argument);
                ((BubbleTextView) argument).animate().alpha(1.0f).setDuration(250L).start();
                return unit;
            case 10:
                SessionStatsExporter sessionStatsExporter = (SessionStatsExporter) target;
                Context statsContext = (Context) argument;
                qE5FIwJmuU3a01i3.Eb3oboRk85PpL4W5wEEkdDygaM(CoroutineScopes.of(sessionStatsExporter), XKQQjONLjPEh8.z9DnW73YSIkQ, null, new SessionStatsExportJob(statsContext, sessionStatsExporter, null), 2);
                return unit;
            case 12:
                BasePreferenceItem basePreferenceItem = (BasePreferenceItem) argument;
                // The product details job starts only when the change callback returns true.
                if (((Boolean) ((ColorPickerPreference) basePreferenceItem).onValueChanged.YvU3O4obomH(null)).booleanValue()) {
                    qE5FIwJmuU3a01i3.Eb3oboRk85PpL4W5wEEkdDygaM((umpHDp0XqOkiqfOpvz9ewNJmH) target, null, null, new ProductDetailsTask(basePreferenceItem, null), 3);
                }
                return unit;
            case 13:
                ContextCaptureKey.navigate((ContextCaptureKey) target, ((NavigationPreference) ((BasePreferenceItem) argument)).destinationRoute);
                return unit;
            case 14:
                ((ImageState2) target).loader.cancel();
                ((CRKmslLxUJwAl0Ab3nwIvYf7k) argument).YvU3O4obomH(Boolean.FALSE);
                return unit;
            case 15:
                boolean roleManagerEnabled = RoleHelper.roleManagerEnabled;
                Context settingsContext = (Context) target;
                // With the role manager, the home-role intent goes to the argument instead of
                // starting an activity here.
                if (roleManagerEnabled) {
                    Object systemService = SystemServices.getSystemService(settingsContext, RoleManagerCompat.roleManagerClass());
                    ((LauncherInitGuard) argument).invoke(RoleManagerCompat.createHomeRoleIntent(RoleManagerCompat.asRoleManager(systemService)));
                } else {
                    // One Intent is reused: after the home settings attempt it is retargeted, so
                    // when both actions resolve, both screens are started in turn.
                    Intent intent = new Intent("android.settings.HOME_SETTINGS");
                    if (intent.resolveActivity(settingsContext.getPackageManager()) != null) {
                        settingsContext.startActivity(intent);
                    }
                    intent.setAction("android.settings.MANAGE_DEFAULT_APPS_SETTINGS");
                    if (intent.resolveActivity(settingsContext.getPackageManager()) != null) {
                        settingsContext.startActivity(intent);
                    }
                }
                return unit;
            case 16:
                Context packageContext = (Context) target;
                boolean isDockInstalled = RoleHelper.isPackageInstalled(packageContext.getPackageManager(), "projekt.hyperion.dock");
                boolean isEdgeInstalled = RoleHelper.isPackageInstalled(packageContext.getPackageManager(), "ninja.sesame.app.edge");
                // Only a missing dock package forces the value to false; the edge result is only
                // reported back.
                if (!isDockInstalled) {
                    ((ColorValue) argument).set(Boolean.FALSE);
                }
                return new Pair(Boolean.valueOf(isDockInstalled), Boolean.valueOf(isEdgeInstalled));
            case 17:
                ((Context) target).unregisterReceiver((PackageRemovedReceiver) argument);
                return unit;
            // Every kind not listed above, including any value above 17, falls through to the
            // permission refresh.
            default:
                ((PermissionStatus) target).refresh();
                ((CRKmslLxUJwAl0Ab3nwIvYf7k) argument).YvU3O4obomH(Boolean.FALSE);
                return unit;
        }
    }

    // Rethrows a checked exception without declaring it, as the implemented method declares none
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
