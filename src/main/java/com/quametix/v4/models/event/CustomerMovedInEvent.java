/*
 * Maps a customer_moved_in event from JSON onto a value object that is filled once in fromJson and
 * afterwards only read. Input given as text or as a Map is converted to a JsonObject and routed to
 * the JsonObject overload. That overload sets the seven envelope fields and delegates the
 * "content" object to Content.fromJson, where the customer and card are parsed by their own
 * classes. The equality, hash and string methods include every field and descend into Content.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.card.Card;
import com.quametix.v4.models.customer.Customer;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

/** Typed model for customer_moved_in events. */
public class CustomerMovedInEvent {
  private String id;
  /**
   * A Long wrapper rather than a primitive, so a null value can be stored; Objects.equals and
   * Objects.hash accept it.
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

  public static CustomerMovedInEvent fromJson(String json) {
    // Delegates after parsing, keeping all key-to-field mapping in the JsonObject overload.
    return fromJson(JsonUtil.parse(json));
  }

  @SuppressWarnings("unchecked")
  public static CustomerMovedInEvent fromJson(Map<String, Object> map) {
    // The map is converted with JsonUtil.toJson and then read by the same code as text input.
    return fromJson(JsonUtil.toJson(map));
  }

  public static CustomerMovedInEvent fromJson(JsonObject jsonObj) {
    CustomerMovedInEvent obj = new CustomerMovedInEvent();
    // A new key must be read here and also added to toString, equals and hashCode, since each of
    // them lists the fields by hand.
    obj.id = JsonUtil.getString(jsonObj, "id");
    obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
    obj.source = JsonUtil.getString(jsonObj, "source");
    obj.object = JsonUtil.getString(jsonObj, "object");
    obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
    obj.eventType = JsonUtil.getString(jsonObj, "event_type");
    obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
    JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
    // When the lookup returns null, content is left null instead of an empty Content, so null
    // checks belong at the call site.
    if (__contentObj != null) {
      obj.content = Content.fromJson(__contentObj);
    }
    return obj;
  }

  @Override
  public String toString() {
    return "CustomerMovedInEvent{"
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
    // Comparing getClass rather than using instanceof keeps the relation symmetric between this
    // class and any subclass.
    if (o == null || getClass() != o.getClass()) return false;
    CustomerMovedInEvent that = (CustomerMovedInEvent) o;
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
    // Uses the same eight fields as equals, which keeps equal events hashing alike.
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
      // Each nested lookup is guarded separately, so if only the card lookup returns an object,
      // card is filled and customer stays null.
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
