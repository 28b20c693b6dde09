/*
 * Carries five optional request values (subscription ID, unit ID, amount, expiry timestamp and a
 * metadata map), gathered through the nested builder and fixed into final fields by build().
 * Callers then turn the object into an insertion-ordered key map, either for form submission,
 * where metadata is first passed through JsonUtil.toJson, or for JSON, where it stays a map, or
 * directly into a JSON string. Null fields are left out of every output, so an untouched builder
 * yields an empty map.
 */
package com.quametix.v4.models.promotionalGrant.params;

import com.quametix.v4.internal.JsonUtil;

import java.sql.Timestamp;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PromotionalGrantsParams {

    private final String subscriptionId;
    private final String unitId;
    private final String amount;
    private final Timestamp expiresAt;
    private final Map<String, Object> metadata;

    /**
     * Takes the builder's references as they are, so a Timestamp or metadata map that the caller
     * mutates later still changes what this object emits.
     */
    private PromotionalGrantsParams(PromotionalGrantsBuilder builder) {
        this.subscriptionId = builder.subscriptionId;
        this.unitId = builder.unitId;
        this.amount = builder.amount;
        this.expiresAt = builder.expiresAt;
        this.metadata = builder.metadata;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getAmount() {
        return amount;
    }

    public Timestamp getExpiresAt() {
        return expiresAt;
    }

    public Map<String, Object> getMetadata() {
        return metadata;
    }

    /**
     * Convert parameters to form data map for API submission
     */
    public Map<String, Object> toFormData() {
        // LinkedHashMap keeps keys in put order; for example, setting only unitId "u" and amount
        // "10" yields {unit_id=u, amount=10}.
        Map<String, Object> formData = new LinkedHashMap<>();
        if (subscriptionId != null) {
            formData.put("subscription_id", subscriptionId);
        }
        if (unitId != null) {
            formData.put("unit_id", unitId);
        }
        if (amount != null) {
            formData.put("amount", amount);
        }
        if (expiresAt != null) {
            // The Timestamp object itself is stored, not a formatted string.
            formData.put("expires_at", expiresAt);
        }
        if (metadata != null) {
            // Unlike toJsonMap, metadata is converted through JsonUtil.toJson here; an empty map
            // is not null, so it is still included.
            formData.put("metadata", JsonUtil.toJson(metadata));
        }
        return formData;
    }

    /**
     * Convert parameters to JSON map for API submission
     */
    public Map<String, Object> toJsonMap() {
        // Same keys, order and null skipping as toFormData; only the metadata handling differs.
        Map<String, Object> jsonData = new LinkedHashMap<>();
        if (subscriptionId != null) {
            jsonData.put("subscription_id", subscriptionId);
        }
        if (unitId != null) {
            jsonData.put("unit_id", unitId);
        }
        if (amount != null) {
            jsonData.put("amount", amount);
        }
        if (expiresAt != null) {
            jsonData.put("expires_at", expiresAt);
        }
        if (metadata != null) {
            jsonData.put("metadata", metadata);
        }
        return jsonData;
    }

    /**
     * Convert parameters to JSON string for API submission
     */
    public String toJsonString() {
        // Serialises the whole map from toJsonMap, so the output follows its rules, with metadata
        // included as a nested map.
        return JsonUtil.toJson(toJsonMap()).toString();
    }

    public static PromotionalGrantsBuilder builder() {
        return new PromotionalGrantsBuilder();
    }

    /**
     * Builder for PromotionalGrantsParams with fluent API
     */
    public static final class PromotionalGrantsBuilder {

        private String subscriptionId;
        private String unitId;
        private String amount;
        private Timestamp expiresAt;
        private Map<String, Object> metadata;

        private PromotionalGrantsBuilder() {
        }

        /**
         * Each setter returns this for chaining; a later call overwrites an earlier one, and
         * passing null drops that key from the output.
         */
        public PromotionalGrantsBuilder subscriptionId(String subscriptionId) {
            this.subscriptionId = subscriptionId;
            return this;
        }

        public PromotionalGrantsBuilder unitId(String unitId) {
            this.unitId = unitId;
            return this;
        }

        public PromotionalGrantsBuilder amount(String amount) {
            this.amount = amount;
            return this;
        }

        public PromotionalGrantsBuilder expiresAt(Timestamp expiresAt) {
            this.expiresAt = expiresAt;
            return this;
        }

        public PromotionalGrantsBuilder metadata(Map<String, Object> metadata) {
            this.metadata = metadata;
            return this;
        }

        /**
         * Performs no validation, so any field left unset stays null and is omitted.
         */
        public PromotionalGrantsParams build() {
            return new PromotionalGrantsParams(this);
        }

    }
}
