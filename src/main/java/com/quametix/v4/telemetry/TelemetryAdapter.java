package com.quametix.v4.telemetry;

import java.util.Map;

/**
 * Interface for third-party telemetry SDKs (OpenTelemetry, DataDog, Sentry, etc.)
 *
 * Consumers implement this to plug their own observability SDK into the Quametix SDK.
 *
 * Lifecycle:
 * <ol>
 *   <li>{@link #onRequestStart} is called BEFORE the HTTP call.
 *       Return a token (span/timer/etc.) that will be passed to {@link #onRequestEnd}.</li>
 *   <li>{@link #onRequestEnd} is called AFTER the HTTP response (success OR error).
 *       The token from {@link #onRequestStart} is passed as the first argument.</li>
 * </ol>
 */
public interface TelemetryAdapter {

    /**
     * Called before the HTTP request is sent.
     *
     * @param context   metadata about the request (resource, operation, HTTP details)
     * @param spanAttrs additional key-value attributes (e.g. HTTP headers)
     * @return an opaque token (span, timer, etc.) — will be passed to onRequestEnd as first arg.
     *         Return null if you don't need state.
     */
    Object onRequestStart(RequestTelemetryContext context, Map<String, String> spanAttrs);

    /**
     * Called after the HTTP request completes (success or error).
     *
     * @param token  the token returned from onRequestStart
     * @param result metadata about the response (status code, duration, error if any)
     */
    void onRequestEnd(Object token, RequestTelemetryResult result);
}
