/*
 * Exposes the remote API's transaction operations as blocking and asynchronous methods. Each
 * operation has package-private Raw helpers that fill a path template with an id and pass a query
 * map, form data or a JSON string to the inherited get, post or postJson helpers. The public
 * blocking methods call a Raw helper and parse the returned Response body with the matching
 * response type's fromJson. The async methods rebuild the same path themselves, call getAsync or
 * postAsync, and parse inside thenApply. withOptions never changes the current instance; it
 * returns a new service carrying the new request options and this instance's config.
 */
package com.quametix.v4.services;

import com.quametix.v4.client.QuametixClient;
import com.quametix.v4.client.request.RequestOptions;
import com.quametix.v4.exceptions.QuametixException;
import com.quametix.v4.models.transaction.params.DeleteOfflineTransactionParams;
import com.quametix.v4.models.transaction.params.TransactionCreateAuthorizationParams;
import com.quametix.v4.models.transaction.params.TransactionListParams;
import com.quametix.v4.models.transaction.params.TransactionPaymentsForInvoiceParams;
import com.quametix.v4.models.transaction.params.TransactionReconcileParams;
import com.quametix.v4.models.transaction.params.TransactionRecordRefundParams;
import com.quametix.v4.models.transaction.params.TransactionRefundParams;
import com.quametix.v4.models.transaction.params.TransactionsForCustomerParams;
import com.quametix.v4.models.transaction.params.TransactionsForSubscriptionParams;
import com.quametix.v4.models.transaction.responses.DeleteOfflineTransactionResponse;
import com.quametix.v4.models.transaction.responses.SyncTransactionResponse;
import com.quametix.v4.models.transaction.responses.TransactionCreateAuthorizationResponse;
import com.quametix.v4.models.transaction.responses.TransactionListResponse;
import com.quametix.v4.models.transaction.responses.TransactionPaymentsForInvoiceResponse;
import com.quametix.v4.models.transaction.responses.TransactionReconcileResponse;
import com.quametix.v4.models.transaction.responses.TransactionRecordRefundResponse;
import com.quametix.v4.models.transaction.responses.TransactionRefundResponse;
import com.quametix.v4.models.transaction.responses.TransactionRetrieveResponse;
import com.quametix.v4.models.transaction.responses.TransactionsForCustomerResponse;
import com.quametix.v4.models.transaction.responses.TransactionsForSubscriptionResponse;
import com.quametix.v4.models.transaction.responses.VoidTransactionResponse;
import com.quametix.v4.transport.Response;

import java.util.concurrent.CompletableFuture;

/**
 * Typed over itself, so the with and withOptions overrides below return TransactionService and
 * callers keep every transaction method after changing options.
 */
public final class TransactionService extends BaseService<TransactionService> {
    /**
     * Fixed at construction. with copies this reference into each new instance, so swapping
     * request options does not reset it to the default.
     */
    private final ServiceConfig config;

    /**
     * Public entry point. The one-argument super call leaves request options to BaseService, and
     * config falls back to ServiceConfig.defaultConfig().
     */
    public TransactionService(QuametixClient client) {
        super(client);
        this.config = ServiceConfig.defaultConfig();
    }

    /**
     * Takes explicit options but, unlike the three-argument form, always uses the default config
     * rather than keeping an existing one.
     */
    private TransactionService(QuametixClient client, RequestOptions options) {
        super(client, options);
        this.config = ServiceConfig.defaultConfig();
    }
    /**
     * The only constructor that accepts a config. with depends on it to carry config across option
     * changes.
     */
    private TransactionService(QuametixClient client, RequestOptions options, ServiceConfig config) {
        super(client, options);
        this.config = config;
    }

    @Override
    TransactionService with(RequestOptions newOptions) {
        // Builds a fresh instance instead of changing this one, so a service obtained earlier
        // keeps its own options. client is the field inherited from BaseService.
        return new TransactionService(client, newOptions, this.config);
    }

