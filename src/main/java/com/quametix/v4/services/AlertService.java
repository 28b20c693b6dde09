package com.quametix.v4.services;

import com.quametix.v4.client.QuametixClient;
import com.quametix.v4.client.request.RequestOptions;
import com.quametix.v4.exceptions.QuametixException;
import com.quametix.v4.models.alert.params.AlertCreateParams;
import com.quametix.v4.models.alert.params.AlertListParams;
import com.quametix.v4.models.alert.params.AlertUpdateParams;
import com.quametix.v4.models.alert.params.ApplicationAlertsForSubscriptionParams;
import com.quametix.v4.models.alert.responses.AlertCreateResponse;
import com.quametix.v4.models.alert.responses.AlertDeleteResponse;
import com.quametix.v4.models.alert.responses.AlertListResponse;
import com.quametix.v4.models.alert.responses.AlertRetrieveResponse;
import com.quametix.v4.models.alert.responses.AlertUpdateResponse;
import com.quametix.v4.models.alert.responses.ApplicationAlertsForSubscriptionResponse;
import com.quametix.v4.transport.Response;

import java.util.concurrent.CompletableFuture;

/**
 * Every field declared here is final. withOptions builds a new service rather than changing this
 * one.
 */
public final class AlertService extends BaseService<AlertService> {

    private final ServiceConfig config;

    public AlertService(final QuametixClient client) {
        super(client);
        this.config = ServiceConfig.defaultConfig();
    }

    private AlertService(final QuametixClient client, final RequestOptions options) {
        super(client, options);
        this.config = ServiceConfig.defaultConfig();
    }

    /**
     * Used by with, so that a copy keeps this instance's ServiceConfig while taking the new
     * options.
     */
    private AlertService(final QuametixClient client, final RequestOptions options, final ServiceConfig config) {
        super(client, options);
        this.config = config;
    }

    @Override
    AlertService with(RequestOptions newOptions) {
        return new AlertService(client, newOptions, config);
    }

    /**
     * Create a service instance with custom request options.
     * 
     * @param options request options to apply
     * @return new service instance with specified options
     * @see RequestOptions
     */
    @Override
    public AlertService withOptions(RequestOptions options) {
        // Returns a separate instance, so options applied to it do not affect calls made through
        // this one.
        return with(options);
    }

    Response applicationAlertsForSubscriptionRaw(String subscriptionId, ApplicationAlertsForSubscriptionParams params) throws QuametixException {
        // The placeholder name passed second must match the {subscription-id} token in the
        // template.
        String path = buildPathWithParams("/subscriptions/{subscription-id}/applicable_alerts", "subscription-id", subscriptionId);
        // A null params object sends the request with no query parameters.
        return get("alert", "applicationAlertsForSubscription", path, params != null ? params.toQueryParams() : null);
    }

    Response applicationAlertsForSubscriptionRaw(String subscriptionId) throws QuametixException {
        String path = buildPathWithParams("/subscriptions/{subscription-id}/applicable_alerts", "subscription-id", subscriptionId);
        return get("alert", "applicationAlertsForSubscription", path, null);
    }

    /**
     * GET requests carry no body, so this JSON overload always throws
     * UnsupportedOperationException and sends nothing.
     */
    Response applicationAlertsForSubscriptionRaw(String subscriptionId, String jsonPayload) throws QuametixException {
        String path = buildPathWithParams("/subscriptions/{subscription-id}/applicable_alerts", "subscription-id", subscriptionId);
        throw new UnsupportedOperationException("JSON payload not supported for GET operations");
    }

    /**
     * Get all applicable alerts that can be configured for subscription.
     * 
     * @param subscriptionId &lt;b&gt;Required.&lt;/b&gt; ID of the subscription for which to retrieve applicable alerts
     * @param params request parameters
     * @return ApplicationAlertsForSubscriptionResponse containing the alert data and response metadata
     * @throws QuametixException if the request fails
     */
    public ApplicationAlertsForSubscriptionResponse applicationAlertsForSubscription(String subscriptionId, ApplicationAlertsForSubscriptionParams params) throws QuametixException {
        Response httpResponse = applicationAlertsForSubscriptionRaw(subscriptionId, params);
        // The service, the params and the subscription id are handed to the response along with
        // the body. Retrieve, update, delete and create pass only the body and the raw response.
        return ApplicationAlertsForSubscriptionResponse.fromJson(httpResponse.getBodyAsString(), this, params, subscriptionId, httpResponse);
    }

