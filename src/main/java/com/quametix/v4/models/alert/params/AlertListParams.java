package com.quametix.v4.models.alert.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Query parameters for listing alerts.
 */
public final class AlertListParams {

    private final Map<String, Object> queryParams;

    private AlertListParams(AlertListBuilder builder) {
        this.queryParams = Collections.unmodifiableMap(new LinkedHashMap<>(builder.queryParams));
    }

    public Map<String, Object> toQueryParams() {
        return queryParams;
    }

    /**
     * Creates a builder pre-populated with this object's parameters, e.g. to ask for the next page.
     */
    public AlertListBuilder toBuilder() {
        AlertListBuilder builder = new AlertListBuilder();
        builder.queryParams.putAll(this.queryParams);
        return builder;
    }

    public static AlertListBuilder builder() {
        return new AlertListBuilder();
    }

    public static final class AlertListBuilder {

        private final Map<String, Object> queryParams = new LinkedHashMap<>();

        private AlertListBuilder() {}

        /**
         * Determines the maximum number of records to be returned in the response body.
         */
        public AlertListBuilder limit(Integer value) {
            queryParams.put("limit", value);
            return this;
        }

        /**
         * Specifies the next set of records to be returned in the response body.
         */
        public AlertListBuilder offset(String value) {
            queryParams.put("offset", value);
            return this;
        }

        public AlertListParams build() {
            return new AlertListParams(this);
        }
    }
}