    /**
    * Creates a new TransactionService with the specified request options
    * This allows users to override timeouts, headers, and other request settings
    * @param options The request options to apply
    * @return A new TransactionService instance with the specified options
    */
    @Override
    public TransactionService withOptions(RequestOptions options) {
        // Delegates to with, so both routes produce an instance that keeps this config.
        return with(options);
    }

    /**
     * Null params are mapped to a null query, giving the same request as the no-argument overload.
     * Every call in this class labels itself with the resource name transaction and an operation
     * name, here list, as its first two arguments.
     */
    Response listRaw(TransactionListParams params) throws QuametixException {
        String path = "/transactions";
        return this.get("transaction", "list", path, params != null ? params.toQueryParams() : null);
    }

    /**
     * Sends the same request as listRaw(null).
     */
    Response listRaw() throws QuametixException {
        String path = "/transactions";
        return this.get("transaction", "list", path, null);
    }

    Response listRaw(String jsonPayload) throws QuametixException {
        // Always throws the unchecked UnsupportedOperationException, not a QuametixException,
        // because list is a GET and takes no request body.
        throw new UnsupportedOperationException("JSON payload not supported for GET operations");
    }

    /**
     * Any QuametixException from listRaw propagates unchanged before parsing starts. Unlike the
     * single-object parsers, the list parser also receives this service and the params that
     * produced the request.
     */
    public TransactionListResponse list(TransactionListParams params) throws QuametixException {
        Response response = listRaw(params);
        return TransactionListResponse.fromJson(response.getBodyAsString(), this, params, response);
    }

    /**
     * Builds the request itself instead of going through listRaw, so its path literal and null
     * handling must be kept in step with listRaw. fromJson runs inside a lambda passed to
     * thenApply, so it cannot throw a checked exception; any exception it does throw completes the
     * returned future exceptionally instead of reaching the caller.
     */
    public CompletableFuture<TransactionListResponse> listAsync(TransactionListParams params) {
        String path = "/transactions";
        return this.getAsync("transaction", "list", path, params != null ? params.toQueryParams() : null)
            .thenApply(response -> TransactionListResponse.fromJson(response.getBodyAsString(), this, params, response));
    }

    /**
     * Passes null as params to the parser, which matches what list(null) would send and parse.
     */
    public TransactionListResponse list() throws QuametixException {
        Response response = listRaw();
        return TransactionListResponse.fromJson(response.getBodyAsString(), this, null, response);
    }

    /**
     * Same request and parsing as listAsync(null).
     */
    public CompletableFuture<TransactionListResponse> listAsync() {
        String path = "/transactions";
        return this.getAsync("transaction", "list", path, null)
            .thenApply(response -> TransactionListResponse.fromJson(response.getBodyAsString(), this, null, response));
    }

    /**
     * Posts with a null form body; backs reconcile(String). The {transaction-id} placeholder is
     * filled from transactionId, so an id of abc targets /transactions/abc/reconcile.
     */
    Response reconcileRaw(String transactionId) throws QuametixException {
        String path = "/transactions/{transaction-id}/reconcile";
        path = buildPathWithParams(path, "transaction-id", transactionId);
        return this.post("transaction", "reconcile", path, null);
    }

    /**
     * Precondition: params is non-null. Unlike the list helpers, this calls toFormData with no
     * null check, so null params raise NullPointerException before any request is sent. Callers
     * with nothing to send should use the one-argument overload.
     */
    Response reconcileRaw(String transactionId, TransactionReconcileParams params) throws QuametixException {
        String path = "/transactions/{transaction-id}/reconcile";
        path = buildPathWithParams(path, "transaction-id", transactionId);
        return this.post("transaction", "reconcile", path, params.toFormData());
    }

    /**
     * Sends the caller's JSON string through postJson as the body in place of form encoding. The
     * string goes to postJson as given.
     */
    Response reconcileRaw(String transactionId, String jsonPayload) throws QuametixException {
        String path = "/transactions/{transaction-id}/reconcile";
        path = buildPathWithParams(path, "transaction-id", transactionId);
        return this.postJson("transaction", "reconcile", path, jsonPayload);
    }

