package com.quametix.v4.models.hostedPage.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request body for a hosted page where a customer checks out a change to an existing
 * subscription. Setters fill an ordered map, and build() freezes an unmodifiable copy of it.
 */
public final class HostedPageCheckoutExistingParams {

    private final Map<String, Object> formData;

    private HostedPageCheckoutExistingParams(HostedPageCheckoutExistingBuilder builder) {
        this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
    }

    public Map<String, Object> toFormData() {
        return formData;
    }

    public static HostedPageCheckoutExistingBuilder builder() {
        return new HostedPageCheckoutExistingBuilder();
    }

    /**
     * A repeated setter call overwrites the earlier value for its key. Passing null stores the key
     * with a null value.
     */
    public static final class HostedPageCheckoutExistingBuilder {

        private final Map<String, Object> formData = new LinkedHashMap<>();

        private HostedPageCheckoutExistingBuilder() {}

        public HostedPageCheckoutExistingBuilder subscription(SubscriptionParams value) {
            // Stores the SubscriptionParams object whole under "subscription"; it is flattened
            // when the request is sent.
            formData.put("subscription", value);
            return this;
        }

        /**
         * The URL the customer is sent to once the page is done.
         */
        public HostedPageCheckoutExistingBuilder redirectUrl(String value) {
            formData.put("redirect_url", value);
            return this;
        }

        /**
         * Handed back unchanged on the hosted page, to tie it to the caller's own records.
         */
        public HostedPageCheckoutExistingBuilder passThruContent(String value) {
            formData.put("pass_thru_content", value);
            return this;
        }

        public HostedPageCheckoutExistingParams build() {
            return new HostedPageCheckoutExistingParams(this);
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
             * The subscription to change.
             */
            public SubscriptionBuilder id(String value) {
                formData.put("id", value);
                return this;
            }

            /**
             * The plan to move the subscription to.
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
