/*
 * Maps the JSON text of an item-paused event onto an immutable-looking object through two static
 * factories. The outer fromJson reads the seven envelope values directly with JsonUtil and
 * delegates the nested "content" text to Content.fromJson, which in turn delegates subscription,
 * item and customer text to those models' parsers. Fields are private with getters only, so an
 * instance made with the implicit constructor stays entirely null.
 */
package com.quametix.v4.core.models.omnichannelSubscriptionItemPausedEvent;

import com.quametix.v4.core.models.customer.Customer;
import com.quametix.v4.core.models.omnichannelSubscription.OmnichannelSubscription;
import com.quametix.v4.core.models.omnichannelSubscriptionItem.OmnichannelSubscriptionItem;
import com.quametix.v4.internal.JsonUtil;

public class OmnichannelSubscriptionItemPausedEvent {

    private String id;
    /**
     * Kept as a boxed Long so an unread value can remain null instead of zero.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    private OmnichannelSubscriptionItemPausedEvent.Content content;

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

    public OmnichannelSubscriptionItemPausedEvent.Content getContent() {
        return content;
    }

    /**
     * Envelope values are each fetched straight from the whole text by key, independent of one
     * another; only content needs a second parsing step.
     */
    public static OmnichannelSubscriptionItemPausedEvent fromJson(String json) {
        OmnichannelSubscriptionItemPausedEvent obj = new OmnichannelSubscriptionItemPausedEvent();
        obj.id = JsonUtil.getString(json, "id");
        obj.occurredAt = JsonUtil.getLong(json, "occurred_at");
        obj.source = JsonUtil.getString(json, "source");
        obj.object = JsonUtil.getString(json, "object");
        obj.apiVersion = JsonUtil.getString(json, "api_version");
        obj.eventType = JsonUtil.getString(json, "event_type");
        obj.webhookStatus = JsonUtil.getString(json, "webhook_status");

        // A null here leaves content null; no empty Content is created, so getContent can return
        // null.
        String __contentJson = JsonUtil.getObject(json, "content");
        if (__contentJson != null) {
            obj.content = OmnichannelSubscriptionItemPausedEvent.Content.fromJson(__contentJson);
        }
        return obj;
    }

    /**
     * Unlike the pause-scheduled payload, this one carries the parent subscription instead of a
     * scheduled change, alongside the item and customer.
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
         * Parses the three nested objects independently: each key's text goes to that model's
         * fromJson only when getObject returns non-null, otherwise the field is left null. The
         * parsing order has no effect on the result.
         */
        public static OmnichannelSubscriptionItemPausedEvent.Content fromJson(String json) {
            OmnichannelSubscriptionItemPausedEvent.Content obj = new OmnichannelSubscriptionItemPausedEvent.Content();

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
