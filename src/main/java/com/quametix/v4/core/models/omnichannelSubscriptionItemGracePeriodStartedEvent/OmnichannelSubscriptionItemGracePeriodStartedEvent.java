/*
 * Converts a grace-period-started webhook event from JSON text into an object exposed only through
 * getters. fromJson fills the top-level identity, timing and status fields by key lookup, then
 * slices out the "content" object and hands it to Content.fromJson. There each of the three
 * related records is cut out the same way and parsed by its own model's fromJson. Missing nested
 * objects end up as null fields.
 */
package com.quametix.v4.core.models.omnichannelSubscriptionItemGracePeriodStartedEvent;

import com.quametix.v4.models.customer.Customer;
import com.quametix.v4.models.omnichannelSubscription.OmnichannelSubscription;
import com.quametix.v4.models.omnichannelSubscriptionItem.OmnichannelSubscriptionItem;
import com.quametix.v4.internal.JsonUtil;

public class OmnichannelSubscriptionItemGracePeriodStartedEvent {

  private String id;
  /**
   * Held boxed so it can be null; treat a null value as "not available" before doing arithmetic on
   * it.
   */
  private Long occurredAt;
  private String source;
  private String object;
  private String apiVersion;
  private String eventType;
  private String webhookStatus;
  private Content content;

  public String getId() { return id; }
  public Long getOccurredAt() { return occurredAt; }
  public String getSource() { return source; }
  public String getObject() { return object; }
  public String getApiVersion() { return apiVersion; }
  public String getEventType() { return eventType; }
  public String getWebhookStatus() { return webhookStatus; }
  public Content getContent() { return content; }

  /**
   * Every lookup reads from the same unchanged input string, so the event is built in a single
   * pass with no shared state between calls.
   */
  public static OmnichannelSubscriptionItemGracePeriodStartedEvent fromJson(String json) {
    OmnichannelSubscriptionItemGracePeriodStartedEvent obj = new OmnichannelSubscriptionItemGracePeriodStartedEvent();
    obj.id = JsonUtil.getString(json, "id");
    obj.occurredAt = JsonUtil.getLong(json, "occurred_at");
    obj.source = JsonUtil.getString(json, "source");
    obj.object = JsonUtil.getString(json, "object");
    obj.apiVersion = JsonUtil.getString(json, "api_version");
    obj.eventType = JsonUtil.getString(json, "event_type");
    obj.webhookStatus = JsonUtil.getString(json, "webhook_status");
    {
      // The nested JSON is cut out as a separate string so the parsing below works on the content
      // object alone.
      String __contentJson = JsonUtil.getObject(json, "content");
      // The guard keeps a missing "content" key from reaching Content.fromJson; the event is still
      // returned with its top-level fields set.
      if (__contentJson != null) {
        obj.content = Content.fromJson(__contentJson);
      }
    }
    return obj;
  }

  /**
   * Bundles the subscription, its item and the customer from the payload; a null getter result
   * means that key was missing.
   */
  public static class Content {

    private OmnichannelSubscription omnichannelSubscription;
    private OmnichannelSubscriptionItem omnichannelSubscriptionItem;
    private Customer customer;

    public OmnichannelSubscription getOmnichannelSubscription() { return omnichannelSubscription; }
    public OmnichannelSubscriptionItem getOmnichannelSubscriptionItem() { return omnichannelSubscriptionItem; }
    public Customer getCustomer() { return customer; }

    public static Content fromJson(String json) {
      Content obj = new Content();
      {
        String __omnichannelSubscriptionJson = JsonUtil.getObject(json, "omnichannel_subscription");
        if (__omnichannelSubscriptionJson != null) {
          obj.omnichannelSubscription = OmnichannelSubscription.fromJson(__omnichannelSubscriptionJson);
        }
      }
      {
        String __omnichannelSubscriptionItemJson = JsonUtil.getObject(json, "omnichannel_subscription_item");
        if (__omnichannelSubscriptionItemJson != null) {
          obj.omnichannelSubscriptionItem = OmnichannelSubscriptionItem.fromJson(__omnichannelSubscriptionItemJson);
        }
      }
      {
        String __customerJson = JsonUtil.getObject(json, "customer");
        // As with the two blocks above, a null result skips parsing and leaves customer null, so
        // callers must check it before use.
        if (__customerJson != null) {
          obj.customer = Customer.fromJson(__customerJson);
        }
      }
      return obj;
    }

  }

}
