package com.quametix.v4.models.hostedPage.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request body for a hosted page shown to a customer about to cancel a subscription. Setters
 * fill an ordered map, and build() freezes an unmodifiable copy of it.
 */
public final class HostedPagePreCancelParams {

    private final Map<String, Object> formData;

    private HostedPagePreCancelParams(HostedPagePreCancelBuilder builder) {
        this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
    }

    public Map<String, Object> toFormData() {
        return formData;
    }

    public static HostedPagePreCancelBuilder builder() {
        return new HostedPagePreCancelBuilder();
    }

    /**
     * A repeated setter call overwrites the earlier value for its key. Passing null stores the key
     * with a null value.
     */
    public static final class HostedPagePreCancelBuilder {

        private final Map<String, Object> formData = new LinkedHashMap<>();

        private HostedPagePreCancelBuilder() {}

        /**
         * The URL the customer is sent to once the page is done.
         */
        public HostedPagePreCancelBuilder redirectUrl(String value) {
            formData.put("redirect_url", value);
            return this;
        }

        public HostedPagePreCancelBuilder subscription(SubscriptionParams value) {
            // Stores the SubscriptionParams object whole under "subscription"; it is flattened
            // when the request is sent.
            formData.put("subscription", value);
            return this;
        }

        public HostedPagePreCancelParams build() {
            return new HostedPagePreCancelParams(this);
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
             * The subscription about to be cancelled.
             */
            public SubscriptionBuilder id(String value) {
                formData.put("id", value);
                return this;
            }

            public SubscriptionParams build() {
                return new SubscriptionParams(this);
            }
        }
    }
}
