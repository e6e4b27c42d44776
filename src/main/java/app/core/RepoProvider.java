package app.core;

import java.io.IOException;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The app's server repositories; the server's address is the system property {@code rewardmore.server}. */
public final class RepoProvider {
    private static final RepoProvider INSTANCE = new RepoProvider();
    private final OkHttpClient client = new OkHttpClient();
    private final UserRepo userRepo = new UserRepo();

    public static RepoProvider getInstance() {
        return INSTANCE;
    }

    public UserRepo getUserRepo() {
        return userRepo;
    }

    /** The signed-in user's side of the server. */
    public final class UserRepo {
        /** Asks the server for this device's login state; emits the answer's body. */
        public Observable<String> fetchLoginState() {
            return Observable.fromCallable(() -> {
                String server = System.getProperty("rewardmore.server");
                if (server == null || server.isEmpty()) {
                    throw new IOException("rewardmore.server is not set");
                }
                Request request = new Request.Builder().url(server + "/user/login_state").build();
                try (Response response = client.newCall(request).execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("login state: HTTP " + response.code());
                    }
                    return response.body().string();
                }
            });
        }
    }
}
