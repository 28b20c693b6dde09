/*
 * Converts the JSON text of an item-reactivated event into an object read through getters. The
 * static fromJson fills seven envelope fields by key from the full text, then passes the nested
 * "content" object's text to Content.fromJson, which parses the subscription, item and customer
 * with their own fromJson methods. State is set only inside these factories; nothing changes it
 * afterwards, since there are no setters.
 */
package com.quametix.v4.core.models.omnichannelSubscriptionItemReactivatedEvent;

import com.quametix.v4.core.models.customer.Customer;
import com.quametix.v4.core.models.omnichannelSubscription.OmnichannelSubscription;
import com.quametix.v4.core.models.omnichannelSubscriptionItem.OmnichannelSubscriptionItem;
import com.quametix.v4.internal.JsonUtil;

public class OmnichannelSubscriptionItemReactivatedEvent {

    private String id;
    /**
     * Nullable by design of the boxed type, so a caller can tell an unread time from a zero value.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    private OmnichannelSubscriptionItemReactivatedEvent.Content content;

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

    public OmnichannelSubscriptionItemReactivatedEvent.Content getContent() {
        return content;
    }

    /**
     * Single-pass factory: scalar envelope values are looked up one key at a time in the same
     * text, so adding a field means one more lookup line here and a matching getter.
     */
    public static OmnichannelSubscriptionItemReactivatedEvent fromJson(String json) {
        OmnichannelSubscriptionItemReactivatedEvent obj = new OmnichannelSubscriptionItemReactivatedEvent();
        obj.id = JsonUtil.getString(json, "id");
        obj.occurredAt = JsonUtil.getLong(json, "occurred_at");
        obj.source = JsonUtil.getString(json, "source");
        obj.object = JsonUtil.getString(json, "object");
        obj.apiVersion = JsonUtil.getString(json, "api_version");
        obj.eventType = JsonUtil.getString(json, "event_type");
        obj.webhookStatus = JsonUtil.getString(json, "webhook_status");

        // Content is built only when the nested object's text is non-null; otherwise the field
        // keeps its default null, which callers of getContent must handle.
        String __contentJson = JsonUtil.getObject(json, "content");
        if (__contentJson != null) {
            obj.content = OmnichannelSubscriptionItemReactivatedEvent.Content.fromJson(__contentJson);
        }
        return obj;
    }

    /**
     * Same shape as the paused event's payload: subscription, item and customer, each possibly
     * null.
     */
    public static class Content {

        private OmnichannelSubscription omnichannelSubscription;
        private OmnichannelSubscriptionItem omnichannelSubscriptionItem;
        private Customer customer;

        public OmnichannelSubscription getOmnichannelSubscription() {
            return omnichannelSubscription;
        }

        public OmnichannelSubscriptionItem getOmnichannelSubscriptionItem() {
            return omnichannelSubscriptionItem;
        }

        public Customer getCustomer() {
            return customer;
        }

        /**
         * For each of the three keys, the nested text is parsed by the matching model only if
         * getObject returned non-null; a missing key leaves just that field null and the rest are
         * still filled.
         */
        public static OmnichannelSubscriptionItemReactivatedEvent.Content fromJson(String json) {
            OmnichannelSubscriptionItemReactivatedEvent.Content obj = new OmnichannelSubscriptionItemReactivatedEvent.Content();

            String __omnichannelSubscriptionJson = JsonUtil.getObject(json, "omnichannel_subscription");
            if (__omnichannelSubscriptionJson != null) {
                obj.omnichannelSubscription = OmnichannelSubscription.fromJson(__omnichannelSubscriptionJson);
            }
            String __omnichannelSubscriptionItemJson = JsonUtil.getObject(json, "omnichannel_subscription_item");
            if (__omnichannelSubscriptionItemJson != null) {
                obj.omnichannelSubscriptionItem = OmnichannelSubscriptionItem.fromJson(__omnichannelSubscriptionItemJson);
            }

            String __customerJson = JsonUtil.getObject(json, "customer");
            if (__customerJson != null) {
                obj.customer = Customer.fromJson(__customerJson);
            }

            return obj;
        }
    }
}
