package com.quametix.v4.models.transaction.responses;

import com.google.gson.JsonObject;
import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.transaction.Transaction;
import com.quametix.v4.transport.Response;

/**
 * The transaction as a sync call left it. It keeps the HTTP response for its status and headers.
 */
public final class SyncTransactionResponse {

    private final Transaction transaction;
    private final Response httpResponse;

    private SyncTransactionResponse(Transaction transaction, Response httpResponse) {
        this.transaction = transaction;
        this.httpResponse = httpResponse;
    }

    /**
     * Reads the Transaction wrapped under "transaction"; it is null when the body has none.
     */
    public static SyncTransactionResponse fromJson(String json, Response httpResponse) {
        JsonObject transactionJson = JsonUtil.getJsonObject(JsonUtil.parse(json), "transaction");
        return new SyncTransactionResponse(transactionJson != null ? Transaction.fromJson(transactionJson) : null, httpResponse);
    }

    public Transaction getTransaction() {
        return transaction;
    }

    public Response getHttpResponse() {
        return httpResponse;
    }
}
