package com.quametix.v4.telemetry;

import java.nio.charset.StandardCharsets;
import java.util.Collection;

/**
 * Pure helper that builds the {@code x-quametix-sdk-telemetry} wire payload.
 *
 * <p>It exports a single {@code build} operation that takes a set of resolved
 * {@link SdkTelemetryFeature}s and produces the wire-shape payload (or {@code null} on input
 * that cannot fit the {@value SdkTelemetryHeader#MAX_HEADER_BYTES}-byte cap).
 *
 * <ul>
 *   <li>Returns {@code null} when no features are present (no dangling {@code ;} sentinel).</li>
 *   <li>Emit order follows the iteration order of the supplied collection.</li>
 *   <li>Returns {@code null} when the assembled payload exceeds {@value SdkTelemetryHeader#MAX_HEADER_BYTES} bytes.</li>
 * </ul>
 */
final class SdkTelemetryHeaderBuilder {

    private SdkTelemetryHeaderBuilder() {
    }

    /**
     * Builds the {@code x-quametix-sdk-telemetry} value from the supplied features. Returns
     * {@code null} on empty input, on input holding only nulls, and on payloads that exceed
     * the byte cap.
     */
    static String build(Collection<SdkTelemetryFeature> features) {
        // A null collection is treated like an empty one.
        if (features == null || features.isEmpty()) {
            return null;
        }

        // The payload is the section key followed by ";code" per feature. For example,
        // {TELEMETRY_ADAPTER, RETRY_CONFIG} gives "f;ta;rc", which is 7 bytes.
        StringBuilder value = new StringBuilder(SdkTelemetryHeader.FEATURES_KEY);
        for (SdkTelemetryFeature feature : features) {
            // Null entries are skipped, so a collection holding only nulls leaves just "f", which
            // the length check below turns into null.
            if (feature == null) {
                continue;
            }
            value.append(';').append(feature.code());
        }

        // Bare section identifier with no features collapses to null; no dangling separator.
        if (value.length() == SdkTelemetryHeader.FEATURES_KEY.length()) {
            return null;
        }

        String headerValue = value.toString();
        // Duplicates are not removed for non-Set collections. Today's longest set payload is 10
        // bytes, so the cap only bites on repeated entries or longer codes.
        if (headerValue.getBytes(StandardCharsets.UTF_8).length > SdkTelemetryHeader.MAX_HEADER_BYTES) {
            return null;
        }

        return headerValue;
    }
}
