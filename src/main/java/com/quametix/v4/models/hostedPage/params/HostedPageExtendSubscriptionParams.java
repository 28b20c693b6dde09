/*
 * Collects the parameters for a hosted page that extends a subscription into an ordered,
 * unmodifiable map. HostedPageExtendSubscriptionBuilder gathers "expiry", "billing_cycle" and a
 * nested SubscriptionParams, and build() copies that map so the built object no longer changes
 * with the builder. SubscriptionParams carries only an "id" and is stored as an object, not
 * flattened into the outer map.
 */
package com.quametix.v4.models.hostedPage.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HostedPageExtendSubscriptionParams {

    private final Map<String, Object> formData;

    private HostedPageExtendSubscriptionParams(HostedPageExtendSubscriptionBuilder builder) {
        this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
    }

    public Map<String, Object> toFormData() {
        // Returns the same unmodifiable map on each call; attempts to change it throw
        // UnsupportedOperationException.
        return formData;
    }

    public static HostedPageExtendSubscriptionBuilder builder() {
        return new HostedPageExtendSubscriptionBuilder();
    }

    public static final class HostedPageExtendSubscriptionBuilder {

        private final Map<String, Object> formData = new LinkedHashMap<>();

        private HostedPageExtendSubscriptionBuilder() {}

        public HostedPageExtendSubscriptionBuilder expiry(Integer value) {
            // The value is a boxed Integer, so null is accepted and stored as a null entry rather
            // than left out.
            formData.put("expiry", value);
            return this;
        }

        /**
         * The billing cycle for which expiry to be extended
         */
        public HostedPageExtendSubscriptionBuilder billingCycle(Integer value) {
            formData.put("billing_cycle", value);
            return this;
        }

        /**
         * Refers to the subscription
         */
        public HostedPageExtendSubscriptionBuilder subscription(SubscriptionParams value) {
            formData.put("subscription", value);
            return this;
        }

        public HostedPageExtendSubscriptionParams build() {
            return new HostedPageExtendSubscriptionParams(this);
        }
    }

    public static final class SubscriptionParams {

        private final Map<String, Object> formData;

        private SubscriptionParams(SubscriptionBuilder builder) {
            // Copy-then-wrap lets a SubscriptionBuilder keep changing, or build again, without
            // altering this instance.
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
