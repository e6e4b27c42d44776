/*
 * Declares a headers accessor and a shared default RequestConfig. The default is built once, when
 * the interface is initialized, from a new builder's headers.
 */
package app.core;

import java.util.Map;

public interface DefaultConfigHolder {
    public static final RequestConfig DEFAULT_CONFIG = buildDefaultConfig();

    static RequestConfig buildDefaultConfig() {
        RequestConfig.Builder builder = new RequestConfig.Builder();
        return new RequestConfig(builder.headers);
    }

    Map<String, String> getHeaders();
}
