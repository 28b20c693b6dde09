/*
 * Turns one event payload into a read-only Java object. The text and Map overloads of fromJson
 * hand their input through JsonUtil and delegate, and the JsonObject overload does the actual
 * copying: it reads seven top-level scalar keys into private fields, then passes the "content"
 * object to the nested Content parser. Content builds the subscription, subscription item and
 * customer models through their own fromJson methods, and skips any whose JSON object lookup comes
 * back null. Neither class has setters, so fields are filled only during parsing, and toString,
 * equals and hashCode walk the same fields, recursing into Content.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.customer.Customer;
import com.quametix.v4.models.omnichannelSubscription.OmnichannelSubscription;
import com.quametix.v4.models.omnichannelSubscriptionItem.OmnichannelSubscriptionItem;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Model class for Omnichannel Subscription Item Paused Event
 */
public class OmnichannelSubscriptionItemPausedEvent {
    /**
     * Only fromJson assigns these fields, so an instance made with the implicit no-argument
     * constructor has every field null.
     */
    private String id;
    /**
     * Boxed Long rather than long, so it can hold null, and equals and hashCode compare it through
     * Objects, which accepts null.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * It stays null when the "content" lookup in fromJson yields null, so getContent needs a null
     * check before callers reach into it.
     */
    private Content content;

    // Getters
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

    // Nested Content class
    public static class Content {
        /**
         * Each of these three is set on its own, so any one can be null while the others are
         * filled.
         */
        private OmnichannelSubscription omnichannelSubscription;
        private OmnichannelSubscriptionItem omnichannelSubscriptionItem;
        private Customer customer;
        public OmnichannelSubscription getOmnichannelSubscription() {
            return omnichannelSubscription;
        }
        public OmnichannelSubscriptionItem getOmnichannelSubscriptionItem() {
            return omnichannelSubscriptionItem;
        }
        public Customer getCustomer() {
            return customer;
        }
        /**
         * Adds no field handling of its own: it converts the text with JsonUtil.parse and lets
         * overload resolution pick the parser that accepts the result.
         */
        public static Content fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }
        public static Content fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }
        /**
         * Looks up each nested object by its snake_case key and parses it only when the lookup is
         * non-null. For example, a content object holding only a "customer" object gives a Content
         * whose getCustomer is set and whose two subscription getters return null.
         */
        public static Content fromJson(JsonObject jsonObj) {
            Content obj = new Content();
            JsonObject __omnichannelSubscriptionObj = JsonUtil.getJsonObject(jsonObj, "omnichannel_subscription");
            if (__omnichannelSubscriptionObj != null) {
                obj.omnichannelSubscription = OmnichannelSubscription.fromJson(__omnichannelSubscriptionObj);
            }
            JsonObject __omnichannelSubscriptionItemObj = JsonUtil.getJsonObject(jsonObj, "omnichannel_subscription_item");
            if (__omnichannelSubscriptionItemObj != null) {
                obj.omnichannelSubscriptionItem = OmnichannelSubscriptionItem.fromJson(__omnichannelSubscriptionItemObj);
            }
            JsonObject __customerObj = JsonUtil.getJsonObject(jsonObj, "customer");
            if (__customerObj != null) {
                obj.customer = Customer.fromJson(__customerObj);
            }
            return obj;
        }

        @Override
        public String toString() {
            return "Content{" +
                    "omnichannelSubscription=" + omnichannelSubscription +
                    ", omnichannelSubscriptionItem=" + omnichannelSubscriptionItem +
                    ", customer=" + customer +
                    '}';
        }

        /**
         * Because of the getClass check, this Content is never equal to the same-named nested
         * class of another event type, even with identical fields, and never equal to a subclass.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Content that = (Content) o;
            return java.util.Objects.equals(omnichannelSubscription, that.omnichannelSubscription) &&
            java.util.Objects.equals(omnichannelSubscriptionItem, that.omnichannelSubscriptionItem) &&
            java.util.Objects.equals(customer, that.customer);
        }

        /**
         * Hashes exactly the three fields that equals compares, so equal instances share a hash
         * code.
         */
        @Override
        public int hashCode() {
            return java.util.Objects.hash(omnichannelSubscription, omnichannelSubscriptionItem, customer);
        }
    }

    // Parser methods
    public static OmnichannelSubscriptionItemPausedEvent fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static OmnichannelSubscriptionItemPausedEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Copies the scalar keys with no validation, then parses "content" only when its lookup yields
     * an object. Each assignment reads the input on its own, so the order of the steps has no
     * effect on the result.
     */
    public static OmnichannelSubscriptionItemPausedEvent fromJson(JsonObject jsonObj) {
        OmnichannelSubscriptionItemPausedEvent obj = new OmnichannelSubscriptionItemPausedEvent();

        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");

        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }

        return obj;
    }

    /**
     * Prints content through Content.toString, so the output nests "Content{...}" or shows
     * "content=null".
     */
    @Override
    public String toString() {
        return "OmnichannelSubscriptionItemPausedEvent{" +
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

    /**
     * Compares all eight fields null-safely. Because content goes through Content.equals, two
     * events match only if their nested subscription, item and customer models are also equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OmnichannelSubscriptionItemPausedEvent that = (OmnichannelSubscriptionItemPausedEvent) o;
        return java.util.Objects.equals(id, that.id) &&
            java.util.Objects.equals(occurredAt, that.occurredAt) &&
            java.util.Objects.equals(source, that.source) &&
            java.util.Objects.equals(object, that.object) &&
            java.util.Objects.equals(apiVersion, that.apiVersion) &&
            java.util.Objects.equals(eventType, that.eventType) &&
            java.util.Objects.equals(webhookStatus, that.webhookStatus) &&
            java.util.Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        // Uses the same eight fields as equals, so it keeps the equals and hashCode contract.
        // Reordering the arguments would change the hash values but not correctness.
        return java.util.Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }
}
