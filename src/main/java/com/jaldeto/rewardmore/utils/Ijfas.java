/*
 * Loads a native library when the class is initialized and declares two native methods.
 */
package com.jaldeto.rewardmore.utils;

import androidx.annotation.Keep;

import app.core.XorUtil;

@Keep
public class Ijfas {

    static {
        System.loadLibrary(XorUtil.xorStrings("", ""));
    }

    public static native void xxx(byte[] buf, int bufLen, int remainLen, int position);

    public static native void zzz();
}
