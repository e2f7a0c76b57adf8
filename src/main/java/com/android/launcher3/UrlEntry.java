/*
 * Value holder that pairs a URL with its ResourceSource2 and a name. All three are final fields
 * set in the constructor.
 */
package com.android.launcher3;

import java.net.URL;

public final class UrlEntry {
    public final URL url;
    public final ResourceSource2 source;
    public final String name;

    public UrlEntry(URL url, ResourceSource2 source, String name) {
        this.url = url;
        this.source = source;
        this.name = name;
    }
}
