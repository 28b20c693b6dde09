/*
 * Builds an order-ready-to-ship event object from JSON. Each fromJson overload reduces its input
 * to a JsonObject, reads the seven top-level fields by their snake_case keys, and delegates
 * "content" to the nested Content, which delegates "order" to Order.fromJson. Instances are
 * populated only by fromJson and are then read through getters. Value semantics in equals and
 * hashCode extend through Content to Order.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.order.Order;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class OrderReadyToShipEvent {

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
     * Parsing is left to JsonUtil.parse; the result then goes to the overload matching its type,
     * keeping a single field mapping for every input.
     */
    public static OrderReadyToShipEvent fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    /**
     * Rewrites the map as a JsonObject via JsonUtil.toJson, so map keys use the JSON names, e.g.
     * "event_type".
     */
    @SuppressWarnings("unchecked")
    public static OrderReadyToShipEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Each field is copied without checks, so a partial payload still produces an instance whose
     * getters report whatever JsonUtil returned for the absent keys.
     */
    public static OrderReadyToShipEvent fromJson(JsonObject jsonObj) {
        OrderReadyToShipEvent obj = new OrderReadyToShipEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        // content is assigned only when a content object is found; otherwise it keeps its default
        // null.
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }
        return obj;
    }

    /**
     * Prints all eight fields, writing "null" for absent ones; the order's text comes from
     * Order.toString.
     */
    @Override
    public String toString() {
        return "OrderReadyToShipEvent{"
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
     * The getClass() comparison excludes subclasses and other event types; null-safe
     * Objects.equals compares each field pair.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OrderReadyToShipEvent that = (OrderReadyToShipEvent) o;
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
     * Mirrors the field list in equals so the hash contract holds; null entries count as 0 in
     * Objects.hash.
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
         * Follows the outer pattern: order is parsed only when a nested "order" object is present,
         * and otherwise stays null.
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

        /**
         * Compares only the wrapped order, so two Contents with null orders are equal.
         */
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
