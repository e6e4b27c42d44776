/*
 * Builds and sends ad statistics reports. Each report method fills a JSONObject with the tid,
 * request id, prices or state read from AdStrategy, RewardVideoAd and FullScreenVideoAd, then
 * hands it to StatsReportHelper under one of the event names held in fields; reportShow,
 * reportAdResult and reportFill forward through AdEventDispatcher instead. Callers use the lazily
 * made singleton from getInstance. Every method but reportRewardArrived first asks the Robust
 * PatchProxy whether a patch handles the call and, if so, returns the patched result and skips its
 * own body.
 */
package app.core;

import android.text.TextUtils;

import com.ad.report.StatsReportHelper;
import com.advance.AdvanceBaseAdspot;
import com.advance.AdvanceFullScreenVideo;
import com.advance.AdvanceRewardVideo;
import com.advance.model.AdCacheInfo;
import com.advance.model.AdCacheSnapshot;
import com.advance.model.SdkSupplier;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdStatsReporter {
    /**
     * Passed to every PatchProxy.proxy call here, so an installed patch can take over the matching
     * method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set once by getInstance under the class lock; it is public and not final, so other code can
     * also read or assign it.
     */
    public static AdStatsReporter instance;

    public static final String logTag = XorUtil.xorStrings("", "");
    public static final String biddingEventName = XorUtil.xorStrings("", "");

    static {
        XorUtil.xorStrings("", "");
    }

    /**
     * Fills the event-name fields that the report methods send under; for example, reportClick
     * uses clickEventName and reportStatus uses statsEventName.
     */
    public AdStatsReporter() {
        XorUtil.xorStrings("", "");
        loadFailEventName = XorUtil.xorStrings("", "");
        videoEventName = XorUtil.xorStrings("", "");
        supplierListEventName = XorUtil.xorStrings("", "");
        fallbackEventName = XorUtil.xorStrings("", "");
        cacheEventName = XorUtil.xorStrings("", "");
        fillEventName = XorUtil.xorStrings("", "");
        showEventName = XorUtil.xorStrings("", "");
        videoStateEventName = XorUtil.xorStrings("", "");
        clickEventName = XorUtil.xorStrings("", "");
        rewardEventName = XorUtil.xorStrings("", "");
        configEventName = XorUtil.xorStrings("", "");
        timingEventName = XorUtil.xorStrings("", "");
        statsEventName = XorUtil.xorStrings("", "");
        adCacheEventName = XorUtil.xorStrings("", "");
    }

    /**
     * Creates the single instance on first use. Creation happens inside a lock on the class, so
     * two threads can't each make one, and a patch for this method can supply a different
     * instance.
     */
    public static AdStatsReporter getInstance() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 159, new Class[]{}, AdStatsReporter.class);
        if (proxyResult.isSupported) {
            return (AdStatsReporter) proxyResult.result;
        }
        synchronized (AdStatsReporter.class) {
            if (instance == null) {
                instance = new AdStatsReporter();
            }
        }
        return instance;
    }

    /**
     * JSON keys shared by the report methods: keyAdspotId holds the tid, keyRequestId the request
     * id, keyHash the value from TypeNames.normalizeType, keyTimestamp the time and keyPrice the
     * price.
     */
    public final String keyAdspotId = XorUtil.xorStrings("", "");
    public final String keyPrice = XorUtil.xorStrings("", "");
    public final String keyHash = XorUtil.xorStrings("", "");
    public final String keyRequestId = XorUtil.xorStrings("", "");
    public final String keyExtra = XorUtil.xorStrings("", "");
    public final String keyTimestamp = XorUtil.xorStrings("", "");
    public static final String keyTitle = XorUtil.xorStrings("", "");
    public final String requestEvent = XorUtil.xorStrings("", "");
    public final String eventAdClick = XorUtil.xorStrings("", "");
    public final String eventAdClose = XorUtil.xorStrings("", "");
    public final String eventAdResult = XorUtil.xorStrings("", "");
    public final String noneCloseEvent = XorUtil.xorStrings("", "");

    public final String loadFailEventName;
    public final String videoEventName;
    public final String supplierListEventName;
    public final String fallbackEventName;
    public final String cacheEventName;
    public final String fillEventName;
    public final String showEventName;
    public final String videoStateEventName;
    public final String clickEventName;
    public final String rewardEventName;
    public final String configEventName;
    public final String timingEventName;
    public final String statsEventName;
    public final String adCacheEventName;

    /**
     * Forwards the ad's fields and the ids straight to the ten-argument
     * AdEventDispatcher.dispatch; a null info sends nothing.
     */
    public final void reportShow(AdData info, String tid, String sessionId,
                                 String requestId) {
        // If a patch handles this call, it replaces the whole report. The Object and Class arrays
        // list the arguments in the same order and must stay paired.
        if (PatchProxy.proxy(new Object[]{tid, sessionId, requestId, info}, this, changeQuickRedirect, false, 194, new Class[]{String.class, String.class, String.class, AdData.class}, Void.TYPE).isSupported) {
            return;
        }
        if (info != null) {
            AdEventDispatcher.dispatch(tid, info.subtitle, sessionId, requestId,
                    info.description, info.tag, info.author, info.url, info.imageUrl, info.count);
        }
    }

    /**
     * Unlike reportShow, a null info is not silent: it sends a commonReport through
     * StatsReportHelper and stops. An info with a null author sends that report too but then still
     * dispatches.
     */
    public final void reportAdResult(AdData info, String tid, String sessionId,
                                     String requestId) {
        if (PatchProxy.proxy(new Object[]{tid, info, sessionId, requestId}, this, changeQuickRedirect, false, 193, new Class[]{String.class, AdData.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (info == null) {
            StatsReportHelper.commonReport(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), "");
            return;
        } else {
            if (info.author == null) {
                StatsReportHelper.commonReport(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), "");
            }
        }
        AdEventDispatcher.dispatch(tid, info.subtitle, sessionId, requestId,
                info.description, info.tag, info.author, info.url, info.imageUrl, info.count);
    }

    /**
     * Builds the tid, request id and normalized type and sends them under loadFailEventName.
     */
    public final void reportVideoState(String tid, String requestId) {
        if (PatchProxy.proxy(new Object[]{tid, requestId}, this, changeQuickRedirect, false, 161, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put(keyAdspotId, tid);
            data.put(keyRequestId, requestId);
            data.put(keyHash, TypeNames.normalizeType(tid));
        } catch (JSONException e) {
            // A JSONException here does not stop the send; the object goes out with whatever
            // fields were added.
            XorUtil.xorStrings("", "");
            e.getMessage();
            ChangeQuickRedirect logRedirect = SyaLog.changeQuickRedirect;
        }
        StatsReportHelper.get().reportJson(loadFailEventName, data);
    }

    /**
     * Sends tid, price, normalized type and the caller's timestamp under timingEventName; the
     * price is passed through as the caller's string.
     */
    public final void reportWithTime(long timestamp, String tid, String price) {
        if (PatchProxy.proxy(new Object[]{tid, price, new Long(timestamp)}, this, changeQuickRedirect, false, 203, new Class[]{String.class, String.class, long.class}, Void.TYPE).isSupported) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put(keyAdspotId, tid);
            data.put(keyPrice, price);
            data.put(keyHash, TypeNames.normalizeType(tid));
            data.put(keyTimestamp, timestamp);
        } catch (JSONException ignored) {
        }
        StatsReportHelper.get().reportJson(timingEventName, data);
    }

    /**
     * Sends tid, normalized type, timestamp, detail and arguments under cacheEventName.
     */
    public final void reportCacheEvent(long timestamp, String tid, String detail,
                                       String arguments) {
        if (PatchProxy.proxy(new Object[]{tid, new Long(timestamp), detail, arguments}, this, changeQuickRedirect, false, 166, new Class[]{String.class, long.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put(keyAdspotId, tid);
            data.put(keyHash, TypeNames.normalizeType(tid));
            data.put(keyTimestamp, timestamp);
            data.put(XorUtil.xorStrings("", ""), detail);
            data.put(XorUtil.xorStrings("", ""), arguments);
        } catch (JSONException ignored) {
        }
        StatsReportHelper.get().reportJson(cacheEventName, data);
    }

    /**
     * Sends under fillEventName with the same fields as reportCacheEvent.
     */
    public final void reportFillResult(long timestamp, String tid, String detail,
                                       String arguments) {
        if (PatchProxy.proxy(new Object[]{tid, new Long(timestamp), detail, arguments}, this, changeQuickRedirect, false, 167, new Class[]{String.class, long.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put(keyAdspotId, tid);
            data.put(keyHash, TypeNames.normalizeType(tid));
            data.put(keyTimestamp, timestamp);
            data.put(XorUtil.xorStrings("", ""), detail);
            data.put(XorUtil.xorStrings("", ""), arguments);
        } catch (JSONException ignored) {
        }
        StatsReportHelper.get().reportJson(fillEventName, data);
    }

    /**
     * A null record is ignored. Otherwise AdEventDispatcher's own patch check runs first, so a
     * patch for dispatchFill replaces the send; dispatchFill runs only when no such patch exists.
     */
    public final void reportFill(AdFillRecord fillRecord) {
        if (PatchProxy.proxy(new Object[]{fillRecord}, this, changeQuickRedirect, false, 191, new Class[]{AdFillRecord.class}, Void.TYPE).isSupported) {
            return;
        }
        if (fillRecord == null) {
            return;
        }
        if (!PatchProxy.proxy(new Object[]{fillRecord}, null, AdEventDispatcher.changeQuickRedirect, true, 6221, new Class[]{AdFillRecord.class}, Void.TYPE).isSupported) {
            AdEventDispatcher.dispatchFill(fillRecord);
        }
    }

    /**
     * Adds the next bidding type read from PreferManager and the result as the extra field, then
     * sends under biddingEventName.
     */
    public final void reportBiddingType(String reqId, String result) {
        if (PatchProxy.proxy(new Object[]{reqId, result}, this, changeQuickRedirect, false, 183, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put(keyRequestId, reqId);
            data.put(XorUtil.xorStrings("", ""), PreferManager.getNextAdBiddingType());
            // putExtra can throw; the catch below keeps the request id and bidding type already
            // added.
            putExtra(result, data);
        } catch (JSONException ignored) {
        }
        StatsReportHelper.get().reportJson(biddingEventName, data);
    }

    /**
     * Has no patch check, so it always builds and sends the request id and tid under
     * rewardEventName.
     */
    public final void reportRewardArrived(String reqId, String tid) {
        JSONObject data = new JSONObject();
        try {
            data.put(keyRequestId, reqId);
            putExtra(tid, data);
        } catch (JSONException ignored) {
        }
        StatsReportHelper.get().reportJson(rewardEventName, data);
    }

    /**
     * Snapshots the current state for one request and sends it under statsEventName: the result,
     * the app config as JSON with all spaces removed, both AdStrategy status values, and whether
     * each side is ready.
     */
    public final void reportStatus(String reqId, String result) {
        if (PatchProxy.proxy(new Object[]{reqId, result}, this, changeQuickRedirect, false, 204, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put(keyRequestId, reqId);
            data.put(XorUtil.xorStrings("", ""), result);
            // Removing spaces also strips them from inside string values in the config JSON, not
            // just between tokens.
            data.put(XorUtil.xorStrings("", ""), JsonUtils.toJson(AppConfigManager.getConfig()).replace(" ", ""));
            data.put(XorUtil.xorStrings("", ""), AdStrategy.getInstance().getRewardStatus());
            data.put(XorUtil.xorStrings("", ""), AdStrategy.getInstance().getFullScreenStatus());
            data.put(XorUtil.xorStrings("", ""), AdStrategy.getInstance().isRewardReady() ? XorUtil.xorStrings("", "") : XorUtil.xorStrings("", ""));
            data.put(XorUtil.xorStrings("", ""), AdStrategy.getInstance().isFullScreenReady() ? XorUtil.xorStrings("", "") : XorUtil.xorStrings("", ""));
        } catch (JSONException ignored) {
        }
        StatsReportHelper.get().reportJson(statsEventName, data);
    }

    /**
     * Sends two reports for one bidding round. The first lists only the suppliers that bid, unless
     * a patch takes over that part; the second lists every supplier with its error message. Along
     * the way it records the highest bid eCPM in PreferManager.
     */
    @SuppressWarnings("unchecked")
    public final void reportSuppliers(List<SdkSupplier> supplierList, String result,
                                      AdvanceBaseAdspot assist) {
        if (PatchProxy.proxy(new Object[]{supplierList, result, assist}, this, changeQuickRedirect, false, 200, new Class[]{List.class, String.class, AdvanceBaseAdspot.class}, Void.TYPE).isSupported) {
            return;
        }
        // This second patch check covers only the bid-list report; the full list and the eCPM
        // record below run either way.
        boolean biddedReportPatched = PatchProxy.proxy(new Object[]{supplierList, result, assist}, this, changeQuickRedirect, false, 201, new Class[]{List.class, String.class, AdvanceBaseAdspot.class}, Void.TYPE).isSupported;
        if (!biddedReportPatched) {
            // 只取已出价(resultStatus == 1)的渠道
            PatchProxyResult filterResult = PatchProxy.proxy(new Object[]{supplierList}, null, UtilsAdvance.changeQuickRedirect, true, 149, new Class[]{List.class}, List.class);
            List<SdkSupplier> biddedList;
            // A patch for the filter can return its own list. Otherwise suppliers with
            // resultStatus 1 are kept and nulls are skipped; a null input gives an empty list.
            if (filterResult.isSupported) {
                biddedList = (List<SdkSupplier>) filterResult.result;
            } else {
                biddedList = new ArrayList<>();
                if (supplierList != null) {
                    for (SdkSupplier supplier : supplierList) {
                        if (supplier != null && supplier.resultStatus == 1) {
                            biddedList.add(supplier);
                        }
                    }
                }
            }
            // With no bidders nothing is sent for this part, and an array left empty by per-entry
            // failures is not sent either.
            if (!biddedList.isEmpty()) {
                JSONArray supplierArray = new JSONArray();
                for (SdkSupplier supplier : biddedList) {
                    try {
                        JSONObject supplierObj = new JSONObject();
                        supplierObj.put(XorUtil.xorStrings("", ""), supplier.id); //渠道ID
                        supplierObj.put(XorUtil.xorStrings("", ""), supplier.resultStatus);
                        supplierObj.put(XorUtil.xorStrings("", ""), supplier.name);// 渠道
                        supplierObj.put(XorUtil.xorStrings("", ""), supplier.subChannel);// 子渠道
                        supplierObj.put(XorUtil.xorStrings("", ""), supplier.priority);// 优先级
                        // The settled bid price wins when it is positive, else the listed price is
                        // used: bidResultPrice 0 with price 12.5 reports 12.5, and bidResultPrice
                        // 15 reports 15.
                        supplierObj.put(keyPrice, supplier.bidResultPrice > 0 ? supplier.bidResultPrice : supplier.price);// ecpm
                        supplierObj.put(XorUtil.xorStrings("", ""), supplier.startTimeDelta);// 请求时间
                        supplierObj.put(XorUtil.xorStrings("", ""), supplier.endTimeDelta);// 结束时间
                        supplierObj.put(XorUtil.xorStrings("", ""), supplier.errorCode);// 错误码
                        // Each entry carries the caller's result string, or an empty string when
                        // it is null.
                        supplierObj.put(keyExtra, toStringSafe(result));
                        supplierObj.put(XorUtil.xorStrings("", ""),
                                findLoadedTid(assist, supplier));//最终获取到广告的tid
                        supplierArray.put(supplierObj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                //数据上报
                if (supplierArray.length() != 0) {
                    try {
                        JSONObject innerObj = new JSONObject();
                        innerObj.put(XorUtil.xorStrings("", ""), supplierArray);
                        StatsReportHelper.get().reportJson(supplierListEventName, innerObj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Built from every supplier, bidding or not, so failed suppliers appear with their error
        // code and message.
        JSONArray resultArray = new JSONArray();
        // 已出价渠道中的最高 ecpm
        PatchProxyResult maxResult = PatchProxy.proxy(new Object[]{supplierList}, null, UtilsAdvance.changeQuickRedirect, true, 148, new Class[]{List.class}, double.class);
        double maxEcpm;
        if (maxResult.isSupported) {
            maxEcpm = (Double) maxResult.result;
        } else if (supplierList == null) {
            maxEcpm = 0.0;
        } else {
            maxEcpm = 0.0;
            for (SdkSupplier supplier : supplierList) {
                if (supplier == null || supplier.resultStatus != 1) {
                    continue;
                }
                double ecpm = supplier.bidResultPrice > 0 ? supplier.bidResultPrice : supplier.price;
                if (ecpm > maxEcpm) {
                    maxEcpm = ecpm;
                }
            }
        }
        // A null list is walked as empty. A null supplier or a null errorMsg throws inside the
        // try, and that supplier is left out.
        for (SdkSupplier supplier : supplierList != null ? supplierList : new ArrayList<SdkSupplier>()) {
            try {
                JSONObject supplierObj = new JSONObject();
                supplierObj.put(XorUtil.xorStrings("", ""), supplier.id);
                supplierObj.put(XorUtil.xorStrings("", ""), supplier.resultStatus);
                supplierObj.put(XorUtil.xorStrings("", ""), supplier.name);
                supplierObj.put(XorUtil.xorStrings("", ""), supplier.subChannel);
                supplierObj.put(XorUtil.xorStrings("", ""), supplier.priority);
                supplierObj.put(keyPrice, supplier.bidResultPrice > 0 ? supplier.bidResultPrice : supplier.price);
                supplierObj.put(XorUtil.xorStrings("", ""), supplier.startTimeDelta);
                supplierObj.put(XorUtil.xorStrings("", ""), supplier.endTimeDelta);
                supplierObj.put(XorUtil.xorStrings("", ""), supplier.errorCode);
                supplierObj.put(XorUtil.xorStrings("", ""), supplier.errorMsg.replace(" ", ""));// 错误信息
                resultArray.put(supplierObj);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Only a positive maximum is stored, so a round with no bids leaves the recorded eCPM as
        // it was.
        if (maxEcpm > 0) {
            PreferManager.recordUserAdEcpm(maxEcpm);
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            ChangeQuickRedirect logRedirect = SyaLog.changeQuickRedirect;
        }
        // The full list is sent even when it is empty.
        try {
            JSONObject innerObj = new JSONObject();
            innerObj.put(XorUtil.xorStrings("", ""), resultArray);
            StatsReportHelper.get().reportJson(XorUtil.xorStrings("", ""), innerObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the loaded tid of the first filled cache whose priority, supplier id and ad spot id
     * all equal the supplier's. No assist, no snapshot or no match gives an empty string.
     */
    public final String findLoadedTid(AdvanceBaseAdspot assist, SdkSupplier supplier) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{assist, supplier}, this, changeQuickRedirect, false, 202, new Class[]{AdvanceBaseAdspot.class, SdkSupplier.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (assist != null) {
            AdCacheSnapshot cacheSnapshot = assist.getAdCacheSnapshot();
            if (cacheSnapshot == null) {
                return "";
            }
            // 按优先级、渠道ID和广告位ID匹配已填充的缓存
            for (AdCacheInfo cacheInfo : cacheSnapshot.getFilledCaches()) {
                if (cacheInfo.getPriority() == supplier.priority && TextUtils.equals(cacheInfo.getSupplierId(), supplier.id)
                        && TextUtils.equals(cacheInfo.getAdspotId(), supplier.adspotid)) {
                    // A null loaded tid also comes back as an empty string.
                    return toStringSafe(cacheInfo.getLoadedTid());
                }
            }
        }
        return "";
    }

    /**
     * Adds the session id and url to the usual tid, request id and normalized type, and sends them
     * under clickEventName.
     */
    public final void reportClick(String tid, String sessionId, String requestId, String url) {
        if (PatchProxy.proxy(new Object[]{tid, sessionId, requestId, url}, this, changeQuickRedirect, false, 187, new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put(keyAdspotId, tid);
            data.put(keyRequestId, requestId);
            data.put(keyHash, TypeNames.normalizeType(tid));
            data.put(XorUtil.xorStrings("", ""), sessionId);
            data.put(XorUtil.xorStrings("", ""), url);
        } catch (JSONException ignored) {
        }
        StatsReportHelper.get().reportJson(clickEventName, data);
    }

    /**
     * Besides tid, price, type and time, records the shared reward and full-screen ad objects in
     * their string form, or a fixed string when one is not yet created, and sends them under
     * videoEventName.
     */
    public final void reportVideoStatus(long timestamp, String tid, String price) {
        if (PatchProxy.proxy(new Object[]{tid, price, new Long(timestamp)}, this, changeQuickRedirect, false, 162, new Class[]{String.class, String.class, long.class}, Void.TYPE).isSupported) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put(keyAdspotId, tid);
            data.put(keyPrice, price);
            data.put(keyHash, TypeNames.normalizeType(tid));
            data.put(keyTimestamp, timestamp);
            String rewardKey = XorUtil.xorStrings("", "");
            AdvanceRewardVideo rewardVideo = RewardVideoAd.sharedAd;
            data.put(rewardKey, rewardVideo == null ? XorUtil.xorStrings("", "") : String.valueOf(rewardVideo));
            String fullScreenKey = XorUtil.xorStrings("", "");
            AdvanceFullScreenVideo fullScreenVideo = FullScreenVideoAd.sharedVideoAd;
            data.put(fullScreenKey, fullScreenVideo == null ? XorUtil.xorStrings("", "") : String.valueOf(fullScreenVideo));
        } catch (JSONException ignored) {
        }
        StatsReportHelper.get().reportJson(videoEventName, data);
    }

    /**
     * With advanceSDK true, the tid argument itself is returned as the text; otherwise the reward
     * eCPM from AdStrategy is, so 12.5 becomes "12.5". Any exception gives an empty string.
     */
    public final String formatEcpm(String tid, boolean advanceSDK) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(advanceSDK ? (byte) 1 : (byte) 0), tid}, this, changeQuickRedirect, false, 175, new Class[]{boolean.class, String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        try {
            Object ret = advanceSDK ? tid : Double.valueOf(AdStrategy.getInstance().getRewardEcpm());
            return toStringSafe(ret);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same rule as formatEcpm, but reads the full-screen eCPM when advanceSDK is false.
     */
    public final String formatPrice(String tid, boolean advanceSDK) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(advanceSDK ? (byte) 1 : (byte) 0), tid}, this, changeQuickRedirect, false, 176, new Class[]{boolean.class, String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        try {
            Object ret = advanceSDK ? tid : Double.valueOf(AdStrategy.getInstance().getFullScreenEcpm());
            return toStringSafe(ret);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Turns null into an empty string for JSON fields and returned tids; anything else goes
     * through String.valueOf.
     */
    public final String toStringSafe(Object u) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{u}, this, changeQuickRedirect, false, 173, new Class[]{Object.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (u == null) {
            return "";
        }
        return String.valueOf(u);
    }

    /**
     * Stores the extra under keyExtra, as an empty string when null; the JSONException is left for
     * the caller's catch.
     */
    public final void putExtra(String extra, JSONObject data) throws JSONException {
        if (PatchProxy.proxy(new Object[]{data, extra}, this, changeQuickRedirect, false, 174, new Class[]{JSONObject.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        data.put(keyExtra, toStringSafe(extra));
    }

}
