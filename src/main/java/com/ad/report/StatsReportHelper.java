/*
 * Builds JSON analytics events for screens, ads, login, answers and privacy pop-ups, then routes
 * every event through one instance method, reportJson, which drops the event unless the user is
 * logged in. reportJson adds the shared user-property map and current user counters from
 * PreferManager, then hands the object to AdEventDispatcher. Most static helpers build the object
 * and report on the caller's thread; the four-argument commonReport is the only one that moves
 * that work onto AppExecutors.fixedExecutor. reportConceal replays privacy pop-up counters saved
 * in AppPrefs as repeated events and then resets them, so it must run after reporting is possible.
 */
package com.ad.report;

import android.annotation.SuppressLint;
import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.runtime.RuntimeBridge;

import app.core.AdEventDispatcher;
import app.core.AdStatsReporter;
import app.core.AppConfigManager;
import app.core.AppExecutors;
import app.core.AppPrefs;
import app.core.TypeNames;
import app.core.XorUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsReportHelper {
    /**
     * Event names and JSON property keys, each computed once when the class initializes by calling
     * XorUtil.xorStrings; callers pass them back as the event or key arguments of the methods
     * below.
     */
    public static final String FREE_AD_ONE_SHOW_FAIL = XorUtil.xorStrings("", "");
    public static final String FREE_AD_TWO_SHOW_FAIL = XorUtil.xorStrings("", "");

    public static final String KEY_REWARD_FAIL = XorUtil.xorStrings("", "");

    public static final String ANSWER_RIGHT_RED = XorUtil.xorStrings("", "");

    private static final String TAG = StatsReportHelper.class.getSimpleName();
    public static final String KEY_SHOW = XorUtil.xorStrings("", "");
    public static final String KEY_CLICK = XorUtil.xorStrings("", "");
    public static final String PAGE = XorUtil.xorStrings("", "");
    public static final String ACTION = XorUtil.xorStrings("", "");

    public static final String FEATURE = XorUtil.xorStrings("", "");
    public static final String REMAIN_PIN = XorUtil.xorStrings("", "");
    public static final String SUCCESS = XorUtil.xorStrings("", "");
    public static final String wx_li = XorUtil.xorStrings("", "");

    public static final String LOADING_PAGE = XorUtil.xorStrings("", "");
    public static final String PRIVACY_POPUP = XorUtil.xorStrings("", "");
    public static final String PRIVACY_POPUP_2 = XorUtil.xorStrings("", "");
    public static final String CLICK_YES = XorUtil.xorStrings("", "");
    public static final String CLICK_NO = XorUtil.xorStrings("", "");
    public static final String CLICK_USER_AGREEMENT = XorUtil.xorStrings("", "");
    public static final String CLICK_PRIVACY_POLICY = XorUtil.xorStrings("", "");
    public static final String ANSWER_RIGHT = XorUtil.xorStrings("", "");
    public static final String ANSWER_ERROR = XorUtil.xorStrings("", "");

    public static final String KEY_ANSWER = XorUtil.xorStrings("", "");
    /**
     * Static properties added by setUserProperty; reportJson copies the whole map into every
     * event, so a value stays attached to all later events until the same key is set again.
     */
    private static final Map<String, String> userPropertyMap = new HashMap<>();
    public static final String CASHRED = XorUtil.xorStrings("", "");
    public static final String CHARGINGRED_ID = XorUtil.xorStrings("", "");
    public static final String CHECKIN = XorUtil.xorStrings("", "");
    public static final String LOG_OUT = XorUtil.xorStrings("", "");
    public static final String NOTIFICATION_CZ = XorUtil.xorStrings("", "");

    public static final String RESULT = XorUtil.xorStrings("", "");
    public static final String WECHAT_LOGIN = XorUtil.xorStrings("", "");
    public static final String LOGIN = XorUtil.xorStrings("", "");
    public static final String SERVER_LOGIN = XorUtil.xorStrings("", "");
    public static final String FAILED = XorUtil.xorStrings("", "");
    public static final String FROM = XorUtil.xorStrings("", "");
    public static final String SPLASH_PAGE = XorUtil.xorStrings("", "");
    public static final String KEY_ALIVE_REPORT = XorUtil.xorStrings("", "");
    public static final String KEY_APP_LAUNCH_TIMES = XorUtil.xorStrings("", "");
    public static final String KEY_APP_ALIVE_TIME = XorUtil.xorStrings("", "");
    public static final String KEY_APP_ELAPSE_TIME = XorUtil.xorStrings("", "");
    public static final String FROM_PAGE = XorUtil.xorStrings("", "");

    public static final String KEY_ACTION = XorUtil.xorStrings("", "");
    public static final String KEY_ANIMATION_PAGE = XorUtil.xorStrings("", "");
    public static final String KEY_PAGE_RESULT = XorUtil.xorStrings("", "");
    public static final String RESULT_GUIDE_SHOW = XorUtil.xorStrings("", "");
    public static final String RESULT_CLICK = XorUtil.xorStrings("", "");
    public static final String HOME_RECEIVER = XorUtil.xorStrings("", "");
    public static final String HOME_RECEIVER_TIME = XorUtil.xorStrings("", "");
    public static final String KEY_COCOS_SAS = XorUtil.xorStrings("", "");
    public static final String BACK_SHOW_REDPKG = XorUtil.xorStrings("", "");
    public static final String BACK_SHOW_REDPKG_DIALOG = XorUtil.xorStrings("", "");
    public static final String GUIDE_BTN_OPEN = XorUtil.xorStrings("", "");

    private static final boolean DEBUG = false;
    @SuppressLint("StaticFieldLeak")
    private static StatsReportHelper sInstance;
    private Application mContext;


    /**
     * The cast requires getApplicationContext() to return an Application instance; any other type
     * raises ClassCastException here, so construction fails.
     */
    private StatsReportHelper(Context context) {
        mContext = (Application) context.getApplicationContext();
    }

    /**
     * Builds and reports on the fixed executor rather than the caller's thread, so the login check
     * in reportJson happens when the task runs, not when this method is called.
     */
    public static void commonReport(String event, String page,String action,String result){
        AppExecutors.fixedExecutor.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject object = new JSONObject();
                try {
                    object.put(XorUtil.xorStrings("", ""), page);
                    object.put(XorUtil.xorStrings("", ""), action);
                    object.put(XorUtil.xorStrings("", ""), result);
                } catch (JSONException ignored) {
                }
                StatsReportHelper.get().reportJson(event, object);
            }
        });

    }

    /**
     * Sends only FROM and RESULT; a null argument leaves that key out, because org.json's put with
     * a null value removes the key instead of storing it.
     */
    public static void commonReportResult(String event, String where,String action) {
        JSONObject object = new JSONObject();
        try {
            object.put(FROM, where);
            object.put(RESULT, action);
        } catch (JSONException ignored) {
        }
        StatsReportHelper.get().reportJson(event, object);

    }

    /**
     * Empty page, where or remainPin strings are omitted, while action is always put, so a null
     * action simply leaves ACTION absent.
     */
    public static void commonReportWithRemainPin(@NonNull String event, @Nullable String page,@Nullable String where, @Nullable String action, @Nullable String remainPin) {
        JSONObject object = new JSONObject();
        try {
            if (!TextUtils.isEmpty(page)) {
                object.put(FEATURE, page);
            }
            if (!TextUtils.isEmpty(where)) {
                object.put(FROM, where);
            }
            object.put(ACTION, action);
            if (!TextUtils.isEmpty(remainPin)) {
                object.put(REMAIN_PIN, remainPin);
            }
        } catch (JSONException ignored) {
        }
        // The runtime bridge is told about the same event, page and action before the event is
        // reported, and it is called even when reportJson later drops the event for a logged-out
        // user.
        RuntimeBridge.resetCocosRewardDialogFailureCountForSmallClaim(event, page, action);
        StatsReportHelper.get().reportJson(event, object);
    }



    /**
     * Delegates with a null feature, so the event carries ACTION alone.
     */
    public static void commonReport(String event, String action) {
        commonReport(event, null, action);
    }

    public static void commonReport(String event,String feature, String action) {
        JSONObject object = new JSONObject();
        try {
            object.put(FEATURE, feature);
            object.put(ACTION, action);
        } catch (JSONException ignored) {
        }
        StatsReportHelper.get().reportJson(event, object);
    }
    /**
     * Map entries are written after FEATURE, so an entry whose key equals FEATURE replaces the
     * page value.
     */
    public static void customReport(String event, String page, Map<String, Object> paramsMap) {
        JSONObject object = new JSONObject();
        try {
            object.put(FEATURE, page);
            if (null != paramsMap && !paramsMap.isEmpty()) {
                for (Map.Entry<String, Object> paramsEntry : paramsMap.entrySet()) {
                    // If one value is rejected (org.json refuses NaN or infinite numbers), the
                    // catch ends the loop early; entries not yet written are lost, but the partial
                    // object is still reported.
                    object.put(paramsEntry.getKey(), paramsEntry.getValue());
                }
            }
        } catch (JSONException ignored) {
        }
        StatsReportHelper.get().reportJson(event, object);
    }
    /**
     * Each identifier is added only when it is non-empty, so two empty inputs still report the
     * event with no extra fields.
     */
    public static void freeInAdFailReport(String event, String eno,String cid) {
        JSONObject object = new JSONObject();
        try {
            if (!TextUtils.isEmpty(eno)){
                object.put(XorUtil.xorStrings("", ""), eno);
            }
            if (!TextUtils.isEmpty(cid)){
                object.put(XorUtil.xorStrings("", ""), cid);

            }
        }catch (JSONException e){
        }
        // Uses the deprecated getInstance; once the singleton exists, the IdiomApp.instance
        // argument has no effect and this behaves like get().
        StatsReportHelper.getInstance(IdiomApp.instance).reportJson(event, object);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; the context comes from
     * ActivityThread.currentApplication() rather than from the caller.
     */
    public synchronized static StatsReportHelper get() {
        if (sInstance == null) {
            sInstance = new StatsReportHelper(ActivityThread.currentApplication());
        }
        return sInstance;
    }
    /**
     * Shares sInstance with get(); the passed context is used only if no instance exists yet.
     */
    @Deprecated
    public synchronized static StatsReportHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new StatsReportHelper(context);
        }
        return sInstance;
    }

    /**
     * 上报该次点击
     */
    public static void reportClick(String from) {
        JSONObject object = new JSONObject();
        try {
            object.put(ACTION, from);
        } catch (JSONException e) {
        }
        // Clicks are reported under the fixed KEY_CLICK event, with the caller's label stored as
        // ACTION.
        StatsReportHelper.get().reportJson(KEY_CLICK, object);
    }

    private boolean isReportPermitted() {
        return AppConfigManager.getConfig().isStatsEnabled();
    }

    /**
     * Shows are reported under the fixed KEY_SHOW event, with the location stored under PAGE.
     */
    public static void reportShow(String where) {
        JSONObject object = new JSONObject();
        try {
            object.put(PAGE, where);
        } catch (JSONException e) {
        }
        StatsReportHelper.get().reportJson(KEY_SHOW, object);
    }

    /**
     * Central sink for every event in this class: it changes the caller's JSONObject in place,
     * adding common fields before dispatch, so a caller should not reuse an object it still needs
     * unchanged.
     */
    public void reportJson(String event, JSONObject object) {
        // Events raised while logged out are discarded, not queued; nothing is sent for them
        // later.
        if (!AppPrefs.getInstance().isLoggedIn()) {
            return;
        }

        try {
            // new JSONObject(map) copies the user properties as they are at this moment; a
            // setUserProperty call after this point does not change this event.
            object.put(XorUtil.xorStrings("", ""), new JSONObject(userPropertyMap));
            object.put(XorUtil.xorStrings("", ""), PreferManager.getCurUserStage());
            object.put(XorUtil.xorStrings("", ""), PreferManager.getCurAnswerErrorQuestionNum());
            object.put(XorUtil.xorStrings("", ""), PreferManager.getCurAnswerRightQuestionNum());
            object.put(XorUtil.xorStrings("", ""), PreferManager.getAmountBalloon());
            object.put(XorUtil.xorStrings("", ""), PreferManager.getCurUserRedWithdrawRatio());
            object.put(XorUtil.xorStrings("", ""), PreferManager.getTotalWithdrawAmount());
            object.put(XorUtil.xorStrings("", ""), PreferManager.getUserRealWdNum());
        } catch (JSONException ignored) {
        }

        // Dispatch runs even if one of the puts above failed; the catch ends the additions early,
        // so fields after the failing one are missing.
        AdEventDispatcher.dispatch(object, event);
    }

    /**
     * The question id and the boolean outcome go into a KEY_ANSWER event.
     */
    public static void reportAnswer(long questionId, boolean result) {
        JSONObject object = new JSONObject();
        try {
            object.put(XorUtil.xorStrings("", ""), questionId);
            object.put(XorUtil.xorStrings("", ""), result);
        } catch (JSONException ignored) {
        }
        StatsReportHelper.get().reportJson(KEY_ANSWER, object);
    }
    /**
     * Reports the actual and target amounts along with their non-negative excess, plus a fixed
     * computed value and the caller's blend string.
     */
    public static void reportCocosSas(String action, String from, int targetCoin, int sasActual, String sasBlend) {
        JSONObject object = new JSONObject();
        try {
            // The excess is clamped at zero: actual 120 and target 100 give 20, while actual 80
            // and target 100 give 0 instead of -20.
            int sasTo = Math.max(0, sasActual - targetCoin);
            object.put(ACTION, action);
            object.put(FROM, from);
            object.put(XorUtil.xorStrings("", ""), sasActual);
            object.put(XorUtil.xorStrings("", ""), targetCoin);
            object.put(XorUtil.xorStrings("", ""), sasTo);
            object.put(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
            object.put(XorUtil.xorStrings("", ""), sasBlend);
        } catch (JSONException ignored) {
        }
        StatsReportHelper.get().reportJson(KEY_COCOS_SAS, object);
    }


    /**
     * 广告位未准备好上报
     */
    public static void reportAdNotReady(String adspotId, String reason) {
        // Passed straight to AdStatsReporter, so it skips reportJson and therefore skips its login
        // check and common fields.
        AdStatsReporter.getInstance().reportStatus(adspotId, reason);
    }

    /**
     * Property keys and the event name are read from the AdStatsReporter instance, so this event
     * uses that reporter's key names, not the constants above.
     */
    public static void reportAdNoneClose(String adspotId, String oid, String cid) {
        AdStatsReporter reporter = AdStatsReporter.getInstance();
        JSONObject object = new JSONObject();
        try {
            object.put(reporter.keyAdspotId, adspotId);
            object.put(XorUtil.xorStrings("", ""), cid);
            object.put(reporter.keyRequestId, oid);
            // The hash field is derived from the ad spot id through TypeNames.normalizeType, next
            // to the raw id.
            object.put(reporter.keyHash, TypeNames.normalizeType(adspotId));
        } catch (JSONException ignored) {
        }
        StatsReportHelper.get().reportJson(reporter.noneCloseEvent, object);
    }

    public static void setUserProperty(String key, String value) {
        // Keys and values that are null or empty are ignored; a valid key is stored with a
        // computed prefix, and a repeated key replaces its earlier value.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value))
            userPropertyMap.put(XorUtil.xorStrings("", "") + key, value);
    }


    /**
     * Same three-field shape as reportChargingRed; only the event name differs.
     */
    public static void reportCashRed(String page, String action,String where) {
        JSONObject object = new JSONObject();
        try {
            object.put(FEATURE, page);
            object.put(ACTION, action);
            object.put(FROM, where);
        } catch (JSONException ignored) {
        }
        StatsReportHelper.get().reportJson(CASHRED, object);
    }

    /**
     * Feature, action and location go into a CHARGINGRED_ID event.
     */
    public static void reportChargingRed(String feature, String action, String where) {
        JSONObject object = new JSONObject();
        try {
            object.put(FEATURE, feature);
            object.put(ACTION, action);
            object.put(FROM, where);
        } catch (JSONException ignored) {
        }
        StatsReportHelper.get().reportJson(CHARGINGRED_ID, object);
    }

    /**
     * Action and key are omitted only when null; an empty string is still written.
     */
    public static void reportCheckIn(String where, String action,String key) {
        JSONObject object = new JSONObject();
        try {
            object.put(FEATURE, where);
            if (action != null){
                object.put(ACTION, action);
            }
            if (key != null){
                object.put(RESULT, key);
            }
        } catch (JSONException ignored) {
        }
        StatsReportHelper.get().reportJson(CHECKIN, object);
    }

    /**
     * Unlike the methods that ignore the exception, a put failure here is printed, and the event
     * is still reported, possibly without SUCCESS.
     */
    public static void reportAccountLogoutSuccess(int success) {
        JSONObject object = new JSONObject();
        try {
            object.put(SUCCESS, success);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StatsReportHelper.get().reportJson(LOG_OUT, object);
    }

    /**
     * The event name comes from the caller, so one method serves several red-packet entry points,
     * each with the same SUCCESS field.
     */
    public static void reportRedPkgWithdrawSuccess(String backShowRedPkg, int success) {
        JSONObject object = new JSONObject();
        try {
            object.put(SUCCESS, success);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StatsReportHelper.get().reportJson(backShowRedPkg, object);
    }

    /**
     * Login outcome is reported as an int under SUCCESS for the wx_li event.
     */
    public static void reportWxLoginSuccess(int success) {
        JSONObject object = new JSONObject();
        try {
            object.put(SUCCESS, success);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StatsReportHelper.get().reportJson(wx_li, object);
    }

    /**
     * Launch count, alive time and elapsed time are sent as they are; no units are converted here.
     */
    public static void reportAppAliveTimes(int launchTimes, long aliveTime, long elapseTime) {
        JSONObject object = new JSONObject();
        try {
            object.put(KEY_APP_LAUNCH_TIMES, launchTimes);
            object.put(KEY_APP_ALIVE_TIME, aliveTime);
            object.put(KEY_APP_ELAPSE_TIME, elapseTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StatsReportHelper.get().reportJson(KEY_ALIVE_REPORT, object);
    }

    /**
     * ACTION is always KEY_SHOW, so this records only page appearances, tagged with the page the
     * user came from.
     */
    public static void reportAnimationPage(String fromPage, String featureAnimationPage) {
        JSONObject object = new JSONObject();
        try {
            object.put(FROM_PAGE, fromPage);
            object.put(FEATURE, featureAnimationPage);
            object.put(ACTION, KEY_SHOW);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StatsReportHelper.get().reportJson(KEY_ANIMATION_PAGE, object);
    }
    /**
     * Start and end fields are optional and are added only after the empty-string checks below;
     * FEATURE and ACTION are always set.
     */
    public static void reportLogin(String event,String feature, String action,String startAction,String endAction){
        JSONObject object = new JSONObject();
        try {
            object.put(FEATURE, feature);
            object.put(ACTION, action);
            if(!TextUtils.isEmpty(startAction)){
                object.put(XorUtil.xorStrings("", ""), startAction);
            }
            if(!TextUtils.isEmpty(startAction)){
                object.put(XorUtil.xorStrings("", ""), endAction);
            }
        } catch (JSONException ignored) {
        }
        StatsReportHelper.get().reportJson(event, object);
    }

    /**
     * Records which result frame was shown and the page the user came from.
     */
    public static void reportResultPageShow(String framePage, String fromPage) {
        JSONObject object = new JSONObject();
        try {
            object.put(FEATURE, framePage);
            object.put(FROM_PAGE, fromPage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StatsReportHelper.get().reportJson(KEY_PAGE_RESULT, object);
    }

    /**
     * 隐私弹窗各项计数待上报时，按计数逐次补报，并清零对应计数
     */
    public static void reportConceal() {
        // First group covers PRIVACY_POPUP counters; the pending flag tells whether anything was
        // recorded since the last replay.
        boolean pendingConceal = AppPrefs.getInstance().preferences.getBoolean(AppPrefs.KEY_PRIVACY_CONCEAL_PENDING, false);
        if (pendingConceal) {
            // The flag is cleared before the counters are read and replayed, so a second call that
            // begins while this one runs finds no pending work for this group.
            AppPrefs.getInstance().setPrivacyConcealPending(false);
            final int showCount = AppPrefs.getInstance().getPrivacyShowCount();
            final int yesCount = AppPrefs.getInstance().getPrivacyYesCount();
            final int noCount = AppPrefs.getInstance().getPrivacyNoCount();
            final int agreementCount = AppPrefs.getInstance().getPrivacyAgreementCount();
            final int policyCount = AppPrefs.getInstance().getPrivacyPolicyCount();

            // Type codes map to realConcealReport cases: 0 show, 1 yes, 2 no, 6 agreement, 7
            // policy, all for the first pop-up.
            realConcealReport(0, showCount);
            realConcealReport(1, yesCount);
            realConcealReport(2, noCount);
            realConcealReport(6, agreementCount);
            realConcealReport(7, policyCount);
        }

        // Second group is handled separately for PRIVACY_POPUP_2 with codes 3, 4, 5, 8 and 9; each
        // group runs only when its own flag is set.
        boolean pendingConceal2 = AppPrefs.getInstance().preferences.getBoolean(AppPrefs.KEY_PRIVACY_CONCEAL_PENDING_2, false);
        if (pendingConceal2) {
            AppPrefs.getInstance().setPrivacyConcealPending2(false);
            final int showCount2 = AppPrefs.getInstance().getPrivacy2ShowCount();
            final int yesCount2 = AppPrefs.getInstance().getPrivacy2YesCount();
            final int noCount2 = AppPrefs.getInstance().getPrivacy2NoCount();
            final int agreementCount2 = AppPrefs.getInstance().getPrivacy2AgreementCount();
            final int policyCount2 = AppPrefs.getInstance().getPrivacy2PolicyCount();
            realConcealReport(3, showCount2);
            realConcealReport(4, yesCount2);
            realConcealReport(5, noCount2);
            realConcealReport(8, agreementCount2);
            realConcealReport(9, policyCount2);
        }
    }

    /**
     * A count of zero or less sends nothing and leaves the stored counter unchanged; any code
     * outside 0 to 9 is treated like 0.
     */
    private static void realConcealReport(final int type, final int count) {
        if (count > 0) {
            Pair<String, String> pair;
            // Selects the feature/action pair that each replayed event carries; for example, type
            // 4 gives (PRIVACY_POPUP_2, CLICK_YES).
            switch (type) {
                case 1:
                    pair = new Pair<>(PRIVACY_POPUP, CLICK_YES);
                    break;
                case 2:
                    pair = new Pair<>(PRIVACY_POPUP, CLICK_NO);
                    break;
                case 3:
                    pair = new Pair<>(PRIVACY_POPUP_2, KEY_SHOW);
                    break;
                case 4:
                    pair = new Pair<>(PRIVACY_POPUP_2, CLICK_YES);
                    break;
                case 5:
                    pair = new Pair<>(PRIVACY_POPUP_2, CLICK_NO);
                    break;
                case 6:
                    pair = new Pair<>(PRIVACY_POPUP, CLICK_USER_AGREEMENT);
                    break;
                case 7:
                    pair = new Pair<>(PRIVACY_POPUP, CLICK_PRIVACY_POLICY);
                    break;
                case 8:
                    pair = new Pair<>(PRIVACY_POPUP_2, CLICK_USER_AGREEMENT);
                    break;
                case 9:
                    pair = new Pair<>(PRIVACY_POPUP_2, CLICK_PRIVACY_POLICY);
                    break;
                case 0:
                default:
                    pair = new Pair<>(PRIVACY_POPUP, KEY_SHOW);
                    break;
            }
            // One event is sent per recorded occurrence: a count of 3 for type 1 sends three
            // LOADING_PAGE events with PRIVACY_POPUP and CLICK_YES, each queued on the executor.
            for (int i = 0; i < count; i++) {
                commonReport(LOADING_PAGE, pair.first, pair.second);
            }

            // Resets only the counter that matches the type just replayed, and only after its
            // events are queued, so each counter is zeroed once per replay.
            switch (type) {
                case 1:
                    AppPrefs.getInstance().setPrivacyYesConcealCount(0);
                    break;
                case 2:
                    AppPrefs.getInstance().setPrivacyNoConcealCount(0);
                    break;
                case 3:
                    AppPrefs.getInstance().setPrivacy2ShowConcealCount(0);
                    break;
                case 4:
                    AppPrefs.getInstance().setPrivacy2YesConcealCount(0);
                    break;
                case 5:
                    AppPrefs.getInstance().setPrivacy2NoConcealCount(0);
                    break;
                case 6:
                    AppPrefs.getInstance().setPrivacyAgreementConcealCount(0);
                    break;
                case 7:
                    AppPrefs.getInstance().setPrivacyPolicyConcealCount(0);
                    break;
                case 8:
                    AppPrefs.getInstance().setPrivacy2AgreementConcealCount(0);
                    break;
                case 9:
                    AppPrefs.getInstance().setPrivacy2PolicyConcealCount(0);
                    break;
                case 0:
                default:
                    AppPrefs.getInstance().setPrivacyShowConcealCount(0);
                    break;
            }
        }
    }

    /**
     * Reports that the result-page guide was shown, keyed by its source under FEATURE.
     */
    public static void reportResultPageGuideShow(String from) {
        JSONObject object = new JSONObject();
        try {
            object.put(FEATURE, from);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StatsReportHelper.get().reportJson(RESULT_GUIDE_SHOW, object);
    }

    /**
     * Click counterpart of reportResultPageGuideShow, with the same FEATURE field under the
     * RESULT_CLICK event.
     */
    public static void reportResultPageGuideClick(String from) {
        JSONObject object = new JSONObject();
        try {
            object.put(FEATURE, from);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StatsReportHelper.get().reportJson(RESULT_CLICK, object);
    }
    /**
     * ACTION is always KEY_CLICK; the stay time is passed through without any unit conversion.
     */
    public static void reportHomeReceiver(long stayTime, String featureHomeReceiver, String where) {
        JSONObject object = new JSONObject();
        try {
            object.put(HOME_RECEIVER_TIME, stayTime);
            object.put(ACTION, KEY_CLICK);
            object.put(FEATURE, featureHomeReceiver);
            object.put(FROM, where);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StatsReportHelper.get().reportJson(HOME_RECEIVER, object);
    }
}
