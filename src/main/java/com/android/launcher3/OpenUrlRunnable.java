/*
 * Opens a page from the launcher by starting a VIEW intent. Mode 0 views the URL held in a string
 * resource, and every other mode views this launcher's own store listing.
 */
package com.android.launcher3;

import android.content.Intent;
import android.net.Uri;
import android.view.animation.PathInterpolator;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

public final class OpenUrlRunnable implements Runnable {
    public final int mode;
    public final ProjektLauncher launcher;

    public OpenUrlRunnable(ProjektLauncher launcher2, int i) {
        this.mode = i;
        this.launcher = launcher2;
    }

    @Override
    public final void run() {
        ProjektLauncher projektLauncher = this.launcher;
        switch (this.mode) {
            case 0:
                PathInterpolator pathInterpolator = ProjektLauncher.INTERPOLATOR;
                Intent data = new Intent("android.intent.action.VIEW").setData(Uri.parse(projektLauncher.getString(R.string.google_companion_dialog_url)));
                projektLauncher.startActivity(data);
                return;
            default:
                PathInterpolator pathInterpolator2 = ProjektLauncher.INTERPOLATOR;
                Intent data2 = new Intent("android.intent.action.VIEW").setData(Uri.parse("https://play.google.com/store/apps/details?id=" + projektLauncher.getPackageName()));
                // setPackage limits the intent to the named store app. If no activity resolves,
                // startActivity throws ActivityNotFoundException, which run does not catch.
                projektLauncher.startActivity(data2.setPackage("com.android.vending"));
                return;
        }
    }
}
