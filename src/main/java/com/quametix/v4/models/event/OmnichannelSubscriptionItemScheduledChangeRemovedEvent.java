/*
 * Builds a Java object from a webhook event payload whose content carries an item, a scheduled
 * change for that item and a customer. Text and map input are each converted to a Gson JsonObject
 * and routed to the JsonObject overload of fromJson, which sets seven top-level fields and, if a
 * "content" object exists, delegates it to Content.fromJson. Content parses each of its three
 * records with that record type's own fromJson and leaves missing ones null. With no setters,
 * fields are assigned only inside fromJson, and equality, hashing and printing span all fields,
 * nested ones included.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.customer.Customer;
import com.quametix.v4.models.omnichannelSubscriptionItem.OmnichannelSubscriptionItem;
import com.quametix.v4.models.omnichannelSubscriptionItemScheduledChange.OmnichannelSubscriptionItemScheduledChange;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

/*
 * Represents a QuameTix webhook event for specific business actions.
 * This event is triggered when  omnichannel subscription item scheduled change removed.
 */
public class OmnichannelSubscriptionItemScheduledChangeRemovedEvent {

    private String id;
    /**
     * Boxed so a missing "occurred_at" can leave it null; the value is stored as given, with no
     * unit conversion.
     */
    private Long occurredAt;
    private String source;
    private String object;
    private String apiVersion;
    private String eventType;
    private String webhookStatus;
    /**
     * Null unless the payload has a nested "content" object, so reading getContent() without a
     * check can fail.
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
     * Delegates to JsonUtil.parse and then to the JsonObject overload; nothing is caught here, so
     * a parse failure reaches the caller.
     */
    public static OmnichannelSubscriptionItemScheduledChangeRemovedEvent fromJson(String json) {
        return fromJson(JsonUtil.parse(json));
    }

    /**
     * The map goes through JsonUtil.toJson first, so its keys must match the snake_case JSON
     * names, such as "event_type", for the fields to be filled.
     */
    public static OmnichannelSubscriptionItemScheduledChangeRemovedEvent fromJson(Map<String, Object> map) {
        return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Each field gets its own JsonUtil lookup under its snake_case key, e.g. "occurred_at" into
     * occurredAt through getLong, while the other six keys go through getString.
     */
    public static OmnichannelSubscriptionItemScheduledChangeRemovedEvent fromJson(JsonObject jsonObj) {
    OmnichannelSubscriptionItemScheduledChangeRemovedEvent obj = new OmnichannelSubscriptionItemScheduledChangeRemovedEvent();
    obj.id = JsonUtil.getString(jsonObj, "id");
    obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
    obj.source = JsonUtil.getString(jsonObj, "source");
    obj.object = JsonUtil.getString(jsonObj, "object");
    obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
    obj.eventType = JsonUtil.getString(jsonObj, "event_type");
    obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
    // The null check keeps content at null when there is no nested object, instead of calling
    // Content.fromJson without input.
    JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
    if(__contentObj != null) {
        obj.content = Content.fromJson(__contentObj);
    }
    return obj;
}
 /**
  * Null fields appear as "null" in the output, and content is expanded through Content.toString.
  */
 @Override
    public String toString() {
        return "OmnichannelSubscriptionItemScheduledChangeRemovedEvent{" +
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
   * Equal only when every one of the eight fields matches under Objects.equals, with content
   * compared through Content.equals.
   */
  @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass values means a subclass instance is never equal to an instance of
        // this class, and null is rejected before the cast.
        if (o == null || getClass() != o.getClass()) return false;
OmnichannelSubscriptionItemScheduledChangeRemovedEvent that = (OmnichannelSubscriptionItemScheduledChangeRemovedEvent) o;;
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
     * Hashes the same eight fields that equals compares, which keeps equal events in the same hash
     * bucket; null fields are accepted.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
    }

    /**
     * The data of the event, structured similarly to the QuameTix API response.
     */
    public static class Content {
    private OmnichannelSubscriptionItem omnichannelSubscriptionItem;
    private OmnichannelSubscriptionItemScheduledChange omnichannelSubscriptionItemScheduledChange;
    private Customer customer;

  // Getters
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
         * Parses the text and routes the result to the JsonObject overload below.
         */
        public static Content fromJson(String json) {
            return fromJson(JsonUtil.parse(json));
        }

        public static Content fromJson(Map<String, Object> map) {
            return fromJson(JsonUtil.toJson(map));
        }

        /**
         * Reads three independent keys; for a payload such as {"customer": {...}}, only customer
         * is set, and the item and scheduled-change fields stay null.
         */
        public static Content fromJson(JsonObject jsonObj) {
    Content obj = new Content();
    JsonObject __omnichannelSubscriptionItemObj = JsonUtil.getJsonObject(jsonObj, "omnichannel_subscription_item");
    if(__omnichannelSubscriptionItemObj != null) {
        obj.omnichannelSubscriptionItem = OmnichannelSubscriptionItem.fromJson(__omnichannelSubscriptionItemObj);
    }
	// The scheduled change comes from the key "omnichannel_subscription_item_scheduled_change" and
	// is parsed by that record type's own fromJson.
	JsonObject __omnichannelSubscriptionItemScheduledChangeObj = JsonUtil.getJsonObject(jsonObj, "omnichannel_subscription_item_scheduled_change");
    if(__omnichannelSubscriptionItemScheduledChangeObj != null) {
        obj.omnichannelSubscriptionItemScheduledChange = OmnichannelSubscriptionItemScheduledChange.fromJson(__omnichannelSubscriptionItemScheduledChangeObj);
    }
	JsonObject __customerObj = JsonUtil.getJsonObject(jsonObj, "customer");
    if(__customerObj != null) {
        obj.customer = Customer.fromJson(__customerObj);
    }
    // A Content object is always returned, even if every nested field stayed null.
    return obj;
}
 /**
  * Prints the three nested records by their own toString, or "null" for any that are missing.
  */
 @Override
    public String toString() {
        return "Content{" +
	                "omnichannelSubscriptionItem=" + omnichannelSubscriptionItem +
	                ", omnichannelSubscriptionItemScheduledChange=" + omnichannelSubscriptionItemScheduledChange +
	                ", customer=" + customer +
	            "}";
    }

  /**
   * Compares the three nested records through their own equals methods after rejecting null and
   * any other class.
   */
  @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
Content that = (Content) o;;
        return Objects.equals(omnichannelSubscriptionItem, that.omnichannelSubscriptionItem) &&
	                Objects.equals(omnichannelSubscriptionItemScheduledChange, that.omnichannelSubscriptionItemScheduledChange) &&
	                Objects.equals(customer, that.customer);
    }

    /**
     * Covers the same three fields as equals, so equal Content objects produce equal hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(omnichannelSubscriptionItem, omnichannelSubscriptionItemScheduledChange, customer);
    }

    }
}
