/*
 * Supplies TLS socket adapters for Conscrypt sockets: a socket qualifies only when the platform
 * check passes and Conscrypt recognizes it.
 */
package com.android.launcher3;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapterFactory implements SocketAdapterFactory {
    @Override
    public boolean isSupported(SSLSocket socket) {
        boolean enabled = ConscryptFlag.enabled;
        return ConscryptPlatformCheck.isAvailable() && Conscrypt.isConscrypt(socket);
    }

    @Override
    public TlsSocketAdapter createSocketAdapter(SSLSocket socket) {
        // A new adapter is built on each call, and the socket argument is not passed to it.
        return new ConscryptTlsSocketAdapter();
    }
}
