// Stand-in for the Norberex shop server (the shop's own back end, not available here): a small HTTP server on
// 127.0.0.1 answering the app's requests in the server's JSON envelope, computed from each request and the state it
// keeps in memory; goods, assets and articles come from a JSON data file (shop-data.json beside this file, or the
// file given at start).
package com.norberex.shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShopServer {
    /** One request's form fields (and uploaded files), its path and the member it names. */
    public static class Request {
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final List<byte[]> files = new ArrayList<>();
        Matcher matcher;

        Request(String path) {
            this.path = path;
        }

        public String get(String key) {
            String value = params.get(key);
            return value == null ? "" : value;
        }

        public String group(int i) {
            return matcher.group(i);
        }
    }

    public interface Action {
        Object answer(Request request);
    }

    public interface MemberAction {
        Object answer(Request request, JsonObject member);
    }

    /** An answer written as it is, not in the envelope. */
    public static final class Raw {
        final int status;
        final byte[] body;
        final String type;

        public Raw(int status, String body) {
            this(status, body.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        }

        public Raw(int status, byte[] body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }
    }

    static final String SIGN_KEY = "YOUR_SIGN_KEY";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    final JsonObject data;
    final Store store;
    private final Map<String, Action> actions = new LinkedHashMap<>();
    private final Map<Pattern, Action> paths = new LinkedHashMap<>();
    private final HttpServer http;

    public static ShopServer start() throws IOException {
        try (Reader reader = new InputStreamReader(ShopServer.class.getResourceAsStream("shop-data.json"), StandardCharsets.UTF_8)) {
            return new ShopServer(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    public static ShopServer start(Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile)) {
            return new ShopServer(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    private ShopServer(JsonObject data) throws IOException {
        this.data = data;
        this.store = new Store(data);
        StartActions.register(this);
        MemberActions.register(this);
        CartActions.register(this);
        CatalogActions.register(this);
        CouponActions.register(this);
        GoodsActions.register(this);
        OrderActions.register(this);
        MemberOrderActions.register(this);
        AddressActions.register(this);
        LuckDrawActions.register(this);
        ContentActions.register(this);
        BuyerShowActions.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    public JsonObject data() {
        return data;
    }

    public void stop() {
        http.stop(0);
    }

    /** Answers the action of /v3-action-NAME.html and /api-action-NAME.html. */
    void action(String name, Action action) {
        actions.put(name, action);
    }

    /** Answers the action for the member whose session the request names; asks anyone else to log in. */
    void memberAction(String name, MemberAction action) {
        action(name, request -> {
            JsonObject member = store.member(request);
            return member == null ? fail("请先登录") : action.answer(request, member);
        });
    }

    /** Answers the paths matching the pattern (its groups are readable from the request). */
    void path(String regex, Action action) {
        paths.put(Pattern.compile(regex), action);
    }

    static Map<String, Object> ok(Object data, String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("Result", "true");
        reply.put("MessageCode", "0");
        reply.put("MessageString", message);
        reply.put("Data", data);
        return reply;
    }

    static Map<String, Object> ok(Object data) {
        return ok(data, "成功");
    }

    static Map<String, Object> fail(String message) {
        Map<String, Object> reply = ok(null, message);
        reply.put("Result", "false");
        reply.put("MessageCode", "1");
        return reply;
    }

    /** The first of the items whose field has the value, or null. */
    static JsonObject find(Iterable<? extends JsonElement> items, String field, String value) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().has(field) && item.getAsJsonObject().get(field).getAsString().equals(value)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    static String md5(String text) {
        return md5(text.getBytes(StandardCharsets.UTF_8));
    }

    static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Object answer;
        try {
            Request request = read(exchange);
            answer = route(request);
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = new Raw(500, String.valueOf(e));
        }
        int status = 200;
        byte[] bytes;
        String type = "application/json; charset=utf-8";
        if (answer instanceof Raw) {
            status = ((Raw) answer).status;
            bytes = ((Raw) answer).body;
            type = ((Raw) answer).type;
        } else {
            bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(Request request) {
        Matcher m = Pattern.compile("^/(?:v3|api)-action-(\\w+)\\.html$").matcher(request.path);
        if (m.matches() && actions.containsKey(m.group(1))) {
            return signed(request) ? actions.get(m.group(1)).answer(request) : fail("签名错误");
        }
        for (Map.Entry<Pattern, Action> entry : paths.entrySet()) {
            Matcher matcher = entry.getKey().matcher(request.path);
            if (matcher.matches()) {
                request.matcher = matcher;
                return entry.getValue().answer(request);
            }
        }
        return new Raw(404, "not found: " + request.path);
    }

    /** The app signs its fields: MD5 of every other field in key order, as key=value&, then key=the shared key. */
    static boolean signed(Request request) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(request.params).entrySet()) {
            if (!entry.getKey().equals("sign")) {
                sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        return md5(sb.append("key=").append(SIGN_KEY).toString()).equals(request.get("sign"));
    }

    private static Request read(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange.getRequestURI().getPath());
        parseForm(exchange.getRequestURI().getRawQuery(), request.params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), request);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), request.params);
        }
        return request;
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Request request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            if (head.contains("filename=")) {
                request.files.add(content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                request.params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
