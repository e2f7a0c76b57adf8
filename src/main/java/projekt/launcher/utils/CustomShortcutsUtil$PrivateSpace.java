/*
 * Builds a private-profile shortcut for app items while the private-space feature flag is on.
 * getOnClickListener scans UserManagerCompat's user profiles for the first one whose icon info
 * reports private. It then returns a ShortcutListener pairing the item's component with that
 * profile. It returns null when the flag is off, the item fails the ownership checks, no private
 * profile exists, that profile is in quiet mode or is the item's own user, or the package is in
 * the skip-list resource.
 */
package projekt.launcher.utils;

import android.content.ComponentName;
import android.os.UserHandle;
import android.view.View;

import com.android.launcher3.FeatureFlags;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.ShortcutListener;
import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.popup.SystemShortcut;

import java.util.Iterator;
import java.util.List;

import projekt.launcher.R;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class CustomShortcutsUtil$PrivateSpace extends SystemShortcut<Launcher> {
    public static final int $stable = 0;

    /**
     * Icon and label are fixed here, unlike the other shortcuts, which take resource ids from
     * their caller.
     */
    public CustomShortcutsUtil$PrivateSpace() {
        super(R.drawable.ic_lock, R.string.install_private_system_shortcut_label);
    }

    @Override
    public final View.OnClickListener getOnClickListener(Launcher launcherActivityHost, ItemInfo itemInfo) {
        Launcher launcher = (Launcher) launcherActivityHost;
        Intrinsics.checkNotNullParameter(launcher, "launcher");
        Intrinsics.checkNotNullParameter(itemInfo, "itemInfo");
        boolean privateSpaceEnabled = FeatureFlags.PRIVATE_SPACE_ENABLED;
        if (privateSpaceEnabled) {
            ComponentName componentName = itemInfo.getComponentName();
            // Only AppInfo items owned by the calling process's user qualify. Items already
            // belonging to another profile return null before any profile lookup.
            if (componentName != null && itemInfo.getComponentName() != null && (itemInfo instanceof com.android.launcher3.AppInfo) && Intrinsics.areEqual(android.os.Process.myUserHandle(), itemInfo.user)) {
                UserManagerCompat instance = UserManagerCompat.getInstance(launcher);
                List<UserHandle> userProfiles = instance.getUserProfiles();
                Intrinsics.checkNotNullExpressionValue(userProfiles, "getUserProfiles(...)");
                // First profile whose icon info matches, or null
                Iterator it = userProfiles.iterator();
                // The comment above says icon info "matches": the test is isPrivate(), so the
                // first private profile wins and ordering of getUserProfiles decides ties.
                Object found = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (instance.getUserIconInfo((UserHandle) next).isPrivate()) {
                        found = next;
                        break;
                    }
                }
                UserHandle user = (UserHandle) found;
                // A private profile in quiet mode yields null. The equality test returns null when
                // the found profile is the item's own user.
                if (user == null || instance.isQuietModeEnabled(user) || Intrinsics.areEqual(itemInfo.user, user)) {
                    return null;
                }
                String[] stringArray = launcher.getResources().getStringArray(R.array.skip_private_profile_shortcut_packages);
                Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
                // Matching is on package name, so every activity of a listed package is skipped.
                if (ArraysKt.contains(stringArray, componentName.getPackageName())) {
                    return null;
                }
                // The listener receives the component and the private profile handle found above,
                // not the item's own user.
                return new ShortcutListener(launcher, this, componentName, user);
            }
        }
        // Reached when the flag is off or the item fails the type, component or user checks.
        return null;
    }
}
