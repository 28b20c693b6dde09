package com.quametix.v4.models.transaction.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Query parameters for listing the payments made for an invoice.
 */
public final class TransactionPaymentsForInvoiceParams {

    private final Map<String, Object> queryParams;

    private TransactionPaymentsForInvoiceParams(TransactionPaymentsForInvoiceBuilder builder) {
        this.queryParams = Collections.unmodifiableMap(new LinkedHashMap<>(builder.queryParams));
    }

    public Map<String, Object> toQueryParams() {
        return queryParams;
    }

    /**
     * Creates a builder pre-populated with this object's parameters, e.g. to ask for the next page.
     */
    public TransactionPaymentsForInvoiceBuilder toBuilder() {
        TransactionPaymentsForInvoiceBuilder builder = new TransactionPaymentsForInvoiceBuilder();
        builder.queryParams.putAll(this.queryParams);
        return builder;
    }

    public static TransactionPaymentsForInvoiceBuilder builder() {
        return new TransactionPaymentsForInvoiceBuilder();
    }

    public static final class TransactionPaymentsForInvoiceBuilder {

        private final Map<String, Object> queryParams = new LinkedHashMap<>();

        private TransactionPaymentsForInvoiceBuilder() {}

        /**
         * Determines the maximum number of records to be returned in the response body.
         */
        public TransactionPaymentsForInvoiceBuilder limit(Integer value) {
            queryParams.put("limit", value);
            return this;
        }

        /**
         * Specifies the next set of records to be returned in the response body.
         */
        public TransactionPaymentsForInvoiceBuilder offset(String value) {
            queryParams.put("offset", value);
            return this;
        }

        public TransactionPaymentsForInvoiceParams build() {
            return new TransactionPaymentsForInvoiceParams(this);
        }
    }
}
