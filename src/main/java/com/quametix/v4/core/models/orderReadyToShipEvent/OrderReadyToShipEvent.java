/*
 * Converts the JSON of an order-ready-to-ship event into three levels of objects: the event
 * envelope, its Content, and the Order inside it. The outer fromJson reads the envelope fields and
 * delegates downward, and Content.fromJson delegates to Order.fromJson. Each level returns a new
 * instance whose values are exposed only through getters.
 */
package com.quametix.v4.core.models.orderReadyToShipEvent;

import com.quametix.v4.core.models.order.Order;
import com.quametix.v4.internal.JsonUtil;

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
     * A new event starts with every field null. Each field is then overwritten, in declaration
     * order, with whatever JsonUtil returns for its key.
     */
    public static OrderReadyToShipEvent fromJson(String json) {
        OrderReadyToShipEvent obj = new OrderReadyToShipEvent();
        obj.id = JsonUtil.getString(json, "id");
        obj.occurredAt = JsonUtil.getLong(json, "occurred_at");
        obj.source = JsonUtil.getString(json, "source");
        obj.object = JsonUtil.getString(json, "object");
        obj.apiVersion = JsonUtil.getString(json, "api_version");
        obj.eventType = JsonUtil.getString(json, "event_type");
        obj.webhookStatus = JsonUtil.getString(json, "webhook_status");
        String __contentJson = JsonUtil.getObject(json, "content");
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

        /**
         * The outer fromJson calls this with the content substring. It calls Order.fromJson only
         * when getObject finds an order object.
         */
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
