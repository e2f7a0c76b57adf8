/*
 * Immutable value holder for three ids, compared and hashed field by field. crashlyticsInstallId
 * is required and checked in the constructor. The other two may be null, and equals, hashCode and
 * toString all accept that.
 */
package com.android.launcher3;

public final class InstallIds {
    public final String crashlyticsInstallId;

    public final String firebaseInstallationId;

    public final String firebaseAuthenticationToken;

    public InstallIds(String crashlyticsInstallationId,
            String firebaseInstallationId,
            String firebaseAuthTokenClipped) {
        // Rejecting a null crashlyticsInstallId up front lets equals and hashCode call its methods
        // without null checks.
        if (crashlyticsInstallationId == null) {
            throw new NullPointerException("Null crashlyticsInstallId");
        }
        this.crashlyticsInstallId = crashlyticsInstallationId;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthTokenClipped;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InstallIds) {
            InstallIds that = (InstallIds) o;
            // Fields are compared with equals. Two null optional fields count as equal, but a null
            // and a non-null one do not.
            return this.crashlyticsInstallId.equals(that.crashlyticsInstallId)
                    && (this.firebaseInstallationId == null
                    ? that.firebaseInstallationId == null
                    : this.firebaseInstallationId.equals(that.firebaseInstallationId))
                    && (this.firebaseAuthenticationToken == null
                    ? that.firebaseAuthenticationToken == null
                    : this.firebaseAuthenticationToken.equals(
                            that.firebaseAuthenticationToken));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and XORs in one field's hash, with a null field adding
        // 0, and int overflow simply wraps. For example, the first step gives 1 * 1000003 =
        // 1000003 before the crashlyticsInstallId hash is mixed in.
        int h = 1;
        h *= 1000003;
        h ^= this.crashlyticsInstallId.hashCode();
        h *= 1000003;
        h ^= (this.firebaseInstallationId == null) ? 0 : this.firebaseInstallationId.hashCode();
        h *= 1000003;
        h ^= (this.firebaseAuthenticationToken == null) ? 0 : this.firebaseAuthenticationToken.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "InstallIds{"
                + "crashlyticsInstallId=" + crashlyticsInstallId + ", "
                + "firebaseInstallationId=" + firebaseInstallationId + ", "
                + "firebaseAuthenticationToken=" + firebaseAuthenticationToken
                + "}";
    }
}
