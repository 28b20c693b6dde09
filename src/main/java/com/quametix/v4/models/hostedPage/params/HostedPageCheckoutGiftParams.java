/*
 * Builds the form-field map for a gift checkout on a hosted page. Each params class keeps a
 * LinkedHashMap that its builder's setters fill in call order. On build() that map is copied and
 * wrapped as unmodifiable, so later setter calls on the builder don't change an object already
 * built. The top-level builder stores the redirect URL, coupon ids, gifter and subscription as
 * single entries, while addons are expanded into indexed keys read from each AddonsParams map.
 */
package com.quametix.v4.models.hostedPage.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HostedPageCheckoutGiftParams {

    private final Map<String, Object> formData;

    private HostedPageCheckoutGiftParams(HostedPageCheckoutGiftBuilder builder) {
        // The copy is shallow: lists and nested params objects stored as values are the same
        // references the caller passed in, so changing such a list afterwards shows through.
        this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
    }

    public Map<String, Object> toFormData() {
        return formData;
    }

    public static HostedPageCheckoutGiftBuilder builder() {
        return new HostedPageCheckoutGiftBuilder();
    }

    public static final class HostedPageCheckoutGiftBuilder {

        private final Map<String, Object> formData = new LinkedHashMap<>();

        private HostedPageCheckoutGiftBuilder() {}

        public HostedPageCheckoutGiftBuilder redirectUrl(String value) {
            // Setting a field again replaces its earlier value, and passing null stores a null
            // entry under the key instead of leaving the key out.
            formData.put("redirect_url", value);
            return this;
        }

        public HostedPageCheckoutGiftBuilder couponIds(List<String> value) {
            formData.put("coupon_ids", value);
            return this;
        }

        /**
         * The gifter and subscription are each stored as the nested object itself under one key,
         * unlike addons, which are expanded into separate keys here.
         */
        public HostedPageCheckoutGiftBuilder gifter(GifterParams value) {
            formData.put("gifter", value);
            return this;
        }

        public HostedPageCheckoutGiftBuilder subscription(SubscriptionParams value) {
            formData.put("subscription", value);
            return this;
        }

        public HostedPageCheckoutGiftBuilder addons(List<AddonsParams> value) {
            // A null or empty list adds nothing. Null elements are skipped, but i still advances,
            // so for [a, null, b] the fields of b go under index 2 and index 1 has no keys.
            if (value != null && !value.isEmpty()) {
                for (int i = 0; i < value.size(); i++) {
                    AddonsParams item = value.get(i);
                    if (item != null) {
                        Map<String, Object> itemData = item.toFormData();
                        // Flattens each addon field into an indexed key such as addons[id][0]
                        for (Map.Entry<String, Object> entry : itemData.entrySet()) {
                            String indexedKey = "addons[" + entry.getKey() + "][" + i + "]";
                            // Item fields are written in each item's insertion order. With id "x"
                            // and quantity 2 at index 0, this gives addons[id][0]="x" and
                            // addons[quantity][0]=2. A second call replaces keys that share an
                            // index but leaves keys that only the earlier list had.
                            formData.put(indexedKey, entry.getValue());
                        }
                    }
                }
            }
            return this;
        }

        public HostedPageCheckoutGiftParams build() {
            return new HostedPageCheckoutGiftParams(this);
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

            
            public SubscriptionBuilder planId(String value) {
                formData.put("plan_id", value);
                return this;
            }
            
            /**
             * Both plan_quantity and plan_quantity_in_decimal can be set together, because nothing
             * here chooses between them or checks that they agree.
             */
            public SubscriptionBuilder planQuantity(Integer value) {
                formData.put("plan_quantity", value);
                return this;
            }
            
            public SubscriptionBuilder planQuantityInDecimal(String value) {
                formData.put("plan_quantity_in_decimal", value);
                return this;
            }
            
            @Deprecated
            public SubscriptionBuilder coupon(String value) {
                formData.put("coupon", value);
                return this;
            }
            

            public SubscriptionParams build() {
                return new SubscriptionParams(this);
            }
        }
    }

    public static final class AddonsParams {

        private final Map<String, Object> formData;

        private AddonsParams(AddonsBuilder builder) {
            // Each build() takes a new snapshot, so one builder can produce several AddonsParams
            // that differ by the setters called between builds.
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        /**
         * addons() reads this map to build its indexed keys, and any attempt to put into it throws
         * UnsupportedOperationException.
         */
        public Map<String, Object> toFormData() {
            return formData;
        }

        public static AddonsBuilder builder() {
            return new AddonsBuilder();
        }

        public static final class AddonsBuilder {

            private final Map<String, Object> formData = new LinkedHashMap<>();

            private AddonsBuilder() {}

            
            public AddonsBuilder id(String value) {
                formData.put("id", value);
                return this;
            }
            
            public AddonsBuilder quantity(Integer value) {
                formData.put("quantity", value);
                return this;
            }
            
            public AddonsBuilder quantityInDecimal(String value) {
                formData.put("quantity_in_decimal", value);
                return this;
            }
            

            public AddonsParams build() {
                return new AddonsParams(this);
            }
        }
    }
}