    /**
     * Get all applicable alerts that can be configured for subscription.
     * 
     * @param subscriptionId &lt;b&gt;Required.&lt;/b&gt; ID of the subscription for which to retrieve applicable alerts
     * @return ApplicationAlertsForSubscriptionResponse containing the alert data and response metadata
     * @throws QuametixException if the request fails
     */
    public ApplicationAlertsForSubscriptionResponse applicationAlertsForSubscription(String subscriptionId) throws QuametixException {
        Response httpResponse = applicationAlertsForSubscriptionRaw(subscriptionId);
        return ApplicationAlertsForSubscriptionResponse.fromJson(httpResponse.getBodyAsString(), this, null, subscriptionId, httpResponse);
    }

    /**
     * Get all applicable alerts that can be configured for subscription (Async).
     * 
     * @param subscriptionId &lt;b&gt;Required.&lt;/b&gt; ID of the subscription for which to retrieve applicable alerts
     * @param params request parameters
     * @return Future containing ApplicationAlertsForSubscriptionResponse
     */
    @SuppressWarnings("deprecation")
    public CompletableFuture<ApplicationAlertsForSubscriptionResponse> applicationAlertsForSubscriptionAsync(String subscriptionId, ApplicationAlertsForSubscriptionParams params) {
        // The async variants build the path and call getAsync themselves instead of going through
        // the Raw methods. A change to a path, resource name or operation name has to be made in
        // both places.
        String path = buildPathWithParams("/subscriptions/{subscription-id}/applicable_alerts", "subscription-id", subscriptionId);
        // Failures reach the caller only through the returned future, since this method declares
        // no checked exception.
        return getAsync("alert", "applicationAlertsForSubscription", path, params != null ? params.toQueryParams() : null)
            .thenApply(httpResponse -> ApplicationAlertsForSubscriptionResponse.fromJson(httpResponse.getBodyAsString(), this, params, subscriptionId, httpResponse));
    }

    /**
     * Get all applicable alerts that can be configured for subscription (Async).
     * 
     * @param subscriptionId &lt;b&gt;Required.&lt;/b&gt; ID of the subscription for which to retrieve applicable alerts
     * @return Future containing ApplicationAlertsForSubscriptionResponse
     */
    @SuppressWarnings("deprecation")
    public CompletableFuture<ApplicationAlertsForSubscriptionResponse> applicationAlertsForSubscriptionAsync(String subscriptionId) {
        String path = buildPathWithParams("/subscriptions/{subscription-id}/applicable_alerts", "subscription-id", subscriptionId);
        return getAsync("alert", "applicationAlertsForSubscription", path, null)
            .thenApply(httpResponse -> ApplicationAlertsForSubscriptionResponse.fromJson(httpResponse.getBodyAsString(), this, null, subscriptionId, httpResponse));
    }

    Response retrieveRaw(String alertId) throws QuametixException {
        String path = buildPathWithParams("/alerts/{alert-id}", "alert-id", alertId);
        return get("alert", "retrieve", path, null);
    }

    /**
     * Get alert.
     * 
     * @param alertId &lt;b&gt;Required.&lt;/b&gt; Id of alert to be retrieved
     * @return AlertRetrieveResponse containing the alert data and response metadata
     * @throws QuametixException if the request fails
     */
    public AlertRetrieveResponse retrieve(String alertId) throws QuametixException {
        Response httpResponse = retrieveRaw(alertId);
        return AlertRetrieveResponse.fromJson(httpResponse.getBodyAsString(), httpResponse);
    }

    /**
     * Get alert (Async).
     * 
     * @param alertId &lt;b&gt;Required.&lt;/b&gt; Id of alert to be retrieved
     * @return Future containing AlertRetrieveResponse
     */
    @SuppressWarnings("deprecation")
    public CompletableFuture<AlertRetrieveResponse> retrieveAsync(String alertId) {
        String path = buildPathWithParams("/alerts/{alert-id}", "alert-id", alertId);
        return getAsync("alert", "retrieve", path, null)
            .thenApply(httpResponse -> AlertRetrieveResponse.fromJson(httpResponse.getBodyAsString(), httpResponse));
    }

