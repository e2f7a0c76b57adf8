/*
 * Value object that pairs session data with application info. Equality, hashing and text all use
 * both fields, and the event type is always reported as SESSION_START. Both fields must be
 * non-null, since equals and hashCode call methods on them.
 */
package com.android.launcher3;

public final class SessionEvent {

    public final SessionData sessionData;
    public final ApplicationInfo2 applicationInfo;

    public SessionEvent(SessionData sessionData, ApplicationInfo2 applicationInfo2) {
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SessionEvent)) {
            return false;
        } else {
            final SessionEvent sessionEvent = (SessionEvent) o;
            if (!this.sessionData.equals(sessionEvent.sessionData)) {
                return false;
            }
            if (!this.applicationInfo.equals(sessionEvent.applicationInfo)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Mixes with 31: 31 * (31 * t + s) + a. The type term t is the same for every instance, so
        // equal objects still get equal hashes.
        return (31 * (31 * SessionEventType.SESSION_START.hashCode() + sessionData.hashCode()) + this.applicationInfo.hashCode());
    }

    @Override
    public String toString() {
        return "SessionEvent(eventType=" + SessionEventType.SESSION_START + ", sessionData=" + sessionData + ", applicationInfo=" + this.applicationInfo + ')';
    }
}
