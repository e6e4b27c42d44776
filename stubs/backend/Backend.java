// Stand-in for the reward app's own server, which can't be had: a small replacement backend on
// the JDK's HTTP server, listening on 127.0.0.1 only. It keeps its state in memory (users made
// from WeChat auth codes, their balances, withdrawal records, feedback, stage progress, reported
// events) and serves the remote config and the question bank from the JSON files beside it.
// Start: java -cp ~/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar stubs/backend/Backend.java [port]
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Backend {
    public static final class User {
        public final long id;
        public final String wxCode;
        public long balance;
        public long withdrawn;
        public int stage;
        public int rewardsToday;
        public long rewardAmountToday;
        public LocalDate rewardDay = LocalDate.now();
        public final List<JsonObject> withdrawals = new ArrayList<>();
        public final List<String> wxWithdrawals = new ArrayList<>();

        User(long id, String wxCode) {
            this.id = id;
            this.wxCode = wxCode;
        }
    }

    public final Map<String, User> usersByWxCode = new LinkedHashMap<>();
    public final Map<String, User> sessions = new HashMap<>();
    public final List<JsonObject> feedback = new ArrayList<>();
    public final List<JsonObject> events = new ArrayList<>();
    public final List<Map<String, String>> sdkConfigRequests = new ArrayList<>();
    public final JsonObject config;
    public final JsonObject rules;
    public final JsonArray questions;
    public final List<String> mediaRequests = new ArrayList<>();
    private final Path media;
    private final HttpServer server;

    private Backend(int port, Path data) throws IOException {
        config = JsonParser.parseString(Files.readString(data.resolve("config.json"))).getAsJsonObject();
        rules = JsonParser.parseString(Files.readString(data.resolve("rules.json"))).getAsJsonObject();
        questions = JsonParser.parseString(Files.readString(data.resolve("questions.json"))).getAsJsonArray();
        media = data.resolve("media");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static Backend start(int port, Path data) throws IOException {
        return new Backend(port, data);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, Paths.get("stubs/backend"));
        System.out.println("backend on http://127.0.0.1:" + backend.port());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/media/")) {
            serveMedia(exchange, path.substring("/media/".length()));
            return;
        }
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject body = text.trim().startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
        String server = "http://" + exchange.getRequestHeaders().getFirst("Host");
        JsonElement answer;
        try {
            answer = route(method, path, query, body, server);
        } catch (RuntimeException e) {
            answer = envelope(400, e.getMessage(), null, null);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement route(String method, String path, Map<String, String> query, JsonObject body, String server) {
        if (path.equals("/bundle_id")) {
            sdkConfigRequests.add(query);
            JsonArray bundles = rules.getAsJsonArray("sdk_bundles");
            JsonObject answer = new JsonObject();
            answer.addProperty("version", md5(bundles.toString()));
            answer.add("bundle_list", bundles);
            return answer;
        }
        if (path.equals("/event")) {
            body.addProperty("time", System.currentTimeMillis());
            events.add(body);
            return ok(events.size());
        }
        if (path.startsWith("/api/v1/feedback")) {
            body.addProperty("time", System.currentTimeMillis());
            feedback.add(body);
            return ok(feedback.size());
        }
        if (path.startsWith("/api/v1/report")) {
            body.addProperty("time", System.currentTimeMillis());
            events.add(body);
            return ok(events.size());
        }
        if (path.startsWith("/api/v1/user/state")) {
            return ok(rules.get("launch_state").getAsInt());
        }
        if (path.startsWith("/api/v1/config")) {
            return ok(remoteConfig(server));
        }
        if (path.startsWith("/api/v1/red/status")) {
            return ok(nextReward(Long.parseLong(query.getOrDefault("balance", "0")), 0));
        }
        if ("GET".equals(method) && "WeChat".equals(query.get("type")) && query.containsKey("code")) {
            return login(query.get("code"));
        }
        if ("GET".equals(method) && path.matches(".*\\D\\d+") && !path.startsWith("/api/")) {
            return questionPage(Integer.parseInt(path.replaceAll(".*\\D(\\d+)$", "$1")), server);
        }
        User user = sessions.get(query.getOrDefault("cookie", ""));
        if (user == null) {
            return envelope(400, "H4016", null, null);
        }
        if (path.equals("/api/v1/task/withdrawal")) {
            return "POST".equals(method) ? withdraw(user, body.get("code").getAsString()) : ok(state(user));
        }
        if (path.equals("/api/v1/task/withdrawal/record")) {
            JsonArray records = new JsonArray();
            user.withdrawals.forEach(records::add);
            return ok(records);
        }
        if (path.equals("/api/v1/red/reward")) {
            return claim(user, body, server);
        }
        if (path.equals("/api/v1/users/progress")) {
            for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
                // The runtime bridge sends the stage as text ("4"): a number either way is a stage.
                if (entry.getValue().isJsonPrimitive() && entry.getValue().getAsString().matches("\\d+")) {
                    user.stage = Math.max(user.stage, entry.getValue().getAsInt());
                }
            }
            JsonObject result = new JsonObject();
            long smallest = withdrawOptions().get(0).getAsJsonObject().get("amount").getAsLong();
            result.addProperty("awn", user.balance >= smallest ? smallest : 0);
            result.addProperty("wr", Math.min(1.0, (double) user.balance / smallest));
            return ok(result);
        }
        return ok(userJson(user));
    }

    private JsonObject login(String code) {
        User user = usersByWxCode.computeIfAbsent(code, c -> new User(usersByWxCode.size() + 1, c));
        String cookie = UUID.randomUUID().toString().replace("-", "");
        sessions.put(cookie, user);
        return envelope(200, "", cookie, userJson(user));
    }

    private JsonObject claim(User user, JsonObject body, String server) {
        JsonObject reward = rules.getAsJsonObject("reward");
        if (!LocalDate.now().equals(user.rewardDay)) {
            user.rewardDay = LocalDate.now();
            user.rewardsToday = 0;
            user.rewardAmountToday = 0;
        }
        boolean limit = user.rewardsToday >= reward.get("daily_limit").getAsInt();
        // The app reports each ad it loads here too, with no viewing time: only a watched video (vdur > 0) is credited.
        boolean watched = body.has("vdur") && body.get("vdur").getAsLong() > 0;
        long amount = limit || !watched ? 0 : nextReward(user.balance, body.has("rewardType") ? body.get("rewardType").getAsLong() : 0);
        if (!limit && watched) {
            user.balance += amount;
            user.rewardsToday++;
            user.rewardAmountToday += amount;
        }
        JsonObject result = new JsonObject();
        result.addProperty("rewardType", body.has("rewardType") ? body.get("rewardType").getAsInt() : 0);
        result.addProperty("number", user.rewardsToday);
        result.addProperty("amount", amount);
        result.addProperty("totalNumber", user.rewardsToday);
        result.addProperty("totalAmount", user.balance);
        result.addProperty("tomorrow", 0);
        result.addProperty("tomorrowAmount", 0);
        result.addProperty("tomorrowTotal", 0);
        result.addProperty("tomorrowTotalAmount", 0);
        result.addProperty("limit", limit);
        result.add("", remoteConfig(server));
        return ok(result);
    }

    /**
     * What the next reward is worth: the asked amount, else a share that shrinks as the balance nears the cap. A
     * rewardType below the floor names a kind of reward (the screens send 2 or 3), not an amount.
     */
    private long nextReward(long balance, long asked) {
        JsonObject reward = rules.getAsJsonObject("reward");
        long cap = reward.get("cap").getAsLong();
        long floor = reward.get("floor").getAsLong();
        long room = Math.max(0, cap - balance);
        long amount = asked >= floor ? asked : room * reward.get("share_percent").getAsLong() / 100;
        return Math.min(room, Math.max(floor, amount));
    }

    private JsonObject withdraw(User user, String code) {
        for (JsonElement element : withdrawOptions()) {
            JsonObject option = element.getAsJsonObject();
            if (!option.get("code").getAsString().equals(code)) {
                continue;
            }
            long amount = option.get("amount").getAsLong();
            if (user.balance < amount) {
                return envelope(400, "balance too low", null, null);
            }
            if (user.stage < option.get("min_stage").getAsInt()) {
                return envelope(400, "stage too low", null, null);
            }
            user.balance -= amount;
            user.withdrawn += amount;
            JsonObject record = new JsonObject();
            record.addProperty("id", user.withdrawals.size() + 1);
            record.addProperty("code", code);
            record.addProperty("amount", amount);
            record.addProperty("createTime", System.currentTimeMillis());
            record.addProperty("status", 1);
            user.withdrawals.add(record);
            return ok(record);
        }
        // No red-cash option: the client hands in a WeChat stage record, which the server keeps.
        user.wxWithdrawals.add(code);
        return ok(true);
    }

    private JsonArray withdrawOptions() {
        return rules.getAsJsonArray("withdraw_options");
    }

    private JsonObject state(User user) {
        JsonObject result = new JsonObject();
        long smallest = withdrawOptions().get(0).getAsJsonObject().get("amount").getAsLong();
        result.addProperty("amount", user.balance);
        result.addProperty("redPkgAmount", user.withdrawn);
        result.addProperty("level", user.stage / rules.get("stages_per_level").getAsInt());
        result.addProperty("stage", user.stage);
        result.addProperty("withdrawRatio", Math.min(1.0, (double) user.balance / smallest));
        result.addProperty("levelProgress", (double) (user.stage % rules.get("stages_per_level").getAsInt())
                / rules.get("stages_per_level").getAsInt());
        return result;
    }

    private JsonObject userJson(User user) {
        JsonObject json = new JsonObject();
        json.addProperty("id", user.id);
        json.addProperty("name", "user" + user.id);
        json.addProperty("avatar", "");
        json.addProperty("balance", user.balance);
        json.addProperty("stage", user.stage);
        return json;
    }

    /** A media file the questions name (their videos), as a static file server would send it. */
    private void serveMedia(HttpExchange exchange, String name) throws IOException {
        mediaRequests.add(name);
        Path file = media.resolve(name).normalize();
        byte[] bytes = file.startsWith(media) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
        exchange.getResponseHeaders().set("Content-Type", "video/mp4");
        exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (bytes != null) {
                out.write(bytes);
            }
        }
    }

    /** A page of the question bank, as a bare list like a static file would be. */
    private JsonArray questionPage(int page, String server) {
        int size = rules.get("questions_per_page").getAsInt();
        JsonArray result = new JsonArray();
        int pages = Math.max(1, (questions.size() + size - 1) / size);
        int start = (Math.max(page, 1) - 1) % pages * size;
        for (int i = start; i < Math.min(start + size, questions.size()); i++) {
            result.add(JsonParser.parseString(questions.get(i).toString().replace("{server}", server)));
        }
        return result;
    }

    private JsonObject remoteConfig(String server) {
        return JsonParser.parseString(config.toString().replace("{server}", server)).getAsJsonObject();
    }

    private static JsonObject ok(Object result) {
        return envelope(200, "", null, result);
    }

    private static JsonObject envelope(int code, String info, String cookie, Object result) {
        JsonObject message = new JsonObject();
        message.addProperty("code", code);
        message.addProperty("messageInfo", info);
        message.addProperty("serverTime", System.currentTimeMillis());
        if (cookie != null) {
            message.addProperty("cookie", cookie);
        }
        JsonObject answer = new JsonObject();
        answer.add("message", message);
        answer.add("result", new Gson().toJsonTree(result));
        return answer;
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }
}
