package com.android.launcher3;

/**
 * A funding link of a library in the aboutlibraries JSON (an entry of its "funding" array: platform
 * and url); LambdaDispatcher kind 11 reads it for LibraryJsonParser.
 */
public final class PlatformLink {
    public final String platform;
    public final String url;

    public PlatformLink(String platform, String url) {
        this.platform = platform;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformLink)) {
            return false;
        }
        PlatformLink other = (PlatformLink) obj;
        return platform.equals(other.platform) && url.equals(other.url);
    }

    @Override
    public final int hashCode() {
        return platform.hashCode() * 31 + url.hashCode();
    }

    @Override
    public final String toString() {
        return "Funding(platform=" + platform + ", url=" + url + ')';
    }
}
