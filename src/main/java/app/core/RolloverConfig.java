/*
 * Config whose maxSizeBytes is fixed at 134217728 bytes, which is 128 × 1024 × 1024.
 */
package app.core;

public final class RolloverConfig extends BaseConfig {
    public final long maxSizeBytes;

    public RolloverConfig() {
        maxSizeBytes = 134217728L;
    }
}
