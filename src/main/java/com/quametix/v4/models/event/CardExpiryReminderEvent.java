/*
 * Converts a JSON event object into a value object whose nested Content holds a Customer and a
 * Card. All three fromJson overloads end in the JsonObject one: text is parsed and maps are
 * converted by JsonUtil first. That overload reads the scalar fields by snake_case key, and builds
 * Content only from a non-null "content" lookup. Content uses Customer.fromJson and Card.fromJson
 * for its two parts. The fields have getters but no setters, and equals and hashCode agree on all
 * eight fields.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.card.Card;
import com.quametix.v4.models.customer.Customer;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class CardExpiryReminderEvent {

    private String id;
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Stays null if the "content" lookup yields null, since the nested build is skipped then.
     */
    private Content content;

    public String getId() { return id; }

    public Long getOccurredAt() { return occurredAt; }

    public String getSource() { return source; }

    public String getObject() { return object; }

    public String getApiVersion() { return apiVersion; }

    public String getEventType() { return eventType; }

    public String getWebhookStatus() { return webhookStatus; }

    public Content getContent() { return content; }

    /**
     * Parses with JsonUtil, then delegates, so text and JsonObject inputs take one mapping path.
     */
    public static CardExpiryReminderEvent fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

    /**
     * Uses JsonUtil.toJson to get a JsonObject, then reuses the same mapping as parsed text.
     */
    public static CardExpiryReminderEvent fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

    /**
     * Every field starts null on the new instance and is copied from its snake_case key. For
     * example, "webhook_status" lands in webhookStatus and "api_version" in apiVersion; occurredAt
     * is read as a Long.
     */
    public static CardExpiryReminderEvent fromJson(JsonObject jsonObj) {
        CardExpiryReminderEvent obj = new CardExpiryReminderEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
        {
            // The braces confine the temporary to this lookup. When it returns null, no Content is
            // created and the field keeps its null default.
            var __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
            if (__contentObj != null) {
                obj.content = Content.fromJson(__contentObj);
            }
        }
        return obj;
    }

    @Override
    public String toString() {
        return "CardExpiryReminderEvent{id=" + id + ", occurredAt=" + occurredAt + ", source=" + source + ", object=" + object
                + ", apiVersion=" + apiVersion + ", eventType=" + eventType + ", webhookStatus=" + webhookStatus
                + ", content=" + content + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so subclass instances are never equal to this one and
        // symmetry holds.
        if (o == null || getClass() != o.getClass()) return false;
        CardExpiryReminderEvent that = (CardExpiryReminderEvent) o;
        // Null-safe comparison per field via Objects.equals. Two events missing the same field
        // still agree on it, and content compares through Content.equals.
        return Objects.equals(id, that.id)
                && Objects.equals(occurredAt, that.occurredAt)
                && Objects.equals(source, that.source)
                && Objects.equals(object, that.object)
                && Objects.equals(apiVersion, that.apiVersion)
                && Objects.equals(eventType, that.eventType)
                && Objects.equals(webhookStatus, that.webhookStatus)
                && Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields equals checks, so equal events always produce equal hashes.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    /**
     * Holds the card and the customer of the event. Besides being built by the outer fromJson, it
     * can be parsed on its own from text or a map.
     */
    public static class Content {

        private Customer customer;
        private Card card;

        public Customer getCustomer() { return customer; }

        public Card getCard() { return card; }

        public static Content fromJson(String json) {
                return fromJson(JsonUtil.parse(json));
            }

        public static Content fromJson(Map<String, Object> map) {
                return fromJson(JsonUtil.toJson(map));
            }

        /**
         * The two lookups are independent, so one part can be present without the other. For
         * example, {"card":{...}} gives a null customer and a Card built by Card.fromJson.
         */
        public static Content fromJson(JsonObject jsonObj) {
            Content obj = new Content();
            {
                var __customerObj = JsonUtil.getJsonObject(jsonObj, "customer");
                if (__customerObj != null) {
                    obj.customer = Customer.fromJson(__customerObj);
                }
            }
            {
                var __cardObj = JsonUtil.getJsonObject(jsonObj, "card");
                if (__cardObj != null) {
                    obj.card = Card.fromJson(__cardObj);
                }
            }
            return obj;
        }

        @Override
        public String toString() {
            // Nested text comes from Customer and Card toString, with "null" for any part not set.
            return "Content{customer=" + customer + ", card=" + card + "}";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Content that = (Content) o;
            // Equal when both parts are equal by their own equals or both are null.
            return Objects.equals(customer, that.customer)
                    && Objects.equals(card, that.card);
        }

        @Override
        public int hashCode() {
            // Uses the same two parts as equals, keeping hash and equality consistent.
            return Objects.hash(customer, card);
        }
    }
}