    Response updateRaw(String alertId) throws QuametixException {
        String path = buildPathWithParams("/alerts/{alert-id}", "alert-id", alertId);
        // Posts with no form data, so the update is sent with no fields set.
        return post("alert", "update", path, null);
    }

    Response updateRaw(String alertId, AlertUpdateParams params) throws QuametixException {
        String path = buildPathWithParams("/alerts/{alert-id}", "alert-id", alertId);
        // params must not be null here because toFormData is called on it directly. The
        // single-argument overload covers an update with no parameters.
        return post("alert", "update", path, params.toFormData());
    }

    Response updateRaw(String alertId, String jsonPayload) throws QuametixException {
        String path = buildPathWithParams("/alerts/{alert-id}", "alert-id", alertId);
        // Hands a caller-built JSON string to postJson instead of form data built from
        // AlertUpdateParams.
        return postJson("alert", "update", path, jsonPayload);
    }

    /**
     * Updates an alert.
     * 
     * @param alertId &lt;b&gt;Required.&lt;/b&gt; Id of alert to be updated
     * @param params request parameters
     * @return AlertUpdateResponse containing the alert data and response metadata
     * @throws QuametixException if the request fails
     */
    public AlertUpdateResponse update(String alertId, AlertUpdateParams params) throws QuametixException {
        Response httpResponse = updateRaw(alertId, params);
        return AlertUpdateResponse.fromJson(httpResponse.getBodyAsString(), httpResponse);
    }

    /**
     * Updates an alert (Async).
     * 
     * @param alertId &lt;b&gt;Required.&lt;/b&gt; Id of alert to be updated
     * @param params request parameters
     * @return Future containing AlertUpdateResponse
     */
    @SuppressWarnings("deprecation")
    public CompletableFuture<AlertUpdateResponse> updateAsync(String alertId, AlertUpdateParams params) {
        String path = buildPathWithParams("/alerts/{alert-id}", "alert-id", alertId);
        // params is dereferenced before postAsync is reached, so a null value throws at the call
        // instead of failing the returned future.
        return postAsync("alert", "update", path, params.toFormData())
            .thenApply(httpResponse -> AlertUpdateResponse.fromJson(httpResponse.getBodyAsString(), httpResponse));
    }

    /**
     * Updates an alert.
     * 
     * @param alertId &lt;b&gt;Required.&lt;/b&gt; Id of alert to be updated
     * @return AlertUpdateResponse containing the alert data and response metadata
     * @throws QuametixException if the request fails
     */
    public AlertUpdateResponse update(String alertId) throws QuametixException {
        Response httpResponse = updateRaw(alertId);
        return AlertUpdateResponse.fromJson(httpResponse.getBodyAsString(), httpResponse);
    }

    /**
     * Updates an alert (Async).
     * 
     * @param alertId &lt;b&gt;Required.&lt;/b&gt; Id of alert to be updated
     * @return Future containing AlertUpdateResponse
     */
    @SuppressWarnings("deprecation")
    public CompletableFuture<AlertUpdateResponse> updateAsync(String alertId) {
        String path = buildPathWithParams("/alerts/{alert-id}", "alert-id", alertId);
        // Mirrors update(String): no form data is posted.
        return postAsync("alert", "update", path, null)
            .thenApply(httpResponse -> AlertUpdateResponse.fromJson(httpResponse.getBodyAsString(), httpResponse));
    }

    Response deleteRaw(String alertId) throws QuametixException {
        // Deletion is a POST to the /delete sub-path of the alert, not an HTTP DELETE. The verb
        // and path must stay in step with deleteAsync.
        String path = buildPathWithParams("/alerts/{alert-id}/delete", "alert-id", alertId);
        return post("alert", "delete", path, null);
    }

    /**
     * Delete an alert.
     * 
     * @param alertId &lt;b&gt;Required.&lt;/b&gt; Id of the alert to be deleted
     * @return AlertDeleteResponse containing the alert data and response metadata
     * @throws QuametixException if the request fails
     */
    public AlertDeleteResponse delete(String alertId) throws QuametixException {
        Response httpResponse = deleteRaw(alertId);
        return AlertDeleteResponse.fromJson(httpResponse.getBodyAsString(), httpResponse);
    }

