package com.quametix.v4.services;

import com.quametix.v4.client.QuametixClient;
import com.quametix.v4.client.request.RequestOptions;
import com.quametix.v4.exceptions.QuametixException;
import com.quametix.v4.models.alertStatus.params.AlertStatusesForAlertParams;
import com.quametix.v4.models.alertStatus.params.AlertStatusesForSubscriptionParams;
import com.quametix.v4.models.alertStatus.responses.AlertStatusesForAlertResponse;
import com.quametix.v4.models.alertStatus.responses.AlertStatusesForSubscriptionResponse;
import com.quametix.v4.transport.Response;

import java.util.concurrent.CompletableFuture;

/**
 * Both operations are GETs, so no variant here sends a request body. Every field declared here is
 * final.
 */
public final class AlertStatusService extends BaseService<AlertStatusService> {

    private final ServiceConfig config;

    public AlertStatusService(final QuametixClient client) {
        super(client);
        this.config = ServiceConfig.defaultConfig();
    }

    private AlertStatusService(final QuametixClient client, final RequestOptions options) {
        super(client, options);
        this.config = ServiceConfig.defaultConfig();
    }

    /**
     * Used by with, so the copy keeps this instance's ServiceConfig and only the options change.
     */
    private AlertStatusService(final QuametixClient client, final RequestOptions options, final ServiceConfig config) {
        super(client, options);
        this.config = config;
    }

    @Override
    AlertStatusService with(RequestOptions newOptions) {
        return new AlertStatusService(client, newOptions, config);
    }

    /**
     * Create a service instance with custom request options.
     * 
     * @param options request options to apply
     * @return new service instance with specified options
     * @see RequestOptions
     */
    @Override
    public AlertStatusService withOptions(RequestOptions options) {
        // Returns a separate service, so options set on it do not apply to calls made through this
        // one.
        return with(options);
    }

    Response alertStatusesForSubscriptionRaw(String subscriptionId, AlertStatusesForSubscriptionParams params) throws QuametixException {
        // The placeholder name "subscription-id" must match the token in the template.
        String path = buildPathWithParams("/subscriptions/{subscription-id}/alert_statuses", "subscription-id", subscriptionId);
        // A null params object sends the request with no query parameters.
        return get("alertStatus", "alertStatusesForSubscription", path, params != null ? params.toQueryParams() : null);
    }

    Response alertStatusesForSubscriptionRaw(String subscriptionId) throws QuametixException {
        String path = buildPathWithParams("/subscriptions/{subscription-id}/alert_statuses", "subscription-id", subscriptionId);
        return get("alertStatus", "alertStatusesForSubscription", path, null);
    }

    Response alertStatusesForSubscriptionRaw(String subscriptionId, String jsonPayload) throws QuametixException {
        String path = buildPathWithParams("/subscriptions/{subscription-id}/alert_statuses", "subscription-id", subscriptionId);
        // GET requests carry no body, so this JSON overload always throws
        // UnsupportedOperationException and sends nothing.
        throw new UnsupportedOperationException("JSON payload not supported for GET operations");
    }

    /**
     * Get all alert statuses for the subscription.
     * 
     * @param subscriptionId &lt;b&gt;Required.&lt;/b&gt; ID of the subscription for which to receive the alerts status.
     * @param params request parameters
     * @return AlertStatusesForSubscriptionResponse containing the alertstatus data and response metadata
     * @throws QuametixException if the request fails
     */
    public AlertStatusesForSubscriptionResponse alertStatusesForSubscription(String subscriptionId, AlertStatusesForSubscriptionParams params) throws QuametixException {
        Response httpResponse = alertStatusesForSubscriptionRaw(subscriptionId, params);
        // The service, the params and the subscription id are passed to the response along with
        // the body.
        return AlertStatusesForSubscriptionResponse.fromJson(httpResponse.getBodyAsString(), this, params, subscriptionId, httpResponse);
    }

    /**
     * Get all alert statuses for the subscription.
     * 
     * @param subscriptionId &lt;b&gt;Required.&lt;/b&gt; ID of the subscription for which to receive the alerts status.
     * @return AlertStatusesForSubscriptionResponse containing the alertstatus data and response metadata
     * @throws QuametixException if the request fails
     */
    public AlertStatusesForSubscriptionResponse alertStatusesForSubscription(String subscriptionId) throws QuametixException {
        Response httpResponse = alertStatusesForSubscriptionRaw(subscriptionId);
        return AlertStatusesForSubscriptionResponse.fromJson(httpResponse.getBodyAsString(), this, null, subscriptionId, httpResponse);
    }

    /**
     * Get all alert statuses for the subscription (Async).
     * 
     * @param subscriptionId &lt;b&gt;Required.&lt;/b&gt; ID of the subscription for which to receive the alerts status.
     * @param params request parameters
     * @return Future containing AlertStatusesForSubscriptionResponse
     */
    @SuppressWarnings("deprecation")
    public CompletableFuture<AlertStatusesForSubscriptionResponse> alertStatusesForSubscriptionAsync(String subscriptionId, AlertStatusesForSubscriptionParams params) {
        // The async variants rebuild the path and call getAsync directly instead of going through
        // the Raw methods. Path, resource-name or operation-name changes must be repeated here.
        String path = buildPathWithParams("/subscriptions/{subscription-id}/alert_statuses", "subscription-id", subscriptionId);
        // Failures arrive only through the returned future, since this method declares no checked
        // exception.
        return getAsync("alertStatus", "alertStatusesForSubscription", path, params != null ? params.toQueryParams() : null)
            .thenApply(httpResponse -> AlertStatusesForSubscriptionResponse.fromJson(httpResponse.getBodyAsString(), this, params, subscriptionId, httpResponse));
    }

