/*
 * Wraps a Play services Status in a StatusApiException subtype and adds no state.
 */
package com.android.launcher3;

import com.google.android.gms.common.api.Status;

public final class StatusException extends StatusApiException {
    public StatusException(Status status) {
        super(status);
    }
}
