/*
 * Represents an order-ready-to-process event decoded from JSON. Text and maps are first converted
 * to a JsonObject, then fromJson(JsonObject) copies seven header fields by their wire keys and
 * hands "content" to the nested Content, which wraps the Order parsed from "order". The fields are
 * private, have getters only, and are assigned solely in fromJson. equals, hashCode and toString
 * each cover all the fields, so nested content takes part in comparison.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.order.Order;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class OrderReadyToProcessEvent {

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
     * Runs JsonUtil.parse and forwards its result to the overload for that type, so all three
     * entry points apply the same mapping.
     */
    public static OrderReadyToProcessEvent fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    /**
     * Map input is routed through JsonUtil.toJson and then the JsonObject mapping; keys must be
     * the JSON names, e.g. "occurred_at".
     */
    @SuppressWarnings("unchecked")
    public static OrderReadyToProcessEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Assignments mirror the JSON keys one-to-one. Values are taken as the JsonUtil getters return
     * them, with no defaults or validation added here.
     */
    public static OrderReadyToProcessEvent fromJson(JsonObject jsonObj) {
        OrderReadyToProcessEvent obj = new OrderReadyToProcessEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        // If no content object is found, content is left null; the caller has to check for this
        // before reaching the order.
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }
        return obj;
    }

    /**
     * Each field is appended as "name=value"; null values become "null", and content is rendered
     * by Content.toString.
     */
    @Override
    public String toString() {
        return "OrderReadyToProcessEvent{"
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
     * Restricting equality to exactly this class means two differently typed events with the same
     * payload still compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OrderReadyToProcessEvent that = (OrderReadyToProcessEvent) o;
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
     * Equal events always produce equal hashes because the same eight fields feed both equals and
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

    /**
     * Holds the single order inside the event's "content" object; it is parsed only through its
     * own fromJson methods.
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
         * Equality depends only on the order: both orders null, or Order.equals returning true.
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
