/*
 * Holds the fixed strings that TelemetrySupport uses for the span name prefix, the SDK name, the
 * filters for request headers and the attribute keys written at request start and end. It has only
 * constants and a private constructor, so it is never instantiated.
 */
package com.quametix.v4.telemetry;

public final class TelemetryAttributeKeys {
    private TelemetryAttributeKeys() {}

        /**
         * This value is used twice: as the context's sdkName and as the value of the
         * quametix.sdk.name start attribute.
         */
        public static final String SDK_NAME = "quametix-java";
        public static final String TELEMETRY_SPAN_NAME_PREFIX = "quametix";
        /**
         * This prefix is joined with the lowercased header name. For example, "Quametix-Foo"
         * becomes "http.request.header.quametix-foo".
         */
        public static final String HTTP_REQUEST_HEADER_ATTRIBUTE_PREFIX = "http.request.header.";
        /**
         * Matched against the lowercased header name, so "QUAMETIX-Foo" and "quametix-foo" both
         * qualify.
         */
        public static final String QUAMETIX_TELEMETRY_HEADER_PREFIX = "quametix-";
        /**
         * Headers under this prefix are dropped even though they also match "quametix-".
         */
        public static final String QUAMETIX_TELEMETRY_HEADER_EXCLUDE_PREFIX = "quametix-request-origin-";
        public static final String URL_FULL = "url.full";
        public static final String HTTP_REQUEST_METHOD = "http.request.method";
        /**
         * Its value is stored as an Integer, unlike the start attributes, which are all strings.
         */
        public static final String HTTP_RESPONSE_STATUS_CODE = "http.response.status_code";
        public static final String SERVER_ADDRESS = "server.address";
        /**
         * Set to the same value as QUAMETIX_ERROR_TYPE whenever an error type is present.
         */
        public static final String ERROR_TYPE = "error.type";
        public static final String QUAMETIX_SITE = "quametix.site";
        public static final String QUAMETIX_API_VERSION = "quametix.api_version";
        public static final String QUAMETIX_RESOURCE = "quametix.resource";
        public static final String QUAMETIX_OPERATION = "quametix.operation";
        public static final String QUAMETIX_SDK_NAME = "quametix.sdk.name";
        public static final String QUAMETIX_SDK_VERSION = "quametix.sdk.version";
        public static final String QUAMETIX_ERROR_CODE = "quametix.error.code";
        public static final String QUAMETIX_ERROR_TYPE = "quametix.error.type";
        public static final String QUAMETIX_ERROR_PARAM = "quametix.error.param";
}
