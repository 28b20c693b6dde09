/*
 * Sends each service request through the client's transport and reports it to the client's
 * TelemetryAdapter when one is set. A Span opens before sending, SdkTelemetryEmitter wraps the
 * send, and the retry loop repeats failed attempts and 429 or 5xx responses with doubling delays.
 * The Span then ends once, with the final response or the error. A final status of 400 or more
 * becomes an APIException, so a 5xx left after the last retry also ends as an exception.
 */
package com.quametix.v4.telemetry;

import com.quametix.v4.client.QuametixClient;
import com.quametix.v4.client.RetryConfig;
import com.quametix.v4.exceptions.APIException;
import com.quametix.v4.exceptions.QuametixException;
import com.quametix.v4.transport.Request;
import com.quametix.v4.transport.Response;

import java.net.URI;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.TimeUnit;

/**
 * Runs every request of the services: the client's TelemetryAdapter sees it start and end, the
 * SDK telemetry header goes on through SdkTelemetryEmitter, failed attempts are retried over the
 * client's transport, and an error status becomes an APIException.
 */
public final class TelemetryAdapterExecutor {

    private TelemetryAdapterExecutor() {}

    /** The adapter that sees this request, or null. */
    static TelemetryAdapter resolveAdapter(QuametixClient client, Request request) {
        // The request is not consulted; every request of a client gets that client's adapter.
        return client.getTelemetryAdapter();
    }

    public static Response execute(QuametixClient client, String resource, String operation, Request request)
            throws QuametixException {
        // The Span starts before the send, so its duration covers every retry and the waits
        // between them.
        Span span = new Span(client, resource, operation, request);
        Response response;
        try {
            response = SdkTelemetryEmitter.around(client, request, r -> sendWithRetry(client, r));
        } catch (RuntimeException e) {
            // Runtime failures are wrapped into a QuametixException, and the span is ended before
            // it is thrown.
            throw span.fail(e);
        }
        return span.finish(response);
    }

    public static CompletableFuture<Response> executeAsync(
            QuametixClient client, String resource, String operation, Request request) {
        Span span = new Span(client, resource, operation, request);
        CompletableFuture<Response> future;
        try {
            future = SdkTelemetryEmitter.aroundAsync(client, request, r -> sendAsyncWithRetry(client, r, 0));
        } catch (RuntimeException e) {
            // A synchronous throw becomes a failed future so the handler below still ends the
            // span.
            future = CompletableFuture.failedFuture(e);
        }
        return future.handle((response, err) -> {
            try {
                if (err != null) {
                    // Futures wrap failures in CompletionException; the cause is unwrapped so
                    // telemetry and callers see the real error.
                    throw span.fail(err instanceof CompletionException && err.getCause() != null ? err.getCause() : err);
                }
                return span.finish(response);
            } catch (QuametixException e) {
                // The lambda cannot throw a checked exception, so it leaves the future wrapped in
                // CompletionException.
                throw new CompletionException(e);
            }
        });
    }

    private static Response sendWithRetry(QuametixClient client, Request request) {
        int retries = maxRetries(client, request);
        // Attempt 0 is the first send; with 2 retries allowed there are at most 3 sends.
        for (int attempt = 0; ; attempt++) {
            try {
                Response response = client.getTransport().send(request);
                // A non-retryable status, or any status on the last attempt, is returned as is;
                // finish decides whether it is an error.
                if (attempt >= retries || !isRetryable(response.getStatusCode())) {
                    return response;
                }
            } catch (RuntimeException e) {
                if (attempt >= retries) {
                    throw e;
                }
            }
            try {
                Thread.sleep(delayMs(client, attempt));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // The interrupt flag is restored before the loop is left with an unchecked
                // exception.
                throw new IllegalStateException("Retry interrupted", e);
            }
        }
    }

