package com.quametix.v4.telemetry;

import com.quametix.v4.client.QuametixClient;
import com.quametix.v4.transport.DefaultTransport;
import com.quametix.v4.transport.Request;
import com.quametix.v4.transport.Response;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Package-private wrapper used by the API request executors to attach the
 * {@code x-quametix-sdk-telemetry} header.
 *
 * <p>Derives the feature set from the client and request and forwards it to
 * {@link SdkTelemetryHeaderBuilder#build}, gated by the client's {@link SdkTelemetryState}.
 *
 * <ol>
 * <li><b>Disabled path</b> &mdash; every helper short-circuits via
 * {@link QuametixClient#isSdkTelemetryEnabled()}.</li>
 * <li><b>Fault isolation</b> &mdash; the attach step is wrapped in
 * {@code try/catch (Exception)} so a header-builder failure never breaks the API operation;
 * failures are logged at WARNING and the unchanged {@link Request} proceeds.</li>
 * <li><b>Mark before build</b> &mdash; the {@link SdkTelemetryState} mark is set before the
 * builder runs, so once an attempt has been made, later calls on the same client take the
 * no-header path, even if the builder threw.</li>
 * </ol>
 */
final class SdkTelemetryEmitter {

    private static final Logger LOGGER = Logger.getLogger(SdkTelemetryEmitter.class.getName());

    private SdkTelemetryEmitter() {
    }

    /**
     * Sync seam. Disabled &rarr; returns {@code next.apply(request)} unmodified. Enabled &rarr;
     * sets the emitted mark before the build and forwards the (possibly modified)
     * {@link Request}. Any exception inside the attach step is logged at WARNING and the
     * unmodified {@link Request} is forwarded so the API operation is unaffected.
     */
    static Response around(QuametixClient client, Request request, Function<Request, Response> next) {
        // The enabled check comes before any state access, so a disabled client never consumes its
        // one-time mark.
        if (!client.isSdkTelemetryEnabled()) {
            return next.apply(request);
        }
        return next.apply(attachHeader(client, request));
    }

    /**
     * Async seam &mdash; see {@link #around}; this overload only differs in the
     * {@link CompletableFuture} transport types.
     */
    static CompletableFuture<Response> aroundAsync(
            QuametixClient client,
            Request request,
            Function<Request, CompletableFuture<Response>> next) {
        if (!client.isSdkTelemetryEnabled()) {
            return next.apply(request);
        }
        return next.apply(attachHeader(client, request));
    }

    private static Request attachHeader(QuametixClient client, Request request) {
        try {
            SdkTelemetryState state = client.getSdkTelemetryState();
            // Mark before any header work: once an attempt has been made, later calls on
            // this client skip the header even if the builder below throws.
            if (!state.tryMarkEmitted()) {
                return request;
            }

            // Features are resolved after the mark is set, so a throw in resolveAdapter or
            // getRetry also uses up the client's single attempt.
            Set<SdkTelemetryFeature> features = resolveFeatures(client, request);
            String headerValue = SdkTelemetryHeaderBuilder.build(features);
            // The builder returned null, so there is nothing to send. The mark stays set, so no
            // later request on this client retries the header.
            if (headerValue == null) {
                return request;
            }
            return request.withHeader(SdkTelemetryHeader.HEADER_NAME, headerValue);
        } catch (Exception err) {
            // Never let a telemetry failure propagate into the API call path. The state stays
            // marked, so subsequent calls also short-circuit.
            logSuppressed("attach header", err);
            return request;
        }
    }

    private static Set<SdkTelemetryFeature> resolveFeatures(QuametixClient client, Request request) {
        // LinkedHashSet keeps insertion order, and the adds below follow enum order. For example,
        // adapter plus retry gives "f;ta;rc".
        Set<SdkTelemetryFeature> features = new LinkedHashSet<SdkTelemetryFeature>();
        if (TelemetryAdapterExecutor.resolveAdapter(client, request) != null) {
            features.add(SdkTelemetryFeature.TELEMETRY_ADAPTER);
        }
        // instanceof means a subclass of DefaultTransport is not reported as a custom transport.
        if (!(client.getTransport() instanceof DefaultTransport)) {
            features.add(SdkTelemetryFeature.CUSTOM_TRANSPORT);
        }
        if (isRetryConfigActive(client, request)) {
            features.add(SdkTelemetryFeature.RETRY_CONFIG);
        }
        return features;
    }

    private static boolean isRetryConfigActive(QuametixClient client, Request request) {
        // Any non-null per-request override counts, even zero, regardless of the client's retry
        // setting.
        if (request.getMaxNetworkRetriesOverride() != null) {
            return true;
        }
        return client.getRetry() != null && client.getRetry().isEnabled();
    }

    /**
     * The throwable is passed to the logger so the stack trace is kept. A message-less exception
     * logs as "(null)".
     */
    private static void logSuppressed(String step, Exception err) {
        LOGGER.log(
                Level.WARNING,
                "SDK telemetry could not " + step + " (" + err.getMessage() + "); API call unaffected.",
                err);
    }
}
