package com.quametix.v4.models.alertStatus.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Query parameters for listing the alert statuses of an alert.
 */
public final class AlertStatusesForAlertParams {

    private final Map<String, Object> queryParams;

    private AlertStatusesForAlertParams(AlertStatusesForAlertBuilder builder) {
        this.queryParams = Collections.unmodifiableMap(new LinkedHashMap<>(builder.queryParams));
    }

    public Map<String, Object> toQueryParams() {
        return queryParams;
    }

    /**
     * Creates a builder pre-populated with this object's parameters, e.g. to ask for the next page.
     */
    public AlertStatusesForAlertBuilder toBuilder() {
        AlertStatusesForAlertBuilder builder = new AlertStatusesForAlertBuilder();
        builder.queryParams.putAll(this.queryParams);
        return builder;
    }

    public static AlertStatusesForAlertBuilder builder() {
        return new AlertStatusesForAlertBuilder();
    }

    public static final class AlertStatusesForAlertBuilder {

        private final Map<String, Object> queryParams = new LinkedHashMap<>();

        private AlertStatusesForAlertBuilder() {}

        /**
         * Determines the maximum number of records to be returned in the response body.
         */
        public AlertStatusesForAlertBuilder limit(Integer value) {
            queryParams.put("limit", value);
            return this;
        }

        /**
         * Specifies the next set of records to be returned in the response body.
         */
        public AlertStatusesForAlertBuilder offset(String value) {
            queryParams.put("offset", value);
            return this;
        }

        public AlertStatusesForAlertParams build() {
            return new AlertStatusesForAlertParams(this);
        }
    }
}
