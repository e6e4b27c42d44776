/*
 * Converts objects to and from JSON through a single shared Gson instance that every call reuses.
 */
package app.core;

import com.google.gson.Gson;

/** JSON through Gson. */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
