package com.android.launcher3;

/**
 * A runtime permission's status as the settings screens read it (accompanist's PermissionStatus):
 * {@link #GRANTED}, or denied, with whether the system asks for a rationale first.
 */
public final class PermissionStatus {
    public static final PermissionStatus GRANTED = new PermissionStatus(true, false);

    public final boolean granted;
    public final boolean shouldShowRationale;

    private PermissionStatus(boolean granted, boolean shouldShowRationale) {
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
    }

    public static PermissionStatus denied(boolean shouldShowRationale) {
        return new PermissionStatus(false, shouldShowRationale);
    }

    public boolean isGranted() {
        return granted;
    }

    /** True only for a denied permission whose rationale should be shown. */
    public static boolean shouldShowRationale(Object status) {
        return ((PermissionStatus) status).shouldShowRationale;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PermissionStatus)) {
            return false;
        }
        PermissionStatus status = (PermissionStatus) other;
        return granted == status.granted && shouldShowRationale == status.shouldShowRationale;
    }

    @Override
    public int hashCode() {
        return (granted ? 2 : 0) + (shouldShowRationale ? 1 : 0);
    }

    @Override
    public String toString() {
        return granted ? "Granted" : "Denied(shouldShowRationale=" + shouldShowRationale + ")";
    }
}
