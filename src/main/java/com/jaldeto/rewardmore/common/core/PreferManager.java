package com.jaldeto.rewardmore.common.core;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaldeto.rewardmore.ui.dialog.WxRecordBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.rvgame.gamesdk.goldcoin.entity.User;
import com.rvgame.gamesdk.goldcoin.entity.WithdrawalRecord;

import app.core.AppConfigManager;
import app.core.BaseCallable;
import app.core.DefaultRegistry;
import kotlin.collections.EmptyList;
import app.core.KeyValuePair;
import app.core.ListFactory;
import app.core.LogUtil;
import app.core.MutableProperty;
import app.core.Reflection;
import app.core.ReflectiveGetter;
import app.core.XorUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PreferManager {
    /**
     * Passed as the redirect argument to every PatchProxy.proxy call in this class, including the
     * calls made for static and instance accessors alike; it is public and static, and nothing in
     * this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * One property reference per delegate, 70 slots in all; accessors hand slot N to their
     * delegate as the property argument, so slot 0 belongs to isLoginSuccess, 34 to userMaxEcpm
     * and 69 to nextAdBiddingType, matching the order the delegates are built in the static block.
     */
    static final BaseCallable<Object>[] $$delegatedProperties;
    /**
     * The only PreferManager, since the constructor is private; static accessors pass it to the
     * delegates as the receiver, while the few instance methods pass this.
     */
    public static final PreferManager INSTANCE;
    /**
     * Each ...$delegate field is final and built once in the static block with a key from
     * XorUtil.xorStrings and a default value, so a stored value can only change through that
     * delegate's setValue.
     */
    private static final PreferenceDelegate amountBalloon$delegate;
    private static final PreferenceDelegate backRedpkgDialogShowCount$delegate;
    private static final PreferenceDelegate cityName$delegate;
    private static final PreferenceDelegate coinSdkRedPkgAmount$delegate;
    private static final PreferenceDelegate countDownLeftTime$delegate;
    private static final PreferenceDelegate curAnswerErrorQuestionNum$delegate;
    private static final PreferenceDelegate curAnswerRightQuestionNum$delegate;
    private static final PreferenceDelegate curDoubleRewardClickNum$delegate;
    private static final PreferenceDelegate curPageQuestionStr$delegate;
    private static final PreferenceDelegate curPushNotificaitonType$delegate;
    private static final PreferenceDelegate curStageAnswerRightNum$delegate;
    private static final PreferenceDelegate curUserGetQuestionNum$delegate;
    private static final PreferenceDelegate curUserRedWithdrawRatio$delegate;
    private static final PreferenceDelegate curUserRedWithdrawTipAmount$delegate;
    private static final PreferenceDelegate curUserStage$delegate;
    private static final PreferenceDelegate curWidgetFrom$delegate;
    private static final PreferenceDelegate curWidgetNeedReward$delegate;
    private static final PreferenceDelegate fakeTipStepProcess$delegate;
    private static final PreferenceDelegate fakeTipStepTime$delegate;
    private static final PreferenceDelegate firstShowSplash$delegate;
    private static final PreferenceDelegate hasCacheCommonVideo$delegate;
    private static final PreferenceDelegate hasEnterRedGroup$delegate;
    private static final PreferenceDelegate hasReportMobileInfo$delegate;
    private static final PreferenceDelegate hasShowCash10Tips$delegate;
    private static final PreferenceDelegate isLoginSuccess$delegate;
    private static final PreferenceDelegate isOpenBarrage$delegate;
    private static final PreferenceDelegate isOpenSound$delegate;
    private static final PreferenceDelegate isShowReceiveDoubleGuide$delegate;
    private static final PreferenceDelegate lastBackRedpkgDialogShowTime$delegate;
    private static final PreferenceDelegate lastFullScreenLoadTimestamp$delegate;
    private static final PreferenceDelegate lastInterstitialLoadTimestamp$delegate;
    private static final PreferenceDelegate lastMistakeTouchStage$delegate;
    private static final PreferenceDelegate lastMistakeTouchStageTimestamp$delegate;
    private static final PreferenceDelegate lastNotificationShowTime$delegate;
    private static final PreferenceDelegate lastSendNotificationTime$delegate;
    private static final PreferenceDelegate lastWidgetShowTime$delegate;
    private static final PreferenceDelegate mistakeTouchStageCount$delegate;
    private static final PreferenceDelegate nextAdBiddingType$delegate;
    private static final PreferenceDelegate oaidStr$delegate;
    private static final PreferenceDelegate pendingPassStage$delegate;
    private static final PreferenceDelegate questionBankBaseUrl$delegate;
    private static final PreferenceDelegate questionNextPage$delegate;
    private static final PreferenceDelegate randomToken$delegate;
    private static final PreferenceDelegate realTipStepProcess$delegate;
    private static final PreferenceDelegate realTipStepTime$delegate;
    private static final PreferenceDelegate redWithdrawRecordMap$delegate;
    private static final PreferenceDelegate redWithdrawTipCount$delegate;
    private static final PreferenceDelegate rewardAdGetRewardWhenShowTimes$delegate;
    private static final PreferenceDelegate sendNotificationCount$delegate;
    private static final PreferenceDelegate stepNotificationShowCount$delegate;
    private static final PreferenceDelegate totalWithdrawAmount$delegate;
    private static final PreferenceDelegate useAorB$delegate;
    private static final PreferenceDelegate user$delegate;
    private static final PreferenceDelegate userCashRewardState$delegate;
    private static final PreferenceDelegate userConfirmConcealTime$delegate;
    private static final PreferenceDelegate userEcpmStatus$delegate;
    private static final PreferenceDelegate userId$delegate;
    private static final PreferenceDelegate userLevel$delegate;
    private static final PreferenceDelegate userLevelProcess$delegate;
    private static final PreferenceDelegate userMaxEcpm$delegate;
    private static final PreferenceDelegate userRealWdNum$delegate;
    private static final PreferenceDelegate userStageRewardState$delegate;
    private static final PreferenceDelegate userStageTaskRewardNum$delegate;
    private static final PreferenceDelegate wechatLoginCode$delegate;
    private static final PreferenceDelegate wxWithdrawRecordMap$delegate;
    private static final PreferenceDelegate widgetAnswerFixRequested$delegate;
    private static final PreferenceDelegate widgetDialogRequested$delegate;
    private static final PreferenceDelegate widgetRedFixRequested$delegate;
    private static final PreferenceDelegate widgetRewardGet$delegate;
    private static final PreferenceDelegate widgetShowCount$delegate;
    /**
     * Unlike the values around it this flag has no delegate: it lives only in this static field,
     * is false whenever the class is freshly loaded, and its accessors skip the PatchProxy check.
     */
    private static boolean hasShowRedWithdrawTips;
    /**
     * Guards init(Context): the first call sets it to true, and every later call returns without
     * reopening the preferences files until setInit(false) clears it.
     */
    private static boolean isInit;
    private static final String TAG = XorUtil.xorStrings("", "");

    /**
     * Empty body, like every ...$annotations method that follows; each static property,
     * hasShowRedWithdrawTips included, has one, while the instance-backed curPushNotificaitonType
     * and lastNotificationShowTime have none.
     */
    public static void getAmountBalloon$annotations() {
    }

    public static void getBackRedpkgDialogShowCount$annotations() {
    }

    public static void getCityName$annotations() {
    }

    public static void getCoinSdkRedPkgAmount$annotations() {
    }

    public static void getCountDownLeftTime$annotations() {
    }

    public static void getCurAnswerErrorQuestionNum$annotations() {
    }

    public static void getCurAnswerRightQuestionNum$annotations() {
    }

    public static void getCurDoubleRewardClickNum$annotations() {
    }

    public static void getCurPageQuestionStr$annotations() {
    }

    public static void getCurStageAnswerRightNum$annotations() {
    }

    public static void getCurUserGetQuestionNum$annotations() {
    }

    public static void getCurUserRedWithdrawRatio$annotations() {
    }

    public static void getCurUserRedWithdrawTipAmount$annotations() {
    }

    public static void getCurUserStage$annotations() {
    }

    public static void getCurWidgetFrom$annotations() {
    }

    public static void getCurWidgetNeedReward$annotations() {
    }

    public static void getFakeTipStepProcess$annotations() {
    }

    public static void getFakeTipStepTime$annotations() {
    }

    public static void getFirstShowSplash$annotations() {
    }

    public static void getHasCacheCommonVideo$annotations() {
    }

    public static void getHasEnterRedGroup$annotations() {
    }

    public static void getHasReportMobileInfo$annotations() {
    }

    public static void getHasShowCash10Tips$annotations() {
    }

    public static void getHasShowRedWithdrawTips$annotations() {
    }

    public static void getLastBackRedpkgDialogShowTime$annotations() {
    }

    public static void getLastFullScreenLoadTimestamp$annotations() {
    }

    public static void getLastInterstitialLoadTimestamp$annotations() {
    }

    public static void getLastMistakeTouchStage$annotations() {
    }

    public static void getLastMistakeTouchStageTimestamp$annotations() {
    }

    public static void getLastSendNotificationTime$annotations() {
    }

    public static void getLastWidgetShowTime$annotations() {
    }

    public static void getMistakeTouchStageCount$annotations() {
    }

    public static void getNextAdBiddingType$annotations() {
    }

    public static void getOaidStr$annotations() {
    }

    public static void getPendingPassStage$annotations() {
    }

    public static void getQuestionBankBaseUrl$annotations() {
    }

    public static void getQuestionNextPage$annotations() {
    }

    public static void getRandomToken$annotations() {
    }

    public static void getRealTipStepProcess$annotations() {
    }

    public static void getRealTipStepTime$annotations() {
    }

    public static void getRedWithdrawRecordMap$annotations() {
    }

    public static void getRedWithdrawTipCount$annotations() {
    }

    public static void getRewardAdGetRewardWhenShowTimes$annotations() {
    }

    public static void getSendNotificationCount$annotations() {
    }

    public static void getStepNotificationShowCount$annotations() {
    }

    public static void getTotalWithdrawAmount$annotations() {
    }

    public static void getUseAorB$annotations() {
    }

    public static void getUser$annotations() {
    }

    public static void getUserCashRewardState$annotations() {
    }

    public static void getUserConfirmConcealTime$annotations() {
    }

    public static void getUserEcpmStatus$annotations() {
    }

    public static void getUserId$annotations() {
    }

    public static void getUserLevel$annotations() {
    }

    public static void getUserLevelProcess$annotations() {
    }

    public static void getUserMaxEcpm$annotations() {
    }

    public static void getUserRealWdNum$annotations() {
    }

    public static void getUserStageRewardState$annotations() {
    }

    public static void getUserStageTaskRewardNum$annotations() {
    }

    public static void getWechatLoginCode$annotations() {
    }

    public static void getWidgetAnswerFixRequested$annotations() {
    }

    public static void getWidgetDialogRequested$annotations() {
    }

    public static void getWidgetRedFixRequested$annotations() {
    }

    public static void getWidgetRewardGet$annotations() {
    }

    public static void getWidgetShowCount$annotations() {
    }

    public static void getWxWithdrawRecordMap$annotations() {
    }

    public static void isLoginSuccess$annotations() {
    }

    public static void isOpenBarrage$annotations() {
    }

    public static void isOpenSound$annotations() {
    }

    public static void isShowReceiveDoubleGuide$annotations() {
    }

    /**
     * Private so that INSTANCE, created in the static block, stays the only PreferManager and the
     * delegates always see the same receiver from static accessors.
     */
    private PreferManager() {
    }

    /**
     * Reports whether init(Context) has already run its setup; it reads the static field directly,
     * with no PatchProxy check.
     */
    public final boolean isInit() {
        return isInit;
    }

    /**
     * Writing false lets the next init(Context) call open both preferences files again and replace
     * the stored SharedPreferences objects; writing true before any init makes init skip its setup
     * entirely.
     */
    public final void setInit(boolean initialized) {
        isInit = initialized;
    }

    static {
        // Property references, indexed in the order the delegates are read and written below
        BaseCallable[] baseCallableArr = new BaseCallable[70];
        PreferManager preferManager = PreferManager.INSTANCE;
        // Each ReflectiveGetter pairs PreferManager.class with two strings from
        // XorUtil.xorStrings, is handed to Reflection.register, and is then stored at the next
        // array slot; this first one fills slot 0 for isLoginSuccess.
        ReflectiveGetter reflectiveGetter = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter);
        baseCallableArr[0] = reflectiveGetter;
        ReflectiveGetter reflectiveGetter2 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter2);
        baseCallableArr[1] = reflectiveGetter2;
        ReflectiveGetter reflectiveGetter3 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter3);
        baseCallableArr[2] = reflectiveGetter3;
        ReflectiveGetter reflectiveGetter4 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter4);
        baseCallableArr[3] = reflectiveGetter4;
        ReflectiveGetter reflectiveGetter5 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter5);
        baseCallableArr[4] = reflectiveGetter5;
        ReflectiveGetter reflectiveGetter6 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter6);
        baseCallableArr[5] = reflectiveGetter6;
        ReflectiveGetter reflectiveGetter7 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter7);
        baseCallableArr[6] = reflectiveGetter7;
        ReflectiveGetter reflectiveGetter8 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter8);
        baseCallableArr[7] = reflectiveGetter8;
        ReflectiveGetter reflectiveGetter9 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter9);
        baseCallableArr[8] = reflectiveGetter9;
        ReflectiveGetter reflectiveGetter10 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter10);
        baseCallableArr[9] = reflectiveGetter10;
        ReflectiveGetter reflectiveGetter11 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter11);
        baseCallableArr[10] = reflectiveGetter11;
        ReflectiveGetter reflectiveGetter12 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter12);
        baseCallableArr[11] = reflectiveGetter12;
        ReflectiveGetter reflectiveGetter13 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter13);
        baseCallableArr[12] = reflectiveGetter13;
        ReflectiveGetter reflectiveGetter14 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter14);
        baseCallableArr[13] = reflectiveGetter14;
        ReflectiveGetter reflectiveGetter15 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter15);
        baseCallableArr[14] = reflectiveGetter15;
        ReflectiveGetter reflectiveGetter16 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter16);
        baseCallableArr[15] = reflectiveGetter16;
        ReflectiveGetter reflectiveGetter17 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter17);
        baseCallableArr[16] = reflectiveGetter17;
        ReflectiveGetter reflectiveGetter18 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter18);
        baseCallableArr[17] = reflectiveGetter18;
        ReflectiveGetter reflectiveGetter19 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter19);
        baseCallableArr[18] = reflectiveGetter19;
        ReflectiveGetter reflectiveGetter20 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter20);
        baseCallableArr[19] = reflectiveGetter20;
        ReflectiveGetter reflectiveGetter21 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter21);
        baseCallableArr[20] = reflectiveGetter21;
        ReflectiveGetter reflectiveGetter22 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter22);
        baseCallableArr[21] = reflectiveGetter22;
        ReflectiveGetter reflectiveGetter23 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter23);
        baseCallableArr[22] = reflectiveGetter23;
        ReflectiveGetter reflectiveGetter24 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter24);
        baseCallableArr[23] = reflectiveGetter24;
        ReflectiveGetter reflectiveGetter25 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter25);
        baseCallableArr[24] = reflectiveGetter25;
        ReflectiveGetter reflectiveGetter26 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter26);
        baseCallableArr[25] = reflectiveGetter26;
        ReflectiveGetter reflectiveGetter27 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter27);
        baseCallableArr[26] = reflectiveGetter27;
        ReflectiveGetter reflectiveGetter28 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter28);
        baseCallableArr[27] = reflectiveGetter28;
        ReflectiveGetter reflectiveGetter29 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter29);
        baseCallableArr[28] = reflectiveGetter29;
        ReflectiveGetter reflectiveGetter30 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter30);
        baseCallableArr[29] = reflectiveGetter30;
        ReflectiveGetter reflectiveGetter31 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter31);
        baseCallableArr[30] = reflectiveGetter31;
        ReflectiveGetter reflectiveGetter32 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter32);
        baseCallableArr[31] = reflectiveGetter32;
        ReflectiveGetter reflectiveGetter33 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter33);
        baseCallableArr[32] = reflectiveGetter33;
        ReflectiveGetter reflectiveGetter34 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter34);
        baseCallableArr[33] = reflectiveGetter34;
        ReflectiveGetter reflectiveGetter35 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter35);
        baseCallableArr[34] = reflectiveGetter35;
        ReflectiveGetter reflectiveGetter36 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter36);
        baseCallableArr[35] = reflectiveGetter36;
        ReflectiveGetter reflectiveGetter37 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter37);
        baseCallableArr[36] = reflectiveGetter37;
        ReflectiveGetter reflectiveGetter38 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter38);
        baseCallableArr[37] = reflectiveGetter38;
        ReflectiveGetter reflectiveGetter39 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter39);
        baseCallableArr[38] = reflectiveGetter39;
        ReflectiveGetter reflectiveGetter40 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter40);
        baseCallableArr[39] = reflectiveGetter40;
        // Slot 40 is a MutableProperty instead of a ReflectiveGetter and is not passed to
        // Reflection.register; it serves curPushNotificaitonType, whose accessors are instance
        // methods that hand the delegate this.
        MutableProperty mutableProperty = new MutableProperty(PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), 0);
        Reflection.cache.getClass();
        baseCallableArr[40] = mutableProperty;
        // Slot 41 goes back to the ReflectiveGetter pattern and belongs to hasEnterRedGroup.
        ReflectiveGetter reflectiveGetter41 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter41);
        baseCallableArr[41] = reflectiveGetter41;
        // Slot 42 is the second MutableProperty, used by the instance accessors of
        // lastNotificationShowTime; every slot after it, up to 69, is again a registered
        // ReflectiveGetter.
        MutableProperty mutableProperty2 = new MutableProperty(PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), 0);
        Reflection.cache.getClass();
        baseCallableArr[42] = mutableProperty2;
        ReflectiveGetter reflectiveGetter42 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter42);
        baseCallableArr[43] = reflectiveGetter42;
        ReflectiveGetter reflectiveGetter43 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter43);
        baseCallableArr[44] = reflectiveGetter43;
        ReflectiveGetter reflectiveGetter44 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter44);
        baseCallableArr[45] = reflectiveGetter44;
        ReflectiveGetter reflectiveGetter45 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter45);
        baseCallableArr[46] = reflectiveGetter45;
        ReflectiveGetter reflectiveGetter46 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter46);
        baseCallableArr[47] = reflectiveGetter46;
        ReflectiveGetter reflectiveGetter47 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter47);
        baseCallableArr[48] = reflectiveGetter47;
        ReflectiveGetter reflectiveGetter48 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter48);
        baseCallableArr[49] = reflectiveGetter48;
        ReflectiveGetter reflectiveGetter49 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter49);
        baseCallableArr[50] = reflectiveGetter49;
        ReflectiveGetter reflectiveGetter50 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter50);
        baseCallableArr[51] = reflectiveGetter50;
        ReflectiveGetter reflectiveGetter51 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter51);
        baseCallableArr[52] = reflectiveGetter51;
        ReflectiveGetter reflectiveGetter52 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter52);
        baseCallableArr[53] = reflectiveGetter52;
        ReflectiveGetter reflectiveGetter53 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter53);
        baseCallableArr[54] = reflectiveGetter53;
        ReflectiveGetter reflectiveGetter54 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter54);
        baseCallableArr[55] = reflectiveGetter54;
        ReflectiveGetter reflectiveGetter55 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter55);
        baseCallableArr[56] = reflectiveGetter55;
        ReflectiveGetter reflectiveGetter56 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter56);
        baseCallableArr[57] = reflectiveGetter56;
        ReflectiveGetter reflectiveGetter57 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter57);
        baseCallableArr[58] = reflectiveGetter57;
        ReflectiveGetter reflectiveGetter58 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter58);
        baseCallableArr[59] = reflectiveGetter58;
        ReflectiveGetter reflectiveGetter59 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter59);
        baseCallableArr[60] = reflectiveGetter59;
        ReflectiveGetter reflectiveGetter60 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter60);
        baseCallableArr[61] = reflectiveGetter60;
        ReflectiveGetter reflectiveGetter61 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter61);
        baseCallableArr[62] = reflectiveGetter61;
        ReflectiveGetter reflectiveGetter62 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter62);
        baseCallableArr[63] = reflectiveGetter62;
        ReflectiveGetter reflectiveGetter63 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter63);
        baseCallableArr[64] = reflectiveGetter63;
        ReflectiveGetter reflectiveGetter64 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter64);
        baseCallableArr[65] = reflectiveGetter64;
        ReflectiveGetter reflectiveGetter65 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter65);
        baseCallableArr[66] = reflectiveGetter65;
        ReflectiveGetter reflectiveGetter66 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter66);
        baseCallableArr[67] = reflectiveGetter66;
        ReflectiveGetter reflectiveGetter67 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter67);
        baseCallableArr[68] = reflectiveGetter67;
        ReflectiveGetter reflectiveGetter68 = new ReflectiveGetter(preferManager, PreferManager.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        Reflection.register(reflectiveGetter68);
        baseCallableArr[69] = reflectiveGetter68;
        // The array is assigned only once fully filled, so every index from 0 to 69 that the
        // accessors use holds a reference.
        $$delegatedProperties = baseCallableArr;
        // INSTANCE is created after the reference array and before any delegate; the delegates
        // below are then built in exactly the slot order the accessors use.
        INSTANCE = new PreferManager();
        // First delegate, slot 0: the login flag, built with default false.
        isLoginSuccess$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), false);
        // The default User is one object created here when the class loads and handed to the
        // delegate as its default.
        user$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), new User());
        // The level default is 1L; curUserStage, curUserGetQuestionNum and questionNextPage also
        // start at 1, while most int counters start at 0.
        userLevel$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), 1L);
        userId$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), "");
        // Double defaults are boxed with Double.valueOf: 0.0 here, 0.01 and 0.1 for the
        // red-withdraw ratio and tip amount below, and -1.0 for userMaxEcpm.
        userLevelProcess$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), Double.valueOf(0.0d));
        wechatLoginCode$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), "");
        userConfirmConcealTime$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), 0L);
        hasReportMobileInfo$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), false);
        useAorB$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), "");
        firstShowSplash$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), true);
        // Stage delegates: the current stage starts at 1 and the pending stage at 0, so the two
        // never share a default value.
        curUserStage$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), 1);
        pendingPassStage$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), 0);
        curStageAnswerRightNum$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), 0);
        curAnswerRightQuestionNum$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), 0);
        curAnswerErrorQuestionNum$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), 0);
        curUserGetQuestionNum$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), 1);
        // Both amount delegates use long defaults of 0L, so their getters convert through
        // Number.longValue.
        amountBalloon$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), 0L);
        coinSdkRedPkgAmount$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), 0L);
        questionNextPage$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), 1);
        curPageQuestionStr$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), "");
        questionBankBaseUrl$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), "");
        curUserRedWithdrawRatio$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), Double.valueOf(0.01d));
        curUserRedWithdrawTipAmount$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), Double.valueOf(0.1d));
        // Collection delegates take a third argument naming the element class: WxRecordBean for
        // this insertion-ordered LinkedHashMap default, WithdrawalRecord for the list below, and
        // Long, HashMap or Integer for the later lists.
        wxWithdrawRecordMap$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), new LinkedHashMap(), WxRecordBean.class);
        // Defaults to EmptyList.INSTANCE, the shared immutable empty list from the Kotlin library;
        // its accessors type the value as List<WithdrawalRecord>.
        redWithdrawRecordMap$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), EmptyList.INSTANCE, WithdrawalRecord.class);
        // Barrage and sound start as true, the only boolean defaults besides firstShowSplash that
        // are not false.
        isOpenBarrage$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), true);
        isOpenSound$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), true);
        // The fake tip step delegates start with three entries each (three 0L values here, three
        // empty HashMaps next), while the real ones below start with a single entry.
        fakeTipStepTime$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), ListFactory.listOf((Object[]) new Long[]{0L, 0L, 0L}), Long.class);
        fakeTipStepProcess$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), ListFactory.listOf((Object[]) new HashMap[]{new HashMap(), new HashMap(), new HashMap()}), HashMap.class);
        // ListFactory.listOfSingle builds a one-element default: one 0L here and one empty HashMap
        // for realTipStepProcess.
        realTipStepTime$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), ListFactory.listOfSingle(0L), Long.class);
        realTipStepProcess$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), ListFactory.listOfSingle(new HashMap()), HashMap.class);
        randomToken$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), "");
        oaidStr$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), "");
        hasShowCash10Tips$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), false);
        // userMaxEcpm starts at -1.0, which recordUserAdEcpm and resolveUserEcpmStatusIfReady both
        // treat as no recorded eCPM because it is below zero.
        userMaxEcpm$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), Double.valueOf(-1.0d));
        // userEcpmStatus starts at -1, the value updateUserEcpmStatus looks for before resolving
        // and one that isEcpmLimitUser counts as limited.
        userEcpmStatus$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), -1);
        // Seven zero entries for the stage reward state; the cash reward state below starts as a
        // longer list of zeros, both with Integer as element class.
        userStageRewardState$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), ListFactory.listOf((Object[]) new Integer[]{0, 0, 0, 0, 0, 0, 0}), Integer.class);
        userCashRewardState$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), ListFactory.listOf((Object[]) new Integer[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}), Integer.class);
        userStageTaskRewardNum$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), 0);
        cityName$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), "");
        curPushNotificaitonType$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), 0);
        hasEnterRedGroup$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), false);
        lastNotificationShowTime$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), 0L);
        stepNotificationShowCount$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), 0);
        curWidgetNeedReward$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), false);
        // curWidgetFrom takes its default from XorUtil.xorStrings rather than a literal, as does
        // nextAdBiddingType at the end of the block.
        curWidgetFrom$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
        widgetShowCount$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), 0);
        lastWidgetShowTime$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), 0L);
        widgetRedFixRequested$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), false);
        countDownLeftTime$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), 0);
        widgetAnswerFixRequested$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), false);
        widgetRewardGet$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), false);
        widgetDialogRequested$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), false);
        lastSendNotificationTime$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), 0L);
        sendNotificationCount$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), 0);
        backRedpkgDialogShowCount$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), 0);
        lastBackRedpkgDialogShowTime$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), 0L);
        isShowReceiveDoubleGuide$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), false);
        totalWithdrawAmount$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), 0L);
        userRealWdNum$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), 0);
        lastMistakeTouchStage$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), 0);
        mistakeTouchStageCount$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), 0);
        lastMistakeTouchStageTimestamp$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), 0L);
        hasCacheCommonVideo$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), false);
        curDoubleRewardClickNum$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), 0);
        lastInterstitialLoadTimestamp$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), 0L);
        lastFullScreenLoadTimestamp$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), 0L);
        rewardAdGetRewardWhenShowTimes$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), 0);
        redWithdrawTipCount$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), 0);
        // Last delegate, slot 69, the final entry of the reference array.
        nextAdBiddingType$delegate = new PreferenceDelegate(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
    }

    /**
     * Instance method, unlike most accessors: it passes this and a false static flag to
     * PatchProxy.proxy, and gives the delegate this with slot 42, the MutableProperty;
     * Number.longValue converts whatever boxed number the delegate returns, from a default of 0L.
     */
    public final long getLastNotificationShowTime() {
        // PatchProxy.proxy receives the argument array, the receiver, the redirect, the static
        // flag, this method's own number and its parameter and return types; when the result
        // reports isSupported, the proxied value is unboxed and returned without touching the
        // delegate.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3207, new Class[0], Long.TYPE);
        if (proxyResult.isSupported) {
            return ((Long) proxyResult.result).longValue();
        }
        return ((Number) lastNotificationShowTime$delegate.getValue(this, $$delegatedProperties[42])).longValue();
    }

    /**
     * Passes the primitive long straight to setValue, where Java boxes it to Long; the patch check
     * gets its own new Long(j) inside the argument array.
     */
    public final void setLastNotificationShowTime(long j) {
        if (PatchProxy.proxy(new Object[]{new Long(j)}, this, changeQuickRedirect, false, 3208, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        lastNotificationShowTime$delegate.setValue(this, $$delegatedProperties[42], j);
    }

    /**
     * Runs its setup only while isInit is false: after a null check on context it opens two
     * private SharedPreferences files named by XorUtil.xorStrings, storing the first in
     * PreferenceDelegate.preferences and the second in KeyValuePair.preferences. Each stage has
     * its own PatchProxy check, so a supported result for the holder, the registry or the store
     * skips only that stage, while the outer check on this method skips everything, isInit
     * included.
     */
    public final void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 3118, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Throws before anything changes when context is null, so isInit stays false and a later
        // call with a real context still runs the setup.
        Intrinsics.checkNotNullParameter(context, XorUtil.xorStrings("", ""));
        if (!isInit) {
            // isInit flips before either file is opened, so if getSharedPreferences or a null
            // check below throws, later calls still return early and do not retry the setup.
            isInit = true;
            PreferenceDelegate.GsonHolder holder = PreferenceDelegate.gsonHolder;
            // Calling getClass() on holder throws NullPointerException when gsonHolder is null,
            // before the holder's patch check is reached.
            holder.getClass();
            if (!PatchProxy.proxy(new Object[]{context}, holder, PreferenceDelegate.GsonHolder.changeQuickRedirect, false, 3267, new Class[]{Context.class}, Void.TYPE).isSupported) {
                XorUtil.xorStrings("", "");
                // MODE_PRIVATE keeps the file readable only by this app; the result becomes
                // PreferenceDelegate.preferences, a static field shared by every delegate instance
                // built above.
                SharedPreferences sharedPreferences = context.getSharedPreferences(XorUtil.xorStrings("", ""), Context.MODE_PRIVATE);
                // Throws if getSharedPreferences returned null, leaving the previous
                // PreferenceDelegate.preferences in place.
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, XorUtil.xorStrings("", ""));
                PreferenceDelegate.preferences = sharedPreferences;
            }
            // The second file needs two nested checks to pass, one on DefaultRegistry and one on
            // KeyValuePair.Store, before it is opened.
            DefaultRegistry registry = DefaultRegistry.INSTANCE;
            registry.getClass();
            if (!PatchProxy.proxy(new Object[]{context}, registry, DefaultRegistry.changeQuickRedirect, false, 2777, new Class[]{Context.class}, Void.TYPE).isSupported) {
                XorUtil.xorStrings("", "");
                KeyValuePair.Store store = KeyValuePair.instance;
                store.getClass();
                if (!PatchProxy.proxy(new Object[]{context}, store, KeyValuePair.Store.changeQuickRedirect, false, 2773, new Class[]{Context.class}, Void.TYPE).isSupported) {
                    XorUtil.xorStrings("", "");
                    // A second private preferences file, separate from the first; KeyValuePair
                    // keeps it in its own static field, so the two stores never share entries.
                    SharedPreferences sharedPreferences = context.getSharedPreferences(XorUtil.xorStrings("", ""), Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, XorUtil.xorStrings("", ""));
                    KeyValuePair.preferences = sharedPreferences;
                }
            }
        }
    }

    /**
     * Feeds one ad eCPM sample into the stored best value and returns the status
     * resolveUserEcpmStatusIfReady then computes. A sample is a new best when no best is stored
     * (stored value below zero, as with the -1.0 default) or when it strictly exceeds the stored
     * best; the best is then replaced and the status reset to -1 before being resolved again.
     * Example with threshold 5.0 and an empty start: samples 3.5, 6.0 and 2.0 return 0, then 1,
     * then 1, and the best ends at 6.0.
     */
    public static final int recordUserAdEcpm(double d) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Double(d)}, null, changeQuickRedirect, true, 3192, new Class[]{Double.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        boolean isNewMax = false;
        // Samples below zero return the stored status without any write; 0.0 itself passes and
        // becomes the best when none is stored.
        if (d < 0.0d) {
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            getUserEcpmStatus();
            ChangeQuickRedirect logRedirect = LogUtil.changeQuickRedirect;
            return getUserEcpmStatus();
        }
        getUserMaxEcpm();
        // Equality is not a new best: recording 6.0 when 6.0 is stored skips both writes and goes
        // straight to resolving.
        if (getUserMaxEcpm() < 0.0d || d > getUserMaxEcpm()) {
            isNewMax = true;
        }
        if (isNewMax) {
            setUserMaxEcpm(d);
        }
        // The reset matters when the threshold is not positive: resolve then keeps whatever is
        // stored, so a new best under threshold 0 leaves -1 even if 1 was stored before.
        if (isNewMax) {
            setUserEcpmStatus(-1);
        }
        // The caller receives resolve's value, so it sees the status after any write made above.
        int resolveUserEcpmStatusIfReady = resolveUserEcpmStatusIfReady();
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        getUserMaxEcpm();
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        AppConfigManager.getConfig().getEcpmThreshold();
        ChangeQuickRedirect logRedirect = LogUtil.changeQuickRedirect;
        return resolveUserEcpmStatusIfReady;
    }

    /**
     * Turns the stored best eCPM into a status using the ecpmThreshold from AppConfigManager. If
     * no best is stored (below zero) or the threshold is not positive, the stored status is
     * returned unchanged; otherwise 1 or 0 is written and read back. Example: a best of 5.0
     * against a threshold of 5.0 gives 1 because equality passes, while 4.99 gives 0.
     */
    public static final int resolveUserEcpmStatusIfReady() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3193, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // The threshold is read from the config on each call, so a changed config takes effect on
        // the next call without any new sample.
        double ecpmThreshold = AppConfigManager.getConfig().getEcpmThreshold();
        // Either guard keeps whatever status is stored, including the -1 default, and returns it
        // as is.
        if (getUserMaxEcpm() < 0.0d || ecpmThreshold <= 0.0d) {
            XorUtil.xorStrings("", "");
            getUserMaxEcpm();
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            getUserEcpmStatus();
            ChangeQuickRedirect logRedirect = LogUtil.changeQuickRedirect;
            return getUserEcpmStatus();
        }
        // 1 when the best eCPM reached the configured threshold, 0 otherwise
        setUserEcpmStatus(!(getUserMaxEcpm() < ecpmThreshold) ? 1 : 0);
        XorUtil.xorStrings("", "");
        getUserMaxEcpm();
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        getUserEcpmStatus();
        ChangeQuickRedirect logRedirect = LogUtil.changeQuickRedirect;
        // Returns the value just written, read back through getUserEcpmStatus and so through that
        // getter's own patch check.
        return getUserEcpmStatus();
    }

    /**
     * Resolves the status only while it is still -1 and returns nothing; a stored 0 or 1 is left
     * alone even if the threshold has changed since. Example: a best of 3.0 recorded while the
     * threshold was 0 leaves the status at -1; once the threshold reads 2.0, this call writes 1.
     */
    public static final void updateUserEcpmStatus() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3191, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getUserEcpmStatus() == -1) {
            // Its return value is dropped; the call matters for the status it writes.
            resolveUserEcpmStatusIfReady();
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            getUserMaxEcpm();
            XorUtil.xorStrings("", "");
            AppConfigManager.getConfig().getEcpmThreshold();
            ChangeQuickRedirect logRedirect = LogUtil.changeQuickRedirect;
            return;
        }
        XorUtil.xorStrings("", "");
        getUserEcpmStatus();
        XorUtil.xorStrings("", "");
        getUserMaxEcpm();
        XorUtil.xorStrings("", "");
        AppConfigManager.getConfig().getEcpmThreshold();
        ChangeQuickRedirect logRedirect = LogUtil.changeQuickRedirect;
    }

    /**
     * Static accessor for slot 0, built with default false; static accessors pass null and a true
     * static flag to PatchProxy.proxy and INSTANCE as the delegate's receiver.
     */
    public static final boolean isLoginSuccess() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3119, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return ((Boolean) isLoginSuccess$delegate.getValue(INSTANCE, $$delegatedProperties[0])).booleanValue();
    }

    /**
     * The patch check receives the flag as a Byte of 1 or 0, while the delegate receives
     * Boolean.valueOf(z).
     */
    public static final void setLoginSuccess(boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3120, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        isLoginSuccess$delegate.setValue(INSTANCE, $$delegatedProperties[0], Boolean.valueOf(z));
    }

    /**
     * Slot 1; the delegate's value is cast straight to User, whose default is the single User
     * created in the static block.
     */
    public static final User getUser() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3121, new Class[0], User.class);
        if (proxyResult.isSupported) {
            return (User) proxyResult.result;
        }
        return (User) user$delegate.getValue(INSTANCE, $$delegatedProperties[1]);
    }

    /**
     * A null user is rejected by checkNotNullParameter before the delegate is touched, so this
     * method cannot store null.
     */
    public static final void setUser(User user) {
        if (PatchProxy.proxy(new Object[]{user}, null, changeQuickRedirect, true, 3122, new Class[]{User.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(user, XorUtil.xorStrings("", ""));
        user$delegate.setValue(INSTANCE, $$delegatedProperties[1], user);
    }

    /**
     * Slot 2, default 1L; going through Number lets longValue accept any boxed numeric type, so an
     * Integer 3 would come back as 3L.
     */
    public static final long getUserLevel() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3123, new Class[0], Long.TYPE);
        if (proxyResult.isSupported) {
            return ((Long) proxyResult.result).longValue();
        }
        return ((Number) userLevel$delegate.getValue(INSTANCE, $$delegatedProperties[2])).longValue();
    }

    /**
     * Boxes the level with Long.valueOf for the delegate; the patch check builds its own new Long
     * from the same value.
     */
    public static final void setUserLevel(long j) {
        if (PatchProxy.proxy(new Object[]{new Long(j)}, null, changeQuickRedirect, true, 3124, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        userLevel$delegate.setValue(INSTANCE, $$delegatedProperties[2], Long.valueOf(j));
    }

    /**
     * Slot 3; the delegate's value is cast to String without conversion.
     */
    public static final String getUserId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3125, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return (String) userId$delegate.getValue(INSTANCE, $$delegatedProperties[3]);
    }

    /**
     * Rejects null, so the id can only be replaced by another String.
     */
    public static final void setUserId(String str) {
        if (PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 3126, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(str, XorUtil.xorStrings("", ""));
        userId$delegate.setValue(INSTANCE, $$delegatedProperties[3], str);
    }

    /**
     * Slot 4, default 0.0; doubleValue through Number also accepts an Integer or Long, so a stored
     * 2 reads as 2.0.
     */
    public static final double getUserLevelProcess() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3127, new Class[0], Double.TYPE);
        if (proxyResult.isSupported) {
            return ((Double) proxyResult.result).doubleValue();
        }
        return ((Number) userLevelProcess$delegate.getValue(INSTANCE, $$delegatedProperties[4])).doubleValue();
    }

    /**
     * Boxes the value with Double.valueOf; no range check is made, so negatives and values above 1
     * are stored as given.
     */
    public static final void setUserLevelProcess(double d) {
        if (PatchProxy.proxy(new Object[]{new Double(d)}, null, changeQuickRedirect, true, 3128, new Class[]{Double.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        userLevelProcess$delegate.setValue(INSTANCE, $$delegatedProperties[4], Double.valueOf(d));
    }

    /**
     * Slot 5; a plain String cast of the delegate's value.
     */
    public static final String getWechatLoginCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3129, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return (String) wechatLoginCode$delegate.getValue(INSTANCE, $$delegatedProperties[5]);
    }

    /**
     * Null is rejected before writing, so the stored code stays a String.
     */
    public static final void setWechatLoginCode(String str) {
        if (PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 3130, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(str, XorUtil.xorStrings("", ""));
        wechatLoginCode$delegate.setValue(INSTANCE, $$delegatedProperties[5], str);
    }

    /**
     * Slot 6, default 0L, converted through Number.longValue.
     */
    public static final long getUserConfirmConcealTime() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3131, new Class[0], Long.TYPE);
        if (proxyResult.isSupported) {
            return ((Long) proxyResult.result).longValue();
        }
        return ((Number) userConfirmConcealTime$delegate.getValue(INSTANCE, $$delegatedProperties[6])).longValue();
    }

    /**
     * Stores the long as given; no check against zero or negative values.
     */
    public static final void setUserConfirmConcealTime(long j) {
        if (PatchProxy.proxy(new Object[]{new Long(j)}, null, changeQuickRedirect, true, 3132, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        userConfirmConcealTime$delegate.setValue(INSTANCE, $$delegatedProperties[6], Long.valueOf(j));
    }

    /**
     * Slot 7, default false; the Boolean is unboxed, so the delegate must hand back a Boolean
     * here.
     */
    public static final boolean getHasReportMobileInfo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3133, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return ((Boolean) hasReportMobileInfo$delegate.getValue(INSTANCE, $$delegatedProperties[7])).booleanValue();
    }

    /**
     * Boolean setters share one pattern: a Byte of 1 or 0 for the patch check and Boolean.valueOf
     * for the delegate.
     */
    public static final void setHasReportMobileInfo(boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3134, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        hasReportMobileInfo$delegate.setValue(INSTANCE, $$delegatedProperties[7], Boolean.valueOf(z));
    }

    /**
     * Slot 8; the String value is returned as the delegate gives it.
     */
    public static final String getUseAorB() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3135, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return (String) useAorB$delegate.getValue(INSTANCE, $$delegatedProperties[8]);
    }

    /**
     * Null is rejected; any other String, including one outside an expected set, is stored
     * unchecked.
     */
    public static final void setUseAorB(String str) {
        if (PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 3136, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(str, XorUtil.xorStrings("", ""));
        useAorB$delegate.setValue(INSTANCE, $$delegatedProperties[8], str);
    }

    /**
     * Slot 9, one of the three boolean delegates whose default is true, alongside isOpenBarrage
     * and isOpenSound.
     */
    public static final boolean getFirstShowSplash() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3137, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return ((Boolean) firstShowSplash$delegate.getValue(INSTANCE, $$delegatedProperties[9])).booleanValue();
    }

    /**
     * Writes slot 9; a false written here replaces the true default for later reads.
     */
    public static final void setFirstShowSplash(boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3138, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        firstShowSplash$delegate.setValue(INSTANCE, $$delegatedProperties[9], Boolean.valueOf(z));
    }

    /**
     * Slot 10, default 1; intValue through Number, so a stored Long 3 reads as 3.
     */
    public static final int getCurUserStage() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3139, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return ((Number) curUserStage$delegate.getValue(INSTANCE, $$delegatedProperties[10])).intValue();
    }

    /**
     * No range check: stage 0 or a negative stage is stored as given.
     */
    public static final void setCurUserStage(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, null, changeQuickRedirect, true, 3140, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        curUserStage$delegate.setValue(INSTANCE, $$delegatedProperties[10], Integer.valueOf(i));
    }

    /**
     * Slot 11, default 0, kept in a delegate separate from curUserStage at slot 10.
     */
    public static final int getPendingPassStage() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3141, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return ((Number) pendingPassStage$delegate.getValue(INSTANCE, $$delegatedProperties[11])).intValue();
    }

    /**
     * Writes only slot 11; curUserStage is not updated alongside it.
     */
    public static final void setPendingPassStage(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, null, changeQuickRedirect, true, 3142, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        pendingPassStage$delegate.setValue(INSTANCE, $$delegatedProperties[11], Integer.valueOf(i));
    }

    /**
     * Slot 12, default 0; a counter separate from the two overall answer counters at slots 13 and
     * 14.
     */
    public static final int getCurStageAnswerRightNum() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3143, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return ((Number) curStageAnswerRightNum$delegate.getValue(INSTANCE, $$delegatedProperties[12])).intValue();
    }

    /**
     * Writes slot 12 only; callers that reset the stage count must also reset any related counters
     * themselves.
     */
    public static final void setCurStageAnswerRightNum(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, null, changeQuickRedirect, true, 3144, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        curStageAnswerRightNum$delegate.setValue(INSTANCE, $$delegatedProperties[12], Integer.valueOf(i));
    }

    /**
     * Slot 13, default 0, read through Number.intValue.
     */
    public static final int getCurAnswerRightQuestionNum() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3145, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return ((Number) curAnswerRightQuestionNum$delegate.getValue(INSTANCE, $$delegatedProperties[13])).intValue();
    }

    /**
     * Stores the count as given; incrementing is left to callers, which read, add and write back.
     */
    public static final void setCurAnswerRightQuestionNum(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, null, changeQuickRedirect, true, 3146, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        curAnswerRightQuestionNum$delegate.setValue(INSTANCE, $$delegatedProperties[13], Integer.valueOf(i));
    }

    /**
     * Slot 14, default 0, the counterpart of slot 13 in a separate delegate.
     */
    public static final int getCurAnswerErrorQuestionNum() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3147, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return ((Number) curAnswerErrorQuestionNum$delegate.getValue(INSTANCE, $$delegatedProperties[14])).intValue();
    }

    /**
     * Stores the count as given; no link to slot 13 is kept when writing.
     */
    public static final void setCurAnswerErrorQuestionNum(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, null, changeQuickRedirect, true, 3148, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        curAnswerErrorQuestionNum$delegate.setValue(INSTANCE, $$delegatedProperties[14], Integer.valueOf(i));
    }

    /**
     * Slot 15, default 1 rather than 0, read through Number.intValue.
     */
    public static final int getCurUserGetQuestionNum() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3149, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return ((Number) curUserGetQuestionNum$delegate.getValue(INSTANCE, $$delegatedProperties[15])).intValue();
    }

    /**
     * Writes slot 15 without range checks.
     */
    public static final void setCurUserGetQuestionNum(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, null, changeQuickRedirect, true, 3150, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        curUserGetQuestionNum$delegate.setValue(INSTANCE, $$delegatedProperties[15], Integer.valueOf(i));
    }

    /**
     * Slot 16, default 0L, converted through Number.longValue.
     */
    public static final long getAmountBalloon() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3151, new Class[0], Long.TYPE);
        if (proxyResult.isSupported) {
            return ((Long) proxyResult.result).longValue();
        }
        return ((Number) amountBalloon$delegate.getValue(INSTANCE, $$delegatedProperties[16])).longValue();
    }

    /**
     * Stores the long as given; a negative amount is not rejected.
     */
    public static final void setAmountBalloon(long j) {
        if (PatchProxy.proxy(new Object[]{new Long(j)}, null, changeQuickRedirect, true, 3152, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        amountBalloon$delegate.setValue(INSTANCE, $$delegatedProperties[16], Long.valueOf(j));
    }

    /**
     * Slot 17, default 0L, kept apart from amountBalloon at slot 16.
     */
    public static final long getCoinSdkRedPkgAmount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3153, new Class[0], Long.TYPE);
        if (proxyResult.isSupported) {
            return ((Long) proxyResult.result).longValue();
        }
        return ((Number) coinSdkRedPkgAmount$delegate.getValue(INSTANCE, $$delegatedProperties[17])).longValue();
    }

    /**
     * Writes slot 17 only.
     */
    public static final void setCoinSdkRedPkgAmount(long j) {
        if (PatchProxy.proxy(new Object[]{new Long(j)}, null, changeQuickRedirect, true, 3154, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        coinSdkRedPkgAmount$delegate.setValue(INSTANCE, $$delegatedProperties[17], Long.valueOf(j));
    }

    /**
     * Slot 18, default 1, read through Number.intValue.
     */
    public static final int getQuestionNextPage() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3155, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return ((Number) questionNextPage$delegate.getValue(INSTANCE, $$delegatedProperties[18])).intValue();
    }

    /**
     * Stores the page number as given, with no check against 0 or negatives.
     */
    public static final void setQuestionNextPage(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, null, changeQuickRedirect, true, 3156, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        questionNextPage$delegate.setValue(INSTANCE, $$delegatedProperties[18], Integer.valueOf(i));
    }

    /**
     * Slot 19; the String is returned as stored, with no parsing here.
     */
    public static final String getCurPageQuestionStr() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3157, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return (String) curPageQuestionStr$delegate.getValue(INSTANCE, $$delegatedProperties[19]);
    }

    /**
     * Null is rejected before the delegate is written.
     */
    public static final void setCurPageQuestionStr(String str) {
        if (PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 3158, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(str, XorUtil.xorStrings("", ""));
        curPageQuestionStr$delegate.setValue(INSTANCE, $$delegatedProperties[19], str);
    }

    /**
     * Slot 20; the String is returned unchanged, with no checks on its form.
     */
    public static final String getQuestionBankBaseUrl() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3159, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return (String) questionBankBaseUrl$delegate.getValue(INSTANCE, $$delegatedProperties[20]);
    }

    /**
     * Null is rejected; any String is stored as the base value without validation.
     */
    public static final void setQuestionBankBaseUrl(String str) {
        if (PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 3160, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(str, XorUtil.xorStrings("", ""));
        questionBankBaseUrl$delegate.setValue(INSTANCE, $$delegatedProperties[20], str);
    }

    /**
     * Slot 21, default 0.01, converted through Number.doubleValue.
     */
    public static final double getCurUserRedWithdrawRatio() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3161, new Class[0], Double.TYPE);
        if (proxyResult.isSupported) {
            return ((Double) proxyResult.result).doubleValue();
        }
        return ((Number) curUserRedWithdrawRatio$delegate.getValue(INSTANCE, $$delegatedProperties[21])).doubleValue();
    }

    /**
     * Stores the double as given; values outside 0 to 1 are not rejected.
     */
    public static final void setCurUserRedWithdrawRatio(double d) {
        if (PatchProxy.proxy(new Object[]{new Double(d)}, null, changeQuickRedirect, true, 3162, new Class[]{Double.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        curUserRedWithdrawRatio$delegate.setValue(INSTANCE, $$delegatedProperties[21], Double.valueOf(d));
    }

    /**
     * Slot 22, default 0.1, converted through Number.doubleValue.
     */
    public static final double getCurUserRedWithdrawTipAmount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3163, new Class[0], Double.TYPE);
        if (proxyResult.isSupported) {
            return ((Double) proxyResult.result).doubleValue();
        }
        return ((Number) curUserRedWithdrawTipAmount$delegate.getValue(INSTANCE, $$delegatedProperties[22])).doubleValue();
    }

    /**
     * Writes slot 22; no link to the ratio at slot 21.
     */
    public static final void setCurUserRedWithdrawTipAmount(double d) {
        if (PatchProxy.proxy(new Object[]{new Double(d)}, null, changeQuickRedirect, true, 3164, new Class[]{Double.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        curUserRedWithdrawTipAmount$delegate.setValue(INSTANCE, $$delegatedProperties[22], Double.valueOf(d));
    }

    /**
     * Slot 23; the delegate's default is an empty LinkedHashMap, and the value is cast to
     * Map<String, WxRecordBean> without checking its entries.
     */
    public static final Map<String, WxRecordBean> getWxWithdrawRecordMap() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3165, new Class[0], Map.class);
        if (proxyResult.isSupported) {
            return (Map) proxyResult.result;
        }
        return (Map) wxWithdrawRecordMap$delegate.getValue(INSTANCE, $$delegatedProperties[23]);
    }

    /**
     * Null is rejected; the whole map is handed to the delegate, so single entries change by
     * writing back a full map.
     */
    public static final void setWxWithdrawRecordMap(Map<String, WxRecordBean> map) {
        if (PatchProxy.proxy(new Object[]{map}, null, changeQuickRedirect, true, 3166, new Class[]{Map.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(map, XorUtil.xorStrings("", ""));
        wxWithdrawRecordMap$delegate.setValue(INSTANCE, $$delegatedProperties[23], map);
    }

    /**
     * Slot 24; cast to List<WithdrawalRecord>, whose delegate default is the immutable
     * EmptyList.INSTANCE, so callers building a new list should not add to that default.
     */
    public static final List<WithdrawalRecord> getRedWithdrawRecordMap() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3167, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        return (List) redWithdrawRecordMap$delegate.getValue(INSTANCE, $$delegatedProperties[24]);
    }

    /**
     * Accepts any List of WithdrawalRecord subtypes; null is rejected before the write.
     */
    public static final void setRedWithdrawRecordMap(List<? extends WithdrawalRecord> list) {
        if (PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 3168, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(list, XorUtil.xorStrings("", ""));
        redWithdrawRecordMap$delegate.setValue(INSTANCE, $$delegatedProperties[24], list);
    }

    /**
     * Slot 25, default true, unboxed from Boolean.
     */
    public static final boolean isOpenBarrage() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3169, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return ((Boolean) isOpenBarrage$delegate.getValue(INSTANCE, $$delegatedProperties[25])).booleanValue();
    }

    /**
     * Writes slot 25 with Boolean.valueOf.
     */
    public static final void setOpenBarrage(boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3170, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        isOpenBarrage$delegate.setValue(INSTANCE, $$delegatedProperties[25], Boolean.valueOf(z));
    }

    /**
     * Slot 26, default true, unboxed from Boolean.
     */
    public static final boolean isOpenSound() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3171, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return ((Boolean) isOpenSound$delegate.getValue(INSTANCE, $$delegatedProperties[26])).booleanValue();
    }

    /**
     * Writes slot 26 with Boolean.valueOf.
     */
    public static final void setOpenSound(boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3172, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        isOpenSound$delegate.setValue(INSTANCE, $$delegatedProperties[26], Boolean.valueOf(z));
    }

    /**
     * Slot 27; the delegate's default holds three 0L entries, so indexes 0 to 2 exist in it.
     */
    public static final List<Long> getFakeTipStepTime() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3173, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        return (List) fakeTipStepTime$delegate.getValue(INSTANCE, $$delegatedProperties[27]);
    }

    /**
     * Null is rejected; the list is stored whole, and its length is not checked against the
     * three-entry default.
     */
    public static final void setFakeTipStepTime(List<Long> list) {
        if (PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 3174, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(list, XorUtil.xorStrings("", ""));
        fakeTipStepTime$delegate.setValue(INSTANCE, $$delegatedProperties[27], list);
    }

    /**
     * Slot 28; the default holds three empty HashMaps, indexed 0 to 2 like the fake step times at
     * slot 27.
     */
    public static final List<HashMap<String, Integer>> getFakeTipStepProcess() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3175, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        return (List) fakeTipStepProcess$delegate.getValue(INSTANCE, $$delegatedProperties[28]);
    }

    /**
     * Accepts any List of HashMap subtypes; null is rejected, and the list length is not checked.
     */
    public static final void setFakeTipStepProcess(List<? extends HashMap<String, Integer>> list) {
        if (PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 3176, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(list, XorUtil.xorStrings("", ""));
        fakeTipStepProcess$delegate.setValue(INSTANCE, $$delegatedProperties[28], list);
    }

    /**
     * Slot 29; the default holds a single 0L, so only index 0 exists in it.
     */
    public static final List<Long> getRealTipStepTime() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3177, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        return (List) realTipStepTime$delegate.getValue(INSTANCE, $$delegatedProperties[29]);
    }

    /**
     * Null is rejected; the list replaces the stored one whole.
     */
    public static final void setRealTipStepTime(List<Long> list) {
        if (PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 3178, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(list, XorUtil.xorStrings("", ""));
        realTipStepTime$delegate.setValue(INSTANCE, $$delegatedProperties[29], list);
    }

    /**
     * Slot 30; the default holds one empty HashMap, matching the single entry of slot 29.
     */
    public static final List<HashMap<String, Integer>> getRealTipStepProcess() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3179, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        return (List) realTipStepProcess$delegate.getValue(INSTANCE, $$delegatedProperties[30]);
    }

    /**
     * Null is rejected; the list replaces the stored one whole.
     */
    public static final void setRealTipStepProcess(List<? extends HashMap<String, Integer>> list) {
        if (PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 3180, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(list, XorUtil.xorStrings("", ""));
        realTipStepProcess$delegate.setValue(INSTANCE, $$delegatedProperties[30], list);
    }

    /**
     * Slot 31; a plain String cast of the delegate's value.
     */
    public static final String getRandomToken() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3181, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return (String) randomToken$delegate.getValue(INSTANCE, $$delegatedProperties[31]);
    }

    /**
     * Null is rejected before the delegate is written.
     */
    public static final void setRandomToken(String str) {
        if (PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 3182, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(str, XorUtil.xorStrings("", ""));
        randomToken$delegate.setValue(INSTANCE, $$delegatedProperties[31], str);
    }

    /**
     * Slot 32; a plain String cast of the delegate's value.
     */
    public static final String getOaidStr() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3183, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return (String) oaidStr$delegate.getValue(INSTANCE, $$delegatedProperties[32]);
    }

    /**
     * Null is rejected before the delegate is written.
     */
    public static final void setOaidStr(String str) {
        if (PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 3184, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(str, XorUtil.xorStrings("", ""));
        oaidStr$delegate.setValue(INSTANCE, $$delegatedProperties[32], str);
    }

    /**
     * Slot 33, default false, unboxed from Boolean.
     */
    public static final boolean getHasShowCash10Tips() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3185, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return ((Boolean) hasShowCash10Tips$delegate.getValue(INSTANCE, $$delegatedProperties[33])).booleanValue();
    }

    /**
     * Writes slot 33 with Boolean.valueOf.
     */
    public static final void setHasShowCash10Tips(boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3186, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        hasShowCash10Tips$delegate.setValue(INSTANCE, $$delegatedProperties[33], Boolean.valueOf(z));
    }

    /**
     * Slot 34, default -1.0; a value below zero is treated as no recorded eCPM by both
     * recordUserAdEcpm and resolveUserEcpmStatusIfReady.
     */
    public static final double getUserMaxEcpm() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3187, new Class[0], Double.TYPE);
        if (proxyResult.isSupported) {
            return ((Double) proxyResult.result).doubleValue();
        }
        return ((Number) userMaxEcpm$delegate.getValue(INSTANCE, $$delegatedProperties[34])).doubleValue();
    }

    /**
     * Writing a negative value such as -1.0 makes recordUserAdEcpm accept the next non-negative
     * sample as a new best and makes resolve keep the stored status.
     */
    public static final void setUserMaxEcpm(double d) {
        if (PatchProxy.proxy(new Object[]{new Double(d)}, null, changeQuickRedirect, true, 3188, new Class[]{Double.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        userMaxEcpm$delegate.setValue(INSTANCE, $$delegatedProperties[34], Double.valueOf(d));
    }

    /**
     * Slot 35, default -1; resolveUserEcpmStatusIfReady writes 0 or 1 here, and recordUserAdEcpm
     * writes -1 when a new best arrives.
     */
    public static final int getUserEcpmStatus() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3189, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return ((Number) userEcpmStatus$delegate.getValue(INSTANCE, $$delegatedProperties[35])).intValue();
    }

    /**
     * Writing -1 lets updateUserEcpmStatus resolve the status again; the value is stored without a
     * range check.
     */
    public static final void setUserEcpmStatus(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, null, changeQuickRedirect, true, 3190, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        userEcpmStatus$delegate.setValue(INSTANCE, $$delegatedProperties[35], Integer.valueOf(i));
    }

    /**
     * True for every status other than 1, so both the unresolved -1 and the below-threshold 0
     * count as limited. Example: a best of 4.0 with threshold 5.0 resolves to 0, so this returns
     * true; a best of 5.0 resolves to 1 and this returns false.
     */
    public static final boolean isEcpmLimitUser() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3198, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return getUserEcpmStatus() != 1;
    }

    /**
     * Slot 36; the default holds seven zero Integers, indexed 0 to 6.
     */
    public static final List<Integer> getUserStageRewardState() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3194, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        return (List) userStageRewardState$delegate.getValue(INSTANCE, $$delegatedProperties[36]);
    }

    /**
     * Null is rejected; the list is stored whole, and its length is not checked against the
     * seven-entry default.
     */
    public static final void setUserStageRewardState(List<Integer> list) {
        if (PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 3195, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(list, XorUtil.xorStrings("", ""));
        userStageRewardState$delegate.setValue(INSTANCE, $$delegatedProperties[36], list);
    }

    /**
     * Slot 37; the default is a longer list of zero Integers.
     */
    public static final List<Integer> getUserCashRewardState() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3196, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        return (List) userCashRewardState$delegate.getValue(INSTANCE, $$delegatedProperties[37]);
    }

    /**
     * Null is rejected; the list replaces the stored one whole.
     */
    public static final void setUserCashRewardState(List<Integer> list) {
        if (PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 3197, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(list, XorUtil.xorStrings("", ""));
        userCashRewardState$delegate.setValue(INSTANCE, $$delegatedProperties[37], list);
    }

    /**
     * Slot 38, default 0, read through Number.intValue.
     */
    public static final int getUserStageTaskRewardNum() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3199, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return ((Number) userStageTaskRewardNum$delegate.getValue(INSTANCE, $$delegatedProperties[38])).intValue();
    }

    /**
     * Writes slot 38 without range checks.
     */
    public static final void setUserStageTaskRewardNum(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, null, changeQuickRedirect, true, 3200, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        userStageTaskRewardNum$delegate.setValue(INSTANCE, $$delegatedProperties[38], Integer.valueOf(i));
    }

    /**
     * Slot 39; a plain String cast of the delegate's value.
     */
    public static final String getCityName() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3201, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return (String) cityName$delegate.getValue(INSTANCE, $$delegatedProperties[39]);
    }

    /**
     * Null is rejected before the delegate is written.
     */
    public static final void setCityName(String str) {
        if (PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 3202, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(str, XorUtil.xorStrings("", ""));
        cityName$delegate.setValue(INSTANCE, $$delegatedProperties[39], str);
    }

    /**
     * Instance method like the lastNotificationShowTime pair: it passes this and a false static
     * flag to the patch check and uses slot 40, the MutableProperty; the delegate default is 0.
     */
    public final int getCurPushNotificaitonType() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3203, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return ((Number) curPushNotificaitonType$delegate.getValue(this, $$delegatedProperties[40])).intValue();
    }

    /**
     * Writes slot 40 through this rather than INSTANCE; callers reach it through INSTANCE.
     */
    public final void setCurPushNotificaitonType(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 3204, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        curPushNotificaitonType$delegate.setValue(this, $$delegatedProperties[40], Integer.valueOf(i));
    }

    /**
     * Slot 41, default false; back to the static pattern with INSTANCE as receiver.
     */
    public static final boolean getHasEnterRedGroup() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3205, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return ((Boolean) hasEnterRedGroup$delegate.getValue(INSTANCE, $$delegatedProperties[41])).booleanValue();
    }

    /**
     * Writes slot 41 with Boolean.valueOf.
     */
    public static final void setHasEnterRedGroup(boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3206, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        hasEnterRedGroup$delegate.setValue(INSTANCE, $$delegatedProperties[41], Boolean.valueOf(z));
    }

    /**
     * Slot 43, since slot 42 belongs to the instance accessor lastNotificationShowTime; default 0.
     */
    public static final int getStepNotificationShowCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3209, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return ((Number) stepNotificationShowCount$delegate.getValue(INSTANCE, $$delegatedProperties[43])).intValue();
    }

    /**
     * Writes slot 43; the time in slot 42 is not updated with it.
     */
    public static final void setStepNotificationShowCount(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, null, changeQuickRedirect, true, 3210, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        stepNotificationShowCount$delegate.setValue(INSTANCE, $$delegatedProperties[43], Integer.valueOf(i));
    }

    /**
     * Slot 44, default false.
     */
    public static final boolean getCurWidgetNeedReward() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3211, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return ((Boolean) curWidgetNeedReward$delegate.getValue(INSTANCE, $$delegatedProperties[44])).booleanValue();
    }

    /**
     * Writes slot 44 with Boolean.valueOf.
     */
    public static final void setCurWidgetNeedReward(boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3212, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        curWidgetNeedReward$delegate.setValue(INSTANCE, $$delegatedProperties[44], Boolean.valueOf(z));
    }

    /**
     * Slot 45; its default comes from XorUtil.xorStrings instead of a literal.
     */
    public static final String getCurWidgetFrom() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3213, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return (String) curWidgetFrom$delegate.getValue(INSTANCE, $$delegatedProperties[45]);
    }

    /**
     * Null is rejected before the delegate is written.
     */
    public static final void setCurWidgetFrom(String str) {
        if (PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 3214, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(str, XorUtil.xorStrings("", ""));
        curWidgetFrom$delegate.setValue(INSTANCE, $$delegatedProperties[45], str);
    }

    /**
     * Slot 46, default 0; the last time is kept apart at slot 47.
     */
    public static final int getWidgetShowCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3215, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return ((Number) widgetShowCount$delegate.getValue(INSTANCE, $$delegatedProperties[46])).intValue();
    }

    /**
     * Writes only the count; callers that also track time must call setLastWidgetShowTime
     * separately.
     */
    public static final void setWidgetShowCount(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, null, changeQuickRedirect, true, 3216, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        widgetShowCount$delegate.setValue(INSTANCE, $$delegatedProperties[46], Integer.valueOf(i));
    }

    /**
     * Slot 47, default 0L, converted through Number.longValue.
     */
    public static final long getLastWidgetShowTime() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3217, new Class[0], Long.TYPE);
        if (proxyResult.isSupported) {
            return ((Long) proxyResult.result).longValue();
        }
        return ((Number) lastWidgetShowTime$delegate.getValue(INSTANCE, $$delegatedProperties[47])).longValue();
    }

    /**
     * Stores the long as given, independently of the count at slot 46.
     */
    public static final void setLastWidgetShowTime(long j) {
        if (PatchProxy.proxy(new Object[]{new Long(j)}, null, changeQuickRedirect, true, 3218, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        lastWidgetShowTime$delegate.setValue(INSTANCE, $$delegatedProperties[47], Long.valueOf(j));
    }

    /**
     * Slot 48, default false.
     */
    public static final boolean getWidgetRedFixRequested() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3219, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return ((Boolean) widgetRedFixRequested$delegate.getValue(INSTANCE, $$delegatedProperties[48])).booleanValue();
    }

    /**
     * Writes slot 48 with Boolean.valueOf.
     */
    public static final void setWidgetRedFixRequested(boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3220, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        widgetRedFixRequested$delegate.setValue(INSTANCE, $$delegatedProperties[48], Boolean.valueOf(z));
    }

    /**
     * Slot 49, default 0; an int, unlike the long time values around it.
     */
    public static final int getCountDownLeftTime() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3221, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return ((Number) countDownLeftTime$delegate.getValue(INSTANCE, $$delegatedProperties[49])).intValue();
    }

    /**
     * Stores the int as given; a negative remaining value is not rejected.
     */
    public static final void setCountDownLeftTime(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, null, changeQuickRedirect, true, 3222, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        countDownLeftTime$delegate.setValue(INSTANCE, $$delegatedProperties[49], Integer.valueOf(i));
    }

    /**
     * Slot 50, default false.
     */
    public static final boolean getWidgetAnswerFixRequested() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3223, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return ((Boolean) widgetAnswerFixRequested$delegate.getValue(INSTANCE, $$delegatedProperties[50])).booleanValue();
    }

    /**
     * Writes slot 50 with Boolean.valueOf.
     */
    public static final void setWidgetAnswerFixRequested(boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3224, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        widgetAnswerFixRequested$delegate.setValue(INSTANCE, $$delegatedProperties[50], Boolean.valueOf(z));
    }

    /**
     * Slot 51, default false.
     */
    public static final boolean getWidgetRewardGet() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3225, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return ((Boolean) widgetRewardGet$delegate.getValue(INSTANCE, $$delegatedProperties[51])).booleanValue();
    }

    /**
     * Writes slot 51 with Boolean.valueOf.
     */
    public static final void setWidgetRewardGet(boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3226, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        widgetRewardGet$delegate.setValue(INSTANCE, $$delegatedProperties[51], Boolean.valueOf(z));
    }

    /**
     * Slot 52, default false.
     */
    public static final boolean getWidgetDialogRequested() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3227, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return ((Boolean) widgetDialogRequested$delegate.getValue(INSTANCE, $$delegatedProperties[52])).booleanValue();
    }

    /**
     * Writes slot 52 with Boolean.valueOf.
     */
    public static final void setWidgetDialogRequested(boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3228, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        widgetDialogRequested$delegate.setValue(INSTANCE, $$delegatedProperties[52], Boolean.valueOf(z));
    }

    /**
     * Slot 53, default 0L; the send count lives separately at slot 54.
     */
    public static final long getLastSendNotificationTime() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3229, new Class[0], Long.TYPE);
        if (proxyResult.isSupported) {
            return ((Long) proxyResult.result).longValue();
        }
        return ((Number) lastSendNotificationTime$delegate.getValue(INSTANCE, $$delegatedProperties[53])).longValue();
    }

    /**
     * Writes the time only; the send count must be updated through its own setter.
     */
    public static final void setLastSendNotificationTime(long j) {
        if (PatchProxy.proxy(new Object[]{new Long(j)}, null, changeQuickRedirect, true, 3230, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        lastSendNotificationTime$delegate.setValue(INSTANCE, $$delegatedProperties[53], Long.valueOf(j));
    }

    /**
     * Slot 54, default 0, read through Number.intValue.
     */
    public static final int getSendNotificationCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3231, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return ((Number) sendNotificationCount$delegate.getValue(INSTANCE, $$delegatedProperties[54])).intValue();
    }

    /**
     * Stores the count as given; nothing here resets it when the time at slot 53 changes.
     */
    public static final void setSendNotificationCount(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, null, changeQuickRedirect, true, 3232, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        sendNotificationCount$delegate.setValue(INSTANCE, $$delegatedProperties[54], Integer.valueOf(i));
    }

    /**
     * Slot 55, default 0; paired in use with the time at slot 56 but stored separately.
     */
    public static final int getBackRedpkgDialogShowCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3233, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return ((Number) backRedpkgDialogShowCount$delegate.getValue(INSTANCE, $$delegatedProperties[55])).intValue();
    }

    /**
     * Writes slot 55 only.
     */
    public static final void setBackRedpkgDialogShowCount(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, null, changeQuickRedirect, true, 3234, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        backRedpkgDialogShowCount$delegate.setValue(INSTANCE, $$delegatedProperties[55], Integer.valueOf(i));
    }

    /**
     * Slot 56, default 0L, converted through Number.longValue.
     */
    public static final long getLastBackRedpkgDialogShowTime() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3235, new Class[0], Long.TYPE);
        if (proxyResult.isSupported) {
            return ((Long) proxyResult.result).longValue();
        }
        return ((Number) lastBackRedpkgDialogShowTime$delegate.getValue(INSTANCE, $$delegatedProperties[56])).longValue();
    }

    /**
     * Writes slot 56 independently of the count at slot 55.
     */
    public static final void setLastBackRedpkgDialogShowTime(long j) {
        if (PatchProxy.proxy(new Object[]{new Long(j)}, null, changeQuickRedirect, true, 3236, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        lastBackRedpkgDialogShowTime$delegate.setValue(INSTANCE, $$delegatedProperties[56], Long.valueOf(j));
    }

    /**
     * Slot 57, default false.
     */
    public static final boolean isShowReceiveDoubleGuide() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3237, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return ((Boolean) isShowReceiveDoubleGuide$delegate.getValue(INSTANCE, $$delegatedProperties[57])).booleanValue();
    }

    /**
     * Writes slot 57 with Boolean.valueOf.
     */
    public static final void setShowReceiveDoubleGuide(boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3238, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        isShowReceiveDoubleGuide$delegate.setValue(INSTANCE, $$delegatedProperties[57], Boolean.valueOf(z));
    }

    /**
     * Reads the plain static field with no patch check; it is not stored in any delegate, so it is
     * false again after the class reloads.
     */
    public static final boolean getHasShowRedWithdrawTips() {
        return hasShowRedWithdrawTips;
    }

    /**
     * Only changes the in-memory field; nothing is written to the preferences.
     */
    public static final void setHasShowRedWithdrawTips(boolean hasShown) {
        hasShowRedWithdrawTips = hasShown;
    }

    /**
     * Slot 58, default 0L, converted through Number.longValue.
     */
    public static final long getTotalWithdrawAmount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3239, new Class[0], Long.TYPE);
        if (proxyResult.isSupported) {
            return ((Long) proxyResult.result).longValue();
        }
        return ((Number) totalWithdrawAmount$delegate.getValue(INSTANCE, $$delegatedProperties[58])).longValue();
    }

    /**
     * Stores the long as given; totals are not accumulated here, so callers pass the new total.
     */
    public static final void setTotalWithdrawAmount(long j) {
        if (PatchProxy.proxy(new Object[]{new Long(j)}, null, changeQuickRedirect, true, 3240, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        totalWithdrawAmount$delegate.setValue(INSTANCE, $$delegatedProperties[58], Long.valueOf(j));
    }

    /**
     * Slot 59, default 0, read through Number.intValue.
     */
    public static final int getUserRealWdNum() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3241, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return ((Number) userRealWdNum$delegate.getValue(INSTANCE, $$delegatedProperties[59])).intValue();
    }

    /**
     * Writes slot 59 without range checks.
     */
    public static final void setUserRealWdNum(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, null, changeQuickRedirect, true, 3242, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        userRealWdNum$delegate.setValue(INSTANCE, $$delegatedProperties[59], Integer.valueOf(i));
    }

    /**
     * Slot 60, default 0; one of three separate delegates with the count at 61 and the time at 62.
     */
    public static final int getLastMistakeTouchStage() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3243, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return ((Number) lastMistakeTouchStage$delegate.getValue(INSTANCE, $$delegatedProperties[60])).intValue();
    }

    /**
     * Writes only the stage; updating stage, count and time together takes three setter calls.
     */
    public static final void setLastMistakeTouchStage(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, null, changeQuickRedirect, true, 3244, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        lastMistakeTouchStage$delegate.setValue(INSTANCE, $$delegatedProperties[60], Integer.valueOf(i));
    }

    /**
     * Slot 61, default 0, read through Number.intValue.
     */
    public static final int getMistakeTouchStageCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3245, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return ((Number) mistakeTouchStageCount$delegate.getValue(INSTANCE, $$delegatedProperties[61])).intValue();
    }

    /**
     * Writes slot 61 only.
     */
    public static final void setMistakeTouchStageCount(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, null, changeQuickRedirect, true, 3246, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mistakeTouchStageCount$delegate.setValue(INSTANCE, $$delegatedProperties[61], Integer.valueOf(i));
    }

    /**
     * Slot 62, default 0L, converted through Number.longValue.
     */
    public static final long getLastMistakeTouchStageTimestamp() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3247, new Class[0], Long.TYPE);
        if (proxyResult.isSupported) {
            return ((Long) proxyResult.result).longValue();
        }
        return ((Number) lastMistakeTouchStageTimestamp$delegate.getValue(INSTANCE, $$delegatedProperties[62])).longValue();
    }

    /**
     * Writes slot 62 independently of slots 60 and 61.
     */
    public static final void setLastMistakeTouchStageTimestamp(long j) {
        if (PatchProxy.proxy(new Object[]{new Long(j)}, null, changeQuickRedirect, true, 3248, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        lastMistakeTouchStageTimestamp$delegate.setValue(INSTANCE, $$delegatedProperties[62], Long.valueOf(j));
    }

    /**
     * Slot 63, default false.
     */
    public static final boolean getHasCacheCommonVideo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3249, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return ((Boolean) hasCacheCommonVideo$delegate.getValue(INSTANCE, $$delegatedProperties[63])).booleanValue();
    }

    /**
     * Writes slot 63 with Boolean.valueOf.
     */
    public static final void setHasCacheCommonVideo(boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3250, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        hasCacheCommonVideo$delegate.setValue(INSTANCE, $$delegatedProperties[63], Boolean.valueOf(z));
    }

    /**
     * Slot 64, default 0, read through Number.intValue.
     */
    public static final int getCurDoubleRewardClickNum() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3251, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return ((Number) curDoubleRewardClickNum$delegate.getValue(INSTANCE, $$delegatedProperties[64])).intValue();
    }

    /**
     * Stores the count as given.
     */
    public static final void setCurDoubleRewardClickNum(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, null, changeQuickRedirect, true, 3252, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        curDoubleRewardClickNum$delegate.setValue(INSTANCE, $$delegatedProperties[64], Integer.valueOf(i));
    }

    /**
     * Slot 65, default 0L; kept separate from the full-screen value at slot 66.
     */
    public static final long getLastInterstitialLoadTimestamp() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3253, new Class[0], Long.TYPE);
        if (proxyResult.isSupported) {
            return ((Long) proxyResult.result).longValue();
        }
        return ((Number) lastInterstitialLoadTimestamp$delegate.getValue(INSTANCE, $$delegatedProperties[65])).longValue();
    }

    /**
     * Writes slot 65 only.
     */
    public static final void setLastInterstitialLoadTimestamp(long j) {
        if (PatchProxy.proxy(new Object[]{new Long(j)}, null, changeQuickRedirect, true, 3254, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        lastInterstitialLoadTimestamp$delegate.setValue(INSTANCE, $$delegatedProperties[65], Long.valueOf(j));
    }

    /**
     * Slot 66, default 0L, converted through Number.longValue.
     */
    public static final long getLastFullScreenLoadTimestamp() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3255, new Class[0], Long.TYPE);
        if (proxyResult.isSupported) {
            return ((Long) proxyResult.result).longValue();
        }
        return ((Number) lastFullScreenLoadTimestamp$delegate.getValue(INSTANCE, $$delegatedProperties[66])).longValue();
    }

    /**
     * Writes slot 66 only.
     */
    public static final void setLastFullScreenLoadTimestamp(long j) {
        if (PatchProxy.proxy(new Object[]{new Long(j)}, null, changeQuickRedirect, true, 3256, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        lastFullScreenLoadTimestamp$delegate.setValue(INSTANCE, $$delegatedProperties[66], Long.valueOf(j));
    }

    /**
     * Slot 67, default 0, read through Number.intValue.
     */
    public static final int getRewardAdGetRewardWhenShowTimes() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3257, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return ((Number) rewardAdGetRewardWhenShowTimes$delegate.getValue(INSTANCE, $$delegatedProperties[67])).intValue();
    }

    /**
     * Stores the count as given.
     */
    public static final void setRewardAdGetRewardWhenShowTimes(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, null, changeQuickRedirect, true, 3258, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        rewardAdGetRewardWhenShowTimes$delegate.setValue(INSTANCE, $$delegatedProperties[67], Integer.valueOf(i));
    }

    /**
     * Slot 68, default 0, read through Number.intValue.
     */
    public static final int getRedWithdrawTipCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3259, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return ((Number) redWithdrawTipCount$delegate.getValue(INSTANCE, $$delegatedProperties[68])).intValue();
    }

    /**
     * Writes slot 68 without range checks.
     */
    public static final void setRedWithdrawTipCount(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, null, changeQuickRedirect, true, 3260, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        redWithdrawTipCount$delegate.setValue(INSTANCE, $$delegatedProperties[68], Integer.valueOf(i));
    }

    /**
     * Slot 69, the last reference; its delegate default comes from XorUtil.xorStrings.
     */
    public static final String getNextAdBiddingType() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3261, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return (String) nextAdBiddingType$delegate.getValue(INSTANCE, $$delegatedProperties[69]);
    }

    /**
     * Null is rejected before the delegate is written; any other String is stored unchecked.
     */
    public static final void setNextAdBiddingType(String str) {
        if (PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 3262, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(str, XorUtil.xorStrings("", ""));
        nextAdBiddingType$delegate.setValue(INSTANCE, $$delegatedProperties[69], str);
    }
}
