// Stand-in for the app's backend (not reachable here): a small HTTP server on 127.0.0.1 that keeps its state in memory.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Answers the app's API calls in its BaseModel envelope ({code, msg, data}; 200 is success).
 * The app's bases are http://127.0.0.1:PORT/api/MODULE/ (network/URL); the module segment is
 * dropped and each endpoint is found by the path the app's Retrofit interfaces name.
 * Endpoints are registered by the area classes ({@link Accounts}, ...) on the shared {@link State}.
 */
public final class StandInServer {

    /** A failed call: answered with this code and message. */
    public static final class Fail extends RuntimeException {
        public final int code;
        /** What the failure answers besides its code (null for most). */
        public final Object data;

        public Fail(int code, String msg) {
            this(code, msg, null);
        }

        public Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** One request as the app sent it. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> headers;
        public final Map<String, String> query;
        public final String body;
        /** The JSON body, or the form/multipart fields as a JSON object. */
        public final JsonObject json;
        /** The user the token header names ("" without a valid token). */
        public final String userId;
        /** The JSON the stand-in answered (null until answered, or for an image). */
        public volatile String replied;

        Call(String method, String path, Map<String, String> headers, Map<String, String> query, String body,
             JsonObject json, String userId) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.query = query;
            this.body = body;
            this.json = json;
            this.userId = userId;
        }

