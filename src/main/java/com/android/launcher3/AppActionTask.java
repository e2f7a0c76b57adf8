/*
 * Runs one of two actions for a package from an app info bottom sheet when invoked as a Kotlin
 * no-argument function. Kind 0 starts the activity from PackageIntents.forPackage, and any other
 * kind sends a DELETE request for the package and then closes the sheet.
 */
package com.android.launcher3;

import android.content.Intent;
import android.net.Uri;

import projekt.launcher.views.AppInfoBottomSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppActionTask implements Function0 {
    public final int kind;
    public final AppInfoBottomSheet sheet;
    public final String packageName;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.sheet.getContext().startActivity(PackageIntents.forPackage(this.packageName));
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 lands here, and the package: URI names the app that the
                // DELETE action targets.
                Intent intent = new Intent("android.intent.action.DELETE");
                intent.setData(Uri.parse("package:" + this.packageName));
                AppInfoBottomSheet appInfoBottomSheet = this.sheet;
                appInfoBottomSheet.getContext().startActivity(intent);
                // The sheet is closed only after startActivity returns.
                appInfoBottomSheet.close(true);
                return Unit.INSTANCE;
        }
    }

    public AppActionTask(AppInfoBottomSheet appInfoBottomSheet, String str, int i) {
        this.kind = i;
        this.sheet = appInfoBottomSheet;
        this.packageName = str;
    }
}
