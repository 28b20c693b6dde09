package com.quametix.v4.models.transaction.responses;

import com.google.gson.JsonObject;
import com.quametix.v4.exceptions.QuametixException;
import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.transaction.Transaction;
import com.quametix.v4.models.transaction.params.TransactionListParams;
import com.quametix.v4.services.TransactionService;
import com.quametix.v4.transport.Response;

import java.util.List;

/**
 * One page of transactions. It holds the service and params it was fetched with, so nextPage asks for the page after
 * it the same way, and keeps the HTTP response for its status and headers.
 */
public final class TransactionListResponse {

    private final List<Transaction> list;
    private final String nextOffset;
    private final TransactionService service;
    private final TransactionListParams originalParams;
    private final Response httpResponse;

    private TransactionListResponse(List<Transaction> list, String nextOffset, TransactionService service, TransactionListParams originalParams, Response httpResponse) {
        this.list = list;
        this.nextOffset = nextOffset;
        this.service = service;
        this.originalParams = originalParams;
        this.httpResponse = httpResponse;
    }

    /**
     * Reads each entry of "list" from its "transaction" wrapper, and "next_offset", which is absent on
     * the last page.
     */
    public static TransactionListResponse fromJson(String json, TransactionService service, TransactionListParams params, Response httpResponse) {
        JsonObject body = JsonUtil.parse(json);
        List<Transaction> list = JsonUtil.mapArray(JsonUtil.getJsonArray(body, "list"),
                item -> {
                    JsonObject transactionJson = JsonUtil.getJsonObject(item, "transaction");
                    return transactionJson != null ? Transaction.fromJson(transactionJson) : null;
                });
        return new TransactionListResponse(list != null ? list : List.of(), JsonUtil.getString(body, "next_offset"),
                service, params, httpResponse);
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
    public TransactionListResponse nextPage() throws QuametixException {
        if (!hasNextPage()) {
            return null;
        }
        TransactionListParams nextParams = (originalParams != null ? originalParams.toBuilder() : TransactionListParams.builder())
                .offset(nextOffset)
                .build();
        return service.list(nextParams);
    }

    public Response getHttpResponse() {
        return httpResponse;
    }
}
