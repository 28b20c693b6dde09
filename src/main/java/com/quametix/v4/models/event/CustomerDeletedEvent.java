/*
 * Parses a customer_deleted event payload into a getter-only object. Every fromJson overload
 * funnels into the JsonObject one, which fills the envelope fields and passes "content" to
 * Content.fromJson. That nested parser builds the customer, the card and a list of subscriptions,
 * the last by mapping each array element through Subscription.fromJson. equals, hashCode and
 * toString cover all fields at both levels, so two parsed events compare field by field.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.card.Card;
import com.quametix.v4.models.customer.Customer;
import com.quametix.v4.models.subscription.Subscription;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/** Typed model for customer_deleted events. */
public class CustomerDeletedEvent {
  private String id;
  /**
   * Kept as a boxed Long, so a null occurrence time can be stored and passes through equals,
   * hashCode and toString unchanged.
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

  public static CustomerDeletedEvent fromJson(String json) {
    // Parses with JsonUtil.parse and defers to the JsonObject overload, so the text, map and
    // JsonObject paths share one mapping.
    return fromJson(JsonUtil.parse(json));
  }

  @SuppressWarnings("unchecked")
  public static CustomerDeletedEvent fromJson(Map<String, Object> map) {
    // Converts the map to a JsonObject first, because the key mapping lives only in the JsonObject
    // overload.
    return fromJson(JsonUtil.toJson(map));
  }

  public static CustomerDeletedEvent fromJson(JsonObject jsonObj) {
    CustomerDeletedEvent obj = new CustomerDeletedEvent();
    obj.id = JsonUtil.getString(jsonObj, "id");
    obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
    obj.source = JsonUtil.getString(jsonObj, "source");
    obj.object = JsonUtil.getString(jsonObj, "object");
    obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
    obj.eventType = JsonUtil.getString(jsonObj, "event_type");
    obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
    JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
    // A null result for "content" leaves content null rather than an empty Content, so getContent
    // can return null.
    if (__contentObj != null) {
      obj.content = Content.fromJson(__contentObj);
    }
    return obj;
  }

  @Override
  public String toString() {
    return "CustomerDeletedEvent{"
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
    // Uses getClass instead of instanceof, so only objects of exactly this class can be equal to
    // it.
    if (o == null || getClass() != o.getClass()) return false;
    CustomerDeletedEvent that = (CustomerDeletedEvent) o;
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
    return Objects.hash(
        id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
  }

  /** Nested content for this event. */
  public static class Content {
    private Customer customer;
    private Card card;
    /**
     * Filled by mapArray in fromJson without a null check in this class, so what a missing
     * "subscriptions" array produces is decided by getJsonArray and mapArray.
     */
    private List<Subscription> subscriptions;

    public Customer getCustomer() {
      return customer;
    }

    public Card getCard() {
      return card;
    }

    public List<Subscription> getSubscriptions() {
      return subscriptions;
    }

    public static Content fromJson(String json) {
      return fromJson(JsonUtil.parse(json));
    }

    @SuppressWarnings("unchecked")
    public static Content fromJson(Map<String, Object> map) {
      return fromJson(JsonUtil.toJson(map));
    }

    public static Content fromJson(JsonObject jsonObj) {
      Content obj = new Content();
      JsonObject __customerObj = JsonUtil.getJsonObject(jsonObj, "customer");
      if (__customerObj != null) {
        obj.customer = Customer.fromJson(__customerObj);
      }
      JsonObject __cardObj = JsonUtil.getJsonObject(jsonObj, "card");
      if (__cardObj != null) {
        obj.card = Card.fromJson(__cardObj);
      }
      // mapArray applies Subscription::fromJson to the elements of the array that getJsonArray
      // returns for "subscriptions".
      obj.subscriptions =
          JsonUtil.mapArray(JsonUtil.getJsonArray(jsonObj, "subscriptions"), Subscription::fromJson);
      return obj;
    }

    @Override
    public String toString() {
      return "Content{"
          + "customer="
          + customer
          + ", card="
          + card
          + ", subscriptions="
          + subscriptions
          + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      Content that = (Content) o;
      // Lists are compared with List.equals, which is order-sensitive: the same subscriptions in
      // another order make two Content objects unequal.
      return Objects.equals(customer, that.customer)
          && Objects.equals(card, that.card)
          && Objects.equals(subscriptions, that.subscriptions);
    }

    @Override
    public int hashCode() {
      return Objects.hash(customer, card, subscriptions);
    }
  }
}
