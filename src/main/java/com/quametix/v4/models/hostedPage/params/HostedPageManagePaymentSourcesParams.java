/*
 * Assembles the parameters for a hosted page where a customer manages payment sources, as an
 * insertion-ordered, read-only map. The top-level builder sets a redirect URL plus nested
 * CustomerParams and CardParams, each produced by its own builder and stored whole under
 * "customer" and "card". build() at each level copies the builder's map, so a built object is
 * fixed while its builder stays reusable. The card's gateway is held as a Gateway constant, and
 * fromString maps text to one, falling back to _UNKNOWN.
 */
package com.quametix.v4.models.hostedPage.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HostedPageManagePaymentSourcesParams {

    private final Map<String, Object> formData;

    private HostedPageManagePaymentSourcesParams(HostedPageManagePaymentSourcesBuilder builder) {
        // Copying before wrapping freezes the entries and their order at build time; setters
        // called afterwards on the same builder reach only instances built later.
        this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
    }

    public Map<String, Object> toFormData() {
        // Callers get a view that rejects changes with UnsupportedOperationException.
        return formData;
    }

    public static HostedPageManagePaymentSourcesBuilder builder() {
        return new HostedPageManagePaymentSourcesBuilder();
    }

    public static final class HostedPageManagePaymentSourcesBuilder {

        private final Map<String, Object> formData = new LinkedHashMap<>();

        private HostedPageManagePaymentSourcesBuilder() {}

        public HostedPageManagePaymentSourcesBuilder redirectUrl(String value) {
            // Any string, including null, is stored unchanged; a repeat call replaces the value
            // but keeps "redirect_url" in its first position.
            formData.put("redirect_url", value);
            return this;
        }

        public HostedPageManagePaymentSourcesBuilder customer(CustomerParams value) {
            formData.put("customer", value);
            return this;
        }

        /**
         * Parameters used for adding card to the customer. Required only if card details should be part of the request.
         */
        public HostedPageManagePaymentSourcesBuilder card(CardParams value) {
            // Skipping this call leaves no "card" key at all, whereas passing null explicitly
            // creates a key with a null value.
            formData.put("card", value);
            return this;
        }

        public HostedPageManagePaymentSourcesParams build() {
            return new HostedPageManagePaymentSourcesParams(this);
        }
    }

    public static final class CustomerParams {

        private final Map<String, Object> formData;

        private CustomerParams(CustomerBuilder builder) {
            // Same copy-then-wrap rule as the outer class.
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

    public static final class CardParams {

        private final Map<String, Object> formData;

        private CardParams(CardBuilder builder) {
            // The card map is fixed here, so a later gatewayAccountId call on the same CardBuilder
            // does not change an already built CardParams.
            this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
        }

        public Map<String, Object> toFormData() {
            return formData;
        }

        public static CardBuilder builder() {
            return new CardBuilder();
        }

        public static final class CardBuilder {

            private final Map<String, Object> formData = new LinkedHashMap<>();

            private CardBuilder() {}

            /**
             * @deprecated Use gateway_account_id instead
             */
            @Deprecated
            public CardBuilder gateway(Gateway value) {
                // Stores the Gateway constant as an object, not as its lowercase string. "gateway"
                // and "gateway_account_id" are separate keys, and both can be set.
                formData.put("gateway", value);
                return this;
            }

            /**
             * ID of the gateway account to be used for creating the Hosted Page.
             */
            public CardBuilder gatewayAccountId(String value) {
                formData.put("gateway_account_id", value);
                return this;
            }

            public CardParams build() {
                return new CardParams(this);
            }

            public enum Gateway {
                Quametix("quametix"),
                QuametixPayments("quametix_payments"),
                Adyen("adyen"),
                Stripe("stripe"),
                Wepay("wepay"),
                Braintree("braintree"),
                AuthorizeNet("authorize_net"),
                PaypalPro("paypal_pro"),
                Pin("pin"),
                Eway("eway"),
                EwayRapid("eway_rapid"),
                Worldpay("worldpay"),
                BalancedPayments("balanced_payments"),
                Beanstream("beanstream"),
                Bluepay("bluepay"),
                Elavon("elavon"),
                FirstDataGlobal("first_data_global"),
                Hdfc("hdfc"),
                Migs("migs"),
                Nmi("nmi"),
                Ogone("ogone"),
                Paymill("paymill"),
                PaypalPayflowPro("paypal_payflow_pro"),
                SagePay("sage_pay"),
                Tco("tco"),
                Wirecard("wirecard"),
                AmazonPayments("amazon_payments"),
                PaypalExpressCheckout("paypal_express_checkout"),
                Orbital("orbital"),
                MonerisUs("moneris_us"),
                Moneris("moneris"),
                Bluesnap("bluesnap"),
                Cybersource("cybersource"),
                Vantiv("vantiv"),
                CheckoutCom("checkout_com"),
                Paypal("paypal"),
                IngenicoDirect("ingenico_direct"),
                Exact("exact"),
                Mollie("mollie"),
                Quickbooks("quickbooks"),
                Razorpay("razorpay"),
                GlobalPayments("global_payments"),
                BankOfAmerica("bank_of_america"),
                Ecentric("ecentric"),
                MetricsGlobal("metrics_global"),
                Windcave("windcave"),
                PayCom("pay_com"),
                Ebanx("ebanx"),
                Dlocal("dlocal"),
                Nuvei("nuvei"),
                Solidgate("solidgate"),
                Paystack("paystack"),
                JpMorgan("jp_morgan"),
                /**
                 * Fallback constant with a null value; getValue() on it returns null.
                 */
                _UNKNOWN(null);

                private final String value;

                Gateway(String value) {
                    this.value = value;
                }

                public String getValue() {
                    return value;
                }

                public static Gateway fromString(String value) {
                    // Null input returns _UNKNOWN before any comparison.
                    if (value == null) return _UNKNOWN;
                    for (Gateway enumValue : values()) {
                        // The null check skips _UNKNOWN, and matching is exact, so "paypal" gives
                        // Paypal and "PayPal" gives _UNKNOWN.
                        if (enumValue.value != null && enumValue.value.equals(value)) {
                            return enumValue;
                        }
                    }
                    // Unmatched text yields _UNKNOWN instead of an exception; a caller detects
                    // unknown text only by comparing the result with _UNKNOWN.
                    return _UNKNOWN;
                }
            }
        }
    }
}
