/*
 * Converts a JSON event payload into a value holder with seven scalar header fields and a nested
 * Content grouping three related records. Text and map inputs are first turned into a JsonObject,
 * and the JsonObject overload then does all key reading. When a content object exists, it is
 * delegated to Content.fromJson, which decodes each record through that record's own type. Fields
 * are assigned nowhere but in fromJson, and the equality, hashing and printing methods all use the
 * same fields.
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
 * Lacks setters, so fromJson is the only code that fills an instance; direct construction through
 * the implicit constructor produces all-null fields.
 */
public class OmnichannelSubscriptionItemExpiredEvent {
    private String id;
    /**
     * A boxed Long is used, so the field may be null, and the Objects-based equals and hashCode
     * accept that.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Null when the payload carries no content object; downstream code must handle that before
     * calling getters on it.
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

    public static OmnichannelSubscriptionItemExpiredEvent fromJson(String json) {
        // Parses the string, then delegates, so string input follows the same mapping as the other
        // overloads.
        return fromJson(JsonUtil.parse(json));
    }

    public static OmnichannelSubscriptionItemExpiredEvent fromJson(Map<String, Object> map) {
        // Turns the map into a JsonObject first, so map keys must use the same snake_case names as
        // JSON text.
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Copies each snake_case key into its camelCase field, for example event_type into eventType;
     * any key change here applies to every input form.
     */
    public static OmnichannelSubscriptionItemExpiredEvent fromJson(JsonObject jsonObj) {
        OmnichannelSubscriptionItemExpiredEvent obj = new OmnichannelSubscriptionItemExpiredEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");

        // Content is decoded only when getJsonObject yields a non-null object; a missing one
        // leaves content null instead of producing an empty Content.
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }

        return obj;
    }

    @Override
    public String toString() {
        return "OmnichannelSubscriptionItemExpiredEvent{" +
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
        // Uses an exact class match, so even a subclass with identical field values is not equal.
        if (o == null || getClass() != o.getClass()) return false;
        OmnichannelSubscriptionItemExpiredEvent that = (OmnichannelSubscriptionItemExpiredEvent) o;
        // Null-safe checks across all eight fields. Any new field must be listed here, in hashCode
        // and in toString to keep them consistent.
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
     * Event body with three optional records; each one is produced by its own model type's
     * fromJson, so their parsing rules live there.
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

            // The three lookups are independent, so any subset of keys can be present; absent ones
            // simply leave the matching field null.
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
            // Each nested record contributes its own toString output, and this whole string
            // appears inline in the outer event's toString.
            return "Content{" +
                    "omnichannelSubscription=" + omnichannelSubscription +
                    ", omnichannelSubscriptionItem=" + omnichannelSubscriptionItem +
                    ", customer=" + customer +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Null input or a different exact class returns false before the cast is attempted.
            if (o == null || getClass() != o.getClass()) return false;
            Content that = (Content) o;
            return Objects.equals(omnichannelSubscription, that.omnichannelSubscription) &&
                    Objects.equals(omnichannelSubscriptionItem, that.omnichannelSubscriptionItem) &&
                    Objects.equals(customer, that.customer);
        }

        @Override
        public int hashCode() {
            // Hashes the same three fields that equals compares, keeping equal Contents in the
            // same hash bucket, including all-null ones.
            return Objects.hash(omnichannelSubscription, omnichannelSubscriptionItem, customer);
        }
    }
}
