package com.quametix.v4.services;

import com.quametix.v4.client.QuametixClient;
import com.quametix.v4.client.request.RequestOptions;
import com.quametix.v4.exceptions.QuametixException;
import com.quametix.v4.models.hostedPage.params.HostedPageAcceptQuoteParams;
import com.quametix.v4.models.hostedPage.params.HostedPageCheckoutExistingForItemsParams;
import com.quametix.v4.models.hostedPage.params.HostedPageCheckoutExistingParams;
import com.quametix.v4.models.hostedPage.params.HostedPageCheckoutGiftForItemsParams;
import com.quametix.v4.models.hostedPage.params.HostedPageCheckoutGiftParams;
import com.quametix.v4.models.hostedPage.params.HostedPageCheckoutNewForItemsParams;
import com.quametix.v4.models.hostedPage.params.HostedPageCheckoutNewParams;
import com.quametix.v4.models.hostedPage.params.HostedPageCheckoutOneTimeForItemsParams;
import com.quametix.v4.models.hostedPage.params.HostedPageCheckoutOneTimeParams;
import com.quametix.v4.models.hostedPage.params.HostedPageClaimGiftParams;
import com.quametix.v4.models.hostedPage.params.HostedPageCollectNowParams;
import com.quametix.v4.models.hostedPage.params.HostedPageEventsParams;
import com.quametix.v4.models.hostedPage.params.HostedPageExtendSubscriptionParams;
import com.quametix.v4.models.hostedPage.params.HostedPageListParams;
import com.quametix.v4.models.hostedPage.params.HostedPageManagePaymentSourcesParams;
import com.quametix.v4.models.hostedPage.params.HostedPagePreCancelParams;
import com.quametix.v4.models.hostedPage.params.HostedPageRetrieveAgreementPdfParams;
import com.quametix.v4.models.hostedPage.params.HostedPageUpdateCardParams;
import com.quametix.v4.models.hostedPage.params.HostedPageUpdatePaymentMethodParams;
import com.quametix.v4.models.hostedPage.params.HostedPageViewVoucherParams;
import com.quametix.v4.models.hostedPage.responses.HostedPageAcceptQuoteResponse;
import com.quametix.v4.models.hostedPage.responses.HostedPageAcknowledgeResponse;
import com.quametix.v4.models.hostedPage.responses.HostedPageCheckoutExistingForItemsResponse;
import com.quametix.v4.models.hostedPage.responses.HostedPageCheckoutExistingResponse;
import com.quametix.v4.models.hostedPage.responses.HostedPageCheckoutGiftForItemsResponse;
import com.quametix.v4.models.hostedPage.responses.HostedPageCheckoutGiftResponse;
import com.quametix.v4.models.hostedPage.responses.HostedPageCheckoutNewForItemsResponse;
import com.quametix.v4.models.hostedPage.responses.HostedPageCheckoutNewResponse;
import com.quametix.v4.models.hostedPage.responses.HostedPageCheckoutOneTimeForItemsResponse;
import com.quametix.v4.models.hostedPage.responses.HostedPageCheckoutOneTimeResponse;
import com.quametix.v4.models.hostedPage.responses.HostedPageClaimGiftResponse;
import com.quametix.v4.models.hostedPage.responses.HostedPageCollectNowResponse;
import com.quametix.v4.models.hostedPage.responses.HostedPageEventsResponse;
import com.quametix.v4.models.hostedPage.responses.HostedPageExtendSubscriptionResponse;
import com.quametix.v4.models.hostedPage.responses.HostedPageListResponse;
import com.quametix.v4.models.hostedPage.responses.HostedPageManagePaymentSourcesResponse;
import com.quametix.v4.models.hostedPage.responses.HostedPagePreCancelResponse;
import com.quametix.v4.models.hostedPage.responses.HostedPageRetrieveAgreementPdfResponse;
import com.quametix.v4.models.hostedPage.responses.HostedPageRetrieveResponse;
import com.quametix.v4.models.hostedPage.responses.HostedPageUpdateCardResponse;
import com.quametix.v4.models.hostedPage.responses.HostedPageUpdatePaymentMethodResponse;
import com.quametix.v4.models.hostedPage.responses.HostedPageViewVoucherResponse;
import com.quametix.v4.transport.Response;

import java.util.concurrent.CompletableFuture;

/**
 * Service for the hosted page endpoints. Each operation that takes a body comes as a form-data Raw
 * call, a JSON Raw call, a typed synchronous call and a typed asynchronous call. Fields are final,
 * and option changes produce a new instance through with.
 */
public final class HostedPageService extends BaseService<HostedPageService> {
    /**
     * Set once at construction and carried into every copy made by with.
     */
    private final ServiceConfig config;

    public HostedPageService(QuametixClient client) {
        super(client);
        // Uses the client-only base constructor and the default config.
        this.config = ServiceConfig.defaultConfig();
    }

    /**
     * This form resets config to the default. with uses the three-argument constructor instead so
     * config survives option changes.
     */
    private HostedPageService(QuametixClient client, RequestOptions options) {
        super(client, options);
        this.config = ServiceConfig.defaultConfig();
    }

    private HostedPageService(QuametixClient client, RequestOptions options, ServiceConfig config) {
        super(client, options);
        this.config = config;
    }

    @Override
    HostedPageService with(RequestOptions newOptions) {
        // Returns a new service rather than changing this one, so other holders of this instance
        // keep their options. The current config is passed along so a derived service does not
        // fall back to the default config.
        return new HostedPageService(client, newOptions, this.config);
    }

