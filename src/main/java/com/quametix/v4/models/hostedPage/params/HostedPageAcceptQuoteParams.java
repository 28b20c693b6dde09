/*
 * Two builder pairs produce frozen form maps: QuoteBuilder yields a QuoteParams holding an id, and
 * the outer builder's quote setter stores that object whole under "quote", beside "redirect_url".
 * Each builder owns its mutable map until build copies it.
 */
package com.quametix.v4.models.hostedPage.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request body for a hosted page where a customer accepts a quote. Setters fill an ordered map,
 * and build() freezes an unmodifiable copy of it.
 */
public final class HostedPageAcceptQuoteParams {

    private final Map<String, Object> formData;

    private HostedPageAcceptQuoteParams(HostedPageAcceptQuoteBuilder builder) {
        // Copying before wrapping detaches the result, so later setter calls on the same builder
        // leave params already built unchanged.
        this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
    }

    public Map<String, Object> toFormData() {
        // Returns the same map on each call, and put on it throws UnsupportedOperationException.
        return formData;
    }

    public static HostedPageAcceptQuoteBuilder builder() {
        return new HostedPageAcceptQuoteBuilder();
    }

    public static final class HostedPageAcceptQuoteBuilder {

        private final Map<String, Object> formData = new LinkedHashMap<>();

        private HostedPageAcceptQuoteBuilder() {}

        /**
         * The URL the customer is sent to once the page is done.
         */
        public HostedPageAcceptQuoteBuilder redirectUrl(String value) {
            // A repeated call replaces the value but keeps the key's first position, and null is
            // stored as a value.
            formData.put("redirect_url", value);
            return this;
        }

        public HostedPageAcceptQuoteBuilder quote(QuoteParams value) {
            // The QuoteParams is kept as an object, and its own map is not merged in here.
            formData.put("quote", value);
            return this;
        }

        public HostedPageAcceptQuoteParams build() {
            return new HostedPageAcceptQuoteParams(this);
        }
    }

    public static final class QuoteParams {

        private final Map<String, Object> formData;

        private QuoteParams(QuoteBuilder builder) {
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return formData;
        }

        public static QuoteBuilder builder() {
            return new QuoteBuilder();
        }

        public static final class QuoteBuilder {

            private final Map<String, Object> formData = new LinkedHashMap<>();

            private QuoteBuilder() {}

            /**
             * The quote to accept.
             */
            public QuoteBuilder id(String value) {
                formData.put("id", value);
                return this;
            }

            public QuoteParams build() {
                return new QuoteParams(this);
            }
        }
    }
}
