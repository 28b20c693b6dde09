/*
 * Models an order-cancelled event read from JSON. Every fromJson overload ends in the JsonObject
 * one, which copies seven top-level fields by their snake_case keys and hands the nested "content"
 * object to Content.fromJson; that in turn passes "order" to Order.fromJson. Fields are written
 * only inside fromJson and are exposed through getters. equals, hashCode and toString all cover
 * the same eight fields.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.order.Order;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class OrderCancelledEvent {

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
     * Parses the text with JsonUtil.parse and passes the result to the fromJson overload that
     * matches its type, so text, map and JsonObject input all share one field mapping.
     */
    public static OrderCancelledEvent fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    /**
     * Rebuilds a JsonObject from the map with JsonUtil.toJson. Map keys must therefore be the wire
     * names such as "occurred_at", not the Java field names.
     */
    @SuppressWarnings("unchecked")
    public static OrderCancelledEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * No field is validated or required here; whatever each JsonUtil getter returns for a key is
     * stored unchanged.
     */
    public static OrderCancelledEvent fromJson(JsonObject jsonObj) {
        OrderCancelledEvent obj = new OrderCancelledEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        // content stays null unless a content object is found, so callers must null-check
        // getContent() before calling getOrder().
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }
        return obj;
    }

    /**
     * Null fields print as "null", and content expands through Content.toString and
     * Order.toString. For example, an event with only id e1 set begins "OrderCancelledEvent{id=e1,
     * occurredAt=null".
     */
    @Override
    public String toString() {
        return "OrderCancelledEvent{"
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
     * Using getClass() instead of instanceof means this never equals a subclass instance or
     * another event class; Objects.equals treats two null fields as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OrderCancelledEvent that = (OrderCancelledEvent) o;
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
     * Hashes the same eight fields that equals compares, so equal events hash alike; a null field
     * adds 0 through Objects.hash.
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
         * As in the outer class, order is set only when a nested "order" object is found, and is
         * otherwise left null.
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