    /**
     * Single-object results are parsed from only the body and the Response. No service or params
     * are passed, unlike the list-style parsers.
     */
    public TransactionReconcileResponse reconcile(String transactionId, TransactionReconcileParams params) throws QuametixException {
        Response response = reconcileRaw(transactionId, params);
        return TransactionReconcileResponse.fromJson(response.getBodyAsString(), response);
    }

    /**
     * params.toFormData() is evaluated while the postAsync arguments are built, before any future
     * exists. Null params therefore throw NullPointerException in the caller's thread instead of
     * failing the returned future.
     */
    public CompletableFuture<TransactionReconcileResponse> reconcileAsync(String transactionId, TransactionReconcileParams params) {
        String path = "/transactions/{transaction-id}/reconcile";
        path = buildPathWithParams(path, "transaction-id", transactionId);
        return this.postAsync("transaction", "reconcile", path, params.toFormData())
            .thenApply(response -> TransactionReconcileResponse.fromJson(response.getBodyAsString(), response));
    }

    /**
     * Form-less variant backed by reconcileRaw(String).
     */
    public TransactionReconcileResponse reconcile(String transactionId) throws QuametixException {
        Response response = reconcileRaw(transactionId);
        return TransactionReconcileResponse.fromJson(response.getBodyAsString(), response);
    }

    /**
     * Repeats the reconcile path literal, so a change to that endpoint has to be made in each
     * reconcile method separately.
     */
    public CompletableFuture<TransactionReconcileResponse> reconcileAsync(String transactionId) {
        String path = "/transactions/{transaction-id}/reconcile";
        path = buildPathWithParams(path, "transaction-id", transactionId);
        return this.postAsync("transaction", "reconcile", path, null)
            .thenApply(response -> TransactionReconcileResponse.fromJson(response.getBodyAsString(), response));
    }

    /**
     * Plain GET of one transaction with no query parameters and no JSON alternative.
     */
    Response retrieveRaw(String transactionId) throws QuametixException {
        String path = "/transactions/{transaction-id}";
        path = buildPathWithParams(path, "transaction-id", transactionId);
        return this.get("transaction", "retrieve", path, null);
    }

    /**
     * Checked failures from retrieveRaw propagate before the body is parsed.
     */
    public TransactionRetrieveResponse retrieve(String transactionId) throws QuametixException {
        Response response = retrieveRaw(transactionId);
        return TransactionRetrieveResponse.fromJson(response.getBodyAsString(), response);
    }

    /**
     * Failures inside fromJson surface through the returned future, as in listAsync.
     */
    public CompletableFuture<TransactionRetrieveResponse> retrieveAsync(String transactionId) {
        String path = "/transactions/{transaction-id}";
        path = buildPathWithParams(path, "transaction-id", transactionId);
        return this.getAsync("transaction", "retrieve", path, null)
            .thenApply(response -> TransactionRetrieveResponse.fromJson(response.getBodyAsString(), response));
    }

    /**
     * Refund with no form body; posts null, like the no-params reconcile.
     */
    Response refundRaw(String transactionId) throws QuametixException {
        String path = "/transactions/{transaction-id}/refund";
        path = buildPathWithParams(path, "transaction-id", transactionId);
        return this.post("transaction", "refund", path, null);
    }

    /**
     * Same non-null precondition on params as reconcileRaw, because toFormData is dereferenced
     * without a check.
     */
    Response refundRaw(String transactionId, TransactionRefundParams params) throws QuametixException {
        String path = "/transactions/{transaction-id}/refund";
        path = buildPathWithParams(path, "transaction-id", transactionId);
        return this.post("transaction", "refund", path, params.toFormData());
    }

    /**
     * JSON variant; the caller's string is posted as the body unchanged.
     */
    Response refundRaw(String transactionId, String jsonPayload) throws QuametixException {
        String path = "/transactions/{transaction-id}/refund";
        path = buildPathWithParams(path, "transaction-id", transactionId);
        return this.postJson("transaction", "refund", path, jsonPayload);
    }

    /**
     * Blocking refund with form parameters. The request completes, or throws, before parsing
     * begins.
     */
    public TransactionRefundResponse refund(String transactionId, TransactionRefundParams params) throws QuametixException {
        Response response = refundRaw(transactionId, params);
        return TransactionRefundResponse.fromJson(response.getBodyAsString(), response);
    }