    @Override 
    public HostedPageService withOptions(RequestOptions options) {
        // Public entry point for with. The receiver is left unchanged.
        return with(options);
    }


    /**
     * Create request for CheckoutOneTimeForItems operation.
     */
    Response checkoutOneTimeForItemsRaw(HostedPageCheckoutOneTimeForItemsParams params) throws QuametixException {
        // The first two arguments name the resource and operation and must stay paired with the
        // path. Null params pass a null body, not an empty form. Each Raw operation is overloaded
        // on a params type and on String, so a literal null argument is ambiguous and needs a cast
        // to pick one.
        return post("hostedPage", "checkoutOneTimeForItems", "/hosted_pages/checkout_one_time_for_items", params != null ? params.toFormData() : null);
    }

    /**
     * Create request for CheckoutOneTimeForItems operation (JSON).
     */
    Response checkoutOneTimeForItemsRaw(String jsonPayload) throws QuametixException {
        // The payload string is passed through as given, with no JSON checking here. It uses the
        // same path and operation name as the form-data variant.
        return postJson("hostedPage", "checkoutOneTimeForItems", "/hosted_pages/checkout_one_time_for_items", jsonPayload);
    }

    /**
     * Execute checkoutOneTimeForItems operation synchronously.
     *
     * @return HostedPageCheckoutOneTimeForItemsResponse with typed content and HTTP response metadata
     */
    public HostedPageCheckoutOneTimeForItemsResponse checkoutOneTimeForItems(HostedPageCheckoutOneTimeForItemsParams params) throws QuametixException {
        // Goes through the form-data variant. The JSON variant has no typed wrapper.
        Response response = checkoutOneTimeForItemsRaw(params);
        // Both the body and the response metadata go to fromJson. An exception from parsing comes
        // out of this method.
        return HostedPageCheckoutOneTimeForItemsResponse.fromJson(response.getBodyAsString(), response);
    }

    /**
     * Execute checkoutOneTimeForItems operation asynchronously.
     *
     * @return CompletableFuture with HostedPageCheckoutOneTimeForItemsResponse
     */
    public CompletableFuture<HostedPageCheckoutOneTimeForItemsResponse> checkoutOneTimeForItemsAsync(HostedPageCheckoutOneTimeForItemsParams params) {
        // The async form builds its request itself instead of calling checkoutOneTimeForItemsRaw,
        // so a change to the path, operation name or body encoding must be made in both places.
        // params.toFormData() runs on the calling thread before any future exists, so an exception
        // it throws leaves this method directly. A failure inside fromJson completes the returned
        // future exceptionally instead.
        return postAsync("hostedPage", "checkoutOneTimeForItems", "/hosted_pages/checkout_one_time_for_items", params != null ? params.toFormData() : null)
            .thenApply(response -> HostedPageCheckoutOneTimeForItemsResponse.fromJson(response.getBodyAsString(), response));
    }

    /**
     * Create request for UpdatePaymentMethod operation.
     */
    Response updatePaymentMethodRaw(HostedPageUpdatePaymentMethodParams params) throws QuametixException {
        return post("hostedPage", "updatePaymentMethod", "/hosted_pages/update_payment_method", params != null ? params.toFormData() : null);
    }

    /**
     * Create request for UpdatePaymentMethod operation (JSON).
     */
    Response updatePaymentMethodRaw(String jsonPayload) throws QuametixException {
        return postJson("hostedPage", "updatePaymentMethod", "/hosted_pages/update_payment_method", jsonPayload);
    }

    /**
     * Execute updatePaymentMethod operation synchronously.
     *
     * @return HostedPageUpdatePaymentMethodResponse with typed content and HTTP response metadata
     */
    public HostedPageUpdatePaymentMethodResponse updatePaymentMethod(HostedPageUpdatePaymentMethodParams params) throws QuametixException {
        Response response = updatePaymentMethodRaw(params);
        return HostedPageUpdatePaymentMethodResponse.fromJson(response.getBodyAsString(), response);
    }

    /**
     * Execute updatePaymentMethod operation asynchronously.
     *
     * @return CompletableFuture with HostedPageUpdatePaymentMethodResponse
     */
    public CompletableFuture<HostedPageUpdatePaymentMethodResponse> updatePaymentMethodAsync(HostedPageUpdatePaymentMethodParams params) {
        // The path and operation name repeat those in updatePaymentMethodRaw. Change both
        // together.
        return postAsync("hostedPage", "updatePaymentMethod", "/hosted_pages/update_payment_method", params != null ? params.toFormData() : null)
            .thenApply(response -> HostedPageUpdatePaymentMethodResponse.fromJson(response.getBodyAsString(), response));
    }

    /**
     * Create request for UpdateCard operation.
     */
    Response updateCardRaw(HostedPageUpdateCardParams params) throws QuametixException {
        return post("hostedPage", "updateCard", "/hosted_pages/update_card", params != null ? params.toFormData() : null);
    }

    /**
     * Create request for UpdateCard operation (JSON).
     */
    Response updateCardRaw(String jsonPayload) throws QuametixException {
        return postJson("hostedPage", "updateCard", "/hosted_pages/update_card", jsonPayload);
    }

    /**
     * Execute updateCard operation synchronously.
     *
     * @return HostedPageUpdateCardResponse with typed content and HTTP response metadata
     */
    public HostedPageUpdateCardResponse updateCard(HostedPageUpdateCardParams params) throws QuametixException {
        Response response = updateCardRaw(params);
        return HostedPageUpdateCardResponse.fromJson(response.getBodyAsString(), response);
    }

