/*
 * Parses the payload of a subscription item reactivation event into a read-only model. Callers
 * start at any of the three fromJson overloads. The string and map forms convert through JsonUtil
 * and delegate, and the JsonObject form sets id, timestamp, source, object, API version, event
 * type and webhook status, then parses the nested "content" object if one is found. Content holds
 * the subscription, subscription item and customer, each built by that model's own fromJson and
 * left null when its object lookup returns null. Parsing is the only place any field is written.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.customer.Customer;
import com.quametix.v4.models.omnichannelSubscription.OmnichannelSubscription;
import com.quametix.v4.models.omnichannelSubscriptionItem.OmnichannelSubscriptionItem;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Model class for Omnichannel Subscription Item Reactivated Event
 */
public class OmnichannelSubscriptionItemReactivatedEvent {
    /**
     * No setter exists, so the parsed id cannot be changed after fromJson returns.
     */
    private String id;
    /**
     * Wrapper type so an absent timestamp can be represented as null instead of forcing a zero.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Null whenever fromJson found no "content" object, so callers should check getContent for
     * null before reading from it.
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
         * Any of these may be null: Content.fromJson fills each one only when its own key lookup
         * produces an object.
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
         * Entry point for raw JSON text: JsonUtil.parse converts it, and the overload matching the
         * parsed type does the work.
         */
        public static Content fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }
        /**
         * Lets callers pass an already-decoded map: it is converted with JsonUtil.toJson and
         * parsed again, not read directly.
         */
        public static Content fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }
        /**
         * The three lookups are independent, so a payload carrying only "omnichannel_subscription"
         * gives a Content with that model set and getOmnichannelSubscriptionItem and getCustomer
         * returning null.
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
         * The strict class comparison means a Content from another event type is never equal to
         * this one, even when all three nested models match.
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
         * Built from the same fields as equals, so equal Content values always produce the same
         * hash.
         */
        @Override
        public int hashCode() {
            return java.util.Objects.hash(omnichannelSubscription, omnichannelSubscriptionItem, customer);
        }
    }

    // Parser methods
    public static OmnichannelSubscriptionItemReactivatedEvent fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static OmnichannelSubscriptionItemReactivatedEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Reads each scalar key straight into its field without checks, then parses the nested content
     * only when its object lookup is non-null. A payload without "content" still yields an event,
     * with getContent returning null.
     */
    public static OmnichannelSubscriptionItemReactivatedEvent fromJson(JsonObject jsonObj) {
        OmnichannelSubscriptionItemReactivatedEvent obj = new OmnichannelSubscriptionItemReactivatedEvent();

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
     * content is printed through its own toString, so nested model values appear inline, or "null"
     * when content was never parsed.
     */
    @Override
    public String toString() {
        return "OmnichannelSubscriptionItemReactivatedEvent{" +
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
     * Null-safe comparison of all eight fields. Equality therefore depends on deep equality of
     * Content and of the models inside it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OmnichannelSubscriptionItemReactivatedEvent that = (OmnichannelSubscriptionItemReactivatedEvent) o;
        return java.util.Objects.equals(id, that.id) &&
            java.util.Objects.equals(occurredAt, that.occurredAt) &&
            java.util.Objects.equals(source, that.source) &&
            java.util.Objects.equals(object, that.object) &&
            java.util.Objects.equals(apiVersion, that.apiVersion) &&
            java.util.Objects.equals(eventType, that.eventType) &&
            java.util.Objects.equals(webhookStatus, that.webhookStatus) &&
            java.util.Objects.equals(content, that.content);
    }

    /**
     * Combines the same eight values that equals checks, so equal events hash alike.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }
}
