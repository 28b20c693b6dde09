/*
 * Maps one transaction JSON object onto eleven read-only fields, turning three of its strings into
 * nested enums. Text and map input are converted and passed to the JsonObject overload, the only
 * place fields are set. Each enum's fromString walks its constants and returns the one whose wire
 * value matches exactly, falling back to _UNKNOWN, so the enum fields are never null after
 * fromJson. equals and hashCode cover every field in the same order.
 */
package com.quametix.v4.models.transaction;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.sql.Timestamp;
import java.util.Map;

/**
 * Read-only view of a transaction, filled only by fromJson. A refund names the transaction it
 * refunds in referenceTransactionId; a payment names the invoice it pays in invoiceId.
 */
public class Transaction {

    private String id;
    private String customerId;
    private String subscriptionId;
    private String invoiceId;
    private String referenceTransactionId;
    private Type type;
    private Status status;
    private PaymentMethod paymentMethod;
    private Long amount;
    private String currencyCode;
    private Timestamp date;

    public String getId() { return id; }

    public String getCustomerId() { return customerId; }

    public String getSubscriptionId() { return subscriptionId; }

    public String getInvoiceId() { return invoiceId; }

    public String getReferenceTransactionId() { return referenceTransactionId; }

    public Type getType() { return type; }

    public Status getStatus() { return status; }

    public PaymentMethod getPaymentMethod() { return paymentMethod; }

    /** In the smallest unit of the currency, e.g. cents. */
    public Long getAmount() { return amount; }

    public String getCurrencyCode() { return currencyCode; }

    public Timestamp getDate() { return date; }

    /**
     * What the transaction does. _UNKNOWN stands for an absent or unrecognised value.
     */
    public enum Type {
        AUTHORIZATION("authorization"),
        PAYMENT("payment"),
        REFUND("refund"),
        /**
         * A null value keeps _UNKNOWN out of the match in fromString, and getValue returns null
         * for it.
         */
        _UNKNOWN(null);

        private final String value;

        Type(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public static Type fromString(String value) {
            // A null string maps straight to _UNKNOWN without scanning the constants.
            if (value == null) return _UNKNOWN;
            for (Type enumValue : Type.values()) {
                // The match is exact and case-sensitive: "refund" passes AUTHORIZATION and PAYMENT
                // and returns REFUND, while "Refund" or an empty string matches nothing and falls
                // through to _UNKNOWN.
                if (enumValue.value != null && enumValue.value.equals(value)) {
                    return enumValue;
                }
            }
            return _UNKNOWN;
        }
    }

    /**
     * Where the transaction stands. _UNKNOWN stands for an absent or unrecognised value.
     */
    public enum Status {
        IN_PROGRESS("in_progress"),
        SUCCESS("success"),
        VOIDED("voided"),
        FAILURE("failure"),
        _UNKNOWN(null);

        private final String value;

        Status(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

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
     * How the money moved. _UNKNOWN stands for an absent or unrecognised value.
     */
    public enum PaymentMethod {
        CARD("card"),
        CASH("cash"),
        CHECK("check"),
        BANK_TRANSFER("bank_transfer"),
        OTHER("other"),
        /**
         * A string no constant carries, such as "crypto", ends at _UNKNOWN through fromString
         * instead of throwing, as Enum.valueOf would.
         */
        _UNKNOWN(null);

        private final String value;

        PaymentMethod(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public static PaymentMethod fromString(String value) {
            if (value == null) return _UNKNOWN;
            for (PaymentMethod enumValue : PaymentMethod.values()) {
                if (enumValue.value != null && enumValue.value.equals(value)) {
                    return enumValue;
                }
            }
            return _UNKNOWN;
        }
    }

    public static Transaction fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    /**
     * The map is turned into a JsonObject first, so its keys must be the wire names such as
     * "customer_id", not the Java field names.
     */
    public static Transaction fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Reads each key once through JsonUtil; type, status and payment method pass through
     * fromString, so an unrecognised or null string becomes _UNKNOWN rather than null.
     */
    public static Transaction fromJson(JsonObject jsonObj) {
        Transaction obj = new Transaction();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.customerId = JsonUtil.getString(jsonObj, "customer_id");
        obj.subscriptionId = JsonUtil.getString(jsonObj, "subscription_id");
        obj.invoiceId = JsonUtil.getString(jsonObj, "invoice_id");
        obj.referenceTransactionId = JsonUtil.getString(jsonObj, "reference_transaction_id");
        obj.type = Type.fromString(JsonUtil.getString(jsonObj, "type"));
        obj.status = Status.fromString(JsonUtil.getString(jsonObj, "status"));
        obj.paymentMethod = PaymentMethod.fromString(JsonUtil.getString(jsonObj, "payment_method"));
        obj.amount = JsonUtil.getLong(jsonObj, "amount");
        obj.currencyCode = JsonUtil.getString(jsonObj, "currency_code");
        obj.date = JsonUtil.getTimestamp(jsonObj, "date");
        return obj;
    }

    @Override
    public String toString() {
        // The enums print by constant name, e.g. PAYMENT rather than the wire value "payment",
        // since none of them overrides toString.
        return "Transaction{" +
            "id=" + id +
            ", customerId=" + customerId +
            ", subscriptionId=" + subscriptionId +
            ", invoiceId=" + invoiceId +
            ", referenceTransactionId=" + referenceTransactionId +
            ", type=" + type +
            ", status=" + status +
            ", paymentMethod=" + paymentMethod +
            ", amount=" + amount +
            ", currencyCode=" + currencyCode +
            ", date=" + date +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Requires the exact class and agreement on all eleven fields, two nulls counting as
        // equal; Timestamp equality also compares nanoseconds.
        Transaction that = (Transaction) o;
        return java.util.Objects.equals(id, that.id) &&
            java.util.Objects.equals(customerId, that.customerId) &&
            java.util.Objects.equals(subscriptionId, that.subscriptionId) &&
            java.util.Objects.equals(invoiceId, that.invoiceId) &&
            java.util.Objects.equals(referenceTransactionId, that.referenceTransactionId) &&
            java.util.Objects.equals(type, that.type) &&
            java.util.Objects.equals(status, that.status) &&
            java.util.Objects.equals(paymentMethod, that.paymentMethod) &&
            java.util.Objects.equals(amount, that.amount) &&
            java.util.Objects.equals(currencyCode, that.currencyCode) &&
            java.util.Objects.equals(date, that.date);
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal transactions always hash
        // alike.
        return java.util.Objects.hash(id, customerId, subscriptionId, invoiceId, referenceTransactionId, type, status,
            paymentMethod, amount, currencyCode, date);
    }
}