    /**
     * Execute updateCard operation asynchronously.
     *
     * @return CompletableFuture with HostedPageUpdateCardResponse
     */
    public CompletableFuture<HostedPageUpdateCardResponse> updateCardAsync(HostedPageUpdateCardParams params) {
        // The path and operation name repeat those in updateCardRaw. Change both together.
        return postAsync("hostedPage", "updateCard", "/hosted_pages/update_card", params != null ? params.toFormData() : null)
            .thenApply(response -> HostedPageUpdateCardResponse.fromJson(response.getBodyAsString(), response));
    }

    /**
     * Create request for ExtendSubscription operation.
     */
    Response extendSubscriptionRaw(HostedPageExtendSubscriptionParams params) throws QuametixException {
        return post("hostedPage", "extendSubscription", "/hosted_pages/extend_subscription", params != null ? params.toFormData() : null);
    }

    /**
     * Create request for ExtendSubscription operation (JSON).
     */
    Response extendSubscriptionRaw(String jsonPayload) throws QuametixException {
        return postJson("hostedPage", "extendSubscription", "/hosted_pages/extend_subscription", jsonPayload);
    }

    /**
     * Execute extendSubscription operation synchronously.
     *
     * @return HostedPageExtendSubscriptionResponse with typed content and HTTP response metadata
     */
    public HostedPageExtendSubscriptionResponse extendSubscription(HostedPageExtendSubscriptionParams params) throws QuametixException {
        Response response = extendSubscriptionRaw(params);
        return HostedPageExtendSubscriptionResponse.fromJson(response.getBodyAsString(), response);
    }

    /**
     * Execute extendSubscription operation asynchronously.
     *
     * @return CompletableFuture with HostedPageExtendSubscriptionResponse
     */
    public CompletableFuture<HostedPageExtendSubscriptionResponse> extendSubscriptionAsync(HostedPageExtendSubscriptionParams params) {
        // The path and operation name repeat those in extendSubscriptionRaw. Change both together.
        return postAsync("hostedPage", "extendSubscription", "/hosted_pages/extend_subscription", params != null ? params.toFormData() : null)
            .thenApply(response -> HostedPageExtendSubscriptionResponse.fromJson(response.getBodyAsString(), response));
    }

    /**
     * Create request for Events operation.
     */
    Response eventsRaw(HostedPageEventsParams params) throws QuametixException {
        // Events is sent as a POST with form data, the same shape as the checkout operations.
        return post("hostedPage", "events", "/hosted_pages/events", params != null ? params.toFormData() : null);
    }

    /**
     * Create request for Events operation (JSON).
     */
    Response eventsRaw(String jsonPayload) throws QuametixException {
        return postJson("hostedPage", "events", "/hosted_pages/events", jsonPayload);
    }

    /**
     * Execute events operation synchronously.
     *
     * @return HostedPageEventsResponse with typed content and HTTP response metadata
     */
    public HostedPageEventsResponse events(HostedPageEventsParams params) throws QuametixException {
        Response response = eventsRaw(params);
        return HostedPageEventsResponse.fromJson(response.getBodyAsString(), response);
    }

    /**
     * Execute events operation asynchronously.
     *
     * @return CompletableFuture with HostedPageEventsResponse
     */
    public CompletableFuture<HostedPageEventsResponse> eventsAsync(HostedPageEventsParams params) {
        // The path and operation name repeat those in eventsRaw. Change both together.
        return postAsync("hostedPage", "events", "/hosted_pages/events", params != null ? params.toFormData() : null)
            .thenApply(response -> HostedPageEventsResponse.fromJson(response.getBodyAsString(), response));
    }

    /**
     * Create request for CheckoutGiftForItems operation.
     */
    Response checkoutGiftForItemsRaw(HostedPageCheckoutGiftForItemsParams params) throws QuametixException {
        return post("hostedPage", "checkoutGiftForItems", "/hosted_pages/checkout_gift_for_items", params != null ? params.toFormData() : null);
    }

    /**
     * Create request for CheckoutGiftForItems operation (JSON).
     */
    Response checkoutGiftForItemsRaw(String jsonPayload) throws QuametixException {
        return postJson("hostedPage", "checkoutGiftForItems", "/hosted_pages/checkout_gift_for_items", jsonPayload);
    }

    /**
     * Execute checkoutGiftForItems operation synchronously.
     *
     * @return HostedPageCheckoutGiftForItemsResponse with typed content and HTTP response metadata
     */
    public HostedPageCheckoutGiftForItemsResponse checkoutGiftForItems(HostedPageCheckoutGiftForItemsParams params) throws QuametixException {
        Response response = checkoutGiftForItemsRaw(params);
        return HostedPageCheckoutGiftForItemsResponse.fromJson(response.getBodyAsString(), response);
    }

    /**
     * Execute checkoutGiftForItems operation asynchronously.
     *
     * @return CompletableFuture with HostedPageCheckoutGiftForItemsResponse
     */
    public CompletableFuture<HostedPageCheckoutGiftForItemsResponse> checkoutGiftForItemsAsync(HostedPageCheckoutGiftForItemsParams params) {
        // The path and operation name repeat those in checkoutGiftForItemsRaw. Change both
        // together.
        return postAsync("hostedPage", "checkoutGiftForItems", "/hosted_pages/checkout_gift_for_items", params != null ? params.toFormData() : null)
            .thenApply(response -> HostedPageCheckoutGiftForItemsResponse.fromJson(response.getBodyAsString(), response));
    }

