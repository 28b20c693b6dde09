/*
 * Maps a JSON event payload onto a plain value holder: seven scalar envelope fields plus a nested
 * Content that carries three related records. Every entry point ends in fromJson(JsonObject). The
 * String overload parses first and the Map overload converts first. The envelope is then filled
 * key by key, and a content object, when present, goes to Content.fromJson, which hands each
 * nested record to that record's own fromJson. Fields are written only inside fromJson, and
 * equals, hashCode and toString all read the same field set.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.customer.Customer;
import com.quametix.v4.models.omnichannelSubscription.OmnichannelSubscription;
import com.quametix.v4.models.omnichannelSubscriptionItem.OmnichannelSubscriptionItem;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

/**
 * There are no setters, and fields are assigned only in the static fromJson below. An instance
 * made with the implicit public constructor therefore keeps every field null.
 */
public class OmnichannelSubscriptionItemDunningExpiredEvent {
    private String id;
    /**
     * Boxed Long rather than long, so the field can hold null; equals, hashCode and toString
     * handle that through Objects and string concatenation.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Stays null when the payload has no object under content, so callers must null-check before
     * using the Content accessors.
     */
    private Content content;

    // Getters
    public String getId() { return id; }
    public Long getOccurredAt() { return occurredAt; }
    public String getSource() { return source; }
    public String getObject() { return object; }
    public String getApiVersion() { return apiVersion; }
    public String getEventType() { return eventType; }
    public String getWebhookStatus() { return webhookStatus; }
    public Content getContent() { return content; }

    // Static fromJson methods

    public static OmnichannelSubscriptionItemDunningExpiredEvent fromJson(String json) {
        // Parses the raw text, then reuses the JsonObject overload so all three entry points share
        // one mapping.
        return fromJson(JsonUtil.parse(json));
    }

    public static OmnichannelSubscriptionItemDunningExpiredEvent fromJson(Map<String, Object> map) {
        // Converts the map to a JsonObject first, so map input is read with exactly the same key
        // names as text input.
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * JSON keys are snake_case and map to camelCase fields, for example occurred_at to occurredAt;
     * changing a key here changes what every entry point reads.
     */
    public static OmnichannelSubscriptionItemDunningExpiredEvent fromJson(JsonObject jsonObj) {
        OmnichannelSubscriptionItemDunningExpiredEvent obj = new OmnichannelSubscriptionItemDunningExpiredEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");

        // Descends into content only when getJsonObject returns an object; otherwise content stays
        // null rather than becoming an empty Content.
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }

        return obj;
    }

    @Override
    public String toString() {
        return "OmnichannelSubscriptionItemDunningExpiredEvent{" +
                "id=" + id +
                ", occurredAt=" + occurredAt +
                ", source=" + source +
                ", object=" + object +
                ", apiVersion=" + apiVersion +
                ", eventType=" + eventType +
                ", webhookStatus=" + webhookStatus +
                ", content=" + content +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares getClass() rather than using instanceof, so an instance of a subclass is never
        // equal to an instance of this class.
        if (o == null || getClass() != o.getClass()) return false;
        OmnichannelSubscriptionItemDunningExpiredEvent that = (OmnichannelSubscriptionItemDunningExpiredEvent) o;
        // Compares all eight fields null-safely. A field added to the class must also be added to
        // hashCode and toString, so that equal objects hash alike.
        return Objects.equals(id, that.id) &&
                Objects.equals(occurredAt, that.occurredAt) &&
                Objects.equals(source, that.source) &&
                Objects.equals(object, that.object) &&
                Objects.equals(apiVersion, that.apiVersion) &&
                Objects.equals(eventType, that.eventType) &&
                Objects.equals(webhookStatus, that.webhookStatus) &&
                Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    /**
     * Body of the event, holding three records that are each optional on their own; each record is
     * built by its own type's fromJson.
     */
    public static class Content {
        private OmnichannelSubscription omnichannelSubscription;
        private OmnichannelSubscriptionItem omnichannelSubscriptionItem;
        private Customer customer;

        // Getters
        public OmnichannelSubscription getOmnichannelSubscription() { return omnichannelSubscription; }
        public OmnichannelSubscriptionItem getOmnichannelSubscriptionItem() { return omnichannelSubscriptionItem; }
        public Customer getCustomer() { return customer; }

        // Static fromJson methods

        public static Content fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

        public static Content fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

        public static Content fromJson(JsonObject jsonObj) {
            Content obj = new Content();

            // Each of the three keys is checked separately. For example, a payload containing only
            // customer yields a Content whose other two fields are null.
            JsonObject __omnichannelSubscriptionObj = JsonUtil.getJsonObject(jsonObj, "omnichannel_subscription");
            if (__omnichannelSubscriptionObj != null) {
                obj.omnichannelSubscription = OmnichannelSubscription.fromJson(__omnichannelSubscriptionObj);
            }
            JsonObject __omnichannelSubscriptionItemObj = JsonUtil.getJsonObject(jsonObj, "omnichannel_subscription_item");
            if (__omnichannelSubscriptionItemObj != null) {
                obj.omnichannelSubscriptionItem = OmnichannelSubscriptionItem.fromJson(__omnichannelSubscriptionItemObj);
            }
            JsonObject __customerObj = JsonUtil.getJsonObject(jsonObj, "customer");
            if (__customerObj != null) {
                obj.customer = Customer.fromJson(__customerObj);
            }


            return obj;
        }

        @Override
        public String toString() {
            // Nested records print through their own toString, and the outer event's toString
            // embeds this text inline.
            return "Content{" +
                    "omnichannelSubscription=" + omnichannelSubscription +
                    ", omnichannelSubscriptionItem=" + omnichannelSubscriptionItem +
                    ", customer=" + customer +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // The exact class check keeps equality symmetric between Content and any subclass.
            if (o == null || getClass() != o.getClass()) return false;
            Content that = (Content) o;
            return Objects.equals(omnichannelSubscription, that.omnichannelSubscription) &&
                    Objects.equals(omnichannelSubscriptionItem, that.omnichannelSubscriptionItem) &&
                    Objects.equals(customer, that.customer);
        }

        @Override
        public int hashCode() {
            // Hashes the same three fields that equals compares, so two Contents with every field
            // null are equal and share one hash.
            return Objects.hash(omnichannelSubscription, omnichannelSubscriptionItem, customer);
        }
    }
}
