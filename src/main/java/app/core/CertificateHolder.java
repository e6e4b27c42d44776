/*
 * Wraps a certificate's bytes and compares them with any CertificateProvider in two steps: first
 * by a hash of the first 25 bytes, then by a full byte comparison with the provider's unwrapped
 * bytes. equals delegates to matchesCertificate, and hashCode returns the same precomputed hash,
 * so equal holders hash alike.
 */
package app.core;

import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class CertificateHolder extends BaseCertificate {

    public final int hash;
    public final byte[] bytes;

    public CertificateHolder(byte[] bytes) {

        // Only the first 25 bytes feed the hash; copyOfRange zero-pads an array shorter than that.
        byte[] copyOfRange = Arrays.copyOfRange(bytes, 0, 25);
        if (copyOfRange.length != 25) {
            throw new IllegalArgumentException();
        }
        this.hash = Arrays.hashCode(copyOfRange);
        this.bytes = bytes;
    }

    public final boolean matchesCertificate(@Nullable Object object) {

        if (object == null || !(object instanceof CertificateProvider)) {
            return false;
        }
        try {
            CertificateProvider certificateProvider = (CertificateProvider) object;
            // The cheap hash comparison runs first, so the byte fetch, which can throw
            // RemoteException, happens only on a hash match.
            if (certificateProvider.getCertificateHash() != this.hash) {
                return false;
            }
            CertificateParcel wrapper = certificateProvider.getCertificateBytes();
            if (wrapper == null) {
                return false;
            }
            return Arrays.equals(this.bytes, (byte[]) CertificateBytes.unwrap(wrapper));
        } catch (RemoteException e) {
            // A remote failure is treated as a non-match rather than propagated.
            Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
            return false;
        }
    }

    @Override
    public final boolean equals(Object object) {

        return matchesCertificate(object);
    }

    @Override
    public final int hashCode() {

        return this.hash;
    }

    @Override
    public final int getCertificateHash() {

        return this.hash;
    }

    @Override
    public final CertificateParcel getCertificateBytes() {

        return new CertificateBytes(this.bytes);
    }
}
