/*
 * Immutable value holding the twelve fields of one crash report: SDK, app and installation
 * identifiers, a platform code, build and display versions, and optional session, NDK payload and
 * app-exit details. Equality, hashing and toString cover every field. toBuilder copies them into a
 * CrashlyticsReportBuilder so a changed copy can be built without touching this instance. equals
 * and hashCode dereference sdkVersion, gmpAppId, installationUuid, buildVersion and displayVersion
 * without null checks, so these must be non-null; the other reference fields may be null.
 */
package com.android.launcher3;

public final class CrashReportImpl extends ReportBase {
    public final AppExitInfo appExitInfo;
    public final String appQualitySessionId;
    public final String buildVersion;
    public final String displayVersion;
    public final String firebaseAuthenticationToken;
    public final String firebaseInstallationId;
    public final String gmpAppId;
    public final String installationUuid;
    public final int platform;
    public final NdkPayload ndkPayload;
    public final SessionData session;
    public final String sdkVersion;

    /**
     * Stores the arguments as given, with no validation; a null required string only surfaces
     * later as a NullPointerException in equals or hashCode.
     */
    public CrashReportImpl(String sdkVersion, String gmpAppId, int platform, String installationUuid, String firebaseInstallationId, String firebaseAuthenticationToken, String appQualitySessionId, String buildVersion, String displayVersion, SessionData session, NdkPayload ndkPayload, AppExitInfo appExitInfo) {
        this.sdkVersion = sdkVersion;
        this.gmpAppId = gmpAppId;
        this.platform = platform;
        this.installationUuid = installationUuid;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
        this.appQualitySessionId = appQualitySessionId;
        this.buildVersion = buildVersion;
        this.displayVersion = displayVersion;
        this.session = session;
        this.ndkPayload = ndkPayload;
        this.appExitInfo = appExitInfo;
    }

    @Override
    public boolean equals(Object obj) {
        String installationId;
        String authToken;
        String sessionId;
        SessionData ownSession;
        NdkPayload ownNdkPayload;
        AppExitInfo ownAppExitInfo;
        if (obj == this) {
            return true;
        }
        // Any other type, or null, is unequal, since instanceof is false for null.
        if (!(obj instanceof ReportBase)) {
            return false;
        }
        CrashReportImpl other = (CrashReportImpl) ((ReportBase) obj);
        // The required strings and platform compare directly. Each nullable field counts as equal
        // when both sides are null or its equals matches, and the first mismatch ends the check.
        if (!this.sdkVersion.equals(other.sdkVersion) || !this.gmpAppId.equals(other.gmpAppId) || this.platform != other.platform || !this.installationUuid.equals(other.installationUuid) || ((installationId = this.firebaseInstallationId) != null ? !installationId.equals(other.firebaseInstallationId) : other.firebaseInstallationId != null) || ((authToken = this.firebaseAuthenticationToken) != null ? !authToken.equals(other.firebaseAuthenticationToken) : other.firebaseAuthenticationToken != null) || ((sessionId = this.appQualitySessionId) != null ? !sessionId.equals(other.appQualitySessionId) : other.appQualitySessionId != null) || !this.buildVersion.equals(other.buildVersion) || !this.displayVersion.equals(other.displayVersion) || ((ownSession = this.session) != null ? !ownSession.equals(other.session) : other.session != null) || ((ownNdkPayload = this.ndkPayload) != null ? !ownNdkPayload.equals(other.ndkPayload) : other.ndkPayload != null) || ((ownAppExitInfo = this.appExitInfo) != null ? !ownAppExitInfo.equals(other.appExitInfo) : other.appExitInfo != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String installationId = this.firebaseInstallationId;
        int i = 0;
        int installationIdHash = installationId == null ? 0 : installationId.hashCode();
        String authToken = this.firebaseAuthenticationToken;
        int authTokenHash = authToken == null ? 0 : authToken.hashCode();
        String sessionId = this.appQualitySessionId;
        int sessionIdHash = sessionId == null ? 0 : sessionId.hashCode();
        // Folds the fields in equals order. The seed is the sdkVersion hash XOR 1000003, times
        // 1000003; each later step XORs in one field hash and multiplies by 1000003. For example,
        // an sdkVersion hash of 1 seeds (1 ^ 1000003) * 1000003 = 1000002 * 1000003, wrapped to
        // int, before gmpAppId is mixed in. Int overflow wraps silently, which does not matter for
        // hashing.
        int baseHash = (((((((((((((((((this.sdkVersion.hashCode() ^ 1000003) * 1000003) ^ this.gmpAppId.hashCode()) * 1000003) ^ this.platform) * 1000003) ^ this.installationUuid.hashCode()) * 1000003) ^ installationIdHash) * 1000003) ^ authTokenHash) * 1000003) ^ sessionIdHash) * 1000003) ^ this.buildVersion.hashCode()) * 1000003) ^ this.displayVersion.hashCode()) * 1000003;
        SessionData ownSession = this.session;
        int sessionHash = (baseHash ^ (ownSession == null ? 0 : ownSession.hashCode())) * 1000003;
        NdkPayload ownNdkPayload = this.ndkPayload;
        int ndkPayloadHash = (sessionHash ^ (ownNdkPayload == null ? 0 : ownNdkPayload.hashCode())) * 1000003;
        AppExitInfo ownAppExitInfo = this.appExitInfo;
        // appExitInfo is the last field mixed in, so no multiply follows it; i stays 0 when it is
        // null.
        if (ownAppExitInfo != null) {
            i = ownAppExitInfo.hashCode();
        }
        return ndkPayloadHash ^ i;
    }

    @Override
    public String toString() {
        // Prints every field in plain text, including the token and identifiers.
        return "CrashlyticsReport{sdkVersion=" + this.sdkVersion + ", gmpAppId=" + this.gmpAppId + ", platform=" + this.platform + ", installationUuid=" + this.installationUuid + ", firebaseInstallationId=" + this.firebaseInstallationId + ", firebaseAuthenticationToken=" + this.firebaseAuthenticationToken + ", appQualitySessionId=" + this.appQualitySessionId + ", buildVersion=" + this.buildVersion + ", displayVersion=" + this.displayVersion + ", session=" + this.session + ", ndkPayload=" + this.ndkPayload + ", appExitInfo=" + this.appExitInfo + "}";
    }

    /**
     * Returns a builder preloaded with every field so callers can change a few and build a new
     * report; it also sets the builder's initBits to 1.
     */
    public final CrashlyticsReportBuilder toBuilder() {
        CrashlyticsReportBuilder builder = new CrashlyticsReportBuilder();
        builder.sdkVersion = this.sdkVersion;
        builder.gmpAppId = this.gmpAppId;
        builder.platform = this.platform;
        builder.installationUuid = this.installationUuid;
        builder.firebaseInstallationId = this.firebaseInstallationId;
        builder.firebaseAuthenticationToken = this.firebaseAuthenticationToken;
        builder.appQualitySessionId = this.appQualitySessionId;
        builder.buildVersion = this.buildVersion;
        builder.displayVersion = this.displayVersion;
        builder.session = this.session;
        builder.ndkPayload = this.ndkPayload;
        builder.appExitInfo = this.appExitInfo;
        builder.initBits = 1;
        return builder;
    }
}
