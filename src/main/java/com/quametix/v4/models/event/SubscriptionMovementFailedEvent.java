/*
 * Builds a read-only event from JSON whose content carries a single subscription. The JsonObject
 * overload of fromJson fills the seven header fields from snake_case keys. It then builds Content
 * only when a content object exists, and Content hands its subscription to Subscription.fromJson.
 * The String and Map overloads convert their input through JsonUtil before parsing. equals,
 * hashCode and toString all use the same eight fields.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.subscription.Subscription;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class SubscriptionMovementFailedEvent {

    private String id;
    /**
     * Boxed Long, so it can be null; Objects.equals and Objects.hash accept that.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Left null when the payload's content key gives no object.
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
     * Converts the string through JsonUtil and delegates; only the JsonObject overload creates the
     * event.
     */
    public static SubscriptionMovementFailedEvent fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static SubscriptionMovementFailedEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Copies the header fields first, for example event_type into eventType, then handles content.
     */
    public static SubscriptionMovementFailedEvent fromJson(JsonObject jsonObj) {
        SubscriptionMovementFailedEvent obj = new SubscriptionMovementFailedEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        // Content is parsed only for a non-null object, otherwise it remains null.
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }
        return obj;
    }

    @Override
    public String toString() {
        return "SubscriptionMovementFailedEvent{"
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
        // Exact class matching keeps equals symmetric even when subclasses exist.
        if (o == null || getClass() != o.getClass()) return false;
        SubscriptionMovementFailedEvent that = (SubscriptionMovementFailedEvent) o;
        // Every field is compared with Objects.equals, so a shared null counts as equal and
        // content uses Content.equals.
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
        // Hashes the same eight fields equals checks, so the equals and hashCode contract holds.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    /**
     * Holds the content object, whose only member is the subscription.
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
            // An absent subscription key leaves the field null instead of calling
            // Subscription.fromJson with null.
            JsonObject __subscriptionObj = JsonUtil.getJsonObject(jsonObj, "subscription");
            if (__subscriptionObj != null) {
                obj.subscription = Subscription.fromJson(__subscriptionObj);
            }
            return obj;
        }

        @Override
        public String toString() {
            // A missing subscription shows as subscription=null.
            return "Content{"
                    + "subscription=" + subscription
                    + "}";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Content that = (Content) o;
            // Equal when both subscriptions are null or Subscription.equals reports a match.
            return Objects.equals(subscription, that.subscription);
        }

        @Override
        public int hashCode() {
            return Objects.hash(subscription);
        }
    }
}
