/*
 * Builds a Java object from a webhook event payload. Three fromJson overloads accept raw text, a
 * map or a Gson JsonObject; the first two convert their input and pass it to the JsonObject
 * overload. That overload copies seven top-level keys into fields and, when a "content" object is
 * present, builds a nested Content the same way. Content holds a subscription, an item and a
 * customer record, each parsed by that record type's own fromJson. There are no setters, so fields
 * are assigned only inside fromJson, and equals, hashCode and toString all cover every field,
 * including Content.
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
 * This event is triggered when  omnichannel subscription item scheduled cancellation removed.
 */
public class OmnichannelSubscriptionItemScheduledCancellationRemovedEvent {

    private String id;
    /**
     * Boxed Long rather than long, so the field can hold null; it is read from the "occurred_at"
     * key, and no unit or range is applied or checked here.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Left null when fromJson finds no nested "content" object, so callers must check getContent()
     * before reading from it.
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
     * Parses the text with JsonUtil and hands the result to the JsonObject overload; nothing is
     * caught here, so whatever JsonUtil.parse throws reaches the caller.
     */
    public static OmnichannelSubscriptionItemScheduledCancellationRemovedEvent fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    /**
     * Turns the map into a JsonObject through JsonUtil and reuses the JsonObject overload, so map
     * keys must use the same snake_case names, e.g. "api_version" and not "apiVersion".
     */
    public static OmnichannelSubscriptionItemScheduledCancellationRemovedEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Starts from an empty event and fills each field with its own JsonUtil call; JSON names are
     * snake_case and fields camelCase, so "webhook_status" lands in webhookStatus.
     */
    public static OmnichannelSubscriptionItemScheduledCancellationRemovedEvent fromJson(JsonObject jsonObj) {
    OmnichannelSubscriptionItemScheduledCancellationRemovedEvent obj = new OmnichannelSubscriptionItemScheduledCancellationRemovedEvent();
    obj.id = JsonUtil.getString(jsonObj, "id");
    obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
    obj.source = JsonUtil.getString(jsonObj, "source");
    obj.object = JsonUtil.getString(jsonObj, "object");
    obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
    obj.eventType = JsonUtil.getString(jsonObj, "event_type");
    obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
    // Content.fromJson is called only with a real nested object; when JsonUtil yields null here,
    // content keeps its default null.
    JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
    if(__contentObj != null) {
        obj.content = Content.fromJson(__contentObj);
    }
    return obj;
}
 /**
  * Joins all fields into one string; a null field prints as "null", and content prints through
  * Content.toString, so the nested records appear inline.
  */
 @Override
    public String toString() {
        return "OmnichannelSubscriptionItemScheduledCancellationRemovedEvent{" +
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
   * Two events are equal only when all eight fields match under Objects.equals, which treats two
   * nulls as equal and compares content through Content.equals.
   */
  @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass instead of instanceof, so an instance of a subclass never equals an instance of
        // this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
OmnichannelSubscriptionItemScheduledCancellationRemovedEvent that = (OmnichannelSubscriptionItemScheduledCancellationRemovedEvent) o;;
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
     * Hashes exactly the fields that equals compares, so equal events give equal hash codes;
     * Objects.hash accepts null fields.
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
         * Follows the same path as the outer class: the text is parsed, then handed to the
         * JsonObject overload.
         */
        public static Content fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

        public static Content fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

        /**
         * Each of the three keys is looked up and null-checked on its own; a payload holding only
         * "customer", for example, yields a Content whose getCustomer returns the parsed record
         * while the subscription and item getters return null.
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
    // The returned Content itself is never null, even when none of the three keys produced a
    // record.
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
   * Compares the three nested records through their own equals methods; an object of any other
   * class is rejected first.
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
