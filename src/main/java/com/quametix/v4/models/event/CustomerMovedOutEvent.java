/*
 * Decodes a customer_moved_out event from JSON into an object that has getters but no setters.
 * Each fromJson overload ends in the JsonObject one, which reads the envelope fields by their
 * snake_case keys and passes "content" to Content.fromJson. Content parses a customer and a card
 * through their own fromJson methods. toString, equals and hashCode are written out over the same
 * fields and recurse into Content.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.card.Card;
import com.quametix.v4.models.customer.Customer;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

/** Typed model for customer_moved_out events. */
public class CustomerMovedOutEvent {
  private String id;
  /**
   * Wrapped Long so the absence of a value can be held as null.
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

  public static CustomerMovedOutEvent fromJson(String json) {
    // The parsed result is passed to the JsonObject overload, so text input is mapped by the same
    // code as the other two forms.
    return fromJson(JsonUtil.parse(json));
  }

  @SuppressWarnings("unchecked")
  public static CustomerMovedOutEvent fromJson(Map<String, Object> map) {
    // The map is first turned into a JsonObject, and no field is read straight from the map.
    return fromJson(JsonUtil.toJson(map));
  }

  public static CustomerMovedOutEvent fromJson(JsonObject jsonObj) {
    CustomerMovedOutEvent obj = new CustomerMovedOutEvent();
    // Values are copied as read: a payload whose "event_type" is customer_moved_out simply fills
    // eventType with that string, and parsing checks no field's value.
    obj.id = JsonUtil.getString(jsonObj, "id");
    obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
    obj.source = JsonUtil.getString(jsonObj, "source");
    obj.object = JsonUtil.getString(jsonObj, "object");
    obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
    obj.eventType = JsonUtil.getString(jsonObj, "event_type");
    obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
    JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
    // Guarded so that a null lookup leaves content null; getContent then returns null rather than
    // throwing.
    if (__contentObj != null) {
      obj.content = Content.fromJson(__contentObj);
    }
    return obj;
  }

  @Override
  public String toString() {
    // Concatenating content calls Content.toString, which in turn prints customer and card, so the
    // text shows every parsed level.
    return "CustomerMovedOutEvent{"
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
    // Requires the exact same class, so subclass instances never compare equal to this type.
    if (o == null || getClass() != o.getClass()) return false;
    CustomerMovedOutEvent that = (CustomerMovedOutEvent) o;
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
    // Hashes over the same fields that equals uses; changing one list without the other would
    // break hash-based collections.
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
      // Customer and card are parsed independently, and a null lookup for either leaves only that
      // field null.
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
      // Delegates to Customer.equals and Card.equals, so how deep the comparison goes is decided
      // by those classes.
      return Objects.equals(customer, that.customer) && Objects.equals(card, that.card);
    }

    @Override
    public int hashCode() {
      return Objects.hash(customer, card);
    }
  }
}
