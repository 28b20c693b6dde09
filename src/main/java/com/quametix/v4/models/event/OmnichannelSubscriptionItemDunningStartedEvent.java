/*
 * Reads a JSON event payload into a read-only holder made of seven scalar header fields and a
 * nested Content with three related records. All three public fromJson overloads lead to the
 * JsonObject overload: text is parsed and a map is converted before delegating. That overload
 * copies the header keys, then passes the content object, if there is one, to Content.fromJson,
 * which builds each record through that record's own fromJson. Nothing outside fromJson assigns a
 * field, and equals, hashCode and toString cover the identical set of fields.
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
 * Instances get populated only through fromJson, because no setter or other field assignment
 * exists. The implicit no-argument constructor leaves everything null.
 */
public class OmnichannelSubscriptionItemDunningStartedEvent {
    private String id;
    /**
     * A boxed Long lets a missing value remain null, which Objects.equals, Objects.hash and
     * concatenation all accept without throwing.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Left null when no content object is found, so check getContent() for null before reaching
     * into it.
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

    public static OmnichannelSubscriptionItemDunningStartedEvent fromJson(String json) {
        // Text input is parsed once and then funnels into the JsonObject overload, keeping a
        // single place where keys are read.
        return fromJson(JsonUtil.parse(json));
    }

    public static OmnichannelSubscriptionItemDunningStartedEvent fromJson(Map<String, Object> map) {
        // Map input becomes a JsonObject before mapping, so it is read with the same key names as
        // the other two inputs.
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Each field reads one snake_case key; for example, api_version fills apiVersion, and a
     * renamed key here affects all three overloads at once.
     */
    public static OmnichannelSubscriptionItemDunningStartedEvent fromJson(JsonObject jsonObj) {
        OmnichannelSubscriptionItemDunningStartedEvent obj = new OmnichannelSubscriptionItemDunningStartedEvent();
        obj.id = JsonUtil.getString(jsonObj, "id");
        obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
        obj.source = JsonUtil.getString(jsonObj, "source");
        obj.object = JsonUtil.getString(jsonObj, "object");
        obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
        obj.eventType = JsonUtil.getString(jsonObj, "event_type");
        obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");

        // A content object is only built when getJsonObject hands back a non-null object;
        // otherwise the field keeps its null default.
        JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
        if (__contentObj != null) {
            obj.content = Content.fromJson(__contentObj);
        }

        return obj;
    }

    @Override
    public String toString() {
        return "OmnichannelSubscriptionItemDunningStartedEvent{" +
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
        // An exact getClass() match means subclass instances never compare equal, which keeps
        // equality symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        OmnichannelSubscriptionItemDunningStartedEvent that = (OmnichannelSubscriptionItemDunningStartedEvent) o;
        // Null-safe comparison of all eight fields. Keep this list in step with hashCode and
        // toString whenever fields change.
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
     * Body of the event with three independently optional records, each decoded by the matching
     * model type's fromJson.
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

            // Each key gets its own lookup and null check, so a body that lacks
            // omnichannel_subscription still fills the item and customer fields if they are
            // present.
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
            // Prints each nested record via its own toString; the enclosing event's toString
            // includes this string as its content part.
            return "Content{" +
                    "omnichannelSubscription=" + omnichannelSubscription +
                    ", omnichannelSubscriptionItem=" + omnichannelSubscriptionItem +
                    ", customer=" + customer +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Rejects null and any class other than exactly Content before casting, so the cast
            // below cannot fail.
            if (o == null || getClass() != o.getClass()) return false;
            Content that = (Content) o;
            return Objects.equals(omnichannelSubscription, that.omnichannelSubscription) &&
                    Objects.equals(omnichannelSubscriptionItem, that.omnichannelSubscriptionItem) &&
                    Objects.equals(customer, that.customer);
        }

        @Override
        public int hashCode() {
            // Hashes the same three fields that equals checks; an all-null Content hashes
            // consistently with any other all-null Content.
            return Objects.hash(omnichannelSubscription, omnichannelSubscriptionItem, customer);
        }
    }
}
