/*
 * Turns an entitlements-updated event payload into a Java object from JSON text, a Map or a Gson
 * JsonObject. The String and Map overloads convert their input to a JsonObject and delegate to the
 * JsonObject overload. That overload fills seven scalar fields by snake_case key and hands the
 * nested "content" object to Content.fromJson. Content then reads up to four nested objects
 * (feature, metadata, impacted item and impacted subscription), each parsed by its own type's
 * fromJson. Fields are written only inside fromJson, and equals, hashCode and toString each span
 * every field at both levels.
 */
package com.quametix.v4.models.event;

import com.quametix.v4.internal.JsonUtil;
import com.quametix.v4.models.feature.Feature;
import com.quametix.v4.models.impactedItem.ImpactedItem;
import com.quametix.v4.models.impactedSubscription.ImpactedSubscription;
import com.quametix.v4.models.metadata.Metadata;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

/** Immutable response object for this resource. */
public class ItemEntitlementsUpdatedEvent {

  private String id;
  /**
   * Boxed so that a null timestamp is representable; Objects.equals and Objects.hash accept it.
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

  /** Parse JSON string to ItemEntitlementsUpdatedEvent instance. */
  public static ItemEntitlementsUpdatedEvent fromJson(String json) {
    // String input is parsed into a JsonObject and then mapped by the one shared JsonObject
    // routine.
    return fromJson(JsonUtil.parse(json));
  }

  /** Convert Map to ItemEntitlementsUpdatedEvent instance. */
  @SuppressWarnings("unchecked")
  public static ItemEntitlementsUpdatedEvent fromJson(Map<String, Object> map) {
    // The map is turned back into a JsonObject, so its keys need the JSON's snake_case names, such
    // as "api_version".
    return fromJson(JsonUtil.toJson(map));
  }

  public static ItemEntitlementsUpdatedEvent fromJson(JsonObject jsonObj) {
    ItemEntitlementsUpdatedEvent obj = new ItemEntitlementsUpdatedEvent();
    obj.id = JsonUtil.getString(jsonObj, "id");
    // Keys map from snake_case to camelCase: "occurred_at" becomes occurredAt and "event_type"
    // becomes eventType.
    obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
    obj.source = JsonUtil.getString(jsonObj, "source");
    obj.object = JsonUtil.getString(jsonObj, "object");
    obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
    obj.eventType = JsonUtil.getString(jsonObj, "event_type");
    obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
    JsonObject contentObj = JsonUtil.getJsonObject(jsonObj, "content");
    // Without this check a missing "content" would pass null into Content.fromJson; here content
    // just stays null.
    if (contentObj != null) {
      obj.content = Content.fromJson(contentObj);
    }

    return obj;
  }

  @Override
  public String toString() {
    return "ItemEntitlementsUpdatedEvent{"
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
    ItemEntitlementsUpdatedEvent that = (ItemEntitlementsUpdatedEvent) o;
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
     * All four fields are optional: each is filled only when its nested object is present in the
     * content.
     */
    private Feature feature;
    private Metadata metadata;
    private ImpactedItem impactedItem;
    private ImpactedSubscription impactedSubscription;

    public Feature getFeature() {
      return feature;
    }

    public Metadata getMetadata() {
      return metadata;
    }

    public ImpactedItem getImpactedItem() {
      return impactedItem;
    }

    public ImpactedSubscription getImpactedSubscription() {
      return impactedSubscription;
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
      JsonObject featureObj = JsonUtil.getJsonObject(jsonObj, "feature");
      if (featureObj != null) {
        obj.feature = Feature.fromJson(featureObj);
      }

      // This lookup runs whether or not "feature" was found, because each nested object is
      // independent of the others.
      JsonObject metadataObj = JsonUtil.getJsonObject(jsonObj, "metadata");
      if (metadataObj != null) {
        obj.metadata = Metadata.fromJson(metadataObj);
      }

      JsonObject impactedItemObj = JsonUtil.getJsonObject(jsonObj, "impacted_item");
      if (impactedItemObj != null) {
        obj.impactedItem = ImpactedItem.fromJson(impactedItemObj);
      }

      // The JSON key "impacted_subscription" maps to the field impactedSubscription.
      JsonObject impactedSubscriptionObj =
          JsonUtil.getJsonObject(jsonObj, "impacted_subscription");
      if (impactedSubscriptionObj != null) {
        obj.impactedSubscription = ImpactedSubscription.fromJson(impactedSubscriptionObj);
      }

      return obj;
    }

    @Override
    public String toString() {
      return "Content{"
          + "feature="
          + feature
          + ", metadata="
          + metadata
          + ", impactedItem="
          + impactedItem
          + ", impactedSubscription="
          + impactedSubscription
          + '}';
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      Content that = (Content) o;
      // Equality needs all four nested values to match, and a null on both sides counts as a
      // match.
      return Objects.equals(feature, that.feature)
          && Objects.equals(metadata, that.metadata)
          && Objects.equals(impactedItem, that.impactedItem)
          && Objects.equals(impactedSubscription, that.impactedSubscription);
    }

    @Override
    public int hashCode() {
      return Objects.hash(feature, metadata, impactedItem, impactedSubscription);
    }
  }
}
