/*
 * Declares a key that writes its identity into a MessageDigest, with UTF-8 as the shared charset
 * for string bytes.
 */
package app.core;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Encoder {

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();

    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(@NonNull MessageDigest digest);
}
