/*
 * Turns one event's JSON into a read-only Java object with value semantics. It holds seven
 * top-level scalars and a nested Content that carries a subscription, a customer, a card and an
 * advance invoice schedule. The String and Map overloads of fromJson reduce their input to a
 * JsonObject and pass it on. That overload reads the scalars through JsonUtil and gives the
 * content object to Content.fromJson, which in turn passes each nested object to that type's own
 * fromJson. Every call creates a new instance, and nothing is shared between calls.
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
 * There are no setters, so fields are assigned only inside the fromJson overloads. An instance
 * made with the implicit public constructor has all fields null.
 */
public class SubscriptionScheduledCancellationRemovedEvent {

    private String id;
    /**
     * Kept as a boxed Long so the value can be null.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Remains null when no content object is found, so getContent() must be null-checked before
     * its getters are used.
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
     * Delegates parsing to JsonUtil.parse, and bad JSON fails however that call fails.
     */
    public static SubscriptionScheduledCancellationRemovedEvent fromJson(String jsonString) {
        return fromJson(JsonUtil.parse(jsonString));
    }

    /**
     * The map becomes a JsonObject first, so map input follows the same key mapping as parsed
     * text.
     */
    public static SubscriptionScheduledCancellationRemovedEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Copies each snake_case key into its camelCase field, for example event_type to eventType.
     * Any new field must also go into toString, equals and hashCode so they agree.
     */
    public static SubscriptionScheduledCancellationRemovedEvent fromJson(JsonObject jobj) {
        SubscriptionScheduledCancellationRemovedEvent obj = new SubscriptionScheduledCancellationRemovedEvent();
        obj.id = JsonUtil.getString(jobj, "id");
        obj.occurredAt = JsonUtil.getLong(jobj, "occurred_at");
        obj.source = JsonUtil.getString(jobj, "source");
        obj.object = JsonUtil.getString(jobj, "object");
        obj.apiVersion = JsonUtil.getString(jobj, "api_version");
        obj.eventType = JsonUtil.getString(jobj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jobj, "webhook_status");
        JsonObject contentObj = JsonUtil.getJsonObject(jobj, "content");
        // The guard keeps Content.fromJson from being called with null.
        if (contentObj != null) {
            obj.content = Content.fromJson(contentObj);
        }
        return obj;
    }

    @Override
    public String toString() {
        return "SubscriptionScheduledCancellationRemovedEvent{" +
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
        // Comparing with getClass means a subclass instance never equals an instance of this
        // class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        SubscriptionScheduledCancellationRemovedEvent that = (SubscriptionScheduledCancellationRemovedEvent) o;
        // Objects.equals treats two nulls as equal, so events whose fields are all null compare
        // equal. Content is compared through its own equals.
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
        // Uses exactly the fields that equals compares, so equal events always produce the same
        // hash.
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
         * customer lookup returns an object, the result has customer set and the other three
         * fields null.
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
            // The snake_case key advance_invoice_schedule fills advanceInvoiceSchedule.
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
            // Matching rests on the equals methods of Subscription, Customer, Card and
            // AdvanceInvoiceSchedule.
            return Objects.equals(subscription, that.subscription) &&
                    Objects.equals(customer, that.customer) &&
                    Objects.equals(card, that.card) &&
                    Objects.equals(advanceInvoiceSchedule, that.advanceInvoiceSchedule);
        }

        @Override
        public int hashCode() {
            // Covers the same four fields as equals, and the two must change together.
            return Objects.hash(subscription, customer, card, advanceInvoiceSchedule);
        }
    }
}
