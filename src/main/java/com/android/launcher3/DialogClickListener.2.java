package com.android.launcher3;

import android.content.DialogInterface;
import android.view.animation.PathInterpolator;

import java.util.HashSet;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                PathInterpolator pathInterpolator = ProjektLauncher.interpolator;
                Intrinsics2.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                break;
            case 1:
                PathInterpolator pathInterpolator2 = ProjektLauncher.interpolator;
                Intrinsics2.checkNotNullParameter(dialog, "dialog");
                HashSet pendingPackages = App.pendingPackages;
                LauncherHelper.getPrefsHolder().preferences.edit().putBoolean("review_later", true).apply();
                dialog.dismiss();
                break;

            default:
                PathInterpolator pathInterpolator3 = ProjektLauncher.interpolator;
                Intrinsics2.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                break;
        }
    }
}
