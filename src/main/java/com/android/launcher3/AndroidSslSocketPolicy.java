/*
 * Chooses, for each SSL socket, the first entry in an ordered list of socket policies whose
 * matches check accepts it, and hands socket configuration and protocol selection to that entry.
 * The list is fixed in the constructor and keeps only the candidates that report themselves
 * available. Cleartext checks defer to the default network policy. Chain cleaning prefers a
 * wrapper over X509TrustManagerExtensions and uses a basic cleaner otherwise.
 */
package com.android.launcher3;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class AndroidSslSocketPolicy extends SslPolicyBase {
    /**
     * True only when CacheConfig is enabled and the device runs API level 29 or later.
     */
    public static final boolean isSupported = CacheConfig.isEnabled() && Build.VERSION.SDK_INT >= 29;
    public final ArrayList policies;

    public AndroidSslSocketPolicy() {
        super(0);
        // Candidate order sets priority, since configureSocket and selectProtocol take the first
        // match; the first candidate is created only under the same condition as isSupported.
        List listOf = PairUtils.listOf(new SslPolicy[]{(CacheConfig.isEnabled() && Build.VERSION.SDK_INT >= 29) ? new ConscryptPolicy() : null, new ProviderPolicy(ProtocolNames.tlsName), new ProviderPolicy(Providers.DEFAULT_PROVIDER), new ProviderPolicy(Fallbacks.DEFAULT_FALLBACK)});
        ArrayList arrayList = new ArrayList();
        for (Object policy : listOf) {
            if (((SslPolicy) policy).isAvailable()) {
                arrayList.add(policy);
            }
        }
        this.policies = arrayList;
    }

    @Override
    public final boolean isCleartextPermitted(String hostname) {
        ParamChecks.checkNotNullParameter(hostname, "hostname");
        return AnimationTimer.isCleartextTrafficPermitted(NetworkPolicy.getDefault(), hostname);
    }

    @Override
    public final ComposableUtils buildChainCleaner(X509TrustManager trustManager) {
        X509TrustManagerExtensions extensions = null;
        // The constructor throws IllegalArgumentException for trust managers it cannot wrap;
        // catching it leaves extensions null, so the BasicChainCleaner path is taken.
        try {
            extensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException unused) {
        }
        ComposableUtils cleaner = extensions != null ? new TrustManagerWrapper(trustManager, extensions) : null;
        return cleaner == null ? new BasicChainCleaner(buildFallbackCleaner(trustManager)) : cleaner;
    }

    @Override
    public final void configureSocket(SSLSocket socket, String hostname, List protocols) {
        ParamChecks.checkNotNullParameter(protocols, "protocols");
        Object match = null;
        // If no policy matches, the socket is left unconfigured.
        Iterator it = this.policies.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((SslPolicy) next).matches(socket)) {
                match = next;
                break;
            }
        }
        SslPolicy sslPolicy = (SslPolicy) match;
        if (sslPolicy != null) {
            sslPolicy.configure(socket, hostname, protocols);
        }
    }

    @Override
    public final String selectProtocol(SSLSocket socket) {
        Object match = null;
        Iterator it = this.policies.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((SslPolicy) next).matches(socket)) {
                match = next;
                break;
            }
        }
        SslPolicy sslPolicy = (SslPolicy) match;
        if (sslPolicy != null) {
            return sslPolicy.selectProtocol(socket);
        }
        // No matching policy means no protocol is reported.
        return null;
    }
}
