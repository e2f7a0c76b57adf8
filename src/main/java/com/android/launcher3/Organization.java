/*
 * Holds a library's organization as a fixed name and url pair, and computes its equality, hash and
 * text form from those two fields, either of which may be null.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

/**
 * The organization behind a library in the aboutlibraries JSON (its "organization" object: name and url).
 */
public final class Organization {
    public final String name;
    public final String url;

    public Organization(String name, String url) {
        this.name = name;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Organization)) {
            return false;
        }
        Organization other = (Organization) obj;
        // Intrinsics.areEqual counts two nulls as equal, so two organizations with null names
        // match on that field.
        return Intrinsics.areEqual(name, other.name) && Intrinsics.areEqual(url, other.url);
    }

    @Override
    public final int hashCode() {
        // A null field adds 0, so a null name and a null url give 0 * 31 + 0 = 0.
        return (name == null ? 0 : name.hashCode()) * 31 + (url == null ? 0 : url.hashCode());
    }

    @Override
    public final String toString() {
        return "Organization(name=" + name + ", url=" + url + ')';
    }
}
