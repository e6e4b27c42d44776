/*
 * Fetches a package list configuration from a remote endpoint once per process and stores the
 * result in BYCache. updatePKGConfig builds the URL with getPkgReqUrl, which sends the cached
 * version or a fixed default string, then issues a GET through BYNetRequest with a callback. On
 * success, the response's version is compared with the cached one and saved, the bundle_list array
 * is saved, and a need-update marker is written when the versions differ. The shared
 * storage.hasPkgListUpdate flag is set once the request has been issued, so later calls return
 * early even when that request fails.
 */
package com.solraren.sdk.basic.core;

import androidx.annotation.Keep;

import com.solraren.sdk.basic.net.BYNetRequest;
import com.solraren.sdk.basic.net.BYReqCallBack;
import com.solraren.sdk.basic.net.BYReqModel;
import com.solraren.sdk.basic.util.BYCache;
import com.solraren.sdk.basic.util.BYCacheUtil;
import com.solraren.sdk.basic.util.BYLog;
import com.solraren.sdk.basic.util.BYStringUtil;

import app.core.SharedServices;

import org.json.JSONArray;
import org.json.JSONObject;

@Keep
public class BYConfig {
    public static String TAG = "【BYConfig】";

    /**
     * Synchronized on the class so that two concurrent callers cannot both pass the
     * hasPkgListUpdate check before the flag is set.
     */
    public static synchronized void updatePKGConfig() {
        try {
            if (SharedServices.singletonFactory.storage.hasPkgListUpdate) {
                BYLog.dev(TAG + "updatePKGConfig skip ,cause hasPkgListUpdate  ");
                return;
            }
            BYLog.dev(TAG + "updatePKGConfig start ");
            BYReqModel reqModel = new BYReqModel();
            reqModel.reqUrl = getPkgReqUrl();
            // 20000 ms gives the request a 20 second timeout.
            reqModel.timeoutMs = 20000;
            BYNetRequest.get(reqModel, new BYReqCallBack() {
                @Override
                public void onSuccess(String result) {

                    BYLog.dev(TAG + "updatePKGConfig onSuccess ");
                    // An empty body leaves every cached value untouched.
                    if (BYStringUtil.isEmpty(result)) {
                        BYLog.dev(TAG + "updatePKGConfig empty ");
                        return;
                    }
                    try {
                        BYCache cache = BYCacheUtil.byCache();
                        JSONObject jsonObject = new JSONObject(result);
                        boolean neetUpdate = false;
                        String version = jsonObject.optString("version");
                        // The comparison runs only when the response has a non-empty version and
                        // the cache is available; otherwise neetUpdate stays false and no marker
                        // is written.
                        if (BYStringUtil.isNotEmpty(version) && cache != null) {
                            String localVersion = cache.getAsString("meryPkgVersion");
                            if (BYStringUtil.isEmpty(localVersion)) {
                                // Uses the same fixed default that getPkgReqUrl sends, so a
                                // response whose version equals that default does not count as an
                                // update.
                                localVersion = "594c5c18be081090a100f305973d435c";
                            }
                            neetUpdate = BYStringUtil.isNotEqual(version, localVersion);
                            // The server version is cached before bundle_list is checked, so the
                            // next request URL carries it. For example, cached "a" and response
                            // "b" make neetUpdate true and leave "b" cached.
                            cache.put("meryPkgVersion", version);
                        }
                        JSONArray pkgList = jsonObject.optJSONArray("bundle_list");
                        // A missing or empty bundle_list keeps the earlier detail and writes no
                        // marker, even though the new version has already been cached.
                        if (pkgList != null && pkgList.length() > 0) {
                            BYLog.dev("pkgList = " + pkgList.toString());
                            if (cache != null) {
                                cache.put("meryPkgDetail", pkgList);
                                if (neetUpdate) {
                                    // The marker is only ever set to "1" here; nothing in this
                                    // method clears it.
                                    cache.put("meryPkgNeedUpdate", "1");
                                }
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(int code, String error) {
                    BYLog.dev(TAG + "updatePKGConfig onFailed ");
                }
            });
            // Set as soon as get returns, whichever callback runs; if get throws, the flag stays
            // false and a later call tries again.
            SharedServices.singletonFactory.storage.hasPkgListUpdate = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the request URL, appending the cached version, or the fixed default when none is
     * cached, as the version query parameter.
     */
    private static String getPkgReqUrl() {
        String reqUrl = "";
        try {
            BYCache cache = BYCacheUtil.byCache();
            String localVersion = "";
            if (cache != null) {
                localVersion = cache.getAsString("meryPkgVersion");
            }
            if (BYStringUtil.isEmpty(localVersion)) {
                localVersion = "594c5c18be081090a100f305973d435c";
            }
            if (BYStringUtil.isNotEmpty(localVersion)) {
                reqUrl = "https://config.sdk.example/bundle_id?os=2&version=" + localVersion;
            } else {
                reqUrl = "https://config.sdk.example/bundle_id?os=2";
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Covers an exception thrown before reqUrl was assigned, falling back to the URL without a
        // version parameter.
        if (BYStringUtil.isEmpty(reqUrl)) {
            reqUrl = "https://config.sdk.example/bundle_id?os=2";
        }
        BYLog.dev(TAG + "getPkgReqUrl link :" + reqUrl);
        return reqUrl;
    }
}
