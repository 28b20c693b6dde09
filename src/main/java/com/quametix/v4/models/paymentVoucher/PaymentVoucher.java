/*
 * Models a payment voucher as a read-only value object built from JSON, with nested enums for its
 * type, status and gateway, and a nested class for the invoices linked to it. Each fromJson
 * overload converts its input to a JsonObject and passes it to the JsonObject overload, which
 * fills every field through JsonUtil. String fields that carry enum values go through each enum's
 * fromString, so a value this code does not list becomes _UNKNOWN instead of failing the parse.
 * equals, hashCode and toString all cover the same twenty fields, so any new field has to be added
 * to each of them and to fromJson.
 */
package com.quametix.v4.models.paymentVoucher;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

/**
 * There are no setters and no public constructor, so fields are only assigned inside fromJson.
 */
public class PaymentVoucher {

    private String id;
    private String idAtGateway;
    /**
     * Set only through PaymentVoucherType.fromString, so after fromJson this is never null: a
     * missing or unmatched value becomes _UNKNOWN.
     */
    private PaymentVoucherType paymentVoucherType;
    private Timestamp expiresAt;
    /**
     * Follows the same rule as paymentVoucherType: a null or unrecognized status string is stored
     * as Status._UNKNOWN, never as null.
     */
    private Status status;
    private String subscriptionId;
    private String currencyCode;
    /**
     * Boxed, so it can hold null. A caller that unboxes it to a primitive long must check for null
     * first or risk a NullPointerException.
     */
    private Long amount;
    private String gatewayAccountId;
    private String paymentSourceId;
    private Gateway gateway;
    private String payload;
    private String errorCode;
    private String errorText;
    private String url;
    private Timestamp date;
    /**
     * Boxed like amount, so it needs the same null check before unboxing.
     */
    private Long resourceVersion;
    private Timestamp updatedAt;
    private String customerId;
    private List<LinkedInvoices> linkedInvoices;

    public String getId() { return id; }

    public String getIdAtGateway() { return idAtGateway; }

    public PaymentVoucherType getPaymentVoucherType() { return paymentVoucherType; }

    public Timestamp getExpiresAt() { return expiresAt; }

    public Status getStatus() { return status; }

    public String getSubscriptionId() { return subscriptionId; }

    public String getCurrencyCode() { return currencyCode; }

    public Long getAmount() { return amount; }

    public String getGatewayAccountId() { return gatewayAccountId; }

    public String getPaymentSourceId() { return paymentSourceId; }

    public Gateway getGateway() { return gateway; }

    public String getPayload() { return payload; }

    public String getErrorCode() { return errorCode; }

    public String getErrorText() { return errorText; }

    public String getUrl() { return url; }

    public Timestamp getDate() { return date; }

    public Long getResourceVersion() { return resourceVersion; }

    public Timestamp getUpdatedAt() { return updatedAt; }

    public String getCustomerId() { return customerId; }

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<LinkedInvoices> getLinkedInvoices() { return linkedInvoices; }

    /**
     * Each constant pairs with its string form in JSON. _UNKNOWN carries a null value, so getValue
     * returns null for it and no input string can map back to it.
     */
    public enum PaymentVoucherType {
        BOLETO("boleto"),
        _UNKNOWN(null);

        private final String value;

        PaymentVoucherType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Compares the input with each constant's value using exact, case-sensitive equals. The
         * null check skips _UNKNOWN, because calling equals on its null value would throw. For
         * example "boleto" gives BOLETO, while "Boleto" or "" give _UNKNOWN.
         */
        public static PaymentVoucherType fromString(String value) {
            if (value == null) return _UNKNOWN;
            for (PaymentVoucherType enumValue : PaymentVoucherType.values()) {
                if (enumValue.value != null && enumValue.value.equals(value)) {
                    return enumValue;
                }
            }
            return _UNKNOWN;
        }
    }

