package com.quametix.v4.telemetry;

import java.util.Collections;
import java.util.Map;

/**
 * Prepared metadata for a single SDK request before telemetry callbacks run.
 */
public final class RequestTelemetryContext {
    private final String spanName;
    private final String resource;
    private final String operation;
    private final String httpMethod;
    private final String httpUrl;
    private final String serverAddress;
    private final String quametixSite;
    private final String quametixApiVersion;
    private final String sdkName;
    private final String sdkVersion;
    private final Map<String, String> startAttributes;

    /**
     * No argument is validated, so any field may be null. The start map is wrapped, not copied:
     * later writes to the caller's map still show through, but writes through this object are
     * rejected.
     */
    public RequestTelemetryContext(
            String spanName,
            String resource,
            String operation,
            String httpMethod,
            String httpUrl,
            String serverAddress,
            String quametixSite,
            String quametixApiVersion,
            String sdkName,
            String sdkVersion,
            Map<String, String> startAttributes
    ) {
        this.spanName = spanName;
        this.resource = resource;
        this.operation = operation;
        this.httpMethod = httpMethod;
        this.httpUrl = httpUrl;
        this.serverAddress = serverAddress;
        this.quametixSite = quametixSite;
        this.quametixApiVersion = quametixApiVersion;
        this.sdkName = sdkName;
        this.sdkVersion = sdkVersion;
        // A null map becomes the shared empty map, so getStartAttributes never returns null.
        this.startAttributes = startAttributes == null
                ? Collections.emptyMap()
                : Collections.unmodifiableMap(startAttributes);
    }

    /**
     * Returns the span name for the request.
     */
    public String getSpanName() {
        return spanName;
    }

    /**
     * Returns the Quametix resource descriptor.
     */
    public String getResource() {
        return resource;
    }

    /**
     * Returns the Quametix operation name.
     */
    public String getOperation() {
        return operation;
    }

    /**
     * Returns the HTTP method for the request.
     */
    public String getHttpMethod() {
        return httpMethod;
    }

    /**
     * Returns the full request URL.
     */
    public String getHttpUrl() {
        return httpUrl;
    }

    /**
     * Returns the server address of the request.
     */
    public String getServerAddress() {
        return serverAddress;
    }

    /**
     * Returns the configured Quametix site.
     */
    public String getQuametixSite() {
        return quametixSite;
    }

    /**
     * Returns the Quametix API version for the request.
     */
    public String getQuametixApiVersion() {
        return quametixApiVersion;
    }

    /**
     * Returns the SDK name.
     */
    public String getSdkName() {
        return sdkName;
    }

    /**
     * Returns the SDK version.
     */
    public String getSdkVersion() {
        return sdkVersion;
    }

    /**
     * Returns the immutable attribute map emitted at request start.
     */
    public Map<String, String> getStartAttributes() {
        // This map is read-only, but it changes if the map passed to the constructor changes.
        return startAttributes;
    }
}
