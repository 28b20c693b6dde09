/*
 * Maps the JSON of a subscription-resumption-scheduled event onto Java objects at two levels. The
 * outer fromJson copies the event metadata keys and, when a content object exists, passes its JSON
 * text to Content.fromJson. Content then parses the subscription, customer, card and advance
 * invoice schedule, each only when its key yields an object. Each value is set once during parsing
 * and read back through getters. An instance built with new instead of fromJson has all fields
 * null.
 */
package com.quametix.v4.core.models.subscriptionResumptionScheduledEvent;

import com.quametix.v4.core.models.advanceInvoiceSchedule.AdvanceInvoiceSchedule;
import com.quametix.v4.core.models.card.Card;
import com.quametix.v4.core.models.customer.Customer;
import com.quametix.v4.core.models.subscription.Subscription;
import com.quametix.v4.internal.JsonUtil;

public class SubscriptionResumptionScheduledEvent {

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

  /**
   * The JSON keys are snake_case while the fields are camelCase; for example, occurred_at feeds
   * occurredAt. A new field needs both its key here and a getter.
   */
  public static SubscriptionResumptionScheduledEvent fromJson(String json) {
    SubscriptionResumptionScheduledEvent obj = new SubscriptionResumptionScheduledEvent();
    obj.id = JsonUtil.getString(json, "id");
    obj.occurredAt = JsonUtil.getLong(json, "occurred_at");
    obj.source = JsonUtil.getString(json, "source");
    obj.object = JsonUtil.getString(json, "object");
    obj.apiVersion = JsonUtil.getString(json, "api_version");
    obj.eventType = JsonUtil.getString(json, "event_type");
    obj.webhookStatus = JsonUtil.getString(json, "webhook_status");
    String contentJson = JsonUtil.getObject(json, "content");
    // A missing content key leaves content null rather than an empty Content, so getContent can
    // return null.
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
     * Each of the four lookups is independent: if the card key is absent, card stays null while
     * subscription, customer and advance invoice schedule are still filled from their own keys.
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
      if (advanceInvoiceScheduleJson != null) {
        obj.advanceInvoiceSchedule = AdvanceInvoiceSchedule.fromJson(advanceInvoiceScheduleJson);
      }
      return obj;
    }
  }
}
