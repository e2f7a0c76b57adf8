/*
 * A map key that pairs a component with a user. The hash is computed once at construction, and
 * since both fields are final it stays consistent with equals.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.os.UserHandle;

import java.util.Arrays;

public class PackageUserKey {
    public final int hash;
    public final ComponentName componentName;
    public final UserHandle userHandle;

    public PackageUserKey(ComponentName componentName, UserHandle userHandle) {
        this.componentName = componentName;
        this.userHandle = userHandle;
        // Same value as Objects.hash(componentName, userHandle). Equal components and users
        // therefore give equal hashes.
        this.hash = Arrays.hashCode(new Object[]{componentName, userHandle});
    }

    @Override
    public boolean equals(Object o) {
        PackageUserKey other = (PackageUserKey) o;
        return other.componentName.equals(this.componentName) && other.userHandle.equals(this.userHandle);
    }

    @Override
    public int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        // Produces the flattened component name, then "#", then the user handle's text.
        return this.componentName.flattenToString() + "#" + this.userHandle.toString().replaceAll("", "");
    }
}
