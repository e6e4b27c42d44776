/*
 * Supplies pool entries for DigestCache: each create call returns a new DigestHolder around a
 * fresh SHA-256 MessageDigest.
 */
package app.core;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestFactory implements FactoryPools.Creator {
    @Override
    public final Object create() {
        try {
            return new DigestCache.DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException ex) {
            // Every Java platform must provide SHA-256, so this unchecked wrapper only covers a
            // platform that breaks that rule.
            throw new RuntimeException(ex);
        }
    }
}
