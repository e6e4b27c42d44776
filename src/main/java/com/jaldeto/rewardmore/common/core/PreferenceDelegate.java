/*
 * Stores one typed value under a key in a static SharedPreferences, which is read through getValue
 * and written through setValue. On read, the runtime type of the default value picks the getter.
 * Long, String, Integer, Boolean and Float use native preference calls. Any other type is kept as
 * a JSON string, parsed by one Gson instance that GsonHolder builds lazily. The static preferences
 * field must be assigned before the first get or set, and each method first passes its call to a
 * Robust PatchProxy redirect and returns that result when the redirect handles it.
 */
package com.jaldeto.rewardmore.common.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.BaseCallable;
import app.core.LambdaBase;
import kotlin.LazyKt;
import app.core.ParameterizedTypeImpl;
import app.core.PropertyAccessor;
import app.core.XorUtil;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

public final class PreferenceDelegate<T> implements PropertyAccessor<Object, T> {
    /**
     * Shared with the PatchProxy.proxy calls below, which consult it to decide whether a method is
     * redirected.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kotlin's default lazy builds the Gson once, under a lock, on the first getGson call.
     */
    public static final Lazy gsonLazy;

    /**
     * Returned when nothing usable is stored, and its runtime class, not T, selects how getValue
     * reads the key; on the JSON path this same instance is returned, not a copy.
     */
    public final T defaultValue;

    public final String key;

    /**
     * Used by getValue as the element type for List defaults and the value type for Map defaults;
     * the two-argument constructor leaves it null.
     */
    public final Type valueType;
    /**
     * Shared by every delegate; getValue and setValue throw UninitializedPropertyAccessException
     * while it is null.
     */
    public static SharedPreferences preferences;
    public static final GsonHolder gsonHolder;
    // Keys hidden as "" would all share one entry: each such delegate gets its own, in creation order.
    private static final AtomicInteger UNNAMED_KEYS = new AtomicInteger();

    // Creates the Gson used for values that have no native preference type.
    public static final class GsonFactory extends LambdaBase implements Function0 {
        public static ChangeQuickRedirect changeQuickRedirect;
        public static final GsonFactory INSTANCE = new GsonFactory();

