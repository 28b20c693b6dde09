/*
 * Reads an order-delivered event from JSON into an object that exposes getters only. The three
 * fromJson overloads feed the JsonObject version, which fills the header fields from snake_case
 * keys and builds the nested Content, whose only field is an Order parsed by Order.fromJson. Since
 * fromJson is the only writer, a returned instance is not changed by anything shown. Value
 * equality, hashing and toString each span all eight fields.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.order.Order;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class OrderDeliveredEvent {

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
     * Parses the string with JsonUtil.parse, then dispatches to the overload for the parsed type,
     * so string and object input end up with identical fields.
     */
    public static OrderDeliveredEvent fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    /**
     * Converts the map into a JsonObject with JsonUtil.toJson, so its keys have to use the wire
     * names, e.g. "api_version".
     */
    @SuppressWarnings("unchecked")
    public static OrderDeliveredEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Starts from an all-null instance and copies each key through a JsonUtil getter. Nothing is
     * required, so a missing key simply leaves whatever that getter returns.
     */
    public static OrderDeliveredEvent fromJson(JsonObject jsonObj) {
        OrderDeliveredEvent obj = new OrderDeliveredEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        // The null check keeps Content.fromJson from running when no content object exists;
        // content is then null.
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }
        return obj;
    }

    /**
     * Missing values print as "null"; for example, an event with eventType x and nothing else
     * prints "eventType=x" among several "=null" entries.
     */
    @Override
    public String toString() {
        return "OrderDeliveredEvent{"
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
     * Because it checks getClass(), a delivered event never equals another event class or a
     * subclass, even with matching fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OrderDeliveredEvent that = (OrderDeliveredEvent) o;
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
     * occurredAt is a boxed Long, so a null timestamp hashes as 0 through Objects.hash instead of
     * failing on unboxing.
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
     * Carries the order found under the event's "content" key.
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
         * order remains null unless "order" resolves to a JSON object, and is otherwise built by
         * Order.fromJson.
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
