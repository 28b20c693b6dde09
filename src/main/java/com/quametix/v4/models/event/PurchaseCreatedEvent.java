/*
 * Turns a purchase-created event from JSON into an object that has getters but no setters, so its
 * fields are assigned only inside fromJson. All three fromJson entry points end in the JsonObject
 * overload: raw text goes through JsonUtil.parse and a map goes through JsonUtil.toJson. That
 * overload copies seven top-level keys and passes the nested "content" object to Content.fromJson,
 * which passes its "purchase" object on to Purchase.fromJson. equals, hashCode and toString all
 * cover the same eight fields, with the nested Content compared through its own equals.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.purchase.Purchase;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

public class PurchaseCreatedEvent {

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
  /**
   * Left null when JsonUtil.getJsonObject finds no "content" object, so callers must check
   * getContent() before asking it for the purchase.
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
   * Only converts the text to a JsonObject; all field mapping happens in the JsonObject overload.
   */
  public static PurchaseCreatedEvent fromJson(String json) {
    return fromJson(JsonUtil.parse(json));
  }

  /**
   * Sends the map through JsonUtil.toJson so that maps and strings share one field-mapping path.
   */
  public static PurchaseCreatedEvent fromJson(Map<String, Object> map) {
    return fromJson(JsonUtil.toJson(map));
  }

  /**
   * JSON keys are snake_case and fields are camelCase, for example "occurred_at" to occurredAt and
   * "webhook_status" to webhookStatus, so renaming a key means changing the matching string here.
   */
  public static PurchaseCreatedEvent fromJson(JsonObject jsonObj) {
    PurchaseCreatedEvent obj = new PurchaseCreatedEvent();

    obj.id = JsonUtil.getString(jsonObj, "id");

    obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");

    obj.source = JsonUtil.getString(jsonObj, "source");

    obj.object = JsonUtil.getString(jsonObj, "object");

    obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");

    obj.eventType = JsonUtil.getString(jsonObj, "event_type");

    obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");

    JsonObject _contentObj = JsonUtil.getJsonObject(jsonObj, "content");
    // Skipping Content.fromJson leaves content null rather than an empty Content, so an event
    // without "content" never equals one whose content is an empty Content.
    if (_contentObj != null) {
      obj.content = Content.fromJson(_contentObj);
    }

    return obj;
  }

  @Override
  public String toString() {
    return "PurchaseCreatedEvent{"
        + "id="
        + this.id
        + ", occurredAt="
        + this.occurredAt
        + ", source="
        + this.source
        + ", object="
        + this.object
        + ", apiVersion="
        + this.apiVersion
        + ", eventType="
        + this.eventType
        + ", webhookStatus="
        + this.webhookStatus
        + ", content="
        + this.content
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Using getClass instead of instanceof means a subclass instance never equals this class, even
    // when every field matches.
    if (o == null || getClass() != o.getClass()) return false;
    PurchaseCreatedEvent that = (PurchaseCreatedEvent) o;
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
    // Hashes exactly the fields that equals compares, so equal events produce equal hash codes.
    return Objects.hash(
        id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
  }

  public static class Content {

    private Purchase purchase;

    public Purchase getPurchase() {
      return purchase;
    }

    public static Content fromJson(String json) {
      return fromJson(JsonUtil.parse(json));
    }

    public static Content fromJson(Map<String, Object> map) {
      return fromJson(JsonUtil.toJson(map));
    }

    public static Content fromJson(JsonObject jsonObj) {
      Content obj = new Content();

      // Follows the same rule as the outer content: a missing "purchase" object leaves purchase
      // null and Purchase.fromJson is not called.
      JsonObject _purchaseObj = JsonUtil.getJsonObject(jsonObj, "purchase");
      if (_purchaseObj != null) {
        obj.purchase = Purchase.fromJson(_purchaseObj);
      }

      return obj;
    }

    @Override
    public String toString() {
      // Prints the purchase through Purchase's own toString, which the outer toString also reaches
      // via content.
      return "Content{" + "purchase=" + this.purchase + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      Content that = (Content) o;
      return Objects.equals(purchase, that.purchase);
    }

    @Override
    public int hashCode() {
      return Objects.hash(purchase);
    }
  }
}
