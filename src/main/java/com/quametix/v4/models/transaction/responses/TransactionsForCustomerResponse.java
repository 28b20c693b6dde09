package com.quametix.v4.models.transaction.responses;

import com.google.gson.JsonObject;
import com.quametix.v4.exceptions.QuametixException;
import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.transaction.Transaction;
import com.quametix.v4.models.transaction.params.TransactionsForCustomerParams;
import com.quametix.v4.services.TransactionService;
import com.quametix.v4.transport.Response;

import java.util.List;

/**
 * One page of a customer's transactions. It holds the service and params it was fetched with, so nextPage asks for the page after
 * it the same way, and keeps the HTTP response for its status and headers.
 */
public final class TransactionsForCustomerResponse {

    private final List<Transaction> list;
    private final String nextOffset;
    private final TransactionService service;
    private final TransactionsForCustomerParams originalParams;
    private final String customerId;
    private final Response httpResponse;

    private TransactionsForCustomerResponse(List<Transaction> list, String nextOffset, TransactionService service, TransactionsForCustomerParams originalParams, String customerId, Response httpResponse) {
        this.list = list;
        this.nextOffset = nextOffset;
        this.service = service;
        this.originalParams = originalParams;
        this.customerId = customerId;
        this.httpResponse = httpResponse;
    }

    /**
     * Reads each entry of "list" from its "transaction" wrapper, and "next_offset", which is absent on
     * the last page.
     */
    public static TransactionsForCustomerResponse fromJson(String json, TransactionService service, TransactionsForCustomerParams params, String customerId, Response httpResponse) {
        JsonObject body = JsonUtil.parse(json);
        List<Transaction> list = JsonUtil.mapArray(JsonUtil.getJsonArray(body, "list"),
                item -> {
                    JsonObject transactionJson = JsonUtil.getJsonObject(item, "transaction");
                    return transactionJson != null ? Transaction.fromJson(transactionJson) : null;
                });
        return new TransactionsForCustomerResponse(list != null ? list : List.of(), JsonUtil.getString(body, "next_offset"),
                service, params, customerId, httpResponse);
    }

    public List<Transaction> getList() {
        return list;
    }

    public String getNextOffset() {
        return nextOffset;
    }

    public boolean hasNextPage() {
        return nextOffset != null && !nextOffset.isEmpty();
    }

    /**
     * Fetches the next page with the same params and the next offset, or returns null on the last
     * page.
     */
    public TransactionsForCustomerResponse nextPage() throws QuametixException {
        if (!hasNextPage()) {
            return null;
        }
        TransactionsForCustomerParams nextParams = (originalParams != null ? originalParams.toBuilder() : TransactionsForCustomerParams.builder())
                .offset(nextOffset)
                .build();
        return service.transactionsForCustomer(customerId, nextParams);
    }

    public Response getHttpResponse() {
        return httpResponse;
    }
}
