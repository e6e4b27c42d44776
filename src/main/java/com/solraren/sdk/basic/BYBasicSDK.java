/*
 * Static entry points that mostly write settings into the shared SdkConfig held by
 * SharedServices.singletonFactory, so setters can be called before or after init. init stores the
 * application context, records a start time once and starts the package list request in BYConfig,
 * and sendEvent passes events to EventSender. Several calls catch Throwable and only print it, so
 * those failures do not reach the host app.
 */
package com.solraren.sdk.basic;

import android.content.Context;

import androidx.annotation.Keep;

import com.solraren.sdk.basic.core.BYConfig;
import com.solraren.sdk.basic.device.BYPrivacyController;
import com.solraren.sdk.basic.model.BYEventModel;
import com.solraren.sdk.basic.net.BYReqCallBack;

import app.core.EventSender;
import app.core.SdkConfig;
import app.core.SharedServices;

@Keep
public class BYBasicSDK {

    /**
     * 在项目Application中调用。
     *
     * @param appCtx app域的application实例参数
     */
    public static void init(Context appCtx) {
        try {
            if (appCtx != null) {
                // Stores the application-level context rather than the one passed in; a null
                // appCtx leaves any previously stored context unchanged.
                SharedServices.singletonFactory.dbService.context = appCtx.getApplicationContext();
            }
            SharedServices singletonFactory = SharedServices.singletonFactory;
            // startTime is written only while it is not yet positive, so calling init again keeps
            // the first recorded start time.
            if (singletonFactory.storage.startTime <= 0L) {
                singletonFactory.storage.startTime = System.currentTimeMillis();
            }
            // BYConfig skips this request once its shared hasPkgListUpdate flag is set, so
            // repeated init calls issue it at most once.
            BYConfig.updatePKGConfig();
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    @Deprecated
    public static void setUseHttps(boolean v) {
    }

    public static void sendInitEvent(String appKey) {
        try {
            synchronized (EventSender.class) {
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 开启调试日志
     *
     * @param mode 是否开启调试
     */
    public static void enableDebug(boolean mode) {
        SharedServices.singletonFactory.dbService.debug = mode;
    }



    /**
     * 用于设置debug阶段打印日志的TAG
     *
     * @param appId TAG
     */
    public static void setDebugTag(String appId) {
        SharedServices.singletonFactory.dbService.tagSuffix = appId;
    }

    /**
     * 启用/禁用 当前SDK所有JNI调用
     *
     * @param jni true 启用JNI调用  false 关闭JNI调用
     */
    public static void enableJNICall(boolean jni) {
        SharedServices.singletonFactory.dbService.nativeEnabled = jni;
    }

    /**
     * 设置调试模式。
     *
     * @param b true 开启调试模式。false 不开启调试模式。
     */
    public static void setDev(boolean b) {
        SharedServices.singletonFactory.dbService.devMode = b;
    }

    /**
     * 禁用设备boot_id
     */
    public static void disableBootID() {
        try {
            SharedServices.singletonFactory.dbService.bootIdLimited = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置隐私信息控制器
     *
     * @param privacyController 隐私信息控制器
     */
    public static void setPrivacyController(BYPrivacyController privacyController) {
        SharedServices.singletonFactory.dbService.byPrivacyController = privacyController;
    }

    /**
     * 发送事件
     */
    public static void sendEvent(BYEventModel event, BYReqCallBack cb) {
        try {
            // Anything thrown by EventSender is printed here and not rethrown to the caller.
            EventSender.sendEvent(event, cb);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike init, this fills the context only when none is stored yet, so it never replaces an
     * existing one; a null ctx does nothing.
     */
    public static void reInitCtx(Context ctx) {
        if (ctx == null) {
            return;
        }
        try {
            SdkConfig db = SharedServices.singletonFactory.dbService;
            if (db.context == null) {
                db.context = ctx.getApplicationContext();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static String getVersion() {
        return "1.1.4";
    }
}
