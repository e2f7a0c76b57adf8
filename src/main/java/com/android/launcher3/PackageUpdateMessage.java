package com.android.launcher3;

import android.os.UserHandle;

import java.util.Set;

/**
 * A change to some packages of one user, for PackageListener.post: op 1 added, 2 changed, 3
 * removed, 4 unavailable (Launcher3's PackageUpdatedTask operations). The receivers pass kind 1,
 * PackageInfoLoader (icons updated) kind 0.
 */
public final class PackageUpdateMessage {
    public final int op;
    public final UserHandle user;
    public final String[] packages;
    public final int kind;

    /** The packages given as a set (PackageInfoLoader's updated packages). */
    public PackageUpdateMessage(int op, UserHandle user, Set<String> packages, int kind) {
        this(op, user, packages.toArray(new String[0]), kind);
    }

    public PackageUpdateMessage(int op, UserHandle user, String[] packages, int kind) {
        this.op = op;
        this.user = user;
        this.packages = packages;
        this.kind = kind;
    }
}