    /**
     * Get all alert statuses for the subscription (Async).
     * 
     * @param subscriptionId &lt;b&gt;Required.&lt;/b&gt; ID of the subscription for which to receive the alerts status.
     * @return Future containing AlertStatusesForSubscriptionResponse
     */
    @SuppressWarnings("deprecation")
    public CompletableFuture<AlertStatusesForSubscriptionResponse> alertStatusesForSubscriptionAsync(String subscriptionId) {
        String path = buildPathWithParams("/subscriptions/{subscription-id}/alert_statuses", "subscription-id", subscriptionId);
        return getAsync("alertStatus", "alertStatusesForSubscription", path, null)
            .thenApply(httpResponse -> AlertStatusesForSubscriptionResponse.fromJson(httpResponse.getBodyAsString(), this, null, subscriptionId, httpResponse));
    }

    Response alertStatusesForAlertRaw(String alertId, AlertStatusesForAlertParams params) throws QuametixException {
        // Keyed by alert id rather than subscription id. The placeholder "alert-id" must match the
        // token in the template.
        String path = buildPathWithParams("/alerts/{alert-id}/alert_statuses", "alert-id", alertId);
        return get("alertStatus", "alertStatusesForAlert", path, params != null ? params.toQueryParams() : null);
    }

    Response alertStatusesForAlertRaw(String alertId) throws QuametixException {
        String path = buildPathWithParams("/alerts/{alert-id}/alert_statuses", "alert-id", alertId);
        return get("alertStatus", "alertStatusesForAlert", path, null);
    }

    Response alertStatusesForAlertRaw(String alertId, String jsonPayload) throws QuametixException {
        String path = buildPathWithParams("/alerts/{alert-id}/alert_statuses", "alert-id", alertId);
        // Always throws, for the same reason: the alert-keyed lookup is a GET with no JSON body.
        throw new UnsupportedOperationException("JSON payload not supported for GET operations");
    }

    /**
     * Get all alert statuses for the selected alert.
     * 
     * @param alertId &lt;b&gt;Required.&lt;/b&gt; ID of the alert for which to receive the alertstatus.
     * @param params request parameters
     * @return AlertStatusesForAlertResponse containing the alertstatus data and response metadata
     * @throws QuametixException if the request fails
     */
    public AlertStatusesForAlertResponse alertStatusesForAlert(String alertId, AlertStatusesForAlertParams params) throws QuametixException {
        Response httpResponse = alertStatusesForAlertRaw(alertId, params);
        // The alert id takes the place the subscription id holds in the subscription-keyed
        // response.
        return AlertStatusesForAlertResponse.fromJson(httpResponse.getBodyAsString(), this, params, alertId, httpResponse);
    }

    /**
     * Get all alert statuses for the selected alert.
     * 
     * @param alertId &lt;b&gt;Required.&lt;/b&gt; ID of the alert for which to receive the alertstatus.
     * @return AlertStatusesForAlertResponse containing the alertstatus data and response metadata
     * @throws QuametixException if the request fails
     */
    public AlertStatusesForAlertResponse alertStatusesForAlert(String alertId) throws QuametixException {
        Response httpResponse = alertStatusesForAlertRaw(alertId);
        return AlertStatusesForAlertResponse.fromJson(httpResponse.getBodyAsString(), this, null, alertId, httpResponse);
    }

    /**
     * Get all alert statuses for the selected alert (Async).
     * 
     * @param alertId &lt;b&gt;Required.&lt;/b&gt; ID of the alert for which to receive the alertstatus.
     * @param params request parameters
     * @return Future containing AlertStatusesForAlertResponse
     */
    @SuppressWarnings("deprecation")
    public CompletableFuture<AlertStatusesForAlertResponse> alertStatusesForAlertAsync(String alertId, AlertStatusesForAlertParams params) {
        String path = buildPathWithParams("/alerts/{alert-id}/alert_statuses", "alert-id", alertId);
        // Failures surface through the future, as in the subscription-keyed async call.
        return getAsync("alertStatus", "alertStatusesForAlert", path, params != null ? params.toQueryParams() : null)
            .thenApply(httpResponse -> AlertStatusesForAlertResponse.fromJson(httpResponse.getBodyAsString(), this, params, alertId, httpResponse));
    }

    /**
     * Get all alert statuses for the selected alert (Async).
     * 
     * @param alertId &lt;b&gt;Required.&lt;/b&gt; ID of the alert for which to receive the alertstatus.
     * @return Future containing AlertStatusesForAlertResponse
     */
    @SuppressWarnings("deprecation")
    public CompletableFuture<AlertStatusesForAlertResponse> alertStatusesForAlertAsync(String alertId) {
        String path = buildPathWithParams("/alerts/{alert-id}/alert_statuses", "alert-id", alertId);
        return getAsync("alertStatus", "alertStatusesForAlert", path, null)
            .thenApply(httpResponse -> AlertStatusesForAlertResponse.fromJson(httpResponse.getBodyAsString(), this, null, alertId, httpResponse));
    }

}