    /**
     * As in reconcileAsync, null params throw NullPointerException synchronously, before postAsync
     * is reached.
     */
    public CompletableFuture<TransactionRefundResponse> refundAsync(String transactionId, TransactionRefundParams params) {
        String path = "/transactions/{transaction-id}/refund";
        path = buildPathWithParams(path, "transaction-id", transactionId);
        return this.postAsync("transaction", "refund", path, params.toFormData())
            .thenApply(response -> TransactionRefundResponse.fromJson(response.getBodyAsString(), response));
    }

    /**
     * Refund without parameters, backed by refundRaw(String).
     */
    public TransactionRefundResponse refund(String transactionId) throws QuametixException {
        Response response = refundRaw(transactionId);
        return TransactionRefundResponse.fromJson(response.getBodyAsString(), response);
    }

    /**
     * Posts a null body; the path literal must stay in step with the other refund methods.
     */
    public CompletableFuture<TransactionRefundResponse> refundAsync(String transactionId) {
        String path = "/transactions/{transaction-id}/refund";
        path = buildPathWithParams(path, "transaction-id", transactionId);
        return this.postAsync("transaction", "refund", path, null)
            .thenApply(response -> TransactionRefundResponse.fromJson(response.getBodyAsString(), response));
    }

    /**
     * Lists one customer's transactions. customerId fills the /customers path, and null params, as
     * in listRaw, yield no query.
     */
    Response transactionsForCustomerRaw(String customerId, TransactionsForCustomerParams params) throws QuametixException {
        String path = "/customers/{customer-id}/transactions";
        path = buildPathWithParams(path, "customer-id", customerId);
        return this.get("transaction", "transactionsForCustomer", path, params != null ? params.toQueryParams() : null);
    }

    /**
     * Same request as the two-argument form with null params.
     */
    Response transactionsForCustomerRaw(String customerId) throws QuametixException {
        String path = "/customers/{customer-id}/transactions";
        path = buildPathWithParams(path, "customer-id", customerId);
        return this.get("transaction", "transactionsForCustomer", path, null);
    }

    /**
     * Always throws UnsupportedOperationException, whatever customerId and jsonPayload hold, for
     * the same reason as listRaw(String).
     */
    Response transactionsForCustomerRaw(String customerId, String jsonPayload) throws QuametixException {
        String path = "/customers/{customer-id}/transactions";
        path = buildPathWithParams(path, "customer-id", customerId);
        throw new UnsupportedOperationException("JSON payload not supported for GET operations");
    }

    /**
     * Besides this service and params, the parser also receives customerId, the path value this
     * request was made with.
     */
    public TransactionsForCustomerResponse transactionsForCustomer(String customerId, TransactionsForCustomerParams params) throws QuametixException {
        Response response = transactionsForCustomerRaw(customerId, params);
        return TransactionsForCustomerResponse.fromJson(response.getBodyAsString(), this, params, customerId, response);
    }

    /**
     * Passes null params to the parser, which matches the request sent by
     * transactionsForCustomerRaw(String).
     */
    public TransactionsForCustomerResponse transactionsForCustomer(String customerId) throws QuametixException {
        Response response = transactionsForCustomerRaw(customerId);
        return TransactionsForCustomerResponse.fromJson(response.getBodyAsString(), this, null, customerId, response);
    }

    /**
     * Rebuilds the path and null-guarded query itself. Parsing happens inside thenApply with the
     * same arguments as the blocking form.
     */
    public CompletableFuture<TransactionsForCustomerResponse> transactionsForCustomerAsync(String customerId, TransactionsForCustomerParams params) {
        String path = "/customers/{customer-id}/transactions";
        path = buildPathWithParams(path, "customer-id", customerId);
        return this.getAsync("transaction", "transactionsForCustomer", path, params != null ? params.toQueryParams() : null)
            .thenApply(response -> TransactionsForCustomerResponse.fromJson(response.getBodyAsString(), this, params, customerId, response));
    }