    /**
     * Create request for List operation.
     */
    Response listRaw(HostedPageListParams params) throws QuametixException {
        // List is a GET, so params become query parameters rather than form data. Null params pass
        // a null query.
        return get("hostedPage", "list", "/hosted_pages", params != null ? params.toQueryParams() : null);
    }

    /**
     * Create request for List operation.
     */
    Response listRaw() throws QuametixException {
        // Sends the same request as listRaw with null params.
        return get("hostedPage", "list", "/hosted_pages", null);
    }

    /**
     * JSON payloads are not supported for the List operation.
     */
    Response listRaw(String jsonPayload) throws QuametixException {
        // Every call throws. UnsupportedOperationException is unchecked, so callers that catch
        // only QuametixException will not handle it. List is a GET, so filters go through
        // HostedPageListParams instead.
        throw new UnsupportedOperationException("JSON payload not supported for GET operations");
    }

    /**
     * Execute list operation synchronously.
     *
     * @return HostedPageListResponse with typed content and HTTP response metadata
     */
    public HostedPageListResponse list(HostedPageListParams params) throws QuametixException {
        Response response = listRaw(params);
        // Only list responses also receive this service and the params that produced the request.
        // Pass the same params object that went into listRaw so the response matches the request
        // it came from.
        return HostedPageListResponse.fromJson(response.getBodyAsString(), this, params, response);
    }

    /**
     * Execute list operation asynchronously.
     *
     * @return CompletableFuture with HostedPageListResponse
     */
    public CompletableFuture<HostedPageListResponse> listAsync(HostedPageListParams params) {
        // The lambda captures this, so the response is tied to the instance carrying these request
        // options, not to a default service.
        return getAsync("hostedPage", "list", "/hosted_pages", params != null ? params.toQueryParams() : null)
            .thenApply(response -> HostedPageListResponse.fromJson(response.getBodyAsString(), this, params, response));
    }

    /**
     * Execute list operation synchronously (no parameters).
     *
     * @return HostedPageListResponse with typed content and HTTP response metadata
     */
    public HostedPageListResponse list() throws QuametixException {
        Response response = listRaw();
        // Null stands for absent params and matches the no-argument request sent by listRaw().
        return HostedPageListResponse.fromJson(response.getBodyAsString(), this, null, response);
    }

    /**
     * Execute list operation asynchronously (no parameters).
     *
     * @return CompletableFuture with HostedPageListResponse
     */
    public CompletableFuture<HostedPageListResponse> listAsync() {
        // Same request as listAsync with null params, without having to pass null.
        return getAsync("hostedPage", "list", "/hosted_pages", null)
            .thenApply(response -> HostedPageListResponse.fromJson(response.getBodyAsString(), this, null, response));
    }

    /**
     * Create request for ViewVoucher operation.
     */
    Response viewVoucherRaw(HostedPageViewVoucherParams params) throws QuametixException {
        return post("hostedPage", "viewVoucher", "/hosted_pages/view_voucher", params != null ? params.toFormData() : null);
    }

    /**
     * Create request for ViewVoucher operation (JSON).
     */
    Response viewVoucherRaw(String jsonPayload) throws QuametixException {
        return postJson("hostedPage", "viewVoucher", "/hosted_pages/view_voucher", jsonPayload);
    }

    /**
     * Execute viewVoucher operation synchronously.
     *
     * @return HostedPageViewVoucherResponse with typed content and HTTP response metadata
     */
    public HostedPageViewVoucherResponse viewVoucher(HostedPageViewVoucherParams params) throws QuametixException {
        Response response = viewVoucherRaw(params);
        return HostedPageViewVoucherResponse.fromJson(response.getBodyAsString(), response);
    }

    /**
     * Execute viewVoucher operation asynchronously.
     *
     * @return CompletableFuture with HostedPageViewVoucherResponse
     */
    public CompletableFuture<HostedPageViewVoucherResponse> viewVoucherAsync(HostedPageViewVoucherParams params) {
        // The path and operation name repeat those in viewVoucherRaw. Change both together.
        return postAsync("hostedPage", "viewVoucher", "/hosted_pages/view_voucher", params != null ? params.toFormData() : null)
            .thenApply(response -> HostedPageViewVoucherResponse.fromJson(response.getBodyAsString(), response));
    }

    /**
     * Create request for CollectNow operation.
     */
    Response collectNowRaw(HostedPageCollectNowParams params) throws QuametixException {
        return post("hostedPage", "collectNow", "/hosted_pages/collect_now", params != null ? params.toFormData() : null);
    }

    /**
     * Create request for CollectNow operation (JSON).
     */
    Response collectNowRaw(String jsonPayload) throws QuametixException {
        return postJson("hostedPage", "collectNow", "/hosted_pages/collect_now", jsonPayload);
    }

    /**
     * Execute collectNow operation synchronously.
     *
     * @return HostedPageCollectNowResponse with typed content and HTTP response metadata
     */
    public HostedPageCollectNowResponse collectNow(HostedPageCollectNowParams params) throws QuametixException {
        Response response = collectNowRaw(params);
        return HostedPageCollectNowResponse.fromJson(response.getBodyAsString(), response);
    }

