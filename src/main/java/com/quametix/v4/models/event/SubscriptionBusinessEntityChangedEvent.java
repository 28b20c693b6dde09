/*
 * Parses an event payload into getter-only fields plus a nested Content that pairs a business
 * entity transfer with a subscription. Text and map input are converted and routed to the
 * JsonObject overload, which copies the header keys and hands "content" to Content.fromJson.
 * Unlike the schedule events, Content holds no lists, only two independently optional nested
 * objects. equals, hashCode and toString cover exactly the fields that fromJson fills.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.businessEntityTransfer.BusinessEntityTransfer;
import com.quametix.v4.models.subscription.Subscription;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class SubscriptionBusinessEntityChangedEvent {

    /**
     * Each header field starts null and is set once in fromJson from its snake_case key.
     */
    private String id;
    /**
     * Wrapper type, so a value JsonUtil.getLong leaves null stays null instead of becoming zero.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Null when JsonUtil.getJsonObject returns null for "content"; read getContent defensively.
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
     * Delegates after JsonUtil.parse; the overload chosen depends on parse's return type, and any
     * parse failure propagates to the caller.
     */
    public static SubscriptionBusinessEntityChangedEvent fromJson(String jsonString) {
        return fromJson(JsonUtil.parse(jsonString));
    }

    /**
     * Converts pre-decoded data with JsonUtil.toJson so the same key mapping applies as for text
     * input.
     */
    public static SubscriptionBusinessEntityChangedEvent fromJson(Map<String, Object> obj) {
        return fromJson(JsonUtil.toJson(obj));
    }

    /**
     * Maps keys to fields one for one, e.g. "source" to source and "object" to object; the keys
     * are independent, so their order of reading does not matter.
     */
    public static SubscriptionBusinessEntityChangedEvent fromJson(JsonObject jsonObj) {
        SubscriptionBusinessEntityChangedEvent obj = new SubscriptionBusinessEntityChangedEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        // Skips Content.fromJson entirely when the nested object is absent, leaving content null.
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }

        return obj;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SubscriptionBusinessEntityChangedEvent{");

        sb.append("id=").append(id);
        sb.append(", occurredAt=").append(occurredAt);
        sb.append(", source=").append(source);
        sb.append(", object=").append(object);
        sb.append(", apiVersion=").append(apiVersion);
        sb.append(", eventType=").append(eventType);
        sb.append(", webhookStatus=").append(webhookStatus);
        sb.append(", content=").append(content);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SubscriptionBusinessEntityChangedEvent that = (SubscriptionBusinessEntityChangedEvent) o;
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
     * Both members are optional and parsed separately, so a payload with only "subscription"
     * yields a Content whose businessEntityTransfer is null.
     */
    public static class Content {

        private BusinessEntityTransfer businessEntityTransfer;
        private Subscription subscription;

        public BusinessEntityTransfer getBusinessEntityTransfer() {
            return businessEntityTransfer;
        }
        public Subscription getSubscription() {
            return subscription;
        }

        public static Content fromJson(String jsonString) {
            return fromJson(JsonUtil.parse(jsonString));
        }

        public static Content fromJson(Map<String, Object> obj) {
            return fromJson(JsonUtil.toJson(obj));
        }

        public static Content fromJson(JsonObject jsonObj) {
            Content obj = new Content();
            // The transfer is read before the subscription, but neither depends on the other, so
            // swapping them changes nothing.
            JsonObject __businessEntityTransferObj = JsonUtil.getJsonObject(jsonObj, "business_entity_transfer");
            if (__businessEntityTransferObj != null) {
                obj.businessEntityTransfer = BusinessEntityTransfer.fromJson(__businessEntityTransferObj);
            }
            JsonObject __subscriptionObj = JsonUtil.getJsonObject(jsonObj, "subscription");
            if (__subscriptionObj != null) {
                obj.subscription = Subscription.fromJson(__subscriptionObj);
            }

            return obj;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Content{");

            sb.append("businessEntityTransfer=").append(businessEntityTransfer);
            sb.append(", subscription=").append(subscription);
            sb.append("}");
            return sb.toString();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            Content that = (Content) o;
            return Objects.equals(businessEntityTransfer, that.businessEntityTransfer) &&
                    Objects.equals(subscription, that.subscription);
        }

        @Override
        public int hashCode() {
            return Objects.hash(businessEntityTransfer, subscription);
        }
    }

}
