/*
 * Converts the JSON of a scheduled-changes-removed event into a Java object with a nested Content
 * part. The top-level fromJson reads id, occurrence time, source, object, API version, event type
 * and webhook status, then parses content only when that key yields an object. Content.fromJson in
 * turn parses the subscription, customer, card and advance invoice schedule through their own
 * models, setting each only when present. The getters return what parsing stored, and no method
 * here changes a field afterwards.
 */
package com.quametix.v4.core.models.subscriptionScheduledChangesRemovedEvent;

import com.quametix.v4.core.models.advanceInvoiceSchedule.AdvanceInvoiceSchedule;
import com.quametix.v4.core.models.card.Card;
import com.quametix.v4.core.models.customer.Customer;
import com.quametix.v4.core.models.subscription.Subscription;
import com.quametix.v4.internal.JsonUtil;

public class SubscriptionScheduledChangesRemovedEvent {

  private String id;
  private Long occurredAt;
  private String source;
  private String object;
  private String apiVersion;
  private String eventType;
  private String webhookStatus;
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

  public static SubscriptionScheduledChangesRemovedEvent fromJson(String json) {
    SubscriptionScheduledChangesRemovedEvent obj =
        new SubscriptionScheduledChangesRemovedEvent();
    obj.id = JsonUtil.getString(json, "id");
    // Stays able to hold null as a boxed Long; code that needs a primitive must check for null
    // before unboxing.
    obj.occurredAt = JsonUtil.getLong(json, "occurred_at");
    obj.source = JsonUtil.getString(json, "source");
    obj.object = JsonUtil.getString(json, "object");
    obj.apiVersion = JsonUtil.getString(json, "api_version");
    obj.eventType = JsonUtil.getString(json, "event_type");
    obj.webhookStatus = JsonUtil.getString(json, "webhook_status");
    String contentJson = JsonUtil.getObject(json, "content");
    if (contentJson != null) {
      obj.content = Content.fromJson(contentJson);
    }
    return obj;
  }

  public static class Content {

    private Subscription subscription;
    private Customer customer;
    private Card card;
    private AdvanceInvoiceSchedule advanceInvoiceSchedule;

    public Subscription getSubscription() {
      return subscription;
    }

    public Customer getCustomer() {
      return customer;
    }

    public Card getCard() {
      return card;
    }

    public AdvanceInvoiceSchedule getAdvanceInvoiceSchedule() {
      return advanceInvoiceSchedule;
    }

    /**
     * Absent nested objects are skipped one by one. A payload carrying only a subscription yields
     * a Content whose customer, card and advance invoice schedule getters return null.
     */
    public static Content fromJson(String json) {
      Content obj = new Content();
      String subscriptionJson = JsonUtil.getObject(json, "subscription");
      if (subscriptionJson != null) {
        obj.subscription = Subscription.fromJson(subscriptionJson);
      }
      String customerJson = JsonUtil.getObject(json, "customer");
      if (customerJson != null) {
        obj.customer = Customer.fromJson(customerJson);
      }
      String cardJson = JsonUtil.getObject(json, "card");
      if (cardJson != null) {
        obj.card = Card.fromJson(cardJson);
      }
      String advanceInvoiceScheduleJson = JsonUtil.getObject(json, "advance_invoice_schedule");
      // The schedule is read from the snake_case key advance_invoice_schedule, matching the key
      // style used throughout these lookups.
      if (advanceInvoiceScheduleJson != null) {
        obj.advanceInvoiceSchedule = AdvanceInvoiceSchedule.fromJson(advanceInvoiceScheduleJson);
      }
      return obj;
    }
  }
}
