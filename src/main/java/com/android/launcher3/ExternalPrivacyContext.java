/*
 * Value holder for a PrivacyRequest: equality, hash code and string form all come from that one
 * request.
 */
package com.android.launcher3;

public final class ExternalPrivacyContext extends BaseMarker3 {
    public final PrivacyRequest prequest;

    public ExternalPrivacyContext(PrivacyRequest privacyRequest) {
        prequest = privacyRequest;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BaseMarker3) {
            return prequest.equals(((ExternalPrivacyContext) ((BaseMarker3) obj)).prequest);
        }
        return false;
    }

    public final int hashCode() {
        // The hash depends only on prequest, so two instances that are equal here also hash alike.
        return prequest.hashCode() ^ 1000003;
    }

    public final String toString() {
        return "ExternalPrivacyContext{prequest=" + prequest + "}";
    }


}