    /**
     * Async form with no query; null params are passed to the parser.
     */
    public CompletableFuture<TransactionsForCustomerResponse> transactionsForCustomerAsync(String customerId) {
        String path = "/customers/{customer-id}/transactions";
        path = buildPathWithParams(path, "customer-id", customerId);
        return this.getAsync("transaction", "transactionsForCustomer", path, null)
            .thenApply(response -> TransactionsForCustomerResponse.fromJson(response.getBodyAsString(), this, null, customerId, response));
    }

    /**
     * Posts to the record_refund endpoint with a null form body. There is no public recordRefund
     * without params.
     */
    Response recordRefundRaw(String transactionId) throws QuametixException {
        String path = "/transactions/{transaction-id}/record_refund";
        path = buildPathWithParams(path, "transaction-id", transactionId);
        return this.post("transaction", "recordRefund", path, null);
    }

    /**
     * params must be non-null, because toFormData is called without a guard.
     */
    Response recordRefundRaw(String transactionId, TransactionRecordRefundParams params) throws QuametixException {
        String path = "/transactions/{transaction-id}/record_refund";
        path = buildPathWithParams(path, "transaction-id", transactionId);
        return this.post("transaction", "recordRefund", path, params.toFormData());
    }

    /**
     * JSON alternative; the string is sent as the body unchanged.
     */
    Response recordRefundRaw(String transactionId, String jsonPayload) throws QuametixException {
        String path = "/transactions/{transaction-id}/record_refund";
        path = buildPathWithParams(path, "transaction-id", transactionId);
        return this.postJson("transaction", "recordRefund", path, jsonPayload);
    }

    /**
     * Blocking call. A thrown QuametixException means no parsing was attempted.
     */
    public TransactionRecordRefundResponse recordRefund(String transactionId, TransactionRecordRefundParams params) throws QuametixException {
        Response response = recordRefundRaw(transactionId, params);
        return TransactionRecordRefundResponse.fromJson(response.getBodyAsString(), response);
    }

    /**
     * As with refundAsync, null params fail in the caller's thread before a future is returned.
     */
    public CompletableFuture<TransactionRecordRefundResponse> recordRefundAsync(String transactionId, TransactionRecordRefundParams params) {
        String path = "/transactions/{transaction-id}/record_refund";
        path = buildPathWithParams(path, "transaction-id", transactionId);
        return this.postAsync("transaction", "recordRefund", path, params.toFormData())
            .thenApply(response -> TransactionRecordRefundResponse.fromJson(response.getBodyAsString(), response));
    }

    /**
     * Lists a subscription's transactions. Null params give a request with no query, matching the
     * one-argument overload.
     */
    Response transactionsForSubscriptionRaw(String subscriptionId, TransactionsForSubscriptionParams params) throws QuametixException {
        String path = "/subscriptions/{subscription-id}/transactions";
        path = buildPathWithParams(path, "subscription-id", subscriptionId);
        return this.get("transaction", "transactionsForSubscription", path, params != null ? params.toQueryParams() : null);
    }

    /**
     * Same request as the two-argument form with null params.
     */
    Response transactionsForSubscriptionRaw(String subscriptionId) throws QuametixException {
        String path = "/subscriptions/{subscription-id}/transactions";
        path = buildPathWithParams(path, "subscription-id", subscriptionId);
        return this.get("transaction", "transactionsForSubscription", path, null);
    }

    /**
     * Always throws UnsupportedOperationException, like the other GET JSON helpers.
     */
    Response transactionsForSubscriptionRaw(String subscriptionId, String jsonPayload) throws QuametixException {
        String path = "/subscriptions/{subscription-id}/transactions";
        path = buildPathWithParams(path, "subscription-id", subscriptionId);
        throw new UnsupportedOperationException("JSON payload not supported for GET operations");
    }

    /**
     * subscriptionId goes to the parser together with this service and params, as in
     * transactionsForCustomer.
     */
    public TransactionsForSubscriptionResponse transactionsForSubscription(String subscriptionId, TransactionsForSubscriptionParams params) throws QuametixException {
        Response response = transactionsForSubscriptionRaw(subscriptionId, params);
        return TransactionsForSubscriptionResponse.fromJson(response.getBodyAsString(), this, params, subscriptionId, response);
    }

