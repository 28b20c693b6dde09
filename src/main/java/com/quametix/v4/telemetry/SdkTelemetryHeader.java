package com.quametix.v4.telemetry;

/**
 * Constants of the SDK telemetry header.
 */
public final class SdkTelemetryHeader {

    /**
     * The wire-side header name ({@code x-quametix-sdk-telemetry}).
     */
    public static final String HEADER_NAME = "x-quametix-sdk-telemetry";

    /**
     * The byte cap beyond which the builder drops the header entirely.
     */
    static final int MAX_HEADER_BYTES = 4096;

    /**
     * The literal {@code f} section identifier emitted by the builder.
     */
    static final String FEATURES_KEY = "f";

    /**
     * This class only holds constants and cannot be instantiated. The byte cap counts UTF-8 bytes,
     * not characters.
     */
    private SdkTelemetryHeader() {
    }
}
