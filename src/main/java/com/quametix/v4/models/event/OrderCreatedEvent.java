/*
 * Turns a JSON payload into a read-only model of an order-created event. The string and map entry
 * points both reach fromJson(JsonObject), which reads seven header fields by their wire keys and
 * delegates the "content" object to the nested Content type, which wraps a single Order. Nothing
 * shown here writes the fields outside fromJson. Equality and hashing span every field, including
 * the nested content.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.order.Order;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class OrderCreatedEvent {

    private String id;
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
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
     * Decodes the text through JsonUtil.parse, then reuses the overload matching the parsed type,
     * so every input path gets the same key-to-field mapping.
     */
    public static OrderCreatedEvent fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    /**
     * The map is turned back into a JsonObject by JsonUtil.toJson first. Its keys must match the
     * wire spelling, e.g. "event_type" rather than "eventType".
     */
    @SuppressWarnings("unchecked")
    public static OrderCreatedEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Each value is copied exactly as the JsonUtil getter returns it. Absent or malformed keys are
     * not rejected here, so callers should not assume any getter is non-null.
     */
    public static OrderCreatedEvent fromJson(JsonObject jsonObj) {
        OrderCreatedEvent obj = new OrderCreatedEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        // Skipping Content.fromJson when no content object is found leaves content null rather
        // than an empty Content.
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }
        return obj;
    }

    @Override
    public String toString() {
        return "OrderCreatedEvent{"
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

    /**
     * The class check rejects subclasses and any other event type even when all eight fields
     * match; null fields compare equal to null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OrderCreatedEvent that = (OrderCreatedEvent) o;
        return Objects.equals(id, that.id)
            && Objects.equals(occurredAt, that.occurredAt)
            && Objects.equals(source, that.source)
            && Objects.equals(object, that.object)
            && Objects.equals(apiVersion, that.apiVersion)
            && Objects.equals(eventType, that.eventType)
            && Objects.equals(webhookStatus, that.webhookStatus)
            && Objects.equals(content, that.content);
    }

    /**
     * Built over exactly the fields equals uses, so the equals/hashCode contract holds; if a field
     * is added to equals, it must be added here too.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
            id,
            occurredAt,
            source,
            object,
            apiVersion,
            eventType,
            webhookStatus,
            content
        );
    }

    /**
     * Holds the event's "content" section, which here carries only the affected order.
     */
    public static class Content {

        private Order order;

        public Order getOrder() {
            return order;
        }

        public static Content fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

        @SuppressWarnings("unchecked")
        public static Content fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

        /**
         * order is filled only when getJsonObject yields an object for "order"; otherwise
         * getOrder() returns null.
         */
        public static Content fromJson(JsonObject jsonObj) {
            Content obj = new Content();
            JsonObject __orderObj = JsonUtil.getJsonObject(jsonObj, "order");
            if (__orderObj != null) {
                obj.order = Order.fromJson(__orderObj);
            }
            return obj;
        }

        @Override
        public String toString() {
            return "Content{" + "order=" + order + "}";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Content that = (Content) o;
            return Objects.equals(order, that.order);
        }

        @Override
        public int hashCode() {
            return Objects.hash(order);
        }
    }
}