        public String str(String key) {
            JsonElement e = json.get(key);
            if (e == null || e.isJsonNull()) return query.getOrDefault(key, "");
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public int num(String key, int otherwise) {
            try {
                return Integer.parseInt(str(key));
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }

        public String user() {
            if (userId.isEmpty()) throw new Fail(4001, "请先登录");
            return userId;
        }
    }

    /** An answer that fills the envelope's "result" field besides its data. */
    public static final class Reply {
        public final Object data;
        public final String result;

        public Reply(Object data, String result) {
            this.data = data;
            this.result = result;
        }
    }

    public interface Endpoint {
        Object answer(Call call);
    }

    /** The key the app's TokenUtil encrypts its token with (a placeholder in the app). */
    private static final String TOKEN_KEY = "REPLACE_WITH_KEY";
    private static final String[] MODULES = {"user", "core", "service", "reportserver", "report"};

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    public final State state = new State();
    /** Logins and profiles; tests and the start open company accounts through it. */
    public final Accounts accounts;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final List<Call> calls = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    public StandInServer() {
        accounts = new Accounts(this);
        new CustomerHome(this);
        new Reports(this);
        new Money(this);
        new BusinessHome(this);
        new BusinessAreas(this);
        // the enums the forms offer (trades, positions), by name
        on("mobile/common/listEnumByName", c -> {
            java.util.List<String> keys = State.ENUMS.get(c.str("name"));
            if (keys == null) throw new Fail(400, "未知的枚举: " + c.str("name"));
            java.util.List<Map<String, Object>> out = new ArrayList<>();
            for (int i = 0; i < keys.size(); i++) out.add(State.map("key", keys.get(i), "value", i + 1));
            return out;
        });
        // an uploaded file is kept by name and answered with the address it would be served at
        on("mobile/common/file/upload", c -> {
            String name = c.str("file").isEmpty() ? "upload.bin" : c.str("file");
            return host() + "files/" + state.nextId() + "/" + name;
        });
    }

    /** Sets the endpoint of a path and returns the one it had, if any. */
    public Endpoint on(String path, Endpoint endpoint) {
        return endpoints.put(path, endpoint);
    }

    /** Starts on a free port of 127.0.0.1 and returns the API host the domain setting takes. */
    public String start() throws IOException {
        if (server == null) server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return host();
    }

    /** The port is bound on first use, so the area classes may name the host while they register. */
    public String host() {
        if (server == null) try { server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0); } catch (IOException e) { throw new java.io.UncheckedIOException(e); }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    /** Every call received so far, oldest first. */
    public List<Call> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** The latest call to [path], or null. */
    public Call last(String path) {
        List<Call> all = calls();
        for (int i = all.size() - 1; i >= 0; i--) if (all.get(i).path.equals(path)) return all.get(i);
        return null;
    }

    public static void log(String line) {
        System.out.println("[stand-in] " + line);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/", "");
        if (path.startsWith("api/")) {
            path = path.substring(4);
            for (String m : MODULES) {
                if (path.startsWith(m + "/")) {
                    path = path.substring(m.length() + 1);
                    break;
                }
            }
        }
        Map<String, String> headers = new LinkedHashMap<>();
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        JsonObject json = parseBody(headers.getOrDefault("content-type", ""), body);
        Call call = new Call(ex.getRequestMethod(), path, headers, query, body, json, userOf(headers.get("token")));
        calls.add(call);

        Map<String, Object> reply = new LinkedHashMap<>();
        Endpoint endpoint = endpoints.get(path);
        // a path parameter: "a/b/{id}" answers "a/b/123" (the endpoint reads the id from call.path)
        if (endpoint == null) endpoint = endpoints.get(path.replaceFirst("/[^/]+$", "/{id}"));
        if (endpoint == null) {
            log("no such endpoint: " + path);
            reply.put("code", 404);
            reply.put("msg", "接口不存在: " + path);
            reply.put("data", null);
        } else {
            try {
                Object data = endpoint.answer(call);
                reply.put("code", 200);
                reply.put("msg", "success");
                reply.put("data", data instanceof Reply ? ((Reply) data).data : data);
                if (data instanceof Reply) reply.put("result", ((Reply) data).result);
            } catch (Fail f) {
                reply.put("code", f.code);
                reply.put("msg", f.getMessage());
                reply.put("data", f.data);
            }
        }
        // an endpoint that answers bytes (an image it serves) is answered with them as they are
        boolean raw = reply.get("data") instanceof byte[];
        byte[] out = raw ? (byte[]) reply.get("data") : gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        if (!raw) call.replied = new String(out, StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", raw ? "image/png" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject parseBody(String type, String body) {
        try {
            if (type.startsWith("application/json") && !body.isBlank()) {
                JsonElement e = JsonParser.parseString(body);
                if (e.isJsonObject()) return e.getAsJsonObject();
                JsonObject wrapped = new JsonObject();
                wrapped.add("value", e);
                return wrapped;
            }
            if (type.startsWith("application/x-www-form-urlencoded")) {
                JsonObject o = new JsonObject();
                parseForm(body).forEach(o::addProperty);
                return o;
            }
            if (type.startsWith("multipart/")) {
                JsonObject o = new JsonObject();
                for (String part : body.split("--[^\\r\\n]*\\r\\n")) {
                    java.util.regex.Matcher m = java.util.regex.Pattern
                            .compile("name=\"([^\"]+)\"(; filename=\"([^\"]*)\")?[\\s\\S]*?\\r\\n\\r\\n([\\s\\S]*?)\\r\\n$")
                            .matcher(part);
                    if (m.find()) o.addProperty(m.group(1), m.group(3) != null ? m.group(3) : m.group(4));
                }
                return o;
            }
        } catch (RuntimeException ignored) {
            // a body that isn't what its type says is answered as an empty one
        }
        return new JsonObject();
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /**
     * The user a token names. The app's token is AES(AES(deviceId+userId+type) + "+" + time)
     * (network/TokenUtil); the inner part gives the user.
     */
    public static String userOf(String token) {
        if (token == null || token.isEmpty()) return "";
        try {
            String outer = decrypt(token);
            String certificate = outer.substring(0, outer.lastIndexOf('+'));
            String[] inner = decrypt(certificate).split("\\+");
            return inner.length >= 3 ? inner[1] : "";
        } catch (Exception e) {
            return "";
        }
    }

    private static String decrypt(String base64) throws Exception {
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(TOKEN_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
    }
}
