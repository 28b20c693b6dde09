package com.quametix.v4.models.plan.params;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Immutable parameters for Plan unarchive operation.
 * Use {@link PlanUnarchiveParams#builder()} to create instances.
 */
public final class PlanUnarchiveParams {
    /**
     * The builder holds no values, so nothing is copied.
     */
    private PlanUnarchiveParams(PlanUnarchiveBuilder builder) {
    }

    /**
     * Always returns a new, empty, mutable map; no form fields exist for unarchive.
     */
    public Map<String, Object> toFormData() {
        return new LinkedHashMap<>();
    }

    public static PlanUnarchiveBuilder builder() {
        return new PlanUnarchiveBuilder();
    }

    /**
     * Builder for PlanUnarchiveParams.
     */
    public static final class PlanUnarchiveBuilder {
        private PlanUnarchiveBuilder() {
        }

        public PlanUnarchiveParams build() {
            return new PlanUnarchiveParams(this);
        }
    }
}
