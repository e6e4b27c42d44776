/*
 * Exposes an identifier that may be null.
 */
package app.core;

import androidx.annotation.Nullable;

public interface Identifiable {
    @Nullable
    String getIdentifier();
}
