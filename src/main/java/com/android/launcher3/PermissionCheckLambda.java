/*
 * Acts as a Kotlin one-argument callback that receives a Boolean and returns whether a permission
 * check passes. Variants 0 and 1 behave identically and fail when no permission state is held.
 * Every variant fails when the argument is true and the status is not Granted; in that case it
 * invokes $nextOnChecked with true first. Any other case returns true.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function1;
import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionStatus;

public final class PermissionCheckLambda implements Function1 {
    public final int variant;
    public final PermissionState $permissionState;
    public final Function1 $nextOnChecked;

    public PermissionCheckLambda(PermissionState $permissionState, Function1 $nextOnChecked, int variant) {
        this.variant = variant;
        this.$permissionState = $permissionState;
        this.$nextOnChecked = $nextOnChecked;
    }

    @Override
    public final Object invoke(Object o) {
        // Unboxing means a null argument throws NullPointerException here.
        boolean it = (Boolean) o;
        switch (variant) {
            case 0: {
                boolean z = true;
                // With no permission state, the check fails without calling $nextOnChecked.
                if (this.$permissionState == null) {
                    z = false;
                } else if (it) {
                    // Only PermissionStatus.Granted passes. For example, a denied status with an
                    // argument of true triggers $nextOnChecked(true), and the result is false.
                    if (!this.$permissionState.getStatus().equals(PermissionStatus.Granted.INSTANCE)) {
                        this.$nextOnChecked.invoke(true);
                        z = false;
                    }
                }
                return z;
            }
            case 1: {
                boolean z = true;
                if (this.$permissionState == null) {
                    z = false;
                } else if (it) {
                    if (!this.$permissionState.getStatus().equals(PermissionStatus.Granted.INSTANCE)) {
                        this.$nextOnChecked.invoke(true);
                        z = false;
                    }
                }
                return z;
            }
            default: {
                // This variant expects the permission launcher to be present
                boolean z = true;
                // When the argument is false, the result is true and the permission state is never
                // read, so a null state does not throw on this path.
                if (it) {
                    if (!this.$permissionState.getStatus().equals(PermissionStatus.Granted.INSTANCE)) {
                        this.$nextOnChecked.invoke(true);
                        z = false;
                    }
                }
                return z;
            }
        }
    }
}
