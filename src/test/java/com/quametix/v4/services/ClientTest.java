/*
 * Tests behaviour shared by the whole client through AlertService calls: error responses turned
 * into APIException, request options scoped to one service, retries after network failures, and
 * what a telemetry adapter and the SDK telemetry header see. Each client comes from the inherited
 * clientBuilder with one setting changed. lastHeaders reads back the headers the inherited server
 * recorded, to check what was really sent. FlakyTransport puts a chosen number of network failures
 * ahead of a default transport, and its call counter is what the retry checks measure.
 */
package com.quametix.v4.services;

import com.quametix.v4.client.QuametixClient;
import com.quametix.v4.client.RetryConfig;
import com.quametix.v4.client.request.RequestOptions;
import com.quametix.v4.exceptions.APIException;
import com.quametix.v4.exceptions.QuametixException;
import com.quametix.v4.models.alert.params.AlertCreateParams;
import com.quametix.v4.telemetry.RequestTelemetryContext;
import com.quametix.v4.telemetry.RequestTelemetryResult;
import com.quametix.v4.telemetry.TelemetryAdapter;
import com.quametix.v4.transport.DefaultTransport;
import com.quametix.v4.transport.Request;
import com.quametix.v4.transport.Response;
import com.quametix.v4.transport.Transport;
import org.junit.jupiter.api.Test;

import java.io.UncheckedIOException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.jupiter.api.Assertions.*;

class ClientTest extends StandInTestBase {

    /** Fails the first {@code failures} sends with a network error, then hands on to the default transport. */
    static final class FlakyTransport implements Transport {
        /**
         * send and sendAsync share this counter, so failures count across both paths.
         * AtomicInteger keeps the count exact if retries run on other threads.
         */
        final AtomicInteger calls = new AtomicInteger();
        final int failures;
        final Transport next = new DefaultTransport();

        FlakyTransport(int failures) {
            this.failures = failures;
        }

        @Override
        public Response send(Request request) {
            // The counter is increased before the check. With failures = 2, calls 1 and 2 throw
            // and call 3 goes through.
            if (calls.incrementAndGet() <= failures) {
                // send declares no checked exception, so the IOException is wrapped in
                // UncheckedIOException and thrown.
                throw new UncheckedIOException(new IOException("connection reset"));
            }
            return next.send(request);
        }

        @Override
        public CompletableFuture<Response> sendAsync(Request request) {
            if (calls.incrementAndGet() <= failures) {
                // The async path does not throw. It returns a failed future that holds the bare
                // IOException.
                return CompletableFuture.failedFuture(new IOException("connection reset"));
            }
            return next.sendAsync(request);
        }
    }

    @Test
    void errorResponseBecomesApiException() {
        APIException e = assertThrows(APIException.class, () -> new AlertService(client).retrieve("alert_missing"));
        // The fields of the error body show up on the exception: the status, the error type, the
        // raw error code and the offending parameter.
        assertEquals(404, e.getStatusCode());
        assertEquals("invalid_request", e.getType());
        assertEquals("resource_not_found", e.getApiErrorCodeRaw());
        assertEquals("id", e.getParam());
        assertTrue(e.getMessage().contains("alert_missing"));

        // join wraps the same APIException as the cause of a CompletionException.
        CompletionException async = assertThrows(CompletionException.class,
                () -> new AlertService(client).retrieveAsync("alert_missing").join());
        assertEquals(404, ((APIException) async.getCause()).getStatusCode());

        // The builder accepts an empty API key, and the request then fails with status 401.
        QuametixClient noKey = clientBuilder().apiKey("").build();
        assertEquals(401, assertThrows(APIException.class, () -> new AlertService(noKey).list()).getStatusCode());
    }

    @Test
    void withOptionsHeadersReachTheServerOnlyThroughThatService() throws Exception {
        AlertService alerts = new AlertService(client);
        // withOptions returns a service that carries the extra header. The next plain call shows
        // that the original service is left without it.
        alerts.withOptions(RequestOptions.builder().header("X-Trace-Id", "trace-42").build()).list();
        assertEquals("trace-42", lastHeaders().getFirst("X-Trace-Id"));
        alerts.list();
        assertNull(lastHeaders().getFirst("X-Trace-Id"));
    }

