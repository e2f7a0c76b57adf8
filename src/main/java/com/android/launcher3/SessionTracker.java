/*
 * Holds session identifiers and a session stitching token for a service component. The getters
 * call assertInitialized, and for the required id also assertOnThread, then checkNotNull before
 * returning. resetSessionStitchingToken replaces the token according to analytics consent.
 */
package com.android.launcher3;

import java.math.BigInteger;
import java.util.List;
import java.util.Locale;

public final class SessionTracker extends ServiceComponent {
    public long startMillis;
    public long endMillis;
    public int flags;
    public String label;
    public String sessionId;
    public String requiredId;
    public long stitchingTokenTimeMillis;
    public String tag;
    public String versionName;
    public int level;
    public String hashValue;
    public String source;
    public String stitchingToken;
    public List entries;

    @Override
    public final boolean requiresInitialization() {
        return true;
    }

    public final String getSessionId() {
        assertInitialized();
        ComposableUtils.checkNotNull(sessionId);
        return sessionId;
    }

    public final String getRequiredId() {
        assertOnThread();
        assertInitialized();
        ComposableUtils.checkNotNull(requiredId);
        return requiredId;
    }

    public final void resetSessionStitchingToken() {
        assertOnThread();
        String s;
        // Without analytics storage consent, the token is cleared to null rather than generated.
        if (!getStore().consentState().isGranted(ConsentType.ANALYTICS_STORAGE)) {
            getLog().verbose.log("Analytics Storage consent is not granted");
            s = null;
        } else {
            // New token: 16 random bytes as 32 hex digits
            byte[] bs = new byte[16];
            getUtils().getSecureRandom().nextBytes(bs);
            // Signum 1 keeps the number non-negative, and %032x pads with zeros, so a value of
            // 0x1f still yields 32 digits.
            s = String.format(Locale.US, "%032x", new BigInteger(1, bs));
        }

        DataSource dataSource = getLog();
        // Only whether a token exists is logged, never its value.
        String s2 = s == null ? "null" : "not null";
        dataSource.verbose.log(("Resetting session stitching token to " + s2));
        this.stitchingToken = s;
        // The time is stamped even when the token is cleared.
        this.stitchingTokenTimeMillis = System.currentTimeMillis();
    }

    public SessionTracker(FieldHolder host) {
        super(host);
    }
}
