/*
 * Holds one HTTP response as a status code, multi-valued headers and body text, each set once in
 * the constructor and only read afterwards.
 */
package com.quametix.v4.transport;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One HTTP response: status code, headers and body text.
 */
public final class Response {

    private final int statusCode;
    private final Map<String, List<String>> headers;
    private final String body;

    public Response(int statusCode, Map<String, List<String>> headers, String body) {
        this.statusCode = statusCode;
        // A null header map becomes an empty map, so getHeaders never returns null.
        this.headers = headers == null ? Collections.emptyMap() : headers;
        this.body = body;
    }

    public int getStatusCode() { return statusCode; }

    public Map<String, List<String>> getHeaders() { return headers; }

    public String getBodyAsString() { return body; }
}
