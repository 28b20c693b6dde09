/*
 * Sends each Request over one shared java.net.http HttpClient, either blocking or as a
 * CompletableFuture. Both paths convert the Request with toHttpRequest, read the body as a string
 * and wrap the status, headers and body in a Response with toResponse. A non-2xx status is
 * returned like any other, and only network failures or interruption are thrown.
 */
package com.quametix.v4.transport;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

/**
 * The transport a client uses unless it is given another: java.net.http.
 */
public class DefaultTransport implements Transport {

    /**
     * Built once per transport and shared by send and sendAsync, so the connect timeout set below
     * applies to every request.
     */
    private final HttpClient httpClient;

    public DefaultTransport() {
        // The 30-second limit covers only opening the connection; a limit on the whole exchange
        // comes from each Request's timeoutMs.
        this.httpClient = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(30)).build();
    }

    @Override
    public Response send(Request request) {
        try {
            return toResponse(httpClient.send(toHttpRequest(request), HttpResponse.BodyHandlers.ofString()));
        } catch (IOException e) {
            // Wrapped so callers of the Transport interface need not declare IOException.
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that the blocking send cleared, so code further up still
            // sees the interruption.
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Request interrupted", e);
        }
    }

    @Override
    public CompletableFuture<Response> sendAsync(Request request) {
        // Network failures complete the future exceptionally instead of throwing. toHttpRequest
        // still runs on the calling thread, so a malformed URL throws here at once.
        return httpClient.sendAsync(toHttpRequest(request), HttpResponse.BodyHandlers.ofString())
                .thenApply(DefaultTransport::toResponse);
    }

    private static HttpRequest toHttpRequest(Request request) {
        HttpRequest.Builder builder = HttpRequest.newBuilder(URI.create(request.getUrl()));
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        // When this is null no request timeout is set, and only the client's connect timeout
        // applies.
        if (request.getTimeoutMs() != null) {
            builder.timeout(Duration.ofMillis(request.getTimeoutMs()));
        }
        // The method string is passed through as given. A null body sends no body, for example on
        // a GET, and a string body is sent as UTF-8 text.
        builder.method(request.getMethod(), request.getBody() == null
                ? HttpRequest.BodyPublishers.noBody()
                : HttpRequest.BodyPublishers.ofString(request.getBody()));
        return builder.build();
    }

    private static Response toResponse(HttpResponse<String> httpResponse) {
        // headers().map() keeps every value of a repeated header as its own list entry.
        return new Response(httpResponse.statusCode(), httpResponse.headers().map(), httpResponse.body());
    }
}
