/*
 * Holds query parameters for retrieving a plan, collected by the builder in insertion order and
 * frozen into an unmodifiable map by build.
 */
package com.quametix.v4.models.plan.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Immutable parameters for Plan retrieve operation.
 * Use {@link PlanRetrieveParams#builder()} to create instances.
 */
public final class PlanRetrieveParams {
    private final Map<String, Object> queryParams;

    private PlanRetrieveParams(PlanRetrieveBuilder builder) {
        // Copying before wrapping keeps later changes to the builder's map from showing through an
        // instance already built.
        this.queryParams = Collections.unmodifiableMap(new LinkedHashMap<>(builder.queryParams));
    }

    public Map<String, Object> toQueryParams() {
        return queryParams;
    }

    /**
     * The new builder fills its own map, so editing it leaves this instance unchanged.
     */
    public PlanRetrieveBuilder toBuilder() {
        PlanRetrieveBuilder builder = new PlanRetrieveBuilder();
        builder.queryParams.putAll(this.queryParams);
        return builder;
    }

    public static PlanRetrieveBuilder builder() {
        return new PlanRetrieveBuilder();
    }

    /**
     * Builder for PlanRetrieveParams.
     */
    public static final class PlanRetrieveBuilder {
        private final Map<String, Object> queryParams = new LinkedHashMap<>();

        private PlanRetrieveBuilder() {
        }

        public PlanRetrieveParams build() {
            return new PlanRetrieveParams(this);
        }
    }
}
