/*
 * Holds analytics settings as static fields that the static initializer sets once: a config
 * endpoint, a default node setting (disabled, 200 ms), a retry policy, a 60-second cache window
 * and a last-fetch time. NodeConfig is an immutable pair of an enabled flag and a timeout, and it
 * is compared and hashed on both fields.
 */
package app.core;

public final class AnalyticsConfig {

    public static final String configUrl;

    public static NodeConfig defaultConfig;
    public static final RetryPolicy retryPolicy;

    public static long cacheMillis;
    /**
     * Volatile, so a value written on one thread is visible to other threads without locking. The
     * initializer sets it to -1L.
     */
    public static volatile long lastFetchMillis;


    static {
        NodeConfig config = new NodeConfig(false, 200L);
        RetryPolicy retryPolicy1 = new RetryPolicy(0);
        configUrl = "https://analytics.oceanengine.com/sdk/app/config";
        defaultConfig = config;

        retryPolicy = retryPolicy1;
        cacheMillis = 60000L;
        lastFetchMillis = -1L;
    }

    public static final class NodeConfig {
        public final boolean enabled;

        public final long timeoutMillis;


        public NodeConfig(boolean enable, long timeout) {
            this.enabled = enable;
            this.timeoutMillis = timeout;
        }

        public NodeConfig() {
            this(false, 200L);
        }

        @Override
        public final String toString() {
            return "INodeConfig(enable=" + this.enabled + ", timeout=" + this.timeoutMillis + ")";
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof NodeConfig)) return false;
            NodeConfig b = (NodeConfig) other;
            return (this.enabled == b.enabled && this.timeoutMillis == b.timeoutMillis);
        }

        @Override
        public final int hashCode() {
            // Example: enabled=true with timeout=200 gives 1*31 + 200 = 231, and disabled with the
            // same timeout gives 200.
            int h = ((this.enabled ? 1 : 0) * 31) + Long.hashCode(this.timeoutMillis);
            return h;
        }
    }
}
