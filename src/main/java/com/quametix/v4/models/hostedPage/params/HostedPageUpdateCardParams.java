/*
 * Builds the request body for the card-update hosted page as nested ordered maps. Callers fill the
 * top-level builder with a redirect URL and with CustomerParams and CardParams, each made by its
 * own builder. Every build() copies its builder's map into an unmodifiable LinkedHashMap.
 * toFormData() then gives entries in the order the setters were first called, with the nested
 * params kept as objects rather than merged in.
 */
package com.quametix.v4.models.hostedPage.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request body for a hosted page where a customer updates the card on file. Setters fill an
 * ordered map, and build() freezes an unmodifiable copy of it.
 */
public final class HostedPageUpdateCardParams {

    /**
     * Put on this map throws UnsupportedOperationException, so a built request cannot be changed
     * through toFormData().
     */
    private final Map<String, Object> formData;

    private HostedPageUpdateCardParams(HostedPageUpdateCardBuilder builder) {
        // The copy detaches the result from the builder, so calling a setter after build() affects
        // only later builds and one builder can yield several requests.
        this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
    }

    public Map<String, Object> toFormData() {
        return formData;
    }

    public static HostedPageUpdateCardBuilder builder() {
        return new HostedPageUpdateCardBuilder();
    }

    public static final class HostedPageUpdateCardBuilder {

        private final Map<String, Object> formData = new LinkedHashMap<>();

        private HostedPageUpdateCardBuilder() {}

        /**
         * The URL the customer is sent to once the page is done.
         */
        public HostedPageUpdateCardBuilder redirectUrl(String value) {
            // A second call keeps the key's first position but the last value; null is stored as
            // an entry, since LinkedHashMap allows null values.
            formData.put("redirect_url", value);
            return this;
        }

        public HostedPageUpdateCardBuilder customer(CustomerParams value) {
            // The CustomerParams object itself is stored, not its entries, so "id" stays nested
            // under "customer" rather than joining the top-level keys.
            formData.put("customer", value);
            return this;
        }

        public HostedPageUpdateCardBuilder card(CardParams value) {
            formData.put("card", value);
            return this;
        }

        public HostedPageUpdateCardParams build() {
            return new HostedPageUpdateCardParams(this);
        }
    }

    public static final class CustomerParams {

        private final Map<String, Object> formData;

        private CustomerParams(CustomerBuilder builder) {
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return formData;
        }

        public static CustomerBuilder builder() {
            return new CustomerBuilder();
        }

        public static final class CustomerBuilder {

            private final Map<String, Object> formData = new LinkedHashMap<>();

            private CustomerBuilder() {}

            public CustomerBuilder id(String value) {
                // Only "id" is ever set here, so a CustomerParams built without calling id() holds
                // an empty map.
                formData.put("id", value);
                return this;
            }

            public CustomerParams build() {
                return new CustomerParams(this);
            }
        }
    }

    public static final class CardParams {

        private final Map<String, Object> formData;

        private CardParams(CardBuilder builder) {
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return formData;
        }

        public static CardBuilder builder() {
            return new CardBuilder();
        }

        public static final class CardBuilder {

            private final Map<String, Object> formData = new LinkedHashMap<>();

            private CardBuilder() {}

            /**
             * ID of the gateway account to be used for creating the Hosted Page.
             */
            public CardBuilder gatewayAccountId(String value) {
                formData.put("gateway_account_id", value);
                return this;
            }

            public CardParams build() {
                return new CardParams(this);
            }
        }
    }
}