    /**
     * Execute collectNow operation asynchronously.
     *
     * @return CompletableFuture with HostedPageCollectNowResponse
     */
    public CompletableFuture<HostedPageCollectNowResponse> collectNowAsync(HostedPageCollectNowParams params) {
        // The path and operation name repeat those in collectNowRaw. Change both together.
        return postAsync("hostedPage", "collectNow", "/hosted_pages/collect_now", params != null ? params.toFormData() : null)
            .thenApply(response -> HostedPageCollectNowResponse.fromJson(response.getBodyAsString(), response));
    }

    /**
     * Create request for AcceptQuote operation.
     */
    Response acceptQuoteRaw(HostedPageAcceptQuoteParams params) throws QuametixException {
        return post("hostedPage", "acceptQuote", "/hosted_pages/accept_quote", params != null ? params.toFormData() : null);
    }

    /**
     * Create request for AcceptQuote operation (JSON).
     */
    Response acceptQuoteRaw(String jsonPayload) throws QuametixException {
        return postJson("hostedPage", "acceptQuote", "/hosted_pages/accept_quote", jsonPayload);
    }

    /**
     * Execute acceptQuote operation synchronously.
     *
     * @return HostedPageAcceptQuoteResponse with typed content and HTTP response metadata
     */
    public HostedPageAcceptQuoteResponse acceptQuote(HostedPageAcceptQuoteParams params) throws QuametixException {
        Response response = acceptQuoteRaw(params);
        return HostedPageAcceptQuoteResponse.fromJson(response.getBodyAsString(), response);
    }

    /**
     * Execute acceptQuote operation asynchronously.
     *
     * @return CompletableFuture with HostedPageAcceptQuoteResponse
     */
    public CompletableFuture<HostedPageAcceptQuoteResponse> acceptQuoteAsync(HostedPageAcceptQuoteParams params) {
        // The path and operation name repeat those in acceptQuoteRaw. Change both together.
        return postAsync("hostedPage", "acceptQuote", "/hosted_pages/accept_quote", params != null ? params.toFormData() : null)
            .thenApply(response -> HostedPageAcceptQuoteResponse.fromJson(response.getBodyAsString(), response));
    }

    /**
     * Create request for CheckoutNewForItems operation.
     */
    Response checkoutNewForItemsRaw(HostedPageCheckoutNewForItemsParams params) throws QuametixException {
        return post("hostedPage", "checkoutNewForItems", "/hosted_pages/checkout_new_for_items", params != null ? params.toFormData() : null);
    }

    /**
     * Create request for CheckoutNewForItems operation (JSON).
     */
    Response checkoutNewForItemsRaw(String jsonPayload) throws QuametixException {
        return postJson("hostedPage", "checkoutNewForItems", "/hosted_pages/checkout_new_for_items", jsonPayload);
    }

    /**
     * Execute checkoutNewForItems operation synchronously.
     *
     * @return HostedPageCheckoutNewForItemsResponse with typed content and HTTP response metadata
     */
    public HostedPageCheckoutNewForItemsResponse checkoutNewForItems(HostedPageCheckoutNewForItemsParams params) throws QuametixException {
        Response response = checkoutNewForItemsRaw(params);
        return HostedPageCheckoutNewForItemsResponse.fromJson(response.getBodyAsString(), response);
    }

    /**
     * Execute checkoutNewForItems operation asynchronously.
     *
     * @return CompletableFuture with HostedPageCheckoutNewForItemsResponse
     */
    public CompletableFuture<HostedPageCheckoutNewForItemsResponse> checkoutNewForItemsAsync(HostedPageCheckoutNewForItemsParams params) {
        // The path and operation name repeat those in checkoutNewForItemsRaw. Change both
        // together.
        return postAsync("hostedPage", "checkoutNewForItems", "/hosted_pages/checkout_new_for_items", params != null ? params.toFormData() : null)
            .thenApply(response -> HostedPageCheckoutNewForItemsResponse.fromJson(response.getBodyAsString(), response));
    }

    /**
     * Create request for ClaimGift operation.
     */
    Response claimGiftRaw(HostedPageClaimGiftParams params) throws QuametixException {
        return post("hostedPage", "claimGift", "/hosted_pages/claim_gift", params != null ? params.toFormData() : null);
    }

    /**
     * Create request for ClaimGift operation (JSON).
     */
    Response claimGiftRaw(String jsonPayload) throws QuametixException {
        return postJson("hostedPage", "claimGift", "/hosted_pages/claim_gift", jsonPayload);
    }

    /**
     * Execute claimGift operation synchronously.
     *
     * @return HostedPageClaimGiftResponse with typed content and HTTP response metadata
     */
    public HostedPageClaimGiftResponse claimGift(HostedPageClaimGiftParams params) throws QuametixException {
        Response response = claimGiftRaw(params);
        return HostedPageClaimGiftResponse.fromJson(response.getBodyAsString(), response);
    }

    /**
     * Execute claimGift operation asynchronously.
     *
     * @return CompletableFuture with HostedPageClaimGiftResponse
     */
    public CompletableFuture<HostedPageClaimGiftResponse> claimGiftAsync(HostedPageClaimGiftParams params) {
        // The path and operation name repeat those in claimGiftRaw. Change both together.
        return postAsync("hostedPage", "claimGift", "/hosted_pages/claim_gift", params != null ? params.toFormData() : null)
            .thenApply(response -> HostedPageClaimGiftResponse.fromJson(response.getBodyAsString(), response));
    }

    /**
     * Create request for CheckoutExistingForItems operation.
     */
    Response checkoutExistingForItemsRaw(HostedPageCheckoutExistingForItemsParams params) throws QuametixException {
        return post("hostedPage", "checkoutExistingForItems", "/hosted_pages/checkout_existing_for_items", params != null ? params.toFormData() : null);
    }

