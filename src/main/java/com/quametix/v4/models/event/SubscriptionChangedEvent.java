/*
 * Turns a subscription-changed event payload into a plain Java object. Each fromJson overload
 * converts its input to a Gson JsonObject and passes it to the JsonObject overload, which copies
 * the top-level fields and, when a "content" object is present, builds the nested Content. Content
 * then hands each embedded record to that model's own fromJson. Fields are written only inside
 * fromJson and there are no setters, while equals, hashCode and toString all cover the same eight
 * fields.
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
 * Apart from fromJson, the implicit public constructor is the only way to get an instance, and it
 * leaves every field null.
 */
public class SubscriptionChangedEvent {

  private String id;
  /**
   * Boxed Long, so the field can hold null; equals and hashCode handle that null through Objects.
   */
  private Long occurredAt;
  private String source;
  private String object;
  private String apiVersion;
  private String eventType;
  private String webhookStatus;
  /**
   * Stays null when the payload has no "content" object, so callers must null-check getContent()
   * before reading nested records.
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
   * Parses the raw text with JsonUtil.parse and reuses the JsonObject path, so all three overloads
   * share one field mapping.
   */
  public static SubscriptionChangedEvent fromJson(String json) {
    return fromJson(JsonUtil.parse(json));
  }

  /**
   * The map is rebuilt as a JsonObject first, so its keys must use the wire names, e.g.
   * "occurred_at" rather than "occurredAt".
   */
  public static SubscriptionChangedEvent fromJson(Map<String, Object> map) {
    return fromJson(JsonUtil.toJson(map));
  }

  /**
   * Reads each top-level field by its snake_case key into the matching camelCase field; keys not
   * named here are never read.
   */
  public static SubscriptionChangedEvent fromJson(JsonObject jsonObj) {
    SubscriptionChangedEvent obj = new SubscriptionChangedEvent();
    obj.id = JsonUtil.getString(jsonObj, "id");
    obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
    obj.source = JsonUtil.getString(jsonObj, "source");
    obj.object = JsonUtil.getString(jsonObj, "object");
    obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
    obj.eventType = JsonUtil.getString(jsonObj, "event_type");
    obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
    // Content is parsed only when getJsonObject returns non-null; otherwise the field keeps its
    // default null.
    JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
    if (__contentObj != null) {
      obj.content = Content.fromJson(__contentObj);
    }
    return obj;
  }

  @Override
  public String toString() {
    // The content part prints through Content.toString, which prints each embedded model through
    // its own toString.
    return "SubscriptionChangedEvent{"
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
    // Compares exact classes rather than using instanceof, so an instance never equals a subclass
    // or one of the sibling event types, even with identical fields.
    if (o == null || getClass() != o.getClass()) return false;
    SubscriptionChangedEvent that = (SubscriptionChangedEvent) o;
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
    // Hashes the same eight fields that equals compares, so events that equals treats as equal
    // hash alike as long as the nested models keep that contract too.
    return Objects.hash(
        id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
  }

  /**
   * Holds the records carried by the event; each single-object field stays null unless its key is
   * present.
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
     * Each single-object key is checked separately, so a missing "card" leaves card null while the
     * other records still load.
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
      // Arrays are mapped element by element with the element type's fromJson; there is no null
      // check here, so whatever mapArray returns for a missing key is stored as is.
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
      // Same exact-class rule as the outer equals; the list fields compare element by element and
      // in order through List.equals.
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
      // Must stay in step with equals; changing the field set in one but not the other breaks
      // HashMap and HashSet lookups.
      return Objects.hash(subscription, customer, card, invoice, creditNotes, unbilledCharges);
    }
  }
}
