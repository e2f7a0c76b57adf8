/*
 * Value holder for source-control details: connection, developer connection and URL. Equality,
 * hashing and the "Scm(...)" text all use these three, and all of them handle nulls.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class ScmInfo {
    public final String url;
    public final String connection;
    public final String developerConnection;

    /**
     * Arguments map in the order connection, developerConnection, url, which differs from the
     * field order.
     */
    public ScmInfo(String str, String str2, String str3) {
        this.connection = str;
        this.developerConnection = str2;
        this.url = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScmInfo)) {
            return false;
        }
        ScmInfo scm = (ScmInfo) obj;
        if (!Intrinsics.areEqual(connection, scm.connection)) {
            return false;
        }
        if (!Intrinsics.areEqual(developerConnection, scm.developerConnection)) {
            return false;
        }
        return Intrinsics.areEqual(url, scm.url);
    }

    @Override
    public final int hashCode() {
        // Each null field counts as 0. For example, connection "a" (hash 97) with the other two
        // null gives (97*31+0)*31+0 = 93217.
        int i = 0;
        int hashCode = (connection == null ? 0 : connection.hashCode()) * 31;
        if (this.developerConnection != null) {
            i = this.developerConnection.hashCode();
        }
        int i2 = (hashCode + i) * 31;
        int i3 = 0;
        if (this.url != null) {
            i3 = this.url.hashCode();
        }
        return i2 + i3;
    }

    @Override
    public final String toString() {
        // The final ", url=" label is followed by url and ")", both appended through
        // ResultFormatter.appendTwo.
        return ResultFormatter.appendTwo(new StringBuilder("Scm(connection=").append(connection)
                .append(", developerConnection=").append(developerConnection).append(", url="),
                url, ")");
    }
}
