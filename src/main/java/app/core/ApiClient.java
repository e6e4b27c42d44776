package app.core;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class ApiClient {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static volatile ApiService cachedService;
    public static ApiClient sInstance;
    public static RestClient retrofit;
    public static final String baseUrl = XorUtil.xorStrings("", "");


    public ApiClient() {
        GsonConverterFactory converterFactory;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4497, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10L, TimeUnit.SECONDS).addInterceptor(new DeviceParamsInterceptor()).build();
        RestClient.RestClientBuilder restClientBuilder = new RestClient.RestClientBuilder();
        Objects.requireNonNull(client, "client == null");
        restClientBuilder.client = client;
        restClientBuilder.baseUrl(baseUrl);
        Scheduler scheduler = Schedulers.io();
        if (scheduler != null) {
            RxCallAdapterFactory rxCallAdapterFactory = new RxCallAdapterFactory(scheduler);
            restClientBuilder.callAdapterFactories.add(rxCallAdapterFactory);
            GsonConverterFactory.ConverterFactoryCache converterFactoryCache = GsonConverterFactory.CACHE;
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ApiResponse.class}, converterFactoryCache, GsonConverterFactory.ConverterFactoryCache.changeQuickRedirect, false, 4476, new Class[]{Class.class}, GsonConverterFactory.class);
            if (proxy.isSupported) {
                converterFactory = (GsonConverterFactory) proxy.result;
            } else {
                XorUtil.xorStrings("", "");
                Gson gson = new Gson();
                PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{gson, ApiResponse.class}, converterFactoryCache, GsonConverterFactory.ConverterFactoryCache.changeQuickRedirect, false, 4477, new Class[]{Gson.class, Class.class}, GsonConverterFactory.class);
                if (proxy2.isSupported) {
                    converterFactory = (GsonConverterFactory) proxy2.result;
                } else {
                    XorUtil.xorStrings("", "");
                    converterFactory = new GsonConverterFactory(gson);
                }
            }
            ArrayList converterFactories = restClientBuilder.converterFactories;
            Objects.requireNonNull(converterFactory, "factory == null");
            converterFactories.add(converterFactory);
            retrofit = restClientBuilder.build();
            return;
        }
        throw new NullPointerException("scheduler == null");
    }
}
