/*
 * Maps a JSON event envelope onto a plain object exposed only through getters. fromJson from a
 * String or a Map converts to a JsonObject first, then the JsonObject version reads the scalar
 * header keys and descends into "content" and then "order". Because no setter exists, an instance
 * reflects exactly what fromJson read. Value semantics come from equals and hashCode over all
 * eight fields, with nesting handled by Content and Order.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.order.Order;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class OrderUpdatedEvent {
    private String id;
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    private Content content;

    public String getId() {
        return this.id;
    }

    public Long getOccurredAt() {
        return this.occurredAt;
    }

    public String getSource() {
        return this.source;
    }

    public String getObject() {
        return this.object;
    }

    public String getApiVersion() {
        return this.apiVersion;
    }

    public String getEventType() {
        return this.eventType;
    }

    public String getWebhookStatus() {
        return this.webhookStatus;
    }

    public Content getContent() {
        return this.content;
    }

    public static OrderUpdatedEvent fromJson(String json) {
        return OrderUpdatedEvent.fromJson(JsonUtil.parse(json));
    }

    /**
     * Round-trips the map through JsonUtil.toJson so it is parsed exactly like JSON text; keys
     * must therefore be the JSON names, e.g. "event_type", and the nested content must be a map
     * under "content".
     */
    public static OrderUpdatedEvent fromJson(Map<String, Object> map) {
        return OrderUpdatedEvent.fromJson(JsonUtil.toJson(map));
    }

    public static OrderUpdatedEvent fromJson(JsonObject jsonObj) {
        OrderUpdatedEvent obj = new OrderUpdatedEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
        // Example: for {"id":"e1","content":{"order":{...}}}, content is built and its order comes
        // from Order.fromJson. If the lookup yields null, content stays null.
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }
        return obj;
    }

    @Override
    public String toString() {
        return "OrderUpdatedEvent{" + "id=" + id + ", occurredAt=" + occurredAt + ", source=" + source + ", object=" + object + ", apiVersion=" + apiVersion + ", eventType=" + eventType + ", webhookStatus=" + webhookStatus + ", content=" + content + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OrderUpdatedEvent that = (OrderUpdatedEvent) o;
        // Fields are compared in declaration order and the chain short-circuits, and two null
        // values count as equal, so an event with no content equals another with no content if all
        // scalars match.
        return Objects.equals(id, that.id) && Objects.equals(occurredAt, that.occurredAt) && Objects.equals(source, that.source) && Objects.equals(object, that.object) && Objects.equals(apiVersion, that.apiVersion) && Objects.equals(eventType, that.eventType) && Objects.equals(webhookStatus, that.webhookStatus) && Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the fields equals uses keeps equal objects hashing alike; adding a
        // field to one method means adding it to the other.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    /**
     * Holds the nested payload, here only an order. Its fromJson overloads follow the same
     * String-to-JsonObject-to-fields path as the outer class.
     */
    public static class Content {
        private Order order;

        public Order getOrder() {
            return this.order;
        }

        public static Content fromJson(String json) {
            return Content.fromJson(JsonUtil.parse(json));
        }

        public static Content fromJson(Map<String, Object> map) {
            return Content.fromJson(JsonUtil.toJson(map));
        }

        public static Content fromJson(JsonObject jsonObj) {
            Content obj = new Content();
            // A null lookup skips Order.fromJson and leaves order null; a present "order" object
            // is handed whole to Order.fromJson.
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
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            Content that = (Content) o;
            return Objects.equals(order, that.order);
        }

        @Override
        public int hashCode() {
            return Objects.hash(order);
        }
    }
}
