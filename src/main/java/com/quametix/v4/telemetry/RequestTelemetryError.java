package com.quametix.v4.telemetry;

/**
 * Normalized error metadata passed to telemetry callbacks after a request fails.
 */
public final class RequestTelemetryError {
    private final String message;
    private final String quametixErrorCode;
    private final String quametixApiErrorType;
    private final String quametixErrorParam;

    /**
     * Every field may be null. TelemetrySupport.extractRequestTelemetryError passes null for the
     * three Quametix fields when the throwable is not an APIException. Its message is never null
     * for a non-null throwable.
     */
    public RequestTelemetryError(
            String message,
            String quametixErrorCode,
            String quametixApiErrorType,
            String quametixErrorParam
    ) {
        this.message = message;
        this.quametixErrorCode = quametixErrorCode;
        this.quametixApiErrorType = quametixApiErrorType;
        this.quametixErrorParam = quametixErrorParam;
    }

    /**
     * Returns the human-readable error message.
     */
    public String getMessage() {
        return message;
    }

    /**
     * Returns the Quametix API error code when available.
     */
    public String getQuametixErrorCode() {
        return quametixErrorCode;
    }

    /**
     * Returns the Quametix API error type when available.
     */
    public String getQuametixApiErrorType() {
        return quametixApiErrorType;
    }

    /**
     * Returns the Quametix API error parameter when available.
     */
    public String getQuametixErrorParam() {
        return quametixErrorParam;
    }
}