    private static CompletableFuture<Response> sendAsyncWithRetry(QuametixClient client, Request request, int attempt) {
        CompletableFuture<Response> future;
        try {
            future = client.getTransport().sendAsync(request);
        } catch (RuntimeException e) {
            future = CompletableFuture.failedFuture(e);
        }
        return future.handle((response, err) -> {
            // Here any failed future counts as retryable, not just runtime exceptions, until the
            // attempt limit is reached.
            if (attempt >= maxRetries(client, request) || (err == null && !isRetryable(response.getStatusCode()))) {
                return err != null ? CompletableFuture.<Response>failedFuture(err) : CompletableFuture.completedFuture(response);
            }
            // The wait runs on a delayed executor, so no thread sleeps, and thenCompose(f -> f)
            // flattens the nested future that handle returns.
            return CompletableFuture.runAsync(() -> { },
                            CompletableFuture.delayedExecutor(delayMs(client, attempt), TimeUnit.MILLISECONDS))
                    .thenCompose(ignored -> sendAsyncWithRetry(client, request, attempt + 1));
        }).thenCompose(f -> f);
    }

    /** A per-request override wins, even zero; else the client's retry setting when enabled. */
    private static int maxRetries(QuametixClient client, Request request) {
        // A zero override turns retry off for this request even when the client has retry enabled.
        if (request.getMaxNetworkRetriesOverride() != null) {
            return request.getMaxNetworkRetriesOverride();
        }
        RetryConfig retry = client.getRetry();
        return retry != null && retry.isEnabled() ? retry.getMaxRetries() : 0;
    }

    private static boolean isRetryable(int statusCode) {
        // 429 and every 5xx status are retried; other 4xx statuses are returned at once.
        return statusCode == 429 || statusCode >= 500;
    }

    private static long delayMs(QuametixClient client, int attempt) {
        long base = client.getRetry() != null ? client.getRetry().getBaseDelayMs() : 500;
        // The delay doubles each attempt: with a base of 500 ms the waits are 500, 1000 and 2000
        // ms; 500 is also the base when the client has no retry config.
        return base << attempt;
    }

    /** One request as the adapter sees it, from onRequestStart to onRequestEnd. */
    private static final class Span {
        private final TelemetryAdapter adapter;
        private final Object token;
        private final long startNanos = System.nanoTime();

        Span(QuametixClient client, String resource, String operation, Request request) {
            this.adapter = resolveAdapter(client, request);
            // Without an adapter no context is built, and end does nothing.
            if (adapter == null) {
                this.token = null;
                return;
            }
            RequestTelemetryContext context = TelemetrySupport.buildRequestTelemetryContext(
                    new TelemetrySupport.BuildRequestTelemetryContextInput(
                            resource, operation, request.getMethod(), request.getUrl(),
                            URI.create(request.getUrl()).getHost(), client.getSiteName(),
                            TelemetrySupport.resolveQuametixApiVersion(QuametixClient.API_PATH),
                            QuametixClient.SDK_VERSION, request.getHeaders()));
            // The adapter's token is handed back unchanged to onRequestEnd.
            this.token = adapter.onRequestStart(context, context.getStartAttributes());
        }

        /** Ends the span; an error status becomes the APIException that is thrown. */
        Response finish(Response response) throws APIException {
            if (response.getStatusCode() >= 400) {
                // An error status ends the span through fail instead of end, so the adapter is
                // given the error details as well.
                throw (APIException) fail(APIException.fromResponse(response.getStatusCode(), response.getBodyAsString()));
            }
            end(response.getStatusCode(), null);
            return response;
        }

        /** Ends the span with the error and returns it as the QuametixException to throw. */
        QuametixException fail(Throwable err) {
            QuametixException exception = err instanceof QuametixException
                    ? (QuametixException) err
                    : new QuametixException("Request failed: " + err.getMessage(), err);
            // When no HTTP status can be taken from the exception, 0 is reported.
            Integer status = TelemetrySupport.extractHttpStatusCode(exception);
            end(status != null ? status : 0, TelemetrySupport.extractRequestTelemetryError(exception));
            return exception;
        }

        private void end(int statusCode, RequestTelemetryError error) {
            if (adapter != null) {
                // Nanoseconds are truncated to whole milliseconds, so 1,999,999 ns reports 1 ms.
                long durationMs = (System.nanoTime() - startNanos) / 1_000_000;
                adapter.onRequestEnd(token, TelemetrySupport.buildRequestTelemetryResult(
                        new TelemetrySupport.RequestTelemetryResultInput(statusCode, durationMs, error)));
            }
        }
    }
}
