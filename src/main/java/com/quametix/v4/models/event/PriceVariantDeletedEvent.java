/*
 * Converts a price-variant-deletion event payload into an immutable value object. The String and
 * Map overloads both convert their input and call the JsonObject overload. That overload reads
 * seven snake_case scalar keys and hands "content" to Content.fromJson, which builds a
 * PriceVariant and an Attribute separately. Either nested value may be null independently of the
 * other. Only fromJson writes the private fields, and equality, hashing and the string form span
 * every field at both levels.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.attribute.Attribute;
import com.quametix.v4.models.priceVariant.PriceVariant;
import com.google.gson.JsonObject;

import java.util.Map;

public class PriceVariantDeletedEvent {
  private String id;
  /**
   * Boxed, so an unread "occurred_at" is null rather than zero.
   */
  private Long occurredAt;
  private String source;
  private String object;
  private String apiVersion;
  private String eventType;
  private String webhookStatus;
  private Content content;

  // Getters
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

  // FromJson methods
  public static PriceVariantDeletedEvent fromJson(String json) {
    // Parses the text, then defers to the JsonObject overload for all field mapping.
    return fromJson(JsonUtil.parse(json));
  }

  public static PriceVariantDeletedEvent fromJson(Map<String, Object> map) {
    // The map passes through JsonUtil.toJson, so its keys must match the snake_case names read
    // below.
    return fromJson(JsonUtil.toJson(map));
  }

  public static PriceVariantDeletedEvent fromJson(JsonObject jsonObj) {
    PriceVariantDeletedEvent obj = new PriceVariantDeletedEvent();

    // Wire keys are snake_case and fields camelCase; "occurred_at" becomes occurredAt.
    obj.id = JsonUtil.getString(jsonObj, "id");
    obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
    obj.source = JsonUtil.getString(jsonObj, "source");
    obj.object = JsonUtil.getString(jsonObj, "object");
    obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
    obj.eventType = JsonUtil.getString(jsonObj, "event_type");
    obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");

    JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
    // Without an object here, content stays null and Content.fromJson is skipped.
    if (__contentObj != null) {
      obj.content = Content.fromJson(__contentObj);
    }

    return obj;
  }

  // ToString method
  @Override
  public String toString() {
    // Content is shown through Content.toString, so both nested objects appear in the output.
    return "PriceVariantDeletedEvent{"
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

  // Equals and HashCode
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass equality restricts matches to this exact type, so subclasses never compare equal.
    if (o == null || getClass() != o.getClass()) return false;
    PriceVariantDeletedEvent that = (PriceVariantDeletedEvent) o;
    // Compared field by field with null-safe Objects.equals.
    return java.util.Objects.equals(id, that.id)
        && java.util.Objects.equals(occurredAt, that.occurredAt)
        && java.util.Objects.equals(source, that.source)
        && java.util.Objects.equals(object, that.object)
        && java.util.Objects.equals(apiVersion, that.apiVersion)
        && java.util.Objects.equals(eventType, that.eventType)
        && java.util.Objects.equals(webhookStatus, that.webhookStatus)
        && java.util.Objects.equals(content, that.content);
  }

  @Override
  public int hashCode() {
    // Hashes exactly what equals compares, which keeps equal events on the same hash code.
    return java.util.Objects.hash(
        id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
  }

  // Inner Content Class
  public static class Content {
    /**
     * Filled from "price_variant" when present, otherwise null.
     */
    private PriceVariant priceVariant;
    /**
     * Filled from "attribute" when present; unrelated to whether priceVariant was found.
     */
    private Attribute attribute;

    // Getters
    public PriceVariant getPriceVariant() {
      return priceVariant;
    }

    public Attribute getAttribute() {
      return attribute;
    }

    // FromJson methods
    public static Content fromJson(String json) {
      return fromJson(JsonUtil.parse(json));
    }

    public static Content fromJson(Map<String, Object> map) {
      return fromJson(JsonUtil.toJson(map));
    }

    public static Content fromJson(JsonObject jsonObj) {
      Content obj = new Content();

      // The two lookups are independent: a missing price variant does not stop the attribute from
      // being read.
      JsonObject __priceVariantObj = JsonUtil.getJsonObject(jsonObj, "price_variant");
      if (__priceVariantObj != null) {
        obj.priceVariant = PriceVariant.fromJson(__priceVariantObj);
      }

      JsonObject __attributeObj = JsonUtil.getJsonObject(jsonObj, "attribute");
      if (__attributeObj != null) {
        // Guarded so Attribute.fromJson never sees null.
        obj.attribute = Attribute.fromJson(__attributeObj);
      }

      return obj;
    }

    // ToString method
    @Override
    public String toString() {
      return "Content{" + "priceVariant=" + priceVariant + ", attribute=" + attribute + '}';
    }

    // Equals and HashCode
    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      Content that = (Content) o;
      // Equal only when both the price variant and the attribute match, with nulls matching nulls.
      return java.util.Objects.equals(priceVariant, that.priceVariant)
          && java.util.Objects.equals(attribute, that.attribute);
    }

    @Override
    public int hashCode() {
      // Consistent with equals over the same two fields.
      return java.util.Objects.hash(priceVariant, attribute);
    }
  }
}
