/*
 * ContentObserver whose behaviour depends on which constructor set mode. Mode 0 runs on the main
 * looper, accepts its own notifications and commits through the target's Committer on each change.
 * Mode 1 uses the given handler and resumes a SuspendOwner with Unit on each change that carries a
 * Uri.
 */
package com.android.launcher3;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;

public final class SettingsObserver extends ContentObserver {
    public final int mode;
    public final Object target;

    public SettingsObserver(ContentCommitHandler contentCommitHandler) {
        // Mode 0 always receives callbacks on the main thread's looper.
        super(new Handler(Looper.getMainLooper()));
        this.mode = 0;
        this.target = contentCommitHandler;
    }

    public SettingsObserver(SuspendOwner suspendOwner, Handler handler) {
        super(handler);
        this.mode = 1;
        this.target = suspendOwner;
    }

    @Override
    public boolean deliverSelfNotifications() {
        switch (this.mode) {
            case 0:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public void onChange(boolean z) {
        switch (this.mode) {
            case 0:
                // The platform's onChange(boolean, Uri) calls this method, so in mode 0 changes
                // that carry a Uri also reach commit.
                super.onChange(z);
                ((Committer) ((ContentCommitHandler) this.target).handler).commit();
                return;
            default:
                super.onChange(z);
                return;
        }
    }

    @Override
    public void onChange(boolean z, Uri uri) {
        switch (this.mode) {
            case 1:
                ((SuspendOwner) this.target).resume(Unit.INSTANCE);
                return;
            default:
                super.onChange(z, uri);
                return;
        }
    }
}
