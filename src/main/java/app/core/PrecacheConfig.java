/*
 * Parses a JSON configuration string into a PrecacheConfig with a disable flag, a delay, another
 * int flag, per-type timeout settings and click-area settings. parse reads the top-level numbers
 * with defaults and builds a TimeoutModel for each element of the timeout array. It then passes
 * the click_area_setting array to parseClickAreaSettings, which fills ClickAreaSetting objects,
 * each with a list of ReplacementConfig. Every field has a default, so missing keys still leave a
 * usable object. Parse errors are printed, not thrown.
 */
package app.core;

import com.solraren.sdk.basic.model.BYBaseModel;
import com.solraren.sdk.basic.util.BYLog;
import com.solraren.sdk.basic.util.BYStringUtil;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PrecacheConfig extends BYBaseModel {
    /**
     * Default 0, the same fallback parse uses when precache_disable is absent.
     */
    public int precacheDisable = 0;
    /**
     * Default 8000, the same fallback parse uses when precache_delay_ms is absent.
     */
    public int precacheDelayMs = 8000;
    public ArrayList<TimeoutModel> timeoutSettings = new ArrayList<>();
    /**
     * Defaults to -1, and parse keeps -1 when its key is missing.
     */
    public int oppoTokenEnable = -1;
    public ArrayList<ClickAreaSetting> clickAreaSettings = new ArrayList<>();

    /**
     * Replaces clickAreaSettings only when the array is present; otherwise the existing list
     * stays. A failure part way through is caught and printed, and the areas added so far are
     * kept.
     */
    public static void parseClickAreaSettings(JSONObject json, PrecacheConfig precacheConfig) {
        try {
            JSONArray areaArray = json.optJSONArray("click_area_setting");
            BYLog.dev("convertAreaSetting start ");
            if (areaArray != null) {
                int length = areaArray.length();
                // A fresh list is made here, so parsing twice into one config does not append
                // duplicates.
                precacheConfig.clickAreaSettings = new ArrayList<>();
                for (int i = 0; i < length; i++) {
                    JSONObject areaJson = areaArray.getJSONObject(i);
                    ClickAreaSetting clickAreaSetting = new ClickAreaSetting();
                    // optInt gives 0 and optString gives an empty string when the key is missing.
                    clickAreaSetting.sourceId = areaJson.optInt("source_id");
                    clickAreaSetting.replacementDefault = areaJson.optString("replacement_default");
                    ArrayList<ClickAreaSetting.ReplacementConfig> mercuryReplacementConfigs = new ArrayList<>();
                    JSONArray replacementArray = areaJson.optJSONArray("replacement_list");
                    if (replacementArray != null) {
                        for (int i2 = 0; i2 < replacementArray.length(); i2++) {
                            ClickAreaSetting.ReplacementConfig replacementConfig = new ClickAreaSetting.ReplacementConfig();
                            JSONObject replacementJson = replacementArray.getJSONObject(i2);
                            replacementConfig.replacement = replacementJson.optString("replacement");
                            // When fit_mode is absent, fitMode keeps its default one-element array
                            // holding 0.
                            JSONArray fitModeArray = replacementJson.optJSONArray("fit_mode");
                            if (fitModeArray != null) {
                                int[] fitModes = new int[fitModeArray.length()];
                                for (int i3 = 0; i3 < fitModeArray.length(); i3++) {
                                    // getInt throws on a non-numeric entry, and the outer catch
                                    // then stops parsing of every remaining area.
                                    fitModes[i3] = fitModeArray.getInt(i3);
                                }
                                replacementConfig.fitMode = fitModes;
                            }
                            BYLog.dev("convertAreaSetting add  MercuryReplacementConfig：" + replacementConfig);
                            mercuryReplacementConfigs.add(replacementConfig);
                        }
                    }
                    // Set even when replacement_list is missing, so the list is empty rather than
                    // null.
                    clickAreaSetting.replacementList = mercuryReplacementConfigs;
                    BYLog.dev("convertAreaSetting add  MercuryClickAreaSetting：" + clickAreaSetting);
                    precacheConfig.clickAreaSettings.add(clickAreaSetting);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when BYStringUtil.isNotEmpty rejects the input. Past that point, any failure
     * returns whatever config was already built.
     */
    public static PrecacheConfig parse(String jsonString) {
        PrecacheConfig precacheConfig = null;
        try {
            if (!BYStringUtil.isNotEmpty(jsonString)) {
                return null;
            }
            precacheConfig = new PrecacheConfig();
            // Invalid JSON throws here, after the config already exists, so the catch returns a
            // config holding only defaults instead of null.
            JSONObject json = new JSONObject(jsonString);
            precacheConfig.precacheDisable = json.optInt("precache_disable", 0);
            precacheConfig.precacheDelayMs = json.optInt("precache_delay_ms", 8000);
            precacheConfig.oppoTokenEnable = json.optInt("oppo_token_enable", -1);
            JSONArray timeoutArray = json.optJSONArray("timeout_settings");
            if (timeoutArray != null) {
                int length = timeoutArray.length();
                precacheConfig.timeoutSettings = new ArrayList<>();
                for (int i = 0; i < length; i++) {
                    JSONObject timeoutJson = timeoutArray.getJSONObject(i);
                    // getJSONObject throws on a non-object element rather than returning null, so
                    // a bad element ends the loop through the catch, keeping earlier timeouts.
                    if (timeoutJson != null) {
                        TimeoutModel timeoutModel = new TimeoutModel();
                        timeoutModel.type = timeoutJson.optString("type");
                        // Missing values fall back to the same defaults as the TimeoutModel
                        // fields; an entry of only {"type":"x"} gives 1500, 5000, 3500 and 6000.
                        timeoutModel.checkShowTimeout = timeoutJson.optInt("check_show_timeout", 1500);
                        timeoutModel.reqTimeout = timeoutJson.optInt("req_timeout", 5000);
                        timeoutModel.cachedReqTimeout = timeoutJson.optInt("cached_req_timeout", 3500);
                        timeoutModel.renderTimeout = timeoutJson.optInt("render_timeout", 6000);
                        precacheConfig.timeoutSettings.add(timeoutModel);
                    }
                }
            }
            // Click areas are parsed last and catch their own errors, so a failure there does not
            // lose the timeout settings.
            parseClickAreaSettings(json, precacheConfig);
            return precacheConfig;
        } catch (Throwable e) {
            e.printStackTrace();
            return precacheConfig;
        }
    }

    /**
     * Timeout values for one type string; the defaults match the fallbacks in parse.
     */
    public static final class TimeoutModel extends BYBaseModel {
        public String type = "";
        public int reqTimeout = 5000;
        public int cachedReqTimeout = 3500;
        public int checkShowTimeout = 1500;
        public int renderTimeout = 6000;

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("MercuryTimeoutModel{type='");
            sb.append(this.type);
            sb.append('\'');
            sb.append(", req_timeout=");
            sb.append(this.reqTimeout);
            sb.append(", cached_req_timeout=");
            sb.append(this.cachedReqTimeout);
            sb.append(", check_show_timeout=");
            sb.append(this.checkShowTimeout);
            sb.append(", render_timeout=");
            return BuilderCharAppender.append(sb, this.renderTimeout, '}');
        }
    }

    public static final class ClickAreaSetting extends BYBaseModel {
        public int sourceId = 0;
        public String replacementDefault = "";
        /**
         * Starts empty, so toString and readers see [] rather than null when nothing was parsed.
         */
        public ArrayList<ReplacementConfig> replacementList = new ArrayList<>();

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("MercuryClickAreaSetting{sourceID=");
            sb.append(this.sourceId);
            sb.append(", replacementDefault='");
            sb.append(this.replacementDefault);
            sb.append('\'');
            sb.append(", replacementList=");
            sb.append(this.replacementList);
            sb.append('}');
            return sb.toString();
        }

        public static final class ReplacementConfig extends BYBaseModel {
            public String replacement = "";
            /**
             * The default is a one-element array holding 0, not an empty array.
             */
            public int[] fitMode = new int[1];

            @Override
            public final String toString() {
                StringBuilder sb = new StringBuilder("MercuryReplacementConfig{replacement='");
                sb.append(this.replacement);
                sb.append('\'');
                sb.append(", fitMode=");
                sb.append(Arrays.toString(this.fitMode));
                sb.append('}');
                return sb.toString();
            }
        }
    }
}
