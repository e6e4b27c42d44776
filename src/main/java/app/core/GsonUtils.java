/*
 * Hands out a shared Gson instance and wraps JSON parsing, serialization and parameterized type
 * building. Instances live in a static ConcurrentHashMap keyed by two strings fixed in the static
 * initializer. getGson returns the entry under gsonKey when present, and otherwise lazily creates
 * and caches a default under defaultGsonKey; fromJson and toJson both obtain their Gson from it.
 * Every public method, and the inner create, parse and serialize steps, first asks PatchProxy and
 * returns a supported patch result instead.
 */
package app.core;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.Type;
import java.util.concurrent.ConcurrentHashMap;

public final class GsonUtils {

    /**
     * This class never stores under gsonKey, so the first lookup in getGson finds an instance only
     * when some other code has put one there.
     */
    public static final ConcurrentHashMap gsonCache;
    public static final String defaultGsonKey;
    public static final String gsonKey;
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        defaultGsonKey = XorUtil.xorStrings("", "");
        gsonKey = XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        gsonCache = new ConcurrentHashMap();
    }

    public static Type getType(@NonNull Type type, @NonNull Type... typeArr) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{type, typeArr}, null, changeQuickRedirect, true, 5576,
                new Class[]{Type.class, Type[].class}, Type.class);
        if (result.isSupported) {
            return (Type) result.result;
        }
        // Builds a generic type from a raw type and its arguments; e.g. getType(List.class,
        // String.class) yields the type of List<String>.
        return TypeToken.getParameterized(type, typeArr).getType();
    }

    public static Gson getGson() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5559, new Class[0],
                Gson.class);
        if (result.isSupported) {
            return (Gson) result.result;
        }
        ConcurrentHashMap concurrentHashMap = gsonCache;
        Gson gson = (Gson) concurrentHashMap.get(gsonKey);
        if (gson != null) {
            return gson;
        }
        // fall back to the lazily created default instance
        String key = defaultGsonKey;
        Gson defaultGson = (Gson) concurrentHashMap.get(key);
        // The get and put are not one atomic step, so concurrent first calls can each build and
        // store an instance; the last put replaces the earlier ones, and all are configured alike.
        if (defaultGson == null) {
            PatchProxyResult createResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5578,
                    new Class[0], Gson.class);
            defaultGson = createResult.isSupported ? (Gson) createResult.result
                    : new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
            concurrentHashMap.put(key, defaultGson);
        }
        return defaultGson;
    }

    public static <T> T fromJson(String str, @NonNull Class<T> cls) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str, cls}, null, changeQuickRedirect, true, 5564,
                new Class[]{String.class, Class.class}, Object.class);
        if (result.isSupported) {
            return (T) result.result;
        }
        Gson gson = getGson();
        PatchProxyResult parseResult = PatchProxy.proxy(new Object[]{gson, str, cls}, null, changeQuickRedirect, true,
                5568, new Class[]{Gson.class, String.class, Class.class}, Object.class);
        // A null str makes Gson return null, and malformed JSON makes it throw
        // JsonSyntaxException.
        return parseResult.isSupported ? (T) parseResult.result : gson.fromJson(str, cls);
    }

    public static String toJson(Object obj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, null, changeQuickRedirect, true, 5560,
                new Class[]{Object.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        Gson gson = getGson();
        PatchProxyResult serializeResult = PatchProxy.proxy(new Object[]{gson, obj}, null, changeQuickRedirect, true,
                5562, new Class[]{Gson.class, Object.class}, String.class);
        // A null obj serializes to the text null rather than returning a null reference.
        return serializeResult.isSupported ? (String) serializeResult.result : gson.toJson(obj);
    }
}
