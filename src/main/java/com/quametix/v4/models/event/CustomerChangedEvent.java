/*
 * Parses a JSON customer-change event into a read-only object tree. The string and Map overloads
 * of fromJson convert their input to a JsonObject and delegate, so all key lookups happen in one
 * place. The top-level method fills the envelope fields and hands "content" to the nested Content
 * class, which reads optional "customer" and "card" objects through their own model parsers.
 * equals and hashCode cover every field, so two events parsed from the same JSON compare equal as
 * long as the nested models define equality the same way.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.card.Card;
import com.quametix.v4.models.customer.Customer;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

/**
 * Has the same envelope fields as the other event classes; only the content payload differs.
 */
public class CustomerChangedEvent {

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

  public static CustomerChangedEvent fromJson(String json) {
    return fromJson(JsonUtil.parse(json));
  }

  public static CustomerChangedEvent fromJson(Map<String, Object> map) {
    return fromJson(JsonUtil.toJson(map));
  }

  /**
   * Copies each envelope key into its field; no key is required here, so the result depends on
   * what JsonUtil's getters return for a missing key.
   */
  public static CustomerChangedEvent fromJson(JsonObject jsonObj) {
    CustomerChangedEvent obj = new CustomerChangedEvent();
    obj.id = JsonUtil.getString(jsonObj, "id");
    obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
    obj.source = JsonUtil.getString(jsonObj, "source");
    obj.object = JsonUtil.getString(jsonObj, "object");
    obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
    obj.eventType = JsonUtil.getString(jsonObj, "event_type");
    obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
    // When "content" is absent or not an object, content stays null rather than becoming an empty
    // Content.
    JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
    if (__contentObj != null) {
      obj.content = Content.fromJson(__contentObj);
    }
    return obj;
  }

  @Override
  public String toString() {
    return "CustomerChangedEvent{"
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
    CustomerChangedEvent that = (CustomerChangedEvent) o;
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

  /**
   * Holds the customer and, when present, a card; each is parsed only if its key maps to an
   * object.
   */
  public static class Content {

    private Customer customer;
    private Card card;

    public Customer getCustomer() {
      return customer;
    }

    public Card getCard() {
      return card;
    }

    public static Content fromJson(String json) {
      return fromJson(JsonUtil.parse(json));
    }

    public static Content fromJson(Map<String, Object> map) {
      return fromJson(JsonUtil.toJson(map));
    }

    public static Content fromJson(JsonObject jsonObj) {
      Content obj = new Content();
      // Parsed first, but the order has no effect because the card lookup does not depend on it.
      JsonObject __customerObj = JsonUtil.getJsonObject(jsonObj, "customer");
      if (__customerObj != null) {
        obj.customer = Customer.fromJson(__customerObj);
      }
      // An absent "card" leaves card null while the customer can still be set.
      JsonObject __cardObj = JsonUtil.getJsonObject(jsonObj, "card");
      if (__cardObj != null) {
        obj.card = Card.fromJson(__cardObj);
      }
      return obj;
    }

    @Override
    public String toString() {
      // Both parts are concatenated, so a missing one shows as "null" in the output.
      return "Content{" + "customer=" + customer + ", card=" + card + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      Content that = (Content) o;
      // Short-circuits on the customer, so the card is compared only when the customers match.
      return Objects.equals(customer, that.customer) && Objects.equals(card, that.card);
    }

    @Override
    public int hashCode() {
      return Objects.hash(customer, card);
    }
  }
}
