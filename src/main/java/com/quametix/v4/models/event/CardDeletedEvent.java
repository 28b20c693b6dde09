/*
 * Maps a JSON event payload onto a value object whose nested Content carries a Customer and a
 * Card. Parsing always funnels into the JsonObject overload: text is parsed and maps are converted
 * by JsonUtil first. The overload reads seven scalar fields by snake_case key, then builds Content
 * only if a "content" object is found. Content repeats the pattern for its two parts, delegating
 * to Customer.fromJson and Card.fromJson. No setters exist, so fromJson is the only code here that
 * writes the fields, and equality covers all of them.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.card.Card;
import com.quametix.v4.models.customer.Customer;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class CardDeletedEvent {

    private String id;
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Left null if the payload yields no "content" object, since assignment happens only inside
     * the non-null branch.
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
     * Delegates after parsing, so a String input and a JsonObject input with the same content
     * produce equal events.
     */
    public static CardDeletedEvent fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

    /**
     * Converts the map to a JsonObject first, then reuses the same field mapping.
     */
    public static CardDeletedEvent fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

    /**
     * Starts from an all-null instance and fills each field from its key. For example,
     * "api_version" becomes apiVersion and "webhook_status" becomes webhookStatus.
     */
    public static CardDeletedEvent fromJson(JsonObject jsonObj) {
        CardDeletedEvent obj = new CardDeletedEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
        {
            // Scoped in its own block so the temporary does not outlive the lookup. A null result
            // skips Content.fromJson and keeps content null.
            var __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
            if (__contentObj != null) {
                obj.content = Content.fromJson(__contentObj);
            }
        }
        return obj;
    }

    @Override
    public String toString() {
        return "CardDeletedEvent{id=" + id + ", occurredAt=" + occurredAt + ", source=" + source + ", object=" + object
                + ", apiVersion=" + apiVersion + ", eventType=" + eventType + ", webhookStatus=" + webhookStatus
                + ", content=" + content + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check makes instances of any subclass unequal to this class, preserving
        // symmetry.
        if (o == null || getClass() != o.getClass()) return false;
        CardDeletedEvent that = (CardDeletedEvent) o;
        // Compares field by field with null-tolerant Objects.equals, so missing values on both
        // sides still count as equal.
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
        // Uses the same eight fields as equals, keeping the hashCode contract for sets and map
        // keys.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    /**
     * Groups the customer and card carried by the event. It can also be parsed directly from text
     * or a map through its own overloads.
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
         * Looks up "customer" and "card" independently. If only "customer" is present, card stays
         * null and customer is built by Customer.fromJson.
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
            // Prints the parts through their own toString, with "null" for an absent part.
            return "Content{customer=" + customer + ", card=" + card + "}";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Content that = (Content) o;
            // Two Content values match when each part is equal or both are null.
            return Objects.equals(customer, that.customer)
                    && Objects.equals(card, that.card);
        }

        @Override
        public int hashCode() {
            // Hashes the two parts equals compares, so equal Content values hash alike.
            return Objects.hash(customer, card);
        }
    }
}
