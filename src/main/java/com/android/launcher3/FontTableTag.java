/*
 * Wraps a string tag as a value type whose equality, hash and text form all come from that string,
 * with two shared instances predefined.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class FontTableTag {
    public static final FontTableTag TABLE_DIRECTORY = new FontTableTag("tableDirectory");
    public static final FontTableTag NAME = new FontTableTag("name");
    public final String tag;

    public FontTableTag(String tag) {
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            boolean equal;
            // Any object that is not a FontTableTag, including null, compares unequal; areEqual
            // also treats two null tags as equal.
            if (other instanceof FontTableTag) {
                String otherTag = ((FontTableTag) other).tag;
                equal = Intrinsics.areEqual(this.tag, otherTag);
            } else {
                equal = false;
            }
            return equal;
        }
    }

    @Override
    public final int hashCode() {
        // tag must be non-null here, unlike in equals.
        return this.tag.hashCode();
    }

    @Override
    public final String toString() {
        return this.tag;
    }
}
