package com.quametix.v4.models.hostedPage.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request body for fetching the agreement PDF of a payment source. Setters fill an ordered map,
 * and build() freezes an unmodifiable copy of it.
 */
public final class HostedPageRetrieveAgreementPdfParams {

    private final Map<String, Object> formData;

    private HostedPageRetrieveAgreementPdfParams(HostedPageRetrieveAgreementPdfBuilder builder) {
        this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
    }

    public Map<String, Object> toFormData() {
        return formData;
    }

    public static HostedPageRetrieveAgreementPdfBuilder builder() {
        return new HostedPageRetrieveAgreementPdfBuilder();
    }

    /**
     * A repeated setter call overwrites the earlier value for its key. Passing null stores the key
     * with a null value.
     */
    public static final class HostedPageRetrieveAgreementPdfBuilder {

        private final Map<String, Object> formData = new LinkedHashMap<>();

        private HostedPageRetrieveAgreementPdfBuilder() {}

        /**
         * The payment source whose agreement is wanted.
         */
        public HostedPageRetrieveAgreementPdfBuilder paymentSourceId(String value) {
            formData.put("payment_source_id", value);
            return this;
        }

        public HostedPageRetrieveAgreementPdfParams build() {
            return new HostedPageRetrieveAgreementPdfParams(this);
        }
    }
}
