/*
 * Turns request facts into the context and result objects handed to telemetry adapters, and turns
 * a thrown error into the result's error data. A caller fills a BuildRequestTelemetryContextInput
 * and passes it to buildRequestTelemetryContext, which derives the span name and the start
 * attributes, including filtered request headers. After the call, extractRequestTelemetryError and
 * extractHttpStatusCode read the throwable, and those values plus a duration go into a
 * RequestTelemetryResultInput. buildRequestTelemetryResult then derives the end attributes from
 * it. Every method is static and keeps no state between calls.
 */
package com.quametix.v4.telemetry;

import com.quametix.v4.exceptions.APIException;
import com.quametix.v4.exceptions.HttpException;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Shared telemetry helpers for building request contexts, results and span attributes.
 */
public final class TelemetrySupport {
    private TelemetrySupport() {}

    /**
     * Carries the raw facts of one request. requestHeaders is stored as the same map reference it
     * was given, and it may be null, which yields no header attributes.
     */
    public static final class BuildRequestTelemetryContextInput {
        private final String resource;
        private final String operation;
        private final String httpMethod;
        private final String httpUrl;
        private final String serverAddress;
        private final String quametixSite;
        private final String quametixApiVersion;
        private final String sdkVersion;
        private final Map<String, String> requestHeaders;

        public BuildRequestTelemetryContextInput(
                String resource,
                String operation,
                String httpMethod,
                String httpUrl,
                String serverAddress,
                String quametixSite,
                String quametixApiVersion,
                String sdkVersion
        ) {
            // Delegates with null headers, so contexts built through this form carry no
            // http.request.header.* attributes.
            this(resource, operation, httpMethod, httpUrl, serverAddress, quametixSite, quametixApiVersion, sdkVersion, null);
        }

        public BuildRequestTelemetryContextInput(
                String resource,
                String operation,
                String httpMethod,
                String httpUrl,
                String serverAddress,
                String quametixSite,
                String quametixApiVersion,
                String sdkVersion,
                Map<String, String> requestHeaders
        ) {
            this.resource = resource;
            this.operation = operation;
            this.httpMethod = httpMethod;
            this.httpUrl = httpUrl;
            this.serverAddress = serverAddress;
            this.quametixSite = quametixSite;
            this.quametixApiVersion = quametixApiVersion;
            this.sdkVersion = sdkVersion;
            this.requestHeaders = requestHeaders;
        }

        public String getResource() {
            return resource;
        }

        public String getOperation() {
            return operation;
        }

        public String getHttpMethod() {
            return httpMethod;
        }

        public String getHttpUrl() {
            return httpUrl;
        }

        public String getServerAddress() {
            return serverAddress;
        }

        public String getQuametixSite() {
            return quametixSite;
        }

        public String getQuametixApiVersion() {
            return quametixApiVersion;
        }

        public String getSdkVersion() {
            return sdkVersion;
        }

        public Map<String, String> getRequestHeaders() {
            return requestHeaders;
        }
    }

    /**
     * Holds the result values; the end attributes are not stored here but are derived from these
     * fields when the result is built.
     */
    public static final class RequestTelemetryResultInput {
        private final int httpStatusCode;
        private final long durationMs;
        private final RequestTelemetryError error;

        public RequestTelemetryResultInput(int httpStatusCode, long durationMs, RequestTelemetryError error) {
            this.httpStatusCode = httpStatusCode;
            this.durationMs = durationMs;
            this.error = error;
        }

        public int getHttpStatusCode() {
            return httpStatusCode;
        }

        public long getDurationMs() {
            return durationMs;
        }

        public RequestTelemetryError getError() {
            return error;
        }
    }

    /**
     * There is no null check, so nulls appear literally. ("customer", "create") gives
     * "quametix.customer.create", and a null resource gives "quametix.null.create".
     */
    public static String buildSpanName(String resource, String operation) {
        return TelemetryAttributeKeys.TELEMETRY_SPAN_NAME_PREFIX + "." + resource + "." + operation;
    }

    public static String resolveQuametixApiVersion(String apiPath) {
        // Only the exact string "/api/v1" gives "v1". Any other input, including "/api/v1/" with a
        // trailing slash or null, gives "v2". Calling equals on the literal keeps a null path from
        // throwing.
        return "/api/v1".equals(apiPath) ? "v1" : "v2";
    }

    /**
     * Each base key is always put, even when its value is null, because HashMap accepts null
     * values; adapters can therefore see keys that map to null.
     */
    public static Map<String, String> buildRequestStartSpanAttributes(BuildRequestTelemetryContextInput input) {
        Map<String, String> attributes = new HashMap<String, String>();
        attributes.put(TelemetryAttributeKeys.URL_FULL, input.getHttpUrl());
        attributes.put(TelemetryAttributeKeys.HTTP_REQUEST_METHOD, input.getHttpMethod());
        attributes.put(TelemetryAttributeKeys.SERVER_ADDRESS, input.getServerAddress());
        attributes.put(TelemetryAttributeKeys.QUAMETIX_SITE, input.getQuametixSite());
        attributes.put(TelemetryAttributeKeys.QUAMETIX_API_VERSION, input.getQuametixApiVersion());
        attributes.put(TelemetryAttributeKeys.QUAMETIX_RESOURCE, input.getResource());
        attributes.put(TelemetryAttributeKeys.QUAMETIX_OPERATION, input.getOperation());
        attributes.put(TelemetryAttributeKeys.QUAMETIX_SDK_NAME, TelemetryAttributeKeys.SDK_NAME);
        attributes.put(TelemetryAttributeKeys.QUAMETIX_SDK_VERSION, input.getSdkVersion());
        // Header attributes are merged last, but every header key starts with
        // "http.request.header.", so none can overwrite a base key.
        attributes.putAll(buildRequestHeaderSpanAttributes(input.getRequestHeaders()));
        return attributes;
    }

