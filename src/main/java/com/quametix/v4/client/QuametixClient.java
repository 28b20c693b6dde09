package com.quametix.v4.client;

import com.quametix.v4.telemetry.SdkTelemetryState;
import com.quametix.v4.telemetry.TelemetryAdapter;
import com.quametix.v4.transport.DefaultTransport;
import com.quametix.v4.transport.Transport;

/**
 * Holds what every service sends a request with: the API key, the site, the transport, the retry
 * setting and the telemetry adapter. Build one with {@link #builder()} and hand it to a service,
 * e.g. {@code new AlertService(client)}.
 */
public final class QuametixClient {

    public static final String SDK_VERSION = "4.0.0";
    public static final String API_PATH = "/api/v2";
    private static final String DOMAIN = "quametix.com";

    private final String apiKey;
    private final String siteName;
    private final String baseUrl;
    private final Transport transport;
    private final RetryConfig retry;
    private final TelemetryAdapter telemetryAdapter;
    private final boolean sdkTelemetryEnabled;
    private final SdkTelemetryState sdkTelemetryState = new SdkTelemetryState();

    private QuametixClient(Builder builder) {
        if (builder.apiKey == null || builder.siteName == null) {
            throw new IllegalArgumentException("apiKey and siteName are required");
        }
        this.apiKey = builder.apiKey;
        this.siteName = builder.siteName;
        this.baseUrl = (builder.baseUrl != null ? builder.baseUrl : "https://" + siteName + "." + DOMAIN) + API_PATH;
        this.transport = builder.transport != null ? builder.transport : new DefaultTransport();
        this.retry = builder.retry;
        this.telemetryAdapter = builder.telemetryAdapter;
        this.sdkTelemetryEnabled = builder.sdkTelemetryEnabled;
    }

    public String getApiKey() { return apiKey; }

    public String getSiteName() { return siteName; }

    /** The scheme, host and API path that request paths are appended to. */
    public String getBaseUrl() { return baseUrl; }

    public Transport getTransport() { return transport; }

    /** The retry setting, or null when none was given. */
    public RetryConfig getRetry() { return retry; }

    /** The adapter that sees each request start and end, or null. */
    public TelemetryAdapter getTelemetryAdapter() { return telemetryAdapter; }

    public boolean isSdkTelemetryEnabled() { return sdkTelemetryEnabled; }

    public SdkTelemetryState getSdkTelemetryState() { return sdkTelemetryState; }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private String apiKey;
        private String siteName;
        private String baseUrl;
        private Transport transport;
        private RetryConfig retry;
        private TelemetryAdapter telemetryAdapter;
        private boolean sdkTelemetryEnabled = true;

        private Builder() {}

        public Builder apiKey(String value) {
            this.apiKey = value;
            return this;
        }

        public Builder siteName(String value) {
            this.siteName = value;
            return this;
        }

        /**
         * Replaces {@code https://<site>.quametix.com}, e.g. {@code http://localhost:12111} for a
         * local server; the API path is still appended.
         */
        public Builder baseUrl(String value) {
            this.baseUrl = value;
            return this;
        }

        public Builder transport(Transport value) {
            this.transport = value;
            return this;
        }

        public Builder retry(RetryConfig value) {
            this.retry = value;
            return this;
        }

        public Builder telemetryAdapter(TelemetryAdapter value) {
            this.telemetryAdapter = value;
            return this;
        }

        /** On by default: the first request of the client carries the SDK telemetry header. */
        public Builder sdkTelemetryEnabled(boolean value) {
            this.sdkTelemetryEnabled = value;
            return this;
        }

        public QuametixClient build() {
            return new QuametixClient(this);
        }
    }
}
