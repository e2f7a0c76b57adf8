package com.android.launcher3;

import android.os.UserHandle;

import java.util.Objects;

/**
 * A map key for a user profile (LauncherUtils.userHandleKey): two keys are equal when their kind
 * and user handle are.
 */
public final class UserKey {
    public final int kind;
    public final UserHandle user;

    public UserKey(int kind, UserHandle user) {
        this.kind = kind;
        this.user = user;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserKey)) {
            return false;
        }
        UserKey other = (UserKey) o;
        return this.kind == other.kind && Objects.equals(this.user, other.user);
    }

    @Override
    public int hashCode() {
        return 31 * this.kind + Objects.hashCode(this.user);
    }

    @Override
    public String toString() {
        return "UserKey(" + this.user + ")";
    }
}
