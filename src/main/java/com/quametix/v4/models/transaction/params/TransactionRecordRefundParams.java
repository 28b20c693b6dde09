/*
 * Gathers amount, payment method and date for a recorded refund into an insertion-ordered map.
 * Setters write into the builder's LinkedHashMap, and build hands the builder to the private
 * constructor, which copies that map and wraps the copy as unmodifiable; toFormData returns that
 * same view each time, so callers cannot add entries.
 */
package com.quametix.v4.models.transaction.params;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request body for recording a refund made outside the API, e.g. in cash. A built instance never
 * changes.
 */
public final class TransactionRecordRefundParams {

    private final Map<String, Object> formData;

    /**
     * Copying before wrapping detaches the instance from the builder, so the same builder can go
     * on to build further, different instances.
     */
    private TransactionRecordRefundParams(TransactionRecordRefundBuilder builder) {
        this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
    }

    public Map<String, Object> toFormData() {
        return formData;
    }

    public static TransactionRecordRefundBuilder builder() {
        return new TransactionRecordRefundBuilder();
    }

    public static final class TransactionRecordRefundBuilder {

        private final Map<String, Object> formData = new LinkedHashMap<>();

        private TransactionRecordRefundBuilder() {}

        /**
         * The amount refunded, in the smallest unit of the currency.
         */
        public TransactionRecordRefundBuilder amount(Long value) {
            // Values go in as given, with no range or null check; a later call for the same key
            // replaces the earlier value.
            formData.put("amount", value);
            return this;
        }

        /**
         * How the refund was paid out.
         */
        public TransactionRecordRefundBuilder paymentMethod(PaymentMethod value) {
            formData.put("payment_method", value);
            return this;
        }

        /**
         * When the refund was made; sent as epoch seconds.
         */
        public TransactionRecordRefundBuilder date(Timestamp value) {
            // Stored as the Timestamp object itself; nothing in this class converts it.
            formData.put("date", value);
            return this;
        }

        public TransactionRecordRefundParams build() {
            return new TransactionRecordRefundParams(this);
        }
    }

    public enum PaymentMethod {
        /**
         * Unlike Transaction.PaymentMethod there is no card constant, so fromString("card") here
         * returns _UNKNOWN.
         */
        CASH("cash"),
        CHECK("check"),
        BANK_TRANSFER("bank_transfer"),
        OTHER("other"),
        _UNKNOWN(null);

        private final String value;

        PaymentMethod(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public static PaymentMethod fromString(String value) {
            if (value == null) return _UNKNOWN;
            for (PaymentMethod enumValue : PaymentMethod.values()) {
                if (enumValue.value != null && enumValue.value.equals(value)) {
                    return enumValue;
                }
            }
            return _UNKNOWN;
        }
    }
}
