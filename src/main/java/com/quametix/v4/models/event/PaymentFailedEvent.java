/*
 * Reads a JSON event envelope into a getter-only object whose content can hold five related
 * records: transaction, invoice, customer, subscription and card. The fromJson overloads for text
 * and Map convert to a JsonObject and call the JsonObject overload. That overload fills the seven
 * header fields and hands "content" to Content.fromJson. Content then probes each of the five keys
 * on its own and delegates to that type's fromJson. Every level keeps null for anything not found,
 * and equals, hashCode and toString mirror the field lists at both levels.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.card.Card;
import com.quametix.v4.models.customer.Customer;
import com.quametix.v4.models.invoice.Invoice;
import com.quametix.v4.models.subscription.Subscription;
import com.quametix.v4.models.transaction.Transaction;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class PaymentFailedEvent {
    private String id;
    /**
     * Taken from "occurred_at" through JsonUtil.getLong; the boxed Long lets Objects.equals and
     * Objects.hash handle it like the String fields.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    private Content content;

    public String getId() {
        return this.id;
    }

    public Long getOccurredAt() {
        return this.occurredAt;
    }

    public String getSource() {
        return this.source;
    }

    public String getObject() {
        return this.object;
    }

    public String getApiVersion() {
        return this.apiVersion;
    }

    public String getEventType() {
        return this.eventType;
    }

    public String getWebhookStatus() {
        return this.webhookStatus;
    }

    public Content getContent() {
        return this.content;
    }

    public static PaymentFailedEvent fromJson(String json) {
        return PaymentFailedEvent.fromJson(JsonUtil.parse(json));
    }

    /**
     * JsonUtil.toJson converts the map before parsing, so the map needs JSON key names such as
     * "webhook_status" and nested maps under "content".
     */
    public static PaymentFailedEvent fromJson(Map<String, Object> map) {
        return PaymentFailedEvent.fromJson(JsonUtil.toJson(map));
    }

    public static PaymentFailedEvent fromJson(JsonObject jsonObj) {
        PaymentFailedEvent obj = new PaymentFailedEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
        // Content.fromJson runs only for a non-null lookup. Otherwise content stays null, and none
        // of the five nested records can be reached through getContent().
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }
        return obj;
    }

    @Override
    public String toString() {
        return "PaymentFailedEvent{" + "id=" + id + ", occurredAt=" + occurredAt + ", source=" + source + ", object=" + object + ", apiVersion=" + apiVersion + ", eventType=" + eventType + ", webhookStatus=" + webhookStatus + ", content=" + content + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PaymentFailedEvent that = (PaymentFailedEvent) o;
        // Compares all eight fields in order, stopping at the first mismatch. The content
        // comparison recurses into Content.equals and so into the equals of all five nested types.
        return Objects.equals(id, that.id) && Objects.equals(occurredAt, that.occurredAt) && Objects.equals(source, that.source) && Objects.equals(object, that.object) && Objects.equals(apiVersion, that.apiVersion) && Objects.equals(eventType, that.eventType) && Objects.equals(webhookStatus, that.webhookStatus) && Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        // Covers the same fields as equals so that equal events produce equal hashes, relying on
        // each nested type's hashCode in turn.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    /**
     * Each of the five references is optional on its own. After parsing, any subset may be set and
     * the rest are null.
     */
    public static class Content {
        private Transaction transaction;
        private Invoice invoice;
        private Customer customer;
        private Subscription subscription;
        private Card card;

        public Transaction getTransaction() {
            return this.transaction;
        }

        public Invoice getInvoice() {
            return this.invoice;
        }

        public Customer getCustomer() {
            return this.customer;
        }

        public Subscription getSubscription() {
            return this.subscription;
        }

        public Card getCard() {
            return this.card;
        }

        public static Content fromJson(String json) {
            return Content.fromJson(JsonUtil.parse(json));
        }

        public static Content fromJson(Map<String, Object> map) {
            return Content.fromJson(JsonUtil.toJson(map));
        }

        public static Content fromJson(JsonObject jsonObj) {
            Content obj = new Content();
            // Example: with content {"transaction":{...},"card":{...}}, only transaction and card
            // are built; invoice, customer and subscription stay null because each lookup has its
            // own null check.
            JsonObject __transactionObj = JsonUtil.getJsonObject(jsonObj, "transaction");
            if (__transactionObj != null) {
                obj.transaction = Transaction.fromJson(__transactionObj);
            }
            JsonObject __invoiceObj = JsonUtil.getJsonObject(jsonObj, "invoice");
            if (__invoiceObj != null) {
                obj.invoice = Invoice.fromJson(__invoiceObj);
            }
            JsonObject __customerObj = JsonUtil.getJsonObject(jsonObj, "customer");
            if (__customerObj != null) {
                obj.customer = Customer.fromJson(__customerObj);
            }
            JsonObject __subscriptionObj = JsonUtil.getJsonObject(jsonObj, "subscription");
            if (__subscriptionObj != null) {
                obj.subscription = Subscription.fromJson(__subscriptionObj);
            }
            // The last of the five independent lookups. A new nested field needs a matching lookup
            // here and entries in toString, equals and hashCode, or equal objects could hash
            // differently.
            JsonObject __cardObj = JsonUtil.getJsonObject(jsonObj, "card");
            if (__cardObj != null) {
                obj.card = Card.fromJson(__cardObj);
            }
            return obj;
        }

        @Override
        public String toString() {
            // Nested values print through their own toString, and a missing one prints as "null".
            return "Content{" + "transaction=" + transaction + ", invoice=" + invoice + ", customer=" + customer + ", subscription=" + subscription + ", card=" + card + "}";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            Content that = (Content) o;
            // Each nested record is compared with Objects.equals, so two nulls match and a null
            // against a value does not.
            return Objects.equals(transaction, that.transaction) && Objects.equals(invoice, that.invoice) && Objects.equals(customer, that.customer) && Objects.equals(subscription, that.subscription) && Objects.equals(card, that.card);
        }

        @Override
        public int hashCode() {
            // Hashes the five references in the order equals checks them, keeping equal Content
            // values at equal hashes.
            return Objects.hash(transaction, invoice, customer, subscription, card);
        }
    }
}
