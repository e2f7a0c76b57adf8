/*
 * Rebuilds the cached user profiles from LauncherApps user info on Vanilla Ice Cream devices. Each
 * profile is stored by serial number, and its serial info is stored with a flag that marks managed
 * and private profiles.
 */
package com.android.launcher3.compat;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.LauncherUserInfo;
import android.os.Build;
import android.os.UserHandle;
import android.util.ArrayMap;

import com.android.launcher3.ApiCompat2;
import com.android.launcher3.ShortcutArray;
import com.android.launcher3.UserInfoHelper;
import com.android.launcher3.UserSerialInfo;

import java.util.List;

@TargetApi(Build.VERSION_CODES.VANILLA_ICE_CREAM)
public class UserManagerCompatVV extends UserManagerCompatVP {

    private final LauncherApps launcherApps;

    public UserManagerCompatVV(Context context) {
        super(context, 0);
        launcherApps = (LauncherApps) ApiCompat2.getLauncherApps(context);
    }

    @Override
    public final void enableAndResetCache() {
        // Both caches are replaced under the lock, so a rebuild never overlaps another on this
        // instance.
        synchronized (this) {
            mUsers = new ShortcutArray(0);
            mUserToSerialMap = new ArrayMap<>();
            List<UserHandle> users = mUserManager.getUserProfiles();
            // A null profile list leaves both caches empty.
            if (users != null) {
                for (UserHandle user : users) {
                    LauncherUserInfo info = UserInfoHelper.getUserInfo(launcherApps, user);
                    // Profiles without launcher user info are left out of both caches.
                    if (info == null) {
                        continue;
                    }

                    // Any user type other than the two matched keeps flag 0; a managed profile
                    // gets 1 and a private one gets 2.
                    int flags = 0;
                    switch (UserInfoHelper.getUserType(info)) {
                        case "android.os.usertype.profile.MANAGED":
                            flags = 1;
                            break;
                        case "android.os.usertype.profile.PRIVATE":
                            flags = 2;
                            break;
                    }
                    long serial = UserInfoHelper.getSerialNumber(info);
                    mUsers.put(serial, user);
                    UserSerialInfo userSerialInfo = new UserSerialInfo(serial, flags);
                    mUserToSerialMap.put(user, userSerialInfo);
                }
            }
        }
    }
}
