/*
 * Converts one event's JSON into a read-only Java object with value-based equality. The object has
 * seven top-level scalars and a nested Content holding a subscription, a customer, a card and an
 * advance invoice schedule. The String and Map overloads of fromJson turn their input into a
 * JsonObject for the third overload. That overload reads the scalars through JsonUtil and passes
 * the content object to Content.fromJson, which passes each nested object to that type's own
 * fromJson. Each call builds a separate instance, and no state is shared.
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
 * There are no setters, so fields change only inside the fromJson overloads. The implicit public
 * constructor gives an instance whose fields are all null.
 */
public class SubscriptionScheduledChangesRemovedEvent {

    private String id;
    /**
     * A boxed Long, so it can carry null where a primitive could not.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Left null when the content lookup yields nothing, so check getContent() before calling its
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
     * Leaves parsing to JsonUtil.parse, and malformed input fails however that call fails.
     */
    public static SubscriptionScheduledChangesRemovedEvent fromJson(String jsonString) {
        return fromJson(JsonUtil.parse(jsonString));
    }

    /**
     * Turning the map into a JsonObject first means map input takes the same key mapping as parsed
     * text.
     */
    public static SubscriptionScheduledChangesRemovedEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Maps snake_case keys to camelCase fields, for example occurred_at to occurredAt. Add any new
     * field to toString, equals and hashCode as well, so all four agree.
     */
    public static SubscriptionScheduledChangesRemovedEvent fromJson(JsonObject jobj) {
        SubscriptionScheduledChangesRemovedEvent obj = new SubscriptionScheduledChangesRemovedEvent();
        obj.id = JsonUtil.getString(jobj, "id");
        obj.occurredAt = JsonUtil.getLong(jobj, "occurred_at");
        obj.source = JsonUtil.getString(jobj, "source");
        obj.object = JsonUtil.getString(jobj, "object");
        obj.apiVersion = JsonUtil.getString(jobj, "api_version");
        obj.eventType = JsonUtil.getString(jobj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jobj, "webhook_status");
        JsonObject contentObj = JsonUtil.getJsonObject(jobj, "content");
        // This check stops Content.fromJson from receiving null.
        if (contentObj != null) {
            obj.content = Content.fromJson(contentObj);
        }
        return obj;
    }

    @Override
    public String toString() {
        return "SubscriptionScheduledChangesRemovedEvent{" +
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
        // getClass instead of instanceof keeps equals symmetric, because no subclass instance can
        // equal this class.
        if (o == null || getClass() != o.getClass()) return false;
        SubscriptionScheduledChangesRemovedEvent that = (SubscriptionScheduledChangesRemovedEvent) o;
        // Objects.equals treats null on both sides as equal, so two events with every field null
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
        // Hashes the eight fields that equals compares, so equal events always share a hash code.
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
         * Each nested object is parsed only when its lookup is non-null. For example, if only the
         * subscription lookup returns an object, the result has subscription set and customer,
         * card and advanceInvoiceSchedule null.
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
            // The key advance_invoice_schedule, in snake_case, fills advanceInvoiceSchedule.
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
            // The result depends on the equals methods of Subscription, Customer, Card and
            // AdvanceInvoiceSchedule.
            return Objects.equals(subscription, that.subscription) &&
                    Objects.equals(customer, that.customer) &&
                    Objects.equals(card, that.card) &&
                    Objects.equals(advanceInvoiceSchedule, that.advanceInvoiceSchedule);
        }

        @Override
        public int hashCode() {
            // Hashes the same four fields that equals checks, so change both together.
            return Objects.hash(subscription, customer, card, advanceInvoiceSchedule);
        }
    }
}
