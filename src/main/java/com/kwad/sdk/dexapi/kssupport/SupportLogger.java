/*
 * Debug-only logging helpers, each gated by a flag read once from BuildConfig.isDevelopEnable.
 * When the flag is off, every method does nothing. d and w append the caller's location as
 * "(File.java:line)".
 */
package com.kwad.sdk.dexapi.kssupport;

import android.util.Log;

import androidx.annotation.Keep;

@Keep
public class SupportLogger {
    private final static boolean DEBUG_ENABLE = BuildConfig.isDevelopEnable;

    public static void d(String tag, String msg) {
        if (SupportLogger.DEBUG_ENABLE) {
            Log.d(tag, new StringBuilder().append(msg).append(" ")
                    .append(getCodeHyperlink()).toString());
        }
    }

    public static void d(String tag, String msg, Throwable tr) {
        if (SupportLogger.DEBUG_ENABLE) {
            Log.d(tag, new StringBuilder().append(msg).append(" ")
                    .append(getCodeHyperlink()).toString(), tr);
        }
    }

    private static String getCodeHyperlink() {
        if (DEBUG_ENABLE) {
            // Index 0 is this method, 1 is the d or w overload, and 2 is its caller, so the
            // location is right only when this is called directly from d or w.
            StackTraceElement[] elements = new Throwable().getStackTrace();
            String fileName = "unknown";
            int lineNumber = -1;
            // A stack too shallow to hold the caller falls back to "unknown" and line -1.
            if (elements.length > 2) {
                fileName = elements[2].getFileName();
                lineNumber = elements[2].getLineNumber();
            }
            return "(" + fileName + ":" + lineNumber + ")";
        }
        return "";
    }

    public static void handleException(Throwable e) {
        if (SupportLogger.DEBUG_ENABLE) {
            e.printStackTrace();
            // In debug builds the exception is rethrown wrapped, so the failure crashes instead of
            // being hidden. In release builds it is silently ignored.
            throw new RuntimeException(e);
        }
    }

    public static void printStackTrace(Throwable tr) {
        if (SupportLogger.DEBUG_ENABLE) {
            tr.printStackTrace();
        }
    }


    public static void w(String tag, String msg) {
        if (SupportLogger.DEBUG_ENABLE) {
            Log.w(tag, new StringBuilder().append(msg).append(" ")
                    .append(getCodeHyperlink()).toString());
        }
    }
}
