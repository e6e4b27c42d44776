package com.drabelix.question.helper;

import app.core.CallFactories;
import app.core.DataSourceFactories;
import app.core.HttpFactories;
import app.core.LambdaBase;
import app.core.VideoCacheListener;
import app.core.XorUtil;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

import java.net.Proxy;

public final class NoProxyHttpFactory extends LambdaBase implements Function0 {
    public static final NoProxyHttpFactory instance = new NoProxyHttpFactory();

    public NoProxyHttpFactory() {
        super(0);
    }


    @Override
    public final Object invoke() {
        CallFactories.OkHttpCallFactory loCallFactory = new CallFactories.OkHttpCallFactory(
                (new OkHttpClient()).newBuilder().proxy(Proxy.NO_PROXY).build());
        DataSourceFactories.DefaultFactory loSourceFactory = new DataSourceFactories.DefaultFactory();
        VideoCacheListener videoCacheListener =
                (VideoCacheListener) (loSourceFactory.transferListener = PreLoadVideoWork.videoCache);
        XorUtil.xorStrings("", "");
        HttpFactories.OkHttpFactory httpFactory = new HttpFactories.OkHttpFactory();
        httpFactory.transferListener = videoCacheListener;
        httpFactory.sourceFactory = loSourceFactory;
        httpFactory.allowCrossProtocolRedirects = false;
        httpFactory.callFactory = loCallFactory;
        return httpFactory;
    }


}