    /**
     * Parses with null params, matching transactionsForSubscriptionRaw(String).
     */
    public TransactionsForSubscriptionResponse transactionsForSubscription(String subscriptionId) throws QuametixException {
        Response response = transactionsForSubscriptionRaw(subscriptionId);
        return TransactionsForSubscriptionResponse.fromJson(response.getBodyAsString(), this, null, subscriptionId, response);
    }

    /**
     * Same path and null-guarded query as transactionsForSubscriptionRaw, built here without
     * calling it.
     */
    public CompletableFuture<TransactionsForSubscriptionResponse> transactionsForSubscriptionAsync(String subscriptionId, TransactionsForSubscriptionParams params) {
        String path = "/subscriptions/{subscription-id}/transactions";
        path = buildPathWithParams(path, "subscription-id", subscriptionId);
        return this.getAsync("transaction", "transactionsForSubscription", path, params != null ? params.toQueryParams() : null)
            .thenApply(response -> TransactionsForSubscriptionResponse.fromJson(response.getBodyAsString(), this, params, subscriptionId, response));
    }

    /**
     * Async form with no query parameters.
     */
    public CompletableFuture<TransactionsForSubscriptionResponse> transactionsForSubscriptionAsync(String subscriptionId) {
        String path = "/subscriptions/{subscription-id}/transactions";
        path = buildPathWithParams(path, "subscription-id", subscriptionId);
        return this.getAsync("transaction", "transactionsForSubscription", path, null)
            .thenApply(response -> TransactionsForSubscriptionResponse.fromJson(response.getBodyAsString(), this, null, subscriptionId, response));
    }

    /**
     * Void takes only an id. It has no params or JSON overload, and its body is always null.
     */
    Response voidTransactionRaw(String transactionId) throws QuametixException {
        String path = "/transactions/{transaction-id}/void";
        path = buildPathWithParams(path, "transaction-id", transactionId);
        return this.post("transaction", "voidTransaction", path, null);
    }

    /**
     * Checked failures from voidTransactionRaw propagate unchanged.
     */
    public VoidTransactionResponse voidTransaction(String transactionId) throws QuametixException {
        Response response = voidTransactionRaw(transactionId);
        return VoidTransactionResponse.fromJson(response.getBodyAsString(), response);
    }

    /**
     * The path literal repeats voidTransactionRaw's and must change with it.
     */
    public CompletableFuture<VoidTransactionResponse> voidTransactionAsync(String transactionId) {
        String path = "/transactions/{transaction-id}/void";
        path = buildPathWithParams(path, "transaction-id", transactionId);
        return this.postAsync("transaction", "voidTransaction", path, null)
            .thenApply(response -> VoidTransactionResponse.fromJson(response.getBodyAsString(), response));
    }

    /**
     * Like void, sync has only an id and posts a null body.
     */
    Response syncTransactionRaw(String transactionId) throws QuametixException {
        String path = "/transactions/{transaction-id}/sync";
        path = buildPathWithParams(path, "transaction-id", transactionId);
        return this.post("transaction", "syncTransaction", path, null);
    }

    /**
     * Parses the body together with the Response.
     */
    public SyncTransactionResponse syncTransaction(String transactionId) throws QuametixException {
        Response response = syncTransactionRaw(transactionId);
        return SyncTransactionResponse.fromJson(response.getBodyAsString(), response);
    }

    /**
     * Async twin of syncTransaction, using the same path and null body.
     */
    public CompletableFuture<SyncTransactionResponse> syncTransactionAsync(String transactionId) {
        String path = "/transactions/{transaction-id}/sync";
        path = buildPathWithParams(path, "transaction-id", transactionId);
        return this.postAsync("transaction", "syncTransaction", path, null)
            .thenApply(response -> SyncTransactionResponse.fromJson(response.getBodyAsString(), response));
    }

