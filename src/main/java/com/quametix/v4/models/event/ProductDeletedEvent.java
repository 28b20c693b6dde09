/*
 * Builds a read-only event value from a JSON payload: metadata fields plus a Content holding one
 * Product. A String is parsed and a Map is converted, and both then go through the JsonObject
 * overload of fromJson, which reads each snake_case key into its camelCase field. The nested
 * content object is mapped by Content.fromJson, which maps its product through Product.fromJson.
 * No setters exist, so fromJson is the only place fields are written, and value equality spans all
 * fields.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.product.Product;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class ProductDeletedEvent {

  private String id;
  private Long occurredAt;
  private String source;
  private String object;
  private String apiVersion;
  private String eventType;
  private String webhookStatus;
  /**
   * Left null when the payload gives no content object; a null check is needed before getProduct.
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
   * Delegates after parsing, so text input follows the same field mapping as JsonObject input.
   */
  public static ProductDeletedEvent fromJson(String json) {
    return fromJson(JsonUtil.parse(json));
  }

  /**
   * Converting the map to a JsonObject first means map input is read by the same key lookups as
   * parsed text.
   */
  public static ProductDeletedEvent fromJson(Map<String, Object> map) {
    return fromJson(JsonUtil.toJson(map));
  }

  public static ProductDeletedEvent fromJson(JsonObject jsonObj) {
    ProductDeletedEvent obj = new ProductDeletedEvent();
    obj.id = JsonUtil.getString(jsonObj, "id");
    // The wire name occurred_at differs from the field name; the Long type allows a null value.
    obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
    obj.source = JsonUtil.getString(jsonObj, "source");
    obj.object = JsonUtil.getString(jsonObj, "object");
    obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
    obj.eventType = JsonUtil.getString(jsonObj, "event_type");
    obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
    JsonObject __contentObj = JsonUtil.getJsonObject(jsonObj, "content");
    // Content.fromJson runs only for a non-null object, so an absent object leaves content null
    // instead of an empty holder.
    if (__contentObj != null) {
      obj.content = Content.fromJson(__contentObj);
    }
    return obj;
  }

  @Override
  public String toString() {
    // Any null field shows as null in the output, because Java concatenation renders null
    // references that way.
    return "ProductDeletedEvent{"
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
    // The exact-class check means a subclass instance never equals this one, which keeps equals
    // symmetric.
    if (o == null || getClass() != o.getClass()) return false;
    ProductDeletedEvent that = (ProductDeletedEvent) o;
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
    // Uses the same eight fields as equals, so the hash contract holds; null fields are accepted
    // by Objects.hash.
    return Objects.hash(
        id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
  }

  public static class Content {

    private Product product;

    public Product getProduct() {
      return product;
    }

    public static Content fromJson(String json) {
      return fromJson(JsonUtil.parse(json));
    }

    public static Content fromJson(Map<String, Object> map) {
      return fromJson(JsonUtil.toJson(map));
    }

    public static Content fromJson(JsonObject jsonObj) {
      Content obj = new Content();
      // A null result from getJsonObject leaves product null, so a present Content may still carry
      // no Product.
      JsonObject __productObj = JsonUtil.getJsonObject(jsonObj, "product");
      if (__productObj != null) {
        obj.product = Product.fromJson(__productObj);
      }
      return obj;
    }

    @Override
    public String toString() {
      return "Content{" + "product=" + product + '}';
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      // Equality depends on product alone, and Objects.equals counts two null products as equal.
      if (o == null || getClass() != o.getClass()) return false;
      Content that = (Content) o;
      return Objects.equals(product, that.product);
    }

    @Override
    public int hashCode() {
      return Objects.hash(product);
    }
  }
}
