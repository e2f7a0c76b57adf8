/*
 * Maps one X.509 certificate to another through a single method.
 */
package com.android.launcher3;

import java.security.cert.X509Certificate;

public interface CertificateTransformer {
    X509Certificate transform(X509Certificate x509Certificate);
}
