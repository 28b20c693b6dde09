/*
 * Parses an order-deleted event delivered as JSON into an object with read-only accessors.
 * fromJson fills the envelope fields (id, occurred_at, source, object, api_version, event_type,
 * webhook_status). It hands the content object to the nested Content class, whose own fromJson
 * hands the order object to Order.fromJson. Parsing runs top-down in that order, and each level
 * receives only the JSON substring for its part.
 */
package com.quametix.v4.core.models.orderDeletedEvent;

import com.quametix.v4.core.models.order.Order;
import com.quametix.v4.internal.JsonUtil;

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

    public static OrderDeletedEvent fromJson(String json) {
        OrderDeletedEvent obj = new OrderDeletedEvent();
        obj.id = JsonUtil.getString(json, "id");
        obj.occurredAt = JsonUtil.getLong(json, "occurred_at");
        obj.source = JsonUtil.getString(json, "source");
        obj.object = JsonUtil.getString(json, "object");
        obj.apiVersion = JsonUtil.getString(json, "api_version");
        obj.eventType = JsonUtil.getString(json, "event_type");
        obj.webhookStatus = JsonUtil.getString(json, "webhook_status");
        // A null here skips Content parsing, so content is left null rather than set to an empty
        // Content.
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

        public static Content fromJson(String json) {
            Content obj = new Content();
            // The same guard applies one level down: a missing order leaves getOrder returning
            // null, while the Content object itself still exists.
            String __orderJson = JsonUtil.getObject(json, "order");
            if (__orderJson != null) {
                obj.order = Order.fromJson(__orderJson);
            }
            return obj;
        }
    }
}
