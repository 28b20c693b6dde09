package com.quametix.v4.transport;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One HTTP request as the services hand it to a Transport. Immutable: withHeader returns a copy.
 */
public final class Request {

    private final String method;
    private final String url;
    private final Map<String, String> headers;
    private final String body;
    private final Integer timeoutMs;
    private final Integer maxNetworkRetriesOverride;

    public Request(String method, String url, Map<String, String> headers, String body,
                   Integer timeoutMs, Integer maxNetworkRetriesOverride) {
        this.method = method;
        this.url = url;
        this.headers = Collections.unmodifiableMap(new LinkedHashMap<>(headers));
        this.body = body;
        this.timeoutMs = timeoutMs;
        this.maxNetworkRetriesOverride = maxNetworkRetriesOverride;
    }

    public Request withHeader(String name, String value) {
        Map<String, String> copy = new LinkedHashMap<>(headers);
        copy.put(name, value);
        return new Request(method, url, copy, body, timeoutMs, maxNetworkRetriesOverride);
    }

    public String getMethod() { return method; }

    public String getUrl() { return url; }

    public Map<String, String> getHeaders() { return headers; }

    /** The form or JSON body, or null for a GET. */
    public String getBody() { return body; }

    /** The per-request timeout, or null for the transport's own. */
    public Integer getTimeoutMs() { return timeoutMs; }

    /** The retry count RequestOptions set for this request, or null for the client's. */
    public Integer getMaxNetworkRetriesOverride() { return maxNetworkRetriesOverride; }
}
