/*
 * Starts a local HTTP server that records the raw query of each request it receives. It sends one
 * request through the call factory held in ApiClient's static serviceFactory, and checks the query
 * the client actually sent. The page parameter written into the URL must stay first, and the last
 * parameter's value must be the device model, URL-encoded. ApiClient is constructed before the
 * factory is read from the static field.
 */
package app.core;

import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/** The question client's requests carry the device parameters (the model among them). */
@RunWith(RobolectricTestRunner.class)
public class DeviceParamsTest {
    @Test
    public void questionRequestCarriesTheDeviceModel() throws Exception {
        AtomicReference<String> query = new AtomicReference<>();
        // Port 0 lets the system choose a free port. The handler runs on the server's thread, so
        // it hands the query over through the AtomicReference for the test thread to read after
        // the call.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            query.set(exchange.getRequestURI().getRawQuery());
            // A length of -1 sends the 200 with no body, so the response ends at once.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            new ApiClient();
            Call.Factory client = ApiClient.serviceFactory.callFactory();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/questions?page=1";
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                assertTrue(response.isSuccessful());
            }
        } finally {
            // Stopping in finally shuts the server even when the call or the assertion throws.
            server.stop(0);
        }
        // URLEncoder turns a space into "+", but the test expects the client's percent form, so a
        // model "A B" becomes "A+B" and is then matched as "A%20B".
        String model = URLEncoder.encode(Build.MODEL, StandardCharsets.UTF_8.name()).replace("+", "%20");
        // Passing the query as the message prints it in full on failure.
        assertTrue(query.get(), query.get().startsWith("page=1&"));
        assertTrue(query.get(), query.get().endsWith("=" + model));
    }
}