        public GsonFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // The generic invoke redirect is checked first, then the typed Gson redirect, and only
            // then is the default instance built.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3271, new Class[0], Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            PatchProxyResult gsonProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3270, new Class[0], Gson.class);
            // Complex map key serialization writes maps whose keys are objects as arrays of
            // key-value pairs instead of using each key's toString.
            return gsonProxy.isSupported ? (Gson) gsonProxy.result
                    : new GsonBuilder().enableComplexMapKeySerialization().create();
        }
    }

    public PreferenceDelegate(String key, Object defaultValue) {
        // Unchecked cast of the default to T; valueType stays null, yet the Map and List branches
        // of getValue pass it on as a type argument.
        this(key, (T) defaultValue, (Type) null);
    }

    public T getValue(Object thisRef, BaseCallable<?> property) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{thisRef, property}, this, changeQuickRedirect, false, 3263, new Class[]{Object.class, BaseCallable.class}, Object.class);
        if (proxy.isSupported) {
            return (T) proxy.result;
        }
        Intrinsics.checkNotNullParameter(property, XorUtil.xorStrings("", ""));
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException(XorUtil.xorStrings("", ""));
            throw null;
        }
        // Starts from the default so each branch only replaces it; a missing key makes the native
        // getters hand it back, e.g. a default of 0L with nothing stored reads back 0L.
        Object value = this.defaultValue;
        String prefKey = this.key;
        if (value instanceof Long) {
            value = sharedPreferences.getLong(prefKey, ((Number) value).longValue());
        } else if (value instanceof String) {
            value = sharedPreferences.getString(prefKey, (String) value);
            Intrinsics.checkNotNull(value);
        } else if (value instanceof Integer) {
            value = sharedPreferences.getInt(prefKey, ((Number) value).intValue());
        } else if (value instanceof Boolean) {
            value = sharedPreferences.getBoolean(prefKey, ((Boolean) value).booleanValue());
        } else if (value instanceof Float) {
            value = sharedPreferences.getFloat(prefKey, ((Number) value).floatValue());
        } else {
            // Other types are stored as JSON; an empty value keeps the default.
            String json = sharedPreferences.getString(prefKey, "");
            if (!(json == null || json.length() == 0)) {
                Type type = this.valueType;
                // Generic types are erased at run time, so Map and List types are rebuilt from
                // valueType, while other objects parse as the default's own class.
                if (value instanceof Map) {
                    ParameterizedTypeImpl stringValueType = new ParameterizedTypeImpl(new Type[]{String.class, type});
                    value = GsonHolder.getGson(gsonHolder).fromJson(json, stringValueType);
                } else if (value instanceof List) {
                    value = GsonHolder.getGson(gsonHolder).fromJson(json, TypeToken.getParameterized(List.class, type).getType());
                } else {
                    value = GsonHolder.getGson(gsonHolder).fromJson(json, value.getClass());
                }
            }
        }
        // Throws if Gson produced null, as it does for the stored JSON text null.
        Intrinsics.checkNotNullExpressionValue(value, XorUtil.xorStrings("", ""));
        return (T) value;
    }

    /**
     * Picks the putter from the value's runtime type, so it has to match the default's type: a
     * Long written for an Integer default makes getValue call getInt on a long entry, which
     * SharedPreferences rejects with ClassCastException.
     */
    public void setValue(Object thisRef, BaseCallable<?> property, T value) {
        Class cls = Object.class;
        if (PatchProxy.proxy(new Object[]{thisRef, property, value}, this, changeQuickRedirect, false, 3264, new Class[]{Object.class, BaseCallable.class, cls}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(property, XorUtil.xorStrings("", ""));
        Intrinsics.checkNotNullParameter(value, XorUtil.xorStrings("", ""));
        String prefKey = this.key;
        // A second redirect covers only the write step; when it handles the call, nothing is
        // written here.
        if (!PatchProxy.proxy(new Object[]{prefKey, value}, this, changeQuickRedirect, false, 3265, new Class[]{String.class, cls}, Void.TYPE).isSupported) {
            SharedPreferences sharedPreferences = preferences;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException(XorUtil.xorStrings("", ""));
                throw null;
            }
            SharedPreferences.Editor editor = sharedPreferences.edit();
            SharedPreferences.Editor updated = value instanceof Long ? editor.putLong(prefKey, ((Number) value).longValue()) : value instanceof String ? editor.putString(prefKey, (String) value) : value instanceof Integer ? editor.putInt(prefKey, ((Number) value).intValue()) : value instanceof Boolean ? editor.putBoolean(prefKey, ((Boolean) value).booleanValue()) : value instanceof Float ? editor.putFloat(prefKey, ((Number) value).floatValue()) : editor.putString(prefKey, GsonHolder.getGson(gsonHolder).toJson(value));
            // apply updates the in-memory map at once and writes to disk in the background, so a
            // following getValue already sees the new value.
            updated.apply();
        }
    }

    public PreferenceDelegate(String key, T defaultValue, Type valueType) {
        Intrinsics.checkNotNullParameter(key, XorUtil.xorStrings("", ""));
        Intrinsics.checkNotNullParameter(defaultValue, XorUtil.xorStrings("", ""));
        // Example: the first two delegates built with an empty key become pref_0 and pref_1.
        this.key = key.isEmpty() ? "pref_" + UNNAMED_KEYS.getAndIncrement() : key;
        this.defaultValue = defaultValue;
        this.valueType = valueType;
    }

    static {
        XorUtil.xorStrings("", "");
        gsonHolder = new GsonHolder();
        // Only the lazy wrapper is made at class load; Gson itself waits for first use.
        gsonLazy = LazyKt.lazy(GsonFactory.INSTANCE);
    }

    // Gives access to the lazily created shared Gson instance.
    public static final class GsonHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * The holder carries no state, so each call returns the one Gson from gsonLazy unless a
         * redirect supplies another.
         */
        public static final Gson getGson(GsonHolder holder) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{holder}, null, changeQuickRedirect, true, 3269, new Class[]{GsonHolder.class}, Gson.class);
            if (proxy.isSupported) {
                return (Gson) proxy.result;
            }
            PatchProxyResult instanceProxy = PatchProxy.proxy(new Object[0], holder, changeQuickRedirect, false, 3266, new Class[0], Gson.class);
            Gson gson;
            if (instanceProxy.isSupported) {
                gson = (Gson) instanceProxy.result;
            } else {
                Object value = gsonLazy.getValue();
                Intrinsics.checkNotNullExpressionValue(value, XorUtil.xorStrings("", ""));
                gson = (Gson) value;
            }
            return gson;
        }
    }
}
