/*
 * Builds an order-created event from its JSON text. The static fromJson reads seven scalar fields
 * from the top level with JsonUtil. It then takes the content object and passes it to
 * Content.fromJson, which does the same for its single order through Order.fromJson. There are no
 * setters, so the values seen through the getters are those assigned during parsing.
 */
package com.quametix.v4.core.models.orderCreatedEvent;

import com.quametix.v4.core.models.order.Order;
import com.quametix.v4.internal.JsonUtil;

public class OrderCreatedEvent {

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
     * Each JsonUtil call gets the whole input string and its own key. The nested content is handed
     * on as a separate JSON string rather than being parsed here.
     */
    public static OrderCreatedEvent fromJson(String json) {
        OrderCreatedEvent obj = new OrderCreatedEvent();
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

    /**
     * Wrapper for the content payload. Its order stays null when getObject returns no order object
     * from the content JSON.
     */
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
