/*
 * Shows an app-information bottom sheet for a launcher item. bindItemInfo resolves the item's
 * target package through the PackageManager and gathers its package record, its APK file, whether
 * it is a system app and an installer label. It then hands all of these to a Compose content
 * lambda set on the sheet's main view. If the package cannot be found, the method calls
 * close(false) and returns before any content is set. The sheet itself is passed into the content
 * so the Compose side can act on it.
 */
package projekt.launcher.views;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.AttributeSet;

import androidx.compose.ui.platform.ComposeView;

import com.android.launcher3.AppInfoSheetContent;
import com.android.launcher3.BitUtils;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import kotlin.text.StringsKt;
import com.android.launcher3.Utilities;
import com.android.launcher3.widget.WidgetsBottomSheet;

import java.io.File;

import projekt.launcher.R;

public final class AppInfoBottomSheet extends WidgetsBottomSheet {

    /**
     * Passed as the style attribute to the superclass constructor; 0 means no default style
     * attribute is applied.
     */
    public static final int defaultStyleAttr = 0;

    /**
     * Both arguments must be non-null: the Intrinsics checks throw if either is null, but only
     * after the superclass constructor has already run.
     */
    public AppInfoBottomSheet(Context context, AttributeSet attrs) {
        super(context, attrs, defaultStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    @Override
    public final void onInitialLayoutDone() {

    }

    @Override
    public final void bindItemInfo(ItemInfo itemInfo) {
        Intrinsics.checkNotNullParameter(itemInfo, "itemInfo");

        // The superclass binding runs before any lookup, so it still happens when the package
        // turns out to be missing and the sheet closes.
        super.bindItemInfo(itemInfo);

        Launcher launcherContext =
                Launcher.getLauncher(getContext());

        PackageManager packageManager = getContext().getPackageManager();

        // getTargetComponent must be non-null here; this package name is the key for every later
        // lookup in the method.
        String targetPackageName = itemInfo.getTargetComponent().getPackageName();
        Intrinsics.checkNotNullExpressionValue(targetPackageName, "getPackageName(...)");

        PackageInfo packageInfo;
        try {
            Intrinsics.checkNotNull(packageManager);
            packageInfo = BitUtils.getPackageInfo(packageManager, targetPackageName);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package ends the binding here, so no Compose content is set for it.
            close(false);
            return;
        }

        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
        Intrinsics.checkNotNull(applicationInfo);

        // sourceDir is the path of the package's base APK; the File built from it is only a handle
        // and is not checked for existence here.
        String sourceDir = applicationInfo.sourceDir;

        File apk = new File(sourceDir);

        // getLaunchIntentForPackage returns null when the package has no launcher entry, and that
        // value is passed on to the system check as is.
        Intent launcher = packageManager.getLaunchIntentForPackage(targetPackageName);
        boolean isSystemApp = Utilities.isSystemApp(getContext(), launcher);
        String installer;
        try {
            // lets the checked exception be caught below
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            installer = BitUtils.getInstallerPackageName(packageManager, targetPackageName);
            // A null installer and both lookup failures all end up as the literal string "null",
            // which the label step below treats the same as a blank name.
            if (installer == null) installer = "null";
        } catch (IllegalArgumentException | PackageManager.NameNotFoundException e) {
            installer = "null";
        }

        String installerAppName = null;
        // With no installer recorded, the label falls back to a fixed string chosen by
        // isSystemApp; for example, installer "" with isSystemApp true gives installed_by_system.
        if (StringsKt.isBlank(installer) || installer.equals("null")) {
            installerAppName = isSystemApp ? getContext().getString(R.string.installed_by_system)
                    : getContext().getString(R.string.installed_by_adb);
        } else {
            // If the installer package itself is not installed, the exception is swallowed and
            // installerAppName stays null when it reaches the content.
            try {
                ApplicationInfo installerApp = packageManager.getApplicationInfo(installer, 0);
                installerAppName = installerApp.loadLabel(packageManager).toString();
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }

        // True only when the installer string equals this exact package name; isSystemPackage
        // additionally requires isSystemApp.
        boolean isAppForAndroidOS = installer.equals("com.android.vending");
        boolean isSystemPackage = isSystemApp && isAppForAndroidOS;

        // The layout must contain a ComposeView with id main_view, or the check throws; the
        // content is replaced every time bindItemInfo runs.
        ComposeView composeView = findViewById(R.id.main_view);
        Intrinsics.checkNotNull(composeView);
        composeView.setContent(
                (Function2) ComposableLambdaKt.composableLambdaInstance(
                        1285075496, true,
                        new AppInfoSheetContent(
                                launcherContext,
                                itemInfo,
                                packageInfo,
                                apk,
                                isSystemApp,
                                isSystemPackage,
                                installerAppName,
                                this,
                                targetPackageName,
                                isAppForAndroidOS
                        )
                )
        );
    }
}
