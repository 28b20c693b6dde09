/*
 * Gives each concrete service the shared plumbing for calling the API. A request is assembled from
 * the client's base URL, a Basic auth header built from the API key and any per-call options, with
 * parameters flattened into form encoding, then handed to TelemetryAdapterExecutor for sending,
 * retry and error mapping. Client and options are fixed at construction, so other options mean a
 * new instance made by with or withOptions.
 */
package com.quametix.v4.services;

import com.google.gson.JsonElement;
import com.quametix.v4.client.QuametixClient;
import com.quametix.v4.client.request.RequestOptions;
import com.quametix.v4.exceptions.QuametixException;
import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.telemetry.TelemetryAdapterExecutor;
import com.quametix.v4.transport.Request;
import com.quametix.v4.transport.Response;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.Base64;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;
import java.util.concurrent.CompletableFuture;

/**
 * What every service shares: the client, the request options, and the building and sending of
 * GET, form POST and JSON POST requests through the TelemetryAdapterExecutor.
 */
public abstract class BaseService<T extends BaseService<T>> {

    protected final QuametixClient client;
    protected final RequestOptions options;

    protected BaseService(QuametixClient client) {
        // With no options, requests carry only the default headers, and the timeout and retry
        // overrides stay null.
        this(client, null);
    }

    protected BaseService(QuametixClient client, RequestOptions options) {
        this.client = client;
        this.options = options;
    }

    /** A copy of this service that sends with the given options. */
    abstract T with(RequestOptions newOptions);

    public abstract T withOptions(RequestOptions options);

    /** Puts the URL-encoded value in place of {name} in the template. */
    protected String buildPathWithParams(String template, String name, String value) {
        // Every occurrence of the placeholder is replaced; a null value throws inside
        // URLEncoder.encode.
        return template.replace("{" + name + "}", encode(value));
    }

    protected Response get(String resource, String operation, String path, Map<String, Object> query)
            throws QuametixException {
        return TelemetryAdapterExecutor.execute(client, resource, operation, getRequest(path, query));
    }

    protected CompletableFuture<Response> getAsync(String resource, String operation, String path, Map<String, Object> query) {
        return TelemetryAdapterExecutor.executeAsync(client, resource, operation, getRequest(path, query));
    }

    protected Response post(String resource, String operation, String path, Map<String, Object> form)
            throws QuametixException {
        return TelemetryAdapterExecutor.execute(client, resource, operation, postRequest(path, form));
    }

    protected CompletableFuture<Response> postAsync(String resource, String operation, String path, Map<String, Object> form) {
        return TelemetryAdapterExecutor.executeAsync(client, resource, operation, postRequest(path, form));
    }

    protected Response postJson(String resource, String operation, String path, String json) throws QuametixException {
        return TelemetryAdapterExecutor.execute(client, resource, operation,
                request("POST", client.getBaseUrl() + path, "application/json", json));
    }

    private Request getRequest(String path, Map<String, Object> query) {
        String encoded = encodeForm(query);
        // The "?" is added only when the encoded query is non-empty, so an empty or null map gives
        // the bare path.
        return request("GET", client.getBaseUrl() + path + (encoded.isEmpty() ? "" : "?" + encoded), null, null);
    }

    private Request postRequest(String path, Map<String, Object> form) {
        return request("POST", client.getBaseUrl() + path, "application/x-www-form-urlencoded", encodeForm(form));
    }

    private Request request(String method, String url, String contentType, String body) {
        Map<String, String> headers = new LinkedHashMap<>();
        // The API key is the Basic username with an empty password, so "key:" is what gets
        // Base64-encoded.
        String credentials = client.getApiKey() + ":";
        headers.put("Authorization", "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
        headers.put("Accept", "application/json");
        if (contentType != null) {
            headers.put("Content-Type", contentType);
        }
        if (options != null) {
            // Option headers go in after the defaults, so one with the same key replaces the
            // default Authorization, Accept or Content-Type.
            headers.putAll(options.getHeaders());
        }
        // Without options the retry count is null, which lets the client's retry setting decide in
        // TelemetryAdapterExecutor.
        return new Request(method, url, headers, body,
                options != null ? options.getTimeoutMs() : null,
                options != null ? options.getMaxNetworkRetries() : null);
    }

    /**
     * Flattens params to "key=value" pairs: nested params as key[sub], lists as key[i], enums by
     * getValue(), timestamps as epoch seconds, maps and JSON as JSON text; nulls are left out.
     */
    static String encodeForm(Map<String, Object> params) {
        Map<String, String> flat = new LinkedHashMap<>();
        if (params != null) {
            // Flattening follows the map's own iteration order, and the LinkedHashMap keeps that
            // order in the output.
            params.forEach((key, value) -> flatten(key, value, flat));
        }
        StringJoiner joiner = new StringJoiner("&");
        // Keys are encoded too, so a flattened key such as tags[0] goes out as tags%5B0%5D.
        flat.forEach((key, value) -> joiner.add(encode(key) + "=" + encode(value)));
        return joiner.toString();
    }

    @SuppressWarnings("unchecked")
    private static void flatten(String key, Object value, Map<String, String> flat) {
        if (value == null) {
            return;
        }
        if (value instanceof Map) {
            flat.put(key, JsonUtil.toJson((Map<String, Object>) value).toString());
        } else if (value instanceof JsonElement) {
            flat.put(key, value.toString());
        } else if (value instanceof Timestamp) {
            // Dividing milliseconds by 1000 truncates: 1700000000999 ms becomes 1700000000.
            flat.put(key, String.valueOf(((Timestamp) value).getTime() / 1000));
        } else if (value instanceof Collection) {
            int i = 0;
            for (Object item : (Collection<?>) value) {
                // Each item gets its index in brackets and is flattened again, so ["a", "b"] under
                // tags yields tags[0]=a and tags[1]=b; a null item is skipped but still uses up
                // its index.
                flatten(key + "[" + i++ + "]", item, flat);
            }
        } else if (value instanceof Enum || hasMethod(value, "toFormData")) {
            // Enums are sent by getValue and other objects by toFormData; a map result nests its
            // entries as key[sub], and anything else is flattened under the same key.
            Object inner = invoke(value, value instanceof Enum ? "getValue" : "toFormData");
            if (inner instanceof Map) {
                ((Map<String, Object>) inner).forEach((sub, subValue) -> flatten(key + "[" + sub + "]", subValue, flat));
            } else {
                flatten(key, inner, flat);
            }
        } else {
            flat.put(key, value.toString());
        }
    }

    private static boolean hasMethod(Object value, String name) {
        try {
            // getMethod finds only public no-argument methods, inherited ones included.
            value.getClass().getMethod(name);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    private static Object invoke(Object value, String name) {
        try {
            Method method = value.getClass().getMethod(name);
            method.setAccessible(true);
            return method.invoke(value);
        } catch (ReflectiveOperationException e) {
            // If reflection fails, the enum's constant name, or toString for other objects, is
            // sent instead.
            return value instanceof Enum ? ((Enum<?>) value).name() : value.toString();
        }
    }

    private static String encode(String value) {
        // URLEncoder turns spaces into "+", which is swapped for %20; a literal plus is already
        // %2B before the swap, so "a b+c" becomes a%20b%2Bc.
        return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
    }
}