    /**
     * Create request for CheckoutExistingForItems operation (JSON).
     */
    Response checkoutExistingForItemsRaw(String jsonPayload) throws QuametixException {
        return postJson("hostedPage", "checkoutExistingForItems", "/hosted_pages/checkout_existing_for_items", jsonPayload);
    }

    /**
     * Execute checkoutExistingForItems operation synchronously.
     *
     * @return HostedPageCheckoutExistingForItemsResponse with typed content and HTTP response metadata
     */
    public HostedPageCheckoutExistingForItemsResponse checkoutExistingForItems(HostedPageCheckoutExistingForItemsParams params) throws QuametixException {
        Response response = checkoutExistingForItemsRaw(params);
        return HostedPageCheckoutExistingForItemsResponse.fromJson(response.getBodyAsString(), response);
    }

    /**
     * Execute checkoutExistingForItems operation asynchronously.
     *
     * @return CompletableFuture with HostedPageCheckoutExistingForItemsResponse
     */
    public CompletableFuture<HostedPageCheckoutExistingForItemsResponse> checkoutExistingForItemsAsync(HostedPageCheckoutExistingForItemsParams params) {
        // The path and operation name repeat those in checkoutExistingForItemsRaw. Change both
        // together.
        return postAsync("hostedPage", "checkoutExistingForItems", "/hosted_pages/checkout_existing_for_items", params != null ? params.toFormData() : null)
            .thenApply(response -> HostedPageCheckoutExistingForItemsResponse.fromJson(response.getBodyAsString(), response));
    }

    /**
     * Create request for PreCancel operation.
     */
    Response preCancelRaw(HostedPagePreCancelParams params) throws QuametixException {
        return post("hostedPage", "preCancel", "/hosted_pages/pre_cancel", params != null ? params.toFormData() : null);
    }

    /**
     * Create request for PreCancel operation (JSON).
     */
    Response preCancelRaw(String jsonPayload) throws QuametixException {
        return postJson("hostedPage", "preCancel", "/hosted_pages/pre_cancel", jsonPayload);
    }

    /**
     * Execute preCancel operation synchronously.
     *
     * @return HostedPagePreCancelResponse with typed content and HTTP response metadata
     */
    public HostedPagePreCancelResponse preCancel(HostedPagePreCancelParams params) throws QuametixException {
        Response response = preCancelRaw(params);
        return HostedPagePreCancelResponse.fromJson(response.getBodyAsString(), response);
    }

    /**
     * Execute preCancel operation asynchronously.
     *
     * @return CompletableFuture with HostedPagePreCancelResponse
     */
    public CompletableFuture<HostedPagePreCancelResponse> preCancelAsync(HostedPagePreCancelParams params) {
        // The path and operation name repeat those in preCancelRaw. Change both together.
        return postAsync("hostedPage", "preCancel", "/hosted_pages/pre_cancel", params != null ? params.toFormData() : null)
            .thenApply(response -> HostedPagePreCancelResponse.fromJson(response.getBodyAsString(), response));
    }

    /**
     * Create request for Acknowledge operation.
     */
    Response acknowledgeRaw(String hostedPageId) throws QuametixException {
        // hostedPageId fills the {hosted-page-id} segment. The key passed here must equal the
        // placeholder text in the template.
        String path = buildPathWithParams("/hosted_pages/{hosted-page-id}/acknowledge", "hosted-page-id", hostedPageId);
        // Acknowledge sends no body. The id in the path is its only input.
        return post("hostedPage", "acknowledge", path, null);
    }

    /**
     * Execute acknowledge operation synchronously.
     *
     * @return HostedPageAcknowledgeResponse with typed content and HTTP response metadata
     */
    public HostedPageAcknowledgeResponse acknowledge(String hostedPageId) throws QuametixException {
        // There is no params object here, so this operation has no JSON overload.
        Response response = acknowledgeRaw(hostedPageId);
        return HostedPageAcknowledgeResponse.fromJson(response.getBodyAsString(), response);
    }

    /**
     * Execute acknowledge operation asynchronously.
     *
     * @return CompletableFuture with HostedPageAcknowledgeResponse
     */
    public CompletableFuture<HostedPageAcknowledgeResponse> acknowledgeAsync(String hostedPageId) {
        // The path is built on the calling thread before the request starts, so anything
        // buildPathWithParams throws comes out of this method rather than through the returned
        // future. The template and placeholder repeat those in acknowledgeRaw and must change
        // together.
        String path = buildPathWithParams("/hosted_pages/{hosted-page-id}/acknowledge", "hosted-page-id", hostedPageId);
        return postAsync("hostedPage", "acknowledge", path, null)
            .thenApply(response -> HostedPageAcknowledgeResponse.fromJson(response.getBodyAsString(), response));
    }

    /**
     * Create request for RetrieveAgreementPdf operation.
     */
    Response retrieveAgreementPdfRaw(HostedPageRetrieveAgreementPdfParams params) throws QuametixException {
        // This is a POST with form data despite its retrieve name. Unlike retrieve, it takes a
        // params object and no id in the path.
        return post("hostedPage", "retrieveAgreementPdf", "/hosted_pages/retrieve_agreement_pdf", params != null ? params.toFormData() : null);
    }

    /**
     * Create request for RetrieveAgreementPdf operation (JSON).
     */
    Response retrieveAgreementPdfRaw(String jsonPayload) throws QuametixException {
        return postJson("hostedPage", "retrieveAgreementPdf", "/hosted_pages/retrieve_agreement_pdf", jsonPayload);
    }

