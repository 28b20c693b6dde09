package com.quametix.v4.telemetry;

import java.util.Collections;
import java.util.Map;

/**
 * Result metadata passed to telemetry callbacks after a request resolves or fails.
 */
public final class RequestTelemetryResult {
    private final int httpStatusCode;
    private final long durationMs;
    private final RequestTelemetryError error;
    private final Map<String, Object> endAttributes;

    /**
     * The error is null on success. The status code is a plain int with no "absent" value, so the
     * caller picks the number to report.
     */
    public RequestTelemetryResult(
            int httpStatusCode,
            long durationMs,
            RequestTelemetryError error,
            Map<String, Object> endAttributes
    ) {
        this.httpStatusCode = httpStatusCode;
        this.durationMs = durationMs;
        this.error = error;
        // A null map becomes an empty map. A non-null map is a read-only view of the caller's map,
        // not a copy.
        this.endAttributes = endAttributes == null
                ? Collections.emptyMap()
                : Collections.unmodifiableMap(endAttributes);
    }

    /**
     * Returns the terminal HTTP status code.
     */
    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    /**
     * Returns the measured duration in milliseconds.
     */
    public long getDurationMs() {
        return durationMs;
    }

    /**
     * Returns normalized error metadata when the request failed.
     */
    public RequestTelemetryError getError() {
        return error;
    }

    /**
     * Returns immutable attributes emitted at request end.
     */
    public Map<String, Object> getEndAttributes() {
        return endAttributes;
    }
}
