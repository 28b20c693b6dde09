/*
 * Maps a JSON payload for an order-deleted event onto a read-only object. The String and Map
 * fromJson entry points both converge on the JsonObject overload, which reads seven top-level
 * fields and delegates "content" to the nested Content, which delegates "order" to Order.fromJson.
 * The fields have getters only and are set solely by fromJson. equals and hashCode compare the
 * full field set, including the nested content.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.order.Order;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class OrderDeletedEvent {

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
     * JsonUtil.parse does the decoding; the parsed value then goes through the overload that fits
     * its type, keeping one mapping for all input forms.
     */
    public static OrderDeletedEvent fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    /**
     * Going through JsonUtil.toJson lets map input reuse the JsonObject mapping, so the map needs
     * wire keys such as "webhook_status".
     */
    @SuppressWarnings("unchecked")
    public static OrderDeletedEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Field names differ from keys: occurred_at fills occurredAt, api_version fills apiVersion,
     * and event_type fills eventType. No value is checked.
     */
    public static OrderDeletedEvent fromJson(JsonObject jsonObj) {
        OrderDeletedEvent obj = new OrderDeletedEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        // Without a content object, content remains null, and so does every path to the order
        // below it.
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }
        return obj;
    }

    /**
     * Concatenation renders each missing field as "null"; the nested content and order appear
     * through their own toString methods.
     */
    @Override
    public String toString() {
        return "OrderDeletedEvent{"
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
     * Comparing getClass() keeps equality symmetric by refusing subclass instances; Objects.equals
     * handles null on either side.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OrderDeletedEvent that = (OrderDeletedEvent) o;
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
     * Hashes the same eight fields in the same order as equals compares them, so equal objects
     * give equal hashes.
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
     * Wraps the order carried in the event's "content" object, and can also be parsed on its own
     * through its fromJson overloads.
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
         * Two Content values match when both orders are null or when Order.equals reports them
         * equal.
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
