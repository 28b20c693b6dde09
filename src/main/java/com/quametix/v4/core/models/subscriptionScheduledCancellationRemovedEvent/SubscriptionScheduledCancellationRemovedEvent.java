/*
 * Reads a scheduled-cancellation-removed event from JSON text into a two-level object. fromJson
 * fills the metadata fields from top-level keys and passes the content object, as raw JSON text,
 * to the nested Content.fromJson. Content builds up to four model objects (subscription, customer,
 * card and advance invoice schedule) by calling each model's own fromJson on the matching
 * sub-object. Nothing else in the file writes the fields, so the getters return whatever fromJson
 * found.
 */
package com.quametix.v4.core.models.subscriptionScheduledCancellationRemovedEvent;

import com.quametix.v4.core.models.advanceInvoiceSchedule.AdvanceInvoiceSchedule;
import com.quametix.v4.core.models.card.Card;
import com.quametix.v4.core.models.customer.Customer;
import com.quametix.v4.core.models.subscription.Subscription;
import com.quametix.v4.internal.JsonUtil;

public class SubscriptionScheduledCancellationRemovedEvent {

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
   * Creates a new object on every call, so two calls on the same text give two distinct instances.
   */
  public static SubscriptionScheduledCancellationRemovedEvent fromJson(String json) {
    SubscriptionScheduledCancellationRemovedEvent obj =
        new SubscriptionScheduledCancellationRemovedEvent();
    obj.id = JsonUtil.getString(json, "id");
    obj.occurredAt = JsonUtil.getLong(json, "occurred_at");
    obj.source = JsonUtil.getString(json, "source");
    obj.object = JsonUtil.getString(json, "object");
    obj.apiVersion = JsonUtil.getString(json, "api_version");
    obj.eventType = JsonUtil.getString(json, "event_type");
    obj.webhookStatus = JsonUtil.getString(json, "webhook_status");
    String contentJson = JsonUtil.getObject(json, "content");
    // The null check keeps Content.fromJson from being called without a content object; the event
    // then reports null content.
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
     * Takes the content object's JSON text, not the whole event, so subscription, customer, card
     * and advance_invoice_schedule are looked up as direct keys of that object.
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
