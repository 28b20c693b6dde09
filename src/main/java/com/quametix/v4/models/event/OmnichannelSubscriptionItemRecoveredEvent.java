/*
 * Converts a subscription item recovery event payload into a read-only object whose content
 * carries four nested models instead of three. It adds an omnichannel transaction alongside the
 * subscription item, subscription and customer. Parsing flows from any fromJson overload into the
 * JsonObject one, which copies the seven scalar keys and hands "content" to Content.fromJson.
 * Content parses each nested model through that model's own fromJson, only when its lookup returns
 * an object. The field order in Content, with the item first, is kept the same across fromJson,
 * toString, equals and hashCode.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.customer.Customer;
import com.quametix.v4.models.omnichannelSubscription.OmnichannelSubscription;
import com.quametix.v4.models.omnichannelSubscriptionItem.OmnichannelSubscriptionItem;
import com.quametix.v4.models.omnichannelTransaction.OmnichannelTransaction;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Model class for Omnichannel Subscription Item Recovered Event
 */
public class OmnichannelSubscriptionItemRecoveredEvent {
    /**
     * Set only inside fromJson, since no setter or constructor takes it.
     */
    private String id;
    /**
     * Stored as a boxed Long so null can be held, and compared through Objects so null is handled.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Stays null when the payload has no "content" object that JsonUtil.getJsonObject can return,
     * so getContent may return null.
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
         * Unlike the other item events, this content also carries a transaction. All four fields
         * are filled independently and may each be null.
         */
        private OmnichannelSubscriptionItem omnichannelSubscriptionItem;
        private OmnichannelSubscription omnichannelSubscription;
        /**
         * Parsed from the "omnichannel_transaction" key; it stays null when that lookup finds no
         * object.
         */
        private OmnichannelTransaction omnichannelTransaction;
        private Customer customer;
        public OmnichannelSubscriptionItem getOmnichannelSubscriptionItem() {
            return omnichannelSubscriptionItem;
        }
        public OmnichannelSubscription getOmnichannelSubscription() {
            return omnichannelSubscription;
        }
        public OmnichannelTransaction getOmnichannelTransaction() {
            return omnichannelTransaction;
        }
        public Customer getCustomer() {
            return customer;
        }
        /**
         * Decodes text with JsonUtil.parse and defers to the overload that accepts the decoded
         * value, with no field logic here.
         */
        public static Content fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }
        /**
         * Re-encodes the map with JsonUtil.toJson before parsing, so map input follows the same
         * path as JSON input.
         */
        public static Content fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }
        /**
         * Each nested object is parsed only when its lookup is non-null. For example, content
         * holding "omnichannel_transaction" and "customer" objects but no subscription keys gives
         * a Content with the transaction and customer set and both subscription getters returning
         * null.
         */
        public static Content fromJson(JsonObject jsonObj) {
            Content obj = new Content();
            JsonObject __omnichannelSubscriptionItemObj = JsonUtil.getJsonObject(jsonObj, "omnichannel_subscription_item");
            if (__omnichannelSubscriptionItemObj != null) {
                obj.omnichannelSubscriptionItem = OmnichannelSubscriptionItem.fromJson(__omnichannelSubscriptionItemObj);
            }
            JsonObject __omnichannelSubscriptionObj = JsonUtil.getJsonObject(jsonObj, "omnichannel_subscription");
            if (__omnichannelSubscriptionObj != null) {
                obj.omnichannelSubscription = OmnichannelSubscription.fromJson(__omnichannelSubscriptionObj);
            }
            JsonObject __omnichannelTransactionObj = JsonUtil.getJsonObject(jsonObj, "omnichannel_transaction");
            if (__omnichannelTransactionObj != null) {
                obj.omnichannelTransaction = OmnichannelTransaction.fromJson(__omnichannelTransactionObj);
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
                    "omnichannelSubscriptionItem=" + omnichannelSubscriptionItem +
                    ", omnichannelSubscription=" + omnichannelSubscription +
                    ", omnichannelTransaction=" + omnichannelTransaction +
                    ", customer=" + customer +
                    '}';
        }

        /**
         * The getClass check keeps this four-field Content from ever equalling the three-field
         * nested classes of other events, or a subclass of itself.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Content that = (Content) o;
            return java.util.Objects.equals(omnichannelSubscriptionItem, that.omnichannelSubscriptionItem) &&
            java.util.Objects.equals(omnichannelSubscription, that.omnichannelSubscription) &&
            java.util.Objects.equals(omnichannelTransaction, that.omnichannelTransaction) &&
            java.util.Objects.equals(customer, that.customer);
        }

        /**
         * Hashes the same four fields equals compares, including the transaction, so equal
         * instances hash alike.
         */
        @Override
        public int hashCode() {
            return java.util.Objects.hash(omnichannelSubscriptionItem, omnichannelSubscription, omnichannelTransaction, customer);
        }
    }

    // Parser methods
    public static OmnichannelSubscriptionItemRecoveredEvent fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static OmnichannelSubscriptionItemRecoveredEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Copies the seven scalar keys unchecked, then builds Content only if "content" resolves to an
     * object. A payload missing it still parses, leaving getContent null.
     */
    public static OmnichannelSubscriptionItemRecoveredEvent fromJson(JsonObject jsonObj) {
        OmnichannelSubscriptionItemRecoveredEvent obj = new OmnichannelSubscriptionItemRecoveredEvent();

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
     * Delegates to Content.toString for the nested part, so the transaction appears inside the
     * printed content.
     */
    @Override
    public String toString() {
        return "OmnichannelSubscriptionItemRecoveredEvent{" +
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
     * Null-safe over all eight fields. Through Content.equals, a difference in any nested model,
     * the transaction included, makes two events unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OmnichannelSubscriptionItemRecoveredEvent that = (OmnichannelSubscriptionItemRecoveredEvent) o;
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
     * Mirrors the fields used by equals, so equal events always share a hash code.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }
}
