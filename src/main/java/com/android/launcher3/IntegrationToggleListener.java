/*
 * Click handler for the integration screen, where mode picks the action. Mode 0 reads the stored
 * enabled setting, returns it as a cancelled result and copies it into the global
 * IntegrationState.enabled flag. Any other mode saves enabled as true, returns it as an OK result
 * and sets the global flag to true. Errors from reading or writing the preference are only logged.
 * The nested finally always finishes the activity, whichever path is taken.
 */
package com.android.launcher3;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import ninja.sesame.lib.bridge.v1.access.IntegrationActivity;

public final class IntegrationToggleListener implements View.OnClickListener {
    public final IntegrationActivity activity;
    public final int mode;

    public IntegrationToggleListener(IntegrationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                IntegrationActivity act = this.activity;
                try {
                    try {
                        boolean isEnabled = IntegrationPrefs.isEnabled(act);
                        // The result is cancelled; the extra still carries the stored setting and
                        // the global flag is synced to it.
                        act.setResult(Activity.RESULT_CANCELED, new Intent().putExtra("isIntegrationEnabled", isEnabled));
                        IntegrationState.enabled = isEnabled;
                    } catch (Throwable tx2) {
                        Logger3.logError(tx2);
                    }
                    // The finally still runs on this return, so the activity is finished before
                    // the method exits.
                    return;
                } finally {
                    act.finish();
                }
            default:
                IntegrationActivity intAct = this.activity;
                try {
                    try {
                        // If saving throws, the result and global flag are skipped, but the
                        // finally still closes the activity.
                        IntegrationPrefs.setEnabled(intAct, true);
                        // The preference is saved before the result and
                        // global flag are set.
                        intAct.setResult(Activity.RESULT_OK, new Intent().putExtra("isIntegrationEnabled", true));
                        IntegrationState.enabled = true;
                    } catch (Throwable tx) {
                        Logger3.logError(tx);
                    }
                } finally {
                    intAct.finish();
                }
        }
    }
}
