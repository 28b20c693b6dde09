package com.quametix.v4.models.transaction.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Query parameters for listing a subscription's transactions.
 */
public final class TransactionsForSubscriptionParams {

    private final Map<String, Object> queryParams;

    private TransactionsForSubscriptionParams(TransactionsForSubscriptionBuilder builder) {
        this.queryParams = Collections.unmodifiableMap(new LinkedHashMap<>(builder.queryParams));
    }

    public Map<String, Object> toQueryParams() {
        return queryParams;
    }

    /**
     * Creates a builder pre-populated with this object's parameters, e.g. to ask for the next page.
     */
    public TransactionsForSubscriptionBuilder toBuilder() {
        TransactionsForSubscriptionBuilder builder = new TransactionsForSubscriptionBuilder();
        builder.queryParams.putAll(this.queryParams);
        return builder;
    }

    public static TransactionsForSubscriptionBuilder builder() {
        return new TransactionsForSubscriptionBuilder();
    }

    public static final class TransactionsForSubscriptionBuilder {

        private final Map<String, Object> queryParams = new LinkedHashMap<>();

        private TransactionsForSubscriptionBuilder() {}

        /**
         * Determines the maximum number of records to be returned in the response body.
         */
        public TransactionsForSubscriptionBuilder limit(Integer value) {
            queryParams.put("limit", value);
            return this;
        }

        /**
         * Specifies the next set of records to be returned in the response body.
         */
        public TransactionsForSubscriptionBuilder offset(String value) {
            queryParams.put("offset", value);
            return this;
        }

        public TransactionsForSubscriptionParams build() {
            return new TransactionsForSubscriptionParams(this);
        }
    }
}
