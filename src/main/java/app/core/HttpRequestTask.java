/*
 * Sends one JSON HTTP request per call and reports the outcome through ResponseCallback on the
 * main thread. sendRequest does the network work on the calling thread and appends the cookie
 * stored in PrefsHolder preferences. On HTTP 200 it parses the reply: the "message" object becomes
 * an ApiError whose server time and cookie are saved back, and its code decides between onSuccess
 * with "result" and onError. withCookie and retryEnabled are read when sendRequest runs, so they
 * must be set before it. Transport failures become code 0, and with retryEnabled a POST retries
 * once if it failed before the body was written.
 */
package app.core;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public final class HttpRequestTask {
    // 全局线程池
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    // 主线程 Handler，用于回调
    public final Handler handler = new Handler(Looper.getMainLooper());
    // 请求 URL
    public final String url;
    // 请求对象
    public final JSONObject body;
    // 回调接口
    public final ResponseCallback callback;
    /**
     * 是否携带 cookie
     */
    public boolean withCookie = true;
    /**
     * 是否重试，默认关闭
     */
    public boolean retryEnabled = false;

    /**
     * body may be null; a POST then sends an empty string.
     */
    public HttpRequestTask(String url, JSONObject body, ResponseCallback callback) {
        this.url = url;
        this.body = body;
        this.callback = callback;
    }

    public interface ResponseCallback {
        void onSuccess(Object result);

        void onError(ApiError error);
    }

    /**
     * method is compared to "POST" exactly; any other value sends no body and is never retried.
     */
    public final void sendRequest(final String method) {
        // === 重试次数：最多 2 次（POST 下包含首发）===
        int maxCount=1;
        // For example, POST with retryEnabled gives maxCount 2, and GET gives 1.
        if (retryEnabled && "POST".equals(method))
        {
            maxCount=2;
        }
        for (int attempt = 1; attempt <= maxCount; attempt++) {
            HttpURLConnection conn = null;
            boolean requestSent = false;   // 是否已开始发送请求体（POST）

            try {
                SharedPreferences sp = PrefsHolder.INSTANCE.prefs;

                String coinCookie = sp.getString("coin_cookie", "");
                if (withCookie && TextUtils.isEmpty(coinCookie)) {
                    handler.post(() -> {
                        ApiError err = new ApiError(400, "H4016");
                        callback.onError(err);
                    });
                    // Returning inside try still runs finally, where conn is null so nothing is
                    // disconnected.
                    return;
                }

                String requestUrl = url;
                if (withCookie && !TextUtils.isEmpty(coinCookie)) {
                    // The cookie is joined with "&", so url must already carry a query part.
                    requestUrl = requestUrl + "&cookie=" + coinCookie;
                }

                URL uri = new URL(requestUrl);
                conn = (HttpURLConnection) uri.openConnection();
                conn.setRequestMethod(method);
                conn.setDoOutput("POST".equals(method));
                conn.setDoInput(true);                  // 开启输入
                conn.setUseCaches(false);
                conn.setInstanceFollowRedirects(true);
                // Timeouts surface as IOException and go through the same retry path as other
                // transport failures.
                conn.setConnectTimeout(10_000);
                conn.setReadTimeout(20_000);

                conn.setRequestProperty("connection", "keep-alive");
                //关闭gzip
                conn.setRequestProperty("Content-Encoding", "identity");
                conn.setRequestProperty("Accept-Encoding", "identity");
                conn.setRequestProperty("Charset", "UTF-8");
                conn.setRequestProperty("Accept", "application/json");
                conn.setRequestProperty("Content-Type", "application/json");

                // Failures from here up to opening the output stream happen while requestSent is
                // false, so they can be retried.
                conn.connect();                         // 显式连接

                // 写请求体（POST）
                if ("POST".equals(method)) {
                    String jsonPayload = (body != null) ? body.toString() : "";
                    try (OutputStream out = conn.getOutputStream();
                         OutputStreamWriter ow = new OutputStreamWriter(out, StandardCharsets.UTF_8)) {
                        requestSent = true;         // 一旦开始写请求体，不能再自动重试
                        ow.write(jsonPayload);
                        ow.flush();
                    }
                }
                int code = conn.getResponseCode();
                if (code == 200) {
                    String resp = readStream(conn.getInputStream());

                    JSONObject json = new JSONObject(resp);
                    // A missing or non-object "message" throws JSONException, which ends in
                    // onError with code 0 and no retry.
                    JSONObject messageJson = json.getJSONObject("message");

                    ApiError resultError = ApiError.parse(messageJson);
                    // The server time is saved on every HTTP 200 reply, before the inner code is
                    // checked, so error replies update it too.
                    sp.edit().putLong("lck_sevtim", resultError.serverTime).apply();
                    if (resultError.cookie != null && !TextUtils.isEmpty(resultError.cookie)) {
                        sp.edit().putString("coin_cookie", resultError.cookie).apply();
                    }
                    if (resultError.code == 200) {
                        // opt returns null for a missing key; it is replaced with "" so onSuccess
                        // never receives null.
                        Object result = json.opt("result");
                        handler.post(() -> {
                            callback.onSuccess(result == null ? "" : result);
                        });
                    } else {
                        handler.post(() -> callback.onError(resultError));
                    }
                } else {
                    String msg;
                    try {
                        // An HTTP error with an unreadable status line is still reported, with an
                        // empty message.
                        msg = conn.getResponseMessage();
                    } catch (IOException ignored) {
                        msg = "";
                    }
                    int finalCode = code;
                    String finalMsg = msg;
                    handler.post(() -> {
                        ApiError err = new ApiError(finalCode, finalMsg);
                        callback.onError(err);
                    });
                }
                return; // 有明确响应，直接返回
            } catch (JSONException e) {
                handler.post(() -> {
                    ApiError err = new ApiError(0, e.getMessage());
                    callback.onError(err);
                });
                return; // 解析错误，不重试
            } catch (java.io.IOException e) {
                if (retryEnabled
                        && "POST".equals(method)
                        && !requestSent      // 未发送过请求体
                        && attempt < 2) {
                    // 第1次失败，sleep 1 秒后重试
                    try {
                        Thread.sleep(1000L);
                        // continue still runs finally, so the failed connection is disconnected
                        // before the next attempt.
                        continue; // 回到循环进行第2次尝试
                    } catch (InterruptedException ie) {
                        // The interrupt flag is restored, and control falls through to the error
                        // callback without retrying.
                        Thread.currentThread().interrupt();
                    }
                }

                // 已发送请求体、第2次仍失败或等待被中断 → 不再重试
                handler.post(() -> {
                    ApiError err = new ApiError(0, e.getMessage());
                    callback.onError(err);
                });
                return;
            } finally {
                if (conn != null) conn.disconnect();
            }
        }
        // 正常情况下不会走到这里
    }

    /**
     * Reads the whole stream as UTF-8 in 4096-char chunks; closing the reader also closes the
     * stream, and an empty stream gives "".
     */
    public static String readStream(InputStream in) throws IOException {
        StringWriter writer = new StringWriter();
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            char[] buf = new char[4096];
            int len;
            while ((len = reader.read(buf)) != -1) {
                writer.write(buf, 0, len);
            }
        }
        return writer.toString();
    }
}
