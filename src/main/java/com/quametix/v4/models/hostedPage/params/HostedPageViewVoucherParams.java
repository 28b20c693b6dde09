/*
 * Builds the request body for the voucher-view hosted page. It is a two-level map: the outer
 * builder holds only a PaymentVoucherParams under "payment_voucher", and that object holds the
 * voucher "id". Inner and outer build() calls each freeze a copy, so the inner object is complete
 * before paymentVoucher() stores it.
 */
package com.quametix.v4.models.hostedPage.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request body for a hosted page that shows a customer a payment voucher. Setters fill an
 * ordered map, and build() freezes an unmodifiable copy of it.
 */
public final class HostedPageViewVoucherParams {

    private final Map<String, Object> formData;

    private HostedPageViewVoucherParams(HostedPageViewVoucherBuilder builder) {
        // The copy means later changes to the builder cannot reach this object's map.
        this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
    }

    public Map<String, Object> toFormData() {
        return formData;
    }

    public static HostedPageViewVoucherBuilder builder() {
        return new HostedPageViewVoucherBuilder();
    }

    public static final class HostedPageViewVoucherBuilder {

        private final Map<String, Object> formData = new LinkedHashMap<>();

        private HostedPageViewVoucherBuilder() {}

        public HostedPageViewVoucherBuilder paymentVoucher(PaymentVoucherParams value) {
            // The nested object is stored as it is, so its "id" stays under "payment_voucher"; a
            // second call replaces the voucher.
            formData.put("payment_voucher", value);
            return this;
        }

        public HostedPageViewVoucherParams build() {
            return new HostedPageViewVoucherParams(this);
        }
    }

    public static final class PaymentVoucherParams {

        private final Map<String, Object> formData;

        private PaymentVoucherParams(PaymentVoucherBuilder builder) {
            // The frozen copy keeps this voucher fixed even if its builder is later reused with
            // another id.
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return formData;
        }

        public static PaymentVoucherBuilder builder() {
            return new PaymentVoucherBuilder();
        }

        public static final class PaymentVoucherBuilder {

            private final Map<String, Object> formData = new LinkedHashMap<>();

            private PaymentVoucherBuilder() {}

            /**
             * The payment voucher to show.
             */
            public PaymentVoucherBuilder id(String value) {
                // Without this call the voucher map is empty.
                formData.put("id", value);
                return this;
            }

            public PaymentVoucherParams build() {
                return new PaymentVoucherParams(this);
            }
        }
    }
}
