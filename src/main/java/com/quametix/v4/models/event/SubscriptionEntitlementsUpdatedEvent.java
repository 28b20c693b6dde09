/*
 * Builds a read-only event from JSON whose content holds one subscription entitlements detail. The
 * JsonObject overload of fromJson copies seven header fields, then passes the content object, if
 * any, to Content.fromJson. Content.fromJson in turn gives its one sub-object to
 * SubscriptionEntitlementsUpdatedDetail.fromJson. Fields are assigned only inside fromJson, so an
 * instance does not change after parsing. equals, hashCode and toString all cover the same eight
 * fields.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.subscriptionEntitlementsUpdatedDetail.SubscriptionEntitlementsUpdatedDetail;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class SubscriptionEntitlementsUpdatedEvent {

    private String id;
    /**
     * Boxed Long, so it can hold null, and equals and hashCode handle that null through Objects.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Stays null unless the payload's content key gives a JsonObject; otherwise Content.fromJson
     * builds it.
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
     * Only the JsonObject overload creates an instance; this overload and the Map one first
     * convert their input through JsonUtil.
     */
    public static SubscriptionEntitlementsUpdatedEvent fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    public static SubscriptionEntitlementsUpdatedEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Each header field comes from its snake_case key, for example occurred_at into occurredAt and
     * webhook_status into webhookStatus; content is parsed last.
     */
    public static SubscriptionEntitlementsUpdatedEvent fromJson(JsonObject jsonObj) {
        SubscriptionEntitlementsUpdatedEvent obj = new SubscriptionEntitlementsUpdatedEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        // This guard keeps content null rather than handing null to Content.fromJson.
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }
        return obj;
    }

    @Override
    public String toString() {
        // String concatenation prints any null field as the text null, and content expands through
        // Content.toString.
        return "SubscriptionEntitlementsUpdatedEvent{"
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
        // Comparing getClass rather than using instanceof means an instance of a subclass is never
        // equal to this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        SubscriptionEntitlementsUpdatedEvent that = (SubscriptionEntitlementsUpdatedEvent) o;
        // Objects.equals counts two nulls as equal, so two events that both lack a field can still
        // match; content is compared through Content.equals.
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
        // Hashes exactly the fields that equals compares, so equal events get equal hash codes; a
        // field added to one method must be added to the other.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    /**
     * Holds the parsed content object and follows the same fromJson, equals and hashCode pattern
     * as the enclosing event.
     */
    public static class Content {

        private SubscriptionEntitlementsUpdatedDetail subscriptionEntitlementsUpdatedDetail;

        public SubscriptionEntitlementsUpdatedDetail getSubscriptionEntitlementsUpdatedDetail() {
            return subscriptionEntitlementsUpdatedDetail;
        }

        public static Content fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

        public static Content fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

        public static Content fromJson(JsonObject jsonObj) {
            Content obj = new Content();
            // Reads the subscription_entitlements_updated_detail key; if it does not give an
            // object, the detail field stays null.
            JsonObject __subscriptionEntitlementsUpdatedDetailObj = JsonUtil.getJsonObject(jsonObj, "subscription_entitlements_updated_detail");
            if (__subscriptionEntitlementsUpdatedDetailObj != null) {
                obj.subscriptionEntitlementsUpdatedDetail = SubscriptionEntitlementsUpdatedDetail.fromJson(__subscriptionEntitlementsUpdatedDetailObj);
            }
            return obj;
        }

        @Override
        public String toString() {
            return "Content{"
                    + "subscriptionEntitlementsUpdatedDetail=" + subscriptionEntitlementsUpdatedDetail
                    + "}";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Content that = (Content) o;
            return Objects.equals(subscriptionEntitlementsUpdatedDetail, that.subscriptionEntitlementsUpdatedDetail);
        }

        @Override
        public int hashCode() {
            return Objects.hash(subscriptionEntitlementsUpdatedDetail);
        }
    }
}
