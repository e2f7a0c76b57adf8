/*
 * Immutable record of a name with major, minor and build numbers; the three-argument constructor,
 * which takes no build, stores -1 for it.
 */
package com.android.launcher3;

public final class Version extends Object {
    public final String name;
    public final int major;
    public final int minor;
    public final int build;

    public Version(String name, int major, int minor) {
        this.name = name;
        this.major = major;
        this.minor = minor;
        this.build = -1;
    }

    public Version(String name, int major, int minor, int build) {
        this.name = name;
        this.major = major;
        this.minor = minor;
        this.build = build;
    }
}