    /**
     * Lists the voucher lifecycle states as they appear in JSON, with _UNKNOWN as the fallback for
     * any other value.
     */
    public enum Status {
        ACTIVE("active"),
        CONSUMED("consumed"),
        EXPIRED("expired"),
        FAILURE("failure"),
        _UNKNOWN(null);

        private final String value;

        Status(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Works the same way as PaymentVoucherType.fromString. "consumed" returns CONSUMED, while
         * "CONSUMED" or an unlisted state such as "pending" returns _UNKNOWN, so callers switching
         * on status need to handle _UNKNOWN.
         */
        public static Status fromString(String value) {
            if (value == null) return _UNKNOWN;
            for (Status enumValue : Status.values()) {
                if (enumValue.value != null && enumValue.value.equals(value)) {
                    return enumValue;
                }
            }
            return _UNKNOWN;
        }
    }

    /**
     * Maps each gateway identifier used in JSON to a constant. A gateway string not listed here
     * parses as _UNKNOWN rather than raising an error, so a new identifier needs a new constant
     * before it can be told apart.
     */
    public enum Gateway {
        QUAMETIX("quametix"),
        QUAMETIX_PAYMENTS("quametix_payments"),
        ADYEN("adyen"),
        STRIPE("stripe"),
        WEPAY("wepay"),
        BRAINTREE("braintree"),
        AUTHORIZE_NET("authorize_net"),
        PAYPAL_PRO("paypal_pro"),
        PIN("pin"),
        EWAY("eway"),
        EWAY_RAPID("eway_rapid"),
        WORLDPAY("worldpay"),
        BALANCED_PAYMENTS("balanced_payments"),
        BEANSTREAM("beanstream"),
        BLUEPAY("bluepay"),
        ELAVON("elavon"),
        FIRST_DATA_GLOBAL("first_data_global"),
        HDFC("hdfc"),
        MIGS("migs"),
        NMI("nmi"),
        OGONE("ogone"),
        PAYMILL("paymill"),
        PAYPAL_PAYFLOW_PRO("paypal_payflow_pro"),
        SAGE_PAY("sage_pay"),
        TCO("tco"),
        WIRECARD("wirecard"),
        AMAZON_PAYMENTS("amazon_payments"),
        PAYPAL_EXPRESS_CHECKOUT("paypal_express_checkout"),
        GOCARDLESS("gocardless"),
        ORBITAL("orbital"),
        MONERIS_US("moneris_us"),
        MONERIS("moneris"),
        BLUESNAP("bluesnap"),
        CYBERSOURCE("cybersource"),
        VANTIV("vantiv"),
        CHECKOUT_COM("checkout_com"),
        PAYPAL("paypal"),
        INGENICO_DIRECT("ingenico_direct"),
        EXACT("exact"),
        MOLLIE("mollie"),
        QUICKBOOKS("quickbooks"),
        RAZORPAY("razorpay"),
        GLOBAL_PAYMENTS("global_payments"),
        BANK_OF_AMERICA("bank_of_america"),
        ECENTRIC("ecentric"),
        METRICS_GLOBAL("metrics_global"),
        WINDCAVE("windcave"),
        PAY_COM("pay_com"),
        EBANX("ebanx"),
        DLOCAL("dlocal"),
        NUVEI("nuvei"),
        SOLIDGATE("solidgate"),
        PAYSTACK("paystack"),
        JP_MORGAN("jp_morgan"),
        DEUTSCHE_BANK("deutsche_bank"),
        EZIDEBIT("ezidebit"),
        TWIKEY("twikey"),
        TEMPUS("tempus"),
        MOYASAR("moyasar"),
        PAYWAY("payway"),
        NOT_APPLICABLE("not_applicable"),
        _UNKNOWN(null);

        private final String value;

        Gateway(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Scans the constants in declaration order and returns the first exact match. Since every
         * non-null value here is distinct, declaration order never changes the result.
         */
        public static Gateway fromString(String value) {
            if (value == null) return _UNKNOWN;
            for (Gateway enumValue : Gateway.values()) {
                if (enumValue.value != null && enumValue.value.equals(value)) {
                    return enumValue;
                }
            }
            return _UNKNOWN;
        }
    }

