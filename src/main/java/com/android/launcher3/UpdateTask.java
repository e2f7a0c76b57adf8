package com.android.launcher3;

import android.content.ComponentName;
import android.os.UserHandle;

import java.util.Set;

/**
 * Picks out home-screen items by their app (Launcher3's ItemInfoMatcher.ofPackages, kind 1, the
 * one DialogClickListener makes): an item matches when its target's package is one of packages
 * and it belongs to user.
 */
public final class UpdateTask extends LauncherUtils {
    public final Set<String> packages;
    public final UserHandle user;
    public final int kind;

    public UpdateTask(Set<String> packages, UserHandle user, int kind) {
        this.packages = packages;
        this.user = user;
        this.kind = kind;
    }

    public boolean matches(ItemInfo info) {
        ComponentName target = info == null ? null : info.getTargetComponent();
        return target != null && matches(info, target);
    }

    /** The matcher's test (LauncherUtils is the first commit's ItemInfoMatcher base). */
    @Override
    public boolean matches(ItemInfo info, ComponentName target) {
        return packages.contains(target.getPackageName()) && user.equals(info.user);
    }
}
