package com.quametix.v4.telemetry;

/**
 * The SDK features tracked by the SDK telemetry header.
 *
 * <p>Enum declaration order is the payload emission order &mdash; it drives the sequence of
 * {@code ;<code>} appends in {@link SdkTelemetryHeaderBuilder#build}. Do not reorder.
 */
enum SdkTelemetryFeature {
    /**
     * These codes are the wire values. With all three features present, the payload is
     * "f;ta;ct;rc".
     */
    TELEMETRY_ADAPTER("ta"),
    CUSTOM_TRANSPORT("ct"),
    RETRY_CONFIG("rc");

    private final String code;

    SdkTelemetryFeature(String code) {
        this.code = code;
    }

    /**
     * The wire-side payload code (e.g. {@code "ta"}).
     */
    String code() {
        return code;
    }
}
