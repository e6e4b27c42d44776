/*
 * A Kotlin function object whose invoke builds a new DefaultHttpDataSource.Factory with
 * cross-protocol redirects turned off, so an http-to-https redirect, or the reverse, fails instead
 * of being followed. Its single instance seeds MediaSourceHolder.
 */
package com.drabelix.question.helper;

import app.core.LambdaBase;
import app.core.XorUtil;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import kotlin.jvm.functions.Function0;



public final class NoProxyHttpFactory extends LambdaBase implements Function0 {
    public static final NoProxyHttpFactory instance = new NoProxyHttpFactory();

    public NoProxyHttpFactory() {
        super(0);
    }


    @Override
    public final Object invoke() {
        XorUtil.xorStrings("", "");
        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();
        httpFactory.setAllowCrossProtocolRedirects(false);
        return httpFactory;
    }


}
