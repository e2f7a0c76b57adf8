/*
 * Immutable value holding one reported session: who generated it, its ids, its start time and
 * optional end time, whether it crashed, and nested app, user, OS, device and event data. equals
 * and hashCode cover all twelve fields in the same order, and toString renders them. toBuilder
 * copies the fields into a SessionBuilder so a changed copy can be made.
 */
package com.android.launcher3;

import java.util.List;

public final class SessionData extends ReportSession {
    public final SessionApp app;
    public final String appQualitySessionId;
    public final boolean crashed;
    public final SessionDevice device;
    /**
     * Null when the session has no end time; equals and hashCode treat null as its own value, and
     * two nulls match.
     */
    public final Long endedAt;

    /**
     * Raw List that may be null; it is compared with List.equals, so the order of events matters
     * for equality.
     */
    public final List events;

    public final String generator;
    public final int generatorType;
    public final String identifier;

    public final SessionOsInfo osInfo;
    public final long startedAt;
    public final SessionUser user;

    public SessionData(String generator, String identifier, String appQualitySessionId, long startedAt, Long endedAt, boolean crashed, SessionApp app, SessionUser user, SessionOsInfo osInfo, SessionDevice device, List events, int generatorType) {
        this.generator = generator;
        this.identifier = identifier;
        this.appQualitySessionId = appQualitySessionId;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.app = app;
        this.user = user;
        this.osInfo = osInfo;
        this.device = device;
        this.events = events;
        this.generatorType = generatorType;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReportSession) {
            SessionData sessionData = (SessionData) ((ReportSession) obj);
            // This session's generator, identifier and app are called directly, so they must be
            // non-null or equals throws NullPointerException. The other object fields use a
            // null-safe check in which two nulls match.
            if (this.generator.equals(sessionData.generator)) {
                if (this.identifier.equals(sessionData.identifier)) {
                    String sessionId = this.appQualitySessionId;
                    String otherSessionId = sessionData.appQualitySessionId;
                    // startedAt is a primitive long compared with ==, while endedAt below is a
                    // boxed Long and needs equals.
                    if ((sessionId != null ? sessionId.equals(otherSessionId) : otherSessionId == null) && this.startedAt == sessionData.startedAt) {
                        Long otherEndedAt = sessionData.endedAt;
                        Long ownEndedAt = this.endedAt;
                        if (ownEndedAt != null ? ownEndedAt.equals(otherEndedAt) : otherEndedAt == null) {
                            if (this.crashed == sessionData.crashed && this.app.equals(sessionData.app)) {
                                SessionUser otherUser = sessionData.user;
                                SessionUser ownUser = this.user;
                                if (ownUser != null ? ownUser.equals(otherUser) : otherUser == null) {
                                    SessionOsInfo otherOsInfo = sessionData.osInfo;
                                    SessionOsInfo ownOsInfo = this.osInfo;
                                    if (ownOsInfo != null ? ownOsInfo.equals(otherOsInfo) : otherOsInfo == null) {
                                        SessionDevice otherDevice = sessionData.device;
                                        SessionDevice ownDevice = this.device;
                                        if (ownDevice != null ? ownDevice.equals(otherDevice) : otherDevice == null) {
                                            List otherEvents = sessionData.events;
                                            List ownEvents = this.events;
                                            if ((ownEvents != null ? ownEvents.equals(otherEvents) : otherEvents == null) && this.generatorType == sessionData.generatorType) {
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Each step XORs in the next field's hash and multiplies by 1000003, so field order
        // changes the result. The seed is generator's hash XORed with 1000003.
        int hash = ((this.generator.hashCode() ^ 1000003) * 1000003 ^ this.identifier.hashCode()) * 1000003;
        String sessionId = this.appQualitySessionId;
        int sessionIdHash = sessionId == null ? 0 : sessionId.hashCode();
        long started = this.startedAt;
        Long ended = this.endedAt;
        // The long startedAt is folded by XORing its high and low halves: 4294967301 (2^32 + 5)
        // gives 5 ^ 1 = 4. crashed adds 1231 or 1237, as Boolean.hashCode does, and each null
        // field adds 0.
        hash = ((((((hash ^ sessionIdHash) * 1000003 ^ (int) (started ^ (started >>> 32))) * 1000003
                ^ (ended == null ? 0 : ended.hashCode())) * 1000003
                ^ (this.crashed ? 1231 : 1237)) * 1000003) ^ this.app.hashCode()) * 1000003;
        SessionUser sessionUser = this.user;
        hash = (hash ^ (sessionUser == null ? 0 : sessionUser.hashCode())) * 1000003;
        SessionOsInfo sessionOsInfo = this.osInfo;
        hash = (hash ^ (sessionOsInfo == null ? 0 : sessionOsInfo.hashCode())) * 1000003;
        SessionDevice sessionDevice = this.device;
        hash = (hash ^ (sessionDevice == null ? 0 : sessionDevice.hashCode())) * 1000003;
        List eventList = this.events;
        // generatorType is XORed in last, with no further multiply.
        return ((hash ^ (eventList != null ? eventList.hashCode() : 0)) * 1000003) ^ this.generatorType;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Session{generator=");
        sb.append(this.generator);
        sb.append(", identifier=");
        sb.append(this.identifier);
        sb.append(", appQualitySessionId=");
        sb.append(this.appQualitySessionId);
        sb.append(", startedAt=");
        sb.append(this.startedAt);
        sb.append(", endedAt=");
        sb.append(this.endedAt);
        sb.append(", crashed=");
        sb.append(this.crashed);
        sb.append(", app=");
        sb.append(this.app);
        sb.append(", user=");
        sb.append(this.user);
        sb.append("");
        sb.append(this.osInfo);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", events=");
        sb.append(this.events);
        sb.append(", generatorType=");
        return StringUtils.appendIntAndString(sb, this.generatorType, "}");
    }

    /**
     * The builder receives the same object references, including the events list itself rather
     * than a copy.
     */
    public final SessionBuilder toBuilder() {
        SessionBuilder sessionBuilder = new SessionBuilder();
        sessionBuilder.generator = this.generator;
        sessionBuilder.identifier = this.identifier;
        sessionBuilder.appQualitySessionId = this.appQualitySessionId;
        sessionBuilder.startedAt = this.startedAt;
        sessionBuilder.endedAt = this.endedAt;
        sessionBuilder.crashed = this.crashed;
        sessionBuilder.app = this.app;
        sessionBuilder.user = this.user;
        sessionBuilder.osInfo = this.osInfo;
        sessionBuilder.device = this.device;
        sessionBuilder.events = this.events;
        sessionBuilder.generatorType = this.generatorType;
        sessionBuilder.presentFields = 7;
        return sessionBuilder;
    }
}
