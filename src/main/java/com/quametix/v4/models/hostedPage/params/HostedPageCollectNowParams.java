/*
 * Assembles the request parameters for collecting a payment through a hosted page as an ordered,
 * read-only map of named fields. A caller gets a HostedPageCollectNowBuilder from builder(), sets
 * fields with chained setters that each put one key, and calls build(), which snapshots the
 * builder's map; toFormData() then hands that snapshot out. CustomerParams and CardParams follow
 * the same builder-and-snapshot pattern. They are stored as whole objects under "customer" and
 * "card", so the top-level map holds nested params objects rather than their flattened entries.
 */
package com.quametix.v4.models.hostedPage.params;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HostedPageCollectNowParams {

    private final Map<String, Object> formData;

    private HostedPageCollectNowParams(HostedPageCollectNowBuilder builder) {
        // Copying into a new LinkedHashMap before wrapping keeps the setter order and detaches the
        // result from the builder. Setters called after build() therefore change neither this
        // instance nor its map, and the same builder can go on to build further, independent
        // instances.
        this.formData = Collections.unmodifiableMap(new LinkedHashMap<>(builder.formData));
    }

    public Map<String, Object> toFormData() {
        // The map is unmodifiable, so a caller's put or remove throws
        // UnsupportedOperationException; keys appear in the order their setters were first called.
        return formData;
    }

    public static HostedPageCollectNowBuilder builder() {
        return new HostedPageCollectNowBuilder();
    }

    public static final class HostedPageCollectNowBuilder {

        /**
         * Setters store whatever they receive, including null. A second call with the same key
         * replaces the value but keeps the key's first position: currencyCode("USD") then
         * currencyCode("EUR") leaves a single "currency_code" entry holding "EUR".
         */
        private final Map<String, Object> formData = new LinkedHashMap<>();

        private HostedPageCollectNowBuilder() {}

        public HostedPageCollectNowBuilder redirectUrl(String value) {
            formData.put("redirect_url", value);
            return this;
        }

        public HostedPageCollectNowBuilder currencyCode(String value) {
            formData.put("currency_code", value);
            return this;
        }

        public HostedPageCollectNowBuilder customer(CustomerParams value) {
            // The CustomerParams object itself becomes the value; its own fields are reachable
            // only through its toFormData().
            formData.put("customer", value);
            return this;
        }

        public HostedPageCollectNowBuilder card(CardParams value) {
            formData.put("card", value);
            return this;
        }

        public HostedPageCollectNowParams build() {
            return new HostedPageCollectNowParams(this);
        }
    }

    public static final class CustomerParams {

        private final Map<String, Object> formData;

        private CustomerParams(CustomerBuilder builder) {
            // Same snapshot rule as the outer class: later CustomerBuilder calls do not reach an
            // already built CustomerParams.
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
                // Stores the enum constant itself, not its getValue() string, so the map value is
                // Gateway.Stripe rather than "stripe". This key is separate from
                // "gateway_account_id", and both can be set at once.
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
                 * Fallback for unrecognised input; its value is null, so getValue() on it returns
                 * null.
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
                    // Null input short-circuits to _UNKNOWN before the loop runs.
                    if (value == null) return _UNKNOWN;
                    for (Gateway enumValue : values()) {
                        // The null check skips _UNKNOWN, whose value is null. Matching is an
                        // exact, case-sensitive equals, so "stripe" yields Stripe while "Stripe"
                        // or "STRIPE" falls through to _UNKNOWN.
                        if (enumValue.value != null && enumValue.value.equals(value)) {
                            return enumValue;
                        }
                    }
                    // Unknown text raises no exception; any string that matches no constant maps
                    // to _UNKNOWN.
                    return _UNKNOWN;
                }
            }
        }
    }
}
