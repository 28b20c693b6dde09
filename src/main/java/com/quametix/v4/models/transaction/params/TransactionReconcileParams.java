/*
 * Collects the fields of a reconcile request into an ordered map that build freezes. The builder
 * writes into its own LinkedHashMap; build copies it and wraps the copy as unmodifiable, so
 * setters called afterwards change only the builder, not instances already built.
 */
package com.quametix.v4.models.transaction.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request body for settling the outcome of a transaction whose result is not yet known. A built
 * instance never changes.
 */
public final class TransactionReconcileParams {

    private final Map<String, Object> formData;

    private TransactionReconcileParams(TransactionReconcileBuilder builder) {
        this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
    }

    public Map<String, Object> toFormData() {
        return formData;
    }

    public static TransactionReconcileBuilder builder() {
        return new TransactionReconcileBuilder();
    }

    public static final class TransactionReconcileBuilder {

        private final Map<String, Object> formData = new LinkedHashMap<>();

        private TransactionReconcileBuilder() {}

        /**
         * The outcome the transaction is given.
         */
        public TransactionReconcileBuilder status(Status value) {
            // Stores the enum constant itself, not its getValue string; calling status twice keeps
            // the last value at the key's first position, and passing null or _UNKNOWN still adds
            // the key.
            formData.put("status", value);
            return this;
        }

        public TransactionReconcileParams build() {
            return new TransactionReconcileParams(this);
        }
    }

    public enum Status {
        SUCCESS("success"),
        FAILURE("failure"),
        /**
         * Only two outcomes exist here, so fromString maps anything else, such as "voided", to
         * _UNKNOWN.
         */
        _UNKNOWN(null);

        private final String value;

        Status(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public static Status fromString(String value) {
            if (value == null) return _UNKNOWN;
            for (Status enumValue : Status.values()) {
                if (enumValue.value != null && enumValue.value.equals(value)) {
                    return enumValue;
                }
            }
            return _UNKNOWN;
        }
    }
}
