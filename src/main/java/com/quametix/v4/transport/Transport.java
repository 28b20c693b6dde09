package com.quametix.v4.transport;

import java.util.concurrent.CompletableFuture;

/**
 * Sends a Request and returns the Response whatever its status. A network failure is thrown as an
 * unchecked exception (or completes the future exceptionally); retries happen above the transport.
 */
public interface Transport {

    Response send(Request request);

    CompletableFuture<Response> sendAsync(Request request);
}
