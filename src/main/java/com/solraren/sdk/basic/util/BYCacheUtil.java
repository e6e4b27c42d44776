/*
 * Caches string values under a key in a BYCache built from the SDK context, encrypting non-empty
 * values with BYSecurityCore and storing the literal marker "empty" for empty ones. When that
 * cache can't be obtained, writes and reads fall back to the shared in-memory map from
 * BYUtil.getInsCacheMap. The typed getters read through: a hit is decrypted, and on a miss the
 * supplied BYAbsCall gives a fresh value, which is stored via cacheStringValue and returned. Every
 * method catches Throwable, so failures surface as default values, not exceptions.
 */
package com.solraren.sdk.basic.util;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.solraren.sdk.basic.itf.BYAbsCall;

import java.util.HashMap;

@Keep
public class BYCacheUtil {

    /**
     * A saveTime of -1 selects the put overload without a lifetime for non-empty values, while for
     * the marker, -1 or anything from 604800 up becomes 604800. Exceptions from encryption or the
     * cache are printed and the value is not stored.
     */
    public static void cacheStringValue(String key, String value, int saveTime) {
        String saveValue;
        try {
            if (TextUtils.isEmpty(value)) {
                // empty results are stored as a marker with a capped lifetime
                saveValue = "empty";
                if (saveTime >= 604800 || saveTime == -1) {
                    saveTime = 604800;
                }
            } else {
                saveValue = BYSecurityCore.getInstance().encrypt(value);
            }
            BYCache byCache = byCache();
            if (byCache == null) {
                BYLog.e("cacheStringValue failed, byCache is null");
                // In the fallback map an existing non-empty entry is kept, so the first value
                // stored for a key stays there.
                HashMap<String, String> hashMap = BYUtil.getInsCacheMap();
                String savedValue = hashMap.get(key);
                if (BYStringUtil.isEmpty(savedValue)) {
                    hashMap.put(key, saveValue);
                }
                BYLog.dev(" saveKey = " + key + ", savedValue = " + savedValue + " , cacheMap = " + hashMap);
                return;
            }
            BYLog.dev("[cacheStringValue] ,saveResult = " + saveValue + ",saveKey = " + key + "，oriresult = " + value + "，saveTime = " + saveTime);
            if (saveTime == -1) {
                byCache.put(key, saveValue);
            } else {
                byCache.put(key, saveValue, saveTime);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the stored form, still encrypted or the "empty" marker. The in-memory map is
     * consulted only when the disk cache is missing or gives an empty string, and the result is
     * null when neither holds the key.
     */
    public static String getCacheStringValue(String key) {
        String insCache;
        BYCache byCache = byCache();
        String cachedValue = "";
        try {
            if (byCache != null) {
                cachedValue = byCache.getAsString(key);
            }
            if (BYStringUtil.isEmpty(cachedValue)) {
                BYLog.d("use cacheMap inf");
                HashMap<String, String> hashMap = BYUtil.getInsCacheMap();
                insCache = hashMap.get(key);
            } else {
                insCache = cachedValue;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            insCache = cachedValue;
        }
        BYLog.dev("getCacheStringValue result = " + insCache);
        return insCache;
    }

    /**
     * Returns null instead of throwing when BYCache.get fails, and each caller checks for that.
     */
    public static BYCache byCache() {
        try {
            return BYCache.get(BYUtil.getCtx());
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Empty strings and the marker skip decryption, so callers still see "empty"; a decryption
     * failure gives null.
     */
    public static String getDecodeCacheStringValue(String key) {
        String cacheStringValue = getCacheStringValue(key);
        try {
            if (!isCacheValueEmpty(cacheStringValue)) {
                cacheStringValue = BYSecurityCore.getInstance().decrypt(cacheStringValue);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            cacheStringValue = null;
        }
        return cacheStringValue;
    }

    /**
     * -999 marks a miss: a stored "1.5" returns 1.5, while a missing, marker or unparsable entry,
     * or one that parses to -999 itself, makes the supplier run and its result get cached. A null
     * supplier result or any other failure returns -999.
     */
    public static Float getFloatCacheValue(String key, int saveTime, BYAbsCall<Float> call) {
        float f = -999.0f;
        try {
            String decodeCacheStringValue = getDecodeCacheStringValue(key);
            if (!isCacheValueEmpty(decodeCacheStringValue)) {
                try {
                    f = Float.parseFloat(decodeCacheStringValue);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            if (f != -999.0f) {
                return Float.valueOf(f);
            }
            float floatValue = call.getValue().floatValue();
            cacheStringValue(key, floatValue + "", saveTime);
            return Float.valueOf(floatValue);
        } catch (Throwable e) {
            e.printStackTrace();
            return Float.valueOf(-999.0f);
        }
    }

    /**
     * Same read-through as getFloatCacheValue; a supplier result of 42 is cached as the encrypted
     * string "42" and returned.
     */
    public static Integer getIntCacheValue(String key, int saveTime, BYAbsCall<Integer> call) {
        int value = -999;
        try {
            String decodeCacheStringValue = getDecodeCacheStringValue(key);
            if (!isCacheValueEmpty(decodeCacheStringValue)) {
                try {
                    value = Integer.parseInt(decodeCacheStringValue);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            if (value != -999) {
                return Integer.valueOf(value);
            }
            int intValue = call.getValue().intValue();
            cacheStringValue(key, intValue + "", saveTime);
            return Integer.valueOf(intValue);
        } catch (Throwable e) {
            e.printStackTrace();
            return Integer.valueOf(-999);
        }
    }

    /**
     * A stored "empty" marker returns "" without calling the supplier, so an empty answer is
     * remembered for its lifetime. If the supplier throws, decodedValue is returned, which is
     * empty or null at that point; a null or empty supplier result is cached as the marker.
     */
    public static String getStringCacheValue(String key, int saveTime, BYAbsCall<String> call) {
        String decodedValue;
        String result = "";
        try {
            decodedValue = getDecodeCacheStringValue(key);
        } catch (Throwable e) {
            e.printStackTrace();
            return result;
        }
        try {
            if (!BYStringUtil.isEmpty(decodedValue)) {
                if (BYStringUtil.isEqual("empty", decodedValue)) {
                    BYLog.dev("getStringCacheValue, CACHE_EMPTY_VALUE，key = " + key);
                    return result;
                }
                return decodedValue;
            }
            result = call.getValue();
        } catch (Throwable e) {
            e.printStackTrace();
            return decodedValue;
        }
        try {
            cacheStringValue(key, result, saveTime);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean isCacheAboutExpire(String key) {
        try {
            BYCache byCache = byCache();
            if (byCache != null) {
                return byCache.aboutToExpire(key);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isCacheValueEmpty(String value) {
        return BYStringUtil.isEmpty(value) || BYStringUtil.isEqual(value, "empty");
    }

    /**
     * Gives false, meaning no update, when the cache is unavailable or the check throws.
     */
    public static boolean needUpdateCache(String key, long time) {
        try {
            BYCache byCache = byCache();
            if (byCache != null) {
                return byCache.isExpireAbove(key, time);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }
}