    /**
     * Execute retrieveAgreementPdf operation synchronously.
     *
     * @return HostedPageRetrieveAgreementPdfResponse with typed content and HTTP response metadata
     */
    public HostedPageRetrieveAgreementPdfResponse retrieveAgreementPdf(HostedPageRetrieveAgreementPdfParams params) throws QuametixException {
        Response response = retrieveAgreementPdfRaw(params);
        return HostedPageRetrieveAgreementPdfResponse.fromJson(response.getBodyAsString(), response);
    }

    /**
     * Execute retrieveAgreementPdf operation asynchronously.
     *
     * @return CompletableFuture with HostedPageRetrieveAgreementPdfResponse
     */
    public CompletableFuture<HostedPageRetrieveAgreementPdfResponse> retrieveAgreementPdfAsync(HostedPageRetrieveAgreementPdfParams params) {
        // The path and operation name repeat those in retrieveAgreementPdfRaw. Change both
        // together.
        return postAsync("hostedPage", "retrieveAgreementPdf", "/hosted_pages/retrieve_agreement_pdf", params != null ? params.toFormData() : null)
            .thenApply(response -> HostedPageRetrieveAgreementPdfResponse.fromJson(response.getBodyAsString(), response));
    }

    /**
     * Create request for Retrieve operation.
     */
    Response retrieveRaw(String hostedPageId) throws QuametixException {
        // Retrieve is a GET on the id path with no query parameters.
        String path = buildPathWithParams("/hosted_pages/{hosted-page-id}", "hosted-page-id", hostedPageId);
        return get("hostedPage", "retrieve", path, null);
    }

    /**
     * Execute retrieve operation synchronously.
     *
     * @return HostedPageRetrieveResponse with typed content and HTTP response metadata
     */
    public HostedPageRetrieveResponse retrieve(String hostedPageId) throws QuametixException {
        Response response = retrieveRaw(hostedPageId);
        return HostedPageRetrieveResponse.fromJson(response.getBodyAsString(), response);
    }

    /**
     * Execute retrieve operation asynchronously.
     *
     * @return CompletableFuture with HostedPageRetrieveResponse
     */
    public CompletableFuture<HostedPageRetrieveResponse> retrieveAsync(String hostedPageId) {
        // Built before the request, like acknowledgeAsync. The template must stay identical to the
        // one in retrieveRaw.
        String path = buildPathWithParams("/hosted_pages/{hosted-page-id}", "hosted-page-id", hostedPageId);
        return getAsync("hostedPage", "retrieve", path, null)
            .thenApply(response -> HostedPageRetrieveResponse.fromJson(response.getBodyAsString(), response));
    }

    /**
     * Create request for ManagePaymentSources operation.
     */
    Response managePaymentSourcesRaw(HostedPageManagePaymentSourcesParams params) throws QuametixException {
        return post("hostedPage", "managePaymentSources", "/hosted_pages/manage_payment_sources", params != null ? params.toFormData() : null);
    }

    /**
     * Create request for ManagePaymentSources operation (JSON).
     */
    Response managePaymentSourcesRaw(String jsonPayload) throws QuametixException {
        return postJson("hostedPage", "managePaymentSources", "/hosted_pages/manage_payment_sources", jsonPayload);
    }

    /**
     * Execute managePaymentSources operation synchronously.
     *
     * @return HostedPageManagePaymentSourcesResponse with typed content and HTTP response metadata
     */
    public HostedPageManagePaymentSourcesResponse managePaymentSources(HostedPageManagePaymentSourcesParams params) throws QuametixException {
        Response response = managePaymentSourcesRaw(params);
        return HostedPageManagePaymentSourcesResponse.fromJson(response.getBodyAsString(), response);
    }

    /**
     * Execute managePaymentSources operation asynchronously.
     *
     * @return CompletableFuture with HostedPageManagePaymentSourcesResponse
     */
    public CompletableFuture<HostedPageManagePaymentSourcesResponse> managePaymentSourcesAsync(HostedPageManagePaymentSourcesParams params) {
        // The path and operation name repeat those in managePaymentSourcesRaw. Change both
        // together.
        return postAsync("hostedPage", "managePaymentSources", "/hosted_pages/manage_payment_sources", params != null ? params.toFormData() : null)
            .thenApply(response -> HostedPageManagePaymentSourcesResponse.fromJson(response.getBodyAsString(), response));
    }

    /**
     * Create request for CheckoutOneTime operation.
     */
    Response checkoutOneTimeRaw(HostedPageCheckoutOneTimeParams params) throws QuametixException {
        return post("hostedPage", "checkoutOneTime", "/hosted_pages/checkout_one_time", params != null ? params.toFormData() : null);
    }

    /**
     * Create request for CheckoutOneTime operation (JSON).
     */
    Response checkoutOneTimeRaw(String jsonPayload) throws QuametixException {
        return postJson("hostedPage", "checkoutOneTime", "/hosted_pages/checkout_one_time", jsonPayload);
    }

    /**
     * Execute checkoutOneTime operation synchronously.
     *
     * @return HostedPageCheckoutOneTimeResponse with typed content and HTTP response metadata
     */
    public HostedPageCheckoutOneTimeResponse checkoutOneTime(HostedPageCheckoutOneTimeParams params) throws QuametixException {
        Response response = checkoutOneTimeRaw(params);
        return HostedPageCheckoutOneTimeResponse.fromJson(response.getBodyAsString(), response);
    }

