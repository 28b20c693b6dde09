/*
 * Turns an item-family-deleted event payload into a Java object from JSON text, a Map or a Gson
 * JsonObject. The String and Map overloads convert their input to a JsonObject and hand it to the
 * JsonObject overload. That overload fills seven scalar fields by snake_case key and passes the
 * nested "content" object to Content.fromJson, which in turn gives its "item_family" object to
 * ItemFamily.fromJson. Fields are written only inside fromJson, and equals, hashCode and toString
 * span the same fields.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.itemFamily.ItemFamily;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

/** Immutable response object for this resource. */
public class ItemFamilyDeletedEvent {

  private String id;
  /**
   * Boxed so that a null timestamp can be held; Objects.equals and Objects.hash accept it.
   */
  private Long occurredAt;
  private String source;
  private String object;
  private String apiVersion;
  private String eventType;
  private String webhookStatus;
  /**
   * Stays null if the payload carries no "content" object, so getContent can return null.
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

  /** Parse JSON string to ItemFamilyDeletedEvent instance. */
  public static ItemFamilyDeletedEvent fromJson(String json) {
    // String input is parsed into a JsonObject and then mapped by the shared JsonObject routine.
    return fromJson(JsonUtil.parse(json));
  }

  /** Convert Map to ItemFamilyDeletedEvent instance. */
  @SuppressWarnings("unchecked")
  public static ItemFamilyDeletedEvent fromJson(Map<String, Object> map) {
    // The map is converted back into a JsonObject, so its keys need the JSON's snake_case names,
    // such as "event_type".
    return fromJson(JsonUtil.toJson(map));
  }

  public static ItemFamilyDeletedEvent fromJson(JsonObject jsonObj) {
    ItemFamilyDeletedEvent obj = new ItemFamilyDeletedEvent();
    // Keys map from snake_case to camelCase: "occurred_at" becomes occurredAt and "webhook_status"
    // becomes webhookStatus.
    obj.id = JsonUtil.getString(jsonObj, "id");
    obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
    obj.source = JsonUtil.getString(jsonObj, "source");
    obj.object = JsonUtil.getString(jsonObj, "object");
    obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
    obj.eventType = JsonUtil.getString(jsonObj, "event_type");
    obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
    JsonObject contentObj = JsonUtil.getJsonObject(jsonObj, "content");
    // Without this check a missing "content" would reach Content.fromJson as null; here content
    // simply stays null.
    if (contentObj != null) {
      obj.content = Content.fromJson(contentObj);
    }

    return obj;
  }

  @Override
  public String toString() {
    return "ItemFamilyDeletedEvent{"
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
    // Matching on getClass means only two instances of exactly this class can be equal, so equals
    // stays symmetric.
    if (o == null || getClass() != o.getClass()) return false;
    ItemFamilyDeletedEvent that = (ItemFamilyDeletedEvent) o;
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
    // Uses the same eight fields as equals, so events that are equal hash alike.
    return Objects.hash(
        id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
  }

  /** Response object for Content */
  public static class Content {

    /**
     * Filled only when the content object holds an "item_family" object; otherwise null.
     */
    private ItemFamily itemFamily;

    public ItemFamily getItemFamily() {
      return itemFamily;
    }

    /** Parse JSON string to Content instance. */
    public static Content fromJson(String json) {
      return fromJson(JsonUtil.parse(json));
    }

    /** Convert Map to Content instance. */
    @SuppressWarnings("unchecked")
    public static Content fromJson(Map<String, Object> map) {
      return fromJson(JsonUtil.toJson(map));
    }

    public static Content fromJson(JsonObject jsonObj) {
      Content obj = new Content();
      // The snake_case key "item_family" feeds the camelCase field itemFamily; if the key is
      // absent, the field is left null.
      JsonObject itemFamilyObj = JsonUtil.getJsonObject(jsonObj, "item_family");
      if (itemFamilyObj != null) {
        obj.itemFamily = ItemFamily.fromJson(itemFamilyObj);
      }

      return obj;
    }

    @Override
    public String toString() {
      return "Content{" + "itemFamily=" + itemFamily + '}';
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      Content that = (Content) o;
      return Objects.equals(itemFamily, that.itemFamily);
    }

    @Override
    public int hashCode() {
      return Objects.hash(itemFamily);
    }
  }
}
