package com.quametix.v4.models.transaction.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request body for authorizing an amount on a customer's payment method. A built instance never
 * changes.
 */
public final class TransactionCreateAuthorizationParams {

    private final Map<String, Object> formData;

    private TransactionCreateAuthorizationParams(TransactionCreateAuthorizationBuilder builder) {
        this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
    }

    public Map<String, Object> toFormData() {
        return formData;
    }

    public static TransactionCreateAuthorizationBuilder builder() {
        return new TransactionCreateAuthorizationBuilder();
    }

    public static final class TransactionCreateAuthorizationBuilder {

        private final Map<String, Object> formData = new LinkedHashMap<>();

        private TransactionCreateAuthorizationBuilder() {}

        /**
         * The customer whose payment method is authorized.
         */
        public TransactionCreateAuthorizationBuilder customerId(String value) {
            formData.put("customer_id", value);
            return this;
        }

        /**
         * The amount to authorize, in the smallest unit of the currency, e.g. cents.
         */
        public TransactionCreateAuthorizationBuilder amount(Long value) {
            formData.put("amount", value);
            return this;
        }

        /**
         * The currency of the amount, e.g. USD.
         */
        public TransactionCreateAuthorizationBuilder currencyCode(String value) {
            formData.put("currency_code", value);
            return this;
        }

        public TransactionCreateAuthorizationParams build() {
            return new TransactionCreateAuthorizationParams(this);
        }
    }
}
