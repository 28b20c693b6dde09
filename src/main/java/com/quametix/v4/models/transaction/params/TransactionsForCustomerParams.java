package com.quametix.v4.models.transaction.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Query parameters for listing a customer's transactions.
 */
public final class TransactionsForCustomerParams {

    private final Map<String, Object> queryParams;

    private TransactionsForCustomerParams(TransactionsForCustomerBuilder builder) {
        this.queryParams = Collections.unmodifiableMap(new LinkedHashMap<>(builder.queryParams));
    }

    public Map<String, Object> toQueryParams() {
        return queryParams;
    }

    /**
     * Creates a builder pre-populated with this object's parameters, e.g. to ask for the next page.
     */
    public TransactionsForCustomerBuilder toBuilder() {
        TransactionsForCustomerBuilder builder = new TransactionsForCustomerBuilder();
        builder.queryParams.putAll(this.queryParams);
        return builder;
    }

    public static TransactionsForCustomerBuilder builder() {
        return new TransactionsForCustomerBuilder();
    }

    public static final class TransactionsForCustomerBuilder {

        private final Map<String, Object> queryParams = new LinkedHashMap<>();

        private TransactionsForCustomerBuilder() {}

        /**
         * Determines the maximum number of records to be returned in the response body.
         */
        public TransactionsForCustomerBuilder limit(Integer value) {
            queryParams.put("limit", value);
            return this;
        }

        /**
         * Specifies the next set of records to be returned in the response body.
         */
        public TransactionsForCustomerBuilder offset(String value) {
            queryParams.put("offset", value);
            return this;
        }

        public TransactionsForCustomerParams build() {
            return new TransactionsForCustomerParams(this);
        }
    }
}