    /**
     * Parses the raw JSON text into a JsonObject and hands it to the JsonObject overload, so all
     * three entry points share one mapping.
     */
    public static PaymentVoucher fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    /**
     * Converts the map to a JsonObject first and then runs the same field mapping as the other
     * overloads.
     */
    public static PaymentVoucher fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Reads each snake_case key into the matching camelCase field, so a change to a key name must
     * be made here. The enum fields pass through fromString, and the linked_invoices array goes
     * element by element through LinkedInvoices::fromJson, so nested entries use the same JsonUtil
     * getters.
     */
    public static PaymentVoucher fromJson(JsonObject jsonObj) {
        PaymentVoucher obj = new PaymentVoucher();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.idAtGateway = JsonUtil.getString(jsonObj, "id_at_gateway");
        obj.paymentVoucherType = PaymentVoucherType.fromString(JsonUtil.getString(jsonObj, "payment_voucher_type"));
        obj.expiresAt = JsonUtil.getTimestamp(jsonObj, "expires_at");
        obj.status = Status.fromString(JsonUtil.getString(jsonObj, "status"));
        obj.subscriptionId = JsonUtil.getString(jsonObj, "subscription_id");
        obj.currencyCode = JsonUtil.getString(jsonObj, "currency_code");
        obj.amount = JsonUtil.getLong(jsonObj, "amount");
        obj.gatewayAccountId = JsonUtil.getString(jsonObj, "gateway_account_id");
        obj.paymentSourceId = JsonUtil.getString(jsonObj, "payment_source_id");
        obj.gateway = Gateway.fromString(JsonUtil.getString(jsonObj, "gateway"));
        obj.payload = JsonUtil.getString(jsonObj, "payload");
        obj.errorCode = JsonUtil.getString(jsonObj, "error_code");
        obj.errorText = JsonUtil.getString(jsonObj, "error_text");
        obj.url = JsonUtil.getString(jsonObj, "url");
        obj.date = JsonUtil.getTimestamp(jsonObj, "date");
        obj.resourceVersion = JsonUtil.getLong(jsonObj, "resource_version");
        obj.updatedAt = JsonUtil.getTimestamp(jsonObj, "updated_at");
        obj.customerId = JsonUtil.getString(jsonObj, "customer_id");
        obj.linkedInvoices = JsonUtil.mapArray(JsonUtil.getJsonArray(jsonObj, "linked_invoices"), LinkedInvoices::fromJson);
        return obj;
    }

    /**
     * Enum fields print their constant names, not their JSON values: a voucher with type "boleto"
     * prints paymentVoucherType=BOLETO. The payload and error text are included as they are, and
     * linked invoices print through List.toString and LinkedInvoices.toString.
     */
    @Override
    public String toString() {
        return "PaymentVoucher{" +
            "id=" + id +
            ", idAtGateway=" + idAtGateway +
            ", paymentVoucherType=" + paymentVoucherType +
            ", expiresAt=" + expiresAt +
            ", status=" + status +
            ", subscriptionId=" + subscriptionId +
            ", currencyCode=" + currencyCode +
            ", amount=" + amount +
            ", gatewayAccountId=" + gatewayAccountId +
            ", paymentSourceId=" + paymentSourceId +
            ", gateway=" + gateway +
            ", payload=" + payload +
            ", errorCode=" + errorCode +
            ", errorText=" + errorText +
            ", url=" + url +
            ", date=" + date +
            ", resourceVersion=" + resourceVersion +
            ", updatedAt=" + updatedAt +
            ", customerId=" + customerId +
            ", linkedInvoices=" + linkedInvoices +
            "}";
    }

