/*
 * Digest key part that adds no bytes, exposed as one shared instance whose string form names it.
 */
package app.core;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class EmptySignature implements Encoder {

    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void updateDigest(@NonNull MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
