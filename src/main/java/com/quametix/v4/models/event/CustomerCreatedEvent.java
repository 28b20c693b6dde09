/*
 * Builds a customer_created event from JSON and exposes it through getters only, with no setters.
 * The String and Map overloads of fromJson both end in the JsonObject overload, which copies the
 * envelope fields and hands the "content" object to Content.fromJson, which in turn calls
 * Customer.fromJson and Card.fromJson. toString, equals and hashCode all walk the same eight
 * fields and recurse into Content.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.card.Card;
import com.quametix.v4.models.customer.Customer;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

/** Typed model for customer_created events. */
public class CustomerCreatedEvent {
  private String id;
  /**
   * Boxed Long rather than long, so it can hold null, which Objects.equals and Objects.hash both
   * accept.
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

  public static CustomerCreatedEvent fromJson(String json) {
    // Parses the text first, then reuses the JsonObject overload so every entry point maps fields
    // the same way.
    return fromJson(JsonUtil.parse(json));
  }

  @SuppressWarnings("unchecked")
  public static CustomerCreatedEvent fromJson(Map<String, Object> map) {
    // Re-encodes the map as a JsonObject so map input goes through the same key mapping as text
    // input.
    return fromJson(JsonUtil.toJson(map));
  }

  public static CustomerCreatedEvent fromJson(JsonObject jsonObj) {
    CustomerCreatedEvent obj = new CustomerCreatedEvent();
    // Each field is read by its snake_case JSON key, e.g. "occurred_at" fills occurredAt, so a
    // renamed key needs changing only in these strings.
    obj.id = JsonUtil.getString(jsonObj, "id");
    obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
    obj.source = JsonUtil.getString(jsonObj, "source");
    obj.object = JsonUtil.getString(jsonObj, "object");
    obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
    obj.eventType = JsonUtil.getString(jsonObj, "event_type");
    obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
    JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
    // If getJsonObject yields null for "content", the field stays null and getContent returns
    // null, so callers must check before reading customer or card.
    if (__contentObj != null) {
      obj.content = Content.fromJson(__contentObj);
    }
    return obj;
  }

  @Override
  public String toString() {
    return "CustomerCreatedEvent{"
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
    // Because getClass is compared, an instance of a subclass never equals a plain event, which
    // keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) return false;
    CustomerCreatedEvent that = (CustomerCreatedEvent) o;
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
    // Hashes the same eight fields that equals compares, so a field added to one must be added to
    // the other.
    return Objects.hash(
        id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
  }

  /** Nested content for this event. */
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

    @SuppressWarnings("unchecked")
    public static Content fromJson(Map<String, Object> map) {
      return fromJson(JsonUtil.toJson(map));
    }

    public static Content fromJson(JsonObject jsonObj) {
      Content obj = new Content();
      JsonObject __customerObj = JsonUtil.getJsonObject(jsonObj, "customer");
      // Each nested object is guarded on its own: if the card lookup returns null while the
      // customer lookup does not, getCustomer returns a parsed Customer and getCard returns null.
      if (__customerObj != null) {
        obj.customer = Customer.fromJson(__customerObj);
      }
      JsonObject __cardObj = JsonUtil.getJsonObject(jsonObj, "card");
      if (__cardObj != null) {
        obj.card = Card.fromJson(__cardObj);
      }
      return obj;
    }

    @Override
    public String toString() {
      return "Content{" + "customer=" + customer + ", card=" + card + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      Content that = (Content) o;
      return Objects.equals(customer, that.customer) && Objects.equals(card, that.card);
    }

    @Override
    public int hashCode() {
      return Objects.hash(customer, card);
    }
  }
}