    /**
     * No id in the path. Unlike the per-transaction POST helpers, params is null-checked here, so
     * null params post no form body instead of throwing.
     */
    Response createAuthorizationRaw(TransactionCreateAuthorizationParams params) throws QuametixException {
        String path = "/transactions/create_authorization";
        return this.post("transaction", "createAuthorization", path, params != null ? params.toFormData() : null);
    }

    /**
     * JSON alternative that sends the caller's string unchanged to the same endpoint.
     */
    Response createAuthorizationRaw(String jsonPayload) throws QuametixException {
        String path = "/transactions/create_authorization";
        return this.postJson("transaction", "createAuthorization", path, jsonPayload);
    }

    /**
     * Because createAuthorizationRaw guards null, createAuthorization(null) sends a request rather
     * than throwing NullPointerException.
     */
    public TransactionCreateAuthorizationResponse createAuthorization(TransactionCreateAuthorizationParams params) throws QuametixException {
        Response response = createAuthorizationRaw(params);
        return TransactionCreateAuthorizationResponse.fromJson(response.getBodyAsString(), response);
    }

    /**
     * Keeps the same null guard as createAuthorizationRaw, so null params reach postAsync as a
     * null body.
     */
    public CompletableFuture<TransactionCreateAuthorizationResponse> createAuthorizationAsync(TransactionCreateAuthorizationParams params) {
        String path = "/transactions/create_authorization";
        return this.postAsync("transaction", "createAuthorization", path, params != null ? params.toFormData() : null)
            .thenApply(response -> TransactionCreateAuthorizationResponse.fromJson(response.getBodyAsString(), response));
    }

    /**
     * Lives on the transaction service but reads from /invoices/{invoice-id}/payments. The call is
     * still labelled with resource transaction and operation paymentsForInvoice.
     */
    Response paymentsForInvoiceRaw(String invoiceId, TransactionPaymentsForInvoiceParams params) throws QuametixException {
        String path = "/invoices/{invoice-id}/payments";
        path = buildPathWithParams(path, "invoice-id", invoiceId);
        return this.get("transaction", "paymentsForInvoice", path, params != null ? params.toQueryParams() : null);
    }

    /**
     * Same request as the two-argument form with null params.
     */
    Response paymentsForInvoiceRaw(String invoiceId) throws QuametixException {
        String path = "/invoices/{invoice-id}/payments";
        path = buildPathWithParams(path, "invoice-id", invoiceId);
        return this.get("transaction", "paymentsForInvoice", path, null);
    }

    /**
     * Always throws UnsupportedOperationException, like the other GET JSON helpers.
     */
    Response paymentsForInvoiceRaw(String invoiceId, String jsonPayload) throws QuametixException {
        String path = "/invoices/{invoice-id}/payments";
        path = buildPathWithParams(path, "invoice-id", invoiceId);
        throw new UnsupportedOperationException("JSON payload not supported for GET operations");
    }

    /**
     * invoiceId is passed to the parser along with this service and params, as the other id-scoped
     * list parsers receive their ids.
     */
    public TransactionPaymentsForInvoiceResponse paymentsForInvoice(String invoiceId, TransactionPaymentsForInvoiceParams params) throws QuametixException {
        Response response = paymentsForInvoiceRaw(invoiceId, params);
        return TransactionPaymentsForInvoiceResponse.fromJson(response.getBodyAsString(), this, params, invoiceId, response);
    }

    /**
     * Parses with null params, matching paymentsForInvoiceRaw(String).
     */
    public TransactionPaymentsForInvoiceResponse paymentsForInvoice(String invoiceId) throws QuametixException {
        Response response = paymentsForInvoiceRaw(invoiceId);
        return TransactionPaymentsForInvoiceResponse.fromJson(response.getBodyAsString(), this, null, invoiceId, response);
    }

    /**
     * Builds the invoice path and null-guarded query itself instead of calling
     * paymentsForInvoiceRaw.
     */
    public CompletableFuture<TransactionPaymentsForInvoiceResponse> paymentsForInvoiceAsync(String invoiceId, TransactionPaymentsForInvoiceParams params) {
        String path = "/invoices/{invoice-id}/payments";
        path = buildPathWithParams(path, "invoice-id", invoiceId);
        return this.getAsync("transaction", "paymentsForInvoice", path, params != null ? params.toQueryParams() : null)
            .thenApply(response -> TransactionPaymentsForInvoiceResponse.fromJson(response.getBodyAsString(), this, params, invoiceId, response));
    }

