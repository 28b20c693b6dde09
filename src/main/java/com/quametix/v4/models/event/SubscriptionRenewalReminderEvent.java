/*
 * Maps a JSON event whose content carries a subscription, customer, card and an advance invoice
 * schedule into an object exposed only through getters. String and map inputs are turned into a
 * Gson JsonObject and routed to the JsonObject overload, which reads the envelope keys and then
 * delegates the content object to Content.fromJson. Content in turn hands each nested key to the
 * matching model's fromJson. No setters exist, so fromJson is the only place these fields receive
 * values, and equality, hashing and string output all use every field.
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
 * Top-level fields mirror the JSON keys one to one, for example api_version becomes apiVersion and
 * event_type becomes eventType.
 */
public class SubscriptionRenewalReminderEvent {

    private String id;
    /**
     * Kept boxed so a null from JsonUtil.getLong can be held instead of failing on unboxing.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Null unless the payload yields a JSON object under content, so read it with a null check.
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
     * Entry point for raw JSON text; the parsed result is passed on until it reaches the
     * JsonObject overload.
     */
    public static SubscriptionRenewalReminderEvent fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    /**
     * The map is serialised to JSON first, so it obeys the same key names as a JSON string.
     */
    public static SubscriptionRenewalReminderEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Each call returns a new instance; keys are looked up by name, so their order in the payload
     * has no effect and keys not named here are not read.
     */
    public static SubscriptionRenewalReminderEvent fromJson(JsonObject jsonObj) {
        SubscriptionRenewalReminderEvent obj = new SubscriptionRenewalReminderEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
        // Content.fromJson runs only for a non-null object, so an absent content key leaves the
        // field null rather than holding an empty Content.
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }
        return obj;
    }

    @Override
    public String toString() {
        // Null fields print as null, and the nested content is expanded by Content.toString.
        return "SubscriptionRenewalReminderEvent{" + "id=" + id + ", occurredAt=" + occurredAt + ", source=" + source + ", object=" + object + ", apiVersion=" + apiVersion + ", eventType=" + eventType + ", webhookStatus=" + webhookStatus + ", content=" + content + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // getClass equality makes a subclass instance unequal to this class even when every field
        // matches.
        if (o == null || getClass() != o.getClass())
            return false;
        SubscriptionRenewalReminderEvent that = (SubscriptionRenewalReminderEvent) o;
        // All eight fields must match; Objects.equals lets null on both sides count as a match.
        return (Objects.equals(id, that.id) && Objects.equals(occurredAt, that.occurredAt) && Objects.equals(source, that.source) && Objects.equals(object, that.object) && Objects.equals(apiVersion, that.apiVersion) && Objects.equals(eventType, that.eventType) && Objects.equals(webhookStatus, that.webhookStatus) && Objects.equals(content, that.content));
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields compared in equals, so equal events hash alike.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    /**
     * Nested content for this event; unlike the other event types here it holds an advance invoice
     * schedule and has neither an invoice nor unbilled charges.
     */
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

        public static Content fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

        public static Content fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

        /**
         * Four independent lookups, each guarded the same way: a member is only built when its key
         * yields a non-null JsonObject, otherwise it stays null.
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
            // The JSON key advance_invoice_schedule maps to the camelCase field
            // advanceInvoiceSchedule.
            JsonObject __advanceInvoiceScheduleObj = JsonUtil.getJsonObject(jsonObj, "advance_invoice_schedule");
            if (__advanceInvoiceScheduleObj != null) {
                obj.advanceInvoiceSchedule = AdvanceInvoiceSchedule.fromJson(__advanceInvoiceScheduleObj);
            }
            return obj;
        }

        @Override
        public String toString() {
            // Nested models are rendered through their own toString, and absent ones print as
            // null.
            return "Content{" + "subscription=" + subscription + ", customer=" + customer + ", card=" + card + ", advanceInvoiceSchedule=" + advanceInvoiceSchedule + '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;
            Content that = (Content) o;
            // Compares all four members, each through its own equals, with two nulls counting as
            // equal.
            return (Objects.equals(subscription, that.subscription) && Objects.equals(customer, that.customer) && Objects.equals(card, that.card) && Objects.equals(advanceInvoiceSchedule, that.advanceInvoiceSchedule));
        }

        @Override
        public int hashCode() {
            // Same four members as equals, keeping hashCode consistent with it.
            return Objects.hash(subscription, customer, card, advanceInvoiceSchedule);
        }
    }
}
