/*
 * Turns an item-deletion event payload into a Java object from JSON text, a Map or a Gson
 * JsonObject. The String and Map overloads convert their input to a JsonObject and delegate to the
 * JsonObject overload. That overload copies seven scalar fields by snake_case key and passes the
 * nested "content" object to Content.fromJson, which passes its "item" object on to Item.fromJson.
 * Fields are assigned only inside fromJson, and equals, hashCode and toString all use the same
 * fields.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.item.Item;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

/** Immutable response object for this resource. */
public class ItemDeletedEvent {

  private String id;
  /**
   * Boxed Long, so it can hold null; equals and hashCode handle that through Objects.
   */
  private Long occurredAt;
  private String source;
  private String object;
  private String apiVersion;
  private String eventType;
  private String webhookStatus;
  /**
   * Null when the payload has no "content" object, so callers must check getContent before reading
   * the item.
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

  /** Parse JSON string to ItemDeletedEvent instance. */
  public static ItemDeletedEvent fromJson(String json) {
    // All three overloads end in the JsonObject version, so the key-to-field mapping exists in one
    // place.
    return fromJson(JsonUtil.parse(json));
  }

  /** Convert Map to ItemDeletedEvent instance. */
  @SuppressWarnings("unchecked")
  public static ItemDeletedEvent fromJson(Map<String, Object> map) {
    // Converting the map back to a JsonObject sends map input through the same key lookups as JSON
    // text.
    return fromJson(JsonUtil.toJson(map));
  }

  public static ItemDeletedEvent fromJson(JsonObject jsonObj) {
    ItemDeletedEvent obj = new ItemDeletedEvent();
    // JSON keys are snake_case and fields are camelCase: for example, "occurred_at" fills
    // occurredAt and "api_version" fills apiVersion.
    obj.id = JsonUtil.getString(jsonObj, "id");
    obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
    obj.source = JsonUtil.getString(jsonObj, "source");
    obj.object = JsonUtil.getString(jsonObj, "object");
    obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
    obj.eventType = JsonUtil.getString(jsonObj, "event_type");
    obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
    JsonObject contentObj = JsonUtil.getJsonObject(jsonObj, "content");
    // The guard leaves content null instead of handing null to Content.fromJson.
    if (contentObj != null) {
      obj.content = Content.fromJson(contentObj);
    }

    return obj;
  }

  @Override
  public String toString() {
    return "ItemDeletedEvent{"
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
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain one, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) return false;
    ItemDeletedEvent that = (ItemDeletedEvent) o;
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
    // Hashes exactly the fields that equals compares, so equal events always produce equal hash
    // codes.
    return Objects.hash(
        id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
  }

  /** Response object for Content */
  public static class Content {

    private Item item;

    public Item getItem() {
      return item;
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
      JsonObject itemObj = JsonUtil.getJsonObject(jsonObj, "item");
      // With no "item" object the item field stays null, just as content does at the outer level.
      if (itemObj != null) {
        obj.item = Item.fromJson(itemObj);
      }

      return obj;
    }

    @Override
    public String toString() {
      return "Content{" + "item=" + item + '}';
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      Content that = (Content) o;
      return Objects.equals(item, that.item);
    }

    @Override
    public int hashCode() {
      return Objects.hash(item);
    }
  }
}
