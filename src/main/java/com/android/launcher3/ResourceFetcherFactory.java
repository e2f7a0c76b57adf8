/*
 * Builds a SourceFetcher for one input type, chosen by the kind fixed at construction. Each call
 * casts the input to that kind's type and wraps it in a UriFetcher, BitmapFetcher or FileFetcher,
 * passing a mode number alongside. The URI kinds return null for a URI they reject, while the
 * Bitmap, ByteBuffer, Drawable and File kinds accept every input of their type.
 */
package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;

public final class ResourceFetcherFactory implements Factory {
    /**
     * Selects both the type create expects and the fetcher it builds; an input of any other type
     * fails with ClassCastException.
     */
    public final int kind;

    public ResourceFetcherFactory(int i) {
        this.kind = i;
    }

    @Override
    public final SourceFetcher create(Object obj, CacheKeyContext coilContext) {
        int i = this.kind;
        // Kinds 0 to 5 have their own branches; every other value, negatives included, falls to
        // the default branch, which accepts only android.resource URIs.
        switch (i) {
            case 0: {
                Uri uri = (Uri) obj;
                // Kind 0 defers the decision to UriChecks.isValidUri, unlike kinds 3 and default,
                // which test the scheme directly.
                if (UriChecks.isValidUri(uri)) {
                    return new UriFetcher(uri, coilContext, 0);
                }
                return null;
            }
            case 1: {
                Bitmap bitmap = (Bitmap) obj;
                return new BitmapFetcher(bitmap, coilContext, 0);
            }
            case 2: {
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                return new BitmapFetcher(byteBuffer, coilContext, 1);
            }
            case 3: {
                Uri uri2 = (Uri) obj;
                // Only URIs whose scheme equals "content" are taken; any other scheme yields null.
                if (Checks.areEqual(uri2.getScheme(), "content")) {
                    return new UriFetcher(uri2, coilContext, 1);
                }
                return null;
            }
            case 4: {
                Drawable drawable = (Drawable) obj;
                return new BitmapFetcher(drawable, coilContext, 2);
            }
            case 5: {
                File file = (File) obj;
                return new FileFetcher(file);
            }
            default: {
                Uri uri3 = (Uri) obj;
                if (Checks.areEqual(uri3.getScheme(), "android.resource")) {
                    return new UriFetcher(uri3, coilContext, 2);
                }
                return null;
            }
        }
    }
}
