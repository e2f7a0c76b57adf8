/*
 * Holds remote invalidation callbacks for a Room MultiInstanceInvalidationService and drops a
 * client's name from the service's map when the process behind its callback dies.
 */
package com.android.launcher3;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

import kotlin.jvm.internal.Intrinsics;

public final class InvalidationCallbackList extends RemoteCallbackList {

    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService multiInstanceInvalidationService) {
        this.service = multiInstanceInvalidationService;
    }

    @Override
    public final void onCallbackDied(IInterface iInterface, Object obj) {
        MultiInstanceCallback callback = (MultiInstanceCallback) iInterface;
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(obj, "cookie");
        // The cookie, cast to Integer, is the key removed from clientNames, so removal is tied to
        // the cookie given at registration.
        this.service.clientNames.remove((Integer) obj);
    }
}
