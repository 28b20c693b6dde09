package com.quametix.v4.models.hostedPage.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Request body for a hosted page where a customer checks out a change to the items of an
 * existing subscription. Setters fill an ordered map, and build() freezes an unmodifiable copy
 * of it.
 */
public final class HostedPageCheckoutExistingForItemsParams {

    private final Map<String, Object> formData;

    private HostedPageCheckoutExistingForItemsParams(HostedPageCheckoutExistingForItemsBuilder builder) {
        this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
    }

    public Map<String, Object> toFormData() {
        return formData;
    }

    public static HostedPageCheckoutExistingForItemsBuilder builder() {
        return new HostedPageCheckoutExistingForItemsBuilder();
    }

    /**
     * A repeated setter call overwrites the earlier value for its key. Passing null stores the key
     * with a null value.
     */
    public static final class HostedPageCheckoutExistingForItemsBuilder {

        private final Map<String, Object> formData = new LinkedHashMap<>();

        private HostedPageCheckoutExistingForItemsBuilder() {}

        public HostedPageCheckoutExistingForItemsBuilder subscription(SubscriptionParams value) {
            // Stores the SubscriptionParams object whole under "subscription"; it is flattened
            // when the request is sent.
            formData.put("subscription", value);
            return this;
        }

        /**
         * The item prices the subscription should have.
         */
        public HostedPageCheckoutExistingForItemsBuilder subscriptionItems(List<SubscriptionItemsParams> value) {
            // Flattened like the list setters of the sibling params: each field of the element at
            // index i goes under "subscription_items[field][i]". A null or empty list adds nothing,
            // and a null element leaves a gap in the indices.
            if (value != null && !value.isEmpty()) {
                for (int i = 0; i < value.size(); i++) {
                    SubscriptionItemsParams item = value.get(i);
                    if (item != null) {
                        for (Map.Entry<String, Object> entry : item.toFormData().entrySet()) {
                            formData.put("subscription_items[" + entry.getKey() + "][" + i + "]", entry.getValue());
                        }
                    }
                }
            }
            return this;
        }

        /**
         * The URL the customer is sent to once the page is done.
         */
        public HostedPageCheckoutExistingForItemsBuilder redirectUrl(String value) {
            formData.put("redirect_url", value);
            return this;
        }

        /**
         * Handed back unchanged on the hosted page, to tie it to the caller's own records.
         */
        public HostedPageCheckoutExistingForItemsBuilder passThruContent(String value) {
            formData.put("pass_thru_content", value);
            return this;
        }

        public HostedPageCheckoutExistingForItemsParams build() {
            return new HostedPageCheckoutExistingForItemsParams(this);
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

            public SubscriptionParams build() {
                return new SubscriptionParams(this);
            }
        }
    }

    public static final class SubscriptionItemsParams {

        private final Map<String, Object> formData;

        private SubscriptionItemsParams(SubscriptionItemsBuilder builder) {
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return formData;
        }

        public static SubscriptionItemsBuilder builder() {
            return new SubscriptionItemsBuilder();
        }

        public static final class SubscriptionItemsBuilder {

            private final Map<String, Object> formData = new LinkedHashMap<>();

            private SubscriptionItemsBuilder() {}

            public SubscriptionItemsBuilder itemPriceId(String value) {
                formData.put("item_price_id", value);
                return this;
            }

            public SubscriptionItemsBuilder quantity(Integer value) {
                formData.put("quantity", value);
                return this;
            }

            public SubscriptionItemsParams build() {
                return new SubscriptionItemsParams(this);
            }
        }
    }
}
