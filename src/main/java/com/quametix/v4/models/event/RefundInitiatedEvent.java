/*
 * Builds a RefundInitiatedEvent from a JSON payload: seven scalar envelope fields plus a Content
 * holding up to six nested records (transaction, invoice, credit note, customer, subscription,
 * card). The String and Map forms of fromJson convert their input through JsonUtil and call back
 * into fromJson. Only the JsonObject form constructs the event; it copies the envelope keys and
 * then passes the "content" object to Content.fromJson, which hands each nested key to that type's
 * own fromJson. Fields are private with no setters, so parsing is the only place they are
 * assigned, and equals, hashCode and toString all cover the same eight fields.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.models.card.Card;
import com.quametix.v4.models.creditNote.CreditNote;
import com.quametix.v4.models.customer.Customer;
import com.quametix.v4.models.invoice.Invoice;
import com.quametix.v4.models.subscription.Subscription;
import com.quametix.v4.models.transaction.Transaction;

public class RefundInitiatedEvent {

    private String id;
    /**
     * Boxed rather than primitive, so it can hold null; callers that unbox it without a check get
     * a NullPointerException.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    private Content content;

    public String getId() {
        return id;
    }

    public Long getOccurredAt() {
        return occurredAt;
    }

    public String getSource() {
        return source;
    }

    public String getObject() {
        return object;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public String getEventType() {
        return eventType;
    }

    public String getWebhookStatus() {
        return webhookStatus;
    }

    public Content getContent() {
        return content;
    }

    /**
     * Only the JsonObject overload creates an instance; this overload and the Map one convert
     * through JsonUtil and re-enter fromJson, so the key-to-field mapping lives in a single
     * method.
     */
    public static RefundInitiatedEvent fromJson(String json) {
        return fromJson(com.quametix.v4.internal.JsonUtil.parse(json));
    }

    public static RefundInitiatedEvent fromJson(java.util.Map<String, Object> map) {
        return fromJson(com.quametix.v4.internal.JsonUtil.toJson(map));
    }

    /**
     * Each snake_case key is copied into its camelCase field, for example "occurred_at" into
     * occurredAt and "webhook_status" into webhookStatus, so a renamed payload key must be changed
     * here as well.
     */
    public static RefundInitiatedEvent fromJson(com.google.gson.JsonObject jsonObj) {
        RefundInitiatedEvent obj = new RefundInitiatedEvent();
        obj.id = com.quametix.v4.internal.JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = com.quametix.v4.internal.JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = com.quametix.v4.internal.JsonUtil.getString(jsonObj, "source");
        obj.object = com.quametix.v4.internal.JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = com.quametix.v4.internal.JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = com.quametix.v4.internal.JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = com.quametix.v4.internal.JsonUtil.getString(jsonObj, "webhook_status");
        // Content is parsed only when JsonUtil returns an object for "content"; otherwise the
        // field stays null rather than becoming an empty Content, so callers of getContent() must
        // allow for null.
        com.google.gson.JsonObject __contentObj = com.quametix.v4.internal.JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }
        return obj;
    }

    @Override
    public String toString() {
        // The content part is rendered by Content.toString, which calls toString on every nested
        // record, so this string grows with the size of the nested data.
        return "RefundInitiatedEvent{" +
                "id=" + id +
                ", occurredAt=" + occurredAt +
                ", source=" + source +
                ", object=" + object +
                ", apiVersion=" + apiVersion +
                ", eventType=" + eventType +
                ", webhookStatus=" + webhookStatus +
                ", content=" + content +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() instead of using instanceof means an instance never equals a
        // subclass instance, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        RefundInitiatedEvent that = (RefundInitiatedEvent) o;
        // Objects.equals is null-safe and treats two nulls as equal, so two events whose payloads
        // lack the same keys still compare equal; the content comparison rests on Content.equals
        // below.
        return java.util.Objects.equals(id, that.id) &&
                java.util.Objects.equals(occurredAt, that.occurredAt) &&
                java.util.Objects.equals(source, that.source) &&
                java.util.Objects.equals(object, that.object) &&
                java.util.Objects.equals(apiVersion, that.apiVersion) &&
                java.util.Objects.equals(eventType, that.eventType) &&
                java.util.Objects.equals(webhookStatus, that.webhookStatus) &&
                java.util.Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the eight fields that equals compares, as the equals/hashCode contract
        // requires; a null field contributes zero to the hash.
        return java.util.Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }


    /**
     * Holds the nested records carried by the event; any of the six can be absent without
     * affecting the others, and its getter then returns null.
     */
    public static class Content {

        private Transaction transaction;
        private Invoice invoice;
        private CreditNote creditNote;
        private Customer customer;
        private Subscription subscription;
        private Card card;

        public Transaction getTransaction() {
            return transaction;
        }

        public Invoice getInvoice() {
            return invoice;
        }

        public CreditNote getCreditNote() {
            return creditNote;
        }

        public Customer getCustomer() {
            return customer;
        }

        public Subscription getSubscription() {
            return subscription;
        }

        public Card getCard() {
            return card;
        }

        public static Content fromJson(String json) {
            return fromJson(com.quametix.v4.internal.JsonUtil.parse(json));
        }

        public static Content fromJson(java.util.Map<String, Object> map) {
            return fromJson(com.quametix.v4.internal.JsonUtil.toJson(map));
        }

        /**
         * Each key is looked up and parsed separately, so a missing record does not stop the rest.
         * For example, a content object with only "transaction" and "customer" yields a Content
         * whose other four getters return null. The payload key "credit_note" maps to creditNote.
         */
        public static Content fromJson(com.google.gson.JsonObject jsonObj) {
            Content obj = new Content();
            com.google.gson.JsonObject __transactionObj = com.quametix.v4.internal.JsonUtil.getJsonObject(jsonObj, "transaction");
            if (__transactionObj != null) {
                obj.transaction = Transaction.fromJson(__transactionObj);
            }
            com.google.gson.JsonObject __invoiceObj = com.quametix.v4.internal.JsonUtil.getJsonObject(jsonObj, "invoice");
            if (__invoiceObj != null) {
                obj.invoice = Invoice.fromJson(__invoiceObj);
            }
            com.google.gson.JsonObject __creditNoteObj = com.quametix.v4.internal.JsonUtil.getJsonObject(jsonObj, "credit_note");
            if (__creditNoteObj != null) {
                obj.creditNote = CreditNote.fromJson(__creditNoteObj);
            }
            com.google.gson.JsonObject __customerObj = com.quametix.v4.internal.JsonUtil.getJsonObject(jsonObj, "customer");
            if (__customerObj != null) {
                obj.customer = Customer.fromJson(__customerObj);
            }
            com.google.gson.JsonObject __subscriptionObj = com.quametix.v4.internal.JsonUtil.getJsonObject(jsonObj, "subscription");
            if (__subscriptionObj != null) {
                obj.subscription = Subscription.fromJson(__subscriptionObj);
            }
            com.google.gson.JsonObject __cardObj = com.quametix.v4.internal.JsonUtil.getJsonObject(jsonObj, "card");
            if (__cardObj != null) {
                obj.card = Card.fromJson(__cardObj);
            }
            return obj;
        }

        @Override
        public String toString() {
            return "Content{" +
                    "transaction=" + transaction +
                    ", invoice=" + invoice +
                    ", creditNote=" + creditNote +
                    ", customer=" + customer +
                    ", subscription=" + subscription +
                    ", card=" + card +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Content that = (Content) o;
            // Compares each nested record through that type's own equals, so two separately parsed
            // Contents match only when every nested type compares by value.
            return java.util.Objects.equals(transaction, that.transaction) &&
                    java.util.Objects.equals(invoice, that.invoice) &&
                    java.util.Objects.equals(creditNote, that.creditNote) &&
                    java.util.Objects.equals(customer, that.customer) &&
                    java.util.Objects.equals(subscription, that.subscription) &&
                    java.util.Objects.equals(card, that.card);
        }

        @Override
        public int hashCode() {
            // Uses the same six fields as equals, so equal Contents always hash alike.
            return java.util.Objects.hash(transaction, invoice, creditNote, customer, subscription, card);
        }
    }

}
