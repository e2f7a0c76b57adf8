package com.android.launcher3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moved out of ComposableLambdaImpl2 (it was case 6; nothing in the tree builds that kind):
 * a dialog row showing the package manager's icon of the ApplicationInfo
 * in the second capture at size 36. It stays out of the build: DialogRowScope,
 * BackupPreferenceBuilder, ImageViews and RearrangeOfCues exist nowhere.
 */
public final class AppIconDialogRow implements Function3 {
    public final Object firstCapture;
    public final Object secondCapture;

    public AppIconDialogRow(Object first, Object second) {
        this.firstCapture = first;
        this.secondCapture = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        DialogRowScope rowScope = (DialogRowScope) p1;
        Composer composer = (Composer) p2;
        int flags = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$DialogRow");
        if ((flags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) this.firstCapture;
            BackupPreferenceBuilder backupPreferenceBuilder = new BackupPreferenceBuilder(context);
            // The icon comes from the package manager for the captured ApplicationInfo and
            // is rendered at size 36.
            backupPreferenceBuilder.icon = context.getPackageManager()
                    .getApplicationIcon((ApplicationInfo) this.secondCapture);
            ImageViews.Image(backupPreferenceBuilder.build(), null,
                    SizeKt.lUPfaMygO844a55Yzx3zr14RZCO(RearrangeOfCues.Ltr, 36), composer, 432);
        }
        return unit;
    }
}
