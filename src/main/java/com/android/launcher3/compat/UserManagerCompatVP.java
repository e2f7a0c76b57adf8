/*
 * Answers user-profile questions from two caches once enableAndResetCache has filled them: mUsers
 * maps serial to user, and mUserToSerialMap maps user to its serial and type. Until then both are
 * null and every lookup asks UserManager directly. Reads and rebuilds of the caches hold this
 * object's monitor, while the fallback calls to UserManager run outside it. The process's own user
 * is typed personal and every other profile work.
 */
package com.android.launcher3.compat;

import android.content.Context;
import android.os.UserHandle;
import android.os.UserManager;
import android.util.ArrayMap;

import com.android.launcher3.ShortcutArray;
import com.android.launcher3.SystemApiCompat;
import com.android.launcher3.UserSerialInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * UserManagerCompat over UserManager. Users are cached by serial number once
 * enableAndResetCache has run; before that every call asks UserManager.
 */
public class UserManagerCompatVP extends UserManagerCompat {
    protected final UserManager mUserManager;
    protected ShortcutArray mUsers;
    protected ArrayMap<UserHandle, UserSerialInfo> mUserToSerialMap;

    /**
     * The int parameter is ignored.
     */
    public UserManagerCompatVP(Context context, int unused) {
        mUserManager = context.getSystemService(UserManager.class);
    }

    @Override
    public void enableAndResetCache() {
        synchronized (this) {
            // Both caches are replaced together, so profiles removed since the last call drop out
            // of the cache.
            mUsers = new ShortcutArray(0);
            mUserToSerialMap = new ArrayMap<>();
            List<UserHandle> users = mUserManager.getUserProfiles();
            if (users != null) {
                for (UserHandle user : users) {
                    long serial = mUserManager.getSerialNumberForUser(user);
                    int type = user.equals(android.os.Process.myUserHandle())
                            ? UserSerialInfo.TYPE_PERSONAL : UserSerialInfo.TYPE_WORK;
                    mUsers.put(serial, user);
                    mUserToSerialMap.put(user, new UserSerialInfo(serial, type));
                }
            }
        }
    }

    @Override
    public List<UserHandle> getUserProfiles() {
        synchronized (this) {
            if (mUsers != null) {
                // A new list copied from the keys lets callers change it without touching the
                // cache.
                List<UserHandle> users = new ArrayList<>(mUserToSerialMap.keySet());
                return users;
            }
        }
        List<UserHandle> users = mUserManager.getUserProfiles();
        return users == null ? Collections.emptyList() : users;
    }

    @Override
    public long getSerialNumberForUser(UserHandle user) {
        synchronized (this) {
            if (mUserToSerialMap != null) {
                UserSerialInfo info = mUserToSerialMap.get(user);
                // Once cached, an unknown user gives -1 instead of a call to UserManager.
                return info == null ? -1 : info.serial;
            }
        }
        return mUserManager.getSerialNumberForUser(user);
    }

    @Override
    public UserHandle getUserForSerialNumber(long serialNumber) {
        synchronized (this) {
            if (mUsers != null) {
                // Once cached, an unknown serial is not looked up in UserManager.
                return (UserHandle) mUsers.get(serialNumber);
            }
        }
        return mUserManager.getUserForSerialNumber(serialNumber);
    }

    @Override
    public UserSerialInfo getUserIconInfo(UserHandle user) {
        synchronized (this) {
            if (mUserToSerialMap != null) {
                UserSerialInfo info = mUserToSerialMap.get(user);
                if (info != null) {
                    return info;
                }
            }
        }
        // A user missing from the cache gets a fresh entry that is not stored.
        int type = user.equals(android.os.Process.myUserHandle())
                ? UserSerialInfo.TYPE_PERSONAL : UserSerialInfo.TYPE_WORK;
        return new UserSerialInfo(mUserManager.getSerialNumberForUser(user), type);
    }

    @Override
    public boolean isQuietModeEnabled(UserHandle user) {
        // Quiet mode is never cached and is asked each time.
        return SystemApiCompat.isQuietMode(mUserManager, user);
    }
}
