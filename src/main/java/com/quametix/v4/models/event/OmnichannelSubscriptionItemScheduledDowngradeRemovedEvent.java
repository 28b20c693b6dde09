/*
 * Converts a webhook event payload into a Java object whose content carries a subscription, one of
 * its items and a customer. The fromJson overloads for text and for a map both convert their input
 * to a Gson JsonObject and reuse the JsonObject overload, which reads seven top-level keys and
 * hands any nested "content" object to Content.fromJson. Content builds each nested record through
 * that record type's own fromJson and skips any that are absent. No setters exist, so values are
 * assigned only inside fromJson, and equals, hashCode and toString cover every field, including
 * the nested ones.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.customer.Customer;
import com.quametix.v4.models.omnichannelSubscription.OmnichannelSubscription;
import com.quametix.v4.models.omnichannelSubscriptionItem.OmnichannelSubscriptionItem;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

/*
 * Represents a QuameTix webhook event for specific business actions.
 * This event is triggered when  omnichannel subscription item scheduled downgrade removed.
 */
public class OmnichannelSubscriptionItemScheduledDowngradeRemovedEvent {

    private String id;
    /**
     * A Long object, not a primitive, so it can be null when "occurred_at" yields nothing; no unit
     * is applied.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Stays null when the payload lacks a nested "content" object; callers should test
     * getContent() first.
     */
    private Content content;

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

    public Content getContent() {
    return content;
}

    /**
     * Parses the text through JsonUtil and reuses the JsonObject overload; nothing is caught, so
     * parse errors reach the caller.
     */
    public static OmnichannelSubscriptionItemScheduledDowngradeRemovedEvent fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    /**
     * Goes through JsonUtil.toJson, so the map must use the payload's snake_case keys, e.g.
     * "webhook_status", to fill webhookStatus.
     */
    public static OmnichannelSubscriptionItemScheduledDowngradeRemovedEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Fills a fresh event one key at a time; "occurred_at" is read with getLong and the other six
     * scalar keys with getString.
     */
    public static OmnichannelSubscriptionItemScheduledDowngradeRemovedEvent fromJson(JsonObject jsonObj) {
    OmnichannelSubscriptionItemScheduledDowngradeRemovedEvent obj = new OmnichannelSubscriptionItemScheduledDowngradeRemovedEvent();
    obj.id = JsonUtil.getString(jsonObj, "id");
    obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
    obj.source = JsonUtil.getString(jsonObj, "source");
    obj.object = JsonUtil.getString(jsonObj, "object");
    obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
    obj.eventType = JsonUtil.getString(jsonObj, "event_type");
    obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
    // Only a real nested object reaches Content.fromJson; otherwise content keeps its default
    // null.
    JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
    if(__contentObj != null) {
        obj.content = Content.fromJson(__contentObj);
    }
    return obj;
}
 /**
  * Builds a readable dump of all fields; nulls print as "null", and content is expanded by
  * Content.toString.
  */
 @Override
    public String toString() {
        return "OmnichannelSubscriptionItemScheduledDowngradeRemovedEvent{" +
	                "id=" + id +
	                ", occurredAt=" + occurredAt +
	                ", source=" + source +
	                ", object=" + object +
	                ", apiVersion=" + apiVersion +
	                ", eventType=" + eventType +
	                ", webhookStatus=" + webhookStatus +
	                ", content=" + content +
	            "}";
    }

  /**
   * All eight fields must match under Objects.equals, where two nulls count as equal and content
   * is compared by Content.equals.
   */
  @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means instances of different classes, subclasses included, are never
        // equal, and it rejects null before the cast.
        if (o == null || getClass() != o.getClass()) return false;
OmnichannelSubscriptionItemScheduledDowngradeRemovedEvent that = (OmnichannelSubscriptionItemScheduledDowngradeRemovedEvent) o;;
        return Objects.equals(id, that.id) &&
	                Objects.equals(occurredAt, that.occurredAt) &&
	                Objects.equals(source, that.source) &&
	                Objects.equals(object, that.object) &&
	                Objects.equals(apiVersion, that.apiVersion) &&
	                Objects.equals(eventType, that.eventType) &&
	                Objects.equals(webhookStatus, that.webhookStatus) &&
	                Objects.equals(content, that.content);
    }

    /**
     * Hashes the eight fields that equals uses, so the hash codes of equal events agree.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    /**
     * The data of the event, structured similarly to the QuameTix API response.
     */
    public static class Content {
    private OmnichannelSubscription omnichannelSubscription;
    private OmnichannelSubscriptionItem omnichannelSubscriptionItem;
    private Customer customer;

  // Getters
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
         * Parses and forwards to the JsonObject overload, the one place where fields are set.
         */
        public static Content fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

        public static Content fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

        /**
         * Looks up each of the three keys separately; for example,
         * {"omnichannel_subscription_item": {...}} yields a Content with only the item set, and
         * the subscription and customer getters return null.
         */
        public static Content fromJson(JsonObject jsonObj) {
    Content obj = new Content();
    JsonObject __omnichannelSubscriptionObj = JsonUtil.getJsonObject(jsonObj, "omnichannel_subscription");
    if(__omnichannelSubscriptionObj != null) {
        obj.omnichannelSubscription = OmnichannelSubscription.fromJson(__omnichannelSubscriptionObj);
    }
	JsonObject __omnichannelSubscriptionItemObj = JsonUtil.getJsonObject(jsonObj, "omnichannel_subscription_item");
    if(__omnichannelSubscriptionItemObj != null) {
        obj.omnichannelSubscriptionItem = OmnichannelSubscriptionItem.fromJson(__omnichannelSubscriptionItemObj);
    }
	JsonObject __customerObj = JsonUtil.getJsonObject(jsonObj, "customer");
    if(__customerObj != null) {
        obj.customer = Customer.fromJson(__customerObj);
    }
    // Returns a non-null Content even if no nested record was found.
    return obj;
}
 @Override
    public String toString() {
        return "Content{" +
	                "omnichannelSubscription=" + omnichannelSubscription +
	                ", omnichannelSubscriptionItem=" + omnichannelSubscriptionItem +
	                ", customer=" + customer +
	            "}";
    }

  /**
   * Compares the subscription, item and customer through their own equals methods after rejecting
   * null and any other class.
   */
  @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
Content that = (Content) o;;
        return Objects.equals(omnichannelSubscription, that.omnichannelSubscription) &&
	                Objects.equals(omnichannelSubscriptionItem, that.omnichannelSubscriptionItem) &&
	                Objects.equals(customer, that.customer);
    }

    /**
     * Uses the same three fields as equals, so equal Content objects hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(omnichannelSubscription, omnichannelSubscriptionItem, customer);
    }

    }
}
