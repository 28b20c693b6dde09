/*
 * Reads a JSON event into a value object with eight fields, one of them a nested Content holding a
 * Customer and a Card. The String and Map overloads are thin adapters: JsonUtil turns their input
 * into a JsonObject, and the JsonObject overload does all field mapping. Nested objects are built
 * only when their lookup returns non-null, and Content delegates its parts to Customer.fromJson
 * and Card.fromJson. Getters expose the fields read-only, and toString, equals and hashCode cover
 * the same field set.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.card.Card;
import com.quametix.v4.models.customer.Customer;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class CardExpiredEvent {

    private String id;
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Null whenever the "content" lookup returns null, because fromJson only assigns it on a hit.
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
     * JsonUtil parses the text and the result goes to the JsonObject overload, the single place
     * where fields are mapped.
     */
    public static CardExpiredEvent fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

    /**
     * Passes the map through JsonUtil.toJson so it can follow the same mapping path as parsed
     * text.
     */
    public static CardExpiredEvent fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

    /**
     * The new instance starts with every field null and is filled from snake_case keys. For
     * example, "event_type" is stored in eventType and "occurred_at" in occurredAt as a Long.
     */
    public static CardExpiredEvent fromJson(JsonObject jsonObj) {
        CardExpiredEvent obj = new CardExpiredEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
        {
            // The local lives only in this block. A null result means Content.fromJson is never
            // called and content remains null.
            var __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
            if (__contentObj != null) {
                obj.content = Content.fromJson(__contentObj);
            }
        }
        return obj;
    }

    @Override
    public String toString() {
        return "CardExpiredEvent{id=" + id + ", occurredAt=" + occurredAt + ", source=" + source + ", object=" + object
                + ", apiVersion=" + apiVersion + ", eventType=" + eventType + ", webhookStatus=" + webhookStatus
                + ", content=" + content + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses an exact class match, so a subclass object compares unequal in both directions.
        if (o == null || getClass() != o.getClass()) return false;
        CardExpiredEvent that = (CardExpiredEvent) o;
        // Each field goes through Objects.equals, which treats a pair of nulls as equal and
        // delegates content to Content.equals.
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
        // Combines exactly the fields equals uses, so any two equal events share a hash; null
        // fields are accepted.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    /**
     * Carries the event's customer and card. Its own String and Map overloads allow parsing it
     * without the outer event.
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
         * Builds each part only when its sub-object is found. Given
         * {"customer":{...},"card":{...}}, both are filled; given {}, both stay null.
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
            // Relies on Customer and Card toString for the nested text; a missing part shows as
            // "null".
            return "Content{customer=" + customer + ", card=" + card + "}";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Content that = (Content) o;
            // Matches when customer and card are each equal or both null.
            return Objects.equals(customer, that.customer)
                    && Objects.equals(card, that.card);
        }

        @Override
        public int hashCode() {
            // Hashes the same two parts equals compares.
            return Objects.hash(customer, card);
        }
    }
}
