package com.quametix.v4.models.hostedPage.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Request body for a hosted page where a gifter buys a subscription to item prices as a gift.
 * Setters fill an ordered map, and build() freezes an unmodifiable copy of it.
 */
public final class HostedPageCheckoutGiftForItemsParams {

    private final Map<String, Object> formData;

    private HostedPageCheckoutGiftForItemsParams(HostedPageCheckoutGiftForItemsBuilder builder) {
        this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
    }

    public Map<String, Object> toFormData() {
        return formData;
    }

    public static HostedPageCheckoutGiftForItemsBuilder builder() {
        return new HostedPageCheckoutGiftForItemsBuilder();
    }

    /**
     * A repeated setter call overwrites the earlier value for its key. Passing null stores the key
     * with a null value.
     */
    public static final class HostedPageCheckoutGiftForItemsBuilder {

        private final Map<String, Object> formData = new LinkedHashMap<>();

        private HostedPageCheckoutGiftForItemsBuilder() {}

        /**
         * The URL the customer is sent to once the page is done.
         */
        public HostedPageCheckoutGiftForItemsBuilder redirectUrl(String value) {
            formData.put("redirect_url", value);
            return this;
        }

        public HostedPageCheckoutGiftForItemsBuilder gifter(GifterParams value) {
            formData.put("gifter", value);
            return this;
        }

        /**
         * The item prices the gifted subscription has.
         */
        public HostedPageCheckoutGiftForItemsBuilder subscriptionItems(List<SubscriptionItemsParams> value) {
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

        public HostedPageCheckoutGiftForItemsParams build() {
            return new HostedPageCheckoutGiftForItemsParams(this);
        }
    }

    public static final class GifterParams {

        private final Map<String, Object> formData;

        private GifterParams(GifterBuilder builder) {
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return formData;
        }

        public static GifterBuilder builder() {
            return new GifterBuilder();
        }

        public static final class GifterBuilder {

            private final Map<String, Object> formData = new LinkedHashMap<>();

            private GifterBuilder() {}

            public GifterBuilder customerId(String value) {
                formData.put("customer_id", value);
                return this;
            }

            public GifterParams build() {
                return new GifterParams(this);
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
