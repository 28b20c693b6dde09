/*
 * Converts a subscription-changes-scheduled event payload into a Java object. All fromJson
 * overloads end in the JsonObject overload, which copies the top-level fields and parses the
 * nested "content" object when it is present. Content differs from the subscription-changed
 * events: it carries an advance invoice schedule and no credit note or unbilled charge lists. Each
 * embedded record is built by its own model's fromJson, and equals, hashCode and toString cover
 * every field.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.advanceInvoiceSchedule.AdvanceInvoiceSchedule;
import com.quametix.v4.models.card.Card;
import com.quametix.v4.models.customer.Customer;
import com.quametix.v4.models.subscription.Subscription;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

/**
 * Instances come from fromJson or from the implicit public constructor, which leaves every field
 * null.
 */
public class SubscriptionChangesScheduledEvent {

  private String id;
  /**
   * Boxed so it can hold null; equality and hashing go through Objects and so accept that.
   */
  private Long occurredAt;
  private String source;
  private String object;
  private String apiVersion;
  private String eventType;
  private String webhookStatus;
  /**
   * Left null when the payload has no "content" object, so getContent() needs a null check before
   * use.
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
   * Raw JSON is parsed with JsonUtil.parse and then mapped by the JsonObject overload, so both
   * entry points read the same keys.
   */
  public static SubscriptionChangesScheduledEvent fromJson(String json) {
    return fromJson(JsonUtil.parse(json));
  }

  /**
   * The map is turned into a JsonObject by JsonUtil.toJson, so its keys must match the wire names
   * such as "api_version".
   */
  public static SubscriptionChangesScheduledEvent fromJson(Map<String, Object> map) {
    return fromJson(JsonUtil.toJson(map));
  }

  /**
   * Reads each top-level value by its snake_case key; payload keys not named here are never read.
   */
  public static SubscriptionChangesScheduledEvent fromJson(JsonObject jsonObj) {
    SubscriptionChangesScheduledEvent obj = new SubscriptionChangesScheduledEvent();
    obj.id = JsonUtil.getString(jsonObj, "id");
    obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
    obj.source = JsonUtil.getString(jsonObj, "source");
    obj.object = JsonUtil.getString(jsonObj, "object");
    obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
    obj.eventType = JsonUtil.getString(jsonObj, "event_type");
    obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
    // The nested parse runs only for a non-null object; otherwise content keeps its null default.
    JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
    if (__contentObj != null) {
      obj.content = Content.fromJson(__contentObj);
    }
    return obj;
  }

  @Override
  public String toString() {
    return "SubscriptionChangesScheduledEvent{"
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
    if (o == null || getClass() != o.getClass()) return false;
    // The getClass check above means only exact instances of this class can be equal, not
    // subclasses or the other event types.
    SubscriptionChangesScheduledEvent that = (SubscriptionChangesScheduledEvent) o;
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
    // Same eight fields as equals, so equal events hash alike when the nested models keep that
    // contract.
    return Objects.hash(
        id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
  }

  /**
   * Holds up to four records; each field is null unless its key maps to a JSON object in the
   * payload.
   */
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

    public static Content fromJson(String json) {
      return fromJson(JsonUtil.parse(json));
    }

    public static Content fromJson(Map<String, Object> map) {
      return fromJson(JsonUtil.toJson(map));
    }

    /**
     * Each key is checked on its own, so a missing "card" leaves card null while the subscription,
     * customer and schedule still load.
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
      // The schedule is read from "advance_invoice_schedule" and parsed only when that object is
      // present.
      JsonObject __advanceInvoiceScheduleObj =
          JsonUtil.getJsonObject(jsonObj, "advance_invoice_schedule");
      if (__advanceInvoiceScheduleObj != null) {
        obj.advanceInvoiceSchedule =
            AdvanceInvoiceSchedule.fromJson(__advanceInvoiceScheduleObj);
      }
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
          + ", advanceInvoiceSchedule="
          + advanceInvoiceSchedule
          + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      // Compares the four content fields; the nested models decide their own equality.
      Content that = (Content) o;
      return Objects.equals(subscription, that.subscription)
          && Objects.equals(customer, that.customer)
          && Objects.equals(card, that.card)
          && Objects.equals(advanceInvoiceSchedule, that.advanceInvoiceSchedule);
    }

    @Override
    public int hashCode() {
      // Hashes the same four fields equals compares, so both must change together if a field is
      // added.
      return Objects.hash(subscription, customer, card, advanceInvoiceSchedule);
    }
  }
}
