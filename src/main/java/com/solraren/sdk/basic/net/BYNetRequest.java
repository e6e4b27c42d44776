/*
 * Sends an SDK request on the thread pool. get and post only choose the method and hand send to
 * BYThreadPoolUtil. send resolves the address, writes a POST body, reads the answer and reports it
 * through the callback. The callback is invoked inside that pooled task, not posted back to the
 * caller's thread.
 */
package com.solraren.sdk.basic.net;

import com.solraren.sdk.basic.util.BYThreadPoolUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.core.ServerAddress;

/** The SDK's HTTP requests, made off the calling thread against the address the app is set to. */
public class BYNetRequest {
    public static void get(BYReqModel model, BYReqCallBack callBack) {
        BYThreadPoolUtil.execute(() -> send("GET", model, callBack));
    }

    public static void post(BYReqModel model, BYReqCallBack callBack) {
        BYThreadPoolUtil.execute(() -> send("POST", model, callBack));
    }

    static void send(String method, BYReqModel model, BYReqCallBack callBack) {
        HttpURLConnection conn = null;
        String result = null;
        try {
            // ServerAddress.resolve turns model.reqUrl into the full address. The same timeoutMs
            // (10000 ms unless changed) limits both connecting and reading.
            conn = (HttpURLConnection) new URL(ServerAddress.resolve(model.reqUrl)).openConnection();
            conn.setRequestMethod(method);
            conn.setConnectTimeout(model.timeoutMs);
            conn.setReadTimeout(model.timeoutMs);
            if ("POST".equals(method)) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = conn.getOutputStream()) {
                    // A null body is sent as an empty one, encoded as UTF-8 to match the JSON
                    // content type.
                    out.write((model.body == null ? "" : model.body).getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = conn.getResponseCode();
            // Any code but 200 counts as failure, so a 201 or 204 answer reaches onFailed with the
            // server's status text.
            if (code != HttpURLConnection.HTTP_OK) {
                callBack.onFailed(code, conn.getResponseMessage());
                return;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            // The body bytes are collected whole before decoding, so multi-byte UTF-8 characters
            // split across 4096-byte reads come out intact.
            result = bytes.toString("UTF-8");
        } catch (Throwable e) {
            // Any throwable, such as a timeout, reports code -1; a null message becomes the text
            // "null".
            callBack.onFailed(-1, String.valueOf(e.getMessage()));
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        // onSuccess runs after the finally block, so the connection is already closed when the
        // callback gets the body.
        if (result != null) {
            callBack.onSuccess(result);
        }
    }
}
