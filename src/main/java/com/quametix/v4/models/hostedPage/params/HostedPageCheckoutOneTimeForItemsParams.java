package com.quametix.v4.models.hostedPage.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Request body for a hosted page where a customer pays once for item prices, outside any
 * subscription. Setters fill an ordered map, and build() freezes an unmodifiable copy of it.
 */
public final class HostedPageCheckoutOneTimeForItemsParams {

    private final Map<String, Object> formData;

    private HostedPageCheckoutOneTimeForItemsParams(HostedPageCheckoutOneTimeForItemsBuilder builder) {
        this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
    }

    public Map<String, Object> toFormData() {
        return formData;
    }

    public static HostedPageCheckoutOneTimeForItemsBuilder builder() {
        return new HostedPageCheckoutOneTimeForItemsBuilder();
    }

    /**
     * A repeated setter call overwrites the earlier value for its key. Passing null stores the key
     * with a null value.
     */
    public static final class HostedPageCheckoutOneTimeForItemsBuilder {

        private final Map<String, Object> formData = new LinkedHashMap<>();

        private HostedPageCheckoutOneTimeForItemsBuilder() {}

        public HostedPageCheckoutOneTimeForItemsBuilder customer(CustomerParams value) {
            formData.put("customer", value);
            return this;
        }

        public HostedPageCheckoutOneTimeForItemsBuilder currencyCode(String value) {
            formData.put("currency_code", value);
            return this;
        }

        /**
         * The item prices to charge for.
         */
        public HostedPageCheckoutOneTimeForItemsBuilder itemPrices(List<ItemPricesParams> value) {
            // Flattened like the list setters of the sibling params: each field of the element at
            // index i goes under "item_prices[field][i]". A null or empty list adds nothing, and a
            // null element leaves a gap in the indices.
            if (value != null && !value.isEmpty()) {
                for (int i = 0; i < value.size(); i++) {
                    ItemPricesParams item = value.get(i);
                    if (item != null) {
                        for (Map.Entry<String, Object> entry : item.toFormData().entrySet()) {
                            formData.put("item_prices[" + entry.getKey() + "][" + i + "]", entry.getValue());
                        }
                    }
                }
            }
            return this;
        }

        /**
         * The URL the customer is sent to once the page is done.
         */
        public HostedPageCheckoutOneTimeForItemsBuilder redirectUrl(String value) {
            formData.put("redirect_url", value);
            return this;
        }

        /**
         * Handed back unchanged on the hosted page, to tie it to the caller's own records.
         */
        public HostedPageCheckoutOneTimeForItemsBuilder passThruContent(String value) {
            formData.put("pass_thru_content", value);
            return this;
        }

        public HostedPageCheckoutOneTimeForItemsParams build() {
            return new HostedPageCheckoutOneTimeForItemsParams(this);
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
                formData.put("id", value);
                return this;
            }

            public CustomerParams build() {
                return new CustomerParams(this);
            }
        }
    }

    public static final class ItemPricesParams {

        private final Map<String, Object> formData;

        private ItemPricesParams(ItemPricesBuilder builder) {
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return formData;
        }

        public static ItemPricesBuilder builder() {
            return new ItemPricesBuilder();
        }

        public static final class ItemPricesBuilder {

            private final Map<String, Object> formData = new LinkedHashMap<>();

            private ItemPricesBuilder() {}

            public ItemPricesBuilder itemPriceId(String value) {
                formData.put("item_price_id", value);
                return this;
            }

            public ItemPricesBuilder quantity(Integer value) {
                formData.put("quantity", value);
                return this;
            }

            public ItemPricesParams build() {
                return new ItemPricesParams(this);
            }
        }
    }
}
