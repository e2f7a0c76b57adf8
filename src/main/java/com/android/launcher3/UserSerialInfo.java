package com.android.launcher3;

/**
 * A user profile's serial number and kind: 0 the personal profile, 1 a managed (work) profile,
 * 2 a private space.
 */
public final class UserSerialInfo {
    public static final int TYPE_PERSONAL = 0;
    public static final int TYPE_WORK = 1;
    public static final int TYPE_PRIVATE = 2;

    public final long serial;
    public final int type;

    public UserSerialInfo(long serial, int type) {
        this.serial = serial;
        this.type = type;
    }

    public boolean isPersonal() {
        return type == TYPE_PERSONAL;
    }

    public boolean isWork() {
        return type == TYPE_WORK;
    }

    public boolean isPrivate() {
        return type == TYPE_PRIVATE;
    }
}
