/*
 * Builds a read-only event object from JSON. The String and Map forms of fromJson turn their input
 * into a JsonObject and call the JsonObject form. That form copies seven top-level scalar fields,
 * then passes the "content" object to Content.fromJson, which passes "order" to Order.fromJson. No
 * setters exist, so fromJson is the only code here that assigns the fields. equals, hashCode and
 * toString each cover the same eight fields in the same order.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.order.Order;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class OrderResentEvent {
    private String id;
    /**
     * Filled from the key "occurred_at". As with the other two-word fields, the JSON key is
     * snake_case and differs from the field name, so renaming a field leaves parsing unchanged but
     * editing a key string changes what is read.
     */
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

    public static OrderResentEvent fromJson(String json) {
        return OrderResentEvent.fromJson(JsonUtil.parse(json));
    }

    /**
     * Goes through JsonUtil.toJson, so the map must use the JSON key names, e.g. "api_version" and
     * not "apiVersion", because the JsonObject overload reads only those keys.
     */
    public static OrderResentEvent fromJson(Map<String, Object> map) {
        return OrderResentEvent.fromJson(JsonUtil.toJson(map));
    }

    public static OrderResentEvent fromJson(JsonObject jsonObj) {
        OrderResentEvent obj = new OrderResentEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
        // When getJsonObject yields null, Content.fromJson is skipped and content keeps its
        // default null. So getContent() can return null, and callers must check it before reading
        // the order.
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }
        return obj;
    }

    @Override
    public String toString() {
        return "OrderResentEvent{" + "id=" + id + ", occurredAt=" + occurredAt + ", source=" + source + ", object=" + object + ", apiVersion=" + apiVersion + ", eventType=" + eventType + ", webhookStatus=" + webhookStatus + ", content=" + content + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() instead of using instanceof means a subclass instance never equals
        // an instance of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OrderResentEvent that = (OrderResentEvent) o;
        return Objects.equals(id, that.id) && Objects.equals(occurredAt, that.occurredAt) && Objects.equals(source, that.source) && Objects.equals(object, that.object) && Objects.equals(apiVersion, that.apiVersion) && Objects.equals(eventType, that.eventType) && Objects.equals(webhookStatus, that.webhookStatus) && Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal events hash alike. The content
        // part comes from Content.hashCode and, through it, from Order.hashCode.
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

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
            // Same guard as for content: a null result leaves order null, so a parsed Content can
            // exist while getOrder() returns null.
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
