/*
 * Decides whether a data item can be fetched over the network. It casts the item to a Uri, so
 * other types throw a ClassCastException. The scheme check is case-sensitive and null-tolerant, so
 * "HTTPS" or a URI with no scheme yields null. A match passes the URI string, context, both
 * unresolved lazies and the cache flag to a ContinuationDispatcher.
 */
package com.android.launcher3;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns a [Fetcher] for http and https URIs, and null for any other scheme.
 */
public final class HttpUriFetcherFactory implements Factory {
    public final Lazy sourceFactory;
    public final Lazy fallbackFactory;
    public final boolean cacheEnabled;


    public HttpUriFetcherFactory(Lazy sourceFactory, Lazy fallbackFactory, boolean cacheEnabled) {
        this.sourceFactory = sourceFactory;
        this.fallbackFactory = fallbackFactory;
        this.cacheEnabled = cacheEnabled;
    }

    @Override
    public final Fetcher create(Object data, CacheKeyContext context) {
        boolean isHttp;
        Uri uri = (Uri) data;
        if (Intrinsics.areEqual(uri.getScheme(), "http") || Intrinsics.areEqual(uri.getScheme(), "https")) {
            isHttp = true;
        } else {
            isHttp = false;
        }

        return isHttp ? new ContinuationDispatcher(uri.toString(), context, sourceFactory, fallbackFactory,
                this.cacheEnabled) : null;
    }
}
