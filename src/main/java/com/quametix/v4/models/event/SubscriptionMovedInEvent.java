/*
 * Builds a read-only event from JSON whose content carries a single subscription. The JsonObject
 * overload of fromJson copies the seven header fields from their snake_case keys. It then passes
 * the content object, when one exists, to Content.fromJson, which parses the subscription with
 * Subscription.fromJson. equals, hashCode and toString use the same fields, so equal events hash
 * alike.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.subscription.Subscription;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class SubscriptionMovedInEvent {

    private String id;
    /**
     * Boxed Long rather than long, so it can be null and is compared through Objects.equals.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Stays null when the payload has no content object.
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
     * Converts the string through JsonUtil and delegates; only the JsonObject overload builds an
     * instance.
     */
    public static SubscriptionMovedInEvent fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static SubscriptionMovedInEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Copies the headers in a fixed order, then content; for example the key webhook_status fills
     * webhookStatus.
     */
    public static SubscriptionMovedInEvent fromJson(JsonObject jsonObj) {
        SubscriptionMovedInEvent obj = new SubscriptionMovedInEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        // Parses content only when getJsonObject returns an object, so no null reaches
        // Content.fromJson.
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }
        return obj;
    }

    @Override
    public String toString() {
        return "SubscriptionMovedInEvent{"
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
        // getClass equality means instances of different classes, including subclasses, never
        // compare equal.
        if (o == null || getClass() != o.getClass()) return false;
        SubscriptionMovedInEvent that = (SubscriptionMovedInEvent) o;
        // Compares all eight fields null-safely; two nulls in the same field count as a match.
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
        // Covers the same eight fields as equals, which keeps equal objects' hash codes identical.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    /**
     * Holds the content object, whose one member is the subscription.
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
            // If the subscription key is absent or not an object, the subscription stays null and
            // the Content is still returned.
            JsonObject __subscriptionObj = JsonUtil.getJsonObject(jsonObj, "subscription");
            if (__subscriptionObj != null) {
                obj.subscription = Subscription.fromJson(__subscriptionObj);
            }
            return obj;
        }

        @Override
        public String toString() {
            // A missing subscription prints as subscription=null.
            return "Content{"
                    + "subscription=" + subscription
                    + "}";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Content that = (Content) o;
            // Equal when both subscriptions are null or Subscription.equals says they match.
            return Objects.equals(subscription, that.subscription);
        }

        @Override
        public int hashCode() {
            return Objects.hash(subscription);
        }
    }
}
