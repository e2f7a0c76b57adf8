/*
 * Immutable record of a Uri, a width and height, an enabled flag and an int of flags, with getters
 * for the uri and the flags.
 */
package com.android.launcher3;

import android.net.Uri;

import java.util.Objects;

public final class UriSpec {

	public final Uri uri;
	public final int width;
	public final int height;

	public final boolean enabled;
    public final int flags;

    public UriSpec(Uri uri, int width, int height, boolean enabled, int flags) {
        // A null uri throws NullPointerException here, so getUri never returns null.
        this.uri = Objects.requireNonNull(uri);
		this.width = width;
		this.height = height;
		this.enabled = enabled;
        this.flags = flags;
    }

    public final Uri getUri() {
        return this.uri;
    }

    public final int getFlags() {
        return this.flags;
    }
}
