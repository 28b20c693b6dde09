/*
 * Maps a JSON event whose content holds a subscription, customer, card, invoice and a list of
 * unbilled charges into a getter-only object. Input arrives as text, a map or a Gson JsonObject;
 * the first two are converted and end in the JsonObject overload. That overload fills the envelope
 * fields, then delegates the content object to Content.fromJson, which delegates each nested key
 * to the matching model. With no setters, parsing is the only way fields get values, and equals,
 * hashCode and toString all include every field at both levels.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.card.Card;
import com.quametix.v4.models.customer.Customer;
import com.quametix.v4.models.invoice.Invoice;
import com.quametix.v4.models.subscription.Subscription;
import com.quametix.v4.models.unbilledCharge.UnbilledCharge;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Each field corresponds to one top-level JSON key, with snake_case names such as occurred_at and
 * webhook_status mapped to camelCase.
 */
public class SubscriptionRenewedEvent {

    private String id;
    /**
     * Boxed, so a null result from JsonUtil.getLong can be stored as is.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Remains null if the content key yields no JSON object; check before navigating into it.
     */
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
     * Text input is parsed and passed on, so it reaches the JsonObject overload that holds the
     * mapping.
     */
    public static SubscriptionRenewedEvent fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    /**
     * Serialising the map to JSON first means a map and an equivalent JSON string yield equal
     * events.
     */
    public static SubscriptionRenewedEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * A new object per call; since each key is fetched by name, key order in the input is
     * irrelevant and keys not named here are not read.
     */
    public static SubscriptionRenewedEvent fromJson(JsonObject jsonObj) {
        SubscriptionRenewedEvent obj = new SubscriptionRenewedEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
        // Only a non-null object is handed to Content.fromJson; otherwise content is left null,
        // never an empty Content.
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }
        return obj;
    }

    @Override
    public String toString() {
        // Unset fields print as null; the nested content is expanded through Content.toString.
        return "SubscriptionRenewedEvent{" + "id=" + id + ", occurredAt=" + occurredAt + ", source=" + source + ", object=" + object + ", apiVersion=" + apiVersion + ", eventType=" + eventType + ", webhookStatus=" + webhookStatus + ", content=" + content + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Because classes must match exactly, a subclass instance is never equal to an instance of
        // this class.
        if (o == null || getClass() != o.getClass())
            return false;
        SubscriptionRenewedEvent that = (SubscriptionRenewedEvent) o;
        // Every one of the eight fields has to match; null against null counts as equal under
        // Objects.equals.
        return (Objects.equals(id, that.id) && Objects.equals(occurredAt, that.occurredAt) && Objects.equals(source, that.source) && Objects.equals(object, that.object) && Objects.equals(apiVersion, that.apiVersion) && Objects.equals(eventType, that.eventType) && Objects.equals(webhookStatus, that.webhookStatus) && Objects.equals(content, that.content));
    }

    @Override
    public int hashCode() {
        // Covers the same eight fields as equals, so equal events share a hash code.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    /**
     * Body of the content key; single-object members stay null when their key yields no object,
     * each parsed without depending on the others.
     */
    public static class Content {

        private Subscription subscription;
        private Customer customer;
        private Card card;
        private Invoice invoice;
        private List<UnbilledCharge> unbilledCharges;

        public Subscription getSubscription() {
            return subscription;
        }

        public Customer getCustomer() {
            return customer;
        }

        public Card getCard() {
            return card;
        }

        public Invoice getInvoice() {
            return invoice;
        }

        public List<UnbilledCharge> getUnbilledCharges() {
            return unbilledCharges;
        }

        public static Content fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

        public static Content fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

        /**
         * The four single-object keys share one pattern: look up the JsonObject, then call the
         * model's fromJson only if it is non-null.
         */
        public static Content fromJson(JsonObject jsonObj) {
            Content obj = new Content();
            JsonObject __subscriptionObj = JsonUtil.getJsonObject(jsonObj, "subscription");
            if (__subscriptionObj != null) {
                obj.subscription = Subscription.fromJson(__subscriptionObj);
            }
            JsonObject __customerObj = JsonUtil.getJsonObject(jsonObj, "customer");
            if (__customerObj != null) {
                obj.customer = Customer.fromJson(__customerObj);
            }
            JsonObject __cardObj = JsonUtil.getJsonObject(jsonObj, "card");
            if (__cardObj != null) {
                obj.card = Card.fromJson(__cardObj);
            }
            JsonObject __invoiceObj = JsonUtil.getJsonObject(jsonObj, "invoice");
            if (__invoiceObj != null) {
                obj.invoice = Invoice.fromJson(__invoiceObj);
            }
            // No null guard here, so when unbilled_charges is missing the field gets whatever
            // JsonUtil.mapArray returns; present elements are each built by
            // UnbilledCharge.fromJson.
            obj.unbilledCharges = JsonUtil.mapArray(JsonUtil.getJsonArray(jsonObj, "unbilled_charges"), UnbilledCharge::fromJson);
            return obj;
        }

        @Override
        public String toString() {
            return "Content{" + "subscription=" + subscription + ", customer=" + customer + ", card=" + card + ", invoice=" + invoice + ", unbilledCharges=" + unbilledCharges + '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;
            Content that = (Content) o;
            // List.equals is order-sensitive, so identical charges listed in a different order
            // make two Content objects unequal.
            return (Objects.equals(subscription, that.subscription) && Objects.equals(customer, that.customer) && Objects.equals(card, that.card) && Objects.equals(invoice, that.invoice) && Objects.equals(unbilledCharges, that.unbilledCharges));
        }

        @Override
        public int hashCode() {
            // Uses the five fields compared in equals, which keeps the two methods consistent.
            return Objects.hash(subscription, customer, card, invoice, unbilledCharges);
        }
    }
}
