/*
 * Turns a JSON event payload into a read-only object with getters only. All three fromJson
 * overloads end in the JsonObject one. It reads seven scalar fields by their snake_case keys and,
 * when a "content" object is found, builds Content, which in turn builds an Order from "order".
 * The nested types are reached only through that chain, so a missing level leaves every level
 * below it null. equals, hashCode and toString use the same field list.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.order.Order;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class OrderReturnedEvent {
    private String id;
    /**
     * Read from "occurred_at" with JsonUtil.getLong; kept as a boxed Long, so it is compared with
     * Objects.equals in equals rather than with ==.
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

    /**
     * Parses the text with JsonUtil.parse and delegates, so any parse error comes from JsonUtil
     * before an event object is created.
     */
    public static OrderReturnedEvent fromJson(String json) {
        return OrderReturnedEvent.fromJson(JsonUtil.parse(json));
    }

    public static OrderReturnedEvent fromJson(Map<String, Object> map) {
        return OrderReturnedEvent.fromJson(JsonUtil.toJson(map));
    }

    public static OrderReturnedEvent fromJson(JsonObject jsonObj) {
        OrderReturnedEvent obj = new OrderReturnedEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
        // The null check is the only thing standing between a payload lacking a content object and
        // Content.fromJson; when it fails, content stays null and toString prints "content=null".
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }
        return obj;
    }

    @Override
    public String toString() {
        // String concatenation prints each null field as "null" and embeds the content through
        // Content.toString, which in turn embeds Order.toString.
        return "OrderReturnedEvent{" + "id=" + id + ", occurredAt=" + occurredAt + ", source=" + source + ", object=" + object + ", apiVersion=" + apiVersion + ", eventType=" + eventType + ", webhookStatus=" + webhookStatus + ", content=" + content + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OrderReturnedEvent that = (OrderReturnedEvent) o;
        // Objects.equals treats two nulls as equal, so two events whose content are both null are
        // compared on the scalar fields alone; the && chain stops at the first field that differs.
        return Objects.equals(id, that.id) && Objects.equals(occurredAt, that.occurredAt) && Objects.equals(source, that.source) && Objects.equals(object, that.object) && Objects.equals(apiVersion, that.apiVersion) && Objects.equals(eventType, that.eventType) && Objects.equals(webhookStatus, that.webhookStatus) && Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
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
            // Only a non-null result reaches Order.fromJson; otherwise order is left null and
            // getOrder() returns null.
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
