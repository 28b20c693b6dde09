/*
 * Maps a subscription-trial-extended event payload, given as JSON text, a map or a Gson
 * JsonObject, into a read-only value object. Every fromJson overload ends in the JsonObject
 * version. That version copies the seven top-level fields by their snake_case keys and hands the
 * "content" object to Content.fromJson, which passes each of its four sub-objects to that model's
 * own fromJson. There are no setters, so the state is fixed once fromJson returns. equals,
 * hashCode and toString all cover the same eight fields, and content is compared through Content's
 * own field-wise equals.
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

public class SubscriptionTrialExtendedEvent {
  private String id;

  /**
   * Boxed Long, so it can hold null, unlike a primitive long; equals compares it with
   * Objects.equals.
   */
  private Long occurredAt;

  private String source;

  private String object;

  /** The API version used */
  private String apiVersion;

  private String eventType;

  private String webhookStatus;

  /**
   * Stays null when fromJson finds no "content" object, so callers of getContent must handle null.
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
   * Parses the text with JsonUtil.parse and delegates to the JsonObject overload, so all key
   * mapping lives in one method.
   */
  public static SubscriptionTrialExtendedEvent fromJson(String json) {
    return fromJson(JsonUtil.parse(json));
  }

  /**
   * Converts the map to a JsonObject first, so already-decoded data is read by the same key rules
   * as raw text.
   */
  public static SubscriptionTrialExtendedEvent fromJson(Map<String, Object> map) {
    return fromJson(JsonUtil.toJson(map));
  }

  /**
   * Fills each field from a snake_case key, so "occurred_at" sets occurredAt and "webhook_status"
   * sets webhookStatus; renaming a key string here changes what parses.
   */
  public static SubscriptionTrialExtendedEvent fromJson(JsonObject jsonObj) {
    SubscriptionTrialExtendedEvent obj = new SubscriptionTrialExtendedEvent();
    obj.id = JsonUtil.getString(jsonObj, "id");
    obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
    obj.source = JsonUtil.getString(jsonObj, "source");
    obj.object = JsonUtil.getString(jsonObj, "object");
    obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
    obj.eventType = JsonUtil.getString(jsonObj, "event_type");
    obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
    // The nested object is mapped only when found: with {"id":"e1"} and no "content", getContent()
    // returns null, while "content":{} yields a Content whose four getters all return null.
    JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
    if (__contentObj != null) {
      obj.content = Content.fromJson(__contentObj);
    }

    return obj;
  }

  @Override
  public String toString() {
    return "SubscriptionTrialExtendedEvent{"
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
        + '}';
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing getClass instead of using instanceof means a subclass instance never equals this
    // class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) return false;
    SubscriptionTrialExtendedEvent that = (SubscriptionTrialExtendedEvent) o;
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
    // Hashes exactly the fields that equals compares, so equal events give equal hashes;
    // Objects.hash accepts null fields.
    return Objects.hash(
        id,
        occurredAt,
        source,
        object,
        apiVersion,
        eventType,
        webhookStatus,
        content);
  }

  /**
   * Holds the models the event carries, each filled only from its own key.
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
     * The four lookups are independent, so a payload with only "subscription" still parses and
     * leaves customer, card and advanceInvoiceSchedule null.
     */
    public static Content fromJson(JsonObject jsonObj) {
      Content obj = new Content();
      JsonObject __subscriptionObj = JsonUtil.getJsonObject(jsonObj,
          "subscription");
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

      JsonObject __advanceInvoiceScheduleObj = JsonUtil.getJsonObject(jsonObj,
          "advance_invoice_schedule");
      if (__advanceInvoiceScheduleObj != null) {
        obj.advanceInvoiceSchedule = AdvanceInvoiceSchedule
            .fromJson(__advanceInvoiceScheduleObj);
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
          + '}';
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      Content that = (Content) o;
      // Field by field; two Content objects whose four fields are all null compare equal.
      return Objects.equals(subscription, that.subscription)
          && Objects.equals(customer, that.customer)
          && Objects.equals(card, that.card)
          && Objects.equals(advanceInvoiceSchedule, that.advanceInvoiceSchedule);
    }

    @Override
    public int hashCode() {
      return Objects.hash(subscription, customer, card, advanceInvoiceSchedule);
    }
  }

  
}
