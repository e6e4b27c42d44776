/*
 * Builds one Retrofit instance on first use, with a 10-second connect timeout, RxJava2 call
 * adapters and Gson conversion, and creates three service proxies from it. Callers reach the
 * proxies through getInstance and the getters. Each service method returns an Observable of
 * ApiResponse, so a request is sent only when something subscribes.
 */
package app.core;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The server's Retrofit services, made once over the address {@link ServerAddress} gives. */
public final class RepoProvider {
    /**
     * volatile, so that the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile RepoProvider instance;

    private final Api api;
    private final BackendRepo backendRepo;
    private final UserRepo userRepo;

    public interface Api {
        /**
         * Relative paths resolve against the base URL, which Retrofit requires to end with a
         * slash.
         */
        @GET("api/v1/red/status")
        Observable<ApiResponse<Long>> fetchStatus(@Query("balance") long balance, @Query("type") int type);
    }

    public interface BackendRepo {
        @POST("api/v1/feedback")
        Observable<ApiResponse<Object>> doFeedback(@Body Map<String, String> data);
    }

    public interface UserRepo {
        @GET("api/v1/user/state")
        Observable<ApiResponse<Integer>> fetchLoginState();
    }

    private RepoProvider() {
        // Only the connect timeout is set; read and write timeouts keep OkHttp's defaults.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10L, TimeUnit.SECONDS).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ServerAddress.resolve(""))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        api = retrofit.create(Api.class);
        backendRepo = retrofit.create(BackendRepo.class);
        userRepo = retrofit.create(UserRepo.class);
    }

    public static RepoProvider getInstance() {
        // The unlocked check avoids synchronizing once the instance exists. The locked check stops
        // two threads from each building a client.
        if (instance == null) {
            synchronized (RepoProvider.class) {
                if (instance == null) {
                    instance = new RepoProvider();
                }
            }
        }
        return instance;
    }

    public Api getApi() {
        return api;
    }

    public BackendRepo getBackendRepo() {
        return backendRepo;
    }

    public UserRepo getUserRepo() {
        return userRepo;
    }
}
