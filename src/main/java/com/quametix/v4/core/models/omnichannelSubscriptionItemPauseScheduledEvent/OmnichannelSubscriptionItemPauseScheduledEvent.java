/*
 * Turns the JSON text of a pause-scheduled event into a read-only object. The static fromJson
 * copies seven top-level scalar values by their snake_case keys, then passes the text of the
 * nested "content" object to Content.fromJson. Content hands each of its three nested object texts
 * to the matching model's own fromJson. No setters exist, so field values come only from these
 * parsing methods, and the getters return what was parsed.
 */
package com.quametix.v4.core.models.omnichannelSubscriptionItemPauseScheduledEvent;

import com.quametix.v4.models.customer.Customer;
import com.quametix.v4.models.omnichannelSubscriptionItem.OmnichannelSubscriptionItem;
import com.quametix.v4.models.omnichannelSubscriptionItemScheduledChange.OmnichannelSubscriptionItemScheduledChange;
import com.quametix.v4.internal.JsonUtil;

public class OmnichannelSubscriptionItemPauseScheduledEvent {

    private String id;
    /**
     * Boxed Long rather than long, so the field can hold null instead of a default zero; its time
     * unit is not fixed by this code.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    private OmnichannelSubscriptionItemPauseScheduledEvent.Content content;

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

    public OmnichannelSubscriptionItemPauseScheduledEvent.Content getContent() {
        return content;
    }

    /**
     * Builds the event in one pass over the given text. Each field is read by its own key lookup,
     * so the order of these assignments carries no meaning, and keys outside this list are
     * ignored.
     */
    public static OmnichannelSubscriptionItemPauseScheduledEvent fromJson(String json) {
        OmnichannelSubscriptionItemPauseScheduledEvent obj = new OmnichannelSubscriptionItemPauseScheduledEvent();
        obj.id = JsonUtil.getString(json, "id");
        obj.occurredAt = JsonUtil.getLong(json, "occurred_at");
        obj.source = JsonUtil.getString(json, "source");
        obj.object = JsonUtil.getString(json, "object");
        obj.apiVersion = JsonUtil.getString(json, "api_version");
        obj.eventType = JsonUtil.getString(json, "event_type");
        obj.webhookStatus = JsonUtil.getString(json, "webhook_status");

        // The nested object is fetched as raw text and parsed separately; when getObject yields
        // null, content stays null rather than becoming an empty Content, so callers must check
        // getContent before use.
        String __contentJson = JsonUtil.getObject(json, "content");
        if (__contentJson != null) {
            obj.content = OmnichannelSubscriptionItemPauseScheduledEvent.Content.fromJson(__contentJson);
        }
        return obj;
    }

    /**
     * Payload of the event: the item, its scheduled change and the customer, each of which may be
     * null on its own.
     */
    public static class Content {

        private OmnichannelSubscriptionItem omnichannelSubscriptionItem;
        private OmnichannelSubscriptionItemScheduledChange omnichannelSubscriptionItemScheduledChange;
        private Customer customer;

        public OmnichannelSubscriptionItem getOmnichannelSubscriptionItem() {
            return omnichannelSubscriptionItem;
        }

        public OmnichannelSubscriptionItemScheduledChange getOmnichannelSubscriptionItemScheduledChange() {
            return omnichannelSubscriptionItemScheduledChange;
        }

        public Customer getCustomer() {
            return customer;
        }

        /**
         * Each key is parsed by its model's own fromJson; a null from getObject skips only that
         * model and leaves its field null, so one absent part does not stop the other two from
         * being read.
         */
        public static OmnichannelSubscriptionItemPauseScheduledEvent.Content fromJson(String json) {
            OmnichannelSubscriptionItemPauseScheduledEvent.Content obj = new OmnichannelSubscriptionItemPauseScheduledEvent.Content();

            String __omnichannelSubscriptionItemJson = JsonUtil.getObject(json, "omnichannel_subscription_item");
            if (__omnichannelSubscriptionItemJson != null) {
                obj.omnichannelSubscriptionItem = OmnichannelSubscriptionItem.fromJson(__omnichannelSubscriptionItemJson);
            }
            String __omnichannelSubscriptionItemScheduledChangeJson = JsonUtil.getObject(json, "omnichannel_subscription_item_scheduled_change");
            if (__omnichannelSubscriptionItemScheduledChangeJson != null) {
                obj.omnichannelSubscriptionItemScheduledChange = OmnichannelSubscriptionItemScheduledChange.fromJson(__omnichannelSubscriptionItemScheduledChangeJson);
            }

            String __customerJson = JsonUtil.getObject(json, "customer");
            if (__customerJson != null) {
                obj.customer = Customer.fromJson(__customerJson);
            }

            return obj;
        }
    }
}
