/*
 * Holds one subscription cancelled event read from JSON. It has seven top-level scalar fields plus
 * a nested Content with subscription, customer, card and invoice models, and two lists of credit
 * notes and unbilled charges. Every fromJson overload reaches the JsonObject one, which reads each
 * key and builds Content only when a content object is returned. Single nested objects are
 * null-guarded, while the two arrays are handed to JsonUtil.mapArray. Fields are set only inside
 * fromJson, and equals, hashCode and toString use the same fields.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SubscriptionCancelledEvent {

  private String id;
  /**
   * A boxed Long, so it can hold null; the equality, hashing and string code below accepts that.
   */
  private Long occurredAt;
  private String source;
  private String object;
  private String apiVersion;
  private String eventType;
  private String webhookStatus;
  /**
   * Null if the payload carried no content object, so callers must check before using nested data.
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

  /** Deserialize a SubscriptionCancelledEvent from a JSON string. */
  public static SubscriptionCancelledEvent fromJson(String json) {
    // Parses with JsonUtil and passes the result back through fromJson, so keys are read in one
    // overload only.
    return fromJson(JsonUtil.parse(json));
  }

  /** Deserialize a SubscriptionCancelledEvent from a parsed Map. */
  public static SubscriptionCancelledEvent fromJson(Map<String, Object> map) {
    // The map is converted via JsonUtil.toJson, so it must carry the snake_case keys read below,
    // such as occurred_at.
    return fromJson(JsonUtil.toJson(map));
  }

  /** Deserialize a SubscriptionCancelledEvent from a parsed JsonObject. */
  public static SubscriptionCancelledEvent fromJson(JsonObject jsonObj) {
    SubscriptionCancelledEvent obj = new SubscriptionCancelledEvent();
    // Snake_case keys fill camelCase fields, for example api_version into apiVersion; absent keys
    // yield whatever JsonUtil's getters return.
    obj.id = JsonUtil.getString(jsonObj, "id");
    obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
    obj.source = JsonUtil.getString(jsonObj, "source");
    obj.object = JsonUtil.getString(jsonObj, "object");
    obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
    obj.eventType = JsonUtil.getString(jsonObj, "event_type");
    obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
    // With the check below, a missing content object leaves obj.content null rather than an empty
    // Content.
    JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
    if (__contentObj != null) {
      obj.content = Content.fromJson(__contentObj);
    }
    return obj;
  }

  @Override
  public String toString() {
    // Null fields print as the text null, and content is expanded by Content.toString, including
    // its two lists.
    return "SubscriptionCancelledEvent{"
        + "id="
        + id
        + ", occurredAt="
        + occurredAt
        + ", source="
        + source
        + ", object="
        + object
        + ", apiVersion="
        + apiVersion
        + ", eventType="
        + eventType
        + ", webhookStatus="
        + webhookStatus
        + ", content="
        + content
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The getClass test means subclass instances never compare equal, keeping equals symmetric.
    if (o == null || getClass() != o.getClass()) return false;
    SubscriptionCancelledEvent that = (SubscriptionCancelledEvent) o;
    // Objects.equals treats paired nulls as equal, so two events without content match on that
    // field.
    return Objects.equals(id, that.id)
        && Objects.equals(occurredAt, that.occurredAt)
        && Objects.equals(source, that.source)
        && Objects.equals(object, that.object)
        && Objects.equals(apiVersion, that.apiVersion)
        && Objects.equals(eventType, that.eventType)
        && Objects.equals(webhookStatus, that.webhookStatus)
        && Objects.equals(content, that.content);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields compared in equals, so equal events hash alike.
    return Objects.hash(
        id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
  }

  /**
   * Static nested type built only by its own fromJson. Besides single models it holds two lists,
   * which makes this Content wider than the other cancellation events' versions.
   */
  public static class Content {

    private com.quametix.v4.models.subscription.Subscription subscription;
    private com.quametix.v4.models.customer.Customer customer;
    private com.quametix.v4.models.card.Card card;
    private com.quametix.v4.models.invoice.Invoice invoice;
    /**
     * Filled by JsonUtil.mapArray from the credit_notes array; its value when that array is absent
     * depends on mapArray.
     */
    private List<com.quametix.v4.models.creditNote.CreditNote> creditNotes;
    private List<com.quametix.v4.models.unbilledCharge.UnbilledCharge> unbilledCharges;

    public com.quametix.v4.models.subscription.Subscription getSubscription() {
      return subscription;
    }

    public com.quametix.v4.models.customer.Customer getCustomer() {
      return customer;
    }

    public com.quametix.v4.models.card.Card getCard() {
      return card;
    }

    public com.quametix.v4.models.invoice.Invoice getInvoice() {
      return invoice;
    }

    public List<com.quametix.v4.models.creditNote.CreditNote> getCreditNotes() {
      return creditNotes;
    }

    public List<com.quametix.v4.models.unbilledCharge.UnbilledCharge> getUnbilledCharges() {
      return unbilledCharges;
    }

    /** Deserialize a Content from a JSON string. */
    public static Content fromJson(String json) {
      return fromJson(JsonUtil.parse(json));
    }

    /** Deserialize a Content from a parsed Map. */
    public static Content fromJson(Map<String, Object> map) {
      return fromJson(JsonUtil.toJson(map));
    }

    /** Deserialize a Content from a parsed JsonObject. */
    public static Content fromJson(JsonObject jsonObj) {
      Content obj = new Content();
      // Each single sub-object is parsed by its model's fromJson, and an absent one leaves its
      // field null.
      JsonObject __subscriptionObj = JsonUtil.getJsonObject(jsonObj, "subscription");
      if (__subscriptionObj != null) {
        obj.subscription =
            com.quametix.v4.models.subscription.Subscription.fromJson(__subscriptionObj);
      }
      JsonObject __customerObj = JsonUtil.getJsonObject(jsonObj, "customer");
      if (__customerObj != null) {
        obj.customer = com.quametix.v4.models.customer.Customer.fromJson(__customerObj);
      }
      JsonObject __cardObj = JsonUtil.getJsonObject(jsonObj, "card");
      if (__cardObj != null) {
        obj.card = com.quametix.v4.models.card.Card.fromJson(__cardObj);
      }
      JsonObject __invoiceObj = JsonUtil.getJsonObject(jsonObj, "invoice");
      if (__invoiceObj != null) {
        obj.invoice = com.quametix.v4.models.invoice.Invoice.fromJson(__invoiceObj);
      }
      // Unlike the single objects, the arrays get no null guard here. The getJsonArray result goes
      // straight to mapArray, with CreditNote::fromJson as the per-element converter.
      obj.creditNotes =
          JsonUtil.mapArray(
              JsonUtil.getJsonArray(jsonObj, "credit_notes"),
              com.quametix.v4.models.creditNote.CreditNote::fromJson);
      // Same pattern for unbilled_charges, with UnbilledCharge::fromJson as the element converter.
      obj.unbilledCharges =
          JsonUtil.mapArray(
              JsonUtil.getJsonArray(jsonObj, "unbilled_charges"),
              com.quametix.v4.models.unbilledCharge.UnbilledCharge::fromJson);
      return obj;
    }

    @Override
    public String toString() {
      // Lists print through their own toString, so each element appears by its model's toString.
      return "Content{"
          + "subscription="
          + subscription
          + ", customer="
          + customer
          + ", card="
          + card
          + ", invoice="
          + invoice
          + ", creditNotes="
          + creditNotes
          + ", unbilledCharges="
          + unbilledCharges
          + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      Content that = (Content) o;
      // List fields compare through List.equals, which is order-sensitive, so the same credit
      // notes in another order make two Content values unequal.
      return Objects.equals(subscription, that.subscription)
          && Objects.equals(customer, that.customer)
          && Objects.equals(card, that.card)
          && Objects.equals(invoice, that.invoice)
          && Objects.equals(creditNotes, that.creditNotes)
          && Objects.equals(unbilledCharges, that.unbilledCharges);
    }

    @Override
    public int hashCode() {
      // Covers the same six fields as equals; list hash codes also depend on element order.
      return Objects.hash(subscription, customer, card, invoice, creditNotes, unbilledCharges);
    }
  }
}
