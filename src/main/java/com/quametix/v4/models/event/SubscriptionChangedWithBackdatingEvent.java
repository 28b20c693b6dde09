/*
 * Maps a subscription-changed-with-backdating event payload onto a Java object with the same
 * top-level and content keys that SubscriptionChangedEvent reads. The String and Map overloads of
 * fromJson both normalise to a Gson JsonObject before the JsonObject overload fills the fields.
 * The nested Content is built only when a "content" object exists, and it delegates each embedded
 * record to its model's fromJson. No setters exist, so a parsed instance keeps what fromJson
 * wrote; equality and hashing span every field, nested content included.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.card.Card;
import com.quametix.v4.models.creditNote.CreditNote;
import com.quametix.v4.models.customer.Customer;
import com.quametix.v4.models.invoice.Invoice;
import com.quametix.v4.models.subscription.Subscription;
import com.quametix.v4.models.unbilledCharge.UnbilledCharge;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A distinct type from SubscriptionChangedEvent, so the two never compare equal even when parsed
 * from the same JSON.
 */
public class SubscriptionChangedWithBackdatingEvent {

  private String id;
  /**
   * Nullable Long rather than a primitive, so Objects.equals and Objects.hash work on it even when
   * no value was set.
   */
  private Long occurredAt;
  private String source;
  private String object;
  private String apiVersion;
  private String eventType;
  private String webhookStatus;
  /**
   * Null whenever the payload lacks a "content" object; getContent() can therefore return null.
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
   * Text input is parsed by JsonUtil.parse and routed to the JsonObject overload, so text and tree
   * inputs map fields identically.
   */
  public static SubscriptionChangedWithBackdatingEvent fromJson(String json) {
    return fromJson(JsonUtil.parse(json));
  }

  /**
   * The map passes through JsonUtil.toJson, so it is read by the same snake_case keys as raw JSON,
   * e.g. "webhook_status".
   */
  public static SubscriptionChangedWithBackdatingEvent fromJson(Map<String, Object> map) {
    return fromJson(JsonUtil.toJson(map));
  }

  /**
   * Copies every top-level field by its wire key; any other keys in the payload are left unread.
   */
  public static SubscriptionChangedWithBackdatingEvent fromJson(JsonObject jsonObj) {
    SubscriptionChangedWithBackdatingEvent obj = new SubscriptionChangedWithBackdatingEvent();
    obj.id = JsonUtil.getString(jsonObj, "id");
    obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
    obj.source = JsonUtil.getString(jsonObj, "source");
    obj.object = JsonUtil.getString(jsonObj, "object");
    obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
    obj.eventType = JsonUtil.getString(jsonObj, "event_type");
    obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
    // Only a non-null result reaches Content.fromJson; a missing "content" leaves the field null.
    JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
    if (__contentObj != null) {
      obj.content = Content.fromJson(__contentObj);
    }
    return obj;
  }

  @Override
  public String toString() {
    // Embeds Content.toString for the nested part, which itself embeds the nested models' toString
    // output.
    return "SubscriptionChangedWithBackdatingEvent{"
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
    // Uses getClass rather than instanceof, so equality holds only between two instances of
    // exactly this class.
    if (o == null || getClass() != o.getClass()) return false;
    SubscriptionChangedWithBackdatingEvent that = (SubscriptionChangedWithBackdatingEvent) o;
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
    // Covers the same eight fields as equals, keeping hash codes aligned with equality provided
    // the nested models do the same.
    return Objects.hash(
        id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
  }

  /**
   * Carries the records attached to the event; the four single-object fields are null unless their
   * keys appear in the payload.
   */
  public static class Content {
    private Subscription subscription;
    private Customer customer;
    private Card card;
    private Invoice invoice;
    private List<CreditNote> creditNotes;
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

    public List<CreditNote> getCreditNotes() {
      return creditNotes;
    }

    public List<UnbilledCharge> getUnbilledCharges() {
      return unbilledCharges;
    }

    public static Content fromJson(String json) {
      return fromJson(JsonUtil.parse(json));
    }

    public static Content fromJson(Map<String, Object> map) {
      return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Every single-object key is read with getJsonObject and parsed only when non-null, so an
     * absent "invoice" does not stop the subscription or customer from loading.
     */
    public static Content fromJson(JsonObject jsonObj) {
      Content obj = new Content();
      JsonObject __subscriptionObj = JsonUtil.getJsonObject(jsonObj, "subscription");
      if (__subscriptionObj != null) {
        obj.subscription = Subscription.fromJson(__subscriptionObj);
      }
      JsonObject __customerObj = JsonUtil.getJsonObject(jsonObj, "customer");
      if (__customerObj != null) {
        obj.customer = Customer.fromJson(__customerObj);
      }
      JsonObject __cardObj = JsonUtil.getJsonObject(jsonObj, "card");
      if (__cardObj != null) {
        obj.card = Card.fromJson(__cardObj);
      }
      JsonObject __invoiceObj = JsonUtil.getJsonObject(jsonObj, "invoice");
      if (__invoiceObj != null) {
        obj.invoice = Invoice.fromJson(__invoiceObj);
      }
      // Both arrays go through JsonUtil.mapArray with the element type's fromJson; the result is
      // stored without a null check, so a missing array yields whatever mapArray returns.
      obj.creditNotes =
          JsonUtil.mapArray(JsonUtil.getJsonArray(jsonObj, "credit_notes"), CreditNote::fromJson);
      obj.unbilledCharges =
          JsonUtil.mapArray(
              JsonUtil.getJsonArray(jsonObj, "unbilled_charges"), UnbilledCharge::fromJson);
      return obj;
    }

    @Override
    public String toString() {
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
      // Exact-class check as in the outer equals; list fields match only when both hold equal
      // elements in the same order.
      if (o == null || getClass() != o.getClass()) return false;
      Content that = (Content) o;
      return Objects.equals(subscription, that.subscription)
          && Objects.equals(customer, that.customer)
          && Objects.equals(card, that.card)
          && Objects.equals(invoice, that.invoice)
          && Objects.equals(creditNotes, that.creditNotes)
          && Objects.equals(unbilledCharges, that.unbilledCharges);
    }

    @Override
    public int hashCode() {
      // Hashes exactly the fields equals compares, so adding a field means updating both methods
      // together.
      return Objects.hash(subscription, customer, card, invoice, creditNotes, unbilledCharges);
    }
  }
}
