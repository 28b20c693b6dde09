/*
 * Turns an entitlements-removed event payload into a Java object from JSON text, a Map or a Gson
 * JsonObject. The String and Map overloads convert their input to a JsonObject and delegate to the
 * JsonObject overload. That overload copies seven scalar fields by snake_case key and passes the
 * nested "content" object to Content.fromJson. Content in turn reads four optional nested objects
 * (feature, metadata, impacted item and impacted subscription), each through its own type's
 * fromJson. Fields are assigned only inside fromJson, and equals, hashCode and toString each cover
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
public class ItemEntitlementsRemovedEvent {

  private String id;
  /**
   * Boxed, so it can be null; equals and hashCode go through Objects to tolerate that.
   */
  private Long occurredAt;
  private String source;
  private String object;
  private String apiVersion;
  private String eventType;
  private String webhookStatus;
  /**
   * Null whenever the payload lacks a "content" object, so check getContent before walking into
   * it.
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

  /** Parse JSON string to ItemEntitlementsRemovedEvent instance. */
  public static ItemEntitlementsRemovedEvent fromJson(String json) {
    // Parses the text to a JsonObject first, so string input shares the single key-mapping routine
    // below.
    return fromJson(JsonUtil.parse(json));
  }

  /** Convert Map to ItemEntitlementsRemovedEvent instance. */
  @SuppressWarnings("unchecked")
  public static ItemEntitlementsRemovedEvent fromJson(Map<String, Object> map) {
    // Rebuilding a JsonObject from the map means map keys must use the same snake_case names as
    // the JSON, for example "event_type".
    return fromJson(JsonUtil.toJson(map));
  }

  public static ItemEntitlementsRemovedEvent fromJson(JsonObject jsonObj) {
    ItemEntitlementsRemovedEvent obj = new ItemEntitlementsRemovedEvent();
    obj.id = JsonUtil.getString(jsonObj, "id");
    // An example of the name mapping: the key "occurred_at" fills occurredAt and "webhook_status"
    // fills webhookStatus.
    obj.occurredAt = JsonUtil.getLong(jsonObj, "occurred_at");
    obj.source = JsonUtil.getString(jsonObj, "source");
    obj.object = JsonUtil.getString(jsonObj, "object");
    obj.apiVersion = JsonUtil.getString(jsonObj, "api_version");
    obj.eventType = JsonUtil.getString(jsonObj, "event_type");
    obj.webhookStatus = JsonUtil.getString(jsonObj, "webhook_status");
    JsonObject contentObj = JsonUtil.getJsonObject(jsonObj, "content");
    // The guard keeps content null rather than passing null into Content.fromJson.
    if (contentObj != null) {
      obj.content = Content.fromJson(contentObj);
    }

    return obj;
  }

  @Override
  public String toString() {
    return "ItemEntitlementsRemovedEvent{"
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
    // Requiring the exact same class stops a subclass instance from ever matching, which keeps
    // equals symmetric.
    if (o == null || getClass() != o.getClass()) return false;
    ItemEntitlementsRemovedEvent that = (ItemEntitlementsRemovedEvent) o;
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
    // Covers the same eight fields that equals checks, so equal events share a hash code.
    return Objects.hash(
        id, occurredAt, source, object, apiVersion, eventType, webhookStatus, content);
  }

  /** Response object for Content */
  public static class Content {

    /**
     * Each of these four fields is parsed on its own and stays null when its nested object is
     * absent.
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

      // A missing "feature" does not stop this lookup: each nested object is read separately, so
      // content can hold any mix of the four, from none to all.
      JsonObject metadataObj = JsonUtil.getJsonObject(jsonObj, "metadata");
      if (metadataObj != null) {
        obj.metadata = Metadata.fromJson(metadataObj);
      }

      JsonObject impactedItemObj = JsonUtil.getJsonObject(jsonObj, "impacted_item");
      if (impactedItemObj != null) {
        obj.impactedItem = ImpactedItem.fromJson(impactedItemObj);
      }

      // The key is "impacted_subscription" in snake_case, while the field is impactedSubscription.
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
      // Two Content objects are equal only when all four nested values match, with two nulls
      // counting as equal.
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