    @Test
    void failingCustomTransportIsRetried() throws Exception {
        FlakyTransport transport = new FlakyTransport(2);
        // Two failed sends followed by a success must add up to exactly three transport calls,
        // which shows the client retried twice without raising an error.
        QuametixClient retrying = clientBuilder().transport(transport).retry(new RetryConfig(true, 2, 1)).build();
        new AlertService(retrying).create(AlertCreateParams.builder().name("retried").build());
        assertEquals(3, transport.calls.get());

        FlakyTransport asyncTransport = new FlakyTransport(1);
        QuametixClient asyncRetrying = clientBuilder().transport(asyncTransport).retry(new RetryConfig(true, 1, 1)).build();
        // The async path also retries: one failed future and then a success make two calls.
        assertNotNull(new AlertService(asyncRetrying).listAsync().join());
        assertEquals(2, asyncTransport.calls.get());

        // A per-request retry count of zero wins over the client's setting.
        FlakyTransport once = new FlakyTransport(1);
        QuametixClient overridden = clientBuilder().transport(once).retry(new RetryConfig(true, 3, 1)).build();
        // With no retries, the first failure reaches the caller as a QuametixException whose cause
        // is the UncheckedIOException from send, after a single transport call.
        QuametixException e = assertThrows(QuametixException.class, () -> new AlertService(overridden)
                .withOptions(RequestOptions.builder().maxNetworkRetries(0).build()).list());
        assertInstanceOf(UncheckedIOException.class, e.getCause());
        assertEquals(1, once.calls.get());
    }

    @Test
    void adapterSeesEachRequestStartAndEnd() throws Exception {
        List<RequestTelemetryContext> starts = new ArrayList<>();
        List<RequestTelemetryResult> ends = new ArrayList<>();
        // Each start is recorded and gets a token numbered by the count of starts. onRequestEnd
        // checks that it receives the token of the latest start, which holds only when each start
        // is followed by its own end before the next request begins.
        TelemetryAdapter adapter = new TelemetryAdapter() {
            @Override
            public Object onRequestStart(RequestTelemetryContext context, Map<String, String> spanAttrs) {
                starts.add(context);
                return "token-" + starts.size();
            }

            @Override
            public void onRequestEnd(Object token, RequestTelemetryResult result) {
                assertEquals("token-" + starts.size(), token);
                ends.add(result);
            }
        };
        AlertService alerts = new AlertService(clientBuilder().telemetryAdapter(adapter).build());
        alerts.create(AlertCreateParams.builder().name("watched").build());
        // The failed retrieve still produces both a start and an end, so errors are reported
        // through onRequestEnd.
        assertThrows(APIException.class, () -> alerts.retrieve("alert_missing"));

        // The start context carries a span name built from service and method, the HTTP method,
        // and the API version and site values.
        assertEquals("quametix.alert.create", starts.get(0).getSpanName());
        assertEquals("POST", starts.get(0).getHttpMethod());
        assertEquals("v2", starts.get(0).getQuametixApiVersion());
        assertEquals("test-site", starts.get(0).getQuametixSite());
        assertEquals(200, ends.get(0).getHttpStatusCode());
        assertNull(ends.get(0).getError());

        assertEquals("quametix.alert.retrieve", starts.get(1).getSpanName());
        assertEquals(404, ends.get(1).getHttpStatusCode());
        // For the 404, the result gives the error code from the body, and the error type as the
        // error.type end attribute.
        assertEquals("resource_not_found", ends.get(1).getError().getQuametixErrorCode());
        assertEquals("invalid_request", ends.get(1).getEndAttributes().get("error.type"));
    }

    @Test
    void telemetryHeaderGoesOutOnTheFirstRequestOfAClientOnly() throws Exception {
        // A no-op adapter, so that only the header behaviour is under test.
        TelemetryAdapter adapter = new TelemetryAdapter() {
            @Override
            public Object onRequestStart(RequestTelemetryContext context, Map<String, String> spanAttrs) {
                return null;
            }

            @Override
            public void onRequestEnd(Object token, RequestTelemetryResult result) {
            }
        };
        AlertService alerts = new AlertService(clientBuilder().telemetryAdapter(adapter)
                .retry(new RetryConfig(true, 1, 1)).build());
        alerts.list();
        // The first request of this client carries the header with this exact value. The second
        // request on the same client carries none.
        assertEquals("f;ta;rc", lastHeaders().getFirst("x-quametix-sdk-telemetry"));
        alerts.list();
        assertNull(lastHeaders().getFirst("x-quametix-sdk-telemetry"));

        // With sdkTelemetryEnabled(false), even the first request of a new client carries no
        // header.
        new AlertService(clientBuilder().telemetryAdapter(adapter).sdkTelemetryEnabled(false).build()).list();
        assertNull(lastHeaders().getFirst("x-quametix-sdk-telemetry"));
    }

    private static com.sun.net.httpserver.Headers lastHeaders() {
        // Returns the headers of the last request the inherited server received. The cast assumes
        // the recorded maps are httpserver Headers, whose getFirst returns null for a missing
        // name. The call fails with an index error if nothing has been received yet.
        List<Map<String, List<String>>> all = server.getReceivedHeaders();
        return (com.sun.net.httpserver.Headers) all.get(all.size() - 1);
    }
}
