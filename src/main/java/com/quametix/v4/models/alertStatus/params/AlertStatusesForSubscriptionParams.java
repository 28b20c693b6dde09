package com.quametix.v4.models.alertStatus.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Query parameters for listing the alert statuses of a subscription.
 */
public final class AlertStatusesForSubscriptionParams {

    private final Map<String, Object> queryParams;

    private AlertStatusesForSubscriptionParams(AlertStatusesForSubscriptionBuilder builder) {
        this.queryParams = Collections.unmodifiableMap(new LinkedHashMap<>(builder.queryParams));
    }

    public Map<String, Object> toQueryParams() {
        return queryParams;
    }

    /**
     * Creates a builder pre-populated with this object's parameters, e.g. to ask for the next page.
     */
    public AlertStatusesForSubscriptionBuilder toBuilder() {
        AlertStatusesForSubscriptionBuilder builder = new AlertStatusesForSubscriptionBuilder();
        builder.queryParams.putAll(this.queryParams);
        return builder;
    }

    public static AlertStatusesForSubscriptionBuilder builder() {
        return new AlertStatusesForSubscriptionBuilder();
    }

    public static final class AlertStatusesForSubscriptionBuilder {

        private final Map<String, Object> queryParams = new LinkedHashMap<>();

        private AlertStatusesForSubscriptionBuilder() {}

        /**
         * Determines the maximum number of records to be returned in the response body.
         */
        public AlertStatusesForSubscriptionBuilder limit(Integer value) {
            queryParams.put("limit", value);
            return this;
        }

        /**
         * Specifies the next set of records to be returned in the response body.
         */
        public AlertStatusesForSubscriptionBuilder offset(String value) {
            queryParams.put("offset", value);
            return this;
        }

        public AlertStatusesForSubscriptionParams build() {
            return new AlertStatusesForSubscriptionParams(this);
        }
    }
}
