/*
 * Declares a source of string parameters and a shared DEFAULTS config, built once from a fresh
 * builder's values.
 */
package app.core;

import java.util.Map;

public interface ParamProvider {
    ParamConfig DEFAULTS = createDefaults();

    static ParamConfig createDefaults() {
        ParamConfig.Builder builder = new ParamConfig.Builder();
        return new ParamConfig(builder.values);
    }

    Map<String, String> getParams();
}
