package com.android.launcher3.compat;

import android.content.Context;
import android.os.Build;
import android.os.UserHandle;

import com.android.launcher3.UserSerialInfo;

import java.util.List;

/**
 * The device's user profiles (personal, work, private) and their serial numbers, which the
 * launcher stores in place of UserHandles.
 */
public abstract class UserManagerCompat {
    private static final Object LOCK = new Object();
    private static UserManagerCompat instance;

    public static UserManagerCompat getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                Context app = context.getApplicationContext();
                if (app == null) {
                    app = context;
                }
                instance = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
                        ? new UserManagerCompatVV(app) : new UserManagerCompatVP(app, 0);
            }
            return instance;
        }
    }

    /** Rebuilds the cached users; called when profiles are added or removed. */
    public abstract void enableAndResetCache();

    public abstract List<UserHandle> getUserProfiles();

    public abstract long getSerialNumberForUser(UserHandle user);

    public abstract UserHandle getUserForSerialNumber(long serialNumber);

    public abstract UserSerialInfo getUserIconInfo(UserHandle user);

    public abstract boolean isQuietModeEnabled(UserHandle user);
}