    /**
     * Execute checkoutOneTime operation asynchronously.
     *
     * @return CompletableFuture with HostedPageCheckoutOneTimeResponse
     */
    public CompletableFuture<HostedPageCheckoutOneTimeResponse> checkoutOneTimeAsync(HostedPageCheckoutOneTimeParams params) {
        // The path and operation name repeat those in checkoutOneTimeRaw. Change both together.
        return postAsync("hostedPage", "checkoutOneTime", "/hosted_pages/checkout_one_time", params != null ? params.toFormData() : null)
            .thenApply(response -> HostedPageCheckoutOneTimeResponse.fromJson(response.getBodyAsString(), response));
    }

    /**
     * Create request for CheckoutNew operation.
     */
    Response checkoutNewRaw(HostedPageCheckoutNewParams params) throws QuametixException {
        return post("hostedPage", "checkoutNew", "/hosted_pages/checkout_new", params != null ? params.toFormData() : null);
    }

    /**
     * Create request for CheckoutNew operation (JSON).
     */
    Response checkoutNewRaw(String jsonPayload) throws QuametixException {
        return postJson("hostedPage", "checkoutNew", "/hosted_pages/checkout_new", jsonPayload);
    }

    /**
     * Execute checkoutNew operation synchronously.
     *
     * @return HostedPageCheckoutNewResponse with typed content and HTTP response metadata
     */
    public HostedPageCheckoutNewResponse checkoutNew(HostedPageCheckoutNewParams params) throws QuametixException {
        Response response = checkoutNewRaw(params);
        return HostedPageCheckoutNewResponse.fromJson(response.getBodyAsString(), response);
    }

    /**
     * Execute checkoutNew operation asynchronously.
     *
     * @return CompletableFuture with HostedPageCheckoutNewResponse
     */
    public CompletableFuture<HostedPageCheckoutNewResponse> checkoutNewAsync(HostedPageCheckoutNewParams params) {
        // The path and operation name repeat those in checkoutNewRaw. Change both together.
        return postAsync("hostedPage", "checkoutNew", "/hosted_pages/checkout_new", params != null ? params.toFormData() : null)
            .thenApply(response -> HostedPageCheckoutNewResponse.fromJson(response.getBodyAsString(), response));
    }

    /**
     * Create request for CheckoutGift operation.
     */
    Response checkoutGiftRaw(HostedPageCheckoutGiftParams params) throws QuametixException {
        return post("hostedPage", "checkoutGift", "/hosted_pages/checkout_gift", params != null ? params.toFormData() : null);
    }

    /**
     * Create request for CheckoutGift operation (JSON).
     */
    Response checkoutGiftRaw(String jsonPayload) throws QuametixException {
        return postJson("hostedPage", "checkoutGift", "/hosted_pages/checkout_gift", jsonPayload);
    }

    /**
     * Execute checkoutGift operation synchronously.
     *
     * @return HostedPageCheckoutGiftResponse with typed content and HTTP response metadata
     */
    public HostedPageCheckoutGiftResponse checkoutGift(HostedPageCheckoutGiftParams params) throws QuametixException {
        Response response = checkoutGiftRaw(params);
        return HostedPageCheckoutGiftResponse.fromJson(response.getBodyAsString(), response);
    }

    /**
     * Execute checkoutGift operation asynchronously.
     *
     * @return CompletableFuture with HostedPageCheckoutGiftResponse
     */
    public CompletableFuture<HostedPageCheckoutGiftResponse> checkoutGiftAsync(HostedPageCheckoutGiftParams params) {
        // The path and operation name repeat those in checkoutGiftRaw. Change both together.
        return postAsync("hostedPage", "checkoutGift", "/hosted_pages/checkout_gift", params != null ? params.toFormData() : null)
            .thenApply(response -> HostedPageCheckoutGiftResponse.fromJson(response.getBodyAsString(), response));
    }

    /**
     * Create request for CheckoutExisting operation.
     */
    Response checkoutExistingRaw(HostedPageCheckoutExistingParams params) throws QuametixException {
        return post("hostedPage", "checkoutExisting", "/hosted_pages/checkout_existing", params != null ? params.toFormData() : null);
    }

    /**
     * Create request for CheckoutExisting operation (JSON).
     */
    Response checkoutExistingRaw(String jsonPayload) throws QuametixException {
        return postJson("hostedPage", "checkoutExisting", "/hosted_pages/checkout_existing", jsonPayload);
    }

    /**
     * Execute checkoutExisting operation synchronously.
     *
     * @return HostedPageCheckoutExistingResponse with typed content and HTTP response metadata
     */
    public HostedPageCheckoutExistingResponse checkoutExisting(HostedPageCheckoutExistingParams params) throws QuametixException {
        Response response = checkoutExistingRaw(params);
        return HostedPageCheckoutExistingResponse.fromJson(response.getBodyAsString(), response);
    }

    /**
     * Execute checkoutExisting operation asynchronously.
     *
     * @return CompletableFuture with HostedPageCheckoutExistingResponse
     */
    public CompletableFuture<HostedPageCheckoutExistingResponse> checkoutExistingAsync(HostedPageCheckoutExistingParams params) {
        // The path and operation name repeat those in checkoutExistingRaw. Change both together.
        return postAsync("hostedPage", "checkoutExisting", "/hosted_pages/checkout_existing", params != null ? params.toFormData() : null)
            .thenApply(response -> HostedPageCheckoutExistingResponse.fromJson(response.getBodyAsString(), response));
    }


}
