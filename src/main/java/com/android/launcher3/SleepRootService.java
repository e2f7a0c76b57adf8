package com.android.launcher3;

import android.content.Intent;
import android.os.IBinder;

import com.topjohnwu.superuser.ipc.RootService;

/** The root process that turns the screen off: it serves ISleepRootProcess (SleepRootProcessStub). */
public final class SleepRootService extends RootService {
    @Override
    public IBinder onBind(Intent intent) {
        try {
            return new SleepRootProcessStub(this);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }
}
