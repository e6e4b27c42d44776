/*
 * Merges remote JSON overrides into the app-wide AppConfig held on IdiomApp, then pushes the
 * ad-related parts of that config into the ad SDK. applyRemoteConfig round-trips the current
 * config through JSON, deep-merges the incoming object with mergeJson, stores the result back on
 * IdiomApp and calls applyAdConfig, which reads that stored config through getAppConfig. Each
 * method that consults the hot-patch proxy returns straight away, or returns the proxy's result,
 * when the proxy reports the call as handled.
 */
package app.core;

import android.app.Application;
import android.text.TextUtils;

import com.advance.AdvanceConfig;
import com.advance.AdvanceSDK;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.http.location.AppConfig;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Map;

public final class AppConfigManager {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
    }

    /**
     * Does nothing for an empty string or when no config is loaded yet. A malformed or non-object
     * JSON string throws inside the try and is swallowed, leaving IdiomApp.appConfig as it was.
     */
    public static void applyRemoteConfig(String str) {
        if (PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 2502, new Class[]{String.class}, Void.TYPE).isSupported || TextUtils.isEmpty(str)) {
            return;
        }
        AppConfig config = getAppConfig();
        if (config == null) {
            return;
        }
        try {
            // Serializing the current config gives an editable JSON tree, so only keys present in
            // the remote string change and every other field keeps its current value.
            JsonObject asJsonObject = JsonParser.parseString(JsonUtils.toJson(config)).getAsJsonObject();
            mergeJson(asJsonObject, JsonParser.parseString(str).getAsJsonObject());
            AppConfig appConfig = JsonUtils.fromJson(asJsonObject.toString(), AppConfig.class);
            if (appConfig != null) {
                IdiomApp.appConfig = appConfig;
            }
            applyAdConfig(XorUtil.xorStrings("", ""));
        } catch (Exception unused) {
            XorUtil.xorStrings("", "");
        }
    }

    /**
     * Deep-merges the second object into the first, changing the first in place. Where both sides
     * hold an object under a key it recurses; otherwise the source value replaces the target's, so
     * arrays and primitives are overwritten whole. Example: {a:{x:1,y:2},b:[1]} merged with
     * {a:{y:3},b:[2]} gives {a:{x:1,y:3},b:[2]}.
     */
    public static void mergeJson(JsonObject jsonObject, JsonObject jsonObject2) {
        if (PatchProxy.proxy(new Object[]{jsonObject, jsonObject2}, null, changeQuickRedirect, true, 2503, new Class[]{JsonObject.class, JsonObject.class}, Void.TYPE).isSupported) {
            return;
        }
        for (Map.Entry<String, JsonElement> entry : jsonObject2.entrySet()) {
            String key = entry.getKey();
            JsonElement value = entry.getValue();
            if (value == null || !value.isJsonObject() || !jsonObject.has(key) || !jsonObject.get(key).isJsonObject()) {
                jsonObject.add(key, value);
            } else {
                mergeJson(jsonObject.getAsJsonObject(key), value.getAsJsonObject());
            }
        }
    }

    public static void applyAdConfig(String str) {
        boolean adReuseOn = true;
        if (PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 2501, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        // Ad settings are applied only when personalization is allowed and a config exists;
        // otherwise the SDK is left untouched.
        if (!IdiomApp.isPersonalizedAllowed()) {
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            return;
        }
        AppConfig config = getAppConfig();
        if (config == null) {
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            return;
        }
        AdvanceSDK.blackChannel(config.getExtraList());
        // Reuse is on only when the reuse block exists and its switch is set; with no block, reuse
        // is off and the ratio falls back to 0.2.
        if (config.getAdReuseConfig() == null || !config.getAdReuseConfig().getSwitchOn()) {
            adReuseOn = false;
        }
        float priceRatio = config.getAdReuseConfig() != null ? config.getAdReuseConfig().getRatio() : 0.2f;
        AdvanceConfig.getInstance().setEnableAdReuse(adReuseOn).setAdReusePriceRatio(priceRatio);
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        config.getExtraList().toString().replace(" ", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
    }

    public static AppConfig getAppConfig() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2498, new Class[0], AppConfig.class);
        if (result.isSupported) {
            return (AppConfig) result.result;
        }
        return IdiomApp.appConfig;
    }

    public static AppConfig getConfig() {
        return getAppConfig();
    }

    public static Application getApplication() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2499, new Class[0], Application.class);
        if (result.isSupported) {
            return (Application) result.result;
        }
        return IdiomApp.instance;
    }
}