    /**
     * The getClass comparison means a subclass instance never equals a PaymentVoucher. Every one
     * of the twenty fields must match through Objects.equals, which treats two nulls as equal, and
     * the list comparison uses LinkedInvoices.equals for each element.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PaymentVoucher that = (PaymentVoucher) o;
        return java.util.Objects.equals(id, that.id) &&
            java.util.Objects.equals(idAtGateway, that.idAtGateway) &&
            java.util.Objects.equals(paymentVoucherType, that.paymentVoucherType) &&
            java.util.Objects.equals(expiresAt, that.expiresAt) &&
            java.util.Objects.equals(status, that.status) &&
            java.util.Objects.equals(subscriptionId, that.subscriptionId) &&
            java.util.Objects.equals(currencyCode, that.currencyCode) &&
            java.util.Objects.equals(amount, that.amount) &&
            java.util.Objects.equals(gatewayAccountId, that.gatewayAccountId) &&
            java.util.Objects.equals(paymentSourceId, that.paymentSourceId) &&
            java.util.Objects.equals(gateway, that.gateway) &&
            java.util.Objects.equals(payload, that.payload) &&
            java.util.Objects.equals(errorCode, that.errorCode) &&
            java.util.Objects.equals(errorText, that.errorText) &&
            java.util.Objects.equals(url, that.url) &&
            java.util.Objects.equals(date, that.date) &&
            java.util.Objects.equals(resourceVersion, that.resourceVersion) &&
            java.util.Objects.equals(updatedAt, that.updatedAt) &&
            java.util.Objects.equals(customerId, that.customerId) &&
            java.util.Objects.equals(linkedInvoices, that.linkedInvoices);
    }

    /**
     * Hashes exactly the fields that equals compares, so equal vouchers get equal hash codes.
     * Dropping a field from one method but not the other would break hash-based collections.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, idAtGateway, paymentVoucherType, expiresAt, status, subscriptionId, currencyCode, amount, gatewayAccountId, paymentSourceId, gateway, payload, errorCode, errorText, url, date, resourceVersion, updatedAt, customerId, linkedInvoices);
    }

    /**
     * Holds one linked-invoice entry: an invoice id, a transaction id and a timestamp. Like the
     * outer class, it is filled only through fromJson.
     */
    public static class LinkedInvoices {

        private String invoiceId;
        private String txnId;
        private Timestamp appliedAt;

        public String getInvoiceId() { return invoiceId; }

        public String getTxnId() { return txnId; }

        public Timestamp getAppliedAt() { return appliedAt; }


        public static LinkedInvoices fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

        public static LinkedInvoices fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

        /**
         * Reads the three keys invoice_id, txn_id and applied_at. Other keys in the object are
         * ignored, and fields that are not read keep their default value of null.
         */
        public static LinkedInvoices fromJson(JsonObject jsonObj) {
            LinkedInvoices obj = new LinkedInvoices();
            obj.invoiceId = JsonUtil.getString(jsonObj, "invoice_id");
            obj.txnId = JsonUtil.getString(jsonObj, "txn_id");
            obj.appliedAt = JsonUtil.getTimestamp(jsonObj, "applied_at");
            return obj;
        }

        @Override
        public String toString() {
            return "LinkedInvoices{" +
                "invoiceId=" + invoiceId +
                ", txnId=" + txnId +
                ", appliedAt=" + appliedAt +
                "}";
        }

        /**
         * Compares all three fields with Objects.equals, and the getClass check makes subclass
         * instances unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            LinkedInvoices that = (LinkedInvoices) o;
            return java.util.Objects.equals(invoiceId, that.invoiceId) &&
                java.util.Objects.equals(txnId, that.txnId) &&
                java.util.Objects.equals(appliedAt, that.appliedAt);
        }

        /**
         * Uses the same three fields as equals, which keeps the hashCode contract for entries
         * stored in sets or compared through the outer list.
         */
        @Override
        public int hashCode() {
            return java.util.Objects.hash(invoiceId, txnId, appliedAt);
        }
    }

}
