package com.quametix.v4.models.transaction.responses;

import com.google.gson.JsonObject;
import com.quametix.v4.exceptions.QuametixException;
import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.transaction.Transaction;
import com.quametix.v4.models.transaction.params.TransactionPaymentsForInvoiceParams;
import com.quametix.v4.services.TransactionService;
import com.quametix.v4.transport.Response;

import java.util.List;

/**
 * One page of the payments made for an invoice. It holds the service and params it was fetched with, so nextPage asks for the page after
 * it the same way, and keeps the HTTP response for its status and headers.
 */
public final class TransactionPaymentsForInvoiceResponse {

    private final List<Transaction> list;
    private final String nextOffset;
    private final TransactionService service;
    private final TransactionPaymentsForInvoiceParams originalParams;
    private final String invoiceId;
    private final Response httpResponse;

    private TransactionPaymentsForInvoiceResponse(List<Transaction> list, String nextOffset, TransactionService service, TransactionPaymentsForInvoiceParams originalParams, String invoiceId, Response httpResponse) {
        this.list = list;
        this.nextOffset = nextOffset;
        this.service = service;
        this.originalParams = originalParams;
        this.invoiceId = invoiceId;
        this.httpResponse = httpResponse;
    }

    /**
     * Reads each entry of "list" from its "transaction" wrapper, and "next_offset", which is absent on
     * the last page.
     */
    public static TransactionPaymentsForInvoiceResponse fromJson(String json, TransactionService service, TransactionPaymentsForInvoiceParams params, String invoiceId, Response httpResponse) {
        JsonObject body = JsonUtil.parse(json);
        List<Transaction> list = JsonUtil.mapArray(JsonUtil.getJsonArray(body, "list"),
                item -> {
                    JsonObject transactionJson = JsonUtil.getJsonObject(item, "transaction");
                    return transactionJson != null ? Transaction.fromJson(transactionJson) : null;
                });
        return new TransactionPaymentsForInvoiceResponse(list != null ? list : List.of(), JsonUtil.getString(body, "next_offset"),
                service, params, invoiceId, httpResponse);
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
    public TransactionPaymentsForInvoiceResponse nextPage() throws QuametixException {
        if (!hasNextPage()) {
            return null;
        }
        TransactionPaymentsForInvoiceParams nextParams = (originalParams != null ? originalParams.toBuilder() : TransactionPaymentsForInvoiceParams.builder())
                .offset(nextOffset)
                .build();
        return service.paymentsForInvoice(invoiceId, nextParams);
    }

    public Response getHttpResponse() {
        return httpResponse;
    }
}
