/*
 * Turns the JSON text of an order-cancelled event into an object that is read through getters.
 * fromJson reads seven top-level fields through JsonUtil and passes the nested content object to
 * Content.fromJson. Content.fromJson in turn passes its order object to Order.fromJson. The fields
 * are set only inside these static factories, so an instance reflects the JSON it was built from.
 */
package com.quametix.v4.core.models.orderCancelledEvent;

import com.quametix.v4.core.models.order.Order;
import com.quametix.v4.internal.JsonUtil;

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
     * Each key is read from the same raw string on its own, so key order in the JSON does not
     * matter. occurred_at is the only key read with getLong, and its value is held in a boxed
     * Long.
     */
    public static OrderCancelledEvent fromJson(String json) {
        OrderCancelledEvent obj = new OrderCancelledEvent();
        obj.id = JsonUtil.getString(json, "id");
        obj.occurredAt = JsonUtil.getLong(json, "occurred_at");
        obj.source = JsonUtil.getString(json, "source");
        obj.object = JsonUtil.getString(json, "object");
        obj.apiVersion = JsonUtil.getString(json, "api_version");
        obj.eventType = JsonUtil.getString(json, "event_type");
        obj.webhookStatus = JsonUtil.getString(json, "webhook_status");
        String __contentJson = JsonUtil.getObject(json, "content");
        // When getObject returns null, content stays null and getContent returns null, so callers
        // must check before reaching the order.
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
