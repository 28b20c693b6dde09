package com.quametix.v4.models.alert.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Query parameters for listing the alerts that apply to a subscription.
 */
public final class ApplicationAlertsForSubscriptionParams {

    private final Map<String, Object> queryParams;

    private ApplicationAlertsForSubscriptionParams(ApplicationAlertsForSubscriptionBuilder builder) {
        this.queryParams = Collections.unmodifiableMap(new LinkedHashMap<>(builder.queryParams));
    }

    public Map<String, Object> toQueryParams() {
        return queryParams;
    }

    /**
     * Creates a builder pre-populated with this object's parameters, e.g. to ask for the next page.
     */
    public ApplicationAlertsForSubscriptionBuilder toBuilder() {
        ApplicationAlertsForSubscriptionBuilder builder = new ApplicationAlertsForSubscriptionBuilder();
        builder.queryParams.putAll(this.queryParams);
        return builder;
    }

    public static ApplicationAlertsForSubscriptionBuilder builder() {
        return new ApplicationAlertsForSubscriptionBuilder();
    }

    public static final class ApplicationAlertsForSubscriptionBuilder {

        private final Map<String, Object> queryParams = new LinkedHashMap<>();

        private ApplicationAlertsForSubscriptionBuilder() {}

        /**
         * Determines the maximum number of records to be returned in the response body.
         */
        public ApplicationAlertsForSubscriptionBuilder limit(Integer value) {
            queryParams.put("limit", value);
            return this;
        }

        /**
         * Specifies the next set of records to be returned in the response body.
         */
        public ApplicationAlertsForSubscriptionBuilder offset(String value) {
            queryParams.put("offset", value);
            return this;
        }

        public ApplicationAlertsForSubscriptionParams build() {
            return new ApplicationAlertsForSubscriptionParams(this);
        }
    }
}
