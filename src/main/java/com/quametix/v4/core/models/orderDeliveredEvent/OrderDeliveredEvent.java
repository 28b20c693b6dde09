/*
 * Maps the JSON of an order-delivered event onto a plain object. Parsing starts at fromJson, which
 * copies the top-level strings and the occurred_at number through JsonUtil. It then passes the
 * content substring to Content.fromJson, and from there the order substring goes to
 * Order.fromJson. Each level creates and returns its own instance and shares no state with the
 * others.
 */
package com.quametix.v4.core.models.orderDeliveredEvent;

import com.quametix.v4.core.models.order.Order;
import com.quametix.v4.internal.JsonUtil;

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
     * occurred_at is the only envelope field read with getLong, so it is the only one held as a
     * number, in a boxed Long. Every other field is read with getString.
     */
    public static OrderDeliveredEvent fromJson(String json) {
        OrderDeliveredEvent obj = new OrderDeliveredEvent();
        obj.id = JsonUtil.getString(json, "id");
        obj.occurredAt = JsonUtil.getLong(json, "occurred_at");
        obj.source = JsonUtil.getString(json, "source");
        obj.object = JsonUtil.getString(json, "object");
        obj.apiVersion = JsonUtil.getString(json, "api_version");
        obj.eventType = JsonUtil.getString(json, "event_type");
        obj.webhookStatus = JsonUtil.getString(json, "webhook_status");
        String __contentJson = JsonUtil.getObject(json, "content");
        // Without this check, Content.fromJson would be called with null; instead, content is left
        // null.
        if (__contentJson != null) {
            obj.content = Content.fromJson(__contentJson);
        }
        return obj;
    }

    public static class Content {
        private Order order;
        public Order getOrder() {
            return this.order;
        }

        public static Content fromJson(String json) {
            Content obj = new Content();
            String __orderJson = JsonUtil.getObject(json, "order");
            if (__orderJson != null) {
                obj.order = Order.fromJson(__orderJson);
            }
            return obj;
        }
    }
}
