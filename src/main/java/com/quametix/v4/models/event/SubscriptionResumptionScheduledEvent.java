/*
 * Builds a read-only Java view of one event from its JSON form and gives it value semantics. The
 * top level holds seven scalar fields and a nested Content that carries a subscription, a
 * customer, a card and an advance invoice schedule. The String and Map overloads of fromJson both
 * turn their input into a JsonObject and pass it on. That overload fills the scalars through
 * JsonUtil, then hands the content object to Content.fromJson, which passes each nested object to
 * that type's own fromJson. Each call builds a fresh instance, and no state is shared between
 * calls.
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
 * There are no setters, so only the fromJson overloads assign fields. An instance made with the
 * implicit public constructor has every field null.
 */
public class SubscriptionResumptionScheduledEvent {

    private String id;
    /**
     * Boxed so the field can hold null, which a primitive long could not.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Stays null when the content lookup yields nothing, so callers must check it before reaching
     * into getSubscription and the other getters.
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
     * Parsing is left to JsonUtil.parse, and a malformed string fails however that call fails.
     */
    public static SubscriptionResumptionScheduledEvent fromJson(String jsonString) {
        return fromJson(JsonUtil.parse(jsonString));
    }

    /**
     * Converted to a JsonObject first, so map input goes through exactly the same key mapping as
     * parsed text.
     */
    public static SubscriptionResumptionScheduledEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Maps snake_case keys onto camelCase fields, for example api_version to apiVersion. A new
     * field must also be added to toString, equals and hashCode so the four stay in step.
     */
    public static SubscriptionResumptionScheduledEvent fromJson(JsonObject jobj) {
        SubscriptionResumptionScheduledEvent obj = new SubscriptionResumptionScheduledEvent();
        obj.id = JsonUtil.getString(jobj, "id");
        obj.occurredAt = JsonUtil.getLong(jobj, "occurred_at");
        obj.source = JsonUtil.getString(jobj, "source");
        obj.object = JsonUtil.getString(jobj, "object");
        obj.apiVersion = JsonUtil.getString(jobj, "api_version");
        obj.eventType = JsonUtil.getString(jobj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jobj, "webhook_status");
        JsonObject contentObj = JsonUtil.getJsonObject(jobj, "content");
        // Without this check, Content.fromJson would be called with null.
        if (contentObj != null) {
            obj.content = Content.fromJson(contentObj);
        }
        return obj;
    }

    @Override
    public String toString() {
        return "SubscriptionResumptionScheduledEvent{" +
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
        // Uses getClass rather than instanceof, so a subclass instance never equals this class and
        // equals stays symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        SubscriptionResumptionScheduledEvent that = (SubscriptionResumptionScheduledEvent) o;
        // Objects.equals counts two nulls as equal, so two events whose fields are all null
        // compare equal. Content is compared through Content.equals.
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
        // Hashes the same eight fields that equals compares, so equal events always hash alike in
        // a HashMap or HashSet.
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
         * Each nested object is parsed only when its lookup returns non-null. For example, if only
         * the card lookup returns an object, the result has card set and subscription, customer
         * and advanceInvoiceSchedule null.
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
            // Equality here depends on the equals methods of Subscription, Customer, Card and
            // AdvanceInvoiceSchedule.
            return Objects.equals(subscription, that.subscription) &&
                    Objects.equals(customer, that.customer) &&
                    Objects.equals(card, that.card) &&
                    Objects.equals(advanceInvoiceSchedule, that.advanceInvoiceSchedule);
        }

        @Override
        public int hashCode() {
            // Covers the same four fields as equals, and a field added to one must be added to the
            // other.
            return Objects.hash(subscription, customer, card, advanceInvoiceSchedule);
        }
    }
}
