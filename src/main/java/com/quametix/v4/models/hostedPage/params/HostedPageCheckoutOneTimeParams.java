package com.quametix.v4.models.hostedPage.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Request body for a hosted page where a customer pays once for addons, outside any
 * subscription. Setters fill an ordered map, and build() freezes an unmodifiable copy of it.
 */
public final class HostedPageCheckoutOneTimeParams {

    private final Map<String, Object> formData;

    private HostedPageCheckoutOneTimeParams(HostedPageCheckoutOneTimeBuilder builder) {
        this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
    }

    public Map<String, Object> toFormData() {
        return formData;
    }

    public static HostedPageCheckoutOneTimeBuilder builder() {
        return new HostedPageCheckoutOneTimeBuilder();
    }

    /**
     * A repeated setter call overwrites the earlier value for its key. Passing null stores the key
     * with a null value.
     */
    public static final class HostedPageCheckoutOneTimeBuilder {

        private final Map<String, Object> formData = new LinkedHashMap<>();

        private HostedPageCheckoutOneTimeBuilder() {}

        public HostedPageCheckoutOneTimeBuilder customer(CustomerParams value) {
            formData.put("customer", value);
            return this;
        }

        public HostedPageCheckoutOneTimeBuilder currencyCode(String value) {
            formData.put("currency_code", value);
            return this;
        }

        /**
         * The addons to charge for.
         */
        public HostedPageCheckoutOneTimeBuilder addons(List<AddonsParams> value) {
            // Flattened like the list setters of the sibling params: each field of the element at
            // index i goes under "addons[field][i]". A null or empty list adds nothing, and a null
            // element leaves a gap in the indices.
            if (value != null && !value.isEmpty()) {
                for (int i = 0; i < value.size(); i++) {
                    AddonsParams item = value.get(i);
                    if (item != null) {
                        for (Map.Entry<String, Object> entry : item.toFormData().entrySet()) {
                            formData.put("addons[" + entry.getKey() + "][" + i + "]", entry.getValue());
                        }
                    }
                }
            }
            return this;
        }

        /**
         * The URL the customer is sent to once the page is done.
         */
        public HostedPageCheckoutOneTimeBuilder redirectUrl(String value) {
            formData.put("redirect_url", value);
            return this;
        }

        /**
         * Handed back unchanged on the hosted page, to tie it to the caller's own records.
         */
        public HostedPageCheckoutOneTimeBuilder passThruContent(String value) {
            formData.put("pass_thru_content", value);
            return this;
        }

        public HostedPageCheckoutOneTimeParams build() {
            return new HostedPageCheckoutOneTimeParams(this);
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

    public static final class AddonsParams {

        private final Map<String, Object> formData;

        private AddonsParams(AddonsBuilder builder) {
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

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

            public AddonsParams build() {
                return new AddonsParams(this);
            }
        }
    }
}
