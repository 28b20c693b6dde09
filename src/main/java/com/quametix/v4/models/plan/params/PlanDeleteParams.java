package com.quametix.v4.models.plan.params;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Immutable parameters for Plan delete operation.
 * Use {@link PlanDeleteParams#builder()} to create instances.
 */
public final class PlanDeleteParams {
    /**
     * The builder holds no values, so nothing is copied.
     */
    private PlanDeleteParams(PlanDeleteBuilder builder) {
    }

    /**
     * Always returns a new, empty, mutable map, since this operation carries no form fields.
     */
    public Map<String, Object> toFormData() {
        return new LinkedHashMap<>();
    }

    public static PlanDeleteBuilder builder() {
        return new PlanDeleteBuilder();
    }

    /**
     * Builder for PlanDeleteParams.
     */
    public static final class PlanDeleteBuilder {
        private PlanDeleteBuilder() {
        }

        public PlanDeleteParams build() {
            return new PlanDeleteParams(this);
        }
    }
}
