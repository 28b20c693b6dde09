package com.quametix.v4.models.hostedPage.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request body for a hosted page where a new customer checks out a new subscription to a plan.
 * Setters fill an ordered map, and build() freezes an unmodifiable copy of it.
 */
public final class HostedPageCheckoutNewParams {

    private final Map<String, Object> formData;

    private HostedPageCheckoutNewParams(HostedPageCheckoutNewBuilder builder) {
        this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
    }

    public Map<String, Object> toFormData() {
        return formData;
    }

    public static HostedPageCheckoutNewBuilder builder() {
        return new HostedPageCheckoutNewBuilder();
    }

    /**
     * A repeated setter call overwrites the earlier value for its key. Passing null stores the key
     * with a null value.
     */
    public static final class HostedPageCheckoutNewBuilder {

        private final Map<String, Object> formData = new LinkedHashMap<>();

        private HostedPageCheckoutNewBuilder() {}

        public HostedPageCheckoutNewBuilder subscription(SubscriptionParams value) {
            // Stores the SubscriptionParams object whole under "subscription"; it is flattened
            // when the request is sent.
            formData.put("subscription", value);
            return this;
        }

        /**
         * The URL the customer is sent to once the page is done.
         */
        public HostedPageCheckoutNewBuilder redirectUrl(String value) {
            formData.put("redirect_url", value);
            return this;
        }

        /**
         * Handed back unchanged on the hosted page, to tie it to the caller's own records.
         */
        public HostedPageCheckoutNewBuilder passThruContent(String value) {
            formData.put("pass_thru_content", value);
            return this;
        }

        public HostedPageCheckoutNewParams build() {
            return new HostedPageCheckoutNewParams(this);
        }
    }

    public static final class SubscriptionParams {

        private final Map<String, Object> formData;

        private SubscriptionParams(SubscriptionBuilder builder) {
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return formData;
        }

        public static SubscriptionBuilder builder() {
            return new SubscriptionBuilder();
        }

        public static final class SubscriptionBuilder {

            private final Map<String, Object> formData = new LinkedHashMap<>();

            private SubscriptionBuilder() {}

            /**
             * The plan to subscribe to.
             */
            public SubscriptionBuilder planId(String value) {
                formData.put("plan_id", value);
                return this;
            }

            public SubscriptionBuilder planQuantity(Integer value) {
                formData.put("plan_quantity", value);
                return this;
            }

            public SubscriptionParams build() {
                return new SubscriptionParams(this);
            }
        }
    }
}
