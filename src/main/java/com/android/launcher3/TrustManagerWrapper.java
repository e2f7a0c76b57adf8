/*
 * Checks a server certificate chain for a host through X509TrustManagerExtensions and returns the
 * verified chain. Two wrappers are equal only when they wrap the very same X509TrustManager
 * instance, and the hash uses that instance's identity hash to stay consistent. A
 * CertificateException becomes an SSLPeerUnverifiedException with the original as its cause. Every
 * throwable passes through rethrow, so checked exceptions leave without a throws clause.
 */
package com.android.launcher3;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class TrustManagerWrapper  extends ComposableUtils {

    public final X509TrustManager trustManager;

    public final X509TrustManagerExtensions trustManagerExtensions;

    public TrustManagerWrapper(X509TrustManager x509TrustManager,X509TrustManagerExtensions x509TrustManagerExtensions) {
        this.trustManager=x509TrustManager;
        this.trustManagerExtensions=x509TrustManagerExtensions;
    }

    @Override
    public final boolean equals(Object obj) {
        // A wrapper equals itself at once; otherwise the other object must wrap the identical
        // trust manager, compared by reference rather than by equals.
        boolean z = true;
        if (this != obj) {
            if (!(obj instanceof TrustManagerWrapper)) {
                z = false;
            } else if (((TrustManagerWrapper) obj).trustManager != this.trustManager) {
                z = false;
            }
            return z;
        }

        return z;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.trustManager);
    }


    @Override
    public final List checkServerTrusted(String hostname, List chain) {
        try {
            Intrinsics2.checkParameterIsNotNull(chain,"chain");
            Intrinsics2.checkParameterIsNotNull(hostname,"hostname");
            // A zero-length array makes toArray allocate an X509Certificate array of the right
            // size; a list element of another type throws ArrayStoreException.
            X509Certificate[] certificates  = (X509Certificate[]) ((Collection) chain).toArray(new X509Certificate[0]);

            try{
                // The auth type is fixed as RSA for every chain, whatever key type the
                // certificates use.
                List<X509Certificate> list  = this.trustManagerExtensions.checkServerTrusted(certificates, "RSA", hostname);
                Intrinsics2.checkNotNullExpressionValue(list,"x509TrustManagerExtensio\u2026ficates, \"RSA\", hostname)");
                return list;
            }catch (CertificateException certificateException){

                // initCause keeps the original CertificateException reachable from the SSL
                // exception, whose message is copied from it.
                Throwable throwable= new SSLPeerUnverifiedException(certificateException.getMessage());
                throwable.initCause( certificateException);
                throw (Throwable)throwable;
            }

        } catch (Throwable th) {
            // This outer catch also receives the SSLPeerUnverifiedException and any failed
            // parameter check, and rethrows each one unchanged.
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }

}
