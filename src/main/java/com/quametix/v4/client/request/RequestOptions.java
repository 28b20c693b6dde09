/*
 * Immutable per-request settings made by a builder. Headers keep their insertion order, and the
 * timeout and retry count stay null until their setters run, so null means the setting was not
 * given.
 */
package com.quametix.v4.client.request;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Per-request settings a service takes through withOptions: extra headers, a timeout and a retry
 * count that overrides the client's.
 */
public final class RequestOptions {

    private final Map<String, String> headers;
    private final Integer timeoutMs;
    private final Integer maxNetworkRetries;

    private RequestOptions(Builder builder) {
        // The map is copied before it is wrapped, so headers added to the same builder after
        // build() do not show here, and callers cannot change them through getHeaders.
        this.headers = Collections.unmodifiableMap(new LinkedHashMap<>(builder.headers));
        this.timeoutMs = builder.timeoutMs;
        this.maxNetworkRetries = builder.maxNetworkRetries;
    }

    public Map<String, String> getHeaders() { return headers; }

    public Integer getTimeoutMs() { return timeoutMs; }

    public Integer getMaxNetworkRetries() { return maxNetworkRetries; }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private final Map<String, String> headers = new LinkedHashMap<>();
        private Integer timeoutMs;
        private Integer maxNetworkRetries;

        private Builder() {}

        public Builder header(String name, String value) {
            // A repeated name replaces the earlier value but keeps its first position in the
            // order.
            headers.put(name, value);
            return this;
        }

        public Builder timeoutMs(int value) {
            this.timeoutMs = value;
            return this;
        }

        public Builder maxNetworkRetries(int value) {
            this.maxNetworkRetries = value;
            return this;
        }

        public RequestOptions build() {
            return new RequestOptions(this);
        }
    }
}