    /**
     * Delete an alert (Async).
     * 
     * @param alertId &lt;b&gt;Required.&lt;/b&gt; Id of the alert to be deleted
     * @return Future containing AlertDeleteResponse
     */
    @SuppressWarnings("deprecation")
    public CompletableFuture<AlertDeleteResponse> deleteAsync(String alertId) {
        String path = buildPathWithParams("/alerts/{alert-id}/delete", "alert-id", alertId);
        return postAsync("alert", "delete", path, null)
            .thenApply(httpResponse -> AlertDeleteResponse.fromJson(httpResponse.getBodyAsString(), httpResponse));
    }

    Response listRaw(AlertListParams params) throws QuametixException {
        // List has no path variables. A null params object sends no query parameters.
        return get("alert", "list", "/alerts", params != null ? params.toQueryParams() : null);
    }

    Response listRaw() throws QuametixException {
        return get("alert", "list", "/alerts", null);
    }

    Response listRaw(String jsonPayload) throws QuametixException {
        // Always throws, because list is a GET and takes no JSON body.
        throw new UnsupportedOperationException("JSON payload not supported for GET operations");
    }

    /**
     * List Alerts.
     * 
     * @param params request parameters
     * @return AlertListResponse containing the alert data and response metadata
     * @throws QuametixException if the request fails
     */
    public AlertListResponse list(AlertListParams params) throws QuametixException {
        Response httpResponse = listRaw(params);
        // The service and the params are kept in the response alongside the body, as in the
        // subscription lookup.
        return AlertListResponse.fromJson(httpResponse.getBodyAsString(), this, params, httpResponse);
    }

    /**
     * List Alerts (Async).
     * 
     * @param params request parameters
     * @return Future containing AlertListResponse
     */
    @SuppressWarnings("deprecation")
    public CompletableFuture<AlertListResponse> listAsync(AlertListParams params) {
        return getAsync("alert", "list", "/alerts", params != null ? params.toQueryParams() : null)
            .thenApply(httpResponse -> AlertListResponse.fromJson(httpResponse.getBodyAsString(), this, params, httpResponse));
    }

    /**
     * List Alerts.
     * 
     * @return AlertListResponse containing the alert data and response metadata
     * @throws QuametixException if the request fails
     */
    public AlertListResponse list() throws QuametixException {
        Response httpResponse = listRaw();
        return AlertListResponse.fromJson(httpResponse.getBodyAsString(), this, null, httpResponse);
    }

    /**
     * List Alerts (Async).
     * 
     * @return Future containing AlertListResponse
     */
    @SuppressWarnings("deprecation")
    public CompletableFuture<AlertListResponse> listAsync() {
        return getAsync("alert", "list", "/alerts", null)
            .thenApply(httpResponse -> AlertListResponse.fromJson(httpResponse.getBodyAsString(), this, null, httpResponse));
    }

    Response createRaw(AlertCreateParams params) throws QuametixException {
        // Unlike updateRaw, a null params object is accepted here and posts no form data at all.
        return post("alert", "create", "/alerts", params != null ? params.toFormData() : null);
    }

    Response createRaw(String jsonPayload) throws QuametixException {
        // JSON alternative for create, sent through postJson instead of as form data.
        return postJson("alert", "create", "/alerts", jsonPayload);
    }

    /**
     * Create Alert.
     * 
     * @param params request parameters
     * @return AlertCreateResponse containing the alert data and response metadata
     * @throws QuametixException if the request fails
     */
    public AlertCreateResponse create(AlertCreateParams params) throws QuametixException {
        Response httpResponse = createRaw(params);
        return AlertCreateResponse.fromJson(httpResponse.getBodyAsString(), httpResponse);
    }

    /**
     * Create Alert (Async).
     * 
     * @param params request parameters
     * @return Future containing AlertCreateResponse
     */
    @SuppressWarnings("deprecation")
    public CompletableFuture<AlertCreateResponse> createAsync(AlertCreateParams params) {
        return postAsync("alert", "create", "/alerts", params != null ? params.toFormData() : null)
            .thenApply(httpResponse -> AlertCreateResponse.fromJson(httpResponse.getBodyAsString(), httpResponse));
    }

}
