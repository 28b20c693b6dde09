/*
 * Builds a read-only value object from a JSON event, with a nested Content that wraps a Customer
 * and a Card. The String and Map overloads only adapt their input to a JsonObject through
 * JsonUtil. The JsonObject overload maps each snake_case key to its field, and creates Content
 * only when the "content" lookup returns an object. Content follows the same rule for "customer"
 * and "card", delegating to those types' fromJson. equals, hashCode and toString all cover the
 * same eight fields.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.card.Card;
import com.quametix.v4.models.customer.Customer;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class CardUpdatedEvent {

    private String id;
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Stays null unless the "content" lookup returns a non-null object.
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
     * Parses the text through JsonUtil and forwards the result, so field mapping lives in one
     * place.
     */
    public static CardUpdatedEvent fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

    /**
     * Converts the map with JsonUtil.toJson, so a decoded map gives the same event as its JSON
     * text would.
     */
    public static CardUpdatedEvent fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

    /**
     * The instance begins with all fields null and receives each from its key. For example,
     * "occurred_at" fills occurredAt as a Long and "event_type" fills eventType.
     */
    public static CardUpdatedEvent fromJson(JsonObject jsonObj) {
        CardUpdatedEvent obj = new CardUpdatedEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
        {
            // Block scope keeps the temporary out of the rest of the method. A null lookup skips
            // Content.fromJson, leaving content null.
            var __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
            if (__contentObj != null) {
                obj.content = Content.fromJson(__contentObj);
            }
        }
        return obj;
    }

    @Override
    public String toString() {
        return "CardUpdatedEvent{id=" + id + ", occurredAt=" + occurredAt + ", source=" + source + ", object=" + object
                + ", apiVersion=" + apiVersion + ", eventType=" + eventType + ", webhookStatus=" + webhookStatus
                + ", content=" + content + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact getClass match, rather than instanceof, keeps subclass objects unequal and
        // equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        CardUpdatedEvent that = (CardUpdatedEvent) o;
        // Uses Objects.equals for every field, so matching nulls count as equal. Content is
        // compared with Content.equals.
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
        // Hashes the very fields equals compares, so events that are equal also share a hash code.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    /**
     * Wraps the event's customer and card. It can also be parsed standalone through its own String
     * and Map overloads.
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
         * Each part is built only if its sub-object is found. For example, a Content parsed from
         * {} has both customer and card null.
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
            // Uses Customer and Card toString for the nested text and prints "null" for a missing
            // part.
            return "Content{customer=" + customer + ", card=" + card + "}";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Content that = (Content) o;
            // True when customer and card are each equal or both null.
            return Objects.equals(customer, that.customer)
                    && Objects.equals(card, that.card);
        }

        @Override
        public int hashCode() {
            // Hashes the two parts equals uses, so equal Content values hash alike.
            return Objects.hash(customer, card);
        }
    }
}
