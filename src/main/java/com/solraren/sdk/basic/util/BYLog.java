/*
 * Routes SDK log messages to android.util.Log under the tag "BYSDK-" plus the configured suffix,
 * splitting long text through LogLong. dev needs both debug and devMode, d, i and w need debug,
 * and e always writes.
 */
package com.solraren.sdk.basic.util;

import android.util.Log;

import androidx.annotation.Keep;

import com.solraren.sdk.basic.itf.BYAbsCallBack;

import app.core.SharedServices;

@Keep
public class BYLog {

    public static void dev(String msg) {
        if (BYUtil.isDev()) {
            LogLong("dev____" + msg, BYLog::logDebug);
        }
    }

    /**
     * Read on every chunk, so a suffix change in sdkConfig applies from the next write.
     */
    private static String getTag() {
        return "BYSDK-" + SharedServices.singletonFactory.sdkConfig.tagSuffix;
    }

    // splits long messages into chunks that fit into a single logcat entry
    public static void LogLong(String msg, BYAbsCallBack<String> callBack) {
        try {
            // Chunk size shrinks as the tag grows: with a 10-character tag each chunk holds 1991
            // characters, so a 5000-character message is written as 1991, 1991 and 1018. A null
            // message skips the loop and is passed on as null.
            int maxLength = 2001 - getTag().length();
            while (msg != null && msg.length() > maxLength) {
                if (callBack != null) {
                    callBack.invoke(msg.substring(0, maxLength));
                }
                msg = msg.substring(maxLength);
            }
            if (callBack != null) {
                callBack.invoke(msg);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private static void logDebugWithTag(String msg) {
        Log.d(getTag(), msg);
    }

    private static void logErrorWithTag(String msg) {
        Log.e(getTag(), msg);
    }

    private static void logInfoWithTag(String msg) {
        Log.i(getTag(), msg);
    }

    public static void d(String msg) {
        if (BYUtil.isDebug()) {
            LogLong(msg, BYLog::logDebug);
        }
    }

    public static void e(String msg) {
        LogLong(msg, BYLog::logError);
    }

    private static void logWarnWithTag(String msg) {
        Log.w(getTag(), msg);
    }

    public static void i(String msg) {
        if (BYUtil.isDebug()) {
            LogLong(msg, BYLog::logInfo);
        }
    }

    public static void w(String msg) {
        if (BYUtil.isDebug()) {
            LogLong(msg, BYLog::logWarn);
        }
    }

    public static void logError(String err) {
        logErrorWithTag(err);
    }

    public static void logInfo(String err) {
        logInfoWithTag(err);
    }

    public static void logWarn(String err) {
        logWarnWithTag(err);
    }

    public static void logDebug(String err) {
        logDebugWithTag(err);
    }
}
