/*
 * Reads one event's JSON into a read-only Java object that compares by value. It has seven
 * top-level scalars and a nested Content carrying a subscription, a customer, a card and an
 * advance invoice schedule. The String and Map overloads of fromJson turn their input into a
 * JsonObject and pass it to the third overload. That overload fills the scalars through JsonUtil
 * and sends the content object to Content.fromJson, which hands each nested object to that type's
 * own fromJson. Each call returns a new instance, and calls share no state.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.advanceInvoiceSchedule.AdvanceInvoiceSchedule;
import com.quametix.v4.models.card.Card;
import com.quametix.v4.models.customer.Customer;
import com.quametix.v4.models.subscription.Subscription;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

/**
 * There are no setters, so the fromJson overloads alone assign fields. An instance built with the
 * implicit public constructor has every field null.
 */
public class SubscriptionScheduledPauseRemovedEvent {

    private String id;
    /**
     * Boxed so that null can be stored, which a primitive long would not allow.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Null when the content lookup finds nothing, so callers must check it before using its
     * getters.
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
     * JsonUtil.parse does the parsing, so invalid text fails however that call fails.
     */
    public static SubscriptionScheduledPauseRemovedEvent fromJson(String jsonString) {
        return fromJson(JsonUtil.parse(jsonString));
    }

    /**
     * Map input is first converted to a JsonObject, so it is mapped exactly like parsed text.
     */
    public static SubscriptionScheduledPauseRemovedEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Copies snake_case keys into camelCase fields, for example webhook_status to webhookStatus. A
     * new field must be added to toString, equals and hashCode too, so they stay consistent.
     */
    public static SubscriptionScheduledPauseRemovedEvent fromJson(JsonObject jobj) {
        SubscriptionScheduledPauseRemovedEvent obj = new SubscriptionScheduledPauseRemovedEvent();
        obj.id = JsonUtil.getString(jobj, "id");
        obj.occurredAt = JsonUtil.getLong(jobj, "occurred_at");
        obj.source = JsonUtil.getString(jobj, "source");
        obj.object = JsonUtil.getString(jobj, "object");
        obj.apiVersion = JsonUtil.getString(jobj, "api_version");
        obj.eventType = JsonUtil.getString(jobj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jobj, "webhook_status");
        JsonObject contentObj = JsonUtil.getJsonObject(jobj, "content");
        // Guards against calling Content.fromJson with null.
        if (contentObj != null) {
            obj.content = Content.fromJson(contentObj);
        }
        return obj;
    }

    @Override
    public String toString() {
        return "SubscriptionScheduledPauseRemovedEvent{" +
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
        // Because it uses getClass, a subclass instance never equals this class, which keeps
        // equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        SubscriptionScheduledPauseRemovedEvent that = (SubscriptionScheduledPauseRemovedEvent) o;
        // Objects.equals counts two nulls as equal, so events whose fields are all null compare
        // equal. Content is compared by Content.equals.
        return Objects.equals(id, that.id) &&
                Objects.equals(occurredAt, that.occurredAt) &&
                Objects.equals(source, that.source) &&
                Objects.equals(object, that.object) &&
                Objects.equals(apiVersion, that.apiVersion) &&
                Objects.equals(eventType, that.eventType) &&
                Objects.equals(webhookStatus, that.webhookStatus) &&
                Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal events hash alike.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    public static class Content {

        private Subscription subscription;
        private Customer customer;
        private Card card;
        private AdvanceInvoiceSchedule advanceInvoiceSchedule;

        public Subscription getSubscription() {
            return subscription;
        }

        public Customer getCustomer() {
            return customer;
        }

        public Card getCard() {
            return card;
        }

        public AdvanceInvoiceSchedule getAdvanceInvoiceSchedule() {
            return advanceInvoiceSchedule;
        }

        public static Content fromJson(String jsonString) {
            return fromJson(JsonUtil.parse(jsonString));
        }

        public static Content fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

        /**
         * A nested object is parsed only if its lookup returns non-null. For example, if only the
         * advance_invoice_schedule lookup returns an object, only advanceInvoiceSchedule is set
         * and the other three fields stay null.
         */
        public static Content fromJson(JsonObject jobj) {
            Content obj = new Content();
            JsonObject subscriptionObj = JsonUtil.getJsonObject(jobj, "subscription");
            if (subscriptionObj != null) {
                obj.subscription = Subscription.fromJson(subscriptionObj);
            }
            JsonObject customerObj = JsonUtil.getJsonObject(jobj, "customer");
            if (customerObj != null) {
                obj.customer = Customer.fromJson(customerObj);
            }
            JsonObject cardObj = JsonUtil.getJsonObject(jobj, "card");
            if (cardObj != null) {
                obj.card = Card.fromJson(cardObj);
            }
            // Reads the snake_case key advance_invoice_schedule into advanceInvoiceSchedule.
            JsonObject advanceInvoiceScheduleObj = JsonUtil.getJsonObject(jobj, "advance_invoice_schedule");
            if (advanceInvoiceScheduleObj != null) {
                obj.advanceInvoiceSchedule = AdvanceInvoiceSchedule.fromJson(advanceInvoiceScheduleObj);
            }
            return obj;
        }

        @Override
        public String toString() {
            return "Content{" +
                   "subscription=" + subscription +
                   ", customer=" + customer +
                   ", card=" + card +
                   ", advanceInvoiceSchedule=" + advanceInvoiceSchedule +
                   '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Content that = (Content) o;
            // Equality relies on the equals methods of Subscription, Customer, Card and
            // AdvanceInvoiceSchedule.
            return Objects.equals(subscription, that.subscription) &&
                    Objects.equals(customer, that.customer) &&
                    Objects.equals(card, that.card) &&
                    Objects.equals(advanceInvoiceSchedule, that.advanceInvoiceSchedule);
        }

        @Override
        public int hashCode() {
            // Must track the same four fields as equals.
            return Objects.hash(subscription, customer, card, advanceInvoiceSchedule);
        }
    }
}
