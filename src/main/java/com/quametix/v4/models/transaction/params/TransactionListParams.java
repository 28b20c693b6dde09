package com.quametix.v4.models.transaction.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Query parameters for listing transactions.
 */
public final class TransactionListParams {

    private final Map<String, Object> queryParams;

    private TransactionListParams(TransactionListBuilder builder) {
        this.queryParams = Collections.unmodifiableMap(new LinkedHashMap<>(builder.queryParams));
    }

    public Map<String, Object> toQueryParams() {
        return queryParams;
    }

    /**
     * Creates a builder pre-populated with this object's parameters, e.g. to ask for the next page.
     */
    public TransactionListBuilder toBuilder() {
        TransactionListBuilder builder = new TransactionListBuilder();
        builder.queryParams.putAll(this.queryParams);
        return builder;
    }

    public static TransactionListBuilder builder() {
        return new TransactionListBuilder();
    }

    public static final class TransactionListBuilder {

        private final Map<String, Object> queryParams = new LinkedHashMap<>();

        private TransactionListBuilder() {}

        /**
         * Determines the maximum number of records to be returned in the response body.
         */
        public TransactionListBuilder limit(Integer value) {
            queryParams.put("limit", value);
            return this;
        }

        /**
         * Specifies the next set of records to be returned in the response body.
         */
        public TransactionListBuilder offset(String value) {
            queryParams.put("offset", value);
            return this;
        }

        public TransactionListParams build() {
            return new TransactionListParams(this);
        }
    }
}
