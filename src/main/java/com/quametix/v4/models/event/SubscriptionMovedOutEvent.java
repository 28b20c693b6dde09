/*
 * Builds a read-only event from JSON whose content carries a single subscription. The JsonObject
 * overload of fromJson reads the seven header fields. It then builds Content only when a content
 * object is present, and Content in turn parses its subscription through Subscription.fromJson.
 * The String and Map overloads only convert their input through JsonUtil before parsing. equals
 * and hashCode share one field list.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.subscription.Subscription;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class SubscriptionMovedOutEvent {

    private String id;
    /**
     * Boxed, so an occurrence time can be null, which Objects.equals and Objects.hash handle.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Null unless the payload holds a content object.
     */
    private Content content;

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

    /**
     * Only the JsonObject overload creates an instance; this one converts the string first.
     */
    public static SubscriptionMovedOutEvent fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static SubscriptionMovedOutEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Maps snake_case keys onto fields, for example occurred_at into occurredAt, then parses
     * content last.
     */
    public static SubscriptionMovedOutEvent fromJson(JsonObject jsonObj) {
        SubscriptionMovedOutEvent obj = new SubscriptionMovedOutEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        // Guards against passing null into Content.fromJson; content stays null instead.
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }
        return obj;
    }

    @Override
    public String toString() {
        return "SubscriptionMovedOutEvent{"
                + "id=" + id
                + ", occurredAt=" + occurredAt
                + ", source=" + source
                + ", object=" + object
                + ", apiVersion=" + apiVersion
                + ", eventType=" + eventType
                + ", webhookStatus=" + webhookStatus
                + ", content=" + content
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so a subclass instance is never equal to this
        // one.
        if (o == null || getClass() != o.getClass()) return false;
        SubscriptionMovedOutEvent that = (SubscriptionMovedOutEvent) o;
        // Null-safe comparison of every field; content equality falls through to Content.equals.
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
        // Uses the same fields as equals, so events that compare equal get the same hash code.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    /**
     * Wraps the content object, which holds just the subscription.
     */
    public static class Content {

        private Subscription subscription;

        public Subscription getSubscription() {
            return subscription;
        }

        public static Content fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

        public static Content fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

        public static Content fromJson(JsonObject jsonObj) {
            Content obj = new Content();
            // When the subscription key does not give an object, the field is left null rather
            // than parsed.
            JsonObject __subscriptionObj = JsonUtil.getJsonObject(jsonObj, "subscription");
            if (__subscriptionObj != null) {
                obj.subscription = Subscription.fromJson(__subscriptionObj);
            }
            return obj;
        }

        @Override
        public String toString() {
            // Prints the subscription through its toString, or null when it is absent.
            return "Content{"
                    + "subscription=" + subscription
                    + "}";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Content that = (Content) o;
            // Two Content objects match when their subscriptions are both null or equal.
            return Objects.equals(subscription, that.subscription);
        }

        @Override
        public int hashCode() {
            return Objects.hash(subscription);
        }
    }
}
