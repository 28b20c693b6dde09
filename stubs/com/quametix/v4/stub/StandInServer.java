/*
 * Stand-in for the billing API server, which can't be had here. It is a plain in-memory server
 * on the JDK's own HTTP server that serves the paths the services call, holds what it is sent and
 * answers from it: ids it makes, states that change, lists that page by limit and offset. It
 * answers 401 without an API key and 404 with an error body for an unknown id. It is for local
 * runs of the example and the tests only; it is not the real API.
 *
 * Start: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=com.quametix.v4.stub.StandInServer
 */
package com.quametix.v4.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {

    public static final String API_PATH = "/api/v2";

    /** One call as a route sees it: path groups, query and form fields, and the headers. */
    public static final class Call {
        public final List<String> pathParams = new ArrayList<>();
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, List<String>> headers;

        Call(Map<String, List<String>> headers) {
            this.headers = headers;
        }

        public String param(String key) {
            return params.get(key);
        }

        /** The fields sent as key[sub], by sub. */
        public Map<String, String> nested(String key) {
            Map<String, String> nested = new LinkedHashMap<>();
            params.forEach((name, value) -> {
                if (name.startsWith(key + "[") && name.endsWith("]")) {
                    nested.put(name.substring(key.length() + 1, name.length() - 1), value);
                }
            });
            return nested;
        }
    }

    /** What a route answers with when it can't do what it was asked: an API error body. */
    public static final class ApiError extends RuntimeException {
        final int status;
        final String type;
        final String code;
        final String param;

        public ApiError(int status, String message, String type, String code, String param) {
            super(message);
            this.status = status;
            this.type = type;
            this.code = code;
            this.param = param;
        }

        public static ApiError notFound(String resource, String id) {
            return new ApiError(404, resource + " not found for id " + id, "invalid_request",
                    "resource_not_found", "id");
        }
    }

    public interface Handler {
        Object handle(Call call);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(pattern);
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private final List<Map<String, List<String>>> receivedHeaders = new ArrayList<>();
    private HttpServer server;

    public StandInServer() {
        AlertRoutes.register(this);
        HostedPageRoutes.register(this);
        TransactionRoutes.register(this);
    }

    /** Adds a route; the pattern is matched against the path after /api/v2, with ([^/]+) groups. */
    public void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    public String newId(String prefix) {
        return prefix + "_" + ids.incrementAndGet();
    }

    /** The request headers of every call so far, oldest first. */
    public synchronized List<Map<String, List<String>>> getReceivedHeaders() {
        return new ArrayList<>(receivedHeaders);
    }

    public StandInServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try {
            synchronized (this) {
                receivedHeaders.add(exchange.getRequestHeaders());
                body = Json.write(dispatch(exchange));
            }
        } catch (ApiError e) {
            status = e.status;
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("message", e.getMessage());
            error.put("type", e.type);
            error.put("api_error_code", e.code);
            error.put("param", e.param);
            body = Json.write(error);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(HttpExchange exchange) throws IOException {
        if (apiKey(exchange.getRequestHeaders().getFirst("Authorization")) == null) {
            throw new ApiError(401, "Sorry, authentication failed. Invalid api key", "authentication",
                    "api_authentication_failed", null);
        }
        String path = exchange.getRequestURI().getPath();
        if (!path.startsWith(API_PATH)) {
            throw new ApiError(404, "Unknown path " + path, "invalid_request", "resource_not_found", null);
        }
        path = path.substring(API_PATH.length());
        Call call = new Call(exchange.getRequestHeaders());
        parseForm(exchange.getRequestURI().getRawQuery(), call.params);
        parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), call.params);
        for (Route route : routes) {
            Matcher matcher = route.pattern.matcher(path);
            if (route.method.equals(exchange.getRequestMethod()) && matcher.matches()) {
                for (int i = 1; i <= matcher.groupCount(); i++) {
                    call.pathParams.add(URLDecoder.decode(matcher.group(i), StandardCharsets.UTF_8));
                }
                return route.handler.handle(call);
            }
        }
        throw new ApiError(404, "Unknown path " + path, "invalid_request", "resource_not_found", null);
    }

    /** The user name of HTTP Basic auth, or null when there is none. */
    private static String apiKey(String authorization) {
        if (authorization == null || !authorization.startsWith("Basic ")) {
            return null;
        }
        String decoded = new String(Base64.getDecoder().decode(authorization.substring(6)), StandardCharsets.UTF_8);
        int colon = decoded.indexOf(':');
        String user = colon >= 0 ? decoded.substring(0, colon) : decoded;
        return user.isEmpty() ? null : user;
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq >= 0 ? pair.substring(0, eq) : pair;
            String value = eq >= 0 ? pair.substring(eq + 1) : "";
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** {"key": resource} */
    public static Map<String, Object> wrap(String key, Object resource) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put(key, resource);
        return body;
    }

    /**
     * One page of the items, each wrapped under key: "limit" items (10 when unset) from "offset"
     * on, with "next_offset" while items remain.
     */
    public static Map<String, Object> page(String key, List<? extends Map<String, Object>> items, Call call) {
        int limit = call.param("limit") != null ? Integer.parseInt(call.param("limit")) : 10;
        int offset = call.param("offset") != null ? Integer.parseInt(call.param("offset")) : 0;
        List<Object> list = new ArrayList<>();
        for (int i = offset; i < Math.min(items.size(), offset + limit); i++) {
            list.add(wrap(key, items.get(i)));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("list", list);
        if (offset + limit < items.size()) {
            body.put("next_offset", String.valueOf(offset + limit));
        }
        return body;
    }

    /** Minimal JSON writer for maps, lists, strings, numbers, booleans and null. */
    static final class Json {
        static String write(Object value) {
            StringBuilder out = new StringBuilder();
            write(value, out);
            return out.toString();
        }

        private static void write(Object value, StringBuilder out) {
            if (value == null) {
                out.append("null");
            } else if (value instanceof Map) {
                out.append('{');
                String sep = "";
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    out.append(sep);
                    write(String.valueOf(entry.getKey()), out);
                    out.append(':');
                    write(entry.getValue(), out);
                    sep = ",";
                }
                out.append('}');
            } else if (value instanceof List) {
                out.append('[');
                String sep = "";
                for (Object item : (List<?>) value) {
                    out.append(sep);
                    write(item, out);
                    sep = ",";
                }
                out.append(']');
            } else if (value instanceof Number || value instanceof Boolean) {
                out.append(value);
            } else {
                out.append('"');
                for (char c : value.toString().toCharArray()) {
                    if (c == '"' || c == '\\') {
                        out.append('\\').append(c);
                    } else if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
                }
                out.append('"');
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 12111;
        new StandInServer().start(port);
        System.out.println("Stand-in API server on http://127.0.0.1:" + port + API_PATH);
    }
}