    /**
     * Async form with no query parameters.
     */
    public CompletableFuture<TransactionPaymentsForInvoiceResponse> paymentsForInvoiceAsync(String invoiceId) {
        String path = "/invoices/{invoice-id}/payments";
        path = buildPathWithParams(path, "invoice-id", invoiceId);
        return this.getAsync("transaction", "paymentsForInvoice", path, null)
            .thenApply(response -> TransactionPaymentsForInvoiceResponse.fromJson(response.getBodyAsString(), this, null, invoiceId, response));
    }

    /**
     * Sent as a POST to the delete_offline_transaction endpoint, not as an HTTP DELETE, with a
     * null form body.
     */
    Response deleteOfflineTransactionRaw(String transactionId) throws QuametixException {
        String path = "/transactions/{transaction-id}/delete_offline_transaction";
        path = buildPathWithParams(path, "transaction-id", transactionId);
        return this.post("transaction", "deleteOfflineTransaction", path, null);
    }

    /**
     * Precondition: params is non-null, because toFormData is called without a guard.
     */
    Response deleteOfflineTransactionRaw(String transactionId, DeleteOfflineTransactionParams params) throws QuametixException {
        String path = "/transactions/{transaction-id}/delete_offline_transaction";
        path = buildPathWithParams(path, "transaction-id", transactionId);
        return this.post("transaction", "deleteOfflineTransaction", path, params.toFormData());
    }

    /**
     * JSON alternative; the string is posted as given.
     */
    Response deleteOfflineTransactionRaw(String transactionId, String jsonPayload) throws QuametixException {
        String path = "/transactions/{transaction-id}/delete_offline_transaction";
        path = buildPathWithParams(path, "transaction-id", transactionId);
        return this.postJson("transaction", "deleteOfflineTransaction", path, jsonPayload);
    }

    /**
     * Checked failures from the Raw call propagate before parsing.
     */
    public DeleteOfflineTransactionResponse deleteOfflineTransaction(String transactionId, DeleteOfflineTransactionParams params) throws QuametixException {
        Response response = deleteOfflineTransactionRaw(transactionId, params);
        return DeleteOfflineTransactionResponse.fromJson(response.getBodyAsString(), response);
    }

    /**
     * Null params throw NullPointerException in the caller before postAsync runs, as in the other
     * form-posting async methods.
     */
    public CompletableFuture<DeleteOfflineTransactionResponse> deleteOfflineTransactionAsync(String transactionId, DeleteOfflineTransactionParams params) {
        String path = "/transactions/{transaction-id}/delete_offline_transaction";
        path = buildPathWithParams(path, "transaction-id", transactionId);
        return this.postAsync("transaction", "deleteOfflineTransaction", path, params.toFormData())
            .thenApply(response -> DeleteOfflineTransactionResponse.fromJson(response.getBodyAsString(), response));
    }

    /**
     * Parameterless variant, backed by deleteOfflineTransactionRaw(String).
     */
    public DeleteOfflineTransactionResponse deleteOfflineTransaction(String transactionId) throws QuametixException {
        Response response = deleteOfflineTransactionRaw(transactionId);
        return DeleteOfflineTransactionResponse.fromJson(response.getBodyAsString(), response);
    }

    /**
     * Posts a null body. The path literal must stay in step with the other delete-offline methods.
     */
    public CompletableFuture<DeleteOfflineTransactionResponse> deleteOfflineTransactionAsync(String transactionId) {
        String path = "/transactions/{transaction-id}/delete_offline_transaction";
        path = buildPathWithParams(path, "transaction-id", transactionId);
        return this.postAsync("transaction", "deleteOfflineTransaction", path, null)
            .thenApply(response -> DeleteOfflineTransactionResponse.fromJson(response.getBodyAsString(), response));
    }

}
