/*
 * Turns the JSON text of a subscription-resumed event into a Java object. fromJson reads the
 * top-level event fields as scalars, then passes the raw text of the content object to
 * Content.fromJson. Content.fromJson parses subscription, customer, card, invoice and the unbilled
 * charges list into their own model types. Each nested object is handed down as JSON text and
 * parsed again by its own fromJson. Fields are written only inside the two fromJson methods, and
 * the implicit public constructors leave every field null.
 */
package com.quametix.v4.core.models.subscriptionResumedEvent;

import com.google.gson.JsonArray;
import com.quametix.v4.core.models.card.Card;
import com.quametix.v4.core.models.customer.Customer;
import com.quametix.v4.core.models.invoice.Invoice;
import com.quametix.v4.core.models.subscription.Subscription;
import com.quametix.v4.core.models.unbilledCharge.UnbilledCharge;
import com.quametix.v4.internal.JsonUtil;
import java.util.List;

public class SubscriptionResumedEvent {

  private String id;
  /**
   * Boxed Long, so it can hold null; unboxing it into a long throws NullPointerException when it
   * is null.
   */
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
   * Builds the event field by field from one JSON string, reading each key with its own lookup on
   * the same text.
   */
  public static SubscriptionResumedEvent fromJson(String json) {
    SubscriptionResumedEvent obj = new SubscriptionResumedEvent();
    obj.id = JsonUtil.getString(json, "id");
    obj.occurredAt = JsonUtil.getLong(json, "occurred_at");
    obj.source = JsonUtil.getString(json, "source");
    obj.object = JsonUtil.getString(json, "object");
    obj.apiVersion = JsonUtil.getString(json, "api_version");
    obj.eventType = JsonUtil.getString(json, "event_type");
    obj.webhookStatus = JsonUtil.getString(json, "webhook_status");
    String contentJson = JsonUtil.getObject(json, "content");
    // Without a content object the event keeps content null, so callers must check getContent
    // before reaching any nested entity.
    if (contentJson != null) {
      obj.content = Content.fromJson(contentJson);
    }
    return obj;
  }

  public static class Content {

    private Subscription subscription;
    private Customer customer;
    private Card card;
    private Invoice invoice;
    private List<UnbilledCharge> unbilledCharges;

    public Subscription getSubscription() {
      return subscription;
    }

    public Customer getCustomer() {
      return customer;
    }

    public Card getCard() {
      return card;
    }

    public Invoice getInvoice() {
      return invoice;
    }

    public List<UnbilledCharge> getUnbilledCharges() {
      return unbilledCharges;
    }

    /**
     * Each nested entity is parsed only when its key holds an object, or for unbilled charges a
     * list of objects. A missing entity leaves its getter returning null and does not stop the
     * others from being read.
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
      String invoiceJson = JsonUtil.getObject(json, "invoice");
      if (invoiceJson != null) {
        obj.invoice = Invoice.fromJson(invoiceJson);
      }
      // Unlike the other entities, the array is read from a parsed tree. Each element is turned
      // back into JSON text with toString so that UnbilledCharge.fromJson can read it as a string,
      // like the other model parsers.
      JsonArray unbilledChargesJson = JsonUtil.getJsonArray(JsonUtil.parse(json), "unbilled_charges");
      if (unbilledChargesJson != null) {
        obj.unbilledCharges =
            JsonUtil.mapArray(unbilledChargesJson, charge -> UnbilledCharge.fromJson(charge.toString()));
      }
      return obj;
    }
  }
}
