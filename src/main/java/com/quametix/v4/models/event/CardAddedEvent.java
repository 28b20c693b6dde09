/*
 * Turns a JSON event object into a read-only Java value. The String and Map entry points convert
 * their input to a Gson JsonObject and hand it to the JsonObject overload. That overload copies
 * the top-level fields by their snake_case keys and builds the nested Content from the "content"
 * object. Content builds a Customer and a Card from its "customer" and "card" sub-objects through
 * their own fromJson methods. Fields are private with getters only, and equals, hashCode and
 * toString all cover the same eight fields, comparing Content by value.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.card.Card;
import com.quametix.v4.models.customer.Customer;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class CardAddedEvent {

    private String id;
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Stays null when the "content" lookup returns null, because fromJson assigns it only on a
     * non-null result.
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
     * Parses the text with JsonUtil and delegates, so every overload ends in the same JsonObject
     * mapping.
     */
    public static CardAddedEvent fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

    /**
     * Goes through JsonUtil.toJson to reach a JsonObject, letting an already decoded map share the
     * mapping below.
     */
    public static CardAddedEvent fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

    /**
     * Keys are read in snake_case and stored in camelCase, e.g. "occurred_at" into occurredAt. No
     * constructor is declared, so the implicit one leaves every field null until it is set here.
     */
    public static CardAddedEvent fromJson(JsonObject jsonObj) {
        CardAddedEvent obj = new CardAddedEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
        {
            var __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
            if (__contentObj != null) {
                obj.content = Content.fromJson(__contentObj);
            }
        }
        return obj;
    }

    @Override
    public String toString() {
        return "CardAddedEvent{id=" + id + ", occurredAt=" + occurredAt + ", source=" + source + ", object=" + object
                + ", apiVersion=" + apiVersion + ", eventType=" + eventType + ", webhookStatus=" + webhookStatus
                + ", content=" + content + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals this class and
        // equals stays symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        CardAddedEvent that = (CardAddedEvent) o;
        // Objects.equals counts two nulls as equal, so two events that both lack a field still
        // match on it. Content is compared through its own equals.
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
        // Hashes exactly the fields equals compares, so equal events get equal hashes;
        // Objects.hash accepts null fields.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    /**
     * Holds the customer and card sub-objects. The outer fromJson reaches it through a JsonObject,
     * but its String and Map overloads let it be parsed alone.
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
         * Each sub-object is looked up on its own. For example, a payload {"card":{...}} with no
         * customer yields a Content whose customer is null and whose card is filled in.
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
            // The nested text comes from Customer and Card toString, and a null part prints as
            // "null".
            return "Content{customer=" + customer + ", card=" + card + "}";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Content that = (Content) o;
            // Equal only when both parts match by their own equals or are both null.
            return Objects.equals(customer, that.customer)
                    && Objects.equals(card, that.card);
        }

        @Override
        public int hashCode() {
            // Built from the same two parts equals checks, which keeps hashing consistent with
            // equality.
            return Objects.hash(customer, card);
        }
    }
}
