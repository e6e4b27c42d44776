/*
 * Builds the shared Retrofit instance and stores it in the static serviceFactory field, so a
 * constructor call must come before anything reads that field. The instance uses an OkHttp client
 * with a ten-second connect timeout and a DeviceParamsInterceptor, an RxJava 2 call adapter bound
 * to the IO scheduler, and a Gson converter. At each step a PatchProxy hook lets an installed hot
 * patch supply the result instead of the default.
 */
package app.core;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import core.QuestionApi;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static volatile QuestionApi questionApi;
    public static ApiClient instance;
    public static Retrofit serviceFactory;
    public static final String baseUrl = XorUtil.xorStrings("", "");


    public ApiClient() {
        GsonConverterFactory converterFactory;
        // When a patch supports this constructor it takes over entirely, nothing below runs and
        // serviceFactory keeps its previous value.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4497, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10L, TimeUnit.SECONDS).addInterceptor(new DeviceParamsInterceptor()).build();
        Retrofit.Builder restClientBuilder = new Retrofit.Builder();
        Objects.requireNonNull(client, "client == null");
        restClientBuilder.client(client);
        // The base URL goes through ServerAddress.resolve before Retrofit receives it.
        restClientBuilder.baseUrl(ServerAddress.resolve(baseUrl));
        Scheduler scheduler = Schedulers.io();
        if (scheduler != null) {
            // Calls made through services built from this Retrofit are subscribed on
            // Schedulers.io() by default, so callers need not choose a scheduler for the network
            // work.
            RxJava2CallAdapterFactory rxCallAdapterFactory = RxJava2CallAdapterFactory.createWithScheduler(scheduler);
            restClientBuilder.addCallAdapterFactory(rxCallAdapterFactory);
            Object converterFactoryCache = GsonConverterFactory.class;
            // Two nested hooks may each supply the converter factory. A Gson-backed factory built
            // from a fresh Gson instance is created only when neither hook is supported.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ApiResponse.class}, converterFactoryCache, changeQuickRedirect, false, 4476, new Class[]{Class.class}, GsonConverterFactory.class);
            if (proxy.isSupported) {
                converterFactory = (GsonConverterFactory) proxy.result;
            } else {
                XorUtil.xorStrings("", "");
                Gson gson = new Gson();
                PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{gson, ApiResponse.class}, converterFactoryCache, changeQuickRedirect, false, 4477, new Class[]{Gson.class, Class.class}, GsonConverterFactory.class);
                if (proxy2.isSupported) {
                    converterFactory = (GsonConverterFactory) proxy2.result;
                } else {
                    XorUtil.xorStrings("", "");
                    converterFactory = GsonConverterFactory.create(gson);
                }
            }
            Objects.requireNonNull(converterFactory, "factory == null");
            restClientBuilder.addConverterFactory(converterFactory);
            serviceFactory = restClientBuilder.build();
            return;
        }
        throw new NullPointerException("scheduler == null");
    }
}
