package com.android.launcher3;

import android.os.UserHandle;

/**
 * A change to some packages of one user, for PackageListener.post: op 1 added, 2 changed, 3
 * removed, 4 unavailable (Launcher3's PackageUpdatedTask operations). The receivers pass kind 1;
 * no caller passes another.
 */
public final class PackageUpdateMessage {
    public final int op;
    public final UserHandle user;
    public final String[] packages;
    public final int kind;

    public PackageUpdateMessage(int op, UserHandle user, String[] packages, int kind) {
        this.op = op;
        this.user = user;
        this.packages = packages;
        this.kind = kind;
    }
}
