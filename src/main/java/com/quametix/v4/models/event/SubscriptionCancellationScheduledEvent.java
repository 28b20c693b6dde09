/*
 * Holds one subscription cancellation scheduled event read from JSON. It has seven top-level
 * scalar fields plus a nested Content carrying subscription, customer, card and advance invoice
 * schedule models. The String and Map overloads of fromJson funnel into the JsonObject overload,
 * which reads every key and builds Content only when a content object is returned. Fields are
 * private and set nowhere but fromJson, and equals, hashCode and toString span the same eight
 * fields.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class SubscriptionCancellationScheduledEvent {

  private String id;
  /**
   * Kept as a boxed Long so it can be null; the equality and string code below handles null
   * without unboxing.
   */
  private Long occurredAt;
  private String source;
  private String object;
  private String apiVersion;
  private String eventType;
  private String webhookStatus;
  /**
   * Null when no content object was in the payload; check before reading nested models.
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

  /** Deserialize a SubscriptionCancellationScheduledEvent from a JSON string. */
  public static SubscriptionCancellationScheduledEvent fromJson(String json) {
    // Parses the text with JsonUtil and re-dispatches on the parsed result, so field extraction
    // lives in one overload.
    return fromJson(JsonUtil.parse(json));
  }

  /** Deserialize a SubscriptionCancellationScheduledEvent from a parsed Map. */
  public static SubscriptionCancellationScheduledEvent fromJson(Map<String, Object> map) {
    // The map goes through JsonUtil.toJson first, so it must use the same snake_case keys as the
    // JSON, for example webhook_status.
    return fromJson(JsonUtil.toJson(map));
  }

  /** Deserialize a SubscriptionCancellationScheduledEvent from a parsed JsonObject. */
  public static SubscriptionCancellationScheduledEvent fromJson(JsonObject jsonObj) {
    SubscriptionCancellationScheduledEvent obj = new SubscriptionCancellationScheduledEvent();
    // Snake_case keys map to camelCase fields, for example event_type into eventType; the value
    // for an absent key comes from JsonUtil's getters.
    obj.id = JsonUtil.getString(jsonObj, "id");
    obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
    obj.source = JsonUtil.getString(jsonObj, "source");
    obj.object = JsonUtil.getString(jsonObj, "object");
    obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
    obj.eventType = JsonUtil.getString(jsonObj, "event_type");
    obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
    // The guard below leaves obj.content null when no content object comes back, instead of
    // creating an empty Content.
    JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
    if (__contentObj != null) {
      obj.content = Content.fromJson(__contentObj);
    }
    return obj;
  }

  @Override
  public String toString() {
    // Null fields print as the text null, and content is rendered by Content.toString, so nested
    // models show inline.
    return "SubscriptionCancellationScheduledEvent{"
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
    // The getClass comparison means a subclass instance never compares equal, which keeps equals
    // symmetric.
    if (o == null || getClass() != o.getClass()) return false;
    SubscriptionCancellationScheduledEvent that = (SubscriptionCancellationScheduledEvent) o;
    // Objects.equals makes two null values equal, so events missing the same optional fields still
    // compare equal.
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
    // Uses the same eight fields as equals, so equal events hash alike.
    return Objects.hash(
        id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
  }

  /**
   * Static nested class, constructed only in its own fromJson, with no link to an outer event
   * instance.
   */
  public static class Content {

    private com.quametix.v4.models.subscription.Subscription subscription;
    private com.quametix.v4.models.customer.Customer customer;
    private com.quametix.v4.models.card.Card card;
    private com.quametix.v4.models.advanceInvoiceSchedule.AdvanceInvoiceSchedule
        advanceInvoiceSchedule;

    public com.quametix.v4.models.subscription.Subscription getSubscription() {
      return subscription;
    }

    public com.quametix.v4.models.customer.Customer getCustomer() {
      return customer;
    }

    public com.quametix.v4.models.card.Card getCard() {
      return card;
    }

    public com.quametix.v4.models.advanceInvoiceSchedule.AdvanceInvoiceSchedule
        getAdvanceInvoiceSchedule() {
      return advanceInvoiceSchedule;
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
      // Each nested object is parsed by its model's fromJson. An absent one leaves the field null,
      // so the four fields are independently optional.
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
      JsonObject __advanceInvoiceScheduleObj =
          JsonUtil.getJsonObject(jsonObj, "advance_invoice_schedule");
      if (__advanceInvoiceScheduleObj != null) {
        obj.advanceInvoiceSchedule =
            com.quametix.v4.models.advanceInvoiceSchedule.AdvanceInvoiceSchedule.fromJson(
                __advanceInvoiceScheduleObj);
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
      Content that = (Content) o;
      // Relies on each nested model's own equals, so the depth of this comparison depends on those
      // classes.
      return Objects.equals(subscription, that.subscription)
          && Objects.equals(customer, that.customer)
          && Objects.equals(card, that.card)
          && Objects.equals(advanceInvoiceSchedule, that.advanceInvoiceSchedule);
    }

    @Override
    public int hashCode() {
      // Matches the field set in equals, keeping hashing consistent with equality.
      return Objects.hash(subscription, customer, card, advanceInvoiceSchedule);
    }
  }
}
