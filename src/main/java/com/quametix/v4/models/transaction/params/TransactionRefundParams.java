package com.quametix.v4.models.transaction.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request body for refunding a transaction through its payment method. A built instance never
 * changes.
 */
public final class TransactionRefundParams {

    private final Map<String, Object> formData;

    private TransactionRefundParams(TransactionRefundBuilder builder) {
        this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
    }

    public Map<String, Object> toFormData() {
        return formData;
    }

    public static TransactionRefundBuilder builder() {
        return new TransactionRefundBuilder();
    }

    public static final class TransactionRefundBuilder {

        private final Map<String, Object> formData = new LinkedHashMap<>();

        private TransactionRefundBuilder() {}

        /**
         * The amount to refund, in the smallest unit of the currency; left out, all that is still
         * refundable.
         */
        public TransactionRefundBuilder amount(Long value) {
            formData.put("amount", value);
            return this;
        }

        public TransactionRefundParams build() {
            return new TransactionRefundParams(this);
        }
    }
}
