/*
 * Decodes a JSON event payload into a holder with seven scalar envelope fields and a nested
 * Content containing three related records. The string and map overloads both normalize their
 * input to a JsonObject and pass it to the JsonObject overload, which reads the envelope keys. It
 * then forwards the content object, when present, to Content.fromJson, which delegates each record
 * to that record's own parser. No code beyond fromJson writes the fields, and equals, hashCode and
 * toString all span the same fields.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.customer.Customer;
import com.quametix.v4.models.omnichannelSubscription.OmnichannelSubscription;
import com.quametix.v4.models.omnichannelSubscriptionItem.OmnichannelSubscriptionItem;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

/**
 * Exposes getters only, with every assignment made inside fromJson; a bare instance from the
 * implicit constructor has null in every field.
 */
public class OmnichannelSubscriptionItemGracePeriodExpiredEvent {
    private String id;
    /**
     * Boxed Long, so absence can be represented as null and still be compared, hashed and printed
     * without exceptions.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Null unless the payload provides a content object, so guard getContent() before using the
     * nested getters.
     */
    private Content content;

    // Getters
    public String getId() { return id; }
    public Long getOccurredAt() { return occurredAt; }
    public String getSource() { return source; }
    public String getObject() { return object; }
    public String getApiVersion() { return apiVersion; }
    public String getEventType() { return eventType; }
    public String getWebhookStatus() { return webhookStatus; }
    public Content getContent() { return content; }

    // Static fromJson methods

    public static OmnichannelSubscriptionItemGracePeriodExpiredEvent fromJson(String json) {
        // Parses the string and hands off to the JsonObject overload, which is the single place
        // where keys are read.
        return fromJson(JsonUtil.parse(json));
    }

    public static OmnichannelSubscriptionItemGracePeriodExpiredEvent fromJson(Map<String, Object> map) {
        // The map is converted to a JsonObject up front, so its keys must match the snake_case
        // names used in JSON text.
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Each camelCase field comes from its snake_case key, for example webhook_status into
     * webhookStatus; editing a key here changes behaviour for all three overloads.
     */
    public static OmnichannelSubscriptionItemGracePeriodExpiredEvent fromJson(JsonObject jsonObj) {
        OmnichannelSubscriptionItemGracePeriodExpiredEvent obj = new OmnichannelSubscriptionItemGracePeriodExpiredEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");

        // Decodes content only for a non-null result from getJsonObject; otherwise the field keeps
        // its null default rather than an empty Content.
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }

        return obj;
    }

    @Override
    public String toString() {
        return "OmnichannelSubscriptionItemGracePeriodExpiredEvent{" +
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
        // The exact getClass() match means subclasses never compare equal, which preserves
        // symmetry of equals.
        if (o == null || getClass() != o.getClass()) return false;
        OmnichannelSubscriptionItemGracePeriodExpiredEvent that = (OmnichannelSubscriptionItemGracePeriodExpiredEvent) o;
        // Compares every one of the eight fields null-safely. This list, hashCode and toString
        // must change together when fields are added.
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
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    /**
     * Event body with three optional records, each decoded by its own model type, so record-level
     * parsing rules sit in those types.
     */
    public static class Content {
        private OmnichannelSubscription omnichannelSubscription;
        private OmnichannelSubscriptionItem omnichannelSubscriptionItem;
        private Customer customer;

        // Getters
        public OmnichannelSubscription getOmnichannelSubscription() { return omnichannelSubscription; }
        public OmnichannelSubscriptionItem getOmnichannelSubscriptionItem() { return omnichannelSubscriptionItem; }
        public Customer getCustomer() { return customer; }

        // Static fromJson methods

        public static Content fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

        public static Content fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

        public static Content fromJson(JsonObject jsonObj) {
            Content obj = new Content();

            // Every key is looked up and null-checked on its own; for example, a body holding only
            // omnichannel_subscription_item still fills that field and leaves the other two null.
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
            // Nested records print through their own toString, and the outer event's toString
            // embeds this output as its content value.
            return "Content{" +
                    "omnichannelSubscription=" + omnichannelSubscription +
                    ", omnichannelSubscriptionItem=" + omnichannelSubscriptionItem +
                    ", customer=" + customer +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Returns false for null or any class other than exactly Content, which keeps the
            // following cast from throwing.
            if (o == null || getClass() != o.getClass()) return false;
            Content that = (Content) o;
            return Objects.equals(omnichannelSubscription, that.omnichannelSubscription) &&
                    Objects.equals(omnichannelSubscriptionItem, that.omnichannelSubscriptionItem) &&
                    Objects.equals(customer, that.customer);
        }

        @Override
        public int hashCode() {
            // Hashes the same three fields that equals compares, so equal Contents, including ones
            // with every field null, always hash alike.
            return Objects.hash(omnichannelSubscription, omnichannelSubscriptionItem, customer);
        }
    }
}