    public static Map<String, String> buildRequestHeaderSpanAttributes(Map<String, String> requestHeaders) {
        Map<String, String> attributes = new HashMap<String, String>();
        if (requestHeaders == null) {
            return attributes;
        }
        for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
            String name = entry.getKey();
            String value = entry.getValue();
            // A header whose name or value is null is skipped, so no attribute ever holds a null
            // header value.
            if (name == null || value == null) {
                continue;
            }
            // Locale.ROOT keeps the lowercasing the same in every default locale, so the prefix
            // checks and the resulting keys do not vary with locale settings.
            String lowerName = name.toLowerCase(Locale.ROOT);
            // Examples: "Quametix-Idempotency-Key" becomes
            // "http.request.header.quametix-idempotency-key", "Quametix-Request-Origin-App" is
            // dropped, and "Content-Type" is dropped. Two names that differ only in case map to
            // one key, and the one iterated last wins.
            if (lowerName.startsWith(TelemetryAttributeKeys.QUAMETIX_TELEMETRY_HEADER_PREFIX)
                    && !lowerName.startsWith(TelemetryAttributeKeys.QUAMETIX_TELEMETRY_HEADER_EXCLUDE_PREFIX)) {
                attributes.put(TelemetryAttributeKeys.HTTP_REQUEST_HEADER_ATTRIBUTE_PREFIX + lowerName, value);
            }
        }
        return attributes;
    }

    public static Map<String, Object> buildRequestEndSpanAttributes(RequestTelemetryResultInput result) {
        Map<String, Object> attributes = new HashMap<String, Object>();
        // The int status code is boxed to Integer; with no error, this is the only end attribute.
        attributes.put(TelemetryAttributeKeys.HTTP_RESPONSE_STATUS_CODE, result.getHttpStatusCode());
        RequestTelemetryError error = result.getError();
        if (error != null) {
            // The error type is written under both error.type and quametix.error.type. When the
            // type is null, neither key is set, even for a failure. The message is never an
            // attribute.
            if (error.getQuametixApiErrorType() != null) {
                attributes.put(TelemetryAttributeKeys.ERROR_TYPE, error.getQuametixApiErrorType());
                attributes.put(TelemetryAttributeKeys.QUAMETIX_ERROR_TYPE, error.getQuametixApiErrorType());
            }
            if (error.getQuametixErrorCode() != null) {
                attributes.put(TelemetryAttributeKeys.QUAMETIX_ERROR_CODE, error.getQuametixErrorCode());
            }
            if (error.getQuametixErrorParam() != null) {
                attributes.put(TelemetryAttributeKeys.QUAMETIX_ERROR_PARAM, error.getQuametixErrorParam());
            }
        }
        return attributes;
    }

    /**
     * The span name and the start attributes come from the same input, so they agree on resource
     * and operation. The SDK name is the constant and is not read from the input.
     */
    public static RequestTelemetryContext buildRequestTelemetryContext(BuildRequestTelemetryContextInput input) {
        return new RequestTelemetryContext(
                buildSpanName(input.getResource(), input.getOperation()),
                input.getResource(),
                input.getOperation(),
                input.getHttpMethod(),
                input.getHttpUrl(),
                input.getServerAddress(),
                input.getQuametixSite(),
                input.getQuametixApiVersion(),
                TelemetryAttributeKeys.SDK_NAME,
                input.getSdkVersion(),
                buildRequestStartSpanAttributes(input)
        );
    }

    /**
     * The error object is passed through as given, next to the attribute map derived from it, so
     * adapters can read the same data either way.
     */
    public static RequestTelemetryResult buildRequestTelemetryResult(RequestTelemetryResultInput result) {
        return new RequestTelemetryResult(
                result.getHttpStatusCode(),
                result.getDurationMs(),
                result.getError(),
                buildRequestEndSpanAttributes(result)
        );
    }

    public static RequestTelemetryError extractRequestTelemetryError(Throwable err) {
        if (err == null) {
            return null;
        }
        // A throwable with a null message gets this fixed text, so a non-null throwable always
        // yields a non-null message.
        String message = err.getMessage() != null ? err.getMessage() : "Quametix API request failed";
        // Only APIException carries a code, a type and a parameter; any other throwable gets just
        // the message.
        if (err instanceof APIException) {
            APIException apiException = (APIException) err;
            return new RequestTelemetryError(
                    message,
                    apiException.getApiErrorCodeRaw(),
                    apiException.getType(),
                    apiException.getParam()
            );
        }
        return new RequestTelemetryError(message, null, null, null);
    }

    /**
     * Returns null for a null throwable and for any throwable that is not an HttpException.
     * RequestTelemetryResultInput takes an int, so unboxing a null result would throw
     * NullPointerException; callers must pick a value first.
     */
    public static Integer extractHttpStatusCode(Throwable err) {
        if (err instanceof HttpException) {
            return ((HttpException) err).getStatusCode();
        }
        return null;
    }
}
