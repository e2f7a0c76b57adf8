/*
 * Immutable value holder for an app's id, device model, OS version and Android app details, with
 * equality, hashing and a readable string form built over those fields. The session SDK version
 * and log environment are not stored. hashCode and toString fold in fixed values for them, so two
 * instances differ only by their four fields.
 */
package com.android.launcher3;

public final class ApplicationInfo2 {

    public final String appId;
    public final String deviceModel;
    public final String osVersion;
    public final AndroidAppInfo androidAppInfo;

    public ApplicationInfo2(String appId, String deviceModel, String osVersion, AndroidAppInfo androidAppInfo) {
        // Only appId is checked here. equals and hashCode call methods on deviceModel, osVersion
        // and androidAppInfo directly, so callers must pass non-null values for those as well.
        Intrinsics2.checkNotNullParameter(appId, "appId");
        this.appId = appId;
        this.deviceModel = deviceModel;
        this.osVersion = osVersion;
        this.androidAppInfo = androidAppInfo;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApplicationInfo2)) {
            return false;
        }
        ApplicationInfo2 applicationInfo = (ApplicationInfo2) other;
        String str = applicationInfo.appId;
        if (!Intrinsics2.areEqual(this.appId, str)) {
            return false;
        }
        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (!this.deviceModel.equals(applicationInfo.deviceModel)) {
            return false;
        }
        if (!this.osVersion.equals(applicationInfo.osVersion)) {
            return false;
        }
        return this.androidAppInfo.equals(applicationInfo.androidAppInfo);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The log environment is a constant, so it adds the same amount to every hash, and the
        // hash still varies only with the four fields that equals compares.
        LogEnvironment logEnvironment = LogEnvironment.LOG_ENVIRONMENT_PROD;
        // 47594044 is the hash code of the session SDK version "2.0.6"
        int hash = HashCodes.combine(this.osVersion, ((this.deviceModel.hashCode() + this.appId.hashCode() * 31) * 31 + 47594044) * 31, 31);
        return this.androidAppInfo.hashCode() + ((logEnvironment.hashCode() + hash) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ApplicationInfo(appId=" + this.appId + ", deviceModel=" + this.deviceModel + ", sessionSdkVersion=2.0.6, osVersion=" + this.osVersion + ", logEnvironment=" + LogEnvironment.LOG_ENVIRONMENT_PROD + ", androidAppInfo=" + this.androidAppInfo + ')';
    }
}
