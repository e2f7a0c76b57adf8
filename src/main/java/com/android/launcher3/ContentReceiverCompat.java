/*
 * Converts a ContentPayload to the platform ContentInfo, lets a View receive it, and wraps
 * whatever comes back. A second helper reads which MIME types a view accepts.
 */
package com.android.launcher3;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ContentReceiverCompat {
    public static ContentPayload performReceiveContent(View view, ContentPayload payload) {
        ContentInfo performReceiveContent;
        ContentInfo info = payload.compat.toContentInfo();
        Objects.requireNonNull(info);
        performReceiveContent = view.performReceiveContent(info);
        // Null from the platform means the view consumed all of the content, so nothing remains to
        // pass on.
        if (performReceiveContent == null) {
            return null;
        }
        // Getting the very same object back means nothing was taken, so the caller's payload is
        // returned instead of a new wrapper.
        if (performReceiveContent == info) {
            return payload;
        }
        return new ContentPayload(new MultiTypeWrapper(performReceiveContent));
    }

    public static String[] getReceiveContentMimeTypes(View view) {
        String[] receiveContentMimeTypes;
        receiveContentMimeTypes = view.getReceiveContentMimeTypes();
        return receiveContentMimeTypes;
    }
}
