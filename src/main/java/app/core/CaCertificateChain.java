/*
 * Indexes CA certificates for OkHttp by subject name, so that a certificate's issuer can be looked
 * up. The constructor groups the certificates into insertion-ordered sets keyed by subject
 * X500Principal. findByIssuerAndSignature takes the set for the certificate's issuer and returns
 * the first CA whose public key verifies the signature. Equality and hashing depend only on that
 * map.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CaCertificateChain implements okhttp3.internal.tls.TrustRootIndex {
    /**
     * Maps each subject principal to a set of certificates. Several CAs with the same subject name
     * all stay in the set, while equal certificates collapse to one.
     */
    public final LinkedHashMap issuerMap;

    public CaCertificateChain(X509Certificate... x509CertificateArr) {
        Intrinsics.checkNotNullParameter(x509CertificateArr, "caCerts");
        LinkedHashMap map = new LinkedHashMap();
        for (X509Certificate x509Certificate : x509CertificateArr) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            Object obj = map.get(subjectX500Principal);
            if (obj == null) {
                obj = new LinkedHashSet();
                map.put(subjectX500Principal, obj);
            }
            ((Set) obj).add(x509Certificate);
        }
        this.issuerMap = map;
    }

    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        int i;
        Iterable<X509Certificate> iterable = (Set) this.issuerMap.get(cert.getIssuerX500Principal());
        if (iterable != null) {
            for (X509Certificate certificate : iterable) {
                try {
                    // verify throws on a wrong key or a bad signature. Any exception counts as no
                    // match, and the loop tries the next candidate. The result is null when no
                    // candidate verifies or no subject matches the issuer.
                    cert.verify(certificate.getPublicKey());
                    i = 1;
                } catch (Exception unused) {
                    i = 0;
                }
                if (i != 0) {
                    return certificate;
                }
            }
            return null;
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this || ((other instanceof CaCertificateChain) && Intrinsics.areEqual(((CaCertificateChain) other).issuerMap, this.issuerMap));
    }

    @Override
    public final int hashCode() {
        return this.issuerMap.hashCode();
    }
}
