package com.quametix.v4.models.hostedPage.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request body for a hosted page where the receiver of a gift claims it. Setters fill an
 * ordered map, and build() freezes an unmodifiable copy of it.
 */
public final class HostedPageClaimGiftParams {

    private final Map<String, Object> formData;

    private HostedPageClaimGiftParams(HostedPageClaimGiftBuilder builder) {
        this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
    }

    public Map<String, Object> toFormData() {
        return formData;
    }

    public static HostedPageClaimGiftBuilder builder() {
        return new HostedPageClaimGiftBuilder();
    }

    /**
     * A repeated setter call overwrites the earlier value for its key. Passing null stores the key
     * with a null value.
     */
    public static final class HostedPageClaimGiftBuilder {

        private final Map<String, Object> formData = new LinkedHashMap<>();

        private HostedPageClaimGiftBuilder() {}

        /**
         * The URL the customer is sent to once the page is done.
         */
        public HostedPageClaimGiftBuilder redirectUrl(String value) {
            formData.put("redirect_url", value);
            return this;
        }

        public HostedPageClaimGiftBuilder gift(GiftParams value) {
            formData.put("gift", value);
            return this;
        }

        public HostedPageClaimGiftParams build() {
            return new HostedPageClaimGiftParams(this);
        }
    }

    public static final class GiftParams {

        private final Map<String, Object> formData;

        private GiftParams(GiftBuilder builder) {
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return formData;
        }

        public static GiftBuilder builder() {
            return new GiftBuilder();
        }

        public static final class GiftBuilder {

            private final Map<String, Object> formData = new LinkedHashMap<>();

            private GiftBuilder() {}

            /**
             * The gift to claim.
             */
            public GiftBuilder id(String value) {
                formData.put("id", value);
                return this;
            }

            public GiftParams build() {
                return new GiftParams(this);
            }
        }
    }
}
