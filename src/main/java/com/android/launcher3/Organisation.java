package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

/**
 * A developer of a library in the aboutlibraries JSON (an entry of its "developers" array: name and
 * organisationUrl); LambdaDispatcher kind 10 reads it for LibraryJsonParser.
 */
public final class Organisation {
    public final String name;
    public final String organisationUrl;

    public Organisation(String name, String organisationUrl) {
        this.name = name;
        this.organisationUrl = organisationUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Organisation)) {
            return false;
        }
        Organisation other = (Organisation) obj;
        return Intrinsics.areEqual(name, other.name) && Intrinsics.areEqual(organisationUrl, other.organisationUrl);
    }

    @Override
    public final int hashCode() {
        return (name == null ? 0 : name.hashCode()) * 31 + (organisationUrl == null ? 0 : organisationUrl.hashCode());
    }

    @Override
    public final String toString() {
        return "Developer(name=" + name + ", organisationUrl=" + organisationUrl + ')';
    }
}
